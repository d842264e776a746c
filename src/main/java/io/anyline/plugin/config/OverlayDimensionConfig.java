/*
 * Pairs two per-axis scale settings for an overlay, each an OverlayScaleConfig that Moshi fills
 * from the keys scaleX and scaleY; both start as null. equals and hashCode delegate to
 * OverlayScaleConfig's own value-based methods. Two dimension configs therefore match when their
 * per-axis scale value and type match, not only when they share the same objects.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

public class OverlayDimensionConfig   {

  @Json(name = "scaleX") @Valid private OverlayScaleConfig scaleX;
  @Json(name = "scaleY") @Valid private OverlayScaleConfig scaleY;

  /**
   * Get scaleX
   * @return scaleX
   */
  public OverlayScaleConfig getScaleX() {
    return scaleX;
  }

  public void setScaleX(OverlayScaleConfig scaleX) {
    this.scaleX = scaleX;
  }

  /**
   * Get scaleY
   * @return scaleY
   */
  public OverlayScaleConfig getScaleY() {
    return scaleY;
  }

  public void setScaleY(OverlayScaleConfig scaleY) {
    this.scaleY = scaleY;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    ClassNameAppender.appendClassNameAndChar(OverlayDimensionConfig.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this)))
        .append('[');
    sb.append("scaleX");
    sb.append('=');
    ObjectStringAppender.appendFourParts(sb, ((this.scaleX == null) ? "<null>" : this.scaleX), ',', "scaleY", '=');
    // replace the trailing separator with the closing bracket
    if (AppendAndPeekChar.appendAndCharAt(sb, ((this.scaleY == null) ? "<null>" : this.scaleY), ',', 1) == ',') {
      CharSetter.setCharAtFromEnd(sb, 1, ']');
    } else {
      sb.append(']');
    }
    return sb.toString();
  }

  @Override
  public int hashCode() {
    // With both axes null the result is 31 × 31 = 961; otherwise each axis adds the nested
    // config's hash, which depends on its scaleValue and scaleType.
    int result = 31;
    result += ((this.scaleX == null)? 0 :this.scaleX.hashCode());
    result = (result* 31);
    result += ((this.scaleY == null)? 0 :this.scaleY.hashCode());
    return result;
  }

  @Override
  public boolean equals(java.lang.Object obj) {
    if (obj == this) {
      return true;
    }
    if ((obj instanceof OverlayDimensionConfig) == false) {
      return false;
    }
    OverlayDimensionConfig rhs = ((OverlayDimensionConfig) obj);
    return (((this.scaleX == rhs.scaleX)||((this.scaleX!= null)&&this.scaleX.equals(rhs.scaleX)))&&((this.scaleY == rhs.scaleY)||((this.scaleY!= null)&&this.scaleY.equals(rhs.scaleY))));
  }

}
