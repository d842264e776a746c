/*
 * Holds scan settings for eight insurance-card fields. Each is a UniversalIdField that Moshi binds
 * to the JSON key in its @Json annotation, marked @Valid so bean validation descends into it.
 * Apart from getters and setters, the class only gives value semantics. toString lists the fields
 * in declaration order, while hashCode and equals share a second order that starts with
 * dateOfExpiry. Both cover the same eight fields, so equal cards produce equal hashes. Any field
 * may be null.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

public class LayoutInsuranceCard {

   /**
    * None of the eight fields has an initializer, so a fresh card holds null in each of them.
    */
   @Json(name = "authority")
   @Valid
   private UniversalIdField authority;
   @Json(name = "dateOfBirth")
   @Valid
   private UniversalIdField dateOfBirth;
   @Json(name = "dateOfExpiry")
   @Valid
   private UniversalIdField dateOfExpiry;
   @Json(name = "documentNumber")
   @Valid
   private UniversalIdField documentNumber;
   @Json(name = "nationality")
   @Valid
   private UniversalIdField nationality;
   @Json(name = "personalNumber")
   @Valid
   private UniversalIdField personalNumber;
   @Json(name = "lastName")
   @Valid
   private UniversalIdField lastName;
   @Json(name = "firstName")
   @Valid
   private UniversalIdField firstName;

   /**
    * Getters hand out the stored UniversalIdField itself and setters keep the given reference. A
    * caller who changes that object changes this card, including its hash and equality.
    */
   public UniversalIdField getAuthority() {
      return this.authority;
   }

   public void setAuthority(UniversalIdField authority) {
      this.authority = authority;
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

   public UniversalIdField getDocumentNumber() {
      return this.documentNumber;
   }

   public void setDocumentNumber(UniversalIdField documentNumber) {
      this.documentNumber = documentNumber;
   }

   public UniversalIdField getNationality() {
      return this.nationality;
   }

   public void setNationality(UniversalIdField nationality) {
      this.nationality = nationality;
   }

   public UniversalIdField getPersonalNumber() {
      return this.personalNumber;
   }

   public void setPersonalNumber(UniversalIdField personalNumber) {
      this.personalNumber = personalNumber;
   }

   public UniversalIdField getLastName() {
      return this.lastName;
   }

   public void setLastName(UniversalIdField lastName) {
      this.lastName = lastName;
   }

   public UniversalIdField getFirstName() {
      return this.firstName;
   }

   public void setFirstName(UniversalIdField firstName) {
      this.firstName = firstName;
   }

   /**
    * Produces the class text, '@', the identity hash in hex, then each name=value pair inside
    * square brackets, with <null> for missing fields. The identity hash makes equal cards print
    * differently.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      ClassNameAppender.appendClassNameAndChar(
                      LayoutInsuranceCard.class, builder, '@')
              .append(Integer.toHexString(System.identityHashCode(this)))
              .append('[');
      builder.append("authority");
      builder.append('=');
      Object value;
      if ((value = this.authority) == null) {
         value = "<null>";
      }

      // Each appendFourParts call writes the pending value followed by ',', the next name and '='.
      // That is why every null check below runs before the next call.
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

      ObjectStringAppender.appendFourParts(
              builder, value, ',', "documentNumber", '='
      );
      if ((value = this.documentNumber) == null) {
         value = "<null>";
      }

      ObjectStringAppender.appendFourParts(
              builder, value, ',', "nationality", '='
      );
      if ((value = this.nationality) == null) {
         value = "<null>";
      }

      ObjectStringAppender.appendFourParts(
              builder, value, ',', "personalNumber", '='
      );
      if ((value = this.personalNumber) == null) {
         value = "<null>";
      }

      ObjectStringAppender.appendFourParts(
              builder, value, ',', "lastName", '='
      );
      if ((value = this.lastName) == null) {
         value = "<null>";
      }

      ObjectStringAppender.appendFourParts(
              builder, value, ',', "firstName", '='
      );
      if ((value = this.firstName) == null) {
         value = "<null>";
      }

      // After the last value, a returned char of 44 (the code of ',') means a separator sits at
      // the end, so it is replaced with ']'. Any other char gets ']' appended instead.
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
    * Combines field hashes in the order dateOfExpiry, lastName, firstName, nationality,
    * documentNumber, authority, dateOfBirth, personalNumber, with null counting as 0. This order
    * differs from toString, but it covers exactly the fields equals compares. A field added to one
    * method must be added to the other.
    */
   public int hashCode() {
      int fieldHash;
      UniversalIdField field;
      if ((field = this.dateOfExpiry) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      // The seed 31 is multiplied by 31 at every later step, so with eight fields it reaches 31^8.
      // That exceeds int range and wraps silently, which is harmless for hashing.
      int hash = (31 + fieldHash) * 31;
      if ((field = this.lastName) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      if ((field = this.firstName) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      if ((field = this.nationality) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      if ((field = this.documentNumber) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      hash = (hash + fieldHash) * 31;
      if ((field = this.authority) == null) {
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
      if ((field = this.personalNumber) == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      return hash + fieldHash;
   }

   /**
    * Compares fields in the same order as hashCode and returns false at the first mismatch. A null
    * field matches only another null, and the instanceof test admits subclass instances.
    */
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof LayoutInsuranceCard)) {
         return false;
      } else {
         Object mine;
         Object theirs;
         return ((mine = this.dateOfExpiry) == (theirs
                 = ((LayoutInsuranceCard) other).dateOfExpiry) || (mine != null && mine.equals(theirs)))
                 && ((mine = this.lastName) == (theirs = ((LayoutInsuranceCard)
                 other).lastName) || (mine != null && mine.equals(theirs)))
                 && ((mine = this.firstName) == (theirs = ((LayoutInsuranceCard)
                 other).firstName) || (mine != null && mine.equals(theirs)))
                 && ((mine = this.nationality) == (theirs
                 = ((LayoutInsuranceCard) other).nationality) || (mine != null && mine.equals(theirs)))
                 && ((mine = this.documentNumber) == (theirs = ((LayoutInsuranceCard)
                 other).documentNumber) || (mine != null && mine.equals(theirs)))
                 && ((mine = this.authority) == (theirs = ((LayoutInsuranceCard)
                 other).authority) || (mine != null && mine.equals(theirs)))
                 && ((mine = this.dateOfBirth) == (theirs
                 = ((LayoutInsuranceCard) other).dateOfBirth) || (mine != null && mine.equals(theirs)))
                 && (this.personalNumber == (theirs
                 = ((LayoutInsuranceCard) other).personalNumber) || (this.personalNumber != null && this.personalNumber.equals(theirs)));
      }
   }
}
