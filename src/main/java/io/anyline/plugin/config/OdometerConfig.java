/*
 * Carries two odometer settings, a confidence threshold and a validation regex, as a mutable JSON
 * bean with Moshi key names. equals and hashCode both use exactly these two fields and treat null
 * as a value of its own. toString adds the identity hash, so its output differs between equal
 * objects.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;

import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppendAndPeek;

public class OdometerConfig   {

  @Json(name = "minConfidence") @DecimalMin("0") @DecimalMax("100") private Integer minConfidence;
  @Json(name = "validationRegex") private String validationRegex;

  /**
   * Get minConfidence
   * minimum: 0
   * maximum: 100
   * @return minConfidence
   */
  public Integer getMinConfidence() {
    return minConfidence;
  }

  public void setMinConfidence(Integer minConfidence) {
    this.minConfidence = minConfidence;
  }

  /**
   * Get validationRegex
   * @return validationRegex
   */
  public String getValidationRegex() {
    return validationRegex;
  }

  public void setValidationRegex(String validationRegex) {
    this.validationRegex = validationRegex;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    ClassNameAppender.appendClassNameAndChar(OdometerConfig.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
    sb.append("minConfidence");
    sb.append('=');
    ObjectStringAppender.appendFourParts(sb, ((this.minConfidence == null) ? "<null>" : this.minConfidence), ',', "validationRegex", '=');
    // replace the trailing separator with the closing bracket
    if (StringAppendAndPeek.appendStringAndCharAt(sb, ((this.validationRegex == null) ? "<null>" : this.validationRegex), ',', 1) == ',') {
      CharSetter.setCharAtFromEnd(sb, 1, ']');
    } else {
      sb.append(']');
    }
    return sb.toString();
  }

  @Override
  public int hashCode() {
    // Example: with validationRegex null and minConfidence 50, the result is 31 + 0 = 31, times 31
    // = 961, plus 50 = 1011.
    int result = 31;
    result += ((this.validationRegex == null)? 0 :this.validationRegex.hashCode());
    result = (result* 31);
    result += ((this.minConfidence == null)? 0 :this.minConfidence.hashCode());
    return result;
  }

  @Override
  public boolean equals(java.lang.Object obj) {
    if (obj == this) {
      return true;
    }
    if ((obj instanceof OdometerConfig) == false) {
      return false;
    }
    OdometerConfig rhs = ((OdometerConfig) obj);
    // Both fields are compared null-safely; a null obj never gets here, because the instanceof
    // check above rejects it.
    return (((this.validationRegex == rhs.validationRegex)||((this.validationRegex!= null)&&this.validationRegex.equals(rhs.validationRegex)))&&((this.minConfidence == rhs.minConfidence)||((this.minConfidence!= null)&&this.minConfidence.equals(rhs.minConfidence))));
  }

}
