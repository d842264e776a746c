/*
 * Holds the settings for an MRZ scan: nested per-field scan options and per-field minimum
 * confidences, strict mode, crop-and-transform, face detection and an overall minimum confidence,
 * each mapped to a JSON key by Moshi's @Json annotation. The Bean Validation annotations (@Valid,
 * @NotNull, @DecimalMin, @DecimalMax) take effect only when a validator checks the object; the
 * setters store whatever they are given, null included. Apart from null, the constructor defaults
 * are false for the three flags and 60 for minConfidence. toString, equals and hashCode all cover
 * the same six fields and hand the two nested objects' parts to those objects' own methods.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.Valid;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

public class MrzConfig {

    /**
     * Scan options for each MRZ field
     */
    @Json(name = "mrzFieldScanOptions")
    @Valid
    private MrzFieldScanOptions mrzFieldScanOptions;
    /**
     *  Minimum confidence values for each MRZ field.
     */
    @Json(name = "mrzMinFieldConfidences")
    @Valid
    private MrzMinFieldConfidences mrzMinFieldConfidences;
    /**
     * Strict mode
     */
    @Json(name = "strictMode")
    @NotNull
    private Boolean strictMode = false;
    /**
     * Crop and transform ID
     */
    @Json(name = "cropAndTransformID")
    @NotNull
    private Boolean cropAndTransformID = false;
    /**
     * The minimal confidence
     */
    @Json(name = "minConfidence")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer minConfidence = 60;
    /**
     * Face detection enabled
     */
    @Json(name = "faceDetectionEnabled")
    private Boolean faceDetectionEnabled = false;

    /**
     * Scan options for each MRZ field
     */
    public MrzFieldScanOptions getMrzFieldScanOptions() {
        // Null unless set or present in the JSON; @Valid on the field makes a validator check the
        // nested object's own constraints when one is present.
        return mrzFieldScanOptions;
    }

    /**
     * Scan options for each MRZ field
     */
    public void setMrzFieldScanOptions(MrzFieldScanOptions mrzFieldScanOptions) {
        this.mrzFieldScanOptions = mrzFieldScanOptions;
    }

    /**
     *  Minimum confidence values for each MRZ field.
     */
    public MrzMinFieldConfidences getMrzMinFieldConfidences() {
        // Like the scan options, this starts as null, and equality and hashing of this config
        // depend on the nested type's own equals and hashCode.
        return mrzMinFieldConfidences;
    }

    /**
     *  Minimum confidence values for each MRZ field.
     */
    public void setMrzMinFieldConfidences(MrzMinFieldConfidences mrzMinFieldConfidences) {
        this.mrzMinFieldConfidences = mrzMinFieldConfidences;
    }

    /**
     * Strict mode
     */
    public Boolean getStrictMode() {
        // Boxed Boolean, so besides the default false it can hold null after setStrictMode(null),
        // which @NotNull reports only during validation.
        return strictMode;
    }

    /**
     * Strict mode
     */
    public void setStrictMode(Boolean strictMode) {
        this.strictMode = strictMode;
    }

    /**
     * Crop and transform ID
     */
    public Boolean getCropAndTransformID() {
        // Defaults to false; like strictMode it is boxed and marked @NotNull, so a null set here
        // is only caught by a validator.
        return cropAndTransformID;
    }

    /**
     * Crop and transform ID
     */
    public void setCropAndTransformID(Boolean cropAndTransformID) {
        this.cropAndTransformID = cropAndTransformID;
    }

    /**
     * The minimal confidence
     */
    public Integer getMinConfidence() {
        // Defaults to 60; @DecimalMin("0") and @DecimalMax("100") bound it to 0 through 100
        // inclusive, but only when validated, so a setter call with 150 is stored as is.
        return minConfidence;
    }

    /**
     * The minimal confidence
     */
    public void setMinConfidence(Integer minConfidence) {
        this.minConfidence = minConfidence;
    }

    /**
     * Face detection enabled
     */
    public Boolean getFaceDetectionEnabled() {
        // Defaults to false but, unlike the other two flags, carries no @NotNull, so null passes
        // validation here.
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
        // The prefix has the same shape as Object.toString, class name, '@' and identity hash in
        // hex, so two equal configs print different prefixes.
        sb.append(MrzConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("mrzFieldScanOptions");
        sb.append('=');
        Object mrzFieldScanOptions_ = this.mrzFieldScanOptions;
        if (mrzFieldScanOptions_ == null) {
            mrzFieldScanOptions_ = "<null>";
        }
        // Non-null nested objects appear through their own toString; null appears as the text
        // "<null>".
        sb.append(mrzFieldScanOptions_);
        sb.append(',');
        sb.append("mrzMinFieldConfidences");
        sb.append('=');
        Object mrzMinFieldConfidences_ = this.mrzMinFieldConfidences;
        if (mrzMinFieldConfidences_ == null) {
            mrzMinFieldConfidences_ = "<null>";
        }
        sb.append(mrzMinFieldConfidences_);
        sb.append(',');
        sb.append("strictMode");
        sb.append('=');
        Object strictMode_ = this.strictMode;
        if (strictMode_ == null) {
            strictMode_ = "<null>";
        }
        sb.append(strictMode_);
        sb.append(',');
        sb.append("cropAndTransformID");
        sb.append('=');
        Object cropAndTransformID_ = this.cropAndTransformID;
        if (cropAndTransformID_ == null) {
            cropAndTransformID_ = "<null>";
        }
        sb.append(cropAndTransformID_);
        sb.append(',');
        sb.append("minConfidence");
        sb.append('=');
        Object minConfidence_ = this.minConfidence;
        if (minConfidence_ == null) {
            minConfidence_ = "<null>";
        }
        sb.append(minConfidence_);
        sb.append(',');
        sb.append("faceDetectionEnabled");
        sb.append('=');
        Object faceDetectionEnabled_ = this.faceDetectionEnabled;
        if (faceDetectionEnabled_ == null) {
            faceDetectionEnabled_ = "<null>";
        }
        sb.append(faceDetectionEnabled_);
        // Replaces a final comma with ']' and otherwise appends ']', closing the bracket opened
        // after the identity hash.
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds fields in a different order than toString as result*31 + fieldHash, with null as
        // 0, Boolean false as 1237 and Integer as its value; a fresh instance gives 1, 31, 1021,
        // 32888, 1019528, 31606605 and finally 979805992.
        int result = 1;
        result = ((result* 31)+((this.mrzFieldScanOptions == null)? 0 :this.mrzFieldScanOptions.hashCode()));
        result = ((result* 31)+((this.minConfidence == null)? 0 :this.minConfidence.hashCode()));
        result = ((result* 31)+((this.strictMode == null)? 0 :this.strictMode.hashCode()));
        result = ((result* 31)+((this.mrzMinFieldConfidences == null)? 0 :this.mrzMinFieldConfidences.hashCode()));
        result = ((result* 31)+((this.cropAndTransformID == null)? 0 :this.cropAndTransformID.hashCode()));
        result = ((result* 31)+((this.faceDetectionEnabled == null)? 0 :this.faceDetectionEnabled.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof MrzConfig) == false) {
            return false;
        }
        MrzConfig rhs = ((MrzConfig) other);
        // Compares the six fields in the same order as hashCode, matching when both references are
        // identical (covering both null) or when the left one is non-null and equals the right
        // one; a null or non-MrzConfig argument returns false.
        return (((((((this.mrzFieldScanOptions == rhs.mrzFieldScanOptions)||((this.mrzFieldScanOptions!= null)&&this.mrzFieldScanOptions.equals(rhs.mrzFieldScanOptions)))&&((this.minConfidence == rhs.minConfidence)||((this.minConfidence!= null)&&this.minConfidence.equals(rhs.minConfidence))))&&((this.strictMode == rhs.strictMode)||((this.strictMode!= null)&&this.strictMode.equals(rhs.strictMode))))&&((this.mrzMinFieldConfidences == rhs.mrzMinFieldConfidences)||((this.mrzMinFieldConfidences!= null)&&this.mrzMinFieldConfidences.equals(rhs.mrzMinFieldConfidences))))&&((this.cropAndTransformID == rhs.cropAndTransformID)||((this.cropAndTransformID!= null)&&this.cropAndTransformID.equals(rhs.cropAndTransformID))))&&((this.faceDetectionEnabled == rhs.faceDetectionEnabled)||((this.faceDetectionEnabled!= null)&&this.faceDetectionEnabled.equals(rhs.faceDetectionEnabled))));
    }

}
