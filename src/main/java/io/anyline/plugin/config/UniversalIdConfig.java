/*
 * Holds one flag of a Moshi-mapped config, face detection, as a boxed Boolean that starts false;
 * toString, hashCode and equals treat it as the only field.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

public class UniversalIdConfig {

    /**
     * Face detection enabled. Starts false, as the scan plugin unboxes it.
     */
    @Json(name = "faceDetectionEnabled")
    private Boolean faceDetectionEnabled = false;

    /**
     * Face detection enabled
     */
    public Boolean getFaceDetectionEnabled() {
        return faceDetectionEnabled;
    }

    /**
     * Face detection enabled
     */
    public void setFaceDetectionEnabled(Boolean faceDetectionEnabled) {
        this.faceDetectionEnabled = faceDetectionEnabled;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(UniversalIdConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("faceDetectionEnabled");
        sb.append('=');
        // A null flag prints as <null>. No comma is appended, so the text ends in 'e' or '>' and
        // ']' is appended, giving for example ...[faceDetectionEnabled=false].
        Object faceDetectionEnabled_ = this.faceDetectionEnabled;
        if (faceDetectionEnabled_ == null) {
            faceDetectionEnabled_ = "<null>";
        }
        sb.append(faceDetectionEnabled_);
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
        // Boolean hashes are 1231 for true and 1237 for false, so the result is 1262 for true,
        // 1268 for false and 31 for null.
        result = ((result* 31)+((this.faceDetectionEnabled == null)? 0 :this.faceDetectionEnabled.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UniversalIdConfig) == false) {
            return false;
        }
        UniversalIdConfig rhs = ((UniversalIdConfig) other);
        // A null flag matches only null, so an instance after setFaceDetectionEnabled(null)
        // differs from a fresh one holding false.
        return ((this.faceDetectionEnabled == rhs.faceDetectionEnabled)||((this.faceDetectionEnabled!= null)&&this.faceDetectionEnabled.equals(rhs.faceDetectionEnabled)));
    }

}
