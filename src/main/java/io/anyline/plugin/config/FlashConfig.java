/*
 * Holds the flash control settings exchanged as JSON through Moshi: a mode, a screen alignment, an
 * optional Offset marked for cascaded validation, and image strings for the on, off and auto
 * states. Mode and alignment are nested enums keyed by their lowercase JSON labels, and their
 * defaults are looked up with fromValue when the object is built. equals, hashCode and toString
 * cover all six fields in the same null-safe way as the other generated config classes.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.HashMap;

import javax.validation.Valid;

public class FlashConfig
{

    @Json( name = "mode")
    private Mode mode = Mode.fromValue("none");

    /**
     * This Alignment is the nested FlashConfig enum, not the cutout one, and it has no "center"
     * label. fromValue("center") here would throw, and the two enum types are never equal to each
     * other.
     */
    @Json( name = "alignment")
    private Alignment alignment = Alignment.fromValue("top_left");

    @Json( name = "offset")
    @Valid
    private Offset offset;

    /**
     * The three image strings have no default and are stored exactly as given. The class never
     * checks that the image matching the current mode is present.
     */
    @Json( name = "imageOn")
    private String imageOn;

    @Json( name = "imageOff")
    private String imageOff;

    @Json( name = "imageAuto")
    private String imageAuto;

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Alignment getAlignment() {
        return alignment;
    }

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }

    public Offset getOffset() {
        return offset;
    }

    public void setOffset(Offset offset) {
        this.offset = offset;
    }

    public String getImageOn() {
        return imageOn;
    }

    public void setImageOn(String imageOn) {
        this.imageOn = imageOn;
    }

    public String getImageOff() {
        return imageOff;
    }

    public void setImageOff(String imageOff) {
        this.imageOff = imageOff;
    }

    public String getImageAuto() {
        return imageAuto;
    }

    public void setImageAuto(String imageAuto) {
        this.imageAuto = imageAuto;
    }

    /**
     * The output has the form "io.anyline.plugin.config.FlashConfig@<hex identity
     * hash>[mode=none,alignment=top_left,...]". Enum fields show their labels, and the trailing
     * comma after imageAuto becomes the closing bracket.
     */
    @Override
    public String toString() {
        final StringBuilder string = new StringBuilder(FlashConfig.class.getName());
        string.append('@');
        string.append(Integer.toHexString(System.identityHashCode(this)));
        string.append('[');
        string.append("mode");
        string.append('=');
        string.append(((this.mode == null)?"<null>"
             : (this.mode))
        );
        string.append(',');
        string.append("alignment");
        string.append('=');
        string.append(((this.alignment == null)?"<null>"
             : (this.alignment))
        );
        string.append(',');
        string.append("offset");
        string.append('=');
        string.append(((this.offset == null)?"<null>"
             : (this.offset))
        );
        string.append(',');
        string.append("imageOn");
        string.append('=');
        string.append(((this.imageOn == null)?"<null>"
             : (this.imageOn))
        );
        string.append(',');
        string.append("imageOff");
        string.append('=');
        string.append(((this.imageOff == null)?"<null>"
             : (this.imageOff))
        );
        string.append(',');
        string.append("imageAuto");
        string.append('=');
        string.append(((this.imageAuto == null)?"<null>"
             : (this.imageAuto))
        );
        string.append(',');
        int pos = (string.length() -1);
        if (string.charAt(pos) == ',') {
            string.setCharAt(pos, ']');
        } else {
            string.append(']');
        }
        return string.toString();
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field's hash, or 0 when the field is null, is added after
        // multiplying by 31, with int overflow wrapping silently. For example, mode NONE gives 31
        // plus the enum's identity-based hash, so the result can change between runs even for
        // equal configs.
        int result = 1;
        result = ((result * 31)+((this.mode == null)? 0 : this.mode.hashCode()));
        result = ((result * 31)+((this.offset == null)? 0 : this.offset.hashCode()));
        result = ((result * 31)+((this.imageAuto == null)? 0 : this.imageAuto.hashCode()));
        result = ((result * 31)+((this.imageOff == null)? 0 : this.imageOff.hashCode()));
        result = ((result * 31)+((this.alignment == null)? 0 : this.alignment.hashCode()));
        result = ((result * 31)+((this.imageOn == null)? 0 : this.imageOn.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FlashConfig)) {
            return false;
        }
        final FlashConfig rhs = ((FlashConfig) other);
        // Fields match when both are null or when the left one's equals accepts the right one. The
        // fields compared are the same six that hashCode folds, which keeps the two methods
        // consistent.
        return (((((((this.mode == rhs.mode)||((this.mode!= null)&&this.mode.equals(rhs.mode)))&&((this.offset == rhs.offset)||((this.offset!= null)&&this.offset.equals(rhs.offset))))&&((this.imageAuto == rhs.imageAuto)||((this.imageAuto!= null)&&this.imageAuto.equals(rhs.imageAuto))))&&((this.imageOff == rhs.imageOff)||((this.imageOff!= null)&&this.imageOff.equals(rhs.imageOff))))&&((this.alignment == rhs.alignment)||((this.alignment!= null)&&this.alignment.equals(rhs.alignment))))&&((this.imageOn == rhs.imageOn)||((this.imageOn!= null)&&this.imageOn.equals(rhs.imageOn))));
    }


    /**
     * The labels are the only accepted JSON and fromValue strings. Any other spelling, such as
     * "MANUAL_ON", makes fromValue throw IllegalArgumentException.
     */
    public enum Mode {

        @Json( name = "none")
        NONE("none"),

        @Json( name = "auto")
        AUTO("auto"),

        @Json( name = "manual")
        MANUAL("manual"),

        @Json( name = "manual_off")
        MANUAL_OFF("manual_off"),

        @Json( name = "manual_on")
        MANUAL_ON("manual_on");

        private final String label;

        Mode(String label) {
            this.label = label;
        }

        public String value() {
            return this.label;
        }

        @Override
        public String toString() {
            return this.label;
        }

        private static final HashMap<String, Mode> labelMap = new HashMap<>();


        /**
         * create Mode from value.
         * @throws IllegalArgumentException if the specified value hasn't been defined.
         **/
        public static Mode fromValue(String label) {
            Mode enumeration = labelMap.get(label);
            if (enumeration == null) {
                throw new IllegalArgumentException(label);
            }
            return enumeration;
        }

        static {
            for (Mode value: Mode.values()) {
                labelMap.put(value.label, value);
            }
        }

    }


    public enum Alignment {

        @Json( name = "top")
        TOP("top"),

        @Json( name = "top_left")
        TOP_LEFT("top_left"),

        @Json( name = "top_right")
        TOP_RIGHT("top_right"),

        @Json( name = "bottom")
        BOTTOM("bottom"),

        @Json( name = "bottom_left")
        BOTTOM_LEFT("bottom_left"),

        @Json( name = "bottom_right")
        BOTTOM_RIGHT("bottom_right");

        private final String label;

        Alignment(String label) {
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
         * Declared after the constants and filled in the static block below it. Keeping that order
         * means the map exists before the loop puts each label into it.
         */
        private static final HashMap<String, Alignment> labelMap = new HashMap<>();


        /**
         * create Alignment from value.
         * @throws IllegalArgumentException if the specified value hasn't been defined.
         **/
        public static Alignment fromValue(String label) {
            // The lookup is exact and case-sensitive. A null or unknown label throws
            // IllegalArgumentException instead of returning null, so callers never get a missing
            // alignment back.
            Alignment enumeration = labelMap.get(label);
            if (enumeration == null) {
                throw new IllegalArgumentException(label);
            }
            return enumeration;
        }

        static {
            for (Alignment value: Alignment.values()) {
                labelMap.put(value.label, value);
            }
        }

    }

}
