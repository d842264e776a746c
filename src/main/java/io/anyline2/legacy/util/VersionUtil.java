/*
 * Reads the SDK version name from BuildConfig by reflection and parses it into a Version of up to
 * three numeric parts.
 */
package io.anyline2.legacy.util;

import at.nineyards.anyline.BuildConfig;

import io.anyline2.legacy.Version;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

public class VersionUtil {
    public static String getAnylineVersionString() {
        String version;
        try {
            Class<BuildConfig> buildConfigClass = BuildConfig.class;
            // Any exception here, such as a missing field, falls back to "16". VERSION_NAME is
            // static, so the object passed to get is ignored.
            Field versionNameField = buildConfigClass.getField("VERSION_NAME");
            version = (String) versionNameField.get(buildConfigClass);

        } catch (Exception e) {
            version = "16";
        }
        return version;
    }

    public static Version getAnylineVersion() {
        String versionString = getAnylineVersionString();

        List<String> versions;
        // Text from the first "-" on is dropped, so "41.2.0-beta" gives 41, 2, 0. The fallback
        // "16" gives major 16 with minor and patch null. A non-numeric part makes parseInt throw
        // NumberFormatException.
        if (versionString.contains("-")) {
            versionString = versionString.substring(0, versionString.indexOf("-"));
            versions = Arrays.asList(versionString.split("\\."));
        } else {
            versions = Arrays.asList(versionString.split("\\."));
        }


        Integer versionMajor = (0 < versions.size()) ? Integer.parseInt(versions.get(0)) : null;
        Integer versionMinor = (1 < versions.size()) ? Integer.parseInt(versions.get(1)) : null;
        Integer versionPatch = (2 < versions.size()) ? Integer.parseInt(versions.get(2)) : null;

        return new Version(versionMajor, versionMinor, versionPatch);
    }
}
