/*
 * Holds the OCR settings as a mutable bean whose fields map to JSON keys through the Moshi @Json
 * names, with a nested enum for the scan mode. Setters store whatever they get without checks, so
 * every field may be null, including the two that start with values: scanMode at AUTO and models
 * at an empty list. toString, hashCode and equals all read the same thirteen fields. equals and
 * hashCode both treat null as a value of its own, so equal configs get equal hashes.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.validation.Valid;

import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppender;
import thirdparty.charappend.StringAppendAndPeek;

public class OcrConfig   {

  public enum ScanMode {
    @Json(name = "line") LINE("line"),
    @Json(name = "grid") GRID("grid"),
    @Json(name = "auto") AUTO("auto");

    private final String apiValue;

    ScanMode(String apiValue) {
      this.apiValue = apiValue;
    }

    /**
     * Reverse index from external string to constant. The static block runs after every constant
     * exists, so values() already holds LINE, GRID and AUTO when the map is filled.
     */
    private static final HashMap<String, ScanMode> modesByValue = new HashMap<>();
    static {
      for(ScanMode mode : values()) {
        modesByValue.put(mode.apiValue, mode);
      }
    }

    /**
     * Case-sensitive lookup: "grid" gives GRID, while "GRID" or any unknown text finds nothing in
     * the map.
     */
    public static ScanMode fromValue(String value) {
      final ScanMode mode = modesByValue.get(value);
      if (mode != null) {
        return mode;
      } else {
        // Reached for unknown strings and also for null, since the map holds no null key; the
        // exception message is the rejected value itself.
        throw new IllegalArgumentException(value);
      }
    }

    /**
     * Returns "line", "grid" or "auto" rather than the constant name, so logging shows the JSON
     * spelling; Enum.valueOf still expects "LINE" and so on.
     */
    @Override
    public String toString() {
      return this.apiValue;
    }

    public String value() {
        return apiValue;
    }
  }

  /**
   * Starts at AUTO, so a config that never sets a mode still has one; setScanMode(null) clears it.
   */
  @Json(name = "scanMode") private ScanMode scanMode = ScanMode.AUTO;
  @Json(name = "models") @Valid private List<String> models;
  @Json(name = "customCmdFile") private String customCmdFile;
  @Json(name = "minSharpness") private Integer minSharpness;
  @Json(name = "charCountX") private Integer charCountX;
  @Json(name = "charCountY") private Integer charCountY;
  /**
   * Both padding factors are compared with Double.equals in equals, so NaN matches NaN and 0.0
   * does not match -0.0.
   */
  @Json(name = "charPaddingXFactor") private Double charPaddingXFactor;
  @Json(name = "charPaddingYFactor") private Double charPaddingYFactor;
  @Json(name = "minConfidence") private Integer minConfidence;
  @Json(name = "minCharHeight") private Integer minCharHeight;
  @Json(name = "maxCharHeight") private Integer maxCharHeight;
  @Json(name = "validationRegex") private String validationRegex;
  @Json(name = "charWhitelist") private String charWhitelist;
  {
    models = new ArrayList<>();
  }

  /**
   * Get scanMode
   * @return scanMode
   */
  public ScanMode getScanMode() {
    return scanMode;
  }

  public void setScanMode(ScanMode scanMode) {
    this.scanMode = scanMode;
  }

  /**
   * Get models
   * @return models
   */
  public List<String> getModels() {
    // Returns the stored list itself, not a copy; adding to it changes this config, its hashCode
    // and its equality with others.
    return models;
  }

  public void setModels(List<String> models) {
    // Keeps the caller's reference as is, so later changes to that list show through here; null is
    // accepted.
    this.models = models;
  }

  /**
   * Get customCmdFile
   * @return customCmdFile
   */
  public String getCustomCmdFile() {
    return customCmdFile;
  }

  public void setCustomCmdFile(String customCmdFile) {
    this.customCmdFile = customCmdFile;
  }

  /**
   * Get minSharpness
   * @return minSharpness
   */
  public Integer getMinSharpness() {
    return minSharpness;
  }

  public void setMinSharpness(Integer minSharpness) {
    this.minSharpness = minSharpness;
  }

  /**
   * Get charCountX
   * @return charCountX
   */
  public Integer getCharCountX() {
    return charCountX;
  }

  public void setCharCountX(Integer charCountX) {
    this.charCountX = charCountX;
  }

  /**
   * Get charCountY
   * @return charCountY
   */
  public Integer getCharCountY() {
    return charCountY;
  }

  public void setCharCountY(Integer charCountY) {
    this.charCountY = charCountY;
  }

  /**
   * Get charPaddingXFactor
   * @return charPaddingXFactor
   */
  public Double getCharPaddingXFactor() {
    return charPaddingXFactor;
  }

  public void setCharPaddingXFactor(Double charPaddingXFactor) {
    this.charPaddingXFactor = charPaddingXFactor;
  }

  /**
   * Get charPaddingYFactor
   * @return charPaddingYFactor
   */
  public Double getCharPaddingYFactor() {
    return charPaddingYFactor;
  }

  public void setCharPaddingYFactor(Double charPaddingYFactor) {
    this.charPaddingYFactor = charPaddingYFactor;
  }

  /**
   * Get minConfidence
   * @return minConfidence
   */
  public Integer getMinConfidence() {
    return minConfidence;
  }

  public void setMinConfidence(Integer minConfidence) {
    this.minConfidence = minConfidence;
  }

  /**
   * Get minCharHeight
   * @return minCharHeight
   */
  public Integer getMinCharHeight() {
    return minCharHeight;
  }

  public void setMinCharHeight(Integer minCharHeight) {
    this.minCharHeight = minCharHeight;
  }

  /**
   * Get maxCharHeight
   * @return maxCharHeight
   */
  public Integer getMaxCharHeight() {
    return maxCharHeight;
  }

  public void setMaxCharHeight(Integer maxCharHeight) {
    this.maxCharHeight = maxCharHeight;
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

  /**
   * Get charWhitelist
   * @return charWhitelist
   */
  public String getCharWhitelist() {
    return charWhitelist;
  }

  public void setCharWhitelist(String charWhitelist) {
    this.charWhitelist = charWhitelist;
  }


  @Override
  public String toString()  {
    // The output starts with the class-name helper's text for OcrConfig, then the hex identity
    // hash and '['. Because that hash differs per instance, two equal configs still print
    // differently.
    StringBuilder sb = new StringBuilder();
    ClassNameAppender.appendClassNameAndChar(OcrConfig.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
    sb.append("scanMode");
    sb.append('=');
    // Each helper call gets the value of the field just named, or the literal "<null>", then ',',
    // the next field's name and '='. Names and values thus interleave up to charWhitelist, which
    // the final call writes.
    ObjectStringAppender.appendFourParts(sb, ((this.scanMode == null) ? "<null>" : this.scanMode), ',', "models", '=');
    ObjectStringAppender.appendFourParts(sb, ((this.models == null) ? "<null>" : this.models), ',', "customCmdFile", '=');
    // The String-typed fields, customCmdFile and validationRegex, go through the String helper;
    // the others go through the Object helper.
    StringAppender.appendFourStrings(sb, ((this.customCmdFile == null) ? "<null>" : this.customCmdFile), ',', "minSharpness", '=');
    ObjectStringAppender.appendFourParts(sb, ((this.minSharpness == null) ? "<null>" : this.minSharpness), ',', "charCountX", '=');
    ObjectStringAppender.appendFourParts(sb, ((this.charCountX == null) ? "<null>" : this.charCountX), ',', "charCountY", '=');
    ObjectStringAppender.appendFourParts(sb, ((this.charCountY == null) ? "<null>" : this.charCountY), ',', "charPaddingXFactor", '=');
    ObjectStringAppender.appendFourParts(sb, ((this.charPaddingXFactor == null) ? "<null>" : this.charPaddingXFactor), ',', "charPaddingYFactor", '=');
    ObjectStringAppender.appendFourParts(sb, ((this.charPaddingYFactor == null) ? "<null>" : this.charPaddingYFactor), ',', "minConfidence", '=');
    ObjectStringAppender.appendFourParts(sb, ((this.minConfidence == null) ? "<null>" : this.minConfidence), ',', "minCharHeight", '=');
    ObjectStringAppender.appendFourParts(sb, ((this.minCharHeight == null) ? "<null>" : this.minCharHeight), ',', "maxCharHeight", '=');
    ObjectStringAppender.appendFourParts(sb, ((this.maxCharHeight == null) ? "<null>" : this.maxCharHeight), ',', "validationRegex", '=');
    StringAppender.appendFourStrings(sb, ((this.validationRegex == null) ? "<null>" : this.validationRegex), ',', "charWhitelist", '=');
    // replace the trailing separator with the closing bracket
    if (StringAppendAndPeek.appendStringAndCharAt(sb, ((this.charWhitelist == null) ? "<null>" : this.charWhitelist), ',', 1) == ',') {
      CharSetter.setCharAtFromEnd(sb, 1, ']');
    } else {
      sb.append(']');
    }
    return sb.toString();
  }

  @Override
  public int hashCode() {
    // Builds a 31-based sum over all thirteen fields, adding 0 for a null field and multiplying by
    // 31 between fields but not after the last; int overflow wraps silently. For a fresh config
    // the first steps are 31, then 961 after the multiply, then 962, because an empty list hashes
    // to 1.
    int result = 31;
    result += ((this.charWhitelist == null)? 0 :this.charWhitelist.hashCode());
    result = (result* 31);
    result += ((this.models == null)? 0 :this.models.hashCode());
    result = (result* 31);
    result += ((this.minSharpness == null)? 0 :this.minSharpness.hashCode());
    result = (result* 31);
    // An enum's hashCode is identity-based, so a config with a mode set can hash differently
    // between JVM runs, though it stays stable within one run.
    result += ((this.scanMode == null)? 0 :this.scanMode.hashCode());
    result = (result* 31);
    result += ((this.minCharHeight == null)? 0 :this.minCharHeight.hashCode());
    result = (result* 31);
    result += ((this.maxCharHeight == null)? 0 :this.maxCharHeight.hashCode());
    result = (result* 31);
    result += ((this.charCountX == null)? 0 :this.charCountX.hashCode());
    result = (result* 31);
    result += ((this.charCountY == null)? 0 :this.charCountY.hashCode());
    result = (result* 31);
    result += ((this.charPaddingYFactor == null)? 0 :this.charPaddingYFactor.hashCode());
    result = (result* 31);
    result += ((this.customCmdFile == null)? 0 :this.customCmdFile.hashCode());
    result = (result* 31);
    result += ((this.minConfidence == null)? 0 :this.minConfidence.hashCode());
    result = (result* 31);
    result += ((this.validationRegex == null)? 0 :this.validationRegex.hashCode());
    result = (result* 31);
    result += ((this.charPaddingXFactor == null)? 0 :this.charPaddingXFactor.hashCode());
    return result;
  }

  @Override
  public boolean equals(java.lang.Object obj) {
    if (obj == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false; instances of subclasses also
    // pass this check.
    if ((obj instanceof OcrConfig) == false) {
      return false;
    }
    OcrConfig rhs = ((OcrConfig) obj);
    // A field matches when both references are the same, which covers both being null, or when
    // this side is non-null and equal by its own equals. The && chain stops at the first mismatch.
    return ((((((((((((((this.charWhitelist == rhs.charWhitelist)||((this.charWhitelist!= null)&&this.charWhitelist.equals(rhs.charWhitelist)))&&((this.models == rhs.models)||((this.models!= null)&&this.models.equals(rhs.models))))&&((this.minSharpness == rhs.minSharpness)||((this.minSharpness!= null)&&this.minSharpness.equals(rhs.minSharpness))))&&((this.scanMode == rhs.scanMode)||((this.scanMode!= null)&&this.scanMode.equals(rhs.scanMode))))&&((this.minCharHeight == rhs.minCharHeight)||((this.minCharHeight!= null)&&this.minCharHeight.equals(rhs.minCharHeight))))&&((this.maxCharHeight == rhs.maxCharHeight)||((this.maxCharHeight!= null)&&this.maxCharHeight.equals(rhs.maxCharHeight))))&&((this.charCountX == rhs.charCountX)||((this.charCountX!= null)&&this.charCountX.equals(rhs.charCountX))))&&((this.charCountY == rhs.charCountY)||((this.charCountY!= null)&&this.charCountY.equals(rhs.charCountY))))&&((this.charPaddingYFactor == rhs.charPaddingYFactor)||((this.charPaddingYFactor!= null)&&this.charPaddingYFactor.equals(rhs.charPaddingYFactor))))&&((this.customCmdFile == rhs.customCmdFile)||((this.customCmdFile!= null)&&this.customCmdFile.equals(rhs.customCmdFile))))&&((this.minConfidence == rhs.minConfidence)||((this.minConfidence!= null)&&this.minConfidence.equals(rhs.minConfidence))))&&((this.validationRegex == rhs.validationRegex)||((this.validationRegex!= null)&&this.validationRegex.equals(rhs.validationRegex))))&&((this.charPaddingXFactor == rhs.charPaddingXFactor)||((this.charPaddingXFactor!= null)&&this.charPaddingXFactor.equals(rhs.charPaddingXFactor))));
  }

}
