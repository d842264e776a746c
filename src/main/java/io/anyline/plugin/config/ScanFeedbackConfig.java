/*
 * Holds the shape, animation and on-result feedback settings for a scan view, with Moshi's @Json
 * names tying each field to a JSON key. Two nested enums tie each style or animation constant to
 * its lowercase JSON label. Style and animation start as RECT and NONE whenever an instance is
 * built. Every other setting stays null until a setter or the JSON reader fills it, so callers
 * must treat null as "unset". toString, hashCode and equals all read the same eleven fields, and
 * each enum resolves labels through a map its static block fills once from values().
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.HashMap;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppender;

public class ScanFeedbackConfig {

    /**
     * Starts as RECT, looked up through Style.fromValue("rect") on every construction; fromValue
     * throws IllegalArgumentException when no constant carries that label, so changing RECT's
     * label would make every new instance fail to build.
     */
    @Json(name = "style")
    private ScanFeedbackConfig.Style style = ScanFeedbackConfig.Style.fromValue("rect");
    /**
     * Defaults to NONE the same way; a setter may still store null, which toString prints as
     * "<null>" and equals and hashCode treat as a value of its own.
     */
    @Json(name = "animation")
    private ScanFeedbackConfig.Animation animation = ScanFeedbackConfig.Animation.fromValue("none");
    /**
     * Boxed Integers so an absent key can stay null rather than 0; callers that unbox these
     * getters must check for null first.
     */
    @Json(name = "redrawTimeout")
    private Integer redrawTimeout;
    @Json(name = "cornerRadius")
    private Integer cornerRadius;
    @Json(name = "animationDuration")
    private Integer animationDuration;
    @Json(name = "strokeWidth")
    private Integer strokeWidth;
    /**
     * Colours are kept as raw text; nothing here parses or checks their format.
     */
    @Json(name = "strokeColor")
    private String strokeColor;
    @Json(name = "fillColor")
    private String fillColor;
    /**
     * Boolean objects rather than primitives, so "not set" stays distinct from false.
     */
    @Json(name = "beepOnResult")
    private Boolean beepOnResult;
    @Json(name = "blinkAnimationOnResult")
    private Boolean blinkAnimationOnResult;
    @Json(name = "vibrateOnResult")
    private Boolean vibrateOnResult;

    public ScanFeedbackConfig.Style getStyle() {
        return this.style;
    }

    /**
     * Accepts null, which replaces the RECT default; nothing here restores it.
     */
    public void setStyle(ScanFeedbackConfig.Style style) {
        this.style = style;
    }

    public ScanFeedbackConfig.Animation getAnimation() {
        return this.animation;
    }

    public void setAnimation(ScanFeedbackConfig.Animation animation) {
        this.animation = animation;
    }

    public Integer getRedrawTimeout() {
        return this.redrawTimeout;
    }

    public void setRedrawTimeout(Integer redrawTimeout) {
        this.redrawTimeout = redrawTimeout;
    }

    public Integer getCornerRadius() {
        return this.cornerRadius;
    }

    public void setCornerRadius(Integer cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public Integer getAnimationDuration() {
        return this.animationDuration;
    }

    public void setAnimationDuration(Integer animationDuration) {
        this.animationDuration = animationDuration;
    }

    public Integer getStrokeWidth() {
        return this.strokeWidth;
    }

    public void setStrokeWidth(Integer strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public String getStrokeColor() {
        return this.strokeColor;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public String getFillColor() {
        return this.fillColor;
    }

    public void setFillColor(String fillColor) {
        this.fillColor = fillColor;
    }

    public Boolean getBeepOnResult() {
        return this.beepOnResult;
    }

    public void setBeepOnResult(Boolean beepOnResult) {
        this.beepOnResult = beepOnResult;
    }

    public Boolean getBlinkAnimationOnResult() {
        return this.blinkAnimationOnResult;
    }

    public void setBlinkAnimationOnResult(Boolean blinkAnimationOnResult) {
        this.blinkAnimationOnResult = blinkAnimationOnResult;
    }

    public Boolean getVibrateOnResult() {
        return this.vibrateOnResult;
    }

    public void setVibrateOnResult(Boolean vibrateOnResult) {
        this.vibrateOnResult = vibrateOnResult;
    }

    /**
     * Starts with a class-based prefix, '@', the identity hash in hex and '['. Because the
     * identity hash is used instead of hashCode, two equal configurations still print different
     * prefixes.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(ScanFeedbackConfig.class, sb, '@').append( Integer.toHexString( System.identityHashCode(this)) ).append('[');
        sb.append("style");
        sb.append('=');
        // Each null field is swapped for the text "<null>" before it is passed to an append
        // helper, so no helper is handed null.
        Object fieldValue = this.style;
        if(fieldValue == null) {
            fieldValue = "<null>";
        }

        // The calls chain from field to field: each one is passed the value just read, the ','
        // separator, the next field's name and '=', walking all eleven fields in declaration
        // order.
        ObjectStringAppender.appendFourParts(sb, fieldValue, ',', "animation", '=');
        fieldValue = this.animation;
        if(fieldValue == null) {
            fieldValue = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, fieldValue, ',', "redrawTimeout", '=');
        fieldValue = this.redrawTimeout;
        if(fieldValue == null) {
            fieldValue = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, fieldValue, ',', "cornerRadius", '=');
        fieldValue = this.cornerRadius;
        if(fieldValue == null) {
            fieldValue = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, fieldValue, ',', "animationDuration", '=');
        fieldValue = this.animationDuration;
        if(fieldValue == null) {
            fieldValue = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, fieldValue, ',', "strokeWidth", '=');
        fieldValue = this.strokeWidth;
        if(fieldValue == null) {
            fieldValue = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, fieldValue, ',', "strokeColor", '=');
        // strokeColor and fillColor are String-typed, so they go through the String helper instead
        // of the Object one.
        String textValue = this.strokeColor;
        if(textValue == null) {
            textValue = "<null>";
        }

        StringAppender.appendFourStrings(sb, textValue, ',', "fillColor", '=');
        textValue = this.fillColor;
        if(textValue == null) {
            textValue = "<null>";
        }

        StringAppender.appendFourStrings(sb, textValue, ',', "beepOnResult", '=');
        fieldValue = this.beepOnResult;
        if(fieldValue == null) {
            fieldValue = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, fieldValue, ',', "blinkAnimationOnResult", '=');
        fieldValue = this.blinkAnimationOnResult;
        if(fieldValue == null) {
            fieldValue = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, fieldValue, ',', "vibrateOnResult", '=');
        fieldValue = this.vibrateOnResult;
        if(fieldValue == null) {
            fieldValue = "<null>";
        }

        // appends the last value and separator, then replaces a trailing separator with the closing bracket
        if(AppendAndPeekChar.appendAndCharAt(sb, fieldValue, ',', 1) == ',') {
            // Writes ']' over the last character, which the check just found to be ','.
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            // Reached only when the last character is not ','; the bracket is appended instead of
            // overwriting.
            sb.append(']');
        }

        return sb.toString();
    }

    /**
     * Folds the eleven field hashes as result = 31 * result + h, with null counting as 0. The
     * order differs from declaration order, but the field set matches equals, so equal instances
     * hash alike. The enum fields use Enum's identity-based hashCode, so the result can change
     * from one run to the next.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.animationDuration == null?0:this.animationDuration.hashCode());
        result = 31 * result + (this.strokeWidth == null?0:this.strokeWidth.hashCode());
        result = 31 * result + (this.fillColor == null?0:this.fillColor.hashCode());
        result = 31 * result + (this.blinkAnimationOnResult == null?0:this.blinkAnimationOnResult.hashCode());
        result = 31 * result + (this.redrawTimeout == null?0:this.redrawTimeout.hashCode());
        result = 31 * result + (this.vibrateOnResult == null?0:this.vibrateOnResult.hashCode());
        result = 31 * result + (this.beepOnResult == null?0:this.beepOnResult.hashCode());
        result = 31 * result + (this.style == null?0:this.style.hashCode());
        result = 31 * result + (this.strokeColor == null?0:this.strokeColor.hashCode());
        result = 31 * result + (this.animation == null?0:this.animation.hashCode());
        result = 31 * result + (this.cornerRadius == null?0:this.cornerRadius.hashCode());
        return result;
    }

    /**
     * A field matches when both references are identical, which covers both null, or when this
     * side is non-null and equals the other. Two distinct boxes of Integer 5 therefore fail == but
     * pass equals. instanceof rejects a null argument and accepts subclasses.
     */
    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof ScanFeedbackConfig)) {
            return false;
        } else {
            ScanFeedbackConfig rhs = (ScanFeedbackConfig)other;
            return (this.animationDuration == rhs.animationDuration || this.animationDuration != null && this.animationDuration.equals( rhs.animationDuration)) && (this.strokeWidth == rhs.strokeWidth || this.strokeWidth != null && this.strokeWidth.equals( rhs.strokeWidth)) && (this.fillColor == rhs.fillColor || this.fillColor != null && this.fillColor.equals( rhs.fillColor)) && (this.blinkAnimationOnResult == rhs.blinkAnimationOnResult || this.blinkAnimationOnResult != null && this.blinkAnimationOnResult.equals( rhs.blinkAnimationOnResult)) && (this.redrawTimeout == rhs.redrawTimeout || this.redrawTimeout != null && this.redrawTimeout.equals( rhs.redrawTimeout)) && (this.vibrateOnResult == rhs.vibrateOnResult || this.vibrateOnResult != null && this.vibrateOnResult.equals( rhs.vibrateOnResult)) && (this.beepOnResult == rhs.beepOnResult || this.beepOnResult != null && this.beepOnResult.equals( rhs.beepOnResult)) && (this.style == rhs.style || this.style != null && this.style.equals( rhs.style)) && (this.strokeColor == rhs.strokeColor || this.strokeColor != null && this.strokeColor.equals( rhs.strokeColor)) && (this.animation == rhs.animation || this.animation != null && this.animation.equals( rhs.animation)) && (this.cornerRadius == rhs.cornerRadius || this.cornerRadius != null && this.cornerRadius.equals( rhs.cornerRadius));
        }
    }

    public static enum Animation {
        @Json(
                name = "none"
        )
        NONE("none"),
        @Json(
                name = "traverse_single"
        )
        TRAVERSE_SINGLE("traverse_single"),
        @Json(
                name = "traverse_multi"
        )
        TRAVERSE_MULTI("traverse_multi"),
        @Json(
                name = "kitt"
        )
        KITT("kitt"),
        @Json(
                name = "blink"
        )
        BLINK("blink"),
        @Json(
                name = "resize"
        )
        RESIZE("resize"),
        @Json(
                name = "pulse"
        )
        PULSE("pulse"),
        @Json(
                name = "pulse_random"
        )
        PULSE_RANDOM("pulse_random");

        /**
         * Filled by the static block below. The enum constants are constructed before this field
         * is assigned, so registering from the constructor would hit a null map.
         */
        private static final HashMap<String, ScanFeedbackConfig.Animation> valuesByLabel = new HashMap();
        private final String label;


        static {
            // Runs once, after every constant exists; if two constants shared a label, the later
            // one would overwrite the earlier in the map.
            ScanFeedbackConfig.Animation[] animations = values();
            int length = animations.length;

            for(int i = 0; i < length; ++i) {
                ScanFeedbackConfig.Animation v = animations[i];
                valuesByLabel.put( v.label, v);
            }

        }

        private Animation(String label) {
            this.label = label;
        }

        /**
         * Lookup is exact and case-sensitive: "kitt" gives KITT, but "KITT" throws
         * IllegalArgumentException with the text as its message. null finds no entry and throws as
         * well.
         */
        public static ScanFeedbackConfig.Animation fromValue(String value) {
            ScanFeedbackConfig.Animation animation = valuesByLabel.get(value);
            if(animation != null) {
                return animation;
            } else {
                throw new IllegalArgumentException(value);
            }
        }

        /**
         * Returns the JSON label, for example "pulse_random" rather than PULSE_RANDOM, so any text
         * built from this enum uses the JSON spelling.
         */
        @Override
        public String toString() {
            return this.label;
        }

        public String value() {
            return this.label;
        }
    }

    /**
     * Mirrors Animation, with the same label-per-constant, static map and lookup; RECT is the
     * constant the outer class picks as its default.
     */
    public static enum Style {
        @Json(
                name = "none"
        )
        NONE("none"),
        @Json(
                name = "rect"
        )
        RECT("rect"),
        @Json(
                name = "contour_rect"
        )
        CONTOUR_RECT("contour_rect"),
        @Json(
                name = "contour_point"
        )
        CONTOUR_POINT("contour_point"),
        @Json(
                name = "contour_underline"
        )
        CONTOUR_UNDERLINE("contour_underline"),
        @Json(
                name = "animated_rect"
        )
        ANIMATED_RECT("animated_rect");

        /**
         * Filled only by the static block, for the same initialization-order reason as Animation's
         * map.
         */
        private static final HashMap<String, ScanFeedbackConfig.Style> valuesByLabel = new HashMap();
        private final String label;


        static {
            ScanFeedbackConfig.Style[] styles = values();
            int length = styles.length;

            for(int i = 0; i < length; ++i) {
                ScanFeedbackConfig.Style v = styles[i];
                valuesByLabel.put( v.label, v);
            }

        }

        private Style(String label) {
            this.label = label;
        }

        /**
         * Same contract as Animation.fromValue: "contour_point" yields CONTOUR_POINT, while an
         * unknown label or null throws IllegalArgumentException.
         */
        public static ScanFeedbackConfig.Style fromValue(String value) {
            ScanFeedbackConfig.Style style = valuesByLabel.get(value);
            if(style != null) {
                return style;
            } else {
                throw new IllegalArgumentException(value);
            }
        }

        @Override
        public String toString() {
            return this.label;
        }

        public String value() {
            return this.label;
        }
    }
}
