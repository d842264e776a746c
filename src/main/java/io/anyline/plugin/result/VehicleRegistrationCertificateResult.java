/*
 * Wraps the VrcResult that Moshi reads from the JSON key result. @NotNull and @Valid let a Bean
 * Validation run reject a missing result and validate its fields. All three Object methods defer
 * to that single field.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public class VehicleRegistrationCertificateResult {

    @Json(name = "result")
    @NotNull
    @Valid
    private VrcResult result;

    public VrcResult getResult() {
        return result;
    }

    public void setResult(VrcResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(VehicleRegistrationCertificateResult.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("result");
        sb.append('=');
        // A present result prints through its own toString, and a missing one prints as <null>.
        sb.append((this.result == null) ? "<null>" : result);
        // Only a trailing comma is replaced by ']'; any other last character gets ']' appended.
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // With a null result the hash is 31 * 1 + 0 = 31.
        int hash = 1;
        hash = ((hash * 31) + ((this.result == null) ? 0 : this.result.hashCode()));
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof VehicleRegistrationCertificateResult) == false) {
            return false;
        }
        VehicleRegistrationCertificateResult rhs = ((VehicleRegistrationCertificateResult) other);
        // Two wrappers are equal when they hold the same reference, both hold null, or their
        // results are equal.
        return ((this.result == rhs.result) || ((this.result != null) && this.result.equals(rhs.result)));
    }

}
