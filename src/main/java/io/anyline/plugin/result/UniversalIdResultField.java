/*
 * Pairs the text and date parts of one ID field, which Moshi reads from textValues and dateValue,
 * and @Valid cascades Bean Validation into each part. equals and hashCode combine both parts in
 * the same order with null treated as a value, so a field with only a date differs from one with
 * only text. toString lists both parts after the class name and identity hash.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

/**
 * One field of an ID result: its text in the scripts that were read and, for a date field, the
 * date parts. Either may be null.
 */
public class UniversalIdResultField {

    @Json(name = "textValues")
    @Valid
    private TextValues textValues;
    @Json(name = "dateValue")
    @Valid
    private DateValue dateValue;

    public TextValues getTextValues() {
        return textValues;
    }

    public void setTextValues(TextValues textValues) {
        this.textValues = textValues;
    }

    public DateValue getDateValue() {
        return dateValue;
    }

    public void setDateValue(DateValue dateValue) {
        this.dateValue = dateValue;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(UniversalIdResultField.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("textValues");
        builder.append('=');
        Object textValues;
        // Null parts are swapped for the text <null> before printing, so no null reaches the
        // append helpers.
        if ((textValues = this.textValues)== null) {
            textValues = "<null>";
        }
        ObjectStringAppender.appendFourParts(builder, textValues, ',', "dateValue", '=');
        Object dateValue;
        if ((dateValue = this.dateValue)== null) {
            dateValue = "<null>";
        }
        // If the helper reports a comma, CharSetter puts ']' one from the end; any other character
        // means ']' is appended.
        if (AppendAndPeekChar.appendAndCharAt(builder, dateValue, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With both parts null the hash is (1*31+0)*31+0 = 961; larger values wrap around in int
        // arithmetic.
        result = ((result* 31)+((this.textValues == null)? 0 :this.textValues.hashCode()));
        result = ((result* 31)+((this.dateValue == null)? 0 :this.dateValue.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof UniversalIdResultField) == false) {
            return false;
        }
        UniversalIdResultField rhs = ((UniversalIdResultField) other);
        // Both parts must match, and each matches when both are null or its own equals holds.
        return (((this.textValues == rhs.textValues)||((this.textValues!= null)&&this.textValues.equals(rhs.textValues)))&&((this.dateValue == rhs.dateValue)||((this.dateValue!= null)&&this.dateValue.equals(rhs.dateValue))));
    }

}
