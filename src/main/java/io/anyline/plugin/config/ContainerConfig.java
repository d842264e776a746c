/*
 * Holds the container scan settings: a scan orientation, an optional minimum confidence and an
 * optional validation regex, bound to JSON keys by Moshi @Json names. The nested ScanMode enum
 * maps the strings HORIZONTAL and VERTICAL to constants through a lookup map built when the enum
 * loads, and fromValue also supplies the field default. toString, hashCode and equals use the same
 * three fields and treat null in each as a valid value.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.HashMap;

import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppendAndPeek;

public class ContainerConfig {

    /**
     * The default resolves "HORIZONTAL" through fromValue on each construction; a setter or JSON
     * null may still leave this field null.
     */
    @Json(name = "scanMode")
    private ContainerConfig.ScanMode scanMode = ContainerConfig.ScanMode.fromValue("HORIZONTAL");
    @Json(name = "minConfidence")
    private Integer minConfidence;
    /**
     * Kept as raw text; no compilation or matching happens in this class.
     */
    @Json(name = "validationRegex")
    private String validationRegex;

    public ContainerConfig.ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(ContainerConfig.ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public Integer getMinConfidence() {
        return minConfidence;
    }

    public void setMinConfidence(Integer minConfidence) {
        this.minConfidence = minConfidence;
    }

    public String getValidationRegex() {
        return validationRegex;
    }

    public void setValidationRegex(String validationRegex) {
        this.validationRegex = validationRegex;
    }

    @Override
    public String toString() {
        // Output lists scanMode, minConfidence and validationRegex in that order, with null fields
        // shown as <null> and the enum shown by its label.
        StringBuilder sb = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(ContainerConfig.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("scanMode");
        sb.append('=');
        Object scanModeValue;
        if (((scanMode) == null)) {
            scanModeValue = "<null>";
        }else {
            scanModeValue = scanMode;
        }
        ObjectStringAppender.appendFourParts(sb, scanModeValue, ',', "minConfidence", '=');
        Object minConfidenceValue;
        if (((minConfidence) == null)) {
            minConfidenceValue = "<null>";
        }else {
            minConfidenceValue = minConfidence;
        }
        ObjectStringAppender.appendFourParts(sb, minConfidenceValue, ',', "validationRegex", '=');
        String validationRegexValue;
        if (((validationRegex) == null)) {
            validationRegexValue = "<null>";
        }else {
            validationRegexValue = validationRegex;
        }
        // a trailing separator is replaced by the closing bracket
        if (StringAppendAndPeek.appendStringAndCharAt(sb, validationRegexValue, ',', 1) == ',') {
            // Only triggered when the regex text ends in ','; that character becomes the closing
            // ']'.
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Worked example: scanMode set to null, validationRegex null and minConfidence 5 give
        // 1*31+0=31, then 961, then 961*31+5=29796.
        int scanModeHash;
        int validationRegexHash;
        int minConfidenceHash;
        int result = 1;
        if (((scanMode) == null)) {
            scanModeHash = 0;
        }else {
            scanModeHash = scanMode.hashCode();
        }
        result = ((result* 31) + scanModeHash);
        if (((validationRegex) == null)) {
            validationRegexHash = 0;
        }else {
            validationRegexHash = validationRegex.hashCode();
        }
        result = ((result* 31) + validationRegexHash);
        if (((minConfidence) == null)) {
            minConfidenceHash = 0;
        }else {
            minConfidenceHash = minConfidence.hashCode();
        }
        result = ((result* 31) + minConfidenceHash);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ContainerConfig)) {
            return false;
        }
        // The cast is safe after the instanceof test, which already returned false for null.
        ContainerConfig rhs = ((ContainerConfig) other);
        return (((this.scanMode) == (rhs.scanMode))||((this.scanMode) !=null &&this.scanMode.equals(rhs.scanMode)))
                && (((validationRegex) == (rhs.validationRegex))||((validationRegex) !=null &&validationRegex.equals(rhs.validationRegex)))
                && (((minConfidence) == (rhs.minConfidence))||((minConfidence) !=null &&minConfidence.equals(rhs.minConfidence)));
    }

    public enum ScanMode {

        @Json(name = "HORIZONTAL")
        HORIZONTAL("HORIZONTAL"),
        @Json(name = "VERTICAL")
        VERTICAL("VERTICAL");
        private static final HashMap<String, ContainerConfig.ScanMode> modesByValue = new HashMap<String, ContainerConfig.ScanMode>();

        static {
            // Runs once during enum loading, after the constants are created, so the map is
            // complete before any fromValue call from outside the enum.
            ContainerConfig.ScanMode[] allModes = values();
            for (int i = 0; i < allModes.length; i++) {
                ContainerConfig.ScanMode m = allModes[i];
                modesByValue.put(m.label, m);
            }
        }

        private final String label;

        private ScanMode(String label) {
            this.label = label;
        }

        /**
         * Returns the constant whose label matches exactly; for example "VERTICAL" gives VERTICAL,
         * while "vertical" or null throws IllegalArgumentException.
         */
        public static ContainerConfig.ScanMode fromValue(String key) {
            ContainerConfig.ScanMode mode = ContainerConfig.ScanMode.modesByValue.get(key);
            if ((mode) != null) {
                return mode;
            }
            throw new IllegalArgumentException(key);
        }

        @Override
        public String toString() {
            return this.label;
        }

        /**
         * Gives the same text as toString, the label, for callers that want the JSON string
         * explicitly.
         */
        public String value() {
            return this.label;
        }

    }

}
