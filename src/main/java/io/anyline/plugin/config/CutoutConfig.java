/*
 * Holds the cutout settings read from and written to JSON through Moshi, with each field mapped to
 * its JSON key by @Json. The nested objects are marked @Valid so that bean validation reaches into
 * them. Alignment and animation use nested enums whose labels are the JSON strings, and their
 * defaults are resolved through fromValue when the object is built. The value-style equals and
 * hashCode cover the same fifteen fields, and toString prints every field with nulls shown as
 * <null>. Each accessor reads or writes its field directly, with no checks or conversion.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.HashMap;

import javax.validation.Valid;

public class CutoutConfig
{

    /**
     * The default is resolved by label when the object is built, so loading this class also
     * initializes Alignment; a literal missing from its labelMap would make every construction
     * throw IllegalArgumentException.
     */
    @Json( name = "alignment")
    private Alignment alignment = Alignment.fromValue("center");

    @Json( name = "width")
    private Integer width = 0;

    /**
     * Kept as raw text and never parsed here, so "50" and "50.0" are unequal values for equals and
     * hashCode; any numeric meaning is left to the reader of the config.
     */
    @Json( name = "maxWidthPercent")
    private String maxWidthPercent;

    @Json( name = "maxHeightPercent")
    private String maxHeightPercent;

    @Json( name = "ratioFromSize")
    @Valid
    private RatioFromSize ratioFromSize;

    @Json( name = "strokeWidth")
    private Integer strokeWidth = 0;

    @Json( name = "strokeColor")
    private String strokeColor = "0099FF";

    @Json( name = "feedbackStrokeColor")
    private String feedbackStrokeColor = "0099FF";

    @Json( name = "cornerRadius")
    private Integer cornerRadius = 0;

    @Json( name = "outerColor")
    private String outerColor = "4D000000";

    /**
     * This field has no default, unlike outerColor, so it stays null until it is set or read from
     * JSON.
     */
    @Json( name = "outerAlpha")
    private Double outerAlpha;

    /**
     * offset, cropPadding and cropOffset share the Offset type and all start as null, so callers
     * must handle a missing value for each of them.
     */
    @Json( name = "offset")
    @Valid
    private Offset offset;

    /**
     * The default NONE is looked up by its label, in the same way as alignment.
     */
    @Json( name = "animation")
    private Animation animation = Animation.fromValue("none");

    @Json( name = "cropPadding")
    @Valid
    private Offset cropPadding;

    @Json( name = "cropOffset")
    @Valid
    private Offset cropOffset;

    /**
     * Valid values are top, top_half, center, bottom_half and bottom
     **/
    public Alignment getAlignment() {
        return alignment;
    }

    /**
     * Valid values are top, top_half, center, bottom_half and bottom
     **/
    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    /**
     * percentage from max possible width
     **/
    public String getMaxWidthPercent() {
        return maxWidthPercent;
    }

    /**
     * percentage from max possible width
     **/
    public void setMaxWidthPercent(String maxWidthPercent) {
        this.maxWidthPercent = maxWidthPercent;
    }

    /**
     * percentage from max possible height
     **/
    public String getMaxHeightPercent() {
        return maxHeightPercent;
    }

    /**
     * percentage from max possible height
     **/
    public void setMaxHeightPercent(String maxHeightPercent) {
        this.maxHeightPercent = maxHeightPercent;
    }

    public RatioFromSize getRatioFromSize() {
        return ratioFromSize;
    }

    public void setRatioFromSize(RatioFromSize ratioFromSize) {
        this.ratioFromSize = ratioFromSize;
    }

    public Integer getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(Integer strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public String getFeedbackStrokeColor() {
        return feedbackStrokeColor;
    }

    public void setFeedbackStrokeColor(String feedbackStrokeColor) {
        this.feedbackStrokeColor = feedbackStrokeColor;
    }

    public Integer getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(Integer cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public String getOuterColor() {
        return outerColor;
    }

    public void setOuterColor(String outerColor) {
        this.outerColor = outerColor;
    }

    public Double getOuterAlpha() {
        return outerAlpha;
    }

    public void setOuterAlpha(Double outerAlpha) {
        this.outerAlpha = outerAlpha;
    }

    public Offset getOffset() {
        return offset;
    }

    public void setOffset(Offset offset) {
        this.offset = offset;
    }

    public Animation getAnimation() {
        return animation;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public Offset getCropPadding() {
        return cropPadding;
    }

    public void setCropPadding(Offset cropPadding) {
        this.cropPadding = cropPadding;
    }

    public Offset getCropOffset() {
        return cropOffset;
    }

    public void setCropOffset(Offset cropOffset) {
        this.cropOffset = cropOffset;
    }

    @Override
    public String toString() {
        // The output has the form "io.anyline.plugin.config.CutoutConfig@<hex identity
        // hash>[alignment=center,width=0,...]". The identity hash makes two equal configs print
        // differently.
        final StringBuilder string = new StringBuilder(CutoutConfig.class.getName());
        string.append('@');
        string.append(Integer.toHexString(System.identityHashCode(this)));
        string.append('[');
        string.append("alignment");
        string.append('=');
        // Enum fields print through their toString, which returns the lowercase label, so this
        // shows center and not CENTER.
        string.append(((this.alignment == null) ?"<null>"
             : (this.alignment))
        );
        string.append(',');
        string.append("width");
        string.append('=');
        string.append(((this.width == null)?"<null>"
             : (this.width))
        );
        string.append(',');
        string.append("maxWidthPercent");
        string.append('=');
        string.append(((this.maxWidthPercent == null)?"<null>"
             : (this.maxWidthPercent))
        );
        string.append(',');
        string.append("maxHeightPercent");
        string.append('=');
        string.append(((this.maxHeightPercent == null)?"<null>"
             : (this.maxHeightPercent))
        );
        string.append(',');
        string.append("ratioFromSize");
        string.append('=');
        string.append(((this.ratioFromSize == null)?"<null>"
             : (this.ratioFromSize))
        );
        string.append(',');
        string.append("strokeWidth");
        string.append('=');
        string.append(((this.strokeWidth == null)?"<null>"
             : (this.strokeWidth))
        );
        string.append(',');
        string.append("strokeColor");
        string.append('=');
        string.append(((this.strokeColor == null)?"<null>"
             : (this.strokeColor))
        );
        string.append(',');
        string.append("feedbackStrokeColor");
        string.append('=');
        string.append(((this.feedbackStrokeColor == null)?"<null>"
             : (this.feedbackStrokeColor))
        );
        string.append(',');
        string.append("cornerRadius");
        string.append('=');
        string.append(((this.cornerRadius == null)?"<null>"
             : (this.cornerRadius))
        );
        string.append(',');
        string.append("outerColor");
        string.append('=');
        string.append(((this.outerColor == null)?"<null>"
             : (this.outerColor))
        );
        string.append(',');
        string.append("outerAlpha");
        string.append('=');
        string.append(((this.outerAlpha == null)?"<null>"
             : (this.outerAlpha))
        );
        string.append(',');
        string.append("offset");
        string.append('=');
        string.append(((this.offset == null)?"<null>"
             : (this.offset))
        );
        string.append(',');
        string.append("animation");
        string.append('=');
        string.append(((this.animation == null)?"<null>"
             : (this.animation))
        );
        string.append(',');
        string.append("cropPadding");
        string.append('=');
        string.append(((this.cropPadding == null)?"<null>"
             : (this.cropPadding))
        );
        string.append(',');
        string.append("cropOffset");
        string.append('=');
        string.append(((this.cropOffset == null)?"<null>"
             : (this.cropOffset))
        );
        // Every field appends a trailing comma, including the last one. The check below then turns
        // that final comma into the closing bracket, so the list ends "...cropOffset=<null>]".
        string.append(',');
        int pos = (string.length() -1);
        if (string.charAt(pos) == ',') {
            string.setCharAt(pos, ']');
        } else {
            string.append(']');
        }
        return string.toString();
    }

    /**
     * This hash folds the same fields that equals compares, so equal objects give equal hashes.
     * The fields are folded in an order different from their declaration order, which changes the
     * value but not its consistency with equals.
     */
    @Override
    public int hashCode() {
        int result = 1;
        // A null field contributes 0, and the multiply by 31 wraps on int overflow without error.
        // For example, strokeWidth 0 gives 1*31+0 = 31, and the next step gives 31*31 plus the
        // outerColor hash.
        result = ((result * 31)+((this.strokeWidth == null)? 0 : this.strokeWidth.hashCode()));
        result = ((result * 31)+((this.outerColor == null)? 0 : this.outerColor.hashCode()));
        result = ((result * 31)+((this.feedbackStrokeColor == null)? 0 : this.feedbackStrokeColor.hashCode()));
        result = ((result * 31)+((this.offset == null)? 0 : this.offset.hashCode()));
        result = ((result * 31)+((this.ratioFromSize == null)? 0 : this.ratioFromSize.hashCode()));
        result = ((result * 31)+((this.outerAlpha == null)? 0 : this.outerAlpha.hashCode()));
        result = ((result * 31)+((this.maxHeightPercent == null)? 0 : this.maxHeightPercent.hashCode()));
        result = ((result * 31)+((this.cornerRadius == null)? 0 : this.cornerRadius.hashCode()));
        result = ((result * 31)+((this.animation == null)? 0 : this.animation.hashCode()));
        result = ((result * 31)+((this.width == null)? 0 : this.width.hashCode()));
        result = ((result * 31)+((this.maxWidthPercent == null)? 0 : this.maxWidthPercent.hashCode()));
        result = ((result * 31)+((this.cropOffset == null)? 0 : this.cropOffset.hashCode()));
        result = ((result * 31)+((this.alignment == null)? 0 : this.alignment.hashCode()));
        result = ((result * 31)+((this.strokeColor == null)? 0 : this.strokeColor.hashCode()));
        result = ((result * 31)+((this.cropPadding == null)? 0 : this.cropPadding.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // The instanceof check accepts subclasses as well and rejects null, so equals(null)
        // returns false.
        if (!(other instanceof CutoutConfig)) {
            return false;
        }
        final CutoutConfig rhs = ((CutoutConfig) other);
        // For each field the objects match if both references are the same, which covers both
        // being null, or if the left side is non-null and equals the right side. outerAlpha uses
        // Double.equals, so NaN matches NaN but 0.0 and -0.0 differ. Enums compare by identity.
        return ((((((((((((((((this.strokeWidth == rhs.strokeWidth)||((this.strokeWidth!= null)&&this.strokeWidth.equals(rhs.strokeWidth)))&&((this.outerColor == rhs.outerColor)||((this.outerColor!= null)&&this.outerColor.equals(rhs.outerColor))))&&((this.feedbackStrokeColor == rhs.feedbackStrokeColor)||((this.feedbackStrokeColor!= null)&&this.feedbackStrokeColor.equals(rhs.feedbackStrokeColor))))&&((this.offset == rhs.offset)||((this.offset!= null)&&this.offset.equals(rhs.offset))))&&((this.ratioFromSize == rhs.ratioFromSize)||((this.ratioFromSize!= null)&&this.ratioFromSize.equals(rhs.ratioFromSize))))&&((this.outerAlpha == rhs.outerAlpha)||((this.outerAlpha!= null)&&this.outerAlpha.equals(rhs.outerAlpha))))&&((this.maxHeightPercent == rhs.maxHeightPercent)||((this.maxHeightPercent!= null)&&this.maxHeightPercent.equals(rhs.maxHeightPercent))))&&((this.cornerRadius == rhs.cornerRadius)||((this.cornerRadius!= null)&&this.cornerRadius.equals(rhs.cornerRadius))))&&((this.animation == rhs.animation)||((this.animation!= null)&&this.animation.equals(rhs.animation))))&&((this.width == rhs.width)||((this.width!= null)&&this.width.equals(rhs.width))))&&((this.maxWidthPercent == rhs.maxWidthPercent)||((this.maxWidthPercent!= null)&&this.maxWidthPercent.equals(rhs.maxWidthPercent))))&&((this.cropOffset == rhs.cropOffset)||((this.cropOffset!= null)&&this.cropOffset.equals(rhs.cropOffset))))&&((this.alignment == rhs.alignment)||((this.alignment!= null)&&this.alignment.equals(rhs.alignment))))&&((this.strokeColor == rhs.strokeColor)||((this.strokeColor!= null)&&this.strokeColor.equals(rhs.strokeColor))))&&((this.cropPadding == rhs.cropPadding)||((this.cropPadding!= null)&&this.cropPadding.equals(rhs.cropPadding))));
    }


    /**
     * Valid values are top, top_half, center, bottom_half and bottom
     **/
    public enum Alignment {

        @Json( name = "top")
        TOP("top"),

        @Json( name = "top_half")
        TOP_HALF("top_half"),

        @Json( name = "center")
        CENTER("center"),

        @Json( name = "bottom_half")
        BOTTOM_HALF("bottom_half"),

        @Json( name = "bottom")
        BOTTOM("bottom");

        /**
         * The label is the lowercase JSON spelling and is the only state a constant holds.
         */
        private final String label;

        Alignment(String label) {
            this.label = label;
        }

        /**
         * Valid values are top, top_half, center, bottom_half and bottom
         **/
        public String value() {
            return this.label;
        }

        /**
         * Returning the label rather than the constant name means string joining gives the JSON
         * form.
         */
        @Override
        public String toString() {
            return this.label;
        }

        /**
         * Declared after the constants and before the static block that fills it. If the static
         * block were moved above this line, the map would still be null when filled, and class
         * initialization would fail.
         */
        private static final HashMap<String, Alignment> labelMap = new HashMap<>();


        /**
         * create Alignment from value.
         * @throws IllegalArgumentException if the specified value hasn't been defined.
         **/
        public static Alignment fromValue(String label) {
            // The lookup is case-sensitive, so "CENTER" or " center" throw. A null label also
            // throws, because HashMap.get(null) finds no entry and returns null.
            Alignment enumeration = labelMap.get(label);
            if (enumeration == null) {
                throw new IllegalArgumentException(label);
            }
            return enumeration;
        }

        static {
            // This runs once when the class is initialized, after all constants exist, so every
            // label maps to its constant before fromValue can be called.
            for (Alignment value: Alignment.values()) {
                labelMap.put(value.label, value);
            }
        }

    }


    public enum Animation {

        @Json( name = "none")
        NONE("none"),

        @Json( name = "fade")
        FADE("fade"),

        @Json( name = "zoom")
        ZOOM("zoom");

        private final String label;

        Animation(String label) {
            this.label = label;
        }

        public String value() {
            return this.label;
        }

        @Override
        public String toString() {
            return this.label;
        }

        /**
         * Filled by the static block below. It must stay declared above that block for the same
         * initialization-order reason as in Alignment.
         */
        private static final HashMap<String, Animation> labelMap = new HashMap<>();


        /**
         * create Animation from value.
         * @throws IllegalArgumentException if the specified value hasn't been defined.
         **/
        public static Animation fromValue(String label) {
            // An unknown or null label throws IllegalArgumentException with the label as its
            // message, so "Fade" fails while "fade" returns FADE.
            Animation enumeration = labelMap.get(label);
            if (enumeration == null) {
                throw new IllegalArgumentException(label);
            }
            return enumeration;
        }

        static {
            for (Animation value: Animation.values()) {
                labelMap.put(value.label, value);
            }
        }

    }

}
