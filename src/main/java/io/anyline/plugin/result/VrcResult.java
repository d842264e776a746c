/*
 * Holds the read-out fields of one vehicle registration certificate scan, each as a
 * VehicleRegistrationCertificateResultField, and maps them to and from JSON through Moshi's @Json
 * keys. All nineteen fields start null and are filled either by a JSON adapter reading the named
 * keys or through the setters; no constructor or check requires any field to be present. equals
 * and hashCode cover the same nineteen fields and count null as a value, so two results match only
 * when every field matches. toString walks the fields in declaration order through shared
 * text-building helpers, so its field order differs from the order used for hashing and comparing.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

/**
 * Mutable bean with no declared constructor, so the implicit no-argument constructor is the only
 * way to create one, whether by a reflective JSON adapter or by a caller who then fills fields
 * through the setters.
 */
public class VrcResult {

    @Json(name = "documentNumber")
    @Valid
    private VehicleRegistrationCertificateResultField documentNumber;
    @Json(name = "licensePlate")
    @Valid
    private VehicleRegistrationCertificateResultField licensePlate;
    @Json(name = "lastName")
    @Valid
    private VehicleRegistrationCertificateResultField lastName;
    @Json(name = "firstName")
    @Valid
    private VehicleRegistrationCertificateResultField firstName;
    @Json(name = "address")
    @Valid
    private VehicleRegistrationCertificateResultField address;
    @Json(name = "firstIssued")
    @Valid
    private VehicleRegistrationCertificateResultField firstIssued;
    /**
     * firstIssued and formattedFirstIssued are separate fields under separate keys; nothing in
     * this class derives one from the other, so setting one leaves the other as it was.
     */
    @Json(name = "formattedFirstIssued")
    @Valid
    private VehicleRegistrationCertificateResultField formattedFirstIssued;
    @Json(name = "manufacturerCode")
    @Valid
    private VehicleRegistrationCertificateResultField manufacturerCode;
    @Json(name = "vehicleTypeCode")
    @Valid
    private VehicleRegistrationCertificateResultField vehicleTypeCode;
    @Json(name = "vehicleIdentificationNumber")
    @Valid
    private VehicleRegistrationCertificateResultField vehicleIdentificationNumber;
    @Json(name = "brand")
    @Valid
    private VehicleRegistrationCertificateResultField brand;
    @Json(name = "vehicleType")
    @Valid
    private VehicleRegistrationCertificateResultField vehicleType;
    @Json(name = "displacement")
    @Valid
    private VehicleRegistrationCertificateResultField displacement;
    @Json(name = "tire")
    @Valid
    private VehicleRegistrationCertificateResultField tire;
    /**
     * The five Definition fields are stored, printed, hashed and compared exactly like the others;
     * nothing here computes them from the remaining fields.
     */
    @Json(name = "documentRegionDefinition")
    @Valid
    private VehicleRegistrationCertificateResultField documentRegionDefinition;
    @Json(name = "documentCategoryDefinition")
    @Valid
    private VehicleRegistrationCertificateResultField documentCategoryDefinition;
    @Json(name = "documentTypeDefinition")
    @Valid
    private VehicleRegistrationCertificateResultField documentTypeDefinition;
    @Json(name = "documentVersionsDefinition")
    @Valid
    private VehicleRegistrationCertificateResultField documentVersionsDefinition;
    @Json(name = "documentSideDefinition")
    @Valid
    private VehicleRegistrationCertificateResultField documentSideDefinition;

