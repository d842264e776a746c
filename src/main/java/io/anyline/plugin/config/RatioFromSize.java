/*
 * Holds a width and a height, mapped to the JSON keys width and height through Moshi's @Json, both
 * boxed Doubles that start at 0.0. toString, hashCode and equals all use the two fields in the
 * same order.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

public class RatioFromSize {

    /**
     * Has no range check and is boxed, so negative values, NaN and null are all stored as given.
     */
    @Json(name = "width")
    private Double width = 0.0;

    @Json(name = "height")
    private Double height = 0.0;

    public Double getWidth() {
        return this.width;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

    public Double getHeight() {
        return this.height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity hash makes the text differ between instances that are equal.
        ClassNameAppender.appendClassNameAndChar(RatioFromSize.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("width");
        sb.append('=');
        Object value = this.width;
        if (value == null) {
            value = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, value, ',', "height", '=');
        value = this.height;
        if (value == null) {
            value = "<null>";
        }

        // The closing step works as in the other config: a comma returned here is replaced by ']',
        // otherwise ']' is appended.
        if (AppendAndPeekChar.appendAndCharAt(sb, value, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }

        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Computes 31 × (31 + hash of width) + hash of height, with 0 for a null field. For the
        // default 0.0 and 0.0 both hashes are 0, so the result is 961.
        int result = 1;
        int start = result * 31;
        Double widthValue = this.width;
        int hash = start + (widthValue == null ? 0 : widthValue.hashCode());
        hash *= 31;
        Double heightValue = this.height;
        hash += heightValue == null ? 0 : heightValue.hashCode();
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RatioFromSize)) {
            return false;
        } else {
            RatioFromSize rhs = (RatioFromSize)other;
            Double mine = this.width;
            Double theirs = rhs.width;
            // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal while two NaN
            // values are equal, unlike == on primitive doubles.
            if (mine == theirs || mine != null && mine.equals(theirs)) {
                mine = this.height;
                theirs = rhs.height;
                if (mine == theirs || mine != null && mine.equals(theirs)) {
                    return true;
                }
            }

            return false;
        }
    }
}
