/*
 * Holds license plate scanning options that Moshi maps to and from JSON: a scan mode, a minimum
 * confidence, an optional validation regex and an inspection sticker setting. A new instance
 * starts with AUTO, 0 and DISABLED, while validationRegex starts as null. Each nested enum stores
 * a string value per constant and a static map from that string back to the constant; fromValue
 * uses the map, and the enum's @Json names repeat the same strings. toString, hashCode and equals
 * all read the same four fields.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.HashMap;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppender;

public class LicensePlateConfig {

   @Json(name = "scanMode")
   private ScanMode scanMode = ScanMode.fromValue("auto");
   @Json(name = "minConfidence")
   private Integer minConfidence = 0;
   @Json(name = "validationRegex")
   private String validationRegex;
   @Json(name = "vehicleInspectionSticker")
   private VehicleInspectionSticker vehicleInspectionSticker = VehicleInspectionSticker
      .fromValue("DISABLED");

   public ScanMode getScanMode() {
      return scanMode;
   }

   public void setScanMode(ScanMode scanMode) {
      this.scanMode = scanMode;
   }

   public Integer getMinConfidence() {
      return minConfidence;
   }

   public void setMinConfidence(Integer minConfidence) {
      this.minConfidence = minConfidence;
   }

   public String getValidationRegex() {
      return validationRegex;
   }

   public void setValidationRegex(String validationRegex) {
      this.validationRegex = validationRegex;
   }

   public VehicleInspectionSticker getVehicleInspectionSticker() {
      return vehicleInspectionSticker;
   }

   public void setVehicleInspectionSticker(VehicleInspectionSticker
                                                 vehicleInspectionSticker) {
      this.vehicleInspectionSticker = vehicleInspectionSticker;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The identity hash is printed here instead of hashCode(), so equal configs still print
      // different prefixes.
      ClassNameAppender.appendClassNameAndChar(LicensePlateConfig.class, builder, '@')
         .append(Integer.toHexString(System.identityHashCode(this))).append('[');
      builder.append("scanMode");
      builder.append('=');
      ObjectStringAppender.appendFourParts(builder, (this
         .scanMode == null) ? "<null>" : this.scanMode, ',', "minConfidence", '=');
      ObjectStringAppender.appendFourParts(builder, (this
         .minConfidence == null) ? "<null>" : this.minConfidence, ',', "validationRegex", '=');
      // validationRegex is passed to StringAppender.appendFourStrings, the String-typed variant,
      // while the other values go through ObjectStringAppender. The "<null>" placeholder is used
      // here too.
      StringAppender.appendFourStrings(builder, (this
         .validationRegex == null) ? "<null>" : this.validationRegex, ',', "vehicleInspectionSticker", '=');
      // Replace the trailing separator with the closing bracket
      if (AppendAndPeekChar.appendAndCharAt(builder, (this
         .vehicleInspectionSticker == null) ? "<null>" : this.vehicleInspectionSticker, ',', 1) == ',') {
         CharSetter.setCharAtFromEnd(builder, 1, ']');
      } else {
         // Reached when appendAndCharAt does not return a comma; the bracket is then appended
         // instead of overwriting a character.
         builder.append(']');
      }
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // The hash starts at 1 and applies multiply-by-31-and-add for each field, using 0 for null.
      // With all four fields null it is 31^4 = 923521. Enum hashCode is identity-based in Java, so
      // when scanMode or the sticker is set, the hash can differ between JVM runs.
      int result = 1;
      result = result * 31 +((this.scanMode == null) ? 0 : this.scanMode.hashCode());
      result = result * 31 +((this.vehicleInspectionSticker == null) ? 0 : this.vehicleInspectionSticker
         .hashCode());
      result = result * 31 +((this.validationRegex == null) ? 0 : this.validationRegex.hashCode());
      result = result * 31 +((this.minConfidence == null) ? 0 : this.minConfidence.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      }
      if (!(other instanceof LicensePlateConfig)) {
         return false;
      }
      LicensePlateConfig rhs = ((LicensePlateConfig) other);
      // scanMode, the sticker, the regex and minConfidence are compared in that order, and the
      // comparison stops at the first mismatch. minConfidence falls back to equals after the
      // reference test, so two separately boxed values of 1000 still match.
      return ((this.scanMode == rhs.scanMode) || ((this.scanMode != null) && this.scanMode.equals(rhs.scanMode))) &&
         ((this.vehicleInspectionSticker == rhs.vehicleInspectionSticker)
            || ((this.vehicleInspectionSticker != null) && this.vehicleInspectionSticker
            .equals(rhs.vehicleInspectionSticker))) && ((this.validationRegex == rhs.validationRegex)
         || ((this.validationRegex != null) && this.validationRegex.equals(rhs.validationRegex))) &&
         ((this.minConfidence == rhs.minConfidence) || ((this.minConfidence != null) && this
            .minConfidence
            .equals(rhs.minConfidence)));
   }

   public enum ScanMode {

      @Json(name = "auto")
      AUTO("auto"),
      @Json(name = "austria")
      AUSTRIA("austria"),
      @Json(name = "unitedkingdom")
      UNITEDKINGDOM("unitedkingdom"),
      @Json(name = "ireland")
      IRELAND("ireland"),
      @Json(name = "poland")
      POLAND("poland"),
      @Json(name = "norway")
      NORWAY("norway"),
      @Json(name = "norwayspecial")
      NORWAYSPECIAL("norwayspecial"),
      @Json(name = "germany")
      GERMANY("germany"),
      @Json(name = "czech")
      CZECH("czech"),
      @Json(name = "finland")
      FINLAND("finland"),
      @Json(name = "france")
      FRANCE("france"),
      @Json(name = "croatia")
      CROATIA("croatia"),
      @Json(name = "slovakia")
      SLOVAKIA("slovakia"),
      @Json(name = "slovenia")
      SLOVENIA("slovenia"),
      @Json(name = "albania")
      ALBANIA("albania"),
      @Json(name = "andorra")
      ANDORRA("andorra"),
      @Json(name = "armenia")
      ARMENIA("armenia"),
      @Json(name = "azerbaijan")
      AZERBAIJAN("azerbaijan"),
      @Json(name = "belarus")
      BELARUS("belarus"),
      @Json(name = "belgium")
      BELGIUM("belgium"),
      @Json(name = "bosniaandherzegovina")
      BOSNIAANDHERZEGOVINA("bosniaandherzegovina"),
      @Json(name = "bulgaria")
      BULGARIA("bulgaria"),
      @Json(name = "cyprus")
      CYPRUS("cyprus"),
      @Json(name = "denmark")
      DENMARK("denmark"),
      @Json(name = "estonia")
      ESTONIA("estonia"),
      @Json(name = "georgia")
      GEORGIA("georgia"),
      @Json(name = "greece")
      GREECE("greece"),
      @Json(name = "hungary")
      HUNGARY("hungary"),
      @Json(name = "iceland")
      ICELAND("iceland"),
      @Json(name = "italy")
      ITALY("italy"),
      @Json(name = "latvia")
      LATVIA("latvia"),
      @Json(name = "liechtenstein")
      LIECHTENSTEIN("liechtenstein"),
      @Json(name = "lithuania")
      LITHUANIA("lithuania"),
      @Json(name = "luxembourg")
      LUXEMBOURG("luxembourg"),
      @Json(name = "malta")
      MALTA("malta"),
      @Json(name = "moldova")
      MOLDOVA("moldova"),
      @Json(name = "monaco")
      MONACO("monaco"),
      @Json(name = "montenegro")
      MONTENEGRO("montenegro"),
      @Json(name = "netherlands")
      NETHERLANDS("netherlands"),
      @Json(name = "northmacedonia")
      NORTHMACEDONIA("northmacedonia"),
      @Json(name = "portugal")
      PORTUGAL("portugal"),
      @Json(name = "romania")
      ROMANIA("romania"),
      @Json(name = "russia")
      RUSSIA("russia"),
      @Json(name = "serbia")
      SERBIA("serbia"),
      @Json(name = "spain")
      SPAIN("spain"),
      @Json(name = "sweden")
      SWEDEN("sweden"),
      @Json(name = "switzerland")
      SWITZERLAND("switzerland"),
      @Json(name = "turkey")
      TURKEY("turkey"),
      @Json(name = "ukraine")
      UKRAINE("ukraine"),
      @Json(name = "unitedstates")
      UNITEDSTATES("unitedstates"),
      @Json(name = "africa")
      AFRICA("africa");
      /**
       * The map is raw, so fromValue has to cast. It is filled in the static block below rather
       * than in the constructor: enum constants are created before this static field is
       * initialized, so the map would still be null inside the constructor.
       */
      private static final HashMap lookup = new HashMap();

      static {
         for (ScanMode s : values()) {
            // Each constant is registered under its value string. If two constants ever shared a
            // value, the later one would replace the earlier one in the map.
            lookup.put(s.value(), s);
         }
      }

      private final String value;

      private ScanMode(String value) {
         this.value = value;
      }

      /**
       * Looks up the exact string: "germany" gives GERMANY, while "Germany", an unknown string or
       * null finds nothing. In those cases it throws IllegalArgumentException with the given
       * string as its message.
       */
      public static ScanMode fromValue(String value) {
         ScanMode sm = (ScanMode) lookup.get(value);
         if (sm == null) {
            throw new IllegalArgumentException((value));
         } else {
            return sm;
         }
      }

      /**
       * Returns the lowercase value, so LicensePlateConfig.toString prints scanMode=auto rather
       * than AUTO.
       */
      @Override
      public String toString() {
         return this.value;
      }

      public String value() {
         return this.value;
      }
   }

   /**
    * Here the values are uppercase and identical to the constant names, so fromValue("OPTIONAL")
    * and valueOf("OPTIONAL") return the same constant.
    */
   public enum VehicleInspectionSticker {

      @Json(name = "DISABLED")
      DISABLED("DISABLED"),
      @Json(name = "OPTIONAL")
      OPTIONAL("OPTIONAL"),
      @Json(name = "MANDATORY")
      MANDATORY("MANDATORY");
      /**
       * The map is built in the same way as in ScanMode and for the same reason: it is filled in
       * the static block once all constants exist.
       */
      private static final HashMap lookup = new HashMap();

      static {
         for (VehicleInspectionSticker s : values()) {
            lookup.put(s.value(), s);
         }
      }

      private final String value;

      private VehicleInspectionSticker(String value) {
         this.value = value;
      }

      /**
       * The match is case-sensitive: "MANDATORY" gives MANDATORY, while "mandatory", null or any
       * other string throws IllegalArgumentException.
       */
      public static VehicleInspectionSticker fromValue(String value) {
         VehicleInspectionSticker vis = (VehicleInspectionSticker) lookup.get(value);
         if (vis == null) {
            throw new IllegalArgumentException((value));
         } else {
            return vis;
         }
      }

      @Override
      public String toString() {
         // Returns the value string, which for this enum is the same as name().
         return this.value;
      }

      public String value() {
         return this.value;
      }
   }
}
