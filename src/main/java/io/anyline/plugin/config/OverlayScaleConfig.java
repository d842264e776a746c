/*
 * Describes how an overlay is scaled along one axis: a numeric scale value plus a scale type from
 * a four-value enum, both read from JSON by Moshi and both null until set. The enum converts
 * between its lowercase external strings and its constants. equals and hashCode compare value and
 * type together, with null as a value of its own.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.HashMap;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

public class OverlayScaleConfig   {

  public enum OverlayScaleTypeConfig {
    @Json(name = "none") NONE("none"),
    @Json(name = "fixed_px") FIXED_PX("fixed_px"),
    @Json(name = "keep_ratio") KEEP_RATIO("keep_ratio"),
    @Json(name = "overlay") OVERLAY("overlay");

    private final String apiValue;

    OverlayScaleTypeConfig(String apiValue) {
      this.apiValue = apiValue;
    }

    /**
     * Filled in the static block below, after all four constants exist and before any outside call
     * to fromValue can run.
     */
    private static final HashMap<String, OverlayScaleTypeConfig> modesByValue = new HashMap<>();
    static {
      for(OverlayScaleTypeConfig mode : values()) {
        modesByValue.put(mode.apiValue, mode);
      }
    }

    /**
     * Exact, case-sensitive lookup: "keep_ratio" gives KEEP_RATIO, while "KEEP_RATIO", unknown
     * text and null all throw IllegalArgumentException carrying the rejected value.
     */
    public static OverlayScaleTypeConfig fromValue(String value) {
      final OverlayScaleTypeConfig mode = modesByValue.get(value);
      if (mode != null) {
        return mode;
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
   * Compared with Double.equals, so NaN matches NaN and 0.0 does not match -0.0.
   */
  @Json(name = "scaleValue") private Double scaleValue;
  @Json(name = "scaleType") private OverlayScaleTypeConfig scaleType;

  /**
   * Get scaleValue
   * @return scaleValue
   */
  public Double getScaleValue() {
    return scaleValue;
  }

  public void setScaleValue(Double scaleValue) {
    this.scaleValue = scaleValue;
  }

  /**
   * Get scaleType
   * @return scaleType
   */
  public OverlayScaleTypeConfig getScaleType() {
    return scaleType;
  }

  public void setScaleType(OverlayScaleTypeConfig scaleType) {
    this.scaleType = scaleType;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    ClassNameAppender.appendClassNameAndChar(OverlayScaleConfig.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this)))
        .append('[');
    sb.append("scaleValue");
    sb.append('=');
    ObjectStringAppender.appendFourParts(sb, ((this.scaleValue == null) ? "<null>" : this.scaleValue), ',', "scaleType", '=');
    // replace the trailing separator with the closing bracket
    if (AppendAndPeekChar.appendAndCharAt(sb, ((this.scaleType == null) ? "<null>" : this.scaleType), ',', 1) == ',') {
      CharSetter.setCharAtFromEnd(sb, 1, ']');
    } else {
      sb.append(']');
    }
    return sb.toString();
  }

  @Override
  public int hashCode() {
    int result = 31;
    result += ((this.scaleValue == null)? 0 :this.scaleValue.hashCode());
    result = (result* 31);
    // An enum's hashCode is identity-based, so the result for a set scaleType can change between
    // JVM runs; with both fields null it is 961.
    result += ((this.scaleType == null)? 0 :this.scaleType.hashCode());
    return result;
  }

  @Override
  public boolean equals(java.lang.Object obj) {
    if (obj == this) {
      return true;
    }
    if ((obj instanceof OverlayScaleConfig) == false) {
      return false;
    }
    OverlayScaleConfig rhs = ((OverlayScaleConfig) obj);
    return (((this.scaleValue == rhs.scaleValue)||((this.scaleValue!= null)&&this.scaleValue.equals(rhs.scaleValue)))&&((this.scaleType == rhs.scaleType)||((this.scaleType!= null)&&this.scaleType.equals(rhs.scaleType))));
  }

}
