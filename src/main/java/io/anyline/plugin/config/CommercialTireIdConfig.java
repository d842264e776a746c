/*
 * Holds the commercial tire ID scan settings: an upside-down handling mode, an optional minimum
 * confidence and an optional validation regex, all bound to JSON keys through Moshi @Json names.
 * The nested UpsideDownMode enum turns the JSON strings DISABLED, ENABLED and AUTO into constants,
 * and fromValue resolves a string through a map that the enum fills once when it loads. toString,
 * hashCode and equals cover the same three fields and accept null in each.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.HashMap;

import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppendAndPeek;

public class CommercialTireIdConfig {

    /**
     * The default is resolved through fromValue at every construction; "AUTO" is always in the
     * map, so the lookup cannot throw here.
     */
    @Json(name = "upsideDownMode")
    private CommercialTireIdConfig.UpsideDownMode upsideDownMode = CommercialTireIdConfig.UpsideDownMode.fromValue("AUTO");
    /**
     * Stays null unless the JSON or a setter supplies a value; this class does not check its
     * range.
     */
    @Json(name = "minConfidence")
    private Integer minConfidence;
    /**
     * Stored as plain text; nothing here compiles or tests the pattern, so an invalid regex is
     * accepted silently.
     */
    @Json(name = "validationRegex")
    private String validationRegex;

    public CommercialTireIdConfig.UpsideDownMode getUpsideDownMode() {
        return upsideDownMode;
    }

    public void setUpsideDownMode(CommercialTireIdConfig.UpsideDownMode upsideDownMode) {
        this.upsideDownMode = upsideDownMode;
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
        // Same layout as the other config beans: prefix, '@', identity hash, then fields in
        // declaration order with nulls printed as <null>.
        StringBuilder sb = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(CommercialTireIdConfig.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("upsideDownMode");
        sb.append('=');
        Object upsideDownModeValue;
        if (((upsideDownMode) == null)) {
            upsideDownModeValue = "<null>";
        }else {
            // An enum value prints through UpsideDownMode.toString, i.e. its label such as AUTO.
            upsideDownModeValue = upsideDownMode;
        }
        ObjectStringAppender.appendFourParts(sb, upsideDownModeValue, ',', "minConfidence", '=');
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
            // Reached when the regex text itself ends in ','; that comma is turned into ']' rather
            // than a new bracket being appended.
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Worked example: with validationRegex null, upsideDownMode set to null and minConfidence
        // 7, result goes 1*31+0=31, 31*31+0=961, 961*31+7=29798.
        int validationRegexHash;
        int upsideDownModeHash;
        int minConfidenceHash;
        int result = 1;
        if (((validationRegex) == null)) {
            validationRegexHash = 0;
        }else {
            validationRegexHash = validationRegex.hashCode();
        }
        result = ((result* 31) + validationRegexHash);
        if (((upsideDownMode) == null)) {
            upsideDownModeHash = 0;
        }else {
            // Enum hashCode is identity-based, so this hash can differ between JVM runs; equality
            // itself is unaffected.
            upsideDownModeHash = upsideDownMode.hashCode();
        }
        result = ((result* 31) + upsideDownModeHash);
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
        // The three null-tolerant comparisons match the fields used by hashCode, which keeps the
        // two methods consistent.
        if (other == this) {
            return true;
        }
        if (!(other instanceof CommercialTireIdConfig)) {
            return false;
        }
        CommercialTireIdConfig rhs = ((CommercialTireIdConfig) other);
        return (((this.validationRegex) == (rhs.validationRegex))||((this.validationRegex) !=null &&this.validationRegex.equals(rhs.validationRegex)))
                && (((upsideDownMode) == (rhs.upsideDownMode))||((upsideDownMode) !=null &&upsideDownMode.equals(rhs.upsideDownMode)))
                && (((minConfidence) == (rhs.minConfidence))||((minConfidence) !=null &&minConfidence.equals(rhs.minConfidence)));
    }

    public enum UpsideDownMode {

        @Json(name = "DISABLED")
        DISABLED("DISABLED"),
        @Json(name = "ENABLED")
        ENABLED("ENABLED"),
        @Json(name = "AUTO")
        AUTO("AUTO");
        /**
         * Filled in the static block below after all constants exist; it is never changed
         * afterwards.
         */
        private static final HashMap<String, CommercialTireIdConfig.UpsideDownMode> modesByValue = new HashMap<String, CommercialTireIdConfig.UpsideDownMode>();

        static {
            // values() returns a fresh array, and every label goes into the map exactly once
            // because the labels are distinct.
            CommercialTireIdConfig.UpsideDownMode[] allModes = values();
            for (int i = 0; i < allModes.length; i++) {
                CommercialTireIdConfig.UpsideDownMode m = allModes[i];
                modesByValue.put(m.label, m);
            }
        }

        private final String label;

        private UpsideDownMode(String label) {
            this.label = label;
        }

        /**
         * Lookup is exact and case-sensitive: "auto" or a padded " AUTO" does not match.
         */
        public static CommercialTireIdConfig.UpsideDownMode fromValue(String key) {
            CommercialTireIdConfig.UpsideDownMode mode = CommercialTireIdConfig.UpsideDownMode.modesByValue.get(key);
            if ((mode) != null) {
                return mode;
            }
            // Unknown strings and null both end here, since the map holds no null key; the
            // exception message is the key itself.
            throw new IllegalArgumentException(key);
        }

        /**
         * Returning the label instead of the constant name keeps printed output equal to the JSON
         * value.
         */
        @Override
        public String toString() {
            return this.label;
        }

        public String value() {
            return this.label;
        }

    }

}
