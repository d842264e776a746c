/*
 * Holds 23 integer confidence values, one per named field, which Moshi maps from JSON keys spelled
 * exactly like the field names. Bean Validation bounds each value to -1 through 100. Every field
 * starts at -1 and changes only through its own setter or through deserialization, and no member
 * reads one field to compute another. toString, hashCode and equals each walk all 23 fields and
 * treat null as a distinct value, so two instances are equal exactly when every field matches.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;

/**
 * The confidences for each field.
 */
public class FieldConfidences {

    @Json(name = "surname")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer surname = -1;
    /**
     * The -1 initializers run on every construction, so a new instance holds -1 in all 23 fields.
     * Because -1 is also the lower bound, a freshly built object already passes validation before
     * any value is set.
     */
    @Json(name = "givenNames")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer givenNames = -1;
    /**
     * The min and max annotations are listed in the other order here. Annotation order has no
     * effect, so this field is bound to the same -1 to 100 range as the rest.
     */
    @Json(name = "dateOfBirth")
    @DecimalMax("100")
    @DecimalMin("-1")
    private Integer dateOfBirth = -1;
    @Json(name = "dateOfExpiry")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer dateOfExpiry = -1;
    @Json(name = "documentNumber")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer documentNumber = -1;
    @Json(name = "documentType")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer documentType = -1;
    @Json(name = "issuingCountryCode")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer issuingCountryCode = -1;
    @Json(name = "nationalityCountryCode")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer nationalityCountryCode = -1;
    @Json(name = "sex")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer sex = -1;
    @Json(name = "personalNumber")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer personalNumber = -1;
    @Json(name = "optionalData")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer optionalData = -1;
    @Json(name = "mrzString")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer mrzString = -1;
    @Json(name = "checkDigitDateOfExpiry")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer checkDigitDateOfExpiry = -1;
    @Json(name = "checkDigitDocumentNumber")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer checkDigitDocumentNumber = -1;
    @Json(name = "checkDigitPersonalNumber")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer checkDigitPersonalNumber = -1;
    @Json(name = "checkDigitDateOfBirth")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer checkDigitDateOfBirth = -1;
    @Json(name = "checkDigitFinal")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer checkDigitFinal = -1;
    @Json(name = "vizAddress")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer vizAddress = -1;
    @Json(name = "vizDateOfIssue")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer vizDateOfIssue = -1;
    @Json(name = "vizSurname")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer vizSurname = -1;
    @Json(name = "vizGivenNames")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer vizGivenNames = -1;
    @Json(name = "vizDateOfBirth")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer vizDateOfBirth = -1;
    @Json(name = "vizDateOfExpiry")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer vizDateOfExpiry = -1;

    /**
     * Each getter returns the stored Integer as is. It is null only if a setter or deserialization
     * stored null, so a caller that unboxes the result to int must handle that case or get a
     * NullPointerException.
     */
    public Integer getSurname() {
        return surname;
    }

    /**
     * Each setter stores any Integer without checks, including null and values outside -1 to 100.
     * Changing a field after the instance has gone into a HashSet or HashMap key changes its
     * hashCode, so the collection may no longer find it.
     */
    public void setSurname(Integer surname) {
        this.surname = surname;
    }

    public Integer getGivenNames() {
        return givenNames;
    }

    public void setGivenNames(Integer givenNames) {
        this.givenNames = givenNames;
    }

    public Integer getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Integer dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Integer getDateOfExpiry() {
        return dateOfExpiry;
    }

    public void setDateOfExpiry(Integer dateOfExpiry) {
        this.dateOfExpiry = dateOfExpiry;
    }

    public Integer getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(Integer documentNumber) {
        this.documentNumber = documentNumber;
    }

    public Integer getDocumentType() {
        return documentType;
    }

    public void setDocumentType(Integer documentType) {
        this.documentType = documentType;
    }

    public Integer getIssuingCountryCode() {
        return issuingCountryCode;
    }

    public void setIssuingCountryCode(Integer issuingCountryCode) {
        this.issuingCountryCode = issuingCountryCode;
    }

