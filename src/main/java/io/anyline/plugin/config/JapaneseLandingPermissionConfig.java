/*
 * Holds scan settings for five fields. Each field is a JapaneseLandingPermissionConfigFieldOption
 * that Moshi binds to the JSON key named in its @Json annotation, and each is marked @Valid so
 * bean validation descends into it. Besides accessors, the class only supplies value semantics.
 * toString prints the fields in declaration order, while hashCode and equals walk the same five
 * fields in a second fixed order, so equal configs always hash alike. Any field may be null.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

public class JapaneseLandingPermissionConfig {

   /**
    * No field has an initializer, so a new instance holds null in all five, and every setter
    * accepts null.
    */
   @Json(name = "dateOfIssue")
   @Valid
   private JapaneseLandingPermissionConfigFieldOption dateOfIssue;
   @Json(name = "dateOfExpiry")
   @Valid
   private JapaneseLandingPermissionConfigFieldOption dateOfExpiry;
   @Json(name = "status")
   @Valid
   private JapaneseLandingPermissionConfigFieldOption status;
   @Json(name = "duration")
   @Valid
   private JapaneseLandingPermissionConfigFieldOption duration;
   @Json(name = "airport")
   @Valid
   private JapaneseLandingPermissionConfigFieldOption airport;

   public JapaneseLandingPermissionConfigFieldOption getDateOfIssue() {
      return this.dateOfIssue;
   }

   public void setDateOfIssue(JapaneseLandingPermissionConfigFieldOption dateOfIssue) {
      this.dateOfIssue = dateOfIssue;
   }

   public JapaneseLandingPermissionConfigFieldOption getDateOfExpiry() {
      return this.dateOfExpiry;
   }

   public void setDateOfExpiry(JapaneseLandingPermissionConfigFieldOption dateOfExpiry) {
      this.dateOfExpiry = dateOfExpiry;
   }

   public JapaneseLandingPermissionConfigFieldOption getStatus() {
      return this.status;
   }

   public void setStatus(JapaneseLandingPermissionConfigFieldOption status) {
      this.status = status;
   }

   public JapaneseLandingPermissionConfigFieldOption getDuration() {
      return this.duration;
   }

   public void setDuration(JapaneseLandingPermissionConfigFieldOption duration) {
      this.duration = duration;
   }

   public JapaneseLandingPermissionConfigFieldOption getAirport() {
      return this.airport;
   }

   public void setAirport(JapaneseLandingPermissionConfigFieldOption airport) {
      this.airport = airport;
   }

   /**
    * Builds the class text, '@', the identity hash in hex, then name=value pairs in square
    * brackets, with a null field shown as <null>. It uses the identity hash rather than hashCode,
    * so two equal configs still print differently.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      ClassNameAppender.appendClassNameAndChar(JapaneseLandingPermissionConfig.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
      builder.append("dateOfIssue");
      builder.append('=');
      Object value;
      if ((value = this.dateOfIssue) == null) {
         value = "<null>";
      }

      // Each appendFourParts call gets the previous field's value plus the separator and the next
      // field's name and '=', so this call writes dateOfIssue and opens dateOfExpiry.
      ObjectStringAppender.appendFourParts(
              builder, value, ',', "dateOfExpiry", '='
      );
      if ((value = this.dateOfExpiry) == null) {
         value = "<null>";
      }

      ObjectStringAppender.appendFourParts(
              builder, value, ',', "status", '='
      );
      if ((value = this.status) == null) {
         value = "<null>";
      }

      ObjectStringAppender.appendFourParts(
              builder, value, ',', "duration", '='
      );
      if ((value = this.duration) == null) {
         value = "<null>";
      }

      ObjectStringAppender.appendFourParts(
              builder, value, ',', "airport", '='
      );
      if ((value = this.airport) == null) {
         value = "<null>";
      }

      // The last value goes in with a trailing ',' argument. When the returned char is 44, the
      // code of ',', that separator is overwritten with ']' rather than leaving a comma before an
      // appended bracket.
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
    * Folds the field hashes with multiplier 31 in the order duration, dateOfExpiry, dateOfIssue,
    * status, airport, counting null as 0. With every field null the result is 31^5 = 28629151.
    * Larger sums wrap silently in int arithmetic.
    */
   public int hashCode() {
      int fieldHash;
      JapaneseLandingPermissionConfigFieldOption field;
      if ((field = this.duration) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      int hash = (31 + fieldHash) * 31;
      if ((field = this.dateOfExpiry) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      if ((field = this.dateOfIssue) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      if ((field = this.status) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      if ((field = this.airport) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      return hash + fieldHash;
   }

   /**
    * Checks the same five fields as hashCode, in the same order, and stops at the first mismatch.
    * Two nulls match, but null against non-null does not. The instanceof test lets a subclass
    * instance compare equal to this class.
    */
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof JapaneseLandingPermissionConfig)) {
         return false;
      } else {
         Object mine;
         Object theirs;
         return ((mine = this.duration) == (theirs = ((JapaneseLandingPermissionConfig)
                 other).duration) || (mine != null && mine.equals(theirs)))
                 && ((mine = this.dateOfExpiry) == (theirs = ((JapaneseLandingPermissionConfig)
                 other).dateOfExpiry) || (mine != null && mine.equals(theirs)))
                 && ((mine = this.dateOfIssue) == (theirs
                 = ((JapaneseLandingPermissionConfig) other).dateOfIssue) || (mine != null && mine.equals(theirs)))
                 && ((mine = this.status) == (theirs = ((JapaneseLandingPermissionConfig) other).status) || (mine != null && mine.equals(theirs)))
                 && (this.airport == (theirs = ((JapaneseLandingPermissionConfig) other).airport) || (this
                 .airport != null && this.airport.equals(theirs)));
      }
   }
}
