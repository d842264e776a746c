/*
 * Holds scanning options that Moshi binds from JSON through the @Json names, with two nested enums
 * that tie each option to its exact JSON string. The field initializers resolve the defaults
 * UNIVERSAL and AUTO through fromValue, which works because each enum fills its lookup map in a
 * static block before any TinConfig can be built. The setters store values unchecked, so any
 * field, including the defaulted ones, can become null. toString, hashCode and equals each treat a
 * null field as an ordinary value rather than failing.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.HashMap;
import java.util.Map;

public class TinConfig {

    @Json(name = "scanMode")
    private ScanMode scanMode = ScanMode.fromValue("UNIVERSAL");
    @Json(name = "upsideDownMode")
    private UpsideDownMode upsideDownMode = UpsideDownMode.fromValue("AUTO");
    @Json(name = "minConfidence")
    private Integer minConfidence;
    @Json(name = "validateProductionDate")
    private Boolean validateProductionDate = false;
    @Json(name = "validationRegex")
    private String validationRegex;

    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public UpsideDownMode getUpsideDownMode() {
        return upsideDownMode;
    }

    public void setUpsideDownMode(UpsideDownMode upsideDownMode) {
        this.upsideDownMode = upsideDownMode;
    }

    public Integer getMinConfidence() {
        return minConfidence;
    }

    public void setMinConfidence(Integer minConfidence) {
        this.minConfidence = minConfidence;
    }

    public Boolean getValidateProductionDate() {
        return validateProductionDate;
    }

    public void setValidateProductionDate(Boolean validateProductionDate) {
        this.validateProductionDate = validateProductionDate;
    }

    public String getValidationRegex() {
        return validationRegex;
    }

    public void setValidationRegex(String validationRegex) {
        this.validationRegex = validationRegex;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix uses the identity hash, so two configs that are equal still print different
        // prefixes.
        sb.append(TinConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("scanMode");
        sb.append('=');
        // A null field prints as the text <null>; an enum prints its JSON value through its own
        // toString.
        Object scanMode = ((this.scanMode == null) ? "<null>" : this.scanMode);
        sb.append(scanMode).append(',');
        sb.append("upsideDownMode");
        sb.append('=');
        Object upsideDownMode = ((this.upsideDownMode == null) ? "<null>" : this.upsideDownMode);
        sb.append(upsideDownMode).append(',');
        sb.append("minConfidence");
        sb.append('=');
        Object minConfidence = ((this.minConfidence == null) ? "<null>" : this.minConfidence);
        sb.append(minConfidence).append(',');
        sb.append("validateProductionDate");
        sb.append('=');
        Object validateProductionDate = ((this.validateProductionDate == null) ? "<null>" : this.validateProductionDate);
        sb.append(validateProductionDate).append(',');
        sb.append("validationRegex");
        sb.append('=');
        Object validationRegex = ((this.validationRegex == null) ? "<null>" : this.validationRegex);
        sb.append(validationRegex).append(',');
        // Each field is followed by a comma, so the last one is overwritten with the closing
        // bracket, turning "validationRegex=<null>," into "validationRegex=<null>]".
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*31 plus its hash, with null adding 0. For example, with
        // only minConfidence set to 5 the steps are 1, 31, 961, 29791, 923521, and then
        // 923521*31+5 = 28629156. Larger hashes wrap silently in int arithmetic.
        int result = 1;
        result = ((result* 31)+((this.scanMode == null)? 0 :this.scanMode .hashCode()));
        result = ((result* 31)+((this.validateProductionDate == null)? 0 :this.validateProductionDate.hashCode()));
        result = ((result* 31)+((this.validationRegex == null)? 0 :this.validationRegex.hashCode()));
        result = ((result* 31)+((this.upsideDownMode == null)? 0 :this.upsideDownMode.hashCode()));
        result = ((result* 31)+((this.minConfidence == null)? 0 :this.minConfidence.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof TinConfig) == false) {
            return false;
        }
        TinConfig rhs = ((TinConfig) other);
        // Each field matches if both are the same reference, which covers both being null, or if
        // the left one is non-null and equals the right. It checks the same five fields that
        // hashCode uses, so equal configs always hash alike. Because of the instanceof test above,
        // a null argument returns false.
        return ((((((this.scanMode == rhs.scanMode)||((this.scanMode!= null)&&this.scanMode.equals(rhs.scanMode)))&&((this.validateProductionDate == rhs.validateProductionDate)||((this.validateProductionDate!= null)&&this.validateProductionDate.equals(rhs.validateProductionDate))))&&((this.validationRegex == rhs.validationRegex)||((this.validationRegex!= null)&&this.validationRegex.equals(rhs.validationRegex))))&&((this.upsideDownMode == rhs.upsideDownMode)||((this.upsideDownMode!= null)&&this.upsideDownMode.equals(rhs.upsideDownMode))))&&((this.minConfidence == rhs.minConfidence)||((this.minConfidence!= null)&&this.minConfidence.equals(rhs.minConfidence))));
    }

    /**
     * Maps each scan mode to its JSON string. fromValue goes through the map that the static block
     * fills.
     */
    public enum ScanMode {

        @Json(name = "UNIVERSAL")
        UNIVERSAL("UNIVERSAL"),
        @Json(name = "DOT")
        DOT("DOT");
        private final String jsonValue;
        /**
         * Java builds the enum constants before this map is created, so the constructor must not
         * touch byValue. The map is filled only in the static block at the end.
         */
        private final static Map<String, ScanMode> byValue = new HashMap<String, ScanMode>();private ScanMode(String jsonValue) {
            this.jsonValue = jsonValue;
        }

        /**
         * The match is exact and case-sensitive, so "dot" throws. A null argument also throws,
         * because HashMap.get(null) finds nothing here. The exception message is the rejected
         * input.
         */
        public static ScanMode fromValue(String jsonValue) {
            ScanMode constant = byValue.get(jsonValue);
            if (constant == null) {
                throw new IllegalArgumentException(jsonValue);
            } else {
                return constant;
            }
        }

        @Override
        public String toString() {
            // Returns the JSON string rather than the constant name, though the two are the same
            // for every constant here.
            return this.jsonValue;
        }

        public String value() {
            return this.jsonValue;
        }

        static {
            ScanMode[] modes = values();
            for (int i = 0; i < modes.length; i++) {
                ScanMode mode = modes[i];
                byValue.put(mode.jsonValue, mode);
            }
        }

    }

    /**
     * This enum is its own type, distinct from the same-named enums in the other config classes,
     * so values cannot be passed between them.
     */
    public enum UpsideDownMode {

        @Json(name = "DISABLED")
        DISABLED("DISABLED"),
        @Json(name = "ENABLED")
        ENABLED("ENABLED"),
        @Json(name = "AUTO")
        AUTO("AUTO");
        private final String jsonValue;
        private final static Map<String, UpsideDownMode> byValue = new HashMap<String, UpsideDownMode>();
        UpsideDownMode(String jsonValue) {
            this.jsonValue = jsonValue;
        }

        /**
         * Works like ScanMode.fromValue: an exact string match, otherwise IllegalArgumentException
         * carrying the input.
         */
        public static UpsideDownMode fromValue(String jsonValue) {
            UpsideDownMode constant = byValue.get(jsonValue);
            if (constant == null) {
                throw new IllegalArgumentException(jsonValue);
            } else {
                return constant;
            }
        }

        @Override
        public String toString() {
            return this.jsonValue;
        }

        public String value() {
            return this.jsonValue;
        }

        static {
            // Registers every constant under its JSON string once the class is initialized, before
            // any fromValue call can run.
            UpsideDownMode[] modes = values();
            for (int i = 0; i < modes.length; i++) {
                UpsideDownMode mode = modes[i];
                byValue.put(mode.jsonValue, mode);
            }
        }

    }

}
