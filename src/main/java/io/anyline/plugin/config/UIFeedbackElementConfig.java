/*
 * Describes one feedback element: its id, whether it shows an image, plays a sound or shows text,
 * its default content and attributes, whether it is clickable, a tag, the trigger that fires it,
 * an overlay and a list of presets. The nested config objects are marked @Valid, so a bean
 * validator walking this object also checks them, and JSON keys map to fields through Moshi @Json
 * names. toString, hashCode and equals cover all nine fields, and the nested objects and the
 * preset list contribute through their own versions of those methods.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppender;

public class UIFeedbackElementConfig {

    /**
     * The content kind of the element. Each constant keeps its lowercase string, which is used as
     * its JSON name, its toString output and its key for fromValue.
     */
    public enum ElementType {

        @Json(name = "image")
        IMAGE("image"),
        @Json(name = "sound")
        SOUND("sound"),
        @Json(name = "text")
        TEXT("text");
        private final String value;
        private static final HashMap<String, ElementType> CONSTANTS = new HashMap<String, ElementType>();

        static {
            for (ElementType c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private ElementType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * The lookup is exact and case-sensitive: fromValue("sound") returns SOUND, while "Sound",
         * "audio" or null throw IllegalArgumentException carrying the rejected value.
         */
        public static ElementType fromValue(String value) {
            ElementType constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * id has no default and stays null until set, and nothing here checks that it is present or
     * unique.
     */
    @Json(name = "id")
    private String id;
    /**
     * The defaults are TEXT content, clickable false, an empty tag and an empty preset list.
     * defaultContent, defaultAttributes, trigger and overlay start null, so callers must handle a
     * missing nested object.
     */
    @Json(name = "contentType")
    private ElementType contentType = ElementType.TEXT;
    @Json(name = "defaultContent")
    @Valid
    private UIFeedbackElementContentConfig defaultContent;
    /**
     * clickable is a boxed Boolean, so it may be null as well as true or false after
     * setClickable(null), and unboxing it then throws NullPointerException.
     */
    @Json(name = "clickable")
    private Boolean clickable = Boolean.valueOf(false);
    @Json(name = "tag")
    private String tag = "";
    @Json(name = "defaultAttributes")
    @Valid
    private UIFeedbackElementAttributesConfig defaultAttributes;
    @Json(name = "trigger")
    @Valid
    private UIFeedbackElementTriggerConfig trigger;
    @Json(name = "overlay")
    @Valid
    private OverlayConfig overlay;
    @Json(name = "presets")
    @Valid
    private List<UIFeedbackPresetConfig> presets = new ArrayList<UIFeedbackPresetConfig>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id= id;;
    }

    public ElementType getContentType() {
        return contentType;
    }

    public void setContentType(ElementType contentType) {
        this.contentType = contentType;
    }

    public UIFeedbackElementContentConfig getDefaultContent() {
        return defaultContent;
    }

    public void setDefaultContent(UIFeedbackElementContentConfig defaultContent) {
        this.defaultContent = defaultContent;
    }

    public Boolean getClickable() {
        return clickable;
    }

    public void setClickable(Boolean clickable) {
        this.clickable = clickable;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public UIFeedbackElementAttributesConfig getDefaultAttributes() {
        return defaultAttributes;
    }

    public void setDefaultAttributes(UIFeedbackElementAttributesConfig defaultAttributes) {
        this.defaultAttributes = defaultAttributes;
    }

    public UIFeedbackElementTriggerConfig getTrigger() {
        return trigger;
    }

    public void setTrigger(UIFeedbackElementTriggerConfig trigger) {
        this.trigger = trigger;
    }

    public OverlayConfig getOverlay() {
        return overlay;
    }

    public void setOverlay(OverlayConfig overlay) {
        this.overlay = overlay;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing presets through it changes
     * this config and its hashCode. Keep that in mind if the object is used as a map key.
     */
    public List<UIFeedbackPresetConfig> getPresets() {
        return presets;
    }

    /**
     * Stores the given reference as is. null is accepted and then shows as "<null>" in toString
     * and counts as 0 in hashCode.
     */
    public void setPresets(List<UIFeedbackPresetConfig> presets) {
        this.presets = presets;
    }

    /**
     * Debug string: the class name, '@', the identity hash in hex, then all nine fields in
     * declaration order inside brackets, with null ones shown as "<null>". contentType prints its
     * lowercase value, and the nested configs and the list print through their own toString, so
     * the output nests.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(
                io.anyline.plugin.config.UIFeedbackElementConfig.class, sb, '@').
        append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("id");
        sb.append('=');
        Object o;

        StringAppender.appendFourStrings(sb, (this.id == null)? "<null>": this.id, ',', "contentType", '=');
        o = (this.contentType == null)? "<null>": this.contentType;
        ObjectStringAppender.appendFourParts(sb, o, ',', "defaultContent", '=');
        o = (this.defaultContent == null)? "<null>": this.defaultContent;
        ObjectStringAppender.appendFourParts(sb, o, ',', "clickable", '=');
        o = (this.clickable == null)? "<null>": this.clickable;
        ObjectStringAppender.appendFourParts(sb, o, ',', "tag", '=');
        StringAppender.appendFourStrings(sb, (this.tag == null)? "<null>": this.tag, ',', "defaultAttributes", '=');
        o = (this.defaultAttributes == null)? "<null>": this.defaultAttributes;
        ObjectStringAppender.appendFourParts(sb, o, ',', "trigger", '=');
        o = (this.trigger == null)? "<null>": this.trigger;
        ObjectStringAppender.appendFourParts(sb, o, ',', "overlay", '=');
        o = (this.overlay == null)? "<null>": this.overlay;
        ObjectStringAppender.appendFourParts(sb, o, ',', "presets", '=');
        o = (this.presets == null)? "<null>": this.presets;
        // replace the trailing separator with the closing bracket
        if (AppendAndPeekChar.appendAndCharAt(sb, o, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Folds in each field as result*31 + its hash, starting from 1 and counting null as 0, in an
     * order that differs from declaration. The order need not match equals; only the set of fields
     * must. The list's hash depends on its elements and their order, so reordering presets changes
     * the result.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.defaultContent == null)? 0 :this.defaultContent.hashCode()));
        result = ((result* 31)+((this.presets == null)? 0 :this.presets.hashCode()));
        result = ((result* 31)+((this.overlay == null)? 0 :this.overlay.hashCode()));
        result = ((result* 31)+((this.clickable == null)? 0 :this.clickable.hashCode()));
        result = ((result* 31)+((this.defaultAttributes == null)? 0 :this.defaultAttributes.hashCode()));
        result = ((result* 31)+((this.id == null)? 0 :this.id.hashCode()));
        result = ((result* 31)+((this.tag == null)? 0 :this.tag.hashCode()));
        result = ((result* 31)+((this.trigger == null)? 0 :this.trigger.hashCode()));
        result = ((result* 31)+((this.contentType == null)? 0 :this.contentType.hashCode()));
        return result;
    }

    /**
     * Compares, null-safely, the same nine fields that hashCode uses. presets are compared element
     * by element in order through List.equals, and the nested configs through their own equals, so
     * two deep-equal trees are equal even when they are different objects.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if ((( other instanceof io.anyline.plugin.config.UIFeedbackElementConfig) == false)) {
                return false;
            }
        }

        io.anyline.plugin.config.UIFeedbackElementConfig rhs = ((io.anyline.plugin.config.UIFeedbackElementConfig)(other));
        if (!((this.defaultContent == rhs.defaultContent)||((this.defaultContent!= null)&&this.defaultContent.equals(rhs.defaultContent)))) {
            return false;
        }
        if (!((this.presets == rhs.presets)||((this.presets!= null)&&this.presets.equals(rhs.presets)))) {
            return false;
        }
        if (!((this.overlay == rhs.overlay)||((this.overlay!= null)&&this.overlay.equals(rhs.overlay)))) {
            return false;
        }
        if (!((this.clickable == rhs.clickable)||((this.clickable!= null)&&this.clickable.equals(rhs.clickable)))) {
            return false;
        }
        if (!((this.defaultAttributes == rhs.defaultAttributes)||((this.defaultAttributes!= null)&&this.defaultAttributes.equals(rhs.defaultAttributes)))) {
            return false;
        }
        if (!((this.id == rhs.id)||((this.id!= null)&&this.id.equals(rhs.id)))) {
            return false;
        }
        if (!((this.tag == rhs.tag)||((this.tag!= null)&&this.tag.equals(rhs.tag)))) {
            return false;
        }
        if (!((this.trigger == rhs.trigger)||((this.trigger!= null)&&this.trigger.equals(rhs.trigger)))) {
            return false;
        }
        if (!((this.contentType == rhs.contentType)||((this.contentType!= null)&&this.contentType.equals(rhs.contentType)))) {
            return false;
        }
        return true;
    }

}
