/*
 * Holds one result record as thirty-two mutable fields: thirty strings, a Boolean flag and a
 * nested FieldConfidences object. Each field is bound to a JSON key of the same name through
 * Moshi's @Json and constrained by Bean Validation annotations. The class does no parsing or
 * checking of its own: values come in through the setters or JSON binding and go out through the
 * getters. toString, hashCode and equals each read every field, so a new field must be added to
 * all three as well as to the accessors. hashCode and equals visit the fields in one shared order
 * that differs from declaration order, while toString follows declaration order.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppender;

public class MrzResult {


    /**
     * Boxed Boolean, so it has three states: true, false and null. It is stored as given. Nothing
     * in this class derives it from the check-digit fields below, so it can disagree with them
     * after any setter call.
     */
    @NotNull
    @Json(name = "allCheckDigitsValid")
    private Boolean allCheckDigitsValid;
    /**
     * Each date comes as a pair of String fields, this one and a companion with the Object suffix.
     * The class keeps no link between the two, so setting one leaves the other unchanged.
     */
    @NotNull
    @Json(name = "dateOfBirth")
    private String dateOfBirth;
    /**
     * Typed as String despite its suffix; no parsing or conversion of it happens anywhere in this
     * class.
     */
    @NotNull
    @Json(name = "dateOfBirthObject")
    private String dateOfBirthObject;
    @NotNull
    @Json(name = "dateOfExpiry")
    private String dateOfExpiry;
    @NotNull
    @Json(name = "dateOfExpiryObject")
    private String dateOfExpiryObject;
    @NotNull
    @Json(name = "documentNumber")
    private String documentNumber;
    @NotNull
    @Json(name = "documentType")
    private String documentType;
    @NotNull
    @Json(name = "issuingCountryCode")
    private String issuingCountryCode;
    @NotNull
    @Json(name = "nationalityCountryCode")
    private String nationalityCountryCode;
    @NotNull
    @Json(name = "sex")
    private String sex;
    @NotNull
    @Json(name = "personalNumber")
    private String personalNumber;
    /**
     * The five check-digit fields are held as strings and are never computed or compared against
     * the fields they belong to in this class.
     */
    @NotNull
    @Json(name = "checkDigitDateOfExpiry")
    private String checkDigitDateOfExpiry;
    @NotNull
    @Json(name = "checkDigitDocumentNumber")
    private String checkDigitDocumentNumber;
    @NotNull
    @Json(name = "checkDigitPersonalNumber")
    private String checkDigitPersonalNumber;
    @NotNull
    @Json(name = "checkDigitDateOfBirth")
    private String checkDigitDateOfBirth;
    @NotNull
    @Json(name = "checkDigitFinal")
    private String checkDigitFinal;
    /**
     * Last of the seventeen required fields. Every field below may be null without a validation
     * failure, although fieldConfidences, when present, is itself validated.
     */
    @NotNull
    @Json(name = "mrzString")
    private String mrzString;

    /**
     * surname and givenNames sit beside firstName and lastName as independent fields. No setter
     * fills one pair from the other, so a caller reading names has to choose which pair to use.
     */
    @Json(name = "surname")
    private String surname;
    @Json(name = "givenNames")
    private String givenNames;

    @Json(name = "firstName")
    private String firstName;
    /**
     * Although it is declared late, lastName is the first field that hashCode mixes in and the
     * first one that equals compares.
     */
    @Json(name = "lastName")
    private String lastName;

    @Json(name = "optionalData")
    private String optionalData;
    /**
     * The viz-prefixed fields share names with several fields above, but nothing here compares a
     * viz value with its counterpart. Any mismatch between them is only visible to callers.
     */
    @Json(name = "vizAddress")
    private String vizAddress;
    @Json(name = "vizDateOfIssue")
    private String vizDateOfIssue;
    @Json(name = "vizDateOfIssueObject")
    private String vizDateOfIssueObject;

    @Json(name = "vizSurname")
    private String vizSurname;
    @Json(name = "vizGivenNames")
    private String vizGivenNames;
    @Json(name = "vizDateOfBirth")
    private String vizDateOfBirth;
    @Json(name = "vizDateOfBirthObject")
    private String vizDateOfBirthObject;
    @Json(name = "vizDateOfExpiry")
    private String vizDateOfExpiry;
    @Json(name = "vizDateOfExpiryObject")
    private String vizDateOfExpiryObject;
    @Valid
    @Json(name = "fieldConfidences")
    private FieldConfidences fieldConfidences;


    /**
     * Returns the boxed value; unboxing it in a boolean context throws NullPointerException when
     * the flag was never set.
     */
    public Boolean getAllCheckDigitsValid() {
        return allCheckDigitsValid;
    }

    public void setAllCheckDigitsValid(Boolean allCheckDigitsValid) {
        this.allCheckDigitsValid = allCheckDigitsValid;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDateOfBirthObject() {
        return dateOfBirthObject;
    }

    public void setDateOfBirthObject(String dateOfBirthObject) {
        this.dateOfBirthObject = dateOfBirthObject;
    }

    public String getDateOfExpiry() {
        return dateOfExpiry;
    }

    public void setDateOfExpiry(String dateOfExpiry) {
        this.dateOfExpiry = dateOfExpiry;
    }

    public String getDateOfExpiryObject() {
        return dateOfExpiryObject;
    }

    public void setDateOfExpiryObject(String dateOfExpiryObject) {
        this.dateOfExpiryObject = dateOfExpiryObject;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getIssuingCountryCode() {
        return issuingCountryCode;
    }

    public void setIssuingCountryCode(String issuingCountryCode) {
        this.issuingCountryCode = issuingCountryCode;
    }

    public String getNationalityCountryCode() {
        return nationalityCountryCode;
    }

    public void setNationalityCountryCode(String nationalityCountryCode) {
        this.nationalityCountryCode = nationalityCountryCode;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getPersonalNumber() {
        return personalNumber;
    }

    public void setPersonalNumber(String personalNumber) {
        this.personalNumber = personalNumber;
    }

    public String getCheckDigitDateOfExpiry() {
        return checkDigitDateOfExpiry;
    }

    /**
     * Changing a check digit does not update allCheckDigitsValid. A caller that edits one must
     * also set the flag if the two need to stay in step.
     */
    public void setCheckDigitDateOfExpiry(String checkDigitDateOfExpiry) {
        this.checkDigitDateOfExpiry = checkDigitDateOfExpiry;
    }

    public String getCheckDigitDocumentNumber() {
        return checkDigitDocumentNumber;
    }

    public void setCheckDigitDocumentNumber(String checkDigitDocumentNumber) {
        this.checkDigitDocumentNumber = checkDigitDocumentNumber;
    }

    public String getCheckDigitPersonalNumber() {
        return checkDigitPersonalNumber;
    }

    public void setCheckDigitPersonalNumber(String checkDigitPersonalNumber) {
        this.checkDigitPersonalNumber = checkDigitPersonalNumber;
    }

    public String getCheckDigitDateOfBirth() {
        return checkDigitDateOfBirth;
    }

    public void setCheckDigitDateOfBirth(String checkDigitDateOfBirth) {
        this.checkDigitDateOfBirth = checkDigitDateOfBirth;
    }

    public String getCheckDigitFinal() {
        return checkDigitFinal;
    }

    public void setCheckDigitFinal(String checkDigitFinal) {
        this.checkDigitFinal = checkDigitFinal;
    }

    public String getMrzString() {
        return mrzString;
    }

    /**
     * Stores the text as given. The check-digit fields, the flag and the separate name and date
     * fields are not recomputed from it.
     */
    public void setMrzString(String mrzString) {
        this.mrzString = mrzString;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getGivenNames() {
        return givenNames;
    }

    public void setGivenNames(String givenNames) {
        this.givenNames = givenNames;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Leaves givenNames untouched; firstName and givenNames are independent fields.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getOptionalData() {
        return optionalData;
    }

    public void setOptionalData(String optionalData) {
        this.optionalData = optionalData;
    }

    public String getVizAddress() {
        return vizAddress;
    }

    public void setVizAddress(String vizAddress) {
        this.vizAddress = vizAddress;
    }

    public String getVizDateOfIssue() {
        return vizDateOfIssue;
    }

    public void setVizDateOfIssue(String vizDateOfIssue) {
        this.vizDateOfIssue = vizDateOfIssue;
    }

    public String getVizDateOfIssueObject() {
        return vizDateOfIssueObject;
    }

    public void setVizDateOfIssueObject(String vizDateOfIssueObject) {
        this.vizDateOfIssueObject = vizDateOfIssueObject;
    }

    public String getVizSurname() {
        return vizSurname;
    }

    public void setVizSurname(String vizSurname) {
        this.vizSurname = vizSurname;
    }

    public String getVizGivenNames() {
        return vizGivenNames;
    }

    public void setVizGivenNames(String vizGivenNames) {
        this.vizGivenNames = vizGivenNames;
    }

    public String getVizDateOfBirth() {
        return vizDateOfBirth;
    }

    public void setVizDateOfBirth(String vizDateOfBirth) {
        this.vizDateOfBirth = vizDateOfBirth;
    }

    public String getVizDateOfBirthObject() {
        return vizDateOfBirthObject;
    }

    public void setVizDateOfBirthObject(String vizDateOfBirthObject) {
        this.vizDateOfBirthObject = vizDateOfBirthObject;
    }

    public String getVizDateOfExpiry() {
        return vizDateOfExpiry;
    }

    /**
     * Updates only this field; vizDateOfExpiryObject keeps its previous value.
     */
    public void setVizDateOfExpiry(String vizDateOfExpiry) {
        this.vizDateOfExpiry = vizDateOfExpiry;
    }

    public String getVizDateOfExpiryObject() {
        return vizDateOfExpiryObject;
    }

    public void setVizDateOfExpiryObject(String vizDateOfExpiryObject) {
        this.vizDateOfExpiryObject = vizDateOfExpiryObject;
    }

    /**
     * Returns the stored reference, not a copy. This result's hashCode and equals delegate to that
     * object's own methods.
     */
    public FieldConfidences getFieldConfidences() {
        return fieldConfidences;
    }

    /**
     * Stores the reference as passed, so later changes made through the argument are seen by this
     * result.
     */
    public void setFieldConfidences(FieldConfidences fieldConfidences) {
        this.fieldConfidences = fieldConfidences;
    }

    /**
     * Builds the text in declaration order. It starts with a header of the class name, '@' and the
     * identity hash in hex, then lists each field as name, '=' and value, passed through the
     * helper appenders, and ends with ']'. Because the header uses the identity hash, two results
     * that equals treats as equal still print differently.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // System.identityHashCode ignores the overridden hashCode, so the header identifies the
        // instance and not its contents. Integer.toHexString prints it unsigned, for example 255
        // as ff and -1 as ffffffff.
        ClassNameAppender.appendClassNameAndChar(MrzResult.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        // Only the first field name is appended directly. Every later name is passed into the
        // helper call that writes the previous field's value.
        sb.append("allCheckDigitsValid");
        sb.append('=');
        // Declared as Object rather than Boolean so that the "<null>" placeholder string can be
        // assigned to the same variable and passed to ObjectStringAppender.
        Object allCheckDigitsValid;
        // Assigning inside the condition reads the field once. A null field prints as the literal
        // <null>, which looks the same as a field whose text is exactly <null>.
        if((allCheckDigitsValid = this.allCheckDigitsValid) == null) {
            allCheckDigitsValid = "<null>";
        }
        // The arguments are the current value, ',', the next field's name and '='. Each call
        // closes one field and opens the next, so inserting a field means changing the name passed
        // in the call before it.
        ObjectStringAppender.appendFourParts(sb, allCheckDigitsValid, ',', "dateOfBirth", '=');
        String dateOfBirth;
        if((dateOfBirth = this.dateOfBirth) == null) {
            dateOfBirth = "<null>";
        }
        // String fields go through StringAppender, while the Boolean above and the
        // FieldConfidences at the end go through helpers that take Object.
        StringAppender.appendFourStrings(sb, dateOfBirth, ',', "dateOfBirthObject", '=');
        String dateOfBirthObject;
        if((dateOfBirthObject = this.dateOfBirthObject) == null) {
            dateOfBirthObject = "<null>";
        }
        StringAppender.appendFourStrings(sb, dateOfBirthObject, ',', "dateOfExpiry", '=');
        String dateOfExpiry;
        if((dateOfExpiry = this.dateOfExpiry) == null) {
            dateOfExpiry = "<null>";
        }
        StringAppender.appendFourStrings(sb, dateOfExpiry, ',', "dateOfExpiryObject", '=');
        String dateOfExpiryObject;
        if((dateOfExpiryObject = this.dateOfExpiryObject) == null) {
            dateOfExpiryObject = "<null>";
        }
        StringAppender.appendFourStrings(sb, dateOfExpiryObject, ',', "documentNumber", '=');
        String documentNumber;
        if((documentNumber = this.documentNumber) == null) {
            documentNumber = "<null>";
        }
        StringAppender.appendFourStrings(sb, documentNumber, ',', "documentType", '=');
        String documentType;
        if((documentType = this.documentType) == null) {
            documentType = "<null>";
        }
        StringAppender.appendFourStrings(sb, documentType, ',', "issuingCountryCode", '=');
        String issuingCountryCode;
        if((issuingCountryCode = this.issuingCountryCode) == null) {
            issuingCountryCode = "<null>";
        }
        StringAppender.appendFourStrings(sb, issuingCountryCode, ',', "nationalityCountryCode", '=');
        String nationalityCountryCode;
        if((nationalityCountryCode = this.nationalityCountryCode) == null) {
            nationalityCountryCode = "<null>";
        }
        StringAppender.appendFourStrings(sb, nationalityCountryCode, ',', "sex", '=');
        String sex;
        if((sex = this.sex) == null) {
            sex = "<null>";
        }
        StringAppender.appendFourStrings(sb, sex, ',', "personalNumber", '=');
        String personalNumber;
        if((personalNumber = this.personalNumber) == null) {
            personalNumber = "<null>";
        }
        StringAppender.appendFourStrings(sb, personalNumber, ',', "checkDigitDateOfExpiry", '=');
        String checkDigitDateOfExpiry;
        if((checkDigitDateOfExpiry = this.checkDigitDateOfExpiry) == null) {
            checkDigitDateOfExpiry = "<null>";
        }
        StringAppender.appendFourStrings(sb, checkDigitDateOfExpiry, ',', "checkDigitDocumentNumber", '=');
        String checkDigitDocumentNumber;
        if((checkDigitDocumentNumber = this.checkDigitDocumentNumber) == null) {
            checkDigitDocumentNumber = "<null>";
        }
        StringAppender.appendFourStrings(sb, checkDigitDocumentNumber, ',', "checkDigitPersonalNumber", '=');
        String checkDigitPersonalNumber;
        if((checkDigitPersonalNumber = this.checkDigitPersonalNumber) == null) {
            checkDigitPersonalNumber = "<null>";
        }
        StringAppender.appendFourStrings(sb, checkDigitPersonalNumber, ',', "checkDigitDateOfBirth", '=');
        String checkDigitDateOfBirth;
        if((checkDigitDateOfBirth = this.checkDigitDateOfBirth) == null) {
            checkDigitDateOfBirth = "<null>";
        }
        StringAppender.appendFourStrings(sb, checkDigitDateOfBirth, ',', "checkDigitFinal", '=');
        String checkDigitFinal;
        if((checkDigitFinal = this.checkDigitFinal) == null) {
            checkDigitFinal = "<null>";
        }
        StringAppender.appendFourStrings(sb, checkDigitFinal, ',', "mrzString", '=');
        String mrzString;
        if((mrzString = this.mrzString) == null) {
            mrzString = "<null>";
        }
        // From surname on, fields carry no @NotNull, so <null> can appear here even for a result
        // that passes validation.
        StringAppender.appendFourStrings(sb, mrzString, ',', "surname", '=');
        String surname;
        if((surname = this.surname) == null) {
            surname = "<null>";
        }
        StringAppender.appendFourStrings(sb, surname, ',', "givenNames", '=');
        String givenNames;
        if((givenNames = this.givenNames) == null) {
            givenNames = "<null>";
        }
        StringAppender.appendFourStrings(sb, givenNames, ',', "firstName", '=');
        String firstName;
        if((firstName = this.firstName) == null) {
            firstName = "<null>";
        }
        StringAppender.appendFourStrings(sb, firstName, ',', "lastName", '=');
        String lastName;
        if((lastName = this.lastName) == null) {
            lastName = "<null>";
        }
        StringAppender.appendFourStrings(sb, lastName, ',', "optionalData", '=');
        String optionalData;
        if((optionalData = this.optionalData) == null) {
            optionalData = "<null>";
        }
        StringAppender.appendFourStrings(sb, optionalData, ',', "vizAddress", '=');
        String vizAddress;
        if((vizAddress = this.vizAddress) == null) {
            vizAddress = "<null>";
        }
        StringAppender.appendFourStrings(sb, vizAddress, ',', "vizDateOfIssue", '=');
        String vizDateOfIssue;
        if((vizDateOfIssue = this.vizDateOfIssue) == null) {
            vizDateOfIssue = "<null>";
        }
        StringAppender.appendFourStrings(sb, vizDateOfIssue, ',', "vizDateOfIssueObject", '=');
        String vizDateOfIssueObject;
        if((vizDateOfIssueObject = this.vizDateOfIssueObject) == null) {
            vizDateOfIssueObject = "<null>";
        }
        StringAppender.appendFourStrings(sb, vizDateOfIssueObject, ',', "vizSurname", '=');
        String vizSurname;
        if((vizSurname = this.vizSurname) == null) {
            vizSurname = "<null>";
        }
        StringAppender.appendFourStrings(sb, vizSurname, ',', "vizGivenNames", '=');
        String vizGivenNames;
        if((vizGivenNames = this.vizGivenNames) == null) {
            vizGivenNames = "<null>";
        }
        StringAppender.appendFourStrings(sb, vizGivenNames, ',', "vizDateOfBirth", '=');
        String vizDateOfBirth;
        if((vizDateOfBirth = this.vizDateOfBirth) == null) {
            vizDateOfBirth = "<null>";
        }
        StringAppender.appendFourStrings(sb, vizDateOfBirth, ',', "vizDateOfBirthObject", '=');
        String vizDateOfBirthObject;
        if((vizDateOfBirthObject = this.vizDateOfBirthObject) == null) {
            vizDateOfBirthObject = "<null>";
        }
        StringAppender.appendFourStrings(sb, vizDateOfBirthObject, ',', "vizDateOfExpiry", '=');
        String vizDateOfExpiry;
        if((vizDateOfExpiry = this.vizDateOfExpiry) == null) {
            vizDateOfExpiry = "<null>";
        }
        StringAppender.appendFourStrings(sb, vizDateOfExpiry, ',', "vizDateOfExpiryObject", '=');
        String vizDateOfExpiryObject;
        if((vizDateOfExpiryObject = this.vizDateOfExpiryObject) == null) {
            vizDateOfExpiryObject = "<null>";
        }
        // fieldConfidences is the last name handed forward. No name follows it, so the bracket
        // handling below finishes the text.
        StringAppender.appendFourStrings(sb, vizDateOfExpiryObject, ',', "fieldConfidences", '=');
        // Object-typed like allCheckDigitsValid, so either the nested FieldConfidences or the
        // "<null>" string can be handed to the final helper.
        Object fieldConfidences;
        if((fieldConfidences = this.fieldConfidences) == null) {
            fieldConfidences = "<null>";
        }
        // a trailing separator is replaced by the closing bracket
        if (AppendAndPeekChar.appendAndCharAt(sb, fieldConfidences, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            // In this branch the last character is kept and ']' is appended after it.
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Starts at 31. For each field, in the order below, it adds that field's hash (0 for null) and
     * then multiplies by 31; the last field is added without a multiply. Example: with lastName
     * "A" (String hash 65), the first step gives (31 + 65) * 31 = 2976, which then feeds the
     * documentType step. The int arithmetic overflows and wraps without error. It reads the same
     * thirty-two fields as equals, so equal objects hash alike as long as FieldConfidences keeps
     * that rule too.
     */
    @Override
    public int hashCode() {
        int result = 31;
        String lastName;
        int lastNameHash;
        if ((lastName = this.lastName) == null) {
            lastNameHash = 0;
        } else {
            lastNameHash = lastName.hashCode();
        }
        // The parentheses add before multiplying, so each field's hash is scaled by 31 once for
        // every field after it. Swapping two steps changes the resulting number, but equal objects
        // still match.
        result = ((result +lastNameHash)* 31);
        String documentType;
        int documentTypeHash;
        if ((documentType = this.documentType) == null) {
            documentTypeHash = 0;
        } else {
            documentTypeHash = documentType.hashCode();
        }
        result = ((result +documentTypeHash)* 31);
        String documentNumber;
        int documentNumberHash;
        if ((documentNumber = this.documentNumber) == null) {
            documentNumberHash = 0;
        } else {
            documentNumberHash = documentNumber.hashCode();
        }
        result = ((result +documentNumberHash)* 31);
        String vizAddress;
        int vizAddressHash;
        if ((vizAddress = this.vizAddress) == null) {
            vizAddressHash = 0;
        } else {
            vizAddressHash = vizAddress.hashCode();
        }
        result = ((result +vizAddressHash)* 31);
        String vizDateOfBirth;
        int vizDateOfBirthHash;
        if ((vizDateOfBirth = this.vizDateOfBirth) == null) {
            vizDateOfBirthHash = 0;
        } else {
            vizDateOfBirthHash = vizDateOfBirth.hashCode();
        }
        result = ((result +vizDateOfBirthHash)* 31);
        String checkDigitPersonalNumber;
        int checkDigitPersonalNumberHash;
        if ((checkDigitPersonalNumber = this.checkDigitPersonalNumber) == null) {
            checkDigitPersonalNumberHash = 0;
        } else {
            checkDigitPersonalNumberHash = checkDigitPersonalNumber.hashCode();
        }
        result = ((result +checkDigitPersonalNumberHash)* 31);
        String checkDigitDateOfBirth;
        int checkDigitDateOfBirthHash;
        if ((checkDigitDateOfBirth = this.checkDigitDateOfBirth) == null) {
            checkDigitDateOfBirthHash = 0;
        } else {
            checkDigitDateOfBirthHash = checkDigitDateOfBirth.hashCode();
        }
        result = ((result +checkDigitDateOfBirthHash)* 31);
        String vizDateOfExpiry;
        int vizDateOfExpiryHash;
        if ((vizDateOfExpiry = this.vizDateOfExpiry) == null) {
            vizDateOfExpiryHash = 0;
        } else {
            vizDateOfExpiryHash = vizDateOfExpiry.hashCode();
        }
        result = ((result +vizDateOfExpiryHash)* 31);
        String checkDigitDateOfExpiry;
        int checkDigitDateOfExpiryHash;
        if ((checkDigitDateOfExpiry = this.checkDigitDateOfExpiry) == null) {
            checkDigitDateOfExpiryHash = 0;
        } else {
            checkDigitDateOfExpiryHash = checkDigitDateOfExpiry.hashCode();
        }
        result = ((result +checkDigitDateOfExpiryHash)* 31);
        String surname;
        int surnameHash;
        if ((surname = this.surname) == null) {
            surnameHash = 0;
        } else {
            surnameHash = surname.hashCode();
        }
        result = ((result +surnameHash)* 31);
        String vizDateOfExpiryObject;
        int vizDateOfExpiryObjectHash;
        if ((vizDateOfExpiryObject = this.vizDateOfExpiryObject) == null) {
            vizDateOfExpiryObjectHash = 0;
        } else {
            vizDateOfExpiryObjectHash = vizDateOfExpiryObject.hashCode();
        }
        result = ((result +vizDateOfExpiryObjectHash)* 31);
        String vizDateOfBirthObject;
        int vizDateOfBirthObjectHash;
        if ((vizDateOfBirthObject = this.vizDateOfBirthObject) == null) {
            vizDateOfBirthObjectHash = 0;
        } else {
            vizDateOfBirthObjectHash = vizDateOfBirthObject.hashCode();
        }
        result = ((result +vizDateOfBirthObjectHash)* 31);
        String dateOfExpiry;
        int dateOfExpiryHash;
        if ((dateOfExpiry = this.dateOfExpiry) == null) {
            dateOfExpiryHash = 0;
        } else {
            dateOfExpiryHash = dateOfExpiry.hashCode();
        }
        result = ((result +dateOfExpiryHash)* 31);
        String nationalityCountryCode;
        int nationalityCountryCodeHash;
        if ((nationalityCountryCode = this.nationalityCountryCode) == null) {
            nationalityCountryCodeHash = 0;
        } else {
            nationalityCountryCodeHash = nationalityCountryCode.hashCode();
        }
        result = ((result +nationalityCountryCodeHash)* 31);
        String sex;
        int sexHash;
        if ((sex = this.sex) == null) {
            sexHash = 0;
        } else {
            sexHash = sex.hashCode();
        }
        result = ((result +sexHash)* 31);
        String givenNames;
        int givenNamesHash;
        if ((givenNames = this.givenNames) == null) {
            givenNamesHash = 0;
        } else {
            givenNamesHash = givenNames.hashCode();
        }
        result = ((result +givenNamesHash)* 31);
        String dateOfBirth;
        int dateOfBirthHash;
        if ((dateOfBirth = this.dateOfBirth) == null) {
            dateOfBirthHash = 0;
        } else {
            dateOfBirthHash = dateOfBirth.hashCode();
        }
        result = ((result +dateOfBirthHash)* 31);
        String personalNumber;
        int personalNumberHash;
        if ((personalNumber = this.personalNumber) == null) {
            personalNumberHash = 0;
        } else {
            personalNumberHash = personalNumber.hashCode();
        }
        result = ((result +personalNumberHash)* 31);
        String checkDigitDocumentNumber;
        int checkDigitDocumentNumberHash;
        if ((checkDigitDocumentNumber = this.checkDigitDocumentNumber) == null) {
            checkDigitDocumentNumberHash = 0;
        } else {
            checkDigitDocumentNumberHash = checkDigitDocumentNumber.hashCode();
        }
        result = ((result +checkDigitDocumentNumberHash)* 31);
        String vizDateOfIssue;
        int vizDateOfIssueHash;
        if ((vizDateOfIssue = this.vizDateOfIssue) == null) {
            vizDateOfIssueHash = 0;
        } else {
            vizDateOfIssueHash = vizDateOfIssue.hashCode();
        }
        result = ((result +vizDateOfIssueHash)* 31);
        String vizGivenNames;
        int vizGivenNamesHash;
        if ((vizGivenNames = this.vizGivenNames) == null) {
            vizGivenNamesHash = 0;
        } else {
            vizGivenNamesHash = vizGivenNames.hashCode();
        }
        result = ((result +vizGivenNamesHash)* 31);
        String dateOfBirthObject;
        int dateOfBirthObjectHash;
        if ((dateOfBirthObject = this.dateOfBirthObject) == null) {
            dateOfBirthObjectHash = 0;
        } else {
            dateOfBirthObjectHash = dateOfBirthObject.hashCode();
        }
        result = ((result +dateOfBirthObjectHash)* 31);
        String firstName;
        int firstNameHash;
        if ((firstName = this.firstName) == null) {
            firstNameHash = 0;
        } else {
            firstNameHash = firstName.hashCode();
        }
        result = ((result +firstNameHash)* 31);
        Boolean allCheckDigitsValid;
        int allCheckDigitsValidHash;
        if ((allCheckDigitsValid = this.allCheckDigitsValid) == null) {
            allCheckDigitsValidHash = 0;
        } else {
            allCheckDigitsValidHash = allCheckDigitsValid.hashCode();
        }
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag changes the hash
        // even when every string matches.
        result = ((result +allCheckDigitsValidHash)* 31);
        String vizDateOfIssueObject;
        int vizDateOfIssueObjectHash;
        if ((vizDateOfIssueObject = this.vizDateOfIssueObject) == null) {
            vizDateOfIssueObjectHash = 0;
        } else {
            vizDateOfIssueObjectHash = vizDateOfIssueObject.hashCode();
        }
        result = ((result +vizDateOfIssueObjectHash)* 31);
        String vizSurname;
        int vizSurnameHash;
        if ((vizSurname = this.vizSurname) == null) {
            vizSurnameHash = 0;
        } else {
            vizSurnameHash = vizSurname.hashCode();
        }
        result = ((result +vizSurnameHash)* 31);
        String dateOfExpiryObject;
        int dateOfExpiryObjectHash;
        if ((dateOfExpiryObject = this.dateOfExpiryObject) == null) {
            dateOfExpiryObjectHash = 0;
        } else {
            dateOfExpiryObjectHash = dateOfExpiryObject.hashCode();
        }
        result = ((result +dateOfExpiryObjectHash)* 31);
        String checkDigitFinal;
        int checkDigitFinalHash;
        if ((checkDigitFinal = this.checkDigitFinal) == null) {
            checkDigitFinalHash = 0;
        } else {
            checkDigitFinalHash = checkDigitFinal.hashCode();
        }
        result = ((result +checkDigitFinalHash)* 31);
        String issuingCountryCode;
        int issuingCountryCodeHash;
        if ((issuingCountryCode = this.issuingCountryCode) == null) {
            issuingCountryCodeHash = 0;
        } else {
            issuingCountryCodeHash = issuingCountryCode.hashCode();
        }
        result = ((result +issuingCountryCodeHash)* 31);
        String mrzString;
        int mrzStringHash;
        if ((mrzString = this.mrzString) == null) {
            mrzStringHash = 0;
        } else {
            mrzStringHash = mrzString.hashCode();
        }
        result = ((result +mrzStringHash)* 31);
        String optionalData;
        int optionalDataHash;
        if ((optionalData = this.optionalData) == null) {
            optionalDataHash = 0;
        } else {
            optionalDataHash = optionalData.hashCode();
        }
        result = ((result +optionalDataHash)* 31);
        // Delegates to FieldConfidences.hashCode, so the value stays stable only while that nested
        // object is not mutated.
        FieldConfidences fieldConfidences;
        int fieldConfidencesHash;
        if ((fieldConfidences = this.fieldConfidences) == null) {
            fieldConfidencesHash = 0;
        } else {
            fieldConfidencesHash = fieldConfidences.hashCode();
        }
        // The final field is added without the trailing multiply that every earlier step applies.
        result = (result+ fieldConfidencesHash);
        return result;
    }

    /**
     * Compares by value over every field, in the same order as hashCode. It returns true at once
     * for the same reference, and false for null or for any object that is not a MrzResult.
     * instanceof also admits subclasses, which are then compared by these fields alone.
     */
    @Override
    public boolean equals(Object other) {
        boolean equals;
        if (other == this) {
            equals = true;
        } else {
            if (other instanceof MrzResult) {
                MrzResult rhs = ((MrzResult) other);
                // These locals hold each pair of values so the condition below reads each field
                // only once.
                String lastName;
                String lastNameRhs;
                String documentType;
                String documentTypeRhs;
                String documentNumber;
                String documentNumberRhs;
                String vizAddress;
                String vizAddressRhs;
                String vizDateOfBirth;
                String vizDateOfBirthRhs;
                String checkDigitPersonalNumber;
                String checkDigitPersonalNumberRhs;
                String checkDigitDateOfBirth;
                String checkDigitDateOfBirthRhs;
                String vizDateOfExpiry;
                String vizDateOfExpiryRhs;
                String checkDigitDateOfExpiry;
                String checkDigitDateOfExpiryRhs;
                String surname;
                String surnameRhs;
                String vizDateOfExpiryObject;
                String vizDateOfExpiryObjectRhs;
                String vizDateOfBirthObject;
                String vizDateOfBirthObjectRhs;
                String dateOfExpiry;
                String dateOfExpiryRhs;
                String nationalityCountryCode;
                String nationalityCountryCodeRhs;
                String sex;
                String sexRhs;
                String givenNames;
                String givenNamesRhs;
                String dateOfBirth;
                String dateOfBirthRhs;
                String personalNumber;
                String personalNumberRhs;
                String checkDigitDocumentNumber;
                String checkDigitDocumentNumberRhs;
                String vizDateOfIssue;
                String vizDateOfIssueRhs;
                String vizGivenNames;
                String vizGivenNamesRhs;
                String dateOfBirthObject;
                String dateOfBirthObjectRhs;
                String firstName;
                String firstNameRhs;
                Boolean allCheckDigitsValid;
                Boolean allCheckDigitsValidRhs;
                String vizDateOfIssueObject;
                String vizDateOfIssueObjectRhs;
                String vizSurname;
                String vizSurnameRhs;
                String dateOfExpiryObject;
                String dateOfExpiryObjectRhs;
                String checkDigitFinal;
                String checkDigitFinalRhs;
                String issuingCountryCode;
                String issuingCountryCodeRhs;
                String mrzString;
                String mrzStringRhs;
                String optionalData;
                String optionalDataRhs;
                FieldConfidences fieldConfidences;
                FieldConfidences fieldConfidencesRhs;
                // A clause is true when both references are identical, which covers both being
                // null, or when this side is non-null and its equals accepts the other side. A
                // null on this side against a non-null on the other yields false without calling
                // equals. && stops at the first differing field, so the fields after it are not
                // read.
                if (((lastName = this.lastName) == (lastNameRhs = rhs.lastName)||((lastName!= null)&&lastName.equals(lastNameRhs)))
                    &&((documentType = this.documentType) == (documentTypeRhs = rhs.documentType)||((documentType!= null)&&documentType.equals(documentTypeRhs)))
                    &&((documentNumber = this.documentNumber) == (documentNumberRhs = rhs.documentNumber)||((documentNumber!= null)&&documentNumber.equals(documentNumberRhs)))
                    &&((vizAddress = this.vizAddress) == (vizAddressRhs = rhs.vizAddress)||((vizAddress!= null)&&vizAddress.equals(vizAddressRhs)))
                    &&((vizDateOfBirth = this.vizDateOfBirth) == (vizDateOfBirthRhs = rhs.vizDateOfBirth)||((vizDateOfBirth!= null)&&vizDateOfBirth.equals(vizDateOfBirthRhs)))
                    &&((checkDigitPersonalNumber = this.checkDigitPersonalNumber) == (checkDigitPersonalNumberRhs = rhs.checkDigitPersonalNumber)||((checkDigitPersonalNumber!= null)&&checkDigitPersonalNumber.equals(checkDigitPersonalNumberRhs)))
                    &&((checkDigitDateOfBirth = this.checkDigitDateOfBirth) == (checkDigitDateOfBirthRhs = rhs.checkDigitDateOfBirth)||((checkDigitDateOfBirth!= null)&&checkDigitDateOfBirth.equals(checkDigitDateOfBirthRhs)))
                    &&((vizDateOfExpiry = this.vizDateOfExpiry) == (vizDateOfExpiryRhs = rhs.vizDateOfExpiry)||((vizDateOfExpiry!= null)&&vizDateOfExpiry.equals(vizDateOfExpiryRhs)))
                    &&((checkDigitDateOfExpiry = this.checkDigitDateOfExpiry) == (checkDigitDateOfExpiryRhs = rhs.checkDigitDateOfExpiry)||((checkDigitDateOfExpiry!= null)&&checkDigitDateOfExpiry.equals(checkDigitDateOfExpiryRhs)))
                    &&((surname = this.surname) == (surnameRhs = rhs.surname)||((surname!= null)&&surname.equals(surnameRhs)))
                    &&((vizDateOfExpiryObject = this.vizDateOfExpiryObject) == (vizDateOfExpiryObjectRhs = rhs.vizDateOfExpiryObject)||((vizDateOfExpiryObject!= null)&&vizDateOfExpiryObject.equals(vizDateOfExpiryObjectRhs)))
                    &&((vizDateOfBirthObject = this.vizDateOfBirthObject) == (vizDateOfBirthObjectRhs = rhs.vizDateOfBirthObject)||((vizDateOfBirthObject!= null)&&vizDateOfBirthObject.equals(vizDateOfBirthObjectRhs)))
                    &&((dateOfExpiry = this.dateOfExpiry) == (dateOfExpiryRhs = rhs.dateOfExpiry)||((dateOfExpiry!= null)&&dateOfExpiry.equals(dateOfExpiryRhs)))
                    &&((nationalityCountryCode = this.nationalityCountryCode) == (nationalityCountryCodeRhs = rhs.nationalityCountryCode)||((nationalityCountryCode!= null)&&nationalityCountryCode.equals(nationalityCountryCodeRhs)))
                    &&((sex = this.sex) == (sexRhs = rhs.sex)||((sex!= null)&&sex.equals(sexRhs)))
                    &&((givenNames = this.givenNames) == (givenNamesRhs = rhs.givenNames)||((givenNames!= null)&&givenNames.equals(givenNamesRhs)))
                    &&((dateOfBirth = this.dateOfBirth) == (dateOfBirthRhs = rhs.dateOfBirth)||((dateOfBirth!= null)&&dateOfBirth.equals(dateOfBirthRhs)))
                    &&((personalNumber = this.personalNumber) == (personalNumberRhs = rhs.personalNumber)||((personalNumber!= null)&&personalNumber.equals(personalNumberRhs)))
                    &&((checkDigitDocumentNumber = this.checkDigitDocumentNumber) == (checkDigitDocumentNumberRhs = rhs.checkDigitDocumentNumber)||((checkDigitDocumentNumber!= null)&&checkDigitDocumentNumber.equals(checkDigitDocumentNumberRhs)))
                    &&((vizDateOfIssue = this.vizDateOfIssue) == (vizDateOfIssueRhs = rhs.vizDateOfIssue)||((vizDateOfIssue!= null)&&vizDateOfIssue.equals(vizDateOfIssueRhs)))
                    &&((vizGivenNames = this.vizGivenNames) == (vizGivenNamesRhs = rhs.vizGivenNames)||((vizGivenNames!= null)&&vizGivenNames.equals(vizGivenNamesRhs)))
                    &&((dateOfBirthObject = this.dateOfBirthObject) == (dateOfBirthObjectRhs = rhs.dateOfBirthObject)||((dateOfBirthObject!= null)&&dateOfBirthObject.equals(dateOfBirthObjectRhs)))
                    &&((firstName = this.firstName) == (firstNameRhs = rhs.firstName)||((firstName!= null)&&firstName.equals(firstNameRhs)))
                    &&((allCheckDigitsValid = this.allCheckDigitsValid) == (allCheckDigitsValidRhs = rhs.allCheckDigitsValid)||((allCheckDigitsValid!= null)&&allCheckDigitsValid.equals(allCheckDigitsValidRhs)))
                    &&((vizDateOfIssueObject = this.vizDateOfIssueObject) == (vizDateOfIssueObjectRhs = rhs.vizDateOfIssueObject)||((vizDateOfIssueObject!= null)&&vizDateOfIssueObject.equals(vizDateOfIssueObjectRhs)))
                    &&((vizSurname = this.vizSurname) == (vizSurnameRhs = rhs.vizSurname)||((vizSurname!= null)&&vizSurname.equals(vizSurnameRhs)))
                    &&((dateOfExpiryObject = this.dateOfExpiryObject) == (dateOfExpiryObjectRhs = rhs.dateOfExpiryObject)||((dateOfExpiryObject!= null)&&dateOfExpiryObject.equals(dateOfExpiryObjectRhs)))
                    &&((checkDigitFinal = this.checkDigitFinal) == (checkDigitFinalRhs = rhs.checkDigitFinal)||((checkDigitFinal!= null)&&checkDigitFinal.equals(checkDigitFinalRhs)))
                    &&((issuingCountryCode = this.issuingCountryCode) == (issuingCountryCodeRhs = rhs.issuingCountryCode)||((issuingCountryCode!= null)&&issuingCountryCode.equals(issuingCountryCodeRhs)))
                    &&((mrzString = this.mrzString) == (mrzStringRhs = rhs.mrzString)||((mrzString!= null)&&mrzString.equals(mrzStringRhs)))
                    &&((optionalData = this.optionalData) == (optionalDataRhs = rhs.optionalData)||((optionalData!= null)&&optionalData.equals(optionalDataRhs)))
                    &&((fieldConfidences = this.fieldConfidences) == (fieldConfidencesRhs = rhs.fieldConfidences)||((fieldConfidences!= null)&&fieldConfidences.equals(fieldConfidencesRhs)))) {
                    equals = true;
                } else {
                    equals = false;
                }
            } else {
                // Reached for null, since instanceof is false for it, and for objects of any other
                // type.
                equals = false;
            }
        }
        return equals;
    }

}
