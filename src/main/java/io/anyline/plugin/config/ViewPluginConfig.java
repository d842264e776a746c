/*
 * Bundles the settings for one view plugin: a required PluginConfig plus optional cutout,
 * scan-feedback and UI-feedback settings. Moshi maps each from the key given in its @Json
 * annotation. @Valid cascades validation into every non-null part, and only pluginConfig must be
 * present. toString prints the four parts in declaration order. equals and hashCode visit them in
 * a different fixed order, beginning with uiFeedbackConfig.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

public class ViewPluginConfig {

    /**
     * The only required part; a config without it fails validation.
     */
    @Json(name = "pluginConfig")
    @Valid
    @NotNull
    private PluginConfig pluginConfig;
    /**
     * This and the two fields below may be null and are validated only when present.
     */
    @Json(name = "cutoutConfig")
    @Valid
    private CutoutConfig cutoutConfig;
    @Json(name = "scanFeedbackConfig")
    @Valid
    private ScanFeedbackConfig scanFeedbackConfig;
    @Json(name = "uiFeedbackConfig")
    @Valid
    private UIFeedbackConfig uiFeedbackConfig;

    public ViewPluginConfig() {
    }

    public PluginConfig getPluginConfig() {
        return this.pluginConfig;
    }

    public void setPluginConfig(PluginConfig pluginConfig) {
        this.pluginConfig = pluginConfig;
    }

    public CutoutConfig getCutoutConfig() {
        return this.cutoutConfig;
    }

    public void setCutoutConfig(CutoutConfig cutoutConfig) {
        this.cutoutConfig = cutoutConfig;
    }

    public ScanFeedbackConfig getScanFeedbackConfig() {
        return this.scanFeedbackConfig;
    }

    public void setScanFeedbackConfig(ScanFeedbackConfig scanFeedbackConfig) {
        this.scanFeedbackConfig = scanFeedbackConfig;
    }

    public UIFeedbackConfig getUiFeedbackConfig() {
        return this.uiFeedbackConfig;
    }

    public void setUiFeedbackConfig(UIFeedbackConfig uiFeedbackConfig) {
        this.uiFeedbackConfig = uiFeedbackConfig;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(ViewPluginConfig.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("pluginConfig");
        sb.append('=');
        Object pluginConfigText = this.pluginConfig;
        if (pluginConfigText == null) {
            pluginConfigText = "<null>";
        }

        // Each call is passed the previous value, a comma, the next field name and '='. The chain
        // runs in declaration order so that names line up with their values.
        ObjectStringAppender.appendFourParts(sb, pluginConfigText, ',', "cutoutConfig", '=');
        Object cutoutConfigText = this.cutoutConfig;
        if (cutoutConfigText == null) {
            cutoutConfigText = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, cutoutConfigText, ',', "scanFeedbackConfig", '=');
        Object scanFeedbackConfigText = this.scanFeedbackConfig;
        if (scanFeedbackConfigText == null) {
            scanFeedbackConfigText = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, scanFeedbackConfigText, ',', "uiFeedbackConfig", '=');
        Object uiFeedbackConfigText = this.uiFeedbackConfig;
        if (uiFeedbackConfigText == null) {
            uiFeedbackConfigText = "<null>";
        }

        // replace the trailing separator with the closing bracket
        if (AppendAndPeekChar.appendAndCharAt(sb, uiFeedbackConfigText, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }

        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combined in the order uiFeedback, cutout, scanFeedback, pluginConfig, so reordering
        // these lines changes every hash. With all four null the result is 31^4 = 923521.
        int result = 1;
        result = 31 * result + (this.uiFeedbackConfig == null ? 0 : this.uiFeedbackConfig.hashCode());
        result = 31 * result + (this.cutoutConfig == null ? 0 : this.cutoutConfig.hashCode());
        result = 31 * result + (this.scanFeedbackConfig == null ? 0 : this.scanFeedbackConfig.hashCode());
        result = 31 * result + (this.pluginConfig == null ? 0 : this.pluginConfig.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ViewPluginConfig)) {
            return false;
        } else {
            ViewPluginConfig other = (ViewPluginConfig)obj;
            // Checked in the same order as hashCode, stopping at the first part that differs. Each
            // part is equal when both are null or when its own equals holds.
            return (this.uiFeedbackConfig == other.uiFeedbackConfig || this.uiFeedbackConfig != null && this.uiFeedbackConfig.equals(other.uiFeedbackConfig)) && (this.cutoutConfig == other.cutoutConfig || this.cutoutConfig != null && this.cutoutConfig.equals(other.cutoutConfig)) && (this.scanFeedbackConfig == other.scanFeedbackConfig || this.scanFeedbackConfig != null && this.scanFeedbackConfig.equals(other.scanFeedbackConfig)) && (this.pluginConfig == other.pluginConfig || this.pluginConfig != null && this.pluginConfig.equals(other.pluginConfig));
        }
    }
}
