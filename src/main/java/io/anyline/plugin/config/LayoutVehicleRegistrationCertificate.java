/*
 * Holds one VehicleRegistrationCertificateField for each item of a vehicle registration
 * certificate layout. Moshi reads and writes each field under the JSON key given in its @Json
 * annotation. The getters and setters pass values straight through with no checks, so any field
 * may be null. toString, hashCode and equals all read the same thirteen fields; equals and
 * hashCode treat null as a value of its own, and toString prints it as "<null>".
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

/**
 * Instances are mutable and unsynchronized. Because hashCode depends on every field, an instance
 * stored as a HashMap key or set member must not be changed through a setter while it is stored.
 */
public class LayoutVehicleRegistrationCertificate {

   @Json(name = "documentNumber")
   @Valid
   private VehicleRegistrationCertificateField documentNumber;
   @Json(name = "licensePlate")
   @Valid
   private VehicleRegistrationCertificateField licensePlate;
   @Json(name = "lastName")
   @Valid
   private VehicleRegistrationCertificateField lastName;
   @Json(name = "firstName")
   @Valid
   private VehicleRegistrationCertificateField firstName;
   @Json(name = "address")
   @Valid
   private VehicleRegistrationCertificateField address;
   @Json(name = "firstIssued")
   @Valid
   private VehicleRegistrationCertificateField firstIssued;
   @Json(name = "manufacturerCode")
   @Valid
   private VehicleRegistrationCertificateField manufacturerCode;
   @Json(name = "vehicleTypeCode")
   @Valid
   private VehicleRegistrationCertificateField vehicleTypeCode;
   @Json(name = "vehicleIdentificationNumber")
   @Valid
   private VehicleRegistrationCertificateField vehicleIdentificationNumber;
   @Json(name = "brand")
   @Valid
   private VehicleRegistrationCertificateField brand;
   @Json(name = "vehicleType")
   @Valid
   private VehicleRegistrationCertificateField vehicleType;
   @Json(name = "displacement")
   @Valid
   private VehicleRegistrationCertificateField displacement;
   @Json(name = "tire")
   @Valid
   private VehicleRegistrationCertificateField tire;

   /**
    * Returns the stored reference, not a copy, as every getter below does. Changes made to the
    * returned object can therefore show up in this layout's equals, hashCode and toString.
    */
   public VehicleRegistrationCertificateField getDocumentNumber() {
      return documentNumber;
   }

   /**
    * Accepts null and stores the argument as is; every setter below behaves the same way, and none
    * checks for validity.
    */
   public void setDocumentNumber(VehicleRegistrationCertificateField
                                        documentNumber) {
      this.documentNumber = documentNumber;
   }

   public VehicleRegistrationCertificateField getLicensePlate() {
      return licensePlate;
   }

   public void setLicensePlate(VehicleRegistrationCertificateField licensePlate) {
      this.licensePlate = licensePlate;
   }

   public VehicleRegistrationCertificateField getLastName() {
      return lastName;
   }

   public void setLastName(VehicleRegistrationCertificateField lastName) {
      this.lastName = lastName;
   }

   public VehicleRegistrationCertificateField getFirstName() {
      return firstName;
   }

   public void setFirstName(VehicleRegistrationCertificateField firstName) {
      this.firstName = firstName;
   }

   public VehicleRegistrationCertificateField getAddress() {
      return address;
   }

   public void setAddress(VehicleRegistrationCertificateField address) {
      this.address = address;
   }

   public VehicleRegistrationCertificateField getFirstIssued() {
      return firstIssued;
   }

   public void setFirstIssued(VehicleRegistrationCertificateField firstIssued) {
      this.firstIssued = firstIssued;
   }

   public VehicleRegistrationCertificateField getManufacturerCode() {
      return manufacturerCode;
   }

   public void setManufacturerCode(VehicleRegistrationCertificateField
                                         manufacturerCode) {
      this.manufacturerCode = manufacturerCode;
   }

   public VehicleRegistrationCertificateField getVehicleTypeCode() {
      return vehicleTypeCode;
   }

   public void setVehicleTypeCode(VehicleRegistrationCertificateField
                                        vehicleTypeCode) {
      this.vehicleTypeCode = vehicleTypeCode;
   }

   public VehicleRegistrationCertificateField getVehicleIdentificationNumber() {
      return vehicleIdentificationNumber;
   }

