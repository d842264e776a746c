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

/**
 * Definition of a preset: its name, the kind of content it holds, the attributes a reference to it
 * must supply, and the content itself. The attribute list starts empty and not null.
 */
@SuppressWarnings("all")
public class UIFeedbackPresetDefinitionConfig  {

    /**
     * Which part of the preset content is used: an overlay, a trigger, a single element, or a list
     * of elements.
     */
    public enum Type {

        @Json(name = "preset_element_overlay")
        PRESET_ELEMENT_OVERLAY("preset_element_overlay"),
        @Json(name = "preset_element_trigger")
        PRESET_ELEMENT_TRIGGER("preset_element_trigger"),
        @Json(name = "preset_element")
        PRESET_ELEMENT("preset_element"),
        @Json(name = "preset")
        PRESET("preset");
        private final String value;
        /**
         * This is filled in the static block after the constants, because the private constructor
         * runs before this map is created.
         */
        private static final HashMap<String, Type> CONSTANTS = new HashMap<String, Type>();

        static {
            for (Type c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private Type(String value) {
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
         * Only the exact lower-case values resolve. Anything else, including null, throws
         * IllegalArgumentException.
         */
        public static Type fromValue(String value) {
            Type constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    @Json(name = "name")
    private String name;
    @Json(name = "type")
    private Type type;
    /**
     * This starts empty and not null, but setAttributes(null) is accepted and then hashes as 0.
     */
    @Json(name = "attributes")
    @Valid
    private List<UIFeedbackPresetDefinitionAttributeConfig> attributes = new ArrayList<UIFeedbackPresetDefinitionAttributeConfig>();
    @Json(name = "presetContent")
    @Valid
    private UIFeedbackPresetContentConfig presetContent;

    /**
     * name to be used to reference the preset definition
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * name to be used to reference the preset definition
     *
     * @param name - name
     */
    public void setName(String name) {
        this.name = name;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * attributes a reference to this preset definition has to supply
     *
     * @return attributes
     */
    public List<UIFeedbackPresetDefinitionAttributeConfig> getAttributes() {
        return attributes;
    }

    /**
     * attributes a reference to this preset definition has to supply
     *
     * @param attributes - attributes
     */
    public void setAttributes(List<UIFeedbackPresetDefinitionAttributeConfig> attributes) {
        this.attributes = attributes;
    }

    /**
     * Stays null until set. Which part of the content is used depends on type.
     */
    public UIFeedbackPresetContentConfig getPresetContent() {
        return presetContent;
    }

    public void setPresetContent(UIFeedbackPresetContentConfig presetContent) {
        this.presetContent = presetContent;
    }

    /**
     * A null name, type, attribute list or content prints as "<null>".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(UIFeedbackPresetDefinitionConfig.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("name");
        builder.append('=');
        StringAppender.appendFourStrings(builder, ((this.name == null)?"<null>":this.name), ',', "type", '=');
        ObjectStringAppender.appendFourParts(builder, ((this.type == null)?"<null>":this.type), ',', "attributes", '=');
        ObjectStringAppender.appendFourParts(builder, ((this.attributes == null)?"<null>":this.attributes), ',', "presetContent", '=');
        if (AppendAndPeekChar.appendAndCharAt(builder, ((this.presetContent == null)?"<null>":this.presetContent), ',', 1)==',') {
            CharSetter.setCharAtFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * type is an enum and hashes by identity, so this value changes between runs. With every field
     * at its default, the hash before type is added is 961, and attributes adds 1.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.name == null)? 0 :this.name.hashCode()));
        result = ((result* 31)+((this.type == null)? 0 :this.type.hashCode()));
        result = ((result* 31)+((this.attributes == null)? 0 :this.attributes.hashCode()));
        result = ((result* 31)+((this.presetContent == null)? 0 :this.presetContent.hashCode()));
        return result;
    }

    /**
     * A null type equals only another null type. Two definitions with the same name but different
     * content are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UIFeedbackPresetDefinitionConfig) == false) {
            return false;
        }
        UIFeedbackPresetDefinitionConfig rhs = ((UIFeedbackPresetDefinitionConfig) other);
        return ((this.name == rhs.name)||((this.name!= null)&&this.name.equals(rhs.name)))&&((this.type == rhs.type)||((this.type!= null)&&this.type.equals(rhs.type)))&&((this.attributes == rhs.attributes)||((this.attributes!= null)&&this.attributes.equals(rhs.attributes)))&&((this.presetContent == rhs.presetContent)||((this.presetContent!= null)&&this.presetContent.equals(rhs.presetContent)));
    }

}
