/*
 * Holds one decoded barcode that Moshi fills from the JSON keys value, format and coordinates, and
 * gives it value-based equality, hashing and a debug string. equals and hashCode read the same
 * three fields in the same order, so two barcodes that are equal also hash alike. toString builds
 * a bracketed text naming the three fields after the class name and identity hash.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.StringAppender;

/**
 * One found barcode: its decoded value, the name of its format, and its four corners as a flat
 * list of coordinate pairs. The coordinate list starts empty and not null.
 */
public class Barcode {

    @Json(name = "value")
    private String value;
    @Json(name = "format")
    private String format;
    @Json(name = "coordinates")
    private List<Integer> coordinates = new ArrayList<Integer>();

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this barcode's equality
     * and hash.
     */
    public List<Integer> getCoordinates() {
        return coordinates;
    }

    /**
     * Stores the reference as given; a null list is accepted and then hashes as 0 and prints as
     * <null>.
     */
    public void setCoordinates(List<Integer> coordinates) {
        this.coordinates = coordinates;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(Barcode.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("value");
        sb.append('=');
        String valueText = this.value;
        // Null fields are printed as the text <null> instead of being passed on as null.
        StringAppender.appendFourStrings(sb, ((valueText == null)?"<null>":valueText), ',', "format", '=');
        String formatText = this.format;
        StringAppender.appendFourStrings(sb, ((formatText == null)?"<null>":formatText), ',', "coordinates", '=');
        Object coordinatesValue = this.coordinates;
        // When the helper returns a comma as the peeked character, CharSetter is given ']' to
        // place one from the end; otherwise ']' is appended.
        if (AppendAndPeekChar.appendAndCharAt(sb, ((coordinatesValue == null)?"<null>":coordinatesValue), ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each field folds in as result*31 plus its hash, and a null adds 0. A fresh barcode has
        // null value and format and an empty list, which hashes to 1, so it gives ((1*31)*31)*31+1
        // = 29792.
        result = ((result* 31)+((this.value == null)? 0 :this.value.hashCode()));
        result = ((result* 31)+((this.format == null)? 0 :this.format.hashCode()));
        result = ((result* 31)+((this.coordinates == null)? 0 :this.coordinates.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Barcode) == false) {
            return false;
        }
        Barcode rhs = ((Barcode) other);
        // Each pair of fields matches when both are null or equals holds; coordinates compare
        // element by element and in order, as List.equals does.
        return ((((this.value == rhs.value)||((this.value!= null)&&this.value.equals(rhs.value)))&&((this.format == rhs.format)||((this.format!= null)&&this.format.equals(rhs.format))))&&((this.coordinates == rhs.coordinates)||((this.coordinates!= null)&&this.coordinates.equals(rhs.coordinates))));
    }

}
