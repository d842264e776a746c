/*
 * Holds one scan setting for each of twenty-three named fields, each typed as the nested
 * MrzScanOption enum and bound to a JSON key through Moshi's @Json annotations. The enum maps its
 * four constants to lowercase strings in two ways that must agree: the @Json names used by Moshi,
 * and the jsonName strings used by fromValue, value and toString. The outer class is a mutable
 * bean with a no-argument constructor and plain accessors. Any field may be null when it was never
 * set or its key was absent from the parsed JSON. toString, hashCode and equals each cover every
 * field and treat null as its own value.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.HashMap;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

/**
 * Setters do no validation. The class is not final, so subclass instances also pass the instanceof
 * check in equals.
 */
public class MrzFieldScanOptions {

    /**
     * Nested enums are implicitly static, so the explicit modifier changes nothing.
     */
    public static enum MrzScanOption {
    /**
     * Moshi reads and writes the annotated name, so JSON carries "mandatory" rather than the
     * constant name MANDATORY. The constructor argument repeats the same string for code that does
     * not go through Moshi.
     */
    @com.squareup.moshi.Json(name="mandatory")
                          MANDATORY("mandatory"),
    @com.squareup.moshi.Json(name="optional")
                          OPTIONAL("optional"),
    @com.squareup.moshi.Json(name="disabled")
                          DISABLED("disabled"),
    /**
     * Nothing in this class gives DEFAULT special behaviour; it is looked up and printed like the
     * other three constants.
     */
    @com.squareup.moshi.Json(name="default")
                          DEFAULT("default");
        private final String jsonName;
        /**
         * Enum constants are constructed before the remaining static fields are initialized, so
         * the constructor cannot register itself here. The static block below fills the map once
         * all constants exist.
         */
        private final static HashMap<String, MrzFieldScanOptions.MrzScanOption> optionsByValue = new HashMap<String, MrzFieldScanOptions.MrzScanOption>();

        static {
            // If two constants shared a jsonName, the later one would overwrite the earlier map
            // entry, and fromValue could no longer return the earlier constant.
            for (MrzFieldScanOptions.MrzScanOption option : values()) {
                optionsByValue.put(option.jsonName, option);
            }
        }

        MrzScanOption(String jsonName) {
            this.jsonName = jsonName;
        }

        /**
         * The lookup is exact and case-sensitive: "optional" returns OPTIONAL, while "Optional",
         * "" or an unknown word throws IllegalArgumentException with the input as its message. A
         * null argument also throws, because the map holds no entry under a null key.
         */
        public static MrzFieldScanOptions.MrzScanOption fromValue(String value) {
            MrzFieldScanOptions.MrzScanOption option = optionsByValue.get(value);
            if (option != null) {
                return option;
            } else {
                throw new IllegalArgumentException(value);
            }
        }

        /**
         * Returns the JSON spelling instead of the constant name, so string concatenation and
         * logging show "disabled" rather than "DISABLED".
         */
        @Override
        public String toString() {
            return this.jsonName;
        }

        /**
         * Returns the same string as toString. It round-trips with fromValue: for every constant
         * x, fromValue(x.value()) returns x.
         */
        public String value() {
            return this.jsonName;
        }
    }

