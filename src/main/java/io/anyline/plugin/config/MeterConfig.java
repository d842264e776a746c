/*
 * Holds the settings for a meter scan: a scan mode, a minimum confidence, a maximum count of
 * decimal digits and a regex for the result, each mapped to a JSON key by Moshi's @Json
 * annotation. The nested ScanMode enum ties each constant to its JSON string and looks constants
 * up by that string through a static map. Instances are plain mutable beans: the setters store
 * values as given, and toString, equals and hashCode all read the same four fields, so two configs
 * with equal field values are equal and hash alike.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.HashMap;

import javax.validation.constraints.NotNull;

public class MeterConfig {

    /**
     * Scan mode
     */
    @Json(name = "scanMode")
    @NotNull
    private MeterConfig.ScanMode scanMode = ScanMode.fromValue("auto_analog_digital_meter");
    /**
     * Minimum confidence.
     *
     */
    @Json(name = "minConfidence")
    private Integer minConfidence;
    /**
     * Maximum number of decimal places to scan. Defaults to -1.
     */
    @Json(name = "maxNumDecimalDigits")
    private Integer maxNumDecimalDigits = -1;
    /**
     * Regex expression to match the scan result.
     *
     */
    @Json(name = "validationRegex")
    private String validationRegex;

    /**
     * Scan mode
     */
    public MeterConfig.ScanMode getScanMode() {
        // Starts as AUTO_ANALOG_DIGITAL_METER, because the field initializer resolves
        // "auto_analog_digital_meter" through ScanMode.fromValue; that string must stay a key of
        // the enum's lookup map or constructing a MeterConfig throws IllegalArgumentException.
        return scanMode;
    }

    /**
     * Scan mode
     */
    public void setScanMode(MeterConfig.ScanMode scanMode) {
        // Null is accepted here; @NotNull on the field only matters when a Bean Validation
        // validator is run over the object, and a null mode prints as "<null>" and hashes as 0.
        this.scanMode = scanMode;
    }

    /**
     * Minimum confidence.
     *
     */
    public Integer getMinConfidence() {
        return minConfidence;
    }

    /**
     * Minimum confidence.
     *
     */
    public void setMinConfidence(Integer minConfidence) {
        this.minConfidence = minConfidence;
    }

    /**
     * Maximum number of decimal places to scan. Defaults to -1.
     */
    public Integer getMaxNumDecimalDigits() {
        // Returns -1 unless it was set or read from JSON, and may return null if null was set.
        return maxNumDecimalDigits;
    }

    /**
     * Maximum number of decimal places to scan. Defaults to -1.
     */
    public void setMaxNumDecimalDigits(Integer maxNumDecimalDigits) {
        this.maxNumDecimalDigits = maxNumDecimalDigits;
    }

    /**
     * Regex expression to match the scan result.
     *
     */
    public String getValidationRegex() {
        return validationRegex;
    }

    /**
     * Regex expression to match the scan result.
     *
     */
    public void setValidationRegex(String validationRegex) {
        this.validationRegex = validationRegex;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix has the same shape as Object.toString, class name, '@' and identity hash in
        // hex, so it differs between instances even when their fields are equal.
        sb.append(MeterConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("scanMode");
        sb.append('=');
        Object scanMode_ = this.scanMode;
        if (scanMode_ == null) {
            scanMode_ = "<null>";
        }
        sb.append(scanMode_);
        sb.append(',');
        sb.append("minConfidence");
        sb.append('=');
        Object minConfidence_ = this.minConfidence;
        if (minConfidence_ == null) {
            minConfidence_ = "<null>";
        }
        sb.append(minConfidence_);
        sb.append(',');
        sb.append("maxNumDecimalDigits");
        sb.append('=');
        Object maxNumDecimalDigits_ = this.maxNumDecimalDigits;
        if (maxNumDecimalDigits_ == null) {
            maxNumDecimalDigits_ = "<null>";
        }
        sb.append(maxNumDecimalDigits_);
        sb.append(',');
        sb.append("validationRegex");
        sb.append('=');
        String validationRegex_ = this.validationRegex;
        if (validationRegex_ == null) {
            validationRegex_ = "<null>";
        }
        sb.append(validationRegex_);
        // Replaces a final comma with ']' and otherwise appends ']', which closes the bracket
        // opened after the identity hash.
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds each field as result*31 + fieldHash with null counted as 0; ScanMode uses Enum's
        // identity-based hashCode, so the result can change between JVM runs, but it stays
        // consistent with equals because both use the same four fields.
        result = ((result* 31)+((this.scanMode == null)? 0 :this.scanMode.hashCode()));
        result = ((result* 31)+((this.maxNumDecimalDigits == null)? 0 :this.maxNumDecimalDigits.hashCode()));
        result = ((result* 31)+((this.validationRegex == null)? 0 :this.validationRegex.hashCode()));
        result = ((result* 31)+((this.minConfidence == null)? 0 :this.minConfidence.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof MeterConfig) == false) {
            return false;
        }
        MeterConfig rhs = ((MeterConfig) other);
        // Each field matches when both references are the same (which covers both null) or when
        // the left one is non-null and equals the right one; a null or non-MeterConfig argument
        // fails the instanceof test and gives false.
        return (((((this.scanMode == rhs.scanMode)||((this.scanMode!= null)&&this.scanMode.equals(rhs.scanMode)))&&((this.maxNumDecimalDigits == rhs.maxNumDecimalDigits)||((this.maxNumDecimalDigits!= null)&&this.maxNumDecimalDigits.equals(rhs.maxNumDecimalDigits))))&&((this.validationRegex == rhs.validationRegex)||((this.validationRegex!= null)&&this.validationRegex.equals(rhs.validationRegex))))&&((this.minConfidence == rhs.minConfidence)||((this.minConfidence!= null)&&this.minConfidence.equals(rhs.minConfidence))));
    }

    /**
     * Scan mode
     */
    public enum ScanMode {

        @Json(name = "auto_analog_digital_meter")
        AUTO_ANALOG_DIGITAL_METER("auto_analog_digital_meter"),
        @Json(name = "dial_meter")
        DIAL_METER("dial_meter"),
        @Json(name = "multi_field_digital_meter")
        MULTI_FIELD_DIGITAL_METER("multi_field_digital_meter"),
        @Json(name = "digital_meter_2_experimental")
        DIGITAL_METER_2_EXPERIMENTAL("digital_meter_2_experimental");
        private final String value;
        /**
         * Static fields initialize in textual order after the enum constants, so this map is still
         * null while the constructors run and has to be filled in the static block below rather
         * than in the constructor.
         */
        private final static HashMap<String, MeterConfig.ScanMode> valuesByValue = new HashMap<String, MeterConfig.ScanMode>();

        static {
            for (MeterConfig.ScanMode data: values()) {
                valuesByValue.put(data.value, data);
            }
        }

        ScanMode(String value) {
            this.value = value;
        }

        /**
         * Looks the JSON string up in the map, so fromValue("dial_meter") returns DIAL_METER,
         * while an unknown string, or null (HashMap.get(null) finds no key), throws
         * IllegalArgumentException with that value as the message.
         */
        public static MeterConfig.ScanMode fromValue(String value) {
            MeterConfig.ScanMode data = valuesByValue.get(value);
            if (data == null) {
                throw new IllegalArgumentException(value);
            }
            return data;
        }

        /**
         * Returns the JSON string instead of the constant name, so MeterConfig.toString prints,
         * for example, scanMode=dial_meter.
         */
        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

    }

}
