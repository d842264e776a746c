/*
 * Carries the payload of a feedback element: a content string, a display duration in milliseconds
 * and a priority level, with bean-validation bounds on the two numbers. toString, hashCode and
 * equals cover all three fields.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppender;

public class UIFeedbackElementContentConfig {

    /**
     * Defaults to an empty string rather than null, so code reading a fresh instance gets a
     * non-null value.
     */
    @Json(name = "contentValue")
    private String contentValue = "";
    /**
     * The bounds are inclusive, 0 to 1000000 ms (1000 s), and apply only when a bean validator
     * runs, so setDurationMills(-5) is stored without complaint. A null value passes these
     * constraints. The default is 0.
     */
    @Json(name = "durationMills")
    @DecimalMin("0")
    @DecimalMax("1000000")
    private Integer durationMills = 0;
    /**
     * Under validation the allowed range is 0 to 100 inclusive, and the default is 1. As with
     * durationMills, the setter does no check of its own.
     */
    @Json(name = "priorityLevel")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer priorityLevel = 1;

    public String getContentValue() {
        return contentValue;
    }

    public void setContentValue(String contentValue) {
        this.contentValue= contentValue;;
    }

    public Integer getDurationMills() {
        return durationMills;
    }

    public void setDurationMills(Integer durationMills) {
        this.durationMills= durationMills;;
    }

    public Integer getPriorityLevel() {
        return priorityLevel;
    }

    public void setPriorityLevel(Integer priorityLevel) {
        this.priorityLevel= priorityLevel;;
    }

    /**
     * Prints the class name, '@', the identity hash in hex, then contentValue, durationMills and
     * priorityLevel inside brackets, with nulls shown as "<null>".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar( io.anyline.plugin.config.UIFeedbackElementContentConfig.class, sb, '@').
            append(Integer.toHexString(System.identityHashCode(this)))
            .append('[');
        sb.append("contentValue")
            .append('=');

        Object o;

        StringAppender.appendFourStrings(sb, (this.contentValue == null)? "<null>": this.contentValue, ',', "durationMills", '=');

        o = (this.durationMills == null)? "<null>": this.durationMills;
        ObjectStringAppender.appendFourParts(sb, o, ',', "priorityLevel", '=');
        o = (this.priorityLevel == null)? "<null>": this.priorityLevel;

        // replace the trailing separator with the closing bracket
        if (AppendAndPeekChar.appendAndCharAt(sb, o, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Seeded with 1 and folded as result*31 + field hash in the order durationMills,
     * priorityLevel, contentValue, with null counting as 0. For a fresh instance, Integer hashes
     * equal their values, so the first two steps give 31*1+0 = 31 and 31*31+1 = 962 before
     * contentValue is folded in.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.durationMills == null)? 0 :this.durationMills.hashCode()));
        result = ((result* 31)+((this.priorityLevel == null)? 0 :this.priorityLevel.hashCode()));
        result = ((result* 31)+((this.contentValue == null)? 0 :this.contentValue.hashCode()));
        return result;
    }

    /**
     * Compares the three fields null-safely. Integer values are compared with equals, so two
     * distinct boxed 1000 objects still match.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if ((( other instanceof io.anyline.plugin.config.UIFeedbackElementContentConfig) == false)) {
                return false;
            }
        }

        io.anyline.plugin.config.UIFeedbackElementContentConfig rhs = ((io.anyline.plugin.config.UIFeedbackElementContentConfig)(other));
        if (!((this.durationMills == rhs.durationMills)||((this.durationMills!= null)&&this.durationMills.equals(rhs.durationMills)))) {
            return false;
        }
        if (!((this.priorityLevel == rhs.priorityLevel)||((this.priorityLevel!= null)&&this.priorityLevel.equals(rhs.priorityLevel)))) {
            return false;
        }
        if (!((this.contentValue == rhs.contentValue)||((this.contentValue!= null)&&this.contentValue.equals(rhs.contentValue)))) {
            return false;
        }
        return true;
    }

}
