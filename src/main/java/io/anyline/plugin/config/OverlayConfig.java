/*
 * Maps the overlay placement object of a view config through Moshi's @Json names. Two nested enums
 * turn the anchor and source strings into constants, which the class keeps beside two dimension
 * configs and a preset list. Each enum keeps a static map from wire value to constant so fromValue
 * can resolve a string, and toString gives that wire value back. equals and hashCode cover all
 * five fields null-safely, so two configs holding the same values compare equal.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

/**
 * Placement of an overlay: where it is anchored, its size and offset, and what it is placed
 * against, and the presets it takes its placement from. All fields but presets, an empty list,
 * start null; the overlay extensions supply the defaults.
 */
public class OverlayConfig   {

  /**
   * The nine anchor points, a row (top, center, bottom) combined with a column (left, center,
   * right).
   */
  public enum OverlayAnchorConfig {
    @Json(name = "top_left") TOP_LEFT("top_left"),
    @Json(name = "top_center") TOP_CENTER("top_center"),
    @Json(name = "top_right") TOP_RIGHT("top_right"),
    @Json(name = "center_left") CENTER_LEFT("center_left"),
    @Json(name = "center") CENTER("center"),
    @Json(name = "center_right") CENTER_RIGHT("center_right"),
    @Json(name = "bottom_left") BOTTOM_LEFT("bottom_left"),
    @Json(name = "bottom_center") BOTTOM_CENTER("bottom_center"),
    @Json(name = "bottom_right") BOTTOM_RIGHT("bottom_right");

    private final String apiValue;

    OverlayAnchorConfig(String apiValue) {
      this.apiValue = apiValue;
    }

    /**
     * The map is filled in the static block below, not in the constructor. The constants are built
     * before this field is assigned, so a put from the constructor would hit a null map.
     */
    private static final HashMap<String, OverlayAnchorConfig> anchorsByValue = new HashMap<>();
    static {
      for(OverlayAnchorConfig anchor : values()) {
        anchorsByValue.put(anchor.apiValue, anchor);
      }
    }

    /**
     * Only exact wire values resolve: "top_left" gives TOP_LEFT, while "TOP_LEFT" or null find no
     * entry and throw IllegalArgumentException with that value as the message.
     */
    public static OverlayAnchorConfig fromValue(String value) {
      final OverlayAnchorConfig anchor = anchorsByValue.get(value);
      if (anchor != null) {
        return anchor;
      } else {
        throw new IllegalArgumentException(value);
      }
    }

    @Override
    public String toString() {
      return this.apiValue;
    }

    public String value() {
        return apiValue;
    }
  }

  /**
   * What the overlay is placed against.
   */
  public enum OverlaySource {
    /**
     * This is the only source, so fromValue accepts just "cutout".
     */
    @Json(name = "cutout") CUTOUT("cutout");

    private final String apiValue;

    OverlaySource(String apiValue) {
      this.apiValue = apiValue;
    }

    private static final HashMap<String, OverlaySource> sourcesByValue = new HashMap<>();
    static {
      for(OverlaySource source : values()) {
        sourcesByValue.put(source.apiValue, source);
      }
    }

    public static OverlaySource fromValue(String value) {
      final OverlaySource source = sourcesByValue.get(value);
      if (source != null) {
        return source;
      } else {
        throw new IllegalArgumentException(value);
      }
    }

    @Override
    public String toString() {
      return this.apiValue;
    }

    public String value() {
        return apiValue;
    }
  }

  @Json(name = "anchor") private OverlayAnchorConfig anchor;
  @Json(name = "sizeDimension") @Valid private OverlayDimensionConfig sizeDimension;
  @Json(name = "offsetDimension") @Valid private OverlayDimensionConfig offsetDimension;
  @Json(name = "source") private OverlaySource source;
  /**
   * Starts as an empty list, unlike the other fields; setPresets can still store null, which
   * toString, hashCode and equals each handle.
   */
  @Json(name = "presets") @Valid private List<UIFeedbackPresetConfig> presets = new ArrayList<UIFeedbackPresetConfig>();

  /**
   * Get anchor
   * @return anchor
   */
  public OverlayAnchorConfig getAnchor() {
    return anchor;
  }