    /**
     * Each key matches its field name here, but the key comes from the annotation. Renaming the
     * Java field alone therefore leaves the JSON format unchanged.
     */
    @Json(name = "surname")
    private MrzFieldScanOptions.MrzScanOption surname;
    @Json(name = "givenNames")
    private MrzFieldScanOptions.MrzScanOption givenNames;
    @Json(name = "dateOfBirth")
    private MrzFieldScanOptions.MrzScanOption dateOfBirth;
    @Json(name = "dateOfExpiry")
    private MrzFieldScanOptions.MrzScanOption dateOfExpiry;
    @Json(name = "documentNumber")
    private MrzFieldScanOptions.MrzScanOption documentNumber;
    @Json(name = "documentType")
    private MrzFieldScanOptions.MrzScanOption documentType;
    @Json(name = "issuingCountryCode")
    private MrzFieldScanOptions.MrzScanOption issuingCountryCode;
    @Json(name = "nationalityCountryCode")
    private MrzFieldScanOptions.MrzScanOption nationalityCountryCode;
    @Json(name = "sex")
    private MrzFieldScanOptions.MrzScanOption sex;
    @Json(name = "personalNumber")
    private MrzFieldScanOptions.MrzScanOption personalNumber;
    @Json(name = "optionalData")
    private MrzFieldScanOptions.MrzScanOption optionalData;
    @Json(name = "mrzString")
    private MrzFieldScanOptions.MrzScanOption mrzString;
    /**
     * The five checkDigit-prefixed options are independent fields like the ones above; nothing in
     * this class links them to those other options.
     */
    @Json(name = "checkDigitDateOfExpiry")
    private MrzFieldScanOptions.MrzScanOption checkDigitDateOfExpiry;
    @Json(name = "checkDigitDocumentNumber")
    private MrzFieldScanOptions.MrzScanOption checkDigitDocumentNumber;
    @Json(name = "checkDigitPersonalNumber")
    private MrzFieldScanOptions.MrzScanOption checkDigitPersonalNumber;
    @Json(name = "checkDigitDateOfBirth")
    private MrzFieldScanOptions.MrzScanOption checkDigitDateOfBirth;
    @Json(name = "checkDigitFinal")
    private MrzFieldScanOptions.MrzScanOption checkDigitFinal;
    /**
     * The six viz-prefixed options are further independent fields and, like all others, start as
     * null.
     */
    @Json(name = "vizAddress")
    private MrzFieldScanOptions.MrzScanOption vizAddress;
    @Json(name = "vizDateOfIssue")
    private MrzFieldScanOptions.MrzScanOption vizDateOfIssue;
    @Json(name = "vizSurname")
    private MrzFieldScanOptions.MrzScanOption vizSurname;
    @Json(name = "vizGivenNames")
    private MrzFieldScanOptions.MrzScanOption vizGivenNames;
    @Json(name = "vizDateOfBirth")
    private MrzFieldScanOptions.MrzScanOption vizDateOfBirth;
    @Json(name = "vizDateOfExpiry")
    private MrzFieldScanOptions.MrzScanOption vizDateOfExpiry;

    /**
     * Leaves every field null. The public no-argument constructor lets Moshi's reflective adapter
     * create an instance and then assign only the keys present in the JSON.
     */
    public MrzFieldScanOptions() {
    }

    /**
     * Accessors read and write the field directly. Passing null to a setter clears the option,
     * which then prints as "<null>" in toString and contributes 0 in hashCode.
     */
    public MrzFieldScanOptions.MrzScanOption getSurname() {
        return surname;
    }

    public void setSurname(MrzFieldScanOptions.MrzScanOption surname) {
        this.surname = surname;
    }

    public MrzFieldScanOptions.MrzScanOption getGivenNames() {
        return givenNames;
    }

    public void setGivenNames(MrzFieldScanOptions.MrzScanOption givenNames) {
        this.givenNames = givenNames;
    }

