/*
 * Wraps one LayoutVehicleRegistrationCertificate under the JSON key
 * "vehicleRegistrationCertificate", so Moshi can map it and Bean Validation can descend into it.
 * The wrapped value may be null. equals and hashCode treat it by value, and toString prints it
 * inside this object's class-and-identity prefix.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;

public class VehicleRegistrationCertificateConfig {

    @Json(name = "vehicleRegistrationCertificate")
    @Valid
    private LayoutVehicleRegistrationCertificate vehicleRegistrationCertificate;

    public VehicleRegistrationCertificateConfig() {
    }

    public LayoutVehicleRegistrationCertificate getVehicleRegistrationCertificate() {
        return this.vehicleRegistrationCertificate;
    }

    public void setVehicleRegistrationCertificate(LayoutVehicleRegistrationCertificate vehicleRegistrationCertificate) {
        this.vehicleRegistrationCertificate = vehicleRegistrationCertificate;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity hash makes the printed text differ between instances that are equal.
        ClassNameAppender.appendClassNameAndChar(VehicleRegistrationCertificateConfig.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("vehicleRegistrationCertificate");
        sb.append('=');
        Object certificateText;
        if ((certificateText = this.vehicleRegistrationCertificate) == null) {
            certificateText = "<null>";
        }
        // replace the trailing separator with the closing bracket
        if (AppendAndPeekChar.appendAndCharAt(sb, certificateText, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // The seed 31 plus the nested hash, so a null certificate gives 31. Two wrappers whose
        // certificates are equal give the same value.
        return 31 + (this.vehicleRegistrationCertificate == null ? 0 : this.vehicleRegistrationCertificate.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof VehicleRegistrationCertificateConfig)) {
            return false;
        } else {
            VehicleRegistrationCertificateConfig other = (VehicleRegistrationCertificateConfig)obj;
            LayoutVehicleRegistrationCertificate mine = this.vehicleRegistrationCertificate;
            LayoutVehicleRegistrationCertificate theirs = other.vehicleRegistrationCertificate;
            // Two nulls are equal; otherwise the nested certificate's own equals decides, so the
            // result depends on how that class defines equality.
            return (mine == theirs) || (mine != null && mine.equals(theirs));
        }
    }
}
