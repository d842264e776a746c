/*
 * Holds one odometer reading as a single string that Moshi reads from and writes to the JSON key
 * "value". equals and hashCode depend only on that string. toString prints it, with "<null>" when
 * it is missing.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import javax.validation.constraints.NotNull;

import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.StringAppendAndPeek;

public class OdometerResult {

    @Json(name = "value")
    @NotNull
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder();
        // The tag after '@' comes from System.identityHashCode, not hashCode(). Two equal
        // instances therefore print different hex tags.
        ClassNameAppender.appendClassNameAndChar(OdometerResult.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("value");
        builder.append('=');
        Object value;
        if ((value = this.value)== null) {
            value = "<null>";
        }
        // value is the only field. The character the helper returns decides whether a character at
        // the end is replaced by ']' or a ']' is appended.
        if (StringAppendAndPeek.appendStringAndCharAt(builder, ((java.lang.String) value), ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        final int PRIME = 31;
        Object $value;
        int $value_1;
        // A null value contributes 0, so an empty instance hashes to 31*1+0 = 31. With value "a"
        // the result is 31+97 = 128.
        if (($value = this.value)== null) {
            $value_1 = 0;
        } else {
            $value_1 = $value.hashCode();
        }
        result = (result* PRIME)+$value_1;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OdometerResult)) {
            return false;
        } else {
            OdometerResult rhs = ((OdometerResult) o);
            Object thisValue;
            Object rhsValue;
            // This is true when both references are the same, which includes both being null.
            // Otherwise it needs a non-null own value whose equals accepts the other value, so
            // this null and the other non-null gives false.
            return ((thisValue = this.value) == (rhsValue = rhs.value)||(thisValue!= null)&&thisValue.equals(rhsValue));
        }
    }
}
