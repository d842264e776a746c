/*
 * Groups the conditions that fire a feedback element: a list of scan-info triggers, a list of
 * run-skipped triggers and a list of presets. Each list starts empty, is validated element by
 * element through @Valid, and is returned by reference from its getter. toString, hashCode and
 * equals treat the three lists as the whole state.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

public class UIFeedbackElementTriggerConfig {

    /**
     * The three lists start empty rather than null, so code reading a fresh instance can iterate
     * without a null check. A setter can still store null here.
     */
    @Json(name = "scanInfo")
    @Valid
    private List<UIFeedbackElementTriggerWhenScanInfoConfig> scanInfo = new ArrayList<UIFeedbackElementTriggerWhenScanInfoConfig>();
    @Json(name = "runSkipped")
    @Valid
    private List<UIFeedbackElementTriggerWhenRunSkippedConfig> runSkipped = new ArrayList<UIFeedbackElementTriggerWhenRunSkippedConfig>();
    @Json(name = "presets")
    @Valid
    private List<UIFeedbackPresetConfig> presets = new ArrayList<UIFeedbackPresetConfig>();

    /**
     * Returns the live list, so changes made through it alter this object and its hashCode.
     */
    public List<UIFeedbackElementTriggerWhenScanInfoConfig> getScanInfo() {
        return scanInfo;
    }

    public void setScanInfo(List<UIFeedbackElementTriggerWhenScanInfoConfig> scanInfo) {
        this.scanInfo= scanInfo;;
    }

    public List<UIFeedbackElementTriggerWhenRunSkippedConfig> getRunSkipped() {
        return runSkipped;
    }

    public void setRunSkipped(List<UIFeedbackElementTriggerWhenRunSkippedConfig> runSkipped) {
        this.runSkipped= runSkipped;;
    }

    public List<UIFeedbackPresetConfig> getPresets() {
        return presets;
    }

    public void setPresets(List<UIFeedbackPresetConfig> presets) {
        this.presets= presets;;
    }

    /**
     * Prints the class name, '@', the identity hash in hex and the three lists inside brackets.
     * Each list prints through its own toString, so an empty ArrayList shows as [] and a null
     * field as "<null>".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(io.anyline.plugin.config.UIFeedbackElementTriggerConfig.class, sb, '@').
            append(Integer.toHexString(System.identityHashCode(this)))
            .append('[');
        sb.append("scanInfo")
            .append('=');

        Object o;
        o = (this.scanInfo == null)? "<null>": this.scanInfo;
        ObjectStringAppender.appendFourParts(sb, o, ',', "runSkipped", '=');
        o = (this.runSkipped == null)? "<null>": this.runSkipped;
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
     * Seeded with 1 and folded as result*31 + list hash, with null counting as 0, in the order
     * runSkipped, presets, scanInfo. An empty list hashes to 1, so a fresh instance gives 32, then
     * 993, then 30784.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.runSkipped == null)? 0 :this.runSkipped.hashCode()));
        result = ((result* 31)+((this.presets == null)? 0 :this.presets.hashCode()));
        result = ((result* 31)+((this.scanInfo == null)? 0 :this.scanInfo.hashCode()));
        return result;
    }

    /**
     * Two triggers are equal when each of the three lists is null in both or equal element by
     * element in the same order. The same entries in a different order make them unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if ((( other instanceof io.anyline.plugin.config.UIFeedbackElementTriggerConfig) == false)) {
                return false;
            }
        }

        io.anyline.plugin.config.UIFeedbackElementTriggerConfig rhs = ((io.anyline.plugin.config.UIFeedbackElementTriggerConfig)(other));
        if (!((this.runSkipped == rhs.runSkipped)||((this.runSkipped!= null)&&this.runSkipped.equals(rhs.runSkipped)))) {
            return false;
        }
        if (!((this.presets == rhs.presets)||((this.presets!= null)&&this.presets.equals(rhs.presets)))) {
            return false;
        }
        if (!((this.scanInfo == rhs.scanInfo)||((this.scanInfo!= null)&&this.scanInfo.equals(rhs.scanInfo)))) {
            return false;
        }
        return true;
    }

}
