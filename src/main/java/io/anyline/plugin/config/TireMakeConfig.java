/*
 * Holds the upside-down handling, confidence threshold and validation pattern that Moshi binds
 * from JSON through the @Json names. A nested enum converts between the JSON strings and its
 * constants. Only upsideDownMode has a default, AUTO, which is resolved through the enum's string
 * lookup when the object is constructed. The setters accept any value, null included, and
 * toString, hashCode and equals compare or print all three fields with null handled as an ordinary
 * value.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.HashMap;
import java.util.Map;

public class TireMakeConfig {

    @Json(name = "upsideDownMode")
    private UpsideDownMode upsideDownMode = UpsideDownMode.fromValue("AUTO");
    @Json(name = "minConfidence")
    private Integer minConfidence;
    @Json(name = "validationRegex")
    private String validationRegex;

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

    public String getValidationRegex() {
        return validationRegex;
    }

    public void setValidationRegex(String validationRegex) {
        this.validationRegex = validationRegex;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Class name plus identity hash, so two equal instances still print differently.
        sb.append(TireMakeConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("upsideDownMode");
        sb.append('=');
        Object upsideDownMode = ((this.upsideDownMode == null) ? "<null>" : this.upsideDownMode);
        sb.append(upsideDownMode).append(',');
        sb.append("minConfidence");
        sb.append('=');
        Object minConfidence = ((this.minConfidence == null) ? "<null>" : this.minConfidence);
        sb.append(minConfidence).append(',');
        sb.append("validationRegex");
        sb.append('=');
        Object validationRegex = ((this.validationRegex == null) ? "<null>" : this.validationRegex);
        sb.append(validationRegex).append(',');
        // The trailing comma after the last field becomes the closing bracket, so
        // "minConfidence=7," is followed by the regex entry and then ends with "]".
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // A 31-based fold with null counting as 0. For example, with only minConfidence set to 5
        // the steps are 1, 31, 961, then 961*31+5 = 29796.
        int result = 1;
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
        if ((other instanceof TireMakeConfig) == false) {
            return false;
        }
        TireMakeConfig rhs = ((TireMakeConfig) other);
        // Compares the same three fields that hashCode folds in, each null-safe, so equal objects
        // share a hash. A non-TireMakeConfig or null argument is rejected by the instanceof test
        // first.
        return ((((this.validationRegex == rhs.validationRegex)||((this.validationRegex!= null)&&this.validationRegex.equals(rhs.validationRegex)))&&((this.upsideDownMode == rhs.upsideDownMode)||((this.upsideDownMode!= null)&&this.upsideDownMode.equals(rhs.upsideDownMode))))&&((this.minConfidence == rhs.minConfidence)||((this.minConfidence!= null)&&this.minConfidence.equals(rhs.minConfidence))));
    }

    /**
     * This is a separate type from the same-named enums in the sibling config classes, even though
     * the constants and strings are the same.
     */
    public enum UpsideDownMode {

        @Json(name = "DISABLED")
        DISABLED("DISABLED"),
        @Json(name = "ENABLED")
        ENABLED("ENABLED"),
        @Json(name = "AUTO")
        AUTO("AUTO");
        private final String jsonValue;
        /**
         * The constants are constructed before this map exists, so the map is filled afterwards in
         * the static block below.
         */
        private final static Map<String, UpsideDownMode> byValue = new HashMap<String, UpsideDownMode>();
        UpsideDownMode(String jsonValue) {
            this.jsonValue = jsonValue;
        }

        /**
         * Exact, case-sensitive lookup. Null or unknown text throws IllegalArgumentException with
         * the input as its message.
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
            // Puts each constant into byValue under its JSON string once enum initialization runs.
            UpsideDownMode[] modes = values();
            for (int i = 0; i < modes.length; i++) {
                UpsideDownMode mode = modes[i];
                byValue.put(mode.jsonValue, mode);
            }
        }

    }

}
