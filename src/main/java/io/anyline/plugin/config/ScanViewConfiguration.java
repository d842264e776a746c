/*
 * Groups the top-level scan view settings: a free-text description plus camera, flash, view
 * plugin, composite view plugin and options objects, each under the JSON key named in its @Json
 * annotation. Every field starts null, and only the setters or the JSON reader assign them;
 * nothing here requires any of them to be present. The @Valid marks make a Bean Validation run on
 * this object descend into the five nested objects. The getters return the stored references, so
 * changes made through them act on this configuration.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppender;

public class ScanViewConfiguration {

    /**
     * Plain text with no constraint; toString prints it through the String helper.
     */
    @Json(name = "scanViewConfigDescription")
    private String scanViewConfigDescription;
    @Json(name = "cameraConfig")
    @Valid
    private CameraConfig cameraConfig;
    @Json(name = "flashConfig")
    @Valid
    private FlashConfig flashConfig;
    /**
     * A single view plugin config and a composite config can both be set at once; this class
     * neither prefers one nor rejects the pair.
     */
    @Json(name = "viewPluginConfig")
    @Valid
    private ViewPluginConfig viewPluginConfig;
    @Json(name = "viewPluginCompositeConfig")
    @Valid
    private ViewPluginCompositeConfig viewPluginCompositeConfig;
    @Json(name = "options")
    @Valid
    private Options options;

    public String getScanViewConfigDescription() {
        return this.scanViewConfigDescription;
    }

    public void setScanViewConfigDescription(String scanViewConfigDescription) {
        this.scanViewConfigDescription = scanViewConfigDescription;
    }

    public CameraConfig getCameraConfig() {
        return this.cameraConfig;
    }

    public void setCameraConfig(CameraConfig cameraConfig) {
        this.cameraConfig = cameraConfig;
    }

    public FlashConfig getFlashConfig() {
        return this.flashConfig;
    }

    public void setFlashConfig(FlashConfig flashConfig) {
        this.flashConfig = flashConfig;
    }

    public ViewPluginConfig getViewPluginConfig() {
        return this.viewPluginConfig;
    }

    public void setViewPluginConfig(ViewPluginConfig viewPluginConfig) {
        this.viewPluginConfig = viewPluginConfig;
    }

    public ViewPluginCompositeConfig getViewPluginCompositeConfig() {
        return this.viewPluginCompositeConfig;
    }

    public void setViewPluginCompositeConfig(ViewPluginCompositeConfig viewPluginCompositeConfig) {
        this.viewPluginCompositeConfig = viewPluginCompositeConfig;
    }

    public Options getOptions() {
        return this.options;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    /**
     * Uses the same identity-hash prefix and chained name=value layout as the other config
     * classes; each nested object contributes whatever its own toString returns.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(ScanViewConfiguration.class, sb, '@').append( Integer.toHexString( System.identityHashCode(this)) ).append('[');
        sb.append("scanViewConfigDescription");
        sb.append('=');
        String textValue = this.scanViewConfigDescription;
        if(textValue == null) {
            textValue = "<null>";
        }

        StringAppender.appendFourStrings(sb, textValue, ',', "cameraConfig", '=');
        // Nested configs are handled as Object, and null is replaced by "<null>" before being
        // appended.
        Object fieldValue = this.cameraConfig;
        if(fieldValue == null) {
            fieldValue = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, fieldValue, ',', "flashConfig", '=');
        fieldValue = this.flashConfig;
        if(fieldValue == null) {
            fieldValue = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, fieldValue, ',', "viewPluginConfig", '=');
        fieldValue = this.viewPluginConfig;
        if(fieldValue == null) {
            fieldValue = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, fieldValue, ',', "viewPluginCompositeConfig", '=');
        fieldValue = this.viewPluginCompositeConfig;
        if(fieldValue == null) {
            fieldValue = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, fieldValue, ',', "options", '=');
        fieldValue = this.options;
        if(fieldValue == null) {
            fieldValue = "<null>";
        }

        // appends the last value and separator, then replaces a trailing separator with the closing bracket
        if(AppendAndPeekChar.appendAndCharAt(sb, fieldValue, ',', 1) == ',') {
            // Overwrites the trailing ',' with ']'.
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }

        return sb.toString();
    }

    /**
     * A 31-based fold over all six fields with null counting as 0, covering the same fields as
     * equals. Example with only the description "a" set: 1 becomes 31, then 31 * 31 + 97 = 1058,
     * then four more multiplications by 31 give 1058 * 923521 = 977085218.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.cameraConfig == null?0:this.cameraConfig.hashCode());
        result = 31 * result + (this.scanViewConfigDescription == null?0:this.scanViewConfigDescription.hashCode());
        result = 31 * result + (this.viewPluginCompositeConfig == null?0:this.viewPluginCompositeConfig.hashCode());
        result = 31 * result + (this.viewPluginConfig == null?0:this.viewPluginConfig.hashCode());
        result = 31 * result + (this.options == null?0:this.options.hashCode());
        result = 31 * result + (this.flashConfig == null?0:this.flashConfig.hashCode());
        return result;
    }

    /**
     * Nested objects are compared with their own equals, so the comparison goes deeper than
     * identity only where those classes override it; instanceof rejects null and accepts
     * subclasses.
     */
    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof ScanViewConfiguration)) {
            return false;
        } else {
            ScanViewConfiguration rhs = (ScanViewConfiguration)other;
            return (this.cameraConfig == rhs.cameraConfig || this.cameraConfig != null && this.cameraConfig.equals( rhs.cameraConfig)) && (this.scanViewConfigDescription == rhs.scanViewConfigDescription || this.scanViewConfigDescription != null && this.scanViewConfigDescription.equals( rhs.scanViewConfigDescription)) && (this.viewPluginCompositeConfig == rhs.viewPluginCompositeConfig || this.viewPluginCompositeConfig != null && this.viewPluginCompositeConfig.equals( rhs.viewPluginCompositeConfig)) && (this.viewPluginConfig == rhs.viewPluginConfig || this.viewPluginConfig != null && this.viewPluginConfig.equals( rhs.viewPluginConfig)) && (this.options == rhs.options || this.options != null && this.options.equals( rhs.options)) && (this.flashConfig == rhs.flashConfig || this.flashConfig != null && this.flashConfig.equals( rhs.flashConfig));
        }
    }
}