   public void setVehicleIdentificationNumber(VehicleRegistrationCertificateField
                                                    vehicleIdentificationNumber) {
      this.vehicleIdentificationNumber = vehicleIdentificationNumber;
   }

   public VehicleRegistrationCertificateField getBrand() {
      return brand;
   }

   public void setBrand(VehicleRegistrationCertificateField brand) {
      this.brand = brand;
   }

   public VehicleRegistrationCertificateField getVehicleType() {
      return vehicleType;
   }

   public void setVehicleType(VehicleRegistrationCertificateField vehicleType) {
      this.vehicleType = vehicleType;
   }

   public VehicleRegistrationCertificateField getDisplacement() {
      return displacement;
   }

   public void setDisplacement(VehicleRegistrationCertificateField displacement) {
      this.displacement = displacement;
   }

   public VehicleRegistrationCertificateField getTire() {
      return tire;
   }

   public void setTire(VehicleRegistrationCertificateField tire) {
      this.tire = tire;
   }

   @Override
   public String toString() {
      // The string is built in one pass: a class-and-identity prefix, then "name=value," pairs,
      // then a closing bracket in place of the trailing comma.
      StringBuilder builder = new StringBuilder();
      // The prefix uses System.identityHashCode rather than hashCode(). As a result, two layouts
      // that are equal still print different prefixes.
      ClassNameAppender.appendClassNameAndChar(LayoutVehicleRegistrationCertificate.class, builder, '@')
         .append(Integer.toHexString(System.identityHashCode(this))).append('[');
      builder.append("documentNumber");
      builder.append('=');
      // Each call receives the current field's value, or the text "<null>", followed by a comma
      // and the next field's name with '='. That is why the first label is written by hand just
      // above. To add a field, change the next-name argument of the preceding call and add a new
      // call after it.
      ObjectStringAppender.appendFourParts(builder, (this
         .documentNumber == null) ? "<null>" : this.documentNumber, ',', "licensePlate", '=');
      ObjectStringAppender.appendFourParts(builder, (this
         .licensePlate == null) ? "<null>" : this.licensePlate, ',', "lastName", '=');
      ObjectStringAppender.appendFourParts(builder, (this
         .lastName == null) ? "<null>" : this.lastName, ',', "firstName", '=');
      ObjectStringAppender.appendFourParts(builder, (this
         .firstName == null) ? "<null>" : this.firstName, ',', "address", '=');
      ObjectStringAppender.appendFourParts(builder, (this
         .address == null) ? "<null>" : this.address, ',', "firstIssued", '=');
      ObjectStringAppender.appendFourParts(builder, (this
         .firstIssued == null) ? "<null>" : this.firstIssued, ',', "manufacturerCode", '=');
      ObjectStringAppender.appendFourParts(builder, (this
         .manufacturerCode == null) ? "<null>" : this.manufacturerCode, ',', "vehicleTypeCode", '=');
      ObjectStringAppender.appendFourParts(builder, (this
         .vehicleTypeCode == null) ? "<null>" : this.vehicleTypeCode, ',',
         "vehicleIdentificationNumber", '=');
      ObjectStringAppender.appendFourParts(builder, (this
         .vehicleIdentificationNumber == null) ? "<null>" : this.vehicleIdentificationNumber, ',', "brand", '=');
      ObjectStringAppender.appendFourParts(builder, (this
         .brand == null) ? "<null>" : this.brand, ',', "vehicleType", '=');
      ObjectStringAppender.appendFourParts(builder, (this
         .vehicleType == null) ? "<null>" : this.vehicleType, ',', "displacement", '=');
      ObjectStringAppender.appendFourParts(builder, (this
         .displacement == null) ? "<null>" : this.displacement, ',', "tire", '=');
      // Replace the trailing separator with the closing bracket
      if (AppendAndPeekChar.appendAndCharAt(builder, (this
         .tire == null) ? "<null>" : this.tire, ',', 1) == ',') {
         // The tire value is passed to appendAndCharAt with ',' and 1. The character it returns
         // decides between this overwrite and the plain append below.
         CharSetter.setCharAtFromEnd(builder, 1, ']');
      } else {
         // Runs when the returned character is not a comma; the closing bracket is then appended
         // rather than written over an existing character.
         builder.append(']');
      }
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Starts at 1 and, for each field, multiplies by 31 and adds that field's hash, using 0 for
      // null. The fields are visited in an order that differs from their declaration order, so
      // reordering these lines changes every hash. With all thirteen fields null the result is 31
      // to the thirteenth power, which wraps around in int arithmetic.
      int result = 1;
      // Equal layouts get equal hashes as long as VehicleRegistrationCertificateField keeps its
      // own equals and hashCode consistent, because equals compares exactly these thirteen fields.
      result = result * 31 +((this.lastName == null) ? 0 : this.lastName.hashCode());
      result = result * 31 +((this.address == null) ? 0 : this.address.hashCode());
      result = result * 31 +((this.documentNumber == null) ? 0 : this.documentNumber.hashCode());
      result = result * 31 +((this.vehicleIdentificationNumber == null) ? 0 : this.vehicleIdentificationNumber
         .hashCode());
      result = result * 31 +((this.manufacturerCode == null) ? 0 : this.manufacturerCode.hashCode());
      result = result * 31 +((this.firstName == null) ? 0 : this.firstName.hashCode());
      result = result * 31 +((this.licensePlate == null) ? 0 : this.licensePlate.hashCode());
      result = result * 31 +((this.firstIssued == null) ? 0 : this.firstIssued.hashCode());
      result = result * 31 +((this.vehicleTypeCode == null) ? 0 : this.vehicleTypeCode.hashCode());
      result = result * 31 +((this.displacement == null) ? 0 : this.displacement.hashCode());
      result = result * 31 +((this.brand == null) ? 0 : this.brand.hashCode());
      result = result * 31 +((this.vehicleType == null) ? 0 : this.vehicleType.hashCode());
      result = result * 31 +((this.tire == null) ? 0 : this.tire.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other) {
      // An object is always equal to itself, so the field-by-field comparison is skipped for the
      // same reference.
      if (other == this) {
         return true;
      }
      // instanceof is false for null, so equals(null) returns false here; it is true for
      // subclasses of this class as well.
      if (!(other instanceof LayoutVehicleRegistrationCertificate)) {
         return false;
      }
      LayoutVehicleRegistrationCertificate rhs = ((LayoutVehicleRegistrationCertificate) other);
      // Each field matches if both references are the same, which covers both being null, or if
      // this side is non-null and its equals accepts the other. A null on only one side fails. The
      // && chain stops at the first field that differs, and it checks the fields in the same order
      // as hashCode.
      return
            ((((((((((((((this.lastName == rhs.lastName) || ((this.lastName != null) &&
                  this.lastName.equals(rhs.lastName))) && ((this.address == rhs.address) ||
                  ((this.address != null) && this.address.equals(rhs.address)))) &&
                  ((this.documentNumber == rhs.documentNumber) ||
                        ((this.documentNumber != null) && this.documentNumber.equals(rhs.documentNumber)))) &&
                  ((this.vehicleIdentificationNumber == rhs.vehicleIdentificationNumber)
                        || ((this.vehicleIdentificationNumber != null) &&
                        this.vehicleIdentificationNumber.equals(rhs.vehicleIdentificationNumber)))) &&
                  ((this.manufacturerCode == rhs.manufacturerCode) ||
                        ((this.manufacturerCode != null) && this.manufacturerCode.equals(rhs.manufacturerCode))))
                  && ((this.firstName == rhs.firstName) || ((this.firstName != null) &&
                  this.firstName.equals(rhs
                     .firstName)))) && ((this.licensePlate == rhs.licensePlate) ||
                  ((this.licensePlate != null) && this.licensePlate.equals(rhs.licensePlate)))) &&
                  ((this.firstIssued == rhs.firstIssued) || ((this.firstIssued != null) &&
                  this.firstIssued.equals(rhs
                     .firstIssued)))) && ((this.vehicleTypeCode == rhs.vehicleTypeCode) ||
                  ((this.vehicleTypeCode != null) && this.vehicleTypeCode.equals(rhs.vehicleTypeCode)))) &&
                  ((this.displacement == rhs.displacement) || ((this.displacement != null) &&
                  this.displacement.equals(rhs
                     .displacement)))) && ((this.brand == rhs.brand) || ((this.brand != null) && this.brand.equals(
                  rhs.brand)))) &&
                  ((this.vehicleType == rhs.vehicleType) || ((this.vehicleType != null) &&
                        this.vehicleType.equals(rhs.vehicleType)))) &&
                  ((this.tire == rhs.tire) ||
                        ((this.tire != null) && this.tire.equals(rhs.tire))));
   }
}
