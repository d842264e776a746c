/*
 * Pairs a text string with an integer confidence, mapped to the JSON keys text and confidence. The
 * confidence starts at -1 and is declared to lie between -1 and 100. toString, hashCode and equals
 * each read both fields null-safely, so instances compare by value.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.StringAppender;

public class Cyrillic {

    @Json(name = "text")
    @NotNull
    private String text;

    /**
     * Starts at -1, the lower bound of the declared range. setConfidence still stores any Integer,
     * null included, because the range is only checked when a bean validator runs.
     */
    @Json(name = "confidence")
    @DecimalMin("-1")
    @DecimalMax("100")
    @NotNull
    private Integer confidence = -1;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getConfidence() {
        return confidence;
    }

    public void setConfidence(Integer confidence) {
        this.confidence = confidence;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(Cyrillic.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("text");
        sb.append('=');
        String textValue;
        String textField;
        // The text field is a String, so it goes through StringAppender rather than the
        // Object-based path used for confidence. A null text prints as <null>.
        if ((textField = this.text) == null) {
            textValue = "<null>";
        }
        else {
            textValue = textField;
        }
        StringAppender.appendFourStrings(sb, textValue, ',', "confidence", '=');
        Object confidenceField;
        Object confidenceText = ((confidenceField = this.confidence) == null ? "<null>" : confidenceField);
        // Replace a trailing separator with the closing bracket
        char lastChar = AppendAndPeekChar.appendAndCharAt(sb, confidenceText, ',', 1);
        if (lastChar == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        }
        else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String textField;
        int textHash = (textField = this.text) == null ? 0 : textField.hashCode();
        Integer confidenceField;
        // A null field adds 0. For a fresh instance, with text null and confidence -1, the result
        // is (31+0)*31+(-1)=960.
        return (31 + textHash) * 31 + ((confidenceField = this.confidence) == null ? 0 : confidenceField.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Cyrillic)) {
            return false;
        }
        Cyrillic cyrillic = (Cyrillic) obj;
        String thisText;
        String otherText;
        Integer thisConfidence;
        Integer otherConfidence;
        // Reference equality covers the case of two nulls; otherwise equals is called on this side
        // only after a null check. Both fields compared here are the ones hashed above.
        return ((thisText = this.text) == (otherText = cyrillic.text) || thisText != null && thisText.equals(otherText))
                && ((thisConfidence = this.confidence) == (otherConfidence = cyrillic.confidence) || thisConfidence != null && thisConfidence.equals(otherConfidence));
    }

}
