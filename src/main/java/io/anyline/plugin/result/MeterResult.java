/*
 * Holds a meter reading parsed from JSON as a required value string with optional unit and
 * position strings, and offers value equality and a debug string over all three.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import javax.validation.constraints.NotNull;

import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.StringAppender;
import thirdparty.charappend.StringAppendAndPeek;

public class MeterResult {

    @Json(name = "value")
    @NotNull
    private String value;
    @Json(name = "unit")
    private String unit;
    @Json(name = "position")
    private String position;
    
    public String getValue() {
        return value;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
    
    public String getUnit() {
        return unit;
    }
    
    public void setUnit(String unit) {
        this.unit = unit;
    }
    
    public String getPosition() {
        return position;
    }
    
    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity hash makes each instance's text unique, even for equal readings.
        ClassNameAppender.appendClassNameAndChar(MeterResult.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("value");
        sb.append('=');
        String valueValue = this.value;
        StringAppender.appendFourStrings(sb, ((valueValue == null)?"<null>":valueValue), ',', "unit", '=');
        String unitValue = this.unit;
        StringAppender.appendFourStrings(sb, ((unitValue == null)?"<null>":unitValue), ',', "position", '=');
        String positionValue = this.position;
        // position is last and is a String, so it goes through the String append-and-peek helper.
        // A returned ',' is overwritten with ']'; any other result appends ']'.
        if (StringAppendAndPeek.appendStringAndCharAt(sb, ((positionValue == null)?"<null>":positionValue), ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds unit, then position, then value, with null adding 0; all three null gives 31^3 =
        // 29791.
        result = ((result* 31)+((this.unit == null)? 0 :this.unit.hashCode()));
        result = ((result* 31)+((this.position == null)? 0 :this.position.hashCode()));
        result = ((result* 31)+((this.value == null)? 0 :this.value.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof MeterResult) == false) {
            return false;
        }
        MeterResult rhs = ((MeterResult) other);
        // Compares the same three fields that hashCode reads, so equal readings hash alike; a null
        // on only one side makes the result false.
        return (((this.unit == rhs.unit)||((this.unit!= null)&&this.unit.equals(rhs.unit)))&&((this.position == rhs.position)||((this.position!= null)&&this.position.equals(rhs.position))))&&((this.value == rhs.value)||((this.value!= null)&&this.value.equals(rhs.value)));
    }

}
