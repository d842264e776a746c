/*
 * Stores the scan mode and the optional minimum confidence for one field of a vehicle registration
 * certificate, mapped by Moshi from "scanOption" and "minConfidence". Construction sets the mode
 * to ScanOption.DEFAULT and leaves the confidence null. Values are checked only by a Bean
 * Validation run, never by the setters. equals and hashCode use both fields, and toString adds the
 * instance's identity hash. Its ScanOption enum keeps a spelling-to-constant table for fromValue,
 * built in a static block once all constants exist.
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

public class VehicleRegistrationCertificateField {

    @Json(name = "scanOption")
    private VehicleRegistrationCertificateField.ScanOption scanOption = VehicleRegistrationCertificateField.ScanOption.fromValue("default");
    /**
     * The inclusive range is 0 to 100. A null confidence satisfies both constraints, so it stays
     * optional.
     */
    @Json(name = "minConfidence")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer minConfidence;

    public VehicleRegistrationCertificateField() {
    }

    public VehicleRegistrationCertificateField.ScanOption getScanOption() {
        return this.scanOption;
    }

    /**
     * Accepts null, which toString prints as "<null>" and which equals and hashCode handle.
     */
    public void setScanOption(VehicleRegistrationCertificateField.ScanOption scanOption) {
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
        // The hex identity hash follows the class name, so printed forms differ even when equals
        // is true.
        ClassNameAppender.appendClassNameAndChar(VehicleRegistrationCertificateField.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("scanOption");
        sb.append('=');
        Object scanOptionText = this.scanOption;
        if (scanOptionText == null) {
            scanOptionText = "<null>";
        }

        // Passed the rendered scan option, a comma, the next field name and '=', in the same order
        // the fields are printed.
        ObjectStringAppender.appendFourParts(sb, scanOptionText, ',', "minConfidence", '=');
        Object minConfidenceText = this.minConfidence;
        if (minConfidenceText == null) {
            minConfidenceText = "<null>";
        }

        // replace the trailing separator with the closing bracket
        if (AppendAndPeekChar.appendAndCharAt(sb, minConfidenceText, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }

        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Same result as 31 * (31 * 1 + h(scanOption)) + h(minConfidence). For example, DEFAULT
        // absent (null) and a confidence of 80 give 31 * 31 + 80 = 1041. A non-null enum uses an
        // identity-based hash, so values can change between runs.
        return ((this.scanOption == null ? 0 : this.scanOption.hashCode()) + 31) * 31 + (this.minConfidence == null ? 0 : this.minConfidence.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof VehicleRegistrationCertificateField)) {
            return false;
        } else {
            VehicleRegistrationCertificateField other = (VehicleRegistrationCertificateField)obj;
            // Each field matches when both are null or when equals holds. For the Integer, ==
            // catches the same boxed instance first.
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

        /**
         * The JSON spelling for this constant, used by value(), by toString and as the key in
         * valueMap.
         */
        private final String value;
        private static final HashMap valueMap = new HashMap();

        static {
            VehicleRegistrationCertificateField.ScanOption[] options;
            int length = (options = values()).length;

            for(int i = 0; i < length; ++i) {
                VehicleRegistrationCertificateField.ScanOption val = options[i];
                valueMap.put(val.value, val);
            }

        }

        private ScanOption(String value) {
            this.value = value;
        }

        /**
         * Case-sensitive; null or an unknown string throws IllegalArgumentException naming the
         * value.
         */
        public static VehicleRegistrationCertificateField.ScanOption fromValue(String value) {
            VehicleRegistrationCertificateField.ScanOption enumValue;
            if ((enumValue = (VehicleRegistrationCertificateField.ScanOption)valueMap.get(value)) != null) {
                return enumValue;
            } else {
                throw new IllegalArgumentException(value);
            }
        }

        @Override
        public String toString() {
            // Yields the lowercase spelling rather than name(), so printed values round-trip
            // through fromValue.
            return this.value;
        }

        public String value() {
            return this.value;
        }
    }
}
