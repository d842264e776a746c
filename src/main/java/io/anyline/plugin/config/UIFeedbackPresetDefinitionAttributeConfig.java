package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.StringAppender;
import thirdparty.charappend.StringAppendAndPeek;

/**
 * One attribute of a preset definition: its name, and the key in the preset content whose
 * "$name" placeholder takes the value a preset reference supplies. Both start null.
 */
@SuppressWarnings("all")
public class UIFeedbackPresetDefinitionAttributeConfig  {

    /**
     * Both fields stay null unless set. Nothing checks that elementName names a key that exists in
     * the content.
     */
    @Json(name = "name")
    private String name;
    @Json(name = "elementName")
    private String elementName;

    /**
     * name of the attribute, matched against a preset's attributeName
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * name of the attribute, matched against a preset's attributeName
     *
     * @param name - name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * key of the content value that is replaced
     *
     * @return elementName
     */
    public String getElementName() {
        return elementName;
    }

    /**
     * key of the content value that is replaced
     *
     * @param elementName - elementName
     */
    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    /**
     * A null name or elementName prints as "<null>", which cannot be told apart from the literal
     * string "<null>".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(UIFeedbackPresetDefinitionAttributeConfig.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("name");
        builder.append('=');
        StringAppender.appendFourStrings(builder, ((this.name == null)?"<null>":this.name), ',', "elementName", '=');
        if (StringAppendAndPeek.appendStringAndCharAt(builder, ((this.elementName == null)?"<null>":this.elementName), ',', 1)==',') {
            CharSetter.setCharAtFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * For example, name "a" with a null elementName gives (1*31 + 97)*31 + 0 = 3968.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.name == null)? 0 :this.name.hashCode()));
        result = ((result* 31)+((this.elementName == null)? 0 :this.elementName.hashCode()));
        return result;
    }

    /**
     * A null name equals only another null name. Comparison is case sensitive.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UIFeedbackPresetDefinitionAttributeConfig) == false) {
            return false;
        }
        UIFeedbackPresetDefinitionAttributeConfig rhs = ((UIFeedbackPresetDefinitionAttributeConfig) other);
        return (((this.name == rhs.name)||((this.name!= null)&&this.name.equals(rhs.name)))&&((this.elementName == rhs.elementName)||((this.elementName!= null)&&this.elementName.equals(rhs.elementName))));
    }

}
