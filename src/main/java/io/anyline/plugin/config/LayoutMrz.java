/*
 * Holds scan settings for eight fields, six with the viz prefix plus plain dateOfBirth and
 * dateOfExpiry. Each is a UniversalIdField that Moshi binds to the key in its @Json annotation,
 * with @Valid cascading bean validation into it. Apart from accessors, the class supplies toString
 * in declaration order, plus hashCode and equals that walk all eight fields in one shared second
 * order. That keeps equal layouts hashing alike. Every field may be null.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

public class LayoutMrz {

   /**
    * The viz fields and the plain date fields are independent settings. Nothing here links
    * vizDateOfBirth to dateOfBirth or vizDateOfExpiry to dateOfExpiry.
    */
   @Json(name = "vizAddress")
   @Valid
   private UniversalIdField vizAddress;
   @Json(name = "vizDateOfIssue")
   @Valid
   private UniversalIdField vizDateOfIssue;
   @Json(name = "vizSurname")
   @Valid
   private UniversalIdField vizSurname;
   @Json(name = "vizGivenNames")
   @Valid
   private UniversalIdField vizGivenNames;
   @Json(name = "vizDateOfBirth")
   @Valid
   private UniversalIdField vizDateOfBirth;
   @Json(name = "vizDateOfExpiry")
   @Valid
   private UniversalIdField vizDateOfExpiry;
   @Json(name = "dateOfBirth")
   @Valid
   private UniversalIdField dateOfBirth;
   @Json(name = "dateOfExpiry")
   @Valid
   private UniversalIdField dateOfExpiry;

   /**
    * Accessors store and return the reference unchanged. Changing a returned UniversalIdField in
    * place changes this layout's hash and equality.
    */
   public UniversalIdField getVizAddress() {
      return this.vizAddress;
   }

   public void setVizAddress(UniversalIdField vizAddress) {
      this.vizAddress = vizAddress;
   }

   public UniversalIdField getVizDateOfIssue() {
      return this.vizDateOfIssue;
   }

   public void setVizDateOfIssue(UniversalIdField vizDateOfIssue) {
      this.vizDateOfIssue = vizDateOfIssue;
   }

   public UniversalIdField getVizSurname() {
      return this.vizSurname;
   }

   public void setVizSurname(UniversalIdField vizSurname) {
      this.vizSurname = vizSurname;
   }

   public UniversalIdField getVizGivenNames() {
      return this.vizGivenNames;
   }

   public void setVizGivenNames(UniversalIdField vizGivenNames) {
      this.vizGivenNames = vizGivenNames;
   }

   public UniversalIdField getVizDateOfBirth() {
      return this.vizDateOfBirth;
   }

   public void setVizDateOfBirth(UniversalIdField vizDateOfBirth) {
      this.vizDateOfBirth = vizDateOfBirth;
   }

   public UniversalIdField getVizDateOfExpiry() {
      return this.vizDateOfExpiry;
   }

   public void setVizDateOfExpiry(UniversalIdField vizDateOfExpiry) {
      this.vizDateOfExpiry = vizDateOfExpiry;
   }

   public UniversalIdField getDateOfBirth() {
      return this.dateOfBirth;
   }

   public void setDateOfBirth(UniversalIdField dateOfBirth) {
      this.dateOfBirth = dateOfBirth;
   }

   public UniversalIdField getDateOfExpiry() {
      return this.dateOfExpiry;
   }

   public void setDateOfExpiry(UniversalIdField dateOfExpiry) {
      this.dateOfExpiry = dateOfExpiry;
   }

   /**
    * Writes the class text, '@', the identity hash in hex and the eight name=value pairs in
    * brackets, with <null> for missing fields. Equal layouts print differently because the
    * identity hash is per object.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      ClassNameAppender.appendClassNameAndChar(LayoutMrz.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
      builder.append("vizAddress");
      builder.append('=');
      Object value;
      if ((value = this.vizAddress) == null) {
         value = "<null>";
      }

      // The value written here is vizAddress, followed by ',' and the next name vizDateOfIssue
      // with '='. Each later call repeats this pairing, one field behind.
      ObjectStringAppender.appendFourParts(
              builder, value, ',', "vizDateOfIssue", '='
      );
      if ((value = this.vizDateOfIssue) == null) {
         value = "<null>";
      }

      ObjectStringAppender.appendFourParts(
              builder, value, ',', "vizSurname", '='
      );
      if ((value = this.vizSurname) == null) {
         value = "<null>";
      }

      ObjectStringAppender.appendFourParts(
              builder, value, ',', "vizGivenNames", '='
      );
      if ((value = this.vizGivenNames) == null) {
         value = "<null>";
      }

      ObjectStringAppender.appendFourParts(
              builder, value, ',', "vizDateOfBirth", '='
      );
      if ((value = this.vizDateOfBirth) == null) {
         value = "<null>";
      }

      ObjectStringAppender.appendFourParts(
              builder, value, ',', "vizDateOfExpiry", '='
      );
      if ((value = this.vizDateOfExpiry) == null) {
         value = "<null>";
      }

      ObjectStringAppender.appendFourParts(
              builder, value, ',', "dateOfBirth", '='
      );
      if ((value = this.dateOfBirth) == null) {
         value = "<null>";
      }

      ObjectStringAppender.appendFourParts(
              builder, value, ',', "dateOfExpiry", '='
      );
      if ((value = this.dateOfExpiry) == null) {
         value = "<null>";
      }

      // A returned char of 44, the code of ',', means the text ends in a separator, which becomes
      // ']'. Otherwise ']' is appended.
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
    * Hashes in the order dateOfExpiry, vizSurname, vizAddress, vizDateOfBirth, dateOfBirth,
    * vizDateOfIssue, vizGivenNames, vizDateOfExpiry, with 0 for null. equals relies on exactly
    * these fields, so both methods must change together.
    */
   public int hashCode() {
      int fieldHash;
      UniversalIdField field;
      if ((field = this.dateOfExpiry) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      // The running value is multiplied by 31 before each next field hash is added. With eight
      // fields the seed grows to 31^8, past int range, and wraps without error.
      int hash = (31 + fieldHash) * 31;
      if ((field = this.vizSurname) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      if ((field = this.vizAddress) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      if ((field = this.vizDateOfBirth) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      if ((field = this.dateOfBirth) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      if ((field = this.vizDateOfIssue) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      if ((field = this.vizGivenNames) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      if ((field = this.vizDateOfExpiry) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      return hash + fieldHash;
   }

   /**
    * Uses the hashCode field order and short-circuits on the first difference. Null equals only
    * null, and any subclass instance passes the instanceof check.
    */
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof LayoutMrz)) {
         return false;
      } else {
         Object mine;
         Object theirs;
         return ((mine = this.dateOfExpiry) == (theirs = ((LayoutMrz)
                 other).dateOfExpiry) || (mine != null && mine.equals(theirs)))
                 && ((mine = this.vizSurname) == (theirs
                 = ((LayoutMrz) other).vizSurname) || (mine != null && mine.equals(theirs)))
                 && ((mine = this.vizAddress) == (theirs = ((LayoutMrz)
                 other).vizAddress) || (mine != null && mine.equals(theirs)))
                 && ((mine = this.vizDateOfBirth) == (theirs = ((LayoutMrz)
                 other).vizDateOfBirth) || (mine != null && mine.equals(theirs)))
                 && ((mine = this.dateOfBirth) == (theirs = ((LayoutMrz)
                 other).dateOfBirth) || (mine != null && mine.equals(theirs)))
                 && ((mine = this.vizDateOfIssue) == (theirs
                 = ((LayoutMrz) other).vizDateOfIssue) || (mine != null && mine.equals(theirs)))
                 && ((mine = this.vizGivenNames) == (theirs
                 = ((LayoutMrz) other).vizGivenNames) || (mine != null && mine.equals(theirs)))
                 && (this.vizDateOfExpiry == (theirs
                 = ((LayoutMrz) other).vizDateOfExpiry) || (this.vizDateOfExpiry != null && this.vizDateOfExpiry.equals(theirs)));
      }
   }
}
