package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.Valid;

import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppender;
import thirdparty.charappend.StringAppendAndPeek;

/**
 * Trigger matched on a variable name and value pair. Equality and hash cover all six fields, with
 * null equal only to null.
 */
@SuppressWarnings("all")
public class UIFeedbackElementTriggerScanInfoConfig  {

    /**
     * Defaults to false. An explicit JSON null replaces it, and getters can then return null.
     */
    @Json(name = "applyDefaultContent")
    private Boolean applyDefaultContent = false;
    @Json(name = "applyContentInstead")
    @Valid
    private UIFeedbackElementContentConfig applyContentInstead;
    @Json(name = "applyDefaultAttributes")
    private Boolean applyDefaultAttributes = false;
    @Json(name = "applyAttributesInstead")
    @Valid
    private UIFeedbackElementAttributesConfig applyAttributesInstead;
    /**
     * Defaults to the empty string, not null. An omitted key and an explicit "" compare equal,
     * while an explicit null does not equal either.
     */
    @Json(name = "varNameEquals")
    private String varNameEquals = "";
    @Json(name = "varValueEquals")
    private String varValueEquals = "";

    /**
     * get if default feedback content is applied on corresponding elements
     *
     * @return applyDefaultContent
     */
    public Boolean getApplyDefaultContent() {
        return applyDefaultContent;
    }

    /**
     * set if default feedback content is applied on corresponding elements
     *
     * @param applyDefaultContent - applyDefaultContent
     */
    public void setApplyDefaultContent(Boolean applyDefaultContent) {
        this.applyDefaultContent = applyDefaultContent;
    }

    /**
     * get content to be applied instead of default configured content on corresponding elements
     *
     * @return applyContentInstead
     */
    public UIFeedbackElementContentConfig getApplyContentInstead() {
        return applyContentInstead;
    }

    /**
     * set content to be applied instead of default configured content on corresponding elements
     *
     * @param applyContentInstead - applyContentInstead
     */
    public void setApplyContentInstead(UIFeedbackElementContentConfig applyContentInstead) {
        this.applyContentInstead = applyContentInstead;
    }

    /**
     * get if default attributes are applied on corresponding elements
     *
     * @return applyDefaultAttributes
     */
    public Boolean getApplyDefaultAttributes() {
        return applyDefaultAttributes;
    }

    /**
     * set if default attributes are applied on corresponding elements
     *
     * @param applyDefaultAttributes - applyDefaultAttributes
     */
    public void setApplyDefaultAttributes(Boolean applyDefaultAttributes) {
        this.applyDefaultAttributes = applyDefaultAttributes;
    }

    /**
     * get attributes to be applied instead of default configured attributes on corresponding elements
     *
     * @return applyAttributesInstead
     */
    public UIFeedbackElementAttributesConfig getApplyAttributesInstead() {
        return applyAttributesInstead;
    }

    /**
     * set attributes to be applied instead of default configured attributes on corresponding elements
     *
     * @param applyAttributesInstead - applyAttributesInstead
     */
    public void setApplyAttributesInstead(UIFeedbackElementAttributesConfig applyAttributesInstead) {
        this.applyAttributesInstead = applyAttributesInstead;
    }

    /**
     * get variable name of respective value in case variable of this name has value of 'varValueEquals'
     *
     * @return varNameEquals
     */
    public String getVarNameEquals() {
        return varNameEquals;
    }

    /**
     * set variable name of respective value in case variable of this name has value of 'varValueEquals'
     *
     * @param varNameEquals - varNameEquals
     */
    public void setVarNameEquals(String varNameEquals) {
        this.varNameEquals = varNameEquals;
    }

    /**
     * get required value of variable with name of 'varNameEquals'
     *
     * @return varValueEquals
     */
    public String getVarValueEquals() {
        return varValueEquals;
    }

