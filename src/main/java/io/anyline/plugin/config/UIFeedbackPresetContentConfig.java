/*
 * Holds the content of a preset definition as a Moshi-mapped bean: a nested preset list, an
 * overlay, a trigger, a single element and an element list, each reached only through plain
 * getters and setters. toString, hashCode and equals walk the five fields in the same order and
 * treat null as a value of its own. Two instances are therefore equal only when each field is null
 * in both or equal in both.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Content of a preset definition. The definition's type decides which part is used: overlay,
 * trigger, element, or the elements list. Presets referenced inside the content are expanded
 * first. The elements list starts empty and not null; the other fields start null.
 */
public class UIFeedbackPresetContentConfig {

    /**
     * Starts null, unlike elements, so code reading it must check for null before walking it.
     */
    @Json(name = "presets")
    @Valid
    private List<UIFeedbackPresetConfig> presets;
    @Json(name = "overlay")
    @Valid
    private OverlayConfig overlay;
    @Json(name = "trigger")
    @Valid
    private UIFeedbackElementTriggerConfig trigger;
    @Json(name = "element")
    @Valid
    private UIFeedbackElementConfig element;
    /**
     * Starts as an empty list; setElements can replace it with null, which the methods below
     * handle.
     */
    @Json(name = "elements")
    @Valid
    private List<UIFeedbackElementConfig> elements = new ArrayList<>();

    public List<UIFeedbackPresetConfig> getPresets() {
        return presets;
    }

    public void setPresets(List<UIFeedbackPresetConfig> presets) {
        this.presets = presets;
    }

    public OverlayConfig getOverlay() {
        return overlay;
    }

    public void setOverlay(OverlayConfig overlay) {
        this.overlay = overlay;
    }

    public UIFeedbackElementTriggerConfig getTrigger() {
        return trigger;
    }

    public void setTrigger(UIFeedbackElementTriggerConfig trigger) {
        this.trigger = trigger;
    }

    public UIFeedbackElementConfig getElement() {
        return element;
    }

    public void setElement(UIFeedbackElementConfig element) {
        this.element = element;
    }

    public List<UIFeedbackElementConfig> getElements() {
        return elements;
    }

    public void setElements(List<UIFeedbackElementConfig> elements) {
        this.elements = elements;
    }

    /**
     * Each field is followed by ',', so the last character is the comma after elements, and it
     * becomes ']'. A fresh instance gives
     * ...[presets=<null>,overlay=<null>,trigger=<null>,element=<null>,elements=[]].
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(UIFeedbackPresetContentConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("presets");
        sb.append('=');
        Object presets = ((this.presets == null) ? "<null>" : this.presets);
        sb.append(presets).append(',');
        sb.append("overlay");
        sb.append('=');
        Object overlay = ((this.overlay == null) ? "<null>" : this.overlay);
        sb.append(overlay).append(',');
        sb.append("trigger");
        sb.append('=');
        Object trigger = ((this.trigger == null) ? "<null>" : this.trigger);
        sb.append(trigger).append(',');
        sb.append("element");
        sb.append('=');
        Object element = ((this.element == null) ? "<null>" : this.element);
        sb.append(element).append(',');
        sb.append("elements");
        sb.append('=');
        Object elements = ((this.elements == null) ? "<null>" : this.elements);
        sb.append(elements).append(',');
        if (sb.charAt((sb.length()- 1)) == ',') {
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Folds the fields as result*31+hash starting from 1. A fresh instance, with four null fields
     * and an empty elements list (hash 1), steps through 31, 961, 29791, 923521, then 28629152.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.presets == null)? 0 :this.presets.hashCode()));
        result = ((result* 31)+((this.overlay == null)? 0 :this.overlay.hashCode()));
        result = ((result* 31)+((this.trigger == null)? 0 :this.trigger.hashCode()));
        result = ((result* 31)+((this.element == null)? 0 :this.element.hashCode()));
        result = ((result* 31)+((this.elements == null)? 0 :this.elements.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UIFeedbackPresetContentConfig) == false) {
            return false;
        }
        UIFeedbackPresetContentConfig rhs = ((UIFeedbackPresetContentConfig) other);
        // An empty elements list and a null one are not equal, since a null field matches only
        // null; the same holds for presets.
        return (((((this.presets == rhs.presets)||((this.presets!= null)&&this.presets.equals(rhs.presets)))&&((this.overlay == rhs.overlay)||((this.overlay!= null)&&this.overlay.equals(rhs.overlay))))&&((this.trigger == rhs.trigger)||((this.trigger!= null)&&this.trigger.equals(rhs.trigger))))&&((this.element == rhs.element)||((this.element!= null)&&this.element.equals(rhs.element))))&&((this.elements == rhs.elements)||((this.elements!= null)&&this.elements.equals(rhs.elements)));
    }

}
