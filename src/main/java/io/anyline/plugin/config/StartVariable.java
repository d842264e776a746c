/*
 * Holds one key/value pair read from JSON: the key as text and the value as any object, both
 * marked @NotNull for Bean Validation. The setters still accept null, and only a validator run
 * reports it. toString, hashCode and equals cover both fields.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.constraints.NotNull;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.StringAppender;

public class StartVariable {

    @Json(name = "key")
    @NotNull
    private String key;
    /**
     * Typed as Object, so its runtime class is whatever the JSON reader produced; equals and
     * hashCode depend on that class's own implementations.
     */
    @Json(name = "value")
    @NotNull
    private Object value;

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(StartVariable.class, sb, '@').append( Integer.toHexString( System.identityHashCode(this)) ).append('[');
        sb.append("key");
        sb.append('=');
        String textValue = this.key;
        if(textValue == null) {
            textValue = "<null>";
        }

        StringAppender.appendFourStrings(sb, textValue, ',', "value", '=');
        Object fieldValue = this.value;
        if(fieldValue == null) {
            fieldValue = "<null>";
        }

        // appends the last value and separator, then replaces a trailing separator with the closing bracket
        if(AppendAndPeekChar.appendAndCharAt(sb, fieldValue, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }

        return sb.toString();
    }

    /**
     * Value first, then key, with null counting as 0. Example: key "a" with a null value gives 1 →
     * 31 → 31 * 31 + 97 = 1058.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.value == null?0:this.value.hashCode());
        result = 31 * result + (this.key == null?0:this.key.hashCode());
        return result;
    }

    /**
     * Both fields must match, each either by the same reference (including both null) or by
     * equals; instanceof rejects a null argument.
     */
    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof StartVariable)) {
            return false;
        } else {
            StartVariable rhs = (StartVariable)other;
            return (this.value == rhs.value || this.value != null && this.value.equals( rhs.value)) && (this.key == rhs.key || this.key != null && this.key.equals( rhs.key));
        }
    }
}