    /**
     * The pieces passed to the helpers lay out text shaped like
     * VrcResult@hex[documentNumber=value,licensePlate=value,...], one label and value per field in
     * declaration order.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The hex part is the identity hash of this instance, not a value derived from the fields,
        // so two results that are equal by equals still print different prefixes.
        ClassNameAppender.appendClassNameAndChar(VrcResult.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        // The first label and its '=' are written by hand because each helper call below writes
        // one value followed by ',', the next field's label and '='; for example the
        // documentNumber call emits that value, then the separator, then licensePlate and '='.
        builder.append("documentNumber");
        builder.append('=');
        // A null field is swapped for the literal "<null>" before the call, so the helper is never
        // handed null as a value; with every field null, each of the nineteen labels is followed
        // by "<null>".
        ObjectStringAppender.appendFourParts(builder, (this.documentNumber == null) ? "<null>" : this.documentNumber, ',', "licensePlate", '=');
        ObjectStringAppender.appendFourParts(builder, (this.licensePlate == null) ? "<null>" : this.licensePlate, ',', "lastName", '=');
        ObjectStringAppender.appendFourParts(builder, (this.lastName == null) ? "<null>" : this.lastName, ',', "firstName", '=');
        ObjectStringAppender.appendFourParts(builder, (this.firstName == null) ? "<null>" : this.firstName, ',', "address", '=');
        ObjectStringAppender.appendFourParts(builder, (this.address == null) ? "<null>" : this.address, ',', "firstIssued", '=');
        ObjectStringAppender.appendFourParts(builder, (this.firstIssued == null) ? "<null>" : this.firstIssued, ',', "formattedFirstIssued", '=');
        ObjectStringAppender.appendFourParts(builder, (this.formattedFirstIssued == null) ? "<null>" : this.formattedFirstIssued, ',', "manufacturerCode", '=');
        ObjectStringAppender.appendFourParts(builder, (this.manufacturerCode == null) ? "<null>" : this.manufacturerCode, ',', "vehicleTypeCode", '=');
        ObjectStringAppender.appendFourParts(builder, (this.vehicleTypeCode == null) ? "<null>" : this.vehicleTypeCode, ',', "vehicleIdentificationNumber", '=');
        ObjectStringAppender.appendFourParts(builder, (this.vehicleIdentificationNumber == null) ? "<null>" : this.vehicleIdentificationNumber, ',', "brand", '=');
        ObjectStringAppender.appendFourParts(builder, (this.brand == null) ? "<null>" : this.brand, ',', "vehicleType", '=');
        ObjectStringAppender.appendFourParts(builder, (this.vehicleType == null) ? "<null>" : this.vehicleType, ',', "displacement", '=');
        ObjectStringAppender.appendFourParts(builder, (this.displacement == null) ? "<null>" : this.displacement, ',', "tire", '=');
        ObjectStringAppender.appendFourParts(builder, (this.tire == null) ? "<null>" : this.tire, ',', "documentRegionDefinition", '=');
        ObjectStringAppender.appendFourParts(builder, (this.documentRegionDefinition == null) ? "<null>" : this.documentRegionDefinition, ',', "documentCategoryDefinition", '=');
        ObjectStringAppender.appendFourParts(builder, (this.documentCategoryDefinition == null) ? "<null>" : this.documentCategoryDefinition, ',', "documentTypeDefinition", '=');
        ObjectStringAppender.appendFourParts(builder, (this.documentTypeDefinition == null) ? "<null>" : this.documentTypeDefinition, ',', "documentVersionsDefinition", '=');
        // The chain ends after writing documentSideDefinition's label, leaving its value to the
        // final step below, which must also close the bracket.
        ObjectStringAppender.appendFourParts(builder, (this.documentVersionsDefinition == null) ? "<null>" : this.documentVersionsDefinition, ',', "documentSideDefinition", '=');
        // A trailing separator is replaced by the closing bracket
        if (AppendAndPeekChar.appendAndCharAt(builder, (this.documentSideDefinition == null) ? "<null>" : this.documentSideDefinition, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(builder, 1, ']');
        } else {
            // When the checked character is not a comma nothing is overwritten, and the bracket is
            // appended after the existing text instead.
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Combines the fields with the common multiply-by-31-and-add scheme, counting null as 0; int
     * arithmetic wraps silently on overflow, which only scrambles the value further. Order
     * matters: with lastName hashing to 5 and address to 7 the first two steps give 31+5=36, then
     * 36*31+7=1123, while swapping those two values gives 38, then 38*31+5=1183.
     */
    @Override
    public int hashCode() {
        // Starting at 1 rather than 0 means an all-null result hashes to 31 raised to the
        // nineteenth power wrapped to int, which is odd and therefore never 0.
        int result = 1;
        // This order differs from declaration order; what matters is that exactly the fields
        // compared in equals are hashed here, so a field added to the class must be added to both
        // methods or equal objects could hash differently.
        result = ((result * 31) + ((this.lastName == null) ? 0 : this.lastName.hashCode()));
        result = ((result * 31) + ((this.address == null) ? 0 : this.address.hashCode()));
        result = ((result * 31) + ((this.documentNumber == null) ? 0 : this.documentNumber.hashCode()));
        result = ((result * 31) + ((this.vehicleIdentificationNumber == null) ? 0 : this.vehicleIdentificationNumber.hashCode()));
        result = ((result * 31) + ((this.documentTypeDefinition == null) ? 0 : this.documentTypeDefinition.hashCode()));
        result = ((result * 31) + ((this.manufacturerCode == null) ? 0 : this.manufacturerCode.hashCode()));
        result = ((result * 31) + ((this.documentVersionsDefinition == null) ? 0 : this.documentVersionsDefinition.hashCode()));
        result = ((result * 31) + ((this.documentRegionDefinition == null) ? 0 : this.documentRegionDefinition.hashCode()));
        result = ((result * 31) + ((this.firstName == null) ? 0 : this.firstName.hashCode()));
        result = ((result * 31) + ((this.licensePlate == null) ? 0 : this.licensePlate.hashCode()));
        result = ((result * 31) + ((this.firstIssued == null) ? 0 : this.firstIssued.hashCode()));
        result = ((result * 31) + ((this.vehicleTypeCode == null) ? 0 : this.vehicleTypeCode.hashCode()));
        result = ((result * 31) + ((this.displacement == null) ? 0 : this.displacement.hashCode()));
        result = ((result * 31) + ((this.documentSideDefinition == null) ? 0 : this.documentSideDefinition.hashCode()));
        result = ((result * 31) + ((this.formattedFirstIssued == null) ? 0 : this.formattedFirstIssued.hashCode()));
        result = ((result * 31) + ((this.brand == null) ? 0 : this.brand.hashCode()));
        result = ((result * 31) + ((this.vehicleType == null) ? 0 : this.vehicleType.hashCode()));
        result = ((result * 31) + ((this.tire == null) ? 0 : this.tire.hashCode()));
        result = ((result * 31) + ((this.documentCategoryDefinition == null) ? 0 : this.documentCategoryDefinition.hashCode()));
        return result;
    }

