/*
 * Holds the camera settings of a plugin configuration as a mutable bean that Moshi maps to and
 * from JSON through the @Json key names. Fields that have initializers keep those defaults
 * whenever an instance is built through the implicit no-argument constructor and a key is absent.
 * captureResolution carries the only @NotNull constraint, and Bean Validation checks it only when
 * a validator runs, never in the setter. toString, hashCode and equals all cover the same nine
 * fields and each treats null as a legal value, so any setter may be given null.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppender;

public class CameraConfig {

    @Json(name = "captureResolution")
    @NotNull
    private String captureResolution;
    @Json(name = "pictureResolution")
    private String pictureResolution;
    /**
     * Default used when the JSON has no defaultCamera key and the object came from the no-argument
     * constructor.
     */
    @Json(name = "defaultCamera")
    private String defaultCamera = "BACK";
    /**
     * Boxed types let JSON null or a setter store null here, which overrides the false and 0.0
     * defaults; getters then return null rather than a primitive zero.
     */
    @Json(name = "zoomGesture")
    private Boolean zoomGesture = false;
    @Json(name = "focalLength")
    private Double focalLength = 0.0;
    @Json(name = "zoomRatio")
    private Double zoomRatio = 0.0;
    @Json(name = "maxZoomRatio")
    private Double maxZoomRatio = 0.0;
    @Json(name = "maxFocalLength")
    private Double maxFocalLength = 0.0;
    @Json(name = "fallbackCameras")
    @Valid
    private List<String> fallbackCameras = new ArrayList<String>();

    public String getCaptureResolution() {
        return captureResolution;
    }

    public void setCaptureResolution(String captureResolution) {
        this.captureResolution = captureResolution;
    }

    public String getPictureResolution() {
        return pictureResolution;
    }

    public void setPictureResolution(String pictureResolution) {
        this.pictureResolution = pictureResolution;
    }

    public String getDefaultCamera() {
        return defaultCamera;
    }

    public void setDefaultCamera(String defaultCamera) {
        this.defaultCamera = defaultCamera;
    }

    public Boolean getZoomGesture() {
        return zoomGesture;
    }

    public void setZoomGesture(Boolean zoomGesture) {
        this.zoomGesture = zoomGesture;
    }

    public Double getFocalLength() {
        return focalLength;
    }

    public void setFocalLength(Double focalLength) {
        this.focalLength = focalLength;
    }

    public Double getZoomRatio() {
        return zoomRatio;
    }

    public void setZoomRatio(Double zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    public Double getMaxZoomRatio() {
        return maxZoomRatio;
    }

    public void setMaxZoomRatio(Double maxZoomRatio) {
        this.maxZoomRatio = maxZoomRatio;
    }

    public Double getMaxFocalLength() {
        return maxFocalLength;
    }

    public void setMaxFocalLength(Double maxFocalLength) {
        this.maxFocalLength = maxFocalLength;
    }

    /**
     * Returns the stored list itself, so callers that add or remove entries change this config
     * directly.
     */
    public List<String> getFallbackCameras() {
        return fallbackCameras;
    }

    /**
     * Keeps the caller's reference as is, including null; later changes to that list show up in
     * this object.
     */
    public void setFallbackCameras(List<String> fallbackCameras) {
        this.fallbackCameras = fallbackCameras;
    }

    @Override
    public String toString() {
        // Builds a debugging text of the form prefix, '@', hex identity hash, then '[' followed by
        // name=value pairs separated by ',' and closed by ']'.
        StringBuilder sb = new StringBuilder();
        // The identity hash differs per instance, so two configs that are equal() still print
        // different strings; do not compare toString output.
        ClassNameAppender.appendClassNameAndChar(CameraConfig.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("captureResolution");
        sb.append('=');
        String captureResolutionValue;
        // Null fields print as the literal <null>, so a null field and a field holding the text
        // "<null>" look the same in the output.
        if (((captureResolution) == null)) {
            captureResolutionValue = "<null>";
        }else {
            captureResolutionValue = captureResolution;
        }
        StringAppender.appendFourStrings(sb, captureResolutionValue, ',', "pictureResolution", '=');
        String pictureResolutionValue;
        if (((pictureResolution) == null)) {
            pictureResolutionValue = "<null>";
        }else {
            pictureResolutionValue = pictureResolution;
        }
        StringAppender.appendFourStrings(sb, pictureResolutionValue, ',', "defaultCamera", '=');
        String defaultCameraValue;
        if (((defaultCamera) == null)) {
            defaultCameraValue = "<null>";
        }else {
            defaultCameraValue = defaultCamera;
        }
        StringAppender.appendFourStrings(sb, defaultCameraValue, ',', "zoomGesture", '=');
        // Declared as Object because the slot holds either the boxed value or the "<null>" string;
        // the appender then renders it through its string form.
        Object zoomGestureValue;
        if (((zoomGesture) == null)) {
            zoomGestureValue = "<null>";
        }else {
            zoomGestureValue = zoomGesture;
        }
        ObjectStringAppender.appendFourParts(sb, zoomGestureValue, ',', "focalLength", '=');
        Object focalLengthValue;
        if (((focalLength) == null)) {
            focalLengthValue = "<null>";
        }else {
            focalLengthValue = focalLength;
        }
        ObjectStringAppender.appendFourParts(sb, focalLengthValue, ',', "zoomRatio", '=');
        Object zoomRatioValue;
        if (((zoomRatio) == null)) {
            zoomRatioValue = "<null>";
        }else {
            zoomRatioValue = zoomRatio;
        }
        ObjectStringAppender.appendFourParts(sb, zoomRatioValue, ',', "maxZoomRatio", '=');
        Object maxZoomRatioValue;
        if (((maxZoomRatio) == null)) {
            maxZoomRatioValue = "<null>";
        }else {
            maxZoomRatioValue = maxZoomRatio;
        }
        ObjectStringAppender.appendFourParts(sb, maxZoomRatioValue, ',', "maxFocalLength", '=');
        Object maxFocalLengthValue;
        if (((maxFocalLength) == null)) {
            maxFocalLengthValue = "<null>";
        }else {
            maxFocalLengthValue = maxFocalLength;
        }
        ObjectStringAppender.appendFourParts(sb, maxFocalLengthValue, ',', "fallbackCameras", '=');
        Object fallbackCamerasValue;
        if (((fallbackCameras) == null)) {
            fallbackCamerasValue = "<null>";
        }else {
            fallbackCamerasValue = fallbackCameras;
        }
        // a trailing separator is replaced by the closing bracket
        if (AppendAndPeekChar.appendAndCharAt(sb, fallbackCamerasValue, ',', 1) == ',') {
            // Only the last character is overwritten, so the buffer length stays the same and no
            // extra ']' is added.
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            // Reached when the last appended character is not ',', for example when
            // fallbackCameras prints as "[BACK, FRONT]", which ends in ']'.
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Uses the usual 31-multiplier scheme with null mapped to 0, so equal objects get equal hashes
     * because equals compares exactly these nine fields; with nine steps the int arithmetic wraps
     * on overflow, which Java defines and which does not harm the result.
     */
    @Override
    public int hashCode() {
        int result = 1;
        int pictureResolutionHash;
        if ((pictureResolution) == null) {
            pictureResolutionHash = 0;
        }else {
            pictureResolutionHash = pictureResolution.hashCode();
        }
        result = ((result* 31) + pictureResolutionHash);
        // Splitting "result * 31 + hash" over two statements gives the same value as the one-line
        // form used further down.
        result = (result* 31);
        int maxFocalLengthHash;
        if ((maxFocalLength) == null) {
            maxFocalLengthHash = 0;
        }else {
            maxFocalLengthHash = maxFocalLength.hashCode();
        }
        result = (result + maxFocalLengthHash);
        result = (result* 31);
        int zoomGestureHash;
        if ((zoomGesture) == null) {
            zoomGestureHash = 0;
        }else {
            zoomGestureHash = zoomGesture.hashCode();
        }
        result = (result + zoomGestureHash);
        result = (result* 31);
        int fallbackCamerasHash;
        if ((fallbackCameras) == null) {
            fallbackCamerasHash = 0;
        }else {
            fallbackCamerasHash = fallbackCameras.hashCode();
        }
        // No multiplication follows here; the next step folds in the 31 factor before adding
        // defaultCameraHash, so the sequence stays the standard one.
        result = ((result + fallbackCamerasHash));
        int defaultCameraHash;
        if (((defaultCamera) == null)) {
            defaultCameraHash = 0;
        }else {
            defaultCameraHash = defaultCamera.hashCode();
        }
        result = ((result* 31) + defaultCameraHash);
        int maxZoomRatioHash;
        if (((maxZoomRatio) == null)) {
            maxZoomRatioHash = 0;
        }else {
            maxZoomRatioHash = maxZoomRatio.hashCode();
        }
        result = ((result* 31) + maxZoomRatioHash);
        int zoomRatioHash;
        if (((zoomRatio) == null)) {
            zoomRatioHash = 0;
        }else {
            zoomRatioHash = zoomRatio.hashCode();
        }
        result = ((result* 31) + zoomRatioHash);
        int captureResolutionHash;
        if (((captureResolution) == null)) {
            captureResolutionHash = 0;
        }else {
            captureResolutionHash = captureResolution.hashCode();
        }
        result = ((result* 31) + captureResolutionHash);
        int focalLengthHash;
        if (((focalLength) == null)) {
            focalLengthHash = 0;
        }else {
            focalLengthHash = focalLength.hashCode();
        }
        result = ((result* 31) + focalLengthHash);
        // Fields are mixed in a different order from toString and equals; reordering them changes
        // hash values but not correctness, as long as all nine stay included.
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The identity shortcut skips nine field comparisons when an object is compared with
        // itself.
        if (other == this) {
            return true;
        }
        // A null argument fails instanceof and returns false; subclasses pass this test.
        if (!(other instanceof CameraConfig)) {
            return false;
        }
        CameraConfig rhs = ((CameraConfig) other);
        // Each clause accepts two nulls or two equal values; the Double fields use Double.equals,
        // so 0.0 and -0.0 differ while NaN equals NaN, and fallbackCameras uses List.equals, which
        // is order-sensitive.
        return (((pictureResolution) == (rhs.pictureResolution))||((pictureResolution) !=null &&pictureResolution.equals(rhs.pictureResolution)))
                && (((maxFocalLength) == (rhs.maxFocalLength))||((maxFocalLength) !=null &&maxFocalLength.equals(rhs.maxFocalLength)))
                && (((zoomGesture) == (rhs.zoomGesture))||((zoomGesture) !=null &&zoomGesture.equals(rhs.zoomGesture)))
                && (((fallbackCameras) == (rhs.fallbackCameras))||((fallbackCameras) !=null &&fallbackCameras.equals(rhs.fallbackCameras)))
                && (((defaultCamera) == (rhs.defaultCamera))||((defaultCamera) !=null &&defaultCamera.equals(rhs.defaultCamera)))
                && (((maxZoomRatio) == (rhs.maxZoomRatio))||((maxZoomRatio) !=null &&maxZoomRatio.equals(rhs.maxZoomRatio)))
                && (((zoomRatio) == (rhs.zoomRatio))||((zoomRatio) !=null &&zoomRatio.equals(rhs.zoomRatio)))
                && (((captureResolution) == (rhs.captureResolution))||((captureResolution) !=null &&captureResolution.equals(rhs.captureResolution)))
                && (((focalLength) == (rhs.focalLength))||((focalLength) !=null &&focalLength.equals(rhs.focalLength)));
    }

}