    public MrzFieldScanOptions.MrzScanOption getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(MrzFieldScanOptions.MrzScanOption dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public MrzFieldScanOptions.MrzScanOption getDateOfExpiry() {
        return dateOfExpiry;
    }

    public void setDateOfExpiry(MrzFieldScanOptions.MrzScanOption dateOfExpiry) {
        this.dateOfExpiry = dateOfExpiry;
    }

    public MrzFieldScanOptions.MrzScanOption getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(MrzFieldScanOptions.MrzScanOption documentNumber) {
        this.documentNumber = documentNumber;
    }

    public MrzFieldScanOptions.MrzScanOption getDocumentType() {
        return documentType;
    }

    public void setDocumentType(MrzFieldScanOptions.MrzScanOption documentType) {
        this.documentType = documentType;
    }

    public MrzFieldScanOptions.MrzScanOption getIssuingCountryCode() {
        return issuingCountryCode;
    }

    public void setIssuingCountryCode(MrzFieldScanOptions.MrzScanOption issuingCountryCode) {
        this.issuingCountryCode = issuingCountryCode;
    }

    public MrzFieldScanOptions.MrzScanOption getNationalityCountryCode() {
        return nationalityCountryCode;
    }

    public void setNationalityCountryCode(MrzFieldScanOptions.MrzScanOption nationalityCountryCode) {
        this.nationalityCountryCode = nationalityCountryCode;
    }

    public MrzFieldScanOptions.MrzScanOption getSex() {
        return sex;
    }

    public void setSex(MrzFieldScanOptions.MrzScanOption sex) {
        this.sex = sex;
    }

    public MrzFieldScanOptions.MrzScanOption getPersonalNumber() {
        return personalNumber;
    }

    public void setPersonalNumber(MrzFieldScanOptions.MrzScanOption personalNumber) {
        this.personalNumber = personalNumber;
    }

    public MrzFieldScanOptions.MrzScanOption getOptionalData() {
        return optionalData;
    }

    public void setOptionalData(MrzFieldScanOptions.MrzScanOption optionalData) {
        this.optionalData = optionalData;
    }

    public MrzFieldScanOptions.MrzScanOption getMrzString() {
        return mrzString;
    }

    public void setMrzString(MrzFieldScanOptions.MrzScanOption mrzString) {
        this.mrzString = mrzString;
    }

    public MrzFieldScanOptions.MrzScanOption getCheckDigitDateOfExpiry() {
        return checkDigitDateOfExpiry;
    }

    public void setCheckDigitDateOfExpiry(MrzFieldScanOptions.MrzScanOption checkDigitDateOfExpiry) {
        this.checkDigitDateOfExpiry = checkDigitDateOfExpiry;
    }

    public MrzFieldScanOptions.MrzScanOption getCheckDigitDocumentNumber() {
        return checkDigitDocumentNumber;
    }

    public void setCheckDigitDocumentNumber(MrzFieldScanOptions.MrzScanOption checkDigitDocumentNumber) {
        this.checkDigitDocumentNumber = checkDigitDocumentNumber;
    }

    public MrzFieldScanOptions.MrzScanOption getCheckDigitPersonalNumber() {
        return checkDigitPersonalNumber;
    }

    public void setCheckDigitPersonalNumber(MrzFieldScanOptions.MrzScanOption checkDigitPersonalNumber) {
        this.checkDigitPersonalNumber = checkDigitPersonalNumber;
    }

    public MrzFieldScanOptions.MrzScanOption getCheckDigitDateOfBirth() {
        return checkDigitDateOfBirth;
    }

    public void setCheckDigitDateOfBirth(MrzFieldScanOptions.MrzScanOption checkDigitDateOfBirth) {
        this.checkDigitDateOfBirth = checkDigitDateOfBirth;
    }

    public MrzFieldScanOptions.MrzScanOption getCheckDigitFinal() {
        return checkDigitFinal;
    }

    public void setCheckDigitFinal(MrzFieldScanOptions.MrzScanOption checkDigitFinal) {
        this.checkDigitFinal = checkDigitFinal;
    }

    public MrzFieldScanOptions.MrzScanOption getVizAddress() {
        return vizAddress;
    }

    public void setVizAddress(MrzFieldScanOptions.MrzScanOption vizAddress) {
        this.vizAddress = vizAddress;
    }

    public MrzFieldScanOptions.MrzScanOption getVizDateOfIssue() {
        return vizDateOfIssue;
    }

    public void setVizDateOfIssue(MrzFieldScanOptions.MrzScanOption vizDateOfIssue) {
        this.vizDateOfIssue = vizDateOfIssue;
    }

    public MrzFieldScanOptions.MrzScanOption getVizSurname() {
        return vizSurname;
    }

    public void setVizSurname(MrzFieldScanOptions.MrzScanOption vizSurname) {
        this.vizSurname = vizSurname;
    }

    public MrzFieldScanOptions.MrzScanOption getVizGivenNames() {
        return vizGivenNames;
    }

    public void setVizGivenNames(MrzFieldScanOptions.MrzScanOption vizGivenNames) {
        this.vizGivenNames = vizGivenNames;
    }

    public MrzFieldScanOptions.MrzScanOption getVizDateOfBirth() {
        return vizDateOfBirth;
    }

    public void setVizDateOfBirth(MrzFieldScanOptions.MrzScanOption vizDateOfBirth) {
        this.vizDateOfBirth = vizDateOfBirth;
    }

    /**
     * Adding an option takes a field, its annotation, an accessor pair, and an entry in each of
     * toString, hashCode and equals; otherwise those three methods cover a different set of fields
     * than the class holds.
     */
    public MrzFieldScanOptions.MrzScanOption getVizDateOfExpiry() {
        return vizDateOfExpiry;
    }

    public void setVizDateOfExpiry(MrzFieldScanOptions.MrzScanOption vizDateOfExpiry) {
        this.vizDateOfExpiry = vizDateOfExpiry;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The header uses the class literal rather than getClass(), so a subclass instance still
        // prints this class's name.
        StringBuilder header = ClassNameAppender.appendClassNameAndChar(MrzFieldScanOptions.class, builder, '@');
        // The hex identity hash depends on object identity, not on field values. Two instances
        // that are equal by equals therefore normally print different headers, unlike their
        // hashCode results.
        header.append(Integer.toHexString(System.identityHashCode(this))).append('[');
        // Only the first field name is appended directly. Every later name is passed in the same
        // call as the preceding value, together with the ',' before the name and the '=' after it.
        builder.append("surname");
        builder.append('=');
        // An unset field is passed as the placeholder text "<null>" instead of a null reference. A
        // set field is passed as the enum constant itself.
        Object surnameValue = (this.surname == null) ? "<null>" : this.surname;
        // The order of these calls fixes the printed order, which follows declaration order and
        // differs from the order in hashCode and equals. To add a field, put its name into the
        // previous call and its value into a new call.
        ObjectStringAppender.appendFourParts(builder, surnameValue, ',', "givenNames", '=');
        Object givenNamesValue = (this.givenNames == null) ? "<null>" : this.givenNames;
        ObjectStringAppender.appendFourParts(builder, givenNamesValue, ',', "dateOfBirth", '=');
        Object dateOfBirthValue = (this.dateOfBirth == null) ? "<null>" : this.dateOfBirth;
        ObjectStringAppender.appendFourParts(builder, dateOfBirthValue, ',', "dateOfExpiry", '=');
        Object dateOfExpiryValue = (this.dateOfExpiry == null) ? "<null>" : this.dateOfExpiry;
        ObjectStringAppender.appendFourParts(builder, dateOfExpiryValue, ',', "documentNumber", '=');
        Object documentNumberValue = (this.documentNumber == null) ? "<null>" : this.documentNumber;
        ObjectStringAppender.appendFourParts(builder, documentNumberValue, ',', "documentType", '=');
        Object documentTypeValue = (this.documentType == null) ? "<null>" : this.documentType;
        ObjectStringAppender.appendFourParts(builder, documentTypeValue, ',', "issuingCountryCode", '=');
        Object issuingCountryCodeValue = (this.issuingCountryCode == null) ? "<null>" : this.issuingCountryCode;
        ObjectStringAppender.appendFourParts(builder, issuingCountryCodeValue, ',', "nationalityCountryCode", '=');
        Object nationalityCountryCodeValue = (this.nationalityCountryCode == null) ? "<null>" : this.nationalityCountryCode;
        ObjectStringAppender.appendFourParts(builder, nationalityCountryCodeValue, ',', "sex", '=');
        Object sexValue = (this.sex == null) ? "<null>" : this.sex;
        ObjectStringAppender.appendFourParts(builder, sexValue, ',', "personalNumber", '=');
        Object personalNumberValue = (this.personalNumber == null) ? "<null>" : this.personalNumber;
        ObjectStringAppender.appendFourParts(builder, personalNumberValue, ',', "optionalData", '=');
        Object optionalDataValue = (this.optionalData == null) ? "<null>" : this.optionalData;
        ObjectStringAppender.appendFourParts(builder, optionalDataValue, ',', "mrzString", '=');
        Object mrzStringValue = (this.mrzString == null) ? "<null>" : this.mrzString;
        ObjectStringAppender.appendFourParts(builder, mrzStringValue, ',', "checkDigitDateOfExpiry", '=');
        Object checkDigitDateOfExpiryValue = (this.checkDigitDateOfExpiry == null) ? "<null>" : this.checkDigitDateOfExpiry;
        ObjectStringAppender.appendFourParts(builder, checkDigitDateOfExpiryValue, ',', "checkDigitDocumentNumber", '=');
        Object checkDigitDocumentNumberValue = (this.checkDigitDocumentNumber == null) ? "<null>" : this.checkDigitDocumentNumber;
        ObjectStringAppender.appendFourParts(builder, checkDigitDocumentNumberValue, ',', "checkDigitPersonalNumber", '=');
        Object checkDigitPersonalNumberValue = (this.checkDigitPersonalNumber == null) ? "<null>" : this.checkDigitPersonalNumber;
        ObjectStringAppender.appendFourParts(builder, checkDigitPersonalNumberValue, ',', "checkDigitDateOfBirth", '=');
        Object checkDigitDateOfBirthValue = (this.checkDigitDateOfBirth == null) ? "<null>" : this.checkDigitDateOfBirth;
        ObjectStringAppender.appendFourParts(builder, checkDigitDateOfBirthValue, ',', "checkDigitFinal", '=');
        Object checkDigitFinalValue = (this.checkDigitFinal == null) ? "<null>" : this.checkDigitFinal;
        ObjectStringAppender.appendFourParts(builder, checkDigitFinalValue, ',', "vizAddress", '=');
        Object vizAddressValue = (this.vizAddress == null) ? "<null>" : this.vizAddress;
        ObjectStringAppender.appendFourParts(builder, vizAddressValue, ',', "vizDateOfIssue", '=');
        Object vizDateOfIssueValue = (this.vizDateOfIssue == null) ? "<null>" : this.vizDateOfIssue;
        ObjectStringAppender.appendFourParts(builder, vizDateOfIssueValue, ',', "vizSurname", '=');
        Object vizSurnameValue = (this.vizSurname == null) ? "<null>" : this.vizSurname;
        ObjectStringAppender.appendFourParts(builder, vizSurnameValue, ',', "vizGivenNames", '=');
        Object vizGivenNamesValue = (this.vizGivenNames == null) ? "<null>" : this.vizGivenNames;
        ObjectStringAppender.appendFourParts(builder, vizGivenNamesValue, ',', "vizDateOfBirth", '=');
        Object vizDateOfBirthValue = (this.vizDateOfBirth == null) ? "<null>" : this.vizDateOfBirth;
        ObjectStringAppender.appendFourParts(builder, vizDateOfBirthValue, ',', "vizDateOfExpiry", '=');
        // The last value has no following name, so it goes through a different helper whose
        // returned character decides how the list is closed.
        Object vizDateOfExpiryValue = (this.vizDateOfExpiry == null) ? "<null>" : this.vizDateOfExpiry;
        // The last value gets only a separator after it, not a name; the returned char is then
        // checked for a trailing ',' so the list closes with ']' instead of ", ]".
        // A trailing separator is replaced by the closing bracket
        if (AppendAndPeekChar.appendAndCharAt(builder, vizDateOfExpiryValue, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(builder, 1, ']');
        } else {
            // Reached when the last appended character is not the separator, so the bracket is
            // appended rather than overwriting anything.
            builder.append(']');
        }

        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Fields are combined in a fixed order that matches equals but not declaration order. This
        // computes the usual 31-based polynomial with seed 1: the first step gives (31 + h1) * 31,
        // each later step adds the next field hash and multiplies by 31, and the last field is
        // only added.
        int fieldHash = this.dateOfExpiry == null ? 0 : this.dateOfExpiry.hashCode();
        // Worked case: if every field is null, each fieldHash is 0 and the result is 31 to the
        // 23rd power, wrapped to int. If only optionalData is set, the result is that same value
        // plus optionalData.hashCode(), also wrapped. Int overflow wraps silently, which does no
        // harm to a hash.
        int hash = (31 + fieldHash) * 31;
        // Enum hashCode is identity-based, so the result can differ between JVM runs. It serves
        // in-memory hash tables but should not be stored or compared across processes.
        fieldHash = this.nationalityCountryCode == null ? 0 : this.nationalityCountryCode.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.documentType == null ? 0 : this.documentType.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.documentNumber == null ? 0 : this.documentNumber.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.vizAddress == null ? 0 : this.vizAddress.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.givenNames == null ? 0 : this.givenNames.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.sex == null ? 0 : this.sex.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.vizDateOfBirth == null ? 0 : this.vizDateOfBirth.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.checkDigitPersonalNumber == null ? 0 : this.checkDigitPersonalNumber.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.dateOfBirth == null ? 0 : this.dateOfBirth.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.personalNumber == null ? 0 : this.personalNumber.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.checkDigitDateOfBirth == null ? 0 : this.checkDigitDateOfBirth.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.checkDigitDocumentNumber == null ? 0 : this.checkDigitDocumentNumber.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.vizDateOfIssue == null ? 0 : this.vizDateOfIssue.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.vizGivenNames == null ? 0 : this.vizGivenNames.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.vizDateOfExpiry == null ? 0 : this.vizDateOfExpiry.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.checkDigitDateOfExpiry == null ? 0 : this.checkDigitDateOfExpiry.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.vizSurname == null ? 0 : this.vizSurname.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.surname == null ? 0 : this.surname.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.checkDigitFinal == null ? 0 : this.checkDigitFinal.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.issuingCountryCode == null ? 0 : this.issuingCountryCode.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.mrzString == null ? 0 : this.mrzString.hashCode();
        hash = 31 * (hash + fieldHash);
        fieldHash = this.optionalData == null ? 0 : this.optionalData.hashCode();
        // The final field is added without another multiplication. This keeps the result equal to
        // the standard seed-1 polynomial over all twenty-three fields.
        return hash + fieldHash;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references are equal without comparing any fields.
        if (this == other) {
            return true;
        } else if (!(other instanceof MrzFieldScanOptions)) {
            return false;
        } else {
            MrzFieldScanOptions options = (MrzFieldScanOptions) other;
            // Each field pair is equal when both sides are the same reference, which covers both
            // being null, or when this side is non-null and equals the other. For enums both
            // branches reduce to identity, so a pair matches only on the same constant or on two
            // nulls. The chain stops at the first differing field and covers the same fields as
            // hashCode, so equal objects always produce the same hash.
            return (this.dateOfExpiry == options.dateOfExpiry || this.dateOfExpiry != null && this.dateOfExpiry.equals(options.dateOfExpiry)) && (this.nationalityCountryCode == options.nationalityCountryCode || this.nationalityCountryCode != null && this.nationalityCountryCode.equals(options.nationalityCountryCode)) && (this.documentType == options.documentType || this.documentType != null && this.documentType.equals(options.documentType)) && (this.documentNumber == options.documentNumber || this.documentNumber != null && this.documentNumber.equals(options.documentNumber)) && (this.vizAddress == options.vizAddress || this.vizAddress != null && this.vizAddress.equals(options.vizAddress)) && (this.givenNames == options.givenNames || this.givenNames != null && this.givenNames.equals(options.givenNames)) && (this.sex == options.sex || this.sex != null && this.sex.equals(options.sex)) && (this.vizDateOfBirth == options.vizDateOfBirth || this.vizDateOfBirth != null && this.vizDateOfBirth.equals(options.vizDateOfBirth)) && (this.checkDigitPersonalNumber == options.checkDigitPersonalNumber || this.checkDigitPersonalNumber != null && this.checkDigitPersonalNumber.equals(options.checkDigitPersonalNumber)) && (this.dateOfBirth == options.dateOfBirth || this.dateOfBirth != null && this.dateOfBirth.equals(options.dateOfBirth)) && (this.personalNumber == options.personalNumber || this.personalNumber != null && this.personalNumber.equals(options.personalNumber)) && (this.checkDigitDateOfBirth == options.checkDigitDateOfBirth || this.checkDigitDateOfBirth != null && this.checkDigitDateOfBirth.equals(options.checkDigitDateOfBirth)) && (this.checkDigitDocumentNumber == options.checkDigitDocumentNumber || this.checkDigitDocumentNumber != null && this.checkDigitDocumentNumber.equals(options.checkDigitDocumentNumber)) && (this.vizDateOfIssue == options.vizDateOfIssue || this.vizDateOfIssue != null && this.vizDateOfIssue.equals(options.vizDateOfIssue)) && (this.vizGivenNames == options.vizGivenNames || this.vizGivenNames != null && this.vizGivenNames.equals(options.vizGivenNames)) && (this.vizDateOfExpiry == options.vizDateOfExpiry || this.vizDateOfExpiry != null && this.vizDateOfExpiry.equals(options.vizDateOfExpiry)) && (this.checkDigitDateOfExpiry == options.checkDigitDateOfExpiry || this.checkDigitDateOfExpiry != null && this.checkDigitDateOfExpiry.equals(options.checkDigitDateOfExpiry)) && (this.vizSurname == options.vizSurname || this.vizSurname != null && this.vizSurname.equals(options.vizSurname)) && (this.surname == options.surname || this.surname != null && this.surname.equals(options.surname)) && (this.checkDigitFinal == options.checkDigitFinal || this.checkDigitFinal != null && this.checkDigitFinal.equals(options.checkDigitFinal)) && (this.issuingCountryCode == options.issuingCountryCode || this.issuingCountryCode != null && this.issuingCountryCode.equals(options.issuingCountryCode)) && (this.mrzString == options.mrzString || this.mrzString != null && this.mrzString.equals(options.mrzString)) && (this.optionalData == options.optionalData || this.optionalData != null && this.optionalData.equals(options.optionalData));
        }
    }

}