    /**
     * Returns true at once for the same reference and false for null or any object that is not a
     * VrcResult, since instanceof is false for null; instanceof also accepts subclasses, so a
     * subclass instance can be judged equal to a plain VrcResult.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof VrcResult)) {
            return false;
        }
        VrcResult rhs = ((VrcResult) other);
        // Each clause treats two nulls or the same reference as equal and calls equals only when
        // this side is non-null, so null here against a value there yields false without a
        // NullPointerException; the && chain stops at the first field that differs.
        return ((this.lastName == rhs.lastName) || ((this.lastName != null) && this.lastName.equals(rhs.lastName)))
                && ((this.address == rhs.address) || ((this.address != null) && this.address.equals(rhs.address)))
                && ((this.documentNumber == rhs.documentNumber) || ((this.documentNumber != null) && this.documentNumber.equals(rhs.documentNumber)))
                && ((this.vehicleIdentificationNumber == rhs.vehicleIdentificationNumber) || ((this.vehicleIdentificationNumber != null) && this.vehicleIdentificationNumber.equals(rhs.vehicleIdentificationNumber)))
                && ((this.documentTypeDefinition == rhs.documentTypeDefinition) || ((this.documentTypeDefinition != null) && this.documentTypeDefinition.equals(rhs.documentTypeDefinition)))
                && ((this.manufacturerCode == rhs.manufacturerCode) || ((this.manufacturerCode != null) && this.manufacturerCode.equals(rhs.manufacturerCode)))
                && ((this.documentVersionsDefinition == rhs.documentVersionsDefinition) || ((this.documentVersionsDefinition != null) && this.documentVersionsDefinition.equals(rhs.documentVersionsDefinition)))
                && ((this.documentRegionDefinition == rhs.documentRegionDefinition) || ((this.documentRegionDefinition != null) && this.documentRegionDefinition.equals(rhs.documentRegionDefinition)))
                && ((this.firstName == rhs.firstName) || ((this.firstName != null) && this.firstName.equals(rhs.firstName)))
                && ((this.licensePlate == rhs.licensePlate) || ((this.licensePlate != null) && this.licensePlate.equals(rhs.licensePlate)))
                && ((this.firstIssued == rhs.firstIssued) || ((this.firstIssued != null) && this.firstIssued.equals(rhs.firstIssued)))
                && ((this.vehicleTypeCode == rhs.vehicleTypeCode) || ((this.vehicleTypeCode != null) && this.vehicleTypeCode.equals(rhs.vehicleTypeCode)))
                && ((this.displacement == rhs.displacement) || ((this.displacement != null) && this.displacement.equals(rhs.displacement)))
                && ((this.documentSideDefinition == rhs.documentSideDefinition) || ((this.documentSideDefinition != null) && this.documentSideDefinition.equals(rhs.documentSideDefinition)))
                && ((this.formattedFirstIssued == rhs.formattedFirstIssued) || ((this.formattedFirstIssued != null) && this.formattedFirstIssued.equals(rhs.formattedFirstIssued)))
                && ((this.brand == rhs.brand) || ((this.brand != null) && this.brand.equals(rhs.brand)))
                && ((this.vehicleType == rhs.vehicleType) || ((this.vehicleType != null) && this.vehicleType.equals(rhs.vehicleType)))
                && ((this.tire == rhs.tire) || ((this.tire != null) && this.tire.equals(rhs.tire)))
                && ((this.documentCategoryDefinition == rhs.documentCategoryDefinition) || ((this.documentCategoryDefinition != null) && this.documentCategoryDefinition.equals(rhs.documentCategoryDefinition)));
    }

    /**
     * Getters hand back the stored reference itself, so changes made through a returned field
     * object, if its type allows them, show up in this result's equals, hashCode and toString.
     */
    public VehicleRegistrationCertificateResultField getDocumentNumber() {
        return documentNumber;
    }

