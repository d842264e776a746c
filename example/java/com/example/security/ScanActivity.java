package com.example.security;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import io.anyline2.AnylineSdk;
import io.anyline2.core.LicenseException;
import io.anyline2.view.ScanView;

/**
 * What an app does with the library: initialise the SDK with its licence key, then put a
 * ScanView with a view config from its assets to work, and show what each step answers.
 */
public class ScanActivity extends Activity {

    public static final String EXTRA_LICENSE_KEY = "licenseKey";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_activity);
        TextView licenseAnswer = findViewById(R.id.license_answer);
        TextView initAnswer = findViewById(R.id.init_answer);
        TextView result = findViewById(R.id.result);
        ScanView scanView = findViewById(R.id.scan_view);

        try {
            // A refused licence is only shown on screen; the method goes on and still sets up the
            // scan view, so the second answer shows how the view behaves after that refusal.
            AnylineSdk.init(getIntent().getStringExtra(EXTRA_LICENSE_KEY), this);
            licenseAnswer.setText("Licence accepted");
        } catch (LicenseException e) {
            licenseAnswer.setText("Licence refused: " + e.reason() + " (code " + e.errorCode() + ")");
        }

        try {
            scanView.init("barcode_view_config.json");
            // One handler covers init, the listener and start, so the message does not say which
            // of the three steps failed. Only a RuntimeException is caught here.
            scanView.getScanViewPlugin().resultReceived =
                    scanResult -> result.setText(scanResult.getResult().toString());
            scanView.start();
            initAnswer.setText("Scanning");
        } catch (RuntimeException e) {
            // Shows the innermost cause, which names what refused the setup rather than the
            // exception wrapped around it.
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            initAnswer.setText("ScanView init refused: " + cause);
        }
    }
}
