/*
 * Wraps one ViewPluginConfig under the JSON key "viewPluginConfig" for Moshi, with @Valid so
 * validation reaches the nested settings. The held value may be null. Equality and hashing follow
 * the nested object, and toString prints it after this instance's identity prefix.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;

public class ViewPlugin {

    @Json(name = "viewPluginConfig")
    @Valid
    private ViewPluginConfig viewPluginConfig;

    public ViewPlugin() {
    }

    public ViewPluginConfig getViewPluginConfig() {
        return this.viewPluginConfig;
    }

    public void setViewPluginConfig(ViewPluginConfig viewPluginConfig) {
        this.viewPluginConfig = viewPluginConfig;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity hash in hex makes the output differ per instance.
        ClassNameAppender.appendClassNameAndChar(ViewPlugin.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("viewPluginConfig");
        sb.append('=');
        Object configText;
        if ((configText = this.viewPluginConfig) == null) {
            configText = "<null>";
        }
        // replace the trailing separator with the closing bracket
        if (AppendAndPeekChar.appendAndCharAt(sb, configText, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // A null config gives 31; otherwise 31 plus the config's own hash.
        return 31 + (this.viewPluginConfig == null ? 0 : this.viewPluginConfig.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ViewPlugin)) {
            return false;
        } else {
            ViewPlugin other = (ViewPlugin)obj;
            ViewPluginConfig mine = this.viewPluginConfig;
            ViewPluginConfig theirs = other.viewPluginConfig;
            // Null-safe: equal when both are null or when the nested equals holds.
            return (mine == theirs) || (mine != null && mine.equals(theirs));
        }
    }
}
