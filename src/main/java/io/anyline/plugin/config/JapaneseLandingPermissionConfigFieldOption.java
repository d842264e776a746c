/*
 * Pairs a scan mode with an optional minimum confidence for one field. It also defines ScanOption,
 * the enum whose JSON names and printed values are the lowercase strings given to each constant. A
 * new instance starts with scanOption resolved from "default" through the enum's lookup map, and
 * with minConfidence null. toString, hashCode and equals follow the same null-tolerant
 * field-by-field pattern as the config classes holding these options.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.HashMap;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

public class JapaneseLandingPermissionConfigFieldOption {

   /**
    * fromValue("default") yields DEFAULT. This works because initializing ScanOption runs its
    * static block, which fills the map before the lookup executes.
    */
   @Json(name = "scanOption")
   private ScanOption scanOption = ScanOption.fromValue("default");
   /**
    * Stays null unless set, and no range check is made on it here.
    */
   @Json(name = "minConfidence")
   private Integer minConfidence;

   public ScanOption getScanOption() {
      return this.scanOption;
   }

   public void setScanOption(ScanOption scanOption) {
      this.scanOption = scanOption;
   }

   public Integer getMinConfidence() {
      return this.minConfidence;
   }

   public void setMinConfidence(Integer minConfidence) {
      this.minConfidence = minConfidence;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      ClassNameAppender.appendClassNameAndChar(JapaneseLandingPermissionConfigFieldOption.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
      builder.append("scanOption");
      builder.append('=');
      Object value;
      if ((value = this.scanOption) == null) {
         value = "<null>";
      }

      ObjectStringAppender.appendFourParts(
              builder, value, ',', "minConfidence", '='
      );
      if ((value = this.minConfidence) == null) {
         value = "<null>";
      }

      // The trailing ',' is replaced by ']' when the returned char is 44, the code of ','.
      if (AppendAndPeekChar.appendAndCharAt(
              builder, value, ',', 1
      ) == 44) {
         CharSetter.setCharAtFromEnd(builder, 1, ']');
      } else {
         builder.append(']');
      }

      return builder.toString();
   }

   /**
    * With both fields null this gives (31 + 0) * 31 + 0 = 961. An enum constant hashes by
    * identity, so the value may differ between runs even for equal options.
    */
   public int hashCode() {
      int fieldHash;
      ScanOption option;
      if ((option = this.scanOption) == null) {
         fieldHash = 0;
      } else {
         fieldHash = option.hashCode();
      }

      int hash = (31 + fieldHash) * 31;
      Integer confidence;
      if ((confidence = this.minConfidence) == null) {
         fieldHash = 0;
      } else {
         fieldHash = confidence.hashCode();
      }

      return hash + fieldHash;
   }

   /**
    * Enum constants match only by identity, while minConfidence compares by Integer value. Two
    * options each holding 80 match even if the Integers are different objects.
    */
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof JapaneseLandingPermissionConfigFieldOption)) {
         return false;
      } else {
         ScanOption mine;
         Object theirs;
         Integer theirConfidence;
         return ((mine = this.scanOption) == (theirs = ((JapaneseLandingPermissionConfigFieldOption)
                 other).scanOption) || (mine != null && mine.equals(theirs)))
                 && (this.minConfidence == (theirConfidence = ((JapaneseLandingPermissionConfigFieldOption)
                 other).minConfidence) || (this.minConfidence != null && this.minConfidence.equals(theirConfidence)));
      }
   }

   public static enum ScanOption {
      @Json(name = "mandatory")
      MANDATORY("mandatory"),
      @Json(name = "optional")
      OPTIONAL("optional"),
      @Json(name = "disabled")
      DISABLED("disabled"),
      @Json(name = "default")
      DEFAULT("default");

      /**
       * Maps each constant's string to the constant. It is declared before the static block, so it
       * exists when that block fills it.
       */
      private static final HashMap<Object, Object> valueLookup = new HashMap<>();
      private final String value;

      private ScanOption(String value) {
         this.value = value;
      }

      /**
       * The lookup uses the exact string, so case matters. "Mandatory", null, or any unlisted text
       * throws IllegalArgumentException carrying the input as its message.
       */
      public static ScanOption fromValue(String value) {
         ScanOption option;
         if ((option = (ScanOption) valueLookup.get(value)) != null) {
            return option;
         } else {
            throw new IllegalArgumentException(value);
         }
      }

      /**
       * Returns the lowercase value, not the constant name, so DEFAULT prints as default.
       */
      public String toString() {
         return this.value;
      }

      public String value() {
         return this.value;
      }

      static {
         ScanOption[] options;
         int length = (options = values()).length;

         for (int i = 0; i < length; ++i) {
            ScanOption option = options[i];
            valueLookup.put(option.value, option);
         }
      }
   }
}
