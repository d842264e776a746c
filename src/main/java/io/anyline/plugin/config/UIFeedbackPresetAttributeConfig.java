/*
 * Holds one name/value pair of a feedback preset, bound by Moshi to the JSON keys "attributeName"
 * and "attributeValue". Both fields start null, and neither accessor checks or converts its
 * argument. toString, hashCode and equals all use both fields with null-safe handling, so two
 * pairs are equal only when name and value each match or are both null.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.StringAppender;
import thirdparty.charappend.StringAppendAndPeek;

@SuppressWarnings("all")
public class UIFeedbackPresetAttributeConfig  {

    /**
     * No initializer, so a JSON object lacking this key leaves it null, which toString prints as
     * "<null>".
     */
    @Json(name = "attributeName")
    private String attributeName;
    @Json(name = "attributeValue")
    private String attributeValue;

    /**
     * name of the attributes key
     *
     * @return attributeName
     */
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * name of the attributes key
     *
     * @param attributeName - attributeName
     */
    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    /**
     * value of attributes value with key named 'attributeName'
     *
     * @return attributeValue
     */
    public String getAttributeValue() {
        return attributeValue;
    }

    /**
     * value of attributes value with key named 'attributeName'
     *
     * @param attributeValue - attributeValue
     */
    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(UIFeedbackPresetAttributeConfig.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("attributeName");
        builder.append('=');
        // Writes the name followed by the separator and the label for the value, leaving only the
        // last field for the closing step below.
        StringAppender.appendFourStrings(builder, ((this.attributeName == null)?"<null>":this.attributeName), ',', "attributeValue", '=');
        // The closing step either turns the ',' the helper reports into ']' or appends ']' when it
        // reports another character.
        if (StringAppendAndPeek.appendStringAndCharAt(builder, ((this.attributeValue == null)?"<null>":this.attributeValue), ',', 1)==',') {
            CharSetter.setCharAtFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Value is hashed before name; both null gives 31*(31*1+0)+0 = 961, and name "a" (hash 97)
        // with a null value gives 31*31+97 = 1058.
        result = ((result* 31)+((this.attributeValue == null)? 0 :this.attributeValue.hashCode()));
        result = ((result* 31)+((this.attributeName == null)? 0 :this.attributeName.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UIFeedbackPresetAttributeConfig) == false) {
            return false;
        }
        UIFeedbackPresetAttributeConfig rhs = ((UIFeedbackPresetAttributeConfig) other);
        // Each field passes if both sides are the same reference, covering both null, or the left
        // is non-null and equals the right.
        return (((this.attributeValue == rhs.attributeValue)||((this.attributeValue!= null)&&this.attributeValue.equals(rhs.attributeValue)))&&((this.attributeName == rhs.attributeName)||((this.attributeName!= null)&&this.attributeName.equals(rhs.attributeName))));
    }

}
