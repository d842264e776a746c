/*
 * Wraps a single text string read from and written to the JSON key "text" through Moshi; toString,
 * hashCode and equals look at nothing else, which keeps equal instances hashing to the same value.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.StringAppendAndPeek;

public class ContainerResult {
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
        ClassNameAppender.appendClassNameAndChar(ContainerResult.class, builder, '@').append(
                        Integer.toHexString(System.identityHashCode(this)))
                .append('[');
        builder.append("text");
        builder.append('=');
        // A null text prints as <null>, exactly as the literal text "<null>" would.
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
        // Result is 31 plus the text hash, 0 for null: null gives 31, and "a" gives 128 since "a"
        // hashes to 97.
        return 31 + textHash;
    }

    @Override
    public boolean equals(Object object) {
        ContainerResult result;
        String str;
        String str2;
        if (object == this) {
            return true;
        }
        if (!(object instanceof ContainerResult)) {
            return false;
        }
        // Reference equality covers the both-null case; otherwise a non-null text must
        // String.equals the other, so null versus text is unequal.
        if ((str = this.text) == (str2 = (result = (ContainerResult) object).text)
                || (str != null && str.equals(str2))) {
            return true;
        }
        return false;
    }
}
