package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

/**
 * Moshi model for one trigger. Equality and hash cover all five fields, so two configs are equal
 * only when every field matches, with null equal only to null.
 */
@SuppressWarnings("all")
public class UIFeedbackElementTriggerRunSkippedConfig  {

    /**
     * Defaults to false, not null. A JSON document that omits the key keeps false, but an explicit
     * null replaces it, and toString then prints "<null>".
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
     * Defaults to 0, so a config with no codeEquals key compares as code 0, not as "no code".
     */
    @Json(name = "codeEquals")
    private Integer codeEquals = 0;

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
     * get required skipped code
     *
     * @return codeEquals
     */
    public Integer getCodeEquals() {
        return codeEquals;
    }

    /**
     * set required skipped code
     *
     * @param codeEquals - codeEquals
     */
    public void setCodeEquals(Integer codeEquals) {
        this.codeEquals = codeEquals;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Opens the text as class name, '@', identity hash in hex, then '['. The identity hash
        // differs per instance, so two equal configs still give different strings.
        ClassNameAppender.appendClassNameAndChar(UIFeedbackElementTriggerRunSkippedConfig.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("applyDefaultContent");
        builder.append('=');
        // Each call writes a value, then a ',', then the next field name and '='. The name for
        // each field is written by the call for the field before it.
        ObjectStringAppender.appendFourParts(builder, ((this.applyDefaultContent == null)?"<null>":this.applyDefaultContent), ',', "applyContentInstead", '=');
        ObjectStringAppender.appendFourParts(builder, ((this.applyContentInstead == null)?"<null>":this.applyContentInstead), ',', "applyDefaultAttributes", '=');
        ObjectStringAppender.appendFourParts(builder, ((this.applyDefaultAttributes == null)?"<null>":this.applyDefaultAttributes), ',', "applyAttributesInstead", '=');
        ObjectStringAppender.appendFourParts(builder, ((this.applyAttributesInstead == null)?"<null>":this.applyAttributesInstead), ',', "codeEquals", '=');
        // The last value is followed by a ',' as well. When the character just written is that
        // ',', it is overwritten with ']', so the text ends "...codeEquals=0]" and not
        // "...codeEquals=0,]".
        if (AppendAndPeekChar.appendAndCharAt(builder, ((this.codeEquals == null)?"<null>":this.codeEquals), ',', 1)==',') {
            CharSetter.setCharAtFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash in which a null field adds 0. The field order here differs
        // from toString, and reordering these lines changes every hash value.
        int result = 1;
        result = ((result* 31)+((this.applyAttributesInstead == null)? 0 :this.applyAttributesInstead.hashCode()));
        result = ((result* 31)+((this.applyDefaultContent == null)? 0 :this.applyDefaultContent.hashCode()));
        result = ((result* 31)+((this.applyContentInstead == null)? 0 :this.applyContentInstead.hashCode()));
        result = ((result* 31)+((this.applyDefaultAttributes == null)? 0 :this.applyDefaultAttributes.hashCode()));
        result = ((result* 31)+((this.codeEquals == null)? 0 :this.codeEquals.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UIFeedbackElementTriggerRunSkippedConfig) == false) {
            return false;
        }
        UIFeedbackElementTriggerRunSkippedConfig rhs = ((UIFeedbackElementTriggerRunSkippedConfig) other);
        // Each field is equal when both sides are the same reference (covering both null) or when
        // equals() holds. Any rule change here must be matched in hashCode.
        return ((((((this.applyAttributesInstead == rhs.applyAttributesInstead)||((this.applyAttributesInstead!= null)&&this.applyAttributesInstead.equals(rhs.applyAttributesInstead)))&&((this.applyDefaultContent == rhs.applyDefaultContent)||((this.applyDefaultContent!= null)&&this.applyDefaultContent.equals(rhs.applyDefaultContent))))&&((this.applyContentInstead == rhs.applyContentInstead)||((this.applyContentInstead!= null)&&this.applyContentInstead.equals(rhs.applyContentInstead))))&&((this.applyDefaultAttributes == rhs.applyDefaultAttributes)||((this.applyDefaultAttributes!= null)&&this.applyDefaultAttributes.equals(rhs.applyDefaultAttributes))))&&((this.codeEquals == rhs.codeEquals)||((this.codeEquals!= null)&&this.codeEquals.equals(rhs.codeEquals))));
    }

}