    public Integer getNationalityCountryCode() {
        return nationalityCountryCode;
    }

    public void setNationalityCountryCode(Integer nationalityCountryCode) {
        this.nationalityCountryCode = nationalityCountryCode;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public Integer getPersonalNumber() {
        return personalNumber;
    }

    public void setPersonalNumber(Integer personalNumber) {
        this.personalNumber = personalNumber;
    }

    public Integer getOptionalData() {
        return optionalData;
    }

    public void setOptionalData(Integer optionalData) {
        this.optionalData = optionalData;
    }

    public Integer getMrzString() {
        return mrzString;
    }

    public void setMrzString(Integer mrzString) {
        this.mrzString = mrzString;
    }

    public Integer getCheckDigitDateOfExpiry() {
        return checkDigitDateOfExpiry;
    }

    public void setCheckDigitDateOfExpiry(Integer checkDigitDateOfExpiry) {
        this.checkDigitDateOfExpiry = checkDigitDateOfExpiry;
    }

    public Integer getCheckDigitDocumentNumber() {
        return checkDigitDocumentNumber;
    }

    public void setCheckDigitDocumentNumber(Integer checkDigitDocumentNumber) {
        this.checkDigitDocumentNumber = checkDigitDocumentNumber;
    }

    public Integer getCheckDigitPersonalNumber() {
        return checkDigitPersonalNumber;
    }

    public void setCheckDigitPersonalNumber(Integer checkDigitPersonalNumber) {
        this.checkDigitPersonalNumber = checkDigitPersonalNumber;
    }

    public Integer getCheckDigitDateOfBirth() {
        return checkDigitDateOfBirth;
    }

    public void setCheckDigitDateOfBirth(Integer checkDigitDateOfBirth) {
        this.checkDigitDateOfBirth = checkDigitDateOfBirth;
    }

    public Integer getCheckDigitFinal() {
        return checkDigitFinal;
    }

    public void setCheckDigitFinal(Integer checkDigitFinal) {
        this.checkDigitFinal = checkDigitFinal;
    }

    public Integer getVizAddress() {
        return vizAddress;
    }

    public void setVizAddress(Integer vizAddress) {
        this.vizAddress = vizAddress;
    }

    public Integer getVizDateOfIssue() {
        return vizDateOfIssue;
    }

    public void setVizDateOfIssue(Integer vizDateOfIssue) {
        this.vizDateOfIssue = vizDateOfIssue;
    }

    public Integer getVizSurname() {
        return vizSurname;
    }

    public void setVizSurname(Integer vizSurname) {
        this.vizSurname = vizSurname;
    }

    public Integer getVizGivenNames() {
        return vizGivenNames;
    }

    public void setVizGivenNames(Integer vizGivenNames) {
        this.vizGivenNames = vizGivenNames;
    }

    public Integer getVizDateOfBirth() {
        return vizDateOfBirth;
    }

    public void setVizDateOfBirth(Integer vizDateOfBirth) {
        this.vizDateOfBirth = vizDateOfBirth;
    }

    public Integer getVizDateOfExpiry() {
        return vizDateOfExpiry;
    }

    public void setVizDateOfExpiry(Integer vizDateOfExpiry) {
        this.vizDateOfExpiry = vizDateOfExpiry;
    }

    @Override
    public String toString() {
        // Builds the text in one StringBuilder as name=value pairs joined by commas, in field
        // declaration order. This order differs from the order that hashCode and equals use, but
        // that has no effect on output.
        StringBuilder sb = new StringBuilder();
        // The prefix is the class literal's name, then '@', then the identity hash in hex. A
        // subclass instance therefore still prints this class name. The hex part follows object
        // identity, not field values, so two equal instances print different prefixes.
        sb.append(FieldConfidences.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("surname");
        sb.append('=');
        // A null field prints as <null>, which keeps null distinguishable from -1. For a new
        // instance the text after '[' begins surname=-1,givenNames=-1,dateOfBirth=-1.
        sb.append((this.surname == null) ? "<null>" : surname);
        sb.append(',');
        sb.append("givenNames");
        sb.append('=');
        sb.append((this.givenNames == null) ? "<null>" : givenNames);
        sb.append(',');
        sb.append("dateOfBirth");
        sb.append('=');
        sb.append((this.dateOfBirth == null) ? "<null>" : dateOfBirth);
        sb.append(',');
        sb.append("dateOfExpiry");
        sb.append('=');
        sb.append((this.dateOfExpiry == null) ? "<null>" : dateOfExpiry);
        sb.append(',');
        sb.append("documentNumber");
        sb.append('=');
        sb.append((this.documentNumber == null) ? "<null>" : documentNumber);
        sb.append(',');
        sb.append("documentType");
        sb.append('=');
        sb.append((this.documentType == null) ? "<null>" : documentType);
        sb.append(',');
        sb.append("issuingCountryCode");
        sb.append('=');
        sb.append((this.issuingCountryCode == null) ? "<null>" : issuingCountryCode);
        sb.append(',');
        sb.append("nationalityCountryCode");
        sb.append('=');
        sb.append((this.nationalityCountryCode == null) ? "<null>" : nationalityCountryCode);
        sb.append(',');
        sb.append("sex");
        sb.append('=');
        sb.append((this.sex == null) ? "<null>" : sex);
        sb.append(',');
        sb.append("personalNumber");
        sb.append('=');
        sb.append((this.personalNumber == null) ? "<null>" : personalNumber);
        sb.append(',');
        sb.append("optionalData");
        sb.append('=');
        sb.append((this.optionalData == null) ? "<null>" : optionalData);
        sb.append(',');
        sb.append("mrzString");
        sb.append('=');
        sb.append((this.mrzString == null) ? "<null>" : mrzString);
        sb.append(',');
        sb.append("checkDigitDateOfExpiry");
        sb.append('=');
        sb.append((this.checkDigitDateOfExpiry == null) ? "<null>" : checkDigitDateOfExpiry);
        sb.append(',');
        sb.append("checkDigitDocumentNumber");
        sb.append('=');
        sb.append((this.checkDigitDocumentNumber == null) ? "<null>" : checkDigitDocumentNumber);
        sb.append(',');
        sb.append("checkDigitPersonalNumber");
        sb.append('=');
        sb.append((this.checkDigitPersonalNumber == null) ? "<null>" : checkDigitPersonalNumber);
        sb.append(',');
        sb.append("checkDigitDateOfBirth");
        sb.append('=');
        sb.append((this.checkDigitDateOfBirth == null) ? "<null>" : checkDigitDateOfBirth);
        sb.append(',');
        sb.append("checkDigitFinal");
        sb.append('=');
        sb.append((this.checkDigitFinal == null) ? "<null>" : checkDigitFinal);
        sb.append(',');
        sb.append("vizAddress");
        sb.append('=');
        sb.append((this.vizAddress == null) ? "<null>" : vizAddress);
        sb.append(',');
        sb.append("vizDateOfIssue");
        sb.append('=');
        sb.append((this.vizDateOfIssue == null) ? "<null>" : vizDateOfIssue);
        sb.append(',');
        sb.append("vizSurname");
        sb.append('=');
        sb.append((this.vizSurname == null) ? "<null>" : vizSurname);
        sb.append(',');
        sb.append("vizGivenNames");
        sb.append('=');
        sb.append((this.vizGivenNames == null) ? "<null>" : vizGivenNames);
        sb.append(',');
        sb.append("vizDateOfBirth");
        sb.append('=');
        sb.append((this.vizDateOfBirth == null) ? "<null>" : vizDateOfBirth);
        sb.append(',');
        sb.append("vizDateOfExpiry");
        sb.append('=');
        sb.append((this.vizDateOfExpiry == null) ? "<null>" : vizDateOfExpiry);
        // Closes the list with ']'. A trailing comma is overwritten by the bracket; otherwise the
        // bracket is appended after the last value.
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        // The whole string is rebuilt on every call and nothing is cached, so it always reflects
        // the current field values.
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds the 23 fields using the usual scheme of multiplying by 31 and adding, in the same
        // order that equals compares them. A null field adds 0, and an Integer adds its own int
        // value, since Integer.hashCode returns that value. Int overflow wraps silently, which
        // only spreads the hash.
        int result = 1;
        // Worked start for a new instance: 1*31 + (-1) = 30, then after nationalityCountryCode
        // 30*31 + (-1) = 929. Reordering these lines changes every resulting hash, though equal
        // objects would still share one.
        result = ((result * 31) + ((this.dateOfExpiry == null) ? 0 : this.dateOfExpiry.hashCode()));
        result = ((result * 31) + ((this.nationalityCountryCode == null) ? 0 : this.nationalityCountryCode.hashCode()));
        result = ((result * 31) + ((this.documentType == null) ? 0 : this.documentType.hashCode()));
        result = ((result * 31) + ((this.documentNumber == null) ? 0 : this.documentNumber.hashCode()));
        result = ((result * 31) + ((this.vizAddress == null) ? 0 : this.vizAddress.hashCode()));
        result = ((result * 31) + ((this.givenNames == null) ? 0 : this.givenNames.hashCode()));
        result = ((result * 31) + ((this.sex == null) ? 0 : this.sex.hashCode()));
        result = ((result * 31) + ((this.vizDateOfBirth == null) ? 0 : this.vizDateOfBirth.hashCode()));
        result = ((result * 31) + ((this.checkDigitPersonalNumber == null) ? 0 : this.checkDigitPersonalNumber.hashCode()));
        result = ((result * 31) + ((this.dateOfBirth == null) ? 0 : this.dateOfBirth.hashCode()));
        result = ((result * 31) + ((this.personalNumber == null) ? 0 : this.personalNumber.hashCode()));
        result = ((result * 31) + ((this.checkDigitDateOfBirth == null) ? 0 : this.checkDigitDateOfBirth.hashCode()));
        result = ((result * 31) + ((this.checkDigitDocumentNumber == null) ? 0 : this.checkDigitDocumentNumber.hashCode()));
        result = ((result * 31) + ((this.vizDateOfIssue == null) ? 0 : this.vizDateOfIssue.hashCode()));
        result = ((result * 31) + ((this.vizGivenNames == null) ? 0 : this.vizGivenNames.hashCode()));
        result = ((result * 31) + ((this.vizDateOfExpiry == null) ? 0 : this.vizDateOfExpiry.hashCode()));
        result = ((result * 31) + ((this.checkDigitDateOfExpiry == null) ? 0 : this.checkDigitDateOfExpiry.hashCode()));
        result = ((result * 31) + ((this.vizSurname == null) ? 0 : this.vizSurname.hashCode()));
        result = ((result * 31) + ((this.surname == null) ? 0 : this.surname.hashCode()));
        result = ((result * 31) + ((this.checkDigitFinal == null) ? 0 : this.checkDigitFinal.hashCode()));
        result = ((result * 31) + ((this.issuingCountryCode == null) ? 0 : this.issuingCountryCode.hashCode()));
        result = ((result * 31) + ((this.mrzString == null) ? 0 : this.mrzString.hashCode()));
        // optionalData is the final field folded in, which makes 23 steps. A new field would need
        // a line here and a matching clause in equals to keep the two consistent.
        result = ((result * 31) + ((this.optionalData == null) ? 0 : this.optionalData.hashCode()));
        // hashCode and equals use exactly the same 23 fields, so any two instances that equals
        // calls equal always return the same hash.
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // A reference shortcut: an object is equal to itself without comparing any fields.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false at this point. It is true
        // for subclasses, so a subclass instance with the same field values can compare equal.
        if ((other instanceof FieldConfidences) == false) {
            return false;
        }
        // The cast cannot fail, because the instanceof check above has already returned for
        // anything that is not a FieldConfidences.
        FieldConfidences rhs = ((FieldConfidences) other);
        // For each field, == covers the case where both are null or both hold the same Integer
        // object. Otherwise equals compares int values, so two distinct Integer objects holding
        // 150 still match. && stops at the first field that differs, and a null on only one side
        // fails that field.
        return ((this.dateOfExpiry == rhs.dateOfExpiry) || ((this.dateOfExpiry != null) && this.dateOfExpiry.equals(rhs.dateOfExpiry)))
                && ((this.nationalityCountryCode == rhs.nationalityCountryCode) || ((this.nationalityCountryCode != null) && this.nationalityCountryCode.equals(rhs.nationalityCountryCode)))
                && ((this.documentType == rhs.documentType) || ((this.documentType != null) && this.documentType.equals(rhs.documentType)))
                && ((this.documentNumber == rhs.documentNumber) || ((this.documentNumber != null) && this.documentNumber.equals(rhs.documentNumber)))
                && ((this.vizAddress == rhs.vizAddress) || ((this.vizAddress != null) && this.vizAddress.equals(rhs.vizAddress)))
                && ((this.givenNames == rhs.givenNames) || ((this.givenNames != null) && this.givenNames.equals(rhs.givenNames)))
                && ((this.sex == rhs.sex) || ((this.sex != null) && this.sex.equals(rhs.sex)))
                && ((this.vizDateOfBirth == rhs.vizDateOfBirth) || ((this.vizDateOfBirth != null) && this.vizDateOfBirth.equals(rhs.vizDateOfBirth)))
                && ((this.checkDigitPersonalNumber == rhs.checkDigitPersonalNumber) || ((this.checkDigitPersonalNumber != null) && this.checkDigitPersonalNumber.equals(rhs.checkDigitPersonalNumber)))
                && ((this.dateOfBirth == rhs.dateOfBirth) || ((this.dateOfBirth != null) && this.dateOfBirth.equals(rhs.dateOfBirth)))
                && ((this.personalNumber == rhs.personalNumber) || ((this.personalNumber != null) && this.personalNumber.equals(rhs.personalNumber)))
                && ((this.checkDigitDateOfBirth == rhs.checkDigitDateOfBirth) || ((this.checkDigitDateOfBirth != null) && this.checkDigitDateOfBirth.equals(rhs.checkDigitDateOfBirth)))
                && ((this.checkDigitDocumentNumber == rhs.checkDigitDocumentNumber) || ((this.checkDigitDocumentNumber != null) && this.checkDigitDocumentNumber.equals(rhs.checkDigitDocumentNumber)))
                && ((this.vizDateOfIssue == rhs.vizDateOfIssue) || ((this.vizDateOfIssue != null) && this.vizDateOfIssue.equals(rhs.vizDateOfIssue)))
                && ((this.vizGivenNames == rhs.vizGivenNames) || ((this.vizGivenNames != null) && this.vizGivenNames.equals(rhs.vizGivenNames)))
                && ((this.vizDateOfExpiry == rhs.vizDateOfExpiry) || ((this.vizDateOfExpiry != null) && this.vizDateOfExpiry.equals(rhs.vizDateOfExpiry)))
                && ((this.checkDigitDateOfExpiry == rhs.checkDigitDateOfExpiry) || ((this.checkDigitDateOfExpiry != null) && this.checkDigitDateOfExpiry.equals(rhs.checkDigitDateOfExpiry)))
                && ((this.vizSurname == rhs.vizSurname) || ((this.vizSurname != null) && this.vizSurname.equals(rhs.vizSurname)))
                && ((this.surname == rhs.surname) || ((this.surname != null) && this.surname.equals(rhs.surname)))
                && ((this.checkDigitFinal == rhs.checkDigitFinal) || ((this.checkDigitFinal != null) && this.checkDigitFinal.equals(rhs.checkDigitFinal)))
                && ((this.issuingCountryCode == rhs.issuingCountryCode) || ((this.issuingCountryCode != null) && this.issuingCountryCode.equals(rhs.issuingCountryCode)))
                && ((this.mrzString == rhs.mrzString) || ((this.mrzString != null) && this.mrzString.equals(rhs.mrzString)))
                && ((this.optionalData == rhs.optionalData) || ((this.optionalData != null) && this.optionalData.equals(rhs.optionalData)));
    }

}
