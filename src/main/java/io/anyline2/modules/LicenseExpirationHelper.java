package io.anyline2.modules;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.UiThread;

import at.nineyards.anyline.R;

public final class LicenseExpirationHelper {

    /**
     * Shows a dialog to inform the user, that the license has expired.
     *
     * @param context         context to show the dialog in
     * @param okClickListener listener for the OK button
     */
    @UiThread
    public static void showExpirationDialog(Context context, DialogInterface.OnClickListener okClickListener) {
        // The dialog cannot be dismissed with back or an outside tap, so the OK listener is the
        // only way out; it may be null, in which case OK just closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.the_anyline_license_has_expired_please_contact_your_supplier)
                .setPositiveButton(android.R.string.ok, okClickListener)
                .setCancelable(false)
                .create();
        ((Dialog) dialog).show();
    }

    private LicenseExpirationHelper() {
    }

}
