/*
 * Holds one text read from a registration certificate together with its confidence, which Moshi
 * maps from text and confidence. The Bean Validation annotations require both to be set and keep
 * confidence between -1 and 100, and the default of -1 already lies in that range. The annotations
 * only act when a validator checks the object, so the setters accept any value, null included.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

public class VehicleRegistrationCertificateResultField {

    @Json(name = "text")
    @NotNull
    private String text;
    @Json(name = "confidence")
    @NotNull
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer confidence = -1;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getConfidence() {
        return confidence;
    }

    public void setConfidence(Integer confidence) {
        this.confidence = confidence;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(VehicleRegistrationCertificateResultField.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("text");
        sb.append('=');
        sb.append((this.text == null) ? "<null>" : text);
        sb.append(',');
        sb.append("confidence");
        sb.append('=');
        // The confidence prints as its decimal value, for example 87, or as <null>.
        sb.append((this.confidence == null) ? "<null>" : confidence);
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
        result = ((result * 31) + ((this.text == null) ? 0 : this.text.hashCode()));
        // Integer hashes to its own value, so a fresh field with null text and confidence -1
        // hashes to 31*31 + (-1) = 960.
        result = ((result * 31) + ((this.confidence == null) ? 0 : this.confidence.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof VehicleRegistrationCertificateResultField) == false) {
            return false;
        }
        VehicleRegistrationCertificateResultField rhs = ((VehicleRegistrationCertificateResultField) other);
        // Text and confidence must both match. Integer.equals compares values, so two separately
        // boxed 87s are equal even where == on them is false.
        return (((this.text == rhs.text) || ((this.text != null) && this.text.equals(rhs.text))) && ((this.confidence == rhs.confidence) || ((this.confidence != null) && this.confidence.equals(rhs.confidence))));
    }

}
