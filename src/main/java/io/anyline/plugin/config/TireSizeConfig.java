/*
 * Holds the upside-down handling, confidence threshold and validation pattern for tire size
 * reading, bound from JSON by Moshi through the @Json names. Its nested enum resolves JSON strings
 * to constants through a map filled when the enum initializes. The AUTO default comes from that
 * lookup at construction, and the other two fields start as null. The setters store values as
 * given. The value methods treat null fields as ordinary values, so a partly filled config can
 * still be printed, hashed and compared.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.HashMap;
import java.util.Map;

public class TireSizeConfig {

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
        // Identity-hash prefix: equal instances still print different prefixes.
        sb.append(TireSizeConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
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
        // Swaps the last comma for the closing bracket, for example turning
        // "validationRegex=<null>," into "validationRegex=<null>]".
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field gives result*31 plus its hash, or 0 when null. With only
        // minConfidence set to 2, the steps are 31, 961, then 961*31+2 = 29793.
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
        if ((other instanceof TireSizeConfig) == false) {
            return false;
        }
        TireSizeConfig rhs = ((TireSizeConfig) other);
        // Null-safe comparison of the same fields hashCode uses. Two references that are both null
        // count as equal.
        return ((((this.validationRegex == rhs.validationRegex)||((this.validationRegex!= null)&&this.validationRegex.equals(rhs.validationRegex)))&&((this.upsideDownMode == rhs.upsideDownMode)||((this.upsideDownMode!= null)&&this.upsideDownMode.equals(rhs.upsideDownMode))))&&((this.minConfidence == rhs.minConfidence)||((this.minConfidence!= null)&&this.minConfidence.equals(rhs.minConfidence))));
    }

    /**
     * Distinct from the same-named enums in the other config classes; values cannot be mixed
     * between them.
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
         * Only exact JSON strings resolve. Anything else, including null or lowercase text, raises
         * IllegalArgumentException naming the input.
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
            // Fills byValue after all constants exist, which fromValue relies on.
            UpsideDownMode[] modes = values();
            for (int i = 0; i < modes.length; i++) {
                UpsideDownMode mode = modes[i];
                byValue.put(mode.jsonValue, mode);
            }
        }

    }

}
