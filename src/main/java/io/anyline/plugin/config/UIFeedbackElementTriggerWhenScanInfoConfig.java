/*
 * Holds one scan-info trigger condition under the JSON key "when", the condition deciding when
 * scan-info attributes apply to referencing elements. The nested object is stored and returned as
 * given, with no copying or checks. All three Object methods look only at this field and treat
 * null null-safely, so equal conditions give equal wrappers and equal hash codes.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;

@SuppressWarnings("all")
public class UIFeedbackElementTriggerWhenScanInfoConfig  {

    @Json(name = "when")
    @Valid
    private UIFeedbackElementTriggerScanInfoConfig when;

    /**
     * get condition element when scan info attributes are applied on elements that reference the attributes element
     *
     * @return when
     */
    public UIFeedbackElementTriggerScanInfoConfig getWhen() {
        return when;
    }

    /**
     * set condition element when scan info attributes are applied on elements that reference the attributes element
     *
     * @param whenElement - when
     */
    public void setWhen(UIFeedbackElementTriggerScanInfoConfig whenElement) {
        this.when = whenElement;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(UIFeedbackElementTriggerWhenScanInfoConfig.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        // The label printed is "whenElement", while the JSON key is "when".
        builder.append("whenElement");
        builder.append('=');
        // The whole nested condition is printed through its own toString, with "<null>" standing
        // in when none is set.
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
        // Starts from 1, so an unset condition hashes to 31 and a set one to 31 plus its hash.
        result = ((result* 31)+((this.when == null)? 0 :this.when.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UIFeedbackElementTriggerWhenScanInfoConfig) == false) {
            return false;
        }
        UIFeedbackElementTriggerWhenScanInfoConfig rhs = ((UIFeedbackElementTriggerWhenScanInfoConfig) other);
        // The same reference, including both null, counts as equal; otherwise the left condition
        // must be non-null and equal the right.
        return ((this.when == rhs.when)||((this.when!= null)&&this.when.equals(rhs.when)));
    }

}
