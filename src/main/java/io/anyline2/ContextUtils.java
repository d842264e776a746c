/*
 * Reads the host app's package name, version name, version code and files-directory path from the
 * Context held by ContextProvider. Both version getters look the package up by
 * getAppPackageName(). If that lookup fails, they log through the shared Logger and return "0".
 */
package io.anyline2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import io.anyline2.di.context.ContextProvider;

import java.io.File;

public class ContextUtils {

    public static String getAppVersionName() {
        PackageInfo pInfo;
        Context context = ContextProvider.getInstance();
        try {
            pInfo = context.getPackageManager().getPackageInfo(getAppPackageName(), 0);
            // Concatenating with an empty string turns a null versionName into the text "null"
            // instead of returning null.
            return pInfo.versionName + "";
        } catch (PackageManager.NameNotFoundException e) {
            Logger.getInstance().logError("ContextUtils", "Error getting applications version name.", e);
        }
        return "0";
    }

    public static String getAppBuildNumber() {
        PackageInfo pInfo;
        Context context = ContextProvider.getInstance();
        try {
            pInfo = context.getPackageManager().getPackageInfo(getAppPackageName(), 0);
            // versionCode is an int, so the concatenation yields its decimal text; for example, 42
            // becomes "42".
            return pInfo.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            Logger.getInstance().logError("ContextUtils", "Error getting applications version code.", e);
        }
        return "0";
    }

    public static String getAppPackageName() {
        Context context = ContextProvider.getInstance();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo.packageName;
    }

    public static String getAbsolutePath() {
        Context context = ContextProvider.getInstance();
        File filesDir = context.getFilesDir();

        return filesDir.getAbsolutePath();
    }
}
