/*
 * Groups three lists of feedback element, preset definition and preset configs that Moshi binds
 * from JSON through the @Json names. The @Valid marks let a javax.validation validator cascade
 * into each list entry when one is run. Every list starts empty, but the setters store whatever
 * reference they get, null included. The getters hand back that same list, so changes made through
 * either reach this object. toString, hashCode and equals work on the lists as whole values.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

public class UIFeedbackConfig {

    @Json(name = "elements")
    @Valid
    private List<UIFeedbackElementConfig> elements = new ArrayList<>();
    @Json(name = "presetDefinitions")
    @Valid
    private List<UIFeedbackPresetDefinitionConfig> presetDefinitions = new ArrayList<>();
    @Json(name = "presets")
    @Valid
    private List<UIFeedbackPresetConfig> presets = new ArrayList<>();

    public List<UIFeedbackElementConfig> getElements() {
        return elements;
    }

    public void setElements(List<UIFeedbackElementConfig> elements) {
        // Keeps the caller's list reference itself, so later edits to that list show up here.
        this.elements = elements;
    }

    public List<UIFeedbackPresetDefinitionConfig> getPresetDefinitions() {
        return presetDefinitions;
    }

    public void setPresetDefinitions(List<UIFeedbackPresetDefinitionConfig> presetDefinitions) {
        this.presetDefinitions = presetDefinitions;
    }

    public List<UIFeedbackPresetConfig> getPresets() {
        return presets;
    }

    public void setPresets(List<UIFeedbackPresetConfig> presets) {
        this.presets = presets;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(UIFeedbackConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("elements");
        sb.append('=');
        // A list prints through its own toString, so its entries appear using their toString
        // output.
        Object elements = ((this.elements == null) ? "<null>" : this.elements);
        sb.append(elements).append(',');
        sb.append("presetDefinitions");
        sb.append('=');
        Object presetDefinitions = ((this.presetDefinitions == null) ? "<null>" : this.presetDefinitions);
        sb.append(presetDefinitions).append(',');
        sb.append("presets");
        sb.append('=');
        Object presets = ((this.presets == null) ? "<null>" : this.presets);
        sb.append(presets).append(',');
        // Replaces the comma after the last list with the closing bracket.
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // List hash codes depend on every entry and their order, so reordering presets changes
        // this hash. A null list contributes 0.
        int result = 1;
        result = ((result* 31)+((this.presetDefinitions == null)? 0 :this.presetDefinitions.hashCode()));
        result = ((result* 31)+((this.presets == null)? 0 :this.presets.hashCode()));
        result = ((result* 31)+((this.elements == null)? 0 :this.elements.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UIFeedbackConfig) == false) {
            return false;
        }
        UIFeedbackConfig rhs = ((UIFeedbackConfig) other);
        // The lists are compared with List.equals, which is order-sensitive and entry by entry.
        // Two null lists count as equal, while a null list and an empty list do not.
        return ((((this.presetDefinitions == rhs.presetDefinitions)||((this.presetDefinitions!= null)&&this.presetDefinitions.equals(rhs.presetDefinitions)))&&((this.presets == rhs.presets)||((this.presets!= null)&&this.presets.equals(rhs.presets))))&&((this.elements == rhs.elements)||((this.elements!= null)&&this.elements.equals(rhs.elements))));
    }

}