    /**
     * Setters store the argument as given, with no null check or copy; passing null clears the
     * field, which then prints as "<null>" and hashes as 0. Changing any field of a result already
     * used as a key in a hash-based collection changes its hash and can leave it unreachable
     * there.
     */
    public void setDocumentNumber(VehicleRegistrationCertificateResultField documentNumber) {
        this.documentNumber = documentNumber;
    }

    public VehicleRegistrationCertificateResultField getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(VehicleRegistrationCertificateResultField licensePlate) {
        this.licensePlate = licensePlate;
    }

    public VehicleRegistrationCertificateResultField getLastName() {
        return lastName;
    }

    public void setLastName(VehicleRegistrationCertificateResultField lastName) {
        this.lastName = lastName;
    }

    public VehicleRegistrationCertificateResultField getFirstName() {
        return firstName;
    }

    public void setFirstName(VehicleRegistrationCertificateResultField firstName) {
        this.firstName = firstName;
    }

    public VehicleRegistrationCertificateResultField getAddress() {
        return address;
    }

    public void setAddress(VehicleRegistrationCertificateResultField address) {
        this.address = address;
    }

    public VehicleRegistrationCertificateResultField getFirstIssued() {
        return firstIssued;
    }

    public void setFirstIssued(VehicleRegistrationCertificateResultField firstIssued) {
        this.firstIssued = firstIssued;
    }

