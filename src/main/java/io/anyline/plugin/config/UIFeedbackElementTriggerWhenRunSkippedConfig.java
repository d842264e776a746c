/*
 * Wraps one run-skipped trigger condition under the JSON key "when", so a feedback element's
 * attributes can be tied to that condition. Moshi binds the key to the single field, and the
 * getter and setter pass the nested object through unchanged. toString, hashCode and equals all
 * derive from that one field, so two wrappers are equal exactly when their conditions are equal or
 * both absent.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;

@SuppressWarnings("all")
public class UIFeedbackElementTriggerWhenRunSkippedConfig  {

    @Json(name = "when")
    @Valid
    private UIFeedbackElementTriggerRunSkippedConfig when;

    /**
     * get condition element when run skipped attributes are applied on elements that reference the attributes element
     *
     * @return when
     */
    public UIFeedbackElementTriggerRunSkippedConfig getWhen() {
        return when;
    }

    /**
     * set condition element when run skipped attributes are applied on elements that reference the attributes element
     *
     * @param whenElement - when
     */
    public void setWhen(UIFeedbackElementTriggerRunSkippedConfig whenElement) {
        this.when = whenElement;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(UIFeedbackElementTriggerWhenRunSkippedConfig.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("whenElement");
        builder.append('=');
        // Writes the condition, or "<null>" when absent; if the helper reports ',' at the peeked
        // position, that character is replaced by ']' instead of appending one.
        if (AppendAndPeekChar.appendAndCharAt(builder, ((this.when == null)?"<null>":this.when), ',', 1)==',') {
            CharSetter.setCharAtFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null condition gives 31*1+0 = 31; otherwise 31 plus the condition's own hash, matching
        // the test in equals.
        result = ((result* 31)+((this.when == null)? 0 :this.when.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UIFeedbackElementTriggerWhenRunSkippedConfig) == false) {
            return false;
        }
        UIFeedbackElementTriggerWhenRunSkippedConfig rhs = ((UIFeedbackElementTriggerWhenRunSkippedConfig) other);
        return ((this.when == rhs.when)||((this.when!= null)&&this.when.equals(rhs.when)));
    }

}
