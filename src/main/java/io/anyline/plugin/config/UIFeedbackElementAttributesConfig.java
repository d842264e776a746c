/*
 * Holds the display attributes of one feedback element: text alignment, text colour, background
 * colour and image scale type. It is a plain bean whose fields map to JSON keys through Moshi
 * @Json names. Two nested enums hold the allowed string values for alignment and scaling, and each
 * offers a reverse lookup from string to constant. toString, hashCode and equals all cover the
 * same four fields, so two instances with equal field values compare equal and hash alike.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.HashMap;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppender;

public class UIFeedbackElementAttributesConfig {

    /**
     * Each constant keeps the exact lowercase string that serves as its JSON name and as its
     * toString output, so printing an alignment gives "center", not "CENTER".
     */
    public enum TextAlignment {

        @Json(name = "left")
        LEFT("left"),
        @Json(name = "right")
        RIGHT("right"),
        @Json(name = "center")
        CENTER("center");
        private final String value;
        /**
         * Reverse index from string value to constant, filled once by the static block below. An
         * enum's constants are created before its other static fields and blocks run, so values()
         * is already complete there.
         */
        private static final HashMap<String, TextAlignment> CONSTANTS = new HashMap<String, TextAlignment>();

        static {
            for (TextAlignment c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private TextAlignment(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * The lookup is exact and case-sensitive: fromValue("right") returns RIGHT, while "Right"
         * or null finds no entry and throws IllegalArgumentException whose message is the rejected
         * value.
         */
        public static TextAlignment fromValue(String value) {
            TextAlignment constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    public enum ImageScaleType {

        @Json(name = "center")
        CENTER("center"),
        @Json(name = "center_crop")
        CENTER_CROP("center_crop"),
        @Json(name = "fit_center")
        FIT_CENTER("fit_center"),
        @Json(name = "fit_xy")
        FIT_XY("fit_xy");
        private final String value;
        private static final HashMap<String, ImageScaleType> CONSTANTS = new HashMap<String, ImageScaleType>();

        static {
            for (ImageScaleType c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private ImageScaleType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Uses the same exact-match lookup as TextAlignment.fromValue: "fit_xy" gives FIT_XY, but
         * "fitXY" or null throws IllegalArgumentException.
         */
        public static ImageScaleType fromValue(String value) {
            ImageScaleType constant = CONSTANTS.get(value);
            if (constant == null) {
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * The field initialisers give CENTER alignment and FIT_CENTER scaling until something sets
     * them, while both colours start null. The setters accept null for every field, and toString,
     * hashCode and equals all handle that.
     */
    @Json(name = "textAlignment")
    private TextAlignment textAlignment = TextAlignment.CENTER;
    @Json(name = "textColor")
    private String textColor;
    @Json(name = "backgroundColor")
    private String backgroundColor;
    @Json(name = "imageScaleType")
    private ImageScaleType imageScaleType = ImageScaleType.FIT_CENTER;

    public TextAlignment getTextAlignment() {
        return textAlignment;
    }

    public void setTextAlignment(TextAlignment textAlignment) {
        this.textAlignment = textAlignment;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public ImageScaleType getImageScaleType() {
        return imageScaleType;
    }

    public void setImageScaleType(ImageScaleType imageScaleType) {
        this.imageScaleType = imageScaleType;
    }

    /**
     * Builds a debug string: the class name, '@', the identity hash in hex, then the four fields
     * in declaration order inside brackets, with each null shown as "<null>". The enum fields
     * print their lowercase value through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(
                io.anyline.plugin.config.UIFeedbackElementAttributesConfig.class, sb, '@').
        append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("textAlignment");
        sb.append('=');
        Object o;
        o = (this.textAlignment == null)? "<null>": this.textAlignment;
        ObjectStringAppender.appendFourParts(sb, o, ',', "textColor", '=');
        StringAppender.appendFourStrings(sb, (this.textColor == null)? "<null>": this.textColor, ',', "backgroundColor", '=');
        StringAppender.appendFourStrings(sb, (this.backgroundColor == null)? "<null>": this.backgroundColor, ',', "imageScaleType", '=');
        o = (this.imageScaleType == null)? "<null>": this.imageScaleType;
        // replace the trailing separator with the closing bracket
        if (AppendAndPeekChar.appendAndCharAt(sb, o, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');

        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Starts at 1 and folds in each field as result*31 + its hash, with null counting as 0, in the
     * order backgroundColor, imageScaleType, textColor, textAlignment. With all four fields null
     * the steps give 31, 961, 29791 and finally 923521. Enum hashes are identity-based, so the
     * result can differ between runs and should not be stored. Int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = ((result* 31)+((this.backgroundColor == null)? 0 :this.backgroundColor.hashCode()));
            result = ((result* 31)+((this.imageScaleType == null)? 0 :this.imageScaleType.hashCode()));
            result = ((result* 31)+((this.textColor == null)? 0 :this.textColor.hashCode()));
            result = ((result* 31)+((this.textAlignment == null)? 0 :this.textAlignment.hashCode()));
        return result;
    }

    /**
     * Compares the same four fields as hashCode, each null-safely: both null counts as equal, one
     * null does not. A null argument fails the instanceof test and returns false, while subclass
     * instances pass it.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if ((( other instanceof io.anyline.plugin.config.UIFeedbackElementAttributesConfig) == false)) {
                return false;
            }
        }

        io.anyline.plugin.config.UIFeedbackElementAttributesConfig rhs = ((io.anyline.plugin.config.UIFeedbackElementAttributesConfig)(other));
        if (!((this.backgroundColor == rhs.backgroundColor)||((this.backgroundColor!= null)&&this.backgroundColor.equals(rhs.backgroundColor)))) {
            return false;
        }
        if (!((this.imageScaleType == rhs.imageScaleType)||((this.imageScaleType!= null)&&this.imageScaleType.equals(rhs.imageScaleType)))) {
            return false;
        }
        if (!((this.textColor == rhs.textColor)||((this.textColor!= null)&&this.textColor.equals(rhs.textColor)))) {
            return false;
        }
        if (!((this.textAlignment == rhs.textAlignment)||((this.textAlignment!= null)&&this.textAlignment.equals(rhs.textAlignment)))) {
            return false;
        }
        return true;
    }

}
