/*
 * Holds a rectangle as four boxed integers mapped to the JSON keys x, y, width and height, and
 * compares instances by value. Each field may be null until it is set, because the setters accept
 * null and the @NotNull constraints only take effect when a bean validator checks the object.
 * toString, hashCode and equals each handle a null field explicitly.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import javax.validation.constraints.NotNull;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

public class CropRect {

    @Json(name = "x")
    @NotNull
    private Integer x;

    @Json(name = "y")
    @NotNull
    private Integer y;

    @Json(name = "width")
    @NotNull
    private Integer width;

    @Json(name = "height")
    @NotNull
    private Integer height;

    public Integer getX() {
        return x;
    }

    public void setX(Integer x) {
        this.x = x;
    }

    public Integer getY() {
        return y;
    }

    public void setY(Integer y) {
        this.y = y;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity hash, printed in hex, makes each instance's string distinct even when
        // equals returns true for two instances.
        ClassNameAppender.appendClassNameAndChar(CropRect.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("x");
        sb.append('=');
        Object xField;
        // A null field prints as the marker <null> instead of failing.
        Object xText = ((xField = this.x) == null ? "<null>" : xField);
        ObjectStringAppender.appendFourParts(sb, xText, ',', "y", '=');
        Object yField;
        Object yText = ((yField = this.y) == null ? "<null>" : yField);
        ObjectStringAppender.appendFourParts(sb, yText, ',', "width", '=');
        Object widthField;
        Object widthText = ((widthField = this.width) == null ? "<null>" : widthField);
        ObjectStringAppender.appendFourParts(sb, widthText, ',', "height", '=');
        Object heightField;
        Object heightText = ((heightField = this.height) == null ? "<null>" : heightField);
        // Replace a trailing separator with the closing bracket
        char lastChar = AppendAndPeekChar.appendAndCharAt(sb, heightText, ',', 1);
        if (lastChar == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int prime = 31;
        Integer xField;
        int xHash = (xField = this.x) == null ? 0 : xField.hashCode();
        Integer widthField;
        // Fields are mixed in the order x, width, y, height, which is not declaration order, and a
        // null field counts as 0. With x=1, width=2, y=3 and height=4 the steps are
        // (31+1)*31+2=994, then 994*31+3=30817, then 30817*31+4=955331. With all four fields null
        // the result is 923521.
        int hashCode = (prime + xHash) * 31 + ((widthField = this.width) == null ? 0 : widthField.hashCode());
        Integer yField;
        int hashCode2 = hashCode * 31 + ((yField = this.y) == null ? 0 : yField.hashCode());
        Integer heightField;
        return hashCode2 * 31 + ((heightField = this.height) == null ? 0 : heightField.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CropRect)) {
            return false;
        }
        CropRect cropRect = (CropRect) obj;
        Integer thisX;
        Integer otherX;
        Integer thisWidth;
        Integer otherWidth;
        Integer thisY;
        Integer otherY;
        Integer thisHeight;
        Integer otherHeight;
        // Two fields match if both references are the same, which covers two nulls, or if this
        // side is non-null and equals the other. The same four fields feed hashCode, so equal
        // rectangles always hash alike. The instanceof test rejects null and accepts subclasses.
        return ((thisX = this.x) == (otherX = cropRect.x) || thisX != null && thisX.equals(otherX))
                && ((thisWidth = this.width) == (otherWidth = cropRect.width) || thisWidth != null && thisWidth.equals(otherWidth))
                && ((thisY = this.y) == (otherY = cropRect.y) || thisY != null && thisY.equals(otherY))
                && ((thisHeight = this.height) == (otherHeight = cropRect.height) || thisHeight != null && thisHeight.equals(otherHeight));
    }
}
