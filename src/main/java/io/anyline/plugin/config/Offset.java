/*
 * Holds an integer x/y offset that Moshi reads from the keys x and y, both starting at 0 rather
 * than null. equals and hashCode compare the two values, and the setters accept null, which both
 * methods handle.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

public class Offset   {

  /**
   * Both coordinates start at 0, so an offset that was never set equals one explicitly set to (0,
   * 0).
   */
  @Json(name = "x") private Integer x = 0;
  @Json(name = "y") private Integer y = 0;

  /**
   * Get x
   * @return x
   */
  public Integer getX() {
    return x;
  }

  public void setX(Integer x) {
    this.x = x;
  }

  /**
   * Get y
   * @return y
   */
  public Integer getY() {
    return y;
  }

  public void setY(Integer y) {
    this.y = y;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    ClassNameAppender.appendClassNameAndChar(Offset.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
    sb.append("x");
    sb.append('=');
    ObjectStringAppender.appendFourParts(sb, ((this.x == null) ? "<null>" : this.x), ',', "y", '=');
    // replace the trailing separator with the closing bracket
    if (AppendAndPeekChar.appendAndCharAt(sb, ((this.y == null) ? "<null>" : this.y), ',', 1) == ',') {
      CharSetter.setCharAtFromEnd(sb, 1, ']');
    } else {
      sb.append(']');
    }
    return sb.toString();
  }

  @Override
  public int hashCode() {
    // For the default (0, 0) the result is 31 + 0 = 31, times 31 = 961, plus 0 = 961; for (1, 2)
    // it is 32 × 31 + 2 = 994.
    int result = 31;
    result += ((this.x == null)? 0 :this.x.hashCode());
    result = (result* 31);
    result += ((this.y == null)? 0 :this.y.hashCode());
    return result;
  }

  @Override
  public boolean equals(java.lang.Object obj) {
    if (obj == this) {
      return true;
    }
    if ((obj instanceof Offset) == false) {
      return false;
    }
    Offset rhs = ((Offset) obj);
    return (((this.x == rhs.x)||((this.x!= null)&&this.x.equals(rhs.x)))&&((this.y == rhs.y)||((this.y!= null)&&this.y.equals(rhs.y))));
  }

}
