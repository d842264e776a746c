/*
 * Describes a named preset: the name used to reference it and the list of name/value attribute
 * pairs it applies. Moshi binds the JSON keys "presetName" and "presetAttributes", and @Valid on
 * the list makes validation check each pair. toString, hashCode and equals all combine the name
 * with the whole list, so two presets are equal when their names match and their lists hold equal
 * pairs in the same order.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.StringAppender;

@SuppressWarnings("all")
public class UIFeedbackPresetConfig  {

    @Json(name = "presetName")
    private String presetName;
    @Json(name = "presetAttributes")
    @Valid
    private List<UIFeedbackPresetAttributeConfig> presetAttributes = new ArrayList<UIFeedbackPresetAttributeConfig>();

    /**
     * name to be used to reference the preset
     *
     * @return presetName
     */
    public String getPresetName() {
        return presetName;
    }

    /**
     * name to be used to reference the preset
     *
     * @param presetName - presetName
     */
    public void setPresetName(String presetName) {
        this.presetName = presetName;
    }

    /**
     * attributes to be applied when referencing this preset
     *
     * @return presetAttributes
     */
    public List<UIFeedbackPresetAttributeConfig> getPresetAttributes() {
        // Returns the stored list itself, so adding or removing pairs through it changes this
        // preset and its hashCode.
        return presetAttributes;
    }

    /**
     * attributes to be applied when referencing this preset
     *
     * @param presetAttributes - presetAttributes
     */
    public void setPresetAttributes(List<UIFeedbackPresetAttributeConfig> presetAttributes) {
        // Keeps the caller's list reference without copying; later changes the caller makes to
        // that list show up here.
        this.presetAttributes = presetAttributes;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(UIFeedbackPresetConfig.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("presetName");
        builder.append('=');
        StringAppender.appendFourStrings(builder, ((this.presetName == null)?"<null>":this.presetName), ',', "presetAttributes", '=');
        // The list is printed through its own toString, which includes each pair's toString.
        if (AppendAndPeekChar.appendAndCharAt(builder, ((this.presetAttributes == null)?"<null>":this.presetAttributes), ',', 1)==',') {
            CharSetter.setCharAtFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.presetName == null)? 0 :this.presetName.hashCode()));
        // An empty list hashes to 1, so a preset with a null name and no pairs gives 31*(31*1+0)+1
        // = 962.
        result = ((result* 31)+((this.presetAttributes == null)? 0 :this.presetAttributes.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UIFeedbackPresetConfig) == false) {
            return false;
        }
        UIFeedbackPresetConfig rhs = ((UIFeedbackPresetConfig) other);
        // List equality compares the pairs one by one in order, using the pair class's equals.
        return ((this.presetName == rhs.presetName)||((this.presetName!= null)&&this.presetName.equals(rhs.presetName)))&&((this.presetAttributes == rhs.presetAttributes)||((this.presetAttributes!= null)&&this.presetAttributes.equals(rhs.presetAttributes)));
    }

}
