/*
 * Holds a single optional text value bound to the JSON key text. It compares and hashes by that
 * value, and its toString prints the class name, the identity hash and the value.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.StringAppendAndPeek;

/**
 * Mutable and unvalidated: text may stay null, and the implicit constructor leaves it null.
 */
public class OcrResult {


    @Json(name = "text")
    private String text;


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity hash in the header makes two equal instances print differently.
        ClassNameAppender.appendClassNameAndChar(OcrResult.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("text");
        sb.append('=');
        String text;
        if((text = this.text) == null) {
            text = "<null>";
        }
        // a trailing separator is replaced by the closing bracket
        if (StringAppendAndPeek.appendStringAndCharAt(sb, text, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Computes 1 * 31 + hash of text, so a null text gives 31 and "A" gives 31 + 65 = 96.
        int result = 1;
        String text;
        int textHash;
        if ((text = this.text) == null) {
            textHash = 0;
        } else {
            textHash = text.hashCode();
        }
        result = ((result * 31)+ textHash);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        boolean equals;
        if (other == this) {
            equals = true;
        } else {
            if (other instanceof OcrResult) {
                OcrResult rhs = ((OcrResult) other);
                String text;
                String textRhs;
                // Identical references match, including both being null; otherwise this side must
                // be non-null and equal to the other's text.
                if (((text = this.text) == (textRhs = rhs.text)||((text!= null)&&text.equals(textRhs)))) {
                    equals = true;
                } else {
                    equals = false;
                }
            } else {
                equals = false;
            }
        }
        return equals;
    }
}
