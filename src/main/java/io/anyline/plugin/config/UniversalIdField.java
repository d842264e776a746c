/*
 * Holds per-field scan settings that Moshi reads from the JSON keys "scanOption" and
 * "minConfidence", with Bean Validation limits on the confidence. A new instance starts at
 * ScanOption.DEFAULT with a null confidence. The setters store values without checking them, so
 * the limits apply only when a validator runs. equals and hashCode compare both fields by value,
 * while toString includes the identity hash. The nested enum translates JSON spellings to
 * constants through a table filled once when the enum class loads.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.HashMap;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

public class UniversalIdField {

    @Json(name = "scanOption")
    private UniversalIdField.ScanOption scanOption = ScanOption.fromValue("default");
    /**
     * Both bounds are inclusive (0 through 100), and a null value passes both checks, so leaving
     * the confidence out is allowed.
     */
    @Json(name = "minConfidence")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer minConfidence;

    public UniversalIdField() {
    }

    public UniversalIdField.ScanOption getScanOption() {
        return this.scanOption;
    }

    public void setScanOption(UniversalIdField.ScanOption scanOption) {
        this.scanOption = scanOption;
    }

    public Integer getMinConfidence() {
        return this.minConfidence;
    }

    public void setMinConfidence(Integer minConfidence) {
        this.minConfidence = minConfidence;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The hex identity hash means two equal instances still print differently.
        ClassNameAppender.appendClassNameAndChar(UniversalIdField.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("scanOption");
        sb.append('=');
        Object scanOptionText = this.scanOption;
        if (scanOptionText == null) {
            scanOptionText = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, scanOptionText, ',', "minConfidence", '=');
        Object minConfidenceText = this.minConfidence;
        if (minConfidenceText == null) {
            minConfidenceText = "<null>";
        }

        // replace the trailing separator with the closing bracket
        if (AppendAndPeekChar.appendAndCharAt(sb, minConfidenceText, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            // In either branch the text ends with ']'.
            sb.append(']');
        }

        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Gives the same result as the usual 31-based combination seeded with 1. For example, a
        // null scanOption and minConfidence 50 give (0 + 31) * 31 + 50 = 1011. Enum hashCode is
        // identity-based, so a non-null scanOption can give different values from one JVM run to
        // the next.
        return ((this.scanOption == null ? 0 : this.scanOption.hashCode()) + 31) * 31 + (this.minConfidence == null ? 0 : this.minConfidence.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof UniversalIdField)) {
            return false;
        } else {
            UniversalIdField other = (UniversalIdField)obj;
            // Null-safe for each field: two nulls count as equal, and the enum effectively
            // compares by identity. The instanceof test lets a subclass instance compare equal as
            // well.
            return (this.scanOption == other.scanOption || this.scanOption != null && this.scanOption.equals(other.scanOption)) && (this.minConfidence == other.minConfidence || this.minConfidence != null && this.minConfidence.equals(other.minConfidence));
        }
    }

    public static enum ScanOption {
        @Json(name = "mandatory")
        MANDATORY("mandatory"),
        @Json(name = "optional")
        OPTIONAL("optional"),
        @Json(name = "disabled")
        DISABLED("disabled"),
        @Json(name = "default")
        DEFAULT("default");

        private final String value;
        /**
         * A raw map from spelling to constant. It is filled by the static block below, which runs
         * only after every constant has been constructed.
         */
        private static final HashMap valueMap = new HashMap();

        static {
            ScanOption[] options;
            int length = (options = values()).length;

            for(int i = 0; i < length; ++i) {
                UniversalIdField.ScanOption val = options[i];
                valueMap.put(val.value, val);
            }

        }

        private ScanOption(String value) {
            this.value = value;
        }

        /**
         * The lookup is exact and case-sensitive. "Default", an unknown word or null all miss and
         * throw IllegalArgumentException, with the given value as the message.
         */
        public static UniversalIdField.ScanOption fromValue(String value) {
            UniversalIdField.ScanOption enumValue;
            if ((enumValue = (UniversalIdField.ScanOption)valueMap.get(value)) != null) {
                return enumValue;
            } else {
                throw new IllegalArgumentException(value);
            }
        }

        @Override
        public String toString() {
            // Returns the JSON spelling, for example "default" rather than "DEFAULT", so a printed
            // value can be passed back to fromValue.
            return this.value;
        }

        public String value() {
            return this.value;
        }
    }
}
