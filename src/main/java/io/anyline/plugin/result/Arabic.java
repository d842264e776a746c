/*
 * Holds one recognized Arabic text result as a Moshi-mapped value: the text and its confidence.
 * equals and hashCode compare them field by field, and toString prints them. The validation
 * annotations declare both fields required and confidence within -1 to 100.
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

/**
 * Recognized Arabic text with its confidence, mapped from the JSON keys "text" and "confidence".
 */
public class Arabic {

    @Json(name = "text")
    @NotNull
    private String text;
    /**
     * Starts at -1, the low end of the declared range, while text starts null.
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
    
    /**
     * Takes a boxed Integer, so null can be stored; toString, hashCode and equals all accept it.
     */
    public void setConfidence(Integer confidence) {
        this.confidence = confidence;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(Arabic.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("text");
        sb.append('=');
        String textValue = this.text;
        StringAppender.appendFourStrings(sb, ((textValue == null)?"<null>":textValue), ',', "confidence", '=');
        Object confidenceValue = this.confidence;
        if (AppendAndPeekChar.appendAndCharAt(sb, ((confidenceValue == null)?"<null>":confidenceValue), ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.text == null)? 0 :this.text.hashCode()));
        // An Integer hashes to its own value, so a fresh instance (null text, confidence -1) gives
        // 1*31+0 = 31, then 31*31-1 = 960.
        result = ((result* 31)+((this.confidence == null)? 0 :this.confidence.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Arabic) == false) {
            return false;
        }
        Arabic rhs = ((Arabic) other);
        // Confidence compares with equals after the reference check, so two distinct Integer
        // objects holding 85 still match.
        return (((this.text == rhs.text)||((this.text!= null)&&this.text.equals(rhs.text)))&&((this.confidence == rhs.confidence)||((this.confidence!= null)&&this.confidence.equals(rhs.confidence))));
    }

}
