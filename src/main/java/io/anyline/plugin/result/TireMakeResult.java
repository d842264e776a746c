/*
 * Carries one read text, which Moshi maps from the JSON key text, and compares, hashes and prints
 * the object by that text alone. Null counts as a value, so two results without text are equal and
 * both hash to 31.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.StringAppendAndPeek;

public class TireMakeResult {
    @Json(name = "text")
    private String text;

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        StringBuilder builder;
        String str;
        builder = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(TireMakeResult.class, builder, '@').append(
                        Integer.toHexString(System.identityHashCode(this)))
                .append('[');
        builder.append("text");
        builder.append('=');
        // A missing text prints as <null> rather than as null.
        if ((str = this.text) == null) {
            str = "<null>";
        }
        // replace a trailing separator with the closing bracket
        if (StringAppendAndPeek.appendStringAndCharAt(builder, str, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int textHash;
        String str;
        if ((str = this.text) == null) {
            textHash = 0;
        } else {
            textHash = str.hashCode();
        }
        // This matches the usual 31*1 + field hash: text "A" (hash 65) gives 96, and null gives
        // 31.
        return 31 + textHash;
    }

    @Override
    public boolean equals(Object object) {
        TireMakeResult result;
        String str;
        String str2;
        if (object == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(object instanceof TireMakeResult)) {
            return false;
        }
        // The reference test covers the both-null and same-string cases; otherwise String.equals
        // decides, so a null text never equals a set one.
        if ((str = this.text) == (str2 = (result = (TireMakeResult) object).text)
                || (str != null && str.equals(str2))) {
            return true;
        }
        return false;
    }
}