  public void setAnchor(OverlayAnchorConfig anchor) {
    this.anchor = anchor;
  }

  /**
   * Get sizeDimension
   * @return sizeDimension
   */
  public OverlayDimensionConfig getSizeDimension() {
    return sizeDimension;
  }

  public void setSizeDimension(OverlayDimensionConfig sizeDimension) {
    this.sizeDimension = sizeDimension;
  }

  /**
   * Get offsetDimension
   * @return offsetDimension
   */
  public OverlayDimensionConfig getOffsetDimension() {
    return offsetDimension;
  }

  public void setOffsetDimension(OverlayDimensionConfig offsetDimension) {
    this.offsetDimension = offsetDimension;
  }

  /**
   * Get source
   * @return source
   */
  public OverlaySource getSource() {
    return source;
  }

  public void setSource(OverlaySource source) {
    this.source = source;
  }

  public List<UIFeedbackPresetConfig> getPresets() {
    return presets;
  }

  public void setPresets(List<UIFeedbackPresetConfig> presets) {
    this.presets = presets;
  }


  /**
   * Writes the class name, '@' and the identity hash in hex, then each field as name=value, with
   * "<null>" standing in for a null field.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    ClassNameAppender.appendClassNameAndChar(OverlayConfig.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this)))
        .append('[');
    sb.append("anchor");
    sb.append('=');
    ObjectStringAppender.appendFourParts(sb, ((this.anchor == null) ? "<null>" : this.anchor), ',', "sizeDimension", '=');
    ObjectStringAppender.appendFourParts(sb, ((this.sizeDimension == null) ? "<null>" : this.sizeDimension), ',', "offsetDimension", '=');
    ObjectStringAppender.appendFourParts(sb, ((this.offsetDimension == null) ? "<null>" : this.offsetDimension), ',', "source", '=');
    ObjectStringAppender.appendFourParts(sb, ((this.source == null) ? "<null>" : this.source), ',', "presets", '=');
    // replace the trailing separator with the closing bracket
    if (AppendAndPeekChar.appendAndCharAt(sb, ((this.presets == null) ? "<null>" : this.presets), ',', 1) == ',') {
      CharSetter.setCharAtFromEnd(sb, 1, ']');
    } else {
      sb.append(']');
    }
    return sb.toString();
  }

  /**
   * Starts at 31 and multiplies after each add, so the last field is not multiplied. With every
   * field null and presets empty (list hash 1) the steps give 31, 961, 29791, 923521, 28629151,
   * then 28629152.
   */
  @Override
  public int hashCode() {
    int result = 31;
    result += ((this.anchor == null)? 0 :this.anchor.hashCode());
    result = (result* 31);
    result += ((this.sizeDimension == null)? 0 :this.sizeDimension.hashCode());
    result = (result* 31);
    result += ((this.offsetDimension == null)? 0 :this.offsetDimension.hashCode());
    result = (result* 31);
    result += ((this.source == null)? 0 :this.source.hashCode());
    result = (result* 31);
    result += ((this.presets == null)? 0 :this.presets.hashCode());
    return result;
  }

  @Override
  public boolean equals(java.lang.Object obj) {
    if (obj == this) {
      return true;
    }
    if ((obj instanceof OverlayConfig) == false) {
      return false;
    }
    OverlayConfig rhs = ((OverlayConfig) obj);
    // A field matches when both sides hold the same reference (null included) or this side is
    // non-null and equals the other. Presets compare as lists, so element order matters.
    return (((((this.anchor == rhs.anchor)||((this.anchor!= null)&&this.anchor.equals(rhs.anchor)))&&((this.sizeDimension == rhs.sizeDimension)||((this.sizeDimension!= null)&&this.sizeDimension.equals(rhs.sizeDimension))))&&((this.offsetDimension == rhs.offsetDimension)||((this.offsetDimension!= null)&&this.offsetDimension.equals(rhs.offsetDimension))))&&((this.source == rhs.source)||((this.source!= null)&&this.source.equals(rhs.source))))
        &&((this.presets == rhs.presets)||((this.presets!= null)&&this.presets.equals(rhs.presets)));
  }

}