    public VehicleRegistrationCertificateResultField getFormattedFirstIssued() {
        return formattedFirstIssued;
    }

    public void setFormattedFirstIssued(VehicleRegistrationCertificateResultField formattedFirstIssued) {
        this.formattedFirstIssued = formattedFirstIssued;
    }

    public VehicleRegistrationCertificateResultField getManufacturerCode() {
        return manufacturerCode;
    }

    public void setManufacturerCode(VehicleRegistrationCertificateResultField manufacturerCode) {
        this.manufacturerCode = manufacturerCode;
    }

    public VehicleRegistrationCertificateResultField getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public void setVehicleTypeCode(VehicleRegistrationCertificateResultField vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    /**
     * The identification number is one of the nineteen fields equals checks, so two scans that
     * differ only here are not equal.
     */
    public VehicleRegistrationCertificateResultField getVehicleIdentificationNumber() {
        return vehicleIdentificationNumber;
    }

    public void setVehicleIdentificationNumber(VehicleRegistrationCertificateResultField vehicleIdentificationNumber) {
        this.vehicleIdentificationNumber = vehicleIdentificationNumber;
    }

    public VehicleRegistrationCertificateResultField getBrand() {
        return brand;
    }

    public void setBrand(VehicleRegistrationCertificateResultField brand) {
        this.brand = brand;
    }

    public VehicleRegistrationCertificateResultField getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(VehicleRegistrationCertificateResultField vehicleType) {
        this.vehicleType = vehicleType;
    }

    public VehicleRegistrationCertificateResultField getDisplacement() {
        return displacement;
    }

    public void setDisplacement(VehicleRegistrationCertificateResultField displacement) {
        this.displacement = displacement;
    }

    public VehicleRegistrationCertificateResultField getTire() {
        return tire;
    }

    public void setTire(VehicleRegistrationCertificateResultField tire) {
        this.tire = tire;
    }

    public VehicleRegistrationCertificateResultField getDocumentRegionDefinition() {
        return documentRegionDefinition;
    }

    public void setDocumentRegionDefinition(VehicleRegistrationCertificateResultField documentRegionDefinition) {
        this.documentRegionDefinition = documentRegionDefinition;
    }

    public VehicleRegistrationCertificateResultField getDocumentCategoryDefinition() {
        return documentCategoryDefinition;
    }

    public void setDocumentCategoryDefinition(VehicleRegistrationCertificateResultField documentCategoryDefinition) {
        this.documentCategoryDefinition = documentCategoryDefinition;
    }

    public VehicleRegistrationCertificateResultField getDocumentTypeDefinition() {
        return documentTypeDefinition;
    }

    public void setDocumentTypeDefinition(VehicleRegistrationCertificateResultField documentTypeDefinition) {
        this.documentTypeDefinition = documentTypeDefinition;
    }

    public VehicleRegistrationCertificateResultField getDocumentVersionsDefinition() {
        return documentVersionsDefinition;
    }

    public void setDocumentVersionsDefinition(VehicleRegistrationCertificateResultField documentVersionsDefinition) {
        this.documentVersionsDefinition = documentVersionsDefinition;
    }

    /**
     * documentSideDefinition is the only field whose value toString writes outside the helper
     * chain, together with the closing bracket, so any change to how that string ends involves
     * this field.
     */
    public VehicleRegistrationCertificateResultField getDocumentSideDefinition() {
        return documentSideDefinition;
    }

    public void setDocumentSideDefinition(VehicleRegistrationCertificateResultField documentSideDefinition) {
        this.documentSideDefinition = documentSideDefinition;
    }

}
