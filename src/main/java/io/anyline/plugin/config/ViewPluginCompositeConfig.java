/*
 * Describes a group of view plugins under an id, together with a processing mode, all read by
 * Moshi from "id", "processingMode" and "viewPlugins". Bean Validation requires the id and the
 * mode, plus a non-null list with at least one plugin, and it validates each plugin in turn. A
 * fresh instance has a null id and mode and an empty list, so it fails validation until the caller
 * fills it. equals and hashCode cover all three fields, and the nested ProcessingMode enum maps
 * JSON spellings to constants.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppender;

public class ViewPluginCompositeConfig {
    @Json(name = "id")
    @NotNull
    private String id;
    /**
     * There is no default, unlike the scan options elsewhere, so the mode must come from JSON or
     * from setProcessingMode.
     */
    @Json(name = "processingMode")
    @NotNull
    private ViewPluginCompositeConfig.ProcessingMode processingMode;
    @Json(name = "viewPlugins")
    @Size(min = 1)
    @Valid
    @NotNull
    private List<ViewPlugin> viewPlugins = new ArrayList();

    public ViewPluginCompositeConfig() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ViewPluginCompositeConfig.ProcessingMode getProcessingMode() {
        return this.processingMode;
    }

    public void setProcessingMode(ViewPluginCompositeConfig.ProcessingMode processingMode) {
        this.processingMode = processingMode;
    }

    /**
     * Returns the stored list itself, so adding to it changes this object, including its hashCode.
     */
    public List<ViewPlugin> getViewPlugins() {
        return this.viewPlugins;
    }

    /**
     * Stores the given reference as is, null included.
     */
    public void setViewPlugins(List<ViewPlugin> viewPlugins) {
        this.viewPlugins = viewPlugins;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(ViewPluginCompositeConfig.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("id");
        sb.append('=');
        String idText = this.id;
        if (idText == null) {
            idText = "<null>";
        }

        // The string variant is used because id is a String; the later fields go through the
        // Object-based helper.
        StringAppender.appendFourStrings(sb, idText, ',', "processingMode", '=');
        Object processingModeText = this.processingMode;
        if (processingModeText == null) {
            processingModeText = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, processingModeText, ',', "viewPlugins", '=');
        Object viewPluginsText = this.viewPlugins;
        if (viewPluginsText == null) {
            viewPluginsText = "<null>";
        }

        // replace the trailing separator with the closing bracket
        if (AppendAndPeekChar.appendAndCharAt(sb, viewPluginsText, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }

        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination over id, mode and list, in that order. With all three null
        // the result is 31 * 31 * 31 = 29791. A fresh instance has an empty list, whose hash is 1,
        // so it gives 29792.
        int result = 1;
        result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
        result = 31 * result + (this.processingMode == null ? 0 : this.processingMode.hashCode());
        result = 31 * result + (this.viewPlugins == null ? 0 : this.viewPlugins.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ViewPluginCompositeConfig)) {
            return false;
        } else {
            ViewPluginCompositeConfig other = (ViewPluginCompositeConfig)obj;
            // Null-safe for each field. List equality is element by element and depends on order,
            // so the same plugins in a different order are not equal.
            return (this.id == other.id || this.id != null && this.id.equals(other.id)) && (this.processingMode == other.processingMode || this.processingMode != null && this.processingMode.equals(other.processingMode)) && (this.viewPlugins == other.viewPlugins || this.viewPlugins != null && this.viewPlugins.equals(other.viewPlugins));
        }
    }

    /**
     * The JSON spellings are "parallel", "sequential" and "parallelFirstScan"; the last one is
     * camel case and must be matched exactly.
     */
    public static enum ProcessingMode {
        @Json(name = "parallel")
        PARALLEL("parallel"),
        @Json(name = "sequential")
        SEQUENTIAL("sequential"),
        @Json(name = "parallelFirstScan")
        PARALLEL_FIRST_SCAN("parallelFirstScan");

        private final String value;
        /**
         * A raw table filled by the static block after all three constants exist; fromValue reads
         * it.
         */
        private static final HashMap valueMap = new HashMap();

        static {
            ViewPluginCompositeConfig.ProcessingMode[] modes;
            int length = (modes = values()).length;

            for(int i = 0; i < length; ++i) {
                ViewPluginCompositeConfig.ProcessingMode val = modes[i];
                valueMap.put(val.value, val);
            }

        }

        private ProcessingMode(String value) {
            this.value = value;
        }

        /**
         * A case-sensitive lookup; null, or any spelling not listed above, throws
         * IllegalArgumentException.
         */
        public static ViewPluginCompositeConfig.ProcessingMode fromValue(String value) {
            ViewPluginCompositeConfig.ProcessingMode enumValue;
            if ((enumValue = (ViewPluginCompositeConfig.ProcessingMode)valueMap.get(value)) != null) {
                return enumValue;
            } else {
                throw new IllegalArgumentException(value);
            }
        }

        @Override
        public String toString() {
            // Prints the JSON spelling, such as "parallelFirstScan", rather than the constant
            // name.
            return this.value;
        }

        public String value() {
            return this.value;
        }
    }
}