    /**
     * set required value of variable with name of 'varNameEquals'
     *
     * @param varValueEquals - varValueEquals
     */
    public void setVarValueEquals(String varValueEquals) {
        this.varValueEquals = varValueEquals;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Identity hash in hex makes the string unique per instance even when equals is true.
        ClassNameAppender.appendClassNameAndChar(UIFeedbackElementTriggerScanInfoConfig.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("applyDefaultContent");
        builder.append('=');
        // Each call appends the current value, a ',', and the name of the next field with '='.
        // Field order here must match the names passed.
        ObjectStringAppender.appendFourParts(builder, ((this.applyDefaultContent == null)?"<null>":this.applyDefaultContent), ',', "applyContentInstead", '=');
        ObjectStringAppender.appendFourParts(builder, ((this.applyContentInstead == null)?"<null>":this.applyContentInstead), ',', "applyDefaultAttributes", '=');
        ObjectStringAppender.appendFourParts(builder, ((this.applyDefaultAttributes == null)?"<null>":this.applyDefaultAttributes), ',', "applyAttributesInstead", '=');
        ObjectStringAppender.appendFourParts(builder, ((this.applyAttributesInstead == null)?"<null>":this.applyAttributesInstead), ',', "varNameEquals", '=');
        // String fields go through StringAppender, while object fields go through
        // ObjectStringAppender. A null string is printed as "<null>".
        StringAppender.appendFourStrings(builder, ((this.varNameEquals == null)?"<null>":this.varNameEquals), ',', "varValueEquals", '=');
        // The trailing ',' after the final value is swapped for ']'. Otherwise ']' is appended.
        if (StringAppendAndPeek.appendStringAndCharAt(builder, ((this.varValueEquals == null)?"<null>":this.varValueEquals), ',', 1)==',') {
            CharSetter.setCharAtFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Hash order is varValueEquals before varNameEquals, reversed from the declaration. Keep
        // it aligned with equals only in field set, since order changes values.
        int result = 1;
        result = ((result* 31)+((this.applyAttributesInstead == null)? 0 :this.applyAttributesInstead.hashCode()));
        result = ((result* 31)+((this.applyDefaultContent == null)? 0 :this.applyDefaultContent.hashCode()));
        result = ((result* 31)+((this.applyContentInstead == null)? 0 :this.applyContentInstead.hashCode()));
        result = ((result* 31)+((this.applyDefaultAttributes == null)? 0 :this.applyDefaultAttributes.hashCode()));
        result = ((result* 31)+((this.varValueEquals == null)? 0 :this.varValueEquals.hashCode()));
        result = ((result* 31)+((this.varNameEquals == null)? 0 :this.varNameEquals.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UIFeedbackElementTriggerScanInfoConfig) == false) {
            return false;
        }
        UIFeedbackElementTriggerScanInfoConfig rhs = ((UIFeedbackElementTriggerScanInfoConfig) other);
        // The comparison is null-safe per field, and all six must match.
        return (((((((this.applyAttributesInstead == rhs.applyAttributesInstead)||((this.applyAttributesInstead!= null)&&this.applyAttributesInstead.equals(rhs.applyAttributesInstead)))&&((this.applyDefaultContent == rhs.applyDefaultContent)||((this.applyDefaultContent!= null)&&this.applyDefaultContent.equals(rhs.applyDefaultContent))))&&((this.applyContentInstead == rhs.applyContentInstead)||((this.applyContentInstead!= null)&&this.applyContentInstead.equals(rhs.applyContentInstead))))&&((this.applyDefaultAttributes == rhs.applyDefaultAttributes)||((this.applyDefaultAttributes!= null)&&this.applyDefaultAttributes.equals(rhs.applyDefaultAttributes))))&&((this.varValueEquals == rhs.varValueEquals)||((this.varValueEquals!= null)&&this.varValueEquals.equals(rhs.varValueEquals))))&&((this.varNameEquals == rhs.varNameEquals)||((this.varNameEquals!= null)&&this.varNameEquals.equals(rhs.varNameEquals))));
    }

}
