/*
 * Holds one ID-document result as a JSON-mapped bean of 105 fields. Each field is a
 * UniversalIdResultField bound by a Moshi @Json annotation to a key of the same name and marked
 * @Valid, so Bean Validation descends into it. Values come in through Moshi or the setters and go
 * out through the getters, and no method derives one field from another, so related-looking keys
 * such as dateOfBirth and dateOfBirthObject are filled independently. toString, hashCode and
 * equals each walk every field and treat null as an ordinary value. hashCode and equals visit the
 * fields in one shared order, which differs from the declaration order that toString prints, so
 * adding or removing a field means editing the declaration, its accessor pair, toString, hashCode
 * and equals.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import javax.validation.Valid;

/**
 * No constructor is declared, so the implicit no-argument one leaves all 105 fields null. They
 * stay null until Moshi or the setters fill them, and a key absent from the JSON leaves its field
 * null when Moshi builds the object by reflection.
 */
public class IdResult {

    @Json(name = "additionalInformation")
    @Valid
    private UniversalIdResultField additionalInformation;
    /**
     * A separate key from additionalInformation, 2 and 3, and nothing here merges them, so equals
     * treats a value under one key as different from the same value under another. 14th in
     * hashCode and equals.
     */
    @Json(name = "additionalInformation1")
    @Valid
    private UniversalIdResultField additionalInformation1;
    /**
     * Hashed and compared 15th, after additionalInformation3 and additionalInformation1. The
     * numbered variants therefore go 3, 1, 2 there, while toString prints them 1, 2, 3.
     */
    @Json(name = "additionalInformation2")
    @Valid
    private UniversalIdResultField additionalInformation2;
    /**
     * Printed fourth by toString but hashed and compared 13th, the first of the numbered variants
     * to be reached.
     */
    @Json(name = "additionalInformation3")
    @Valid
    private UniversalIdResultField additionalInformation3;
    /**
     * Declared fifth yet last in hashCode and equals. Its hash is added with multiplier 1, and
     * equals reaches it only when all 104 other fields already match. It is not derived from any
     * date field here.
     */
    @Json(name = "age")
    @Valid
    private UniversalIdResultField age;
    /**
     * Printed sixth, and 42nd in hashCode and equals. It is distinct from vizAddress, so setting
     * one leaves the other as it was.
     */
    @Json(name = "address")
    @Valid
    private UniversalIdResultField address;
    /**
     * Seventh in toString, 18th in hashCode and equals.
     */
    @Json(name = "airport")
    @Valid
    private UniversalIdResultField airport;
    /**
     * Holds whatever UniversalIdResultField the JSON supplies; no check-digit field is consulted
     * to set it. Eighth in toString, 100th in hashCode and equals.
     */
    @Json(name = "allCheckDigitsValid")
    @Valid
    private UniversalIdResultField allCheckDigitsValid;
    /**
     * Ninth in toString, 39th in hashCode and equals.
     */
    @Json(name = "audit")
    @Valid
    private UniversalIdResultField audit;
    /**
     * Tenth in toString, 79th in hashCode and equals.
     */
    @Json(name = "authority")
    @Valid
    private UniversalIdResultField authority;
    /**
     * 11th in toString, 65th in hashCode and equals.
     */
    @Json(name = "barcode")
    @Valid
    private UniversalIdResultField barcode;
    /**
     * 12th in toString, 35th in hashCode and equals.
     */
    @Json(name = "bloodType")
    @Valid
    private UniversalIdResultField bloodType;
    /**
     * 13th in toString, 28th in hashCode and equals.
     */
    @Json(name = "cardAccessNumber")
    @Valid
    private UniversalIdResultField cardAccessNumber;
    /**
     * The first of five checkDigit keys, each its own field; this class computes none of them.
     * 14th in toString, 38th in hashCode and equals.
     */
    @Json(name = "checkDigitDateOfExpiry")
    @Valid
    private UniversalIdResultField checkDigitDateOfExpiry;
    /**
     * 15th in toString, 75th in hashCode and equals. It is read and compared independently of
     * documentNumber.
     */
    @Json(name = "checkDigitDocumentNumber")
    @Valid
    private UniversalIdResultField checkDigitDocumentNumber;
    /**
     * 16th in toString, 32nd in hashCode and equals. It is independent of personalNumber.
     */
    @Json(name = "checkDigitPersonalNumber")
    @Valid
    private UniversalIdResultField checkDigitPersonalNumber;
    /**
     * 17th in toString, 36th in hashCode and equals. It is independent of dateOfBirth.
     */
    @Json(name = "checkDigitDateOfBirth")
    @Valid
    private UniversalIdResultField checkDigitDateOfBirth;
    /**
     * 18th in toString and 104th in hashCode and equals, so its hash is scaled by 31 just before
     * age's hash is added.
     */
    @Json(name = "checkDigitFinal")
    @Valid
    private UniversalIdResultField checkDigitFinal;
    /**
     * 19th in toString, 56th in hashCode and equals.
     */
    @Json(name = "cityNumber")
    @Valid
    private UniversalIdResultField cityNumber;
    /**
     * 20th in toString, 27th in hashCode and equals.
     */
    @Json(name = "conditions")
    @Valid
    private UniversalIdResultField conditions;
    /**
     * 21st in toString, 55th in hashCode and equals. It is separate from issuingCountryCode and
     * nationalityCountryCode.
     */
    @Json(name = "country")
    @Valid
    private UniversalIdResultField country;
    /**
     * This and six other keys containing DateOfBirth (dateOfBirthObject, formattedDateOfBirth,
     * vizDateOfBirth, vizDateOfBirthObject, placeAndDateOfBirth, initialsAndDateOfBirth) are each
     * read, printed and compared on their own. 22nd in toString, 45th in hashCode and equals.
     */
    @Json(name = "dateOfBirth")
    @Valid
    private UniversalIdResultField dateOfBirth;
    /**
     * Despite the Object suffix it has the same type as dateOfBirth, a UniversalIdResultField.
     * 23rd in toString, 19th in hashCode and equals.
     */
    @Json(name = "dateOfBirthObject")
    @Valid
    private UniversalIdResultField dateOfBirthObject;
    /**
     * 24th in toString, 68th in hashCode and equals. Setting it changes none of the other expiry
     * keys.
     */
    @Json(name = "dateOfExpiry")
    @Valid
    private UniversalIdResultField dateOfExpiry;
    /**
     * 25th in toString, 52nd in hashCode and equals.
     */
    @Json(name = "dateOfExpiryObject")
    @Valid
    private UniversalIdResultField dateOfExpiryObject;
    /**
     * 26th in toString, 98th in hashCode and equals. It is separate from formattedDateOfIssue and
     * vizDateOfIssue.
     */
    @Json(name = "dateOfIssue")
    @Valid
    private UniversalIdResultField dateOfIssue;
    /**
     * 27th in toString, 59th in hashCode and equals.
     */
    @Json(name = "dateOfRegistration")
    @Valid
    private UniversalIdResultField dateOfRegistration;
    /**
     * 28th in toString, 33rd in hashCode and equals.
     */
    @Json(name = "degreeOfDisability")
    @Valid
    private UniversalIdResultField degreeOfDisability;
    /**
     * 29th in toString, 26th in hashCode and equals.
     */
    @Json(name = "divisionNumber")
    @Valid
    private UniversalIdResultField divisionNumber;
    /**
     * The first of five keys ending in Definition. 30th in toString, 66th in hashCode and equals.
     */
    @Json(name = "documentCategoryDefinition")
    @Valid
    private UniversalIdResultField documentCategoryDefinition;
    /**
     * 31st in toString, 50th in hashCode and equals.
     */
    @Json(name = "documentDiscriminator")
    @Valid
    private UniversalIdResultField documentDiscriminator;
    /**
     * 32nd in toString, 58th in hashCode and equals.
     */
    @Json(name = "documentNumber")
    @Valid
    private UniversalIdResultField documentNumber;
    /**
     * 33rd in toString, 88th in hashCode and equals.
     */
    @Json(name = "documentRegionDefinition")
    @Valid
    private UniversalIdResultField documentRegionDefinition;
    /**
     * 34th in toString, 94th in hashCode and equals.
     */
    @Json(name = "documentSideDefinition")
    @Valid
    private UniversalIdResultField documentSideDefinition;
    /**
     * 35th in toString, 84th in hashCode and equals. It is independent of documentTypeDefinition
     * and previousType.
     */
    @Json(name = "documentType")
    @Valid
    private UniversalIdResultField documentType;
    /**
     * 36th in toString, 44th in hashCode and equals.
     */
    @Json(name = "documentTypeDefinition")
    @Valid
    private UniversalIdResultField documentTypeDefinition;
    /**
     * 37th in toString, 16th in hashCode and equals.
     */
    @Json(name = "documentVersionsDefinition")
    @Valid
    private UniversalIdResultField documentVersionsDefinition;
    /**
     * 38th in toString, 73rd in hashCode and equals.
     */
    @Json(name = "duplicate")
    @Valid
    private UniversalIdResultField duplicate;
    /**
     * 39th in toString, 90th in hashCode and equals.
     */
    @Json(name = "duration")
    @Valid
    private UniversalIdResultField duration;
    /**
     * 40th in toString, 99th in hashCode and equals.
     */
    @Json(name = "educationalInstitution")
    @Valid
    private UniversalIdResultField educationalInstitution;
    /**
     * 41st in toString, 64th in hashCode and equals.
     */
    @Json(name = "employer")
    @Valid
    private UniversalIdResultField employer;
    /**
     * 42nd in toString, 101st in hashCode and equals.
     */
    @Json(name = "endorsements")
    @Valid
    private UniversalIdResultField endorsements;
    /**
     * 43rd in toString, 37th in hashCode and equals.
     */
    @Json(name = "eyes")
    @Valid
    private UniversalIdResultField eyes;
    /**
     * 44th in toString, 63rd in hashCode and equals.
     */
    @Json(name = "familyNumber")
    @Valid
    private UniversalIdResultField familyNumber;
    /**
     * 45th in toString, 7th in hashCode and equals.
     */
    @Json(name = "familyRelation")
    @Valid
    private UniversalIdResultField familyRelation;
    /**
     * 46th in toString, 49th in hashCode and equals.
     */
    @Json(name = "face")
    @Valid
    private UniversalIdResultField face;
    /**
     * 47th in toString, 57th in hashCode and equals.
     */
    @Json(name = "fathersName")
    @Valid
    private UniversalIdResultField fathersName;
    /**
     * 48th in toString, 23rd in hashCode and equals.
     */
    @Json(name = "firstIssued")
    @Valid
    private UniversalIdResultField firstIssued;
    /**
     * firstName, givenNames and vizGivenNames are separate keys, so two results holding the same
     * value under different ones are not equal. 49th in toString, 76th in hashCode and equals.
     */
    @Json(name = "firstName")
    @Valid
    private UniversalIdResultField firstName;
    /**
     * Not assembled from the other name fields here. 50th in toString, 97th in hashCode and
     * equals.
     */
    @Json(name = "fullName")
    @Valid
    private UniversalIdResultField fullName;
    /**
     * Declared after fullName, out of alphabetical order, and toString prints in declaration
     * order, so it comes 51st. 103rd in hashCode and equals.
     */
    @Json(name = "folio")
    @Valid
    private UniversalIdResultField folio;
    /**
     * 52nd in toString, 53rd in hashCode and equals. This class does not produce it from
     * dateOfBirth.
     */
    @Json(name = "formattedDateOfBirth")
    @Valid
    private UniversalIdResultField formattedDateOfBirth;
    /**
     * 53rd in toString, 3rd in hashCode and equals.
     */
    @Json(name = "formattedDateOfExpiry")
    @Valid
    private UniversalIdResultField formattedDateOfExpiry;
    /**
     * 54th in toString, 102nd in hashCode and equals.
     */
    @Json(name = "formattedDateOfIssue")
    @Valid
    private UniversalIdResultField formattedDateOfIssue;
    /**
     * 55th in toString, 70th in hashCode and equals.
     */
    @Json(name = "givenNames")
    @Valid
    private UniversalIdResultField givenNames;
    /**
     * 56th in toString, 92nd in hashCode and equals.
     */
    @Json(name = "hair")
    @Valid
    private UniversalIdResultField hair;
    /**
     * 57th in toString, 20th in hashCode and equals.
     */
    @Json(name = "headOfFamily")
    @Valid
    private UniversalIdResultField headOfFamily;
    /**
     * 58th in toString, 10th in hashCode and equals.
     */
    @Json(name = "height")
    @Valid
    private UniversalIdResultField height;
    /**
     * 59th in toString, 87th in hashCode and equals.
     */
    @Json(name = "hologram")
    @Valid
    private UniversalIdResultField hologram;
    /**
     * 60th in toString, 69th in hashCode and equals. It is separate from initialsAndDateOfBirth.
     */
    @Json(name = "initials")
    @Valid
    private UniversalIdResultField initials;
    /**
     * 61st in toString but first in hashCode and equals. Its hash is scaled by 31^104 (wrapped to
     * 32 bits), and a mismatch here ends equals at once.
     */
    @Json(name = "initialsAndDateOfBirth")
    @Valid
    private UniversalIdResultField initialsAndDateOfBirth;
    /**
     * 62nd in toString, 54th in hashCode and equals.
     */
    @Json(name = "issuingCountryCode")
    @Valid
    private UniversalIdResultField issuingCountryCode;
    /**
     * lastName, surname and vizSurname are three independent keys. 63rd in toString, 30th in
     * hashCode and equals.
     */
    @Json(name = "lastName")
    @Valid
    private UniversalIdResultField lastName;
    /**
     * 64th in toString, 25th in hashCode and equals.
     */
    @Json(name = "licenseClass")
    @Valid
    private UniversalIdResultField licenseClass;
    /**
     * 65th in toString, 91st in hashCode and equals.
     */
    @Json(name = "licenseType")
    @Valid
    private UniversalIdResultField licenseType;
    /**
     * 66th in toString, 34th in hashCode and equals.
     */
    @Json(name = "maidenName")
    @Valid
    private UniversalIdResultField maidenName;
    /**
     * 67th in toString, 83rd in hashCode and equals.
     */
    @Json(name = "militaryRank")
    @Valid
    private UniversalIdResultField militaryRank;
    /**
     * 68th in toString, 46th in hashCode and equals.
     */
    @Json(name = "mirrorNumber")
    @Valid
    private UniversalIdResultField mirrorNumber;
    /**
     * 69th in toString, 24th in hashCode and equals.
     */
    @Json(name = "mothersName")
    @Valid
    private UniversalIdResultField mothersName;
    /**
     * A separate key from mrzString, and neither is built from the other here. 70th in toString,
     * 51st in hashCode and equals.
     */
    @Json(name = "mrz")
    @Valid
    private UniversalIdResultField mrz;
    /**
     * 71st in toString, 81st in hashCode and equals.
     */
    @Json(name = "mrzString")
    @Valid
    private UniversalIdResultField mrzString;
    /**
     * 72nd in toString, 6th in hashCode and equals.
     */
    @Json(name = "municipalityNumber")
    @Valid
    private UniversalIdResultField municipalityNumber;
    /**
     * 73rd in toString, 22nd in hashCode and equals. It is separate from nationalityCountryCode.
     */
    @Json(name = "nationality")
    @Valid
    private UniversalIdResultField nationality;
    /**
     * 74th in toString, 12th in hashCode and equals.
     */
    @Json(name = "nationalityCountryCode")
    @Valid
    private UniversalIdResultField nationalityCountryCode;
    /**
     * 75th in toString, 2nd in hashCode and equals.
     */
    @Json(name = "occupation")
    @Valid
    private UniversalIdResultField occupation;
    /**
     * Declared before office, out of alphabetical order. 76th in toString, 82nd in hashCode and
     * equals.
     */
    @Json(name = "optionalData")
    @Valid
    private UniversalIdResultField optionalData;
    /**
     * 77th in toString, 60th in hashCode and equals.
     */
    @Json(name = "office")
    @Valid
    private UniversalIdResultField office;
    /**
     * 78th in toString, 96th in hashCode and equals.
     */
    @Json(name = "parentsFirstName")
    @Valid
    private UniversalIdResultField parentsFirstName;
    /**
     * 79th in toString, 62nd in hashCode and equals.
     */
    @Json(name = "parish")
    @Valid
    private UniversalIdResultField parish;
    /**
     * 80th in toString, 74th in hashCode and equals.
     */
    @Json(name = "personalNumber")
    @Valid
    private UniversalIdResultField personalNumber;
    /**
     * 81st in toString, 95th in hashCode and equals. It is kept apart from placeOfBirth and
     * dateOfBirth.
     */
    @Json(name = "placeAndDateOfBirth")
    @Valid
    private UniversalIdResultField placeAndDateOfBirth;
    /**
     * 82nd in toString, 41st in hashCode and equals.
     */
    @Json(name = "placeOfBirth")
    @Valid
    private UniversalIdResultField placeOfBirth;
    /**
     * 83rd in toString, 78th in hashCode and equals.
     */
    @Json(name = "previousType")
    @Valid
    private UniversalIdResultField previousType;
    /**
     * 84th in toString, 89th in hashCode and equals.
     */
    @Json(name = "pseudonym")
    @Valid
    private UniversalIdResultField pseudonym;
    /**
     * 85th in toString, 48th in hashCode and equals.
     */
    @Json(name = "religion")
    @Valid
    private UniversalIdResultField religion;
    /**
     * 86th in toString, 71st in hashCode and equals.
     */
    @Json(name = "restrictions")
    @Valid
    private UniversalIdResultField restrictions;
    /**
     * 87th in toString, 43rd in hashCode and equals.
     */
    @Json(name = "sex")
    @Valid
    private UniversalIdResultField sex;
    /**
     * 88th in toString, 31st in hashCode and equals.
     */
    @Json(name = "signature")
    @Valid
    private UniversalIdResultField signature;
    /**
     * 89th in toString, 85th in hashCode and equals.
     */
    @Json(name = "socialSecurityNumber")
    @Valid
    private UniversalIdResultField socialSecurityNumber;
    /**
     * 90th in toString, 9th in hashCode and equals.
     */
    @Json(name = "state")
    @Valid
    private UniversalIdResultField state;
    /**
     * 91st in toString, 80th in hashCode and equals.
     */
    @Json(name = "stateNumber")
    @Valid
    private UniversalIdResultField stateNumber;
    /**
     * 92nd in toString, 29th in hashCode and equals.
     */
    @Json(name = "status")
    @Valid
    private UniversalIdResultField status;
    /**
     * 93rd in toString, 40th in hashCode and equals.
     */
    @Json(name = "surname")
    @Valid
    private UniversalIdResultField surname;
    /**
     * The first of nine keys with the viz prefix, each independent of the unprefixed keys. 94th in
     * toString, 86th in hashCode and equals.
     */
    @Json(name = "vizAddress")
    @Valid
    private UniversalIdResultField vizAddress;
    /**
     * 95th in toString, 47th in hashCode and equals.
     */
    @Json(name = "vizDateOfIssue")
    @Valid
    private UniversalIdResultField vizDateOfIssue;
    /**
     * 96th in toString, 21st in hashCode and equals.
     */
    @Json(name = "vizDateOfIssueObject")
    @Valid
    private UniversalIdResultField vizDateOfIssueObject;
    /**
     * 97th in toString, 77th in hashCode and equals.
     */
    @Json(name = "vizSurname")
    @Valid
    private UniversalIdResultField vizSurname;
    /**
     * 98th in toString, 17th in hashCode and equals.
     */
    @Json(name = "vizGivenNames")
    @Valid
    private UniversalIdResultField vizGivenNames;
    /**
     * 99th in toString, 4th in hashCode and equals.
     */
    @Json(name = "vizDateOfBirth")
    @Valid
    private UniversalIdResultField vizDateOfBirth;
    /**
     * 100th in toString, 11th in hashCode and equals.
     */
    @Json(name = "vizDateOfBirthObject")
    @Valid
    private UniversalIdResultField vizDateOfBirthObject;
    /**
     * 101st in toString, 5th in hashCode and equals.
     */
    @Json(name = "vizDateOfExpiry")
    @Valid
    private UniversalIdResultField vizDateOfExpiry;
    /**
     * 102nd in toString, 93rd in hashCode and equals.
     */
    @Json(name = "vizDateOfExpiryObject")
    @Valid
    private UniversalIdResultField vizDateOfExpiryObject;
    /**
     * 103rd in toString, 8th in hashCode and equals.
     */
    @Json(name = "voterId")
    @Valid
    private UniversalIdResultField voterId;
    /**
     * 104th in toString, 72nd in hashCode and equals.
     */
    @Json(name = "weight")
    @Valid
    private UniversalIdResultField weight;
    /**
     * Declared last, so toString prints it last and the comma after it becomes the closing
     * bracket. 61st in hashCode and equals.
     */
    @Json(name = "workPermitNumber")
    @Valid
    private UniversalIdResultField workPermitNumber;

    /**
     * Returns the stored reference itself, not a copy. It is null when the JSON had no such key
     * and no setter has run. Every getter below follows the same rule.
     */
    public UniversalIdResultField getAdditionalInformation() {
        return additionalInformation;
    }

    /**
     * Stores the argument as given, with no copy or check. Null is accepted and clears the field,
     * after which toString prints <null> for it, hashCode adds 0 for it and equals matches it only
     * against another null.
     */
    public void setAdditionalInformation(UniversalIdResultField additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public UniversalIdResultField getAdditionalInformation1() {
        return additionalInformation1;
    }

    public void setAdditionalInformation1(UniversalIdResultField additionalInformation1) {
        this.additionalInformation1 = additionalInformation1;
    }

    public UniversalIdResultField getAdditionalInformation2() {
        return additionalInformation2;
    }

    public void setAdditionalInformation2(UniversalIdResultField additionalInformation2) {
        this.additionalInformation2 = additionalInformation2;
    }

    public UniversalIdResultField getAdditionalInformation3() {
        return additionalInformation3;
    }

    public void setAdditionalInformation3(UniversalIdResultField additionalInformation3) {
        this.additionalInformation3 = additionalInformation3;
    }

    /**
     * Returns the age field as stored; nothing here derives it from dateOfBirth or any other date.
     */
    public UniversalIdResultField getAge() {
        return age;
    }

    /**
     * age is hashCode's last step, so changing it shifts the hash by exactly the new hash minus
     * the old one, modulo 2^32. For example, going from null (0) to a value hashing to 5 raises
     * the result by 5.
     */
    public void setAge(UniversalIdResultField age) {
        this.age = age;
    }

    public UniversalIdResultField getAddress() {
        return address;
    }

    public void setAddress(UniversalIdResultField address) {
        this.address = address;
    }

    public UniversalIdResultField getAirport() {
        return airport;
    }

    public void setAirport(UniversalIdResultField airport) {
        this.airport = airport;
    }

    public UniversalIdResultField getAllCheckDigitsValid() {
        return allCheckDigitsValid;
    }

    /**
     * Stores the value as given; no check-digit field is read or re-evaluated.
     */
    public void setAllCheckDigitsValid(UniversalIdResultField allCheckDigitsValid) {
        this.allCheckDigitsValid = allCheckDigitsValid;
    }

    public UniversalIdResultField getAudit() {
        return audit;
    }

    public void setAudit(UniversalIdResultField audit) {
        this.audit = audit;
    }

    public UniversalIdResultField getAuthority() {
        return authority;
    }

    public void setAuthority(UniversalIdResultField authority) {
        this.authority = authority;
    }

    public UniversalIdResultField getBarcode() {
        return barcode;
    }

    public void setBarcode(UniversalIdResultField barcode) {
        this.barcode = barcode;
    }

    public UniversalIdResultField getBloodType() {
        return bloodType;
    }

    public void setBloodType(UniversalIdResultField bloodType) {
        this.bloodType = bloodType;
    }

    public UniversalIdResultField getCardAccessNumber() {
        return cardAccessNumber;
    }

    public void setCardAccessNumber(UniversalIdResultField cardAccessNumber) {
        this.cardAccessNumber = cardAccessNumber;
    }

    public UniversalIdResultField getCheckDigitDateOfExpiry() {
        return checkDigitDateOfExpiry;
    }

    /**
     * Setting a check-digit field does not update allCheckDigitsValid. Each field is written only
     * through its own setter or JSON key.
     */
    public void setCheckDigitDateOfExpiry(UniversalIdResultField checkDigitDateOfExpiry) {
        this.checkDigitDateOfExpiry = checkDigitDateOfExpiry;
    }

    public UniversalIdResultField getCheckDigitDocumentNumber() {
        return checkDigitDocumentNumber;
    }

    public void setCheckDigitDocumentNumber(UniversalIdResultField checkDigitDocumentNumber) {
        this.checkDigitDocumentNumber = checkDigitDocumentNumber;
    }

    public UniversalIdResultField getCheckDigitPersonalNumber() {
        return checkDigitPersonalNumber;
    }

    public void setCheckDigitPersonalNumber(UniversalIdResultField checkDigitPersonalNumber) {
        this.checkDigitPersonalNumber = checkDigitPersonalNumber;
    }

    public UniversalIdResultField getCheckDigitDateOfBirth() {
        return checkDigitDateOfBirth;
    }

    public void setCheckDigitDateOfBirth(UniversalIdResultField checkDigitDateOfBirth) {
        this.checkDigitDateOfBirth = checkDigitDateOfBirth;
    }

    public UniversalIdResultField getCheckDigitFinal() {
        return checkDigitFinal;
    }

    public void setCheckDigitFinal(UniversalIdResultField checkDigitFinal) {
        this.checkDigitFinal = checkDigitFinal;
    }

    public UniversalIdResultField getCityNumber() {
        return cityNumber;
    }

    public void setCityNumber(UniversalIdResultField cityNumber) {
        this.cityNumber = cityNumber;
    }

    public UniversalIdResultField getConditions() {
        return conditions;
    }

    public void setConditions(UniversalIdResultField conditions) {
        this.conditions = conditions;
    }

    public UniversalIdResultField getCountry() {
        return country;
    }

    public void setCountry(UniversalIdResultField country) {
        this.country = country;
    }

    public UniversalIdResultField getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Leaves dateOfBirthObject, formattedDateOfBirth, vizDateOfBirth and checkDigitDateOfBirth as
     * they were. A caller that wants them in step must set each one.
     */
    public void setDateOfBirth(UniversalIdResultField dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * Returns a UniversalIdResultField like every other getter; the Object suffix does not change
     * the type.
     */
    public UniversalIdResultField getDateOfBirthObject() {
        return dateOfBirthObject;
    }

    public void setDateOfBirthObject(UniversalIdResultField dateOfBirthObject) {
        this.dateOfBirthObject = dateOfBirthObject;
    }

    public UniversalIdResultField getDateOfExpiry() {
        return dateOfExpiry;
    }

    public void setDateOfExpiry(UniversalIdResultField dateOfExpiry) {
        this.dateOfExpiry = dateOfExpiry;
    }

    public UniversalIdResultField getDateOfExpiryObject() {
        return dateOfExpiryObject;
    }

    public void setDateOfExpiryObject(UniversalIdResultField dateOfExpiryObject) {
        this.dateOfExpiryObject = dateOfExpiryObject;
    }

    public UniversalIdResultField getDateOfIssue() {
        return dateOfIssue;
    }

    public void setDateOfIssue(UniversalIdResultField dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public UniversalIdResultField getDateOfRegistration() {
        return dateOfRegistration;
    }

    public void setDateOfRegistration(UniversalIdResultField dateOfRegistration) {
        this.dateOfRegistration = dateOfRegistration;
    }

    public UniversalIdResultField getDegreeOfDisability() {
        return degreeOfDisability;
    }

    public void setDegreeOfDisability(UniversalIdResultField degreeOfDisability) {
        this.degreeOfDisability = degreeOfDisability;
    }

    public UniversalIdResultField getDivisionNumber() {
        return divisionNumber;
    }

    public void setDivisionNumber(UniversalIdResultField divisionNumber) {
        this.divisionNumber = divisionNumber;
    }

    public UniversalIdResultField getDocumentCategoryDefinition() {
        return documentCategoryDefinition;
    }

    public void setDocumentCategoryDefinition(UniversalIdResultField documentCategoryDefinition) {
        this.documentCategoryDefinition = documentCategoryDefinition;
    }

    public UniversalIdResultField getDocumentDiscriminator() {
        return documentDiscriminator;
    }

    public void setDocumentDiscriminator(UniversalIdResultField documentDiscriminator) {
        this.documentDiscriminator = documentDiscriminator;
    }

    /**
     * Returns the documentNumber field alone; checkDigitDocumentNumber is held and returned
     * separately.
     */
    public UniversalIdResultField getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(UniversalIdResultField documentNumber) {
        this.documentNumber = documentNumber;
    }

    public UniversalIdResultField getDocumentRegionDefinition() {
        return documentRegionDefinition;
    }

    public void setDocumentRegionDefinition(UniversalIdResultField documentRegionDefinition) {
        this.documentRegionDefinition = documentRegionDefinition;
    }

    public UniversalIdResultField getDocumentSideDefinition() {
        return documentSideDefinition;
    }

    public void setDocumentSideDefinition(UniversalIdResultField documentSideDefinition) {
        this.documentSideDefinition = documentSideDefinition;
    }

    public UniversalIdResultField getDocumentType() {
        return documentType;
    }

    /**
     * Does not touch documentTypeDefinition or previousType.
     */
    public void setDocumentType(UniversalIdResultField documentType) {
        this.documentType = documentType;
    }

    public UniversalIdResultField getDocumentTypeDefinition() {
        return documentTypeDefinition;
    }

    public void setDocumentTypeDefinition(UniversalIdResultField documentTypeDefinition) {
        this.documentTypeDefinition = documentTypeDefinition;
    }

    public UniversalIdResultField getDocumentVersionsDefinition() {
        return documentVersionsDefinition;
    }

    public void setDocumentVersionsDefinition(UniversalIdResultField documentVersionsDefinition) {
        this.documentVersionsDefinition = documentVersionsDefinition;
    }

    public UniversalIdResultField getDuplicate() {
        return duplicate;
    }

    public void setDuplicate(UniversalIdResultField duplicate) {
        this.duplicate = duplicate;
    }

    public UniversalIdResultField getDuration() {
        return duration;
    }

    public void setDuration(UniversalIdResultField duration) {
        this.duration = duration;
    }

    public UniversalIdResultField getEducationalInstitution() {
        return educationalInstitution;
    }

    public void setEducationalInstitution(UniversalIdResultField educationalInstitution) {
        this.educationalInstitution = educationalInstitution;
    }

    public UniversalIdResultField getEmployer() {
        return employer;
    }

    public void setEmployer(UniversalIdResultField employer) {
        this.employer = employer;
    }

    public UniversalIdResultField getEndorsements() {
        return endorsements;
    }

    public void setEndorsements(UniversalIdResultField endorsements) {
        this.endorsements = endorsements;
    }

    public UniversalIdResultField getEyes() {
        return eyes;
    }

    public void setEyes(UniversalIdResultField eyes) {
        this.eyes = eyes;
    }

    public UniversalIdResultField getFamilyNumber() {
        return familyNumber;
    }

    public void setFamilyNumber(UniversalIdResultField familyNumber) {
        this.familyNumber = familyNumber;
    }

    public UniversalIdResultField getFamilyRelation() {
        return familyRelation;
    }

    public void setFamilyRelation(UniversalIdResultField familyRelation) {
        this.familyRelation = familyRelation;
    }

    public UniversalIdResultField getFace() {
        return face;
    }

    public void setFace(UniversalIdResultField face) {
        this.face = face;
    }

    public UniversalIdResultField getFathersName() {
        return fathersName;
    }

    public void setFathersName(UniversalIdResultField fathersName) {
        this.fathersName = fathersName;
    }

    public UniversalIdResultField getFirstIssued() {
        return firstIssued;
    }

    public void setFirstIssued(UniversalIdResultField firstIssued) {
        this.firstIssued = firstIssued;
    }

    /**
     * Returns only the firstName key; givenNames and fullName are not used as a fallback when it
     * is null.
     */
    public UniversalIdResultField getFirstName() {
        return firstName;
    }

    public void setFirstName(UniversalIdResultField firstName) {
        this.firstName = firstName;
    }

    public UniversalIdResultField getFullName() {
        return fullName;
    }

    /**
     * fullName is not rebuilt from firstName or lastName, nor are those split out of it.
     */
    public void setFullName(UniversalIdResultField fullName) {
        this.fullName = fullName;
    }

    public UniversalIdResultField getFolio() {
        return folio;
    }

    public void setFolio(UniversalIdResultField folio) {
        this.folio = folio;
    }

    public UniversalIdResultField getFormattedDateOfBirth() {
        return formattedDateOfBirth;
    }

    public void setFormattedDateOfBirth(UniversalIdResultField formattedDateOfBirth) {
        this.formattedDateOfBirth = formattedDateOfBirth;
    }

    public UniversalIdResultField getFormattedDateOfExpiry() {
        return formattedDateOfExpiry;
    }

    public void setFormattedDateOfExpiry(UniversalIdResultField formattedDateOfExpiry) {
        this.formattedDateOfExpiry = formattedDateOfExpiry;
    }

    public UniversalIdResultField getFormattedDateOfIssue() {
        return formattedDateOfIssue;
    }

    public void setFormattedDateOfIssue(UniversalIdResultField formattedDateOfIssue) {
        this.formattedDateOfIssue = formattedDateOfIssue;
    }

    public UniversalIdResultField getGivenNames() {
        return givenNames;
    }

    public void setGivenNames(UniversalIdResultField givenNames) {
        this.givenNames = givenNames;
    }

    public UniversalIdResultField getHair() {
        return hair;
    }

    public void setHair(UniversalIdResultField hair) {
        this.hair = hair;
    }

    public UniversalIdResultField getHeadOfFamily() {
        return headOfFamily;
    }

    public void setHeadOfFamily(UniversalIdResultField headOfFamily) {
        this.headOfFamily = headOfFamily;
    }

    public UniversalIdResultField getHeight() {
        return height;
    }

    public void setHeight(UniversalIdResultField height) {
        this.height = height;
    }

    public UniversalIdResultField getHologram() {
        return hologram;
    }

    public void setHologram(UniversalIdResultField hologram) {
        this.hologram = hologram;
    }

    public UniversalIdResultField getInitials() {
        return initials;
    }

    public void setInitials(UniversalIdResultField initials) {
        this.initials = initials;
    }

    /**
     * This field feeds the first step of hashCode, so it weighs on the hash with multiplier
     * 31^104, wrapped to 32 bits.
     */
    public UniversalIdResultField getInitialsAndDateOfBirth() {
        return initialsAndDateOfBirth;
    }

    public void setInitialsAndDateOfBirth(UniversalIdResultField initialsAndDateOfBirth) {
        this.initialsAndDateOfBirth = initialsAndDateOfBirth;
    }

    public UniversalIdResultField getIssuingCountryCode() {
        return issuingCountryCode;
    }

    public void setIssuingCountryCode(UniversalIdResultField issuingCountryCode) {
        this.issuingCountryCode = issuingCountryCode;
    }

    /**
     * Returns only lastName; surname and vizSurname can hold different values or be null
     * independently.
     */
    public UniversalIdResultField getLastName() {
        return lastName;
    }

    public void setLastName(UniversalIdResultField lastName) {
        this.lastName = lastName;
    }

    public UniversalIdResultField getLicenseClass() {
        return licenseClass;
    }

    public void setLicenseClass(UniversalIdResultField licenseClass) {
        this.licenseClass = licenseClass;
    }

    public UniversalIdResultField getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(UniversalIdResultField licenseType) {
        this.licenseType = licenseType;
    }

    public UniversalIdResultField getMaidenName() {
        return maidenName;
    }

    public void setMaidenName(UniversalIdResultField maidenName) {
        this.maidenName = maidenName;
    }

    public UniversalIdResultField getMilitaryRank() {
        return militaryRank;
    }

    public void setMilitaryRank(UniversalIdResultField militaryRank) {
        this.militaryRank = militaryRank;
    }

    public UniversalIdResultField getMirrorNumber() {
        return mirrorNumber;
    }

    public void setMirrorNumber(UniversalIdResultField mirrorNumber) {
        this.mirrorNumber = mirrorNumber;
    }

    public UniversalIdResultField getMothersName() {
        return mothersName;
    }

    public void setMothersName(UniversalIdResultField mothersName) {
        this.mothersName = mothersName;
    }

    /**
     * Returns the mrz field; mrzString has its own field and getter.
     */
    public UniversalIdResultField getMrz() {
        return mrz;
    }

    public void setMrz(UniversalIdResultField mrz) {
        this.mrz = mrz;
    }

    public UniversalIdResultField getMrzString() {
        return mrzString;
    }

    /**
     * Leaves mrz unchanged.
     */
    public void setMrzString(UniversalIdResultField mrzString) {
        this.mrzString = mrzString;
    }

    public UniversalIdResultField getMunicipalityNumber() {
        return municipalityNumber;
    }

    public void setMunicipalityNumber(UniversalIdResultField municipalityNumber) {
        this.municipalityNumber = municipalityNumber;
    }

    public UniversalIdResultField getNationality() {
        return nationality;
    }

    public void setNationality(UniversalIdResultField nationality) {
        this.nationality = nationality;
    }

    public UniversalIdResultField getNationalityCountryCode() {
        return nationalityCountryCode;
    }

    public void setNationalityCountryCode(UniversalIdResultField nationalityCountryCode) {
        this.nationalityCountryCode = nationalityCountryCode;
    }

    public UniversalIdResultField getOccupation() {
        return occupation;
    }

    public void setOccupation(UniversalIdResultField occupation) {
        this.occupation = occupation;
    }

    public UniversalIdResultField getOptionalData() {
        return optionalData;
    }

    public void setOptionalData(UniversalIdResultField optionalData) {
        this.optionalData = optionalData;
    }

    public UniversalIdResultField getOffice() {
        return office;
    }

    public void setOffice(UniversalIdResultField office) {
        this.office = office;
    }

    public UniversalIdResultField getParentsFirstName() {
        return parentsFirstName;
    }

    public void setParentsFirstName(UniversalIdResultField parentsFirstName) {
        this.parentsFirstName = parentsFirstName;
    }

    public UniversalIdResultField getParish() {
        return parish;
    }

    public void setParish(UniversalIdResultField parish) {
        this.parish = parish;
    }

    public UniversalIdResultField getPersonalNumber() {
        return personalNumber;
    }

    public void setPersonalNumber(UniversalIdResultField personalNumber) {
        this.personalNumber = personalNumber;
    }

    public UniversalIdResultField getPlaceAndDateOfBirth() {
        return placeAndDateOfBirth;
    }

    public void setPlaceAndDateOfBirth(UniversalIdResultField placeAndDateOfBirth) {
        this.placeAndDateOfBirth = placeAndDateOfBirth;
    }

    public UniversalIdResultField getPlaceOfBirth() {
        return placeOfBirth;
    }

    public void setPlaceOfBirth(UniversalIdResultField placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public UniversalIdResultField getPreviousType() {
        return previousType;
    }

    public void setPreviousType(UniversalIdResultField previousType) {
        this.previousType = previousType;
    }

    public UniversalIdResultField getPseudonym() {
        return pseudonym;
    }

    public void setPseudonym(UniversalIdResultField pseudonym) {
        this.pseudonym = pseudonym;
    }

    public UniversalIdResultField getReligion() {
        return religion;
    }

    public void setReligion(UniversalIdResultField religion) {
        this.religion = religion;
    }

    public UniversalIdResultField getRestrictions() {
        return restrictions;
    }

    public void setRestrictions(UniversalIdResultField restrictions) {
        this.restrictions = restrictions;
    }

    public UniversalIdResultField getSex() {
        return sex;
    }

    public void setSex(UniversalIdResultField sex) {
        this.sex = sex;
    }

    public UniversalIdResultField getSignature() {
        return signature;
    }

    public void setSignature(UniversalIdResultField signature) {
        this.signature = signature;
    }

    public UniversalIdResultField getSocialSecurityNumber() {
        return socialSecurityNumber;
    }

    public void setSocialSecurityNumber(UniversalIdResultField socialSecurityNumber) {
        this.socialSecurityNumber = socialSecurityNumber;
    }

    public UniversalIdResultField getState() {
        return state;
    }

    /**
     * state is hashCode's ninth step, so a change in its hash is multiplied by 31^96 (wrapped) in
     * the final result.
     */
    public void setState(UniversalIdResultField state) {
        this.state = state;
    }

    public UniversalIdResultField getStateNumber() {
        return stateNumber;
    }

    public void setStateNumber(UniversalIdResultField stateNumber) {
        this.stateNumber = stateNumber;
    }

    public UniversalIdResultField getStatus() {
        return status;
    }

    public void setStatus(UniversalIdResultField status) {
        this.status = status;
    }

    /**
     * Returns only surname, which equals compares independently of lastName.
     */
    public UniversalIdResultField getSurname() {
        return surname;
    }

    public void setSurname(UniversalIdResultField surname) {
        this.surname = surname;
    }

    /**
     * Returns the viz-prefixed address field; setting it does not change address, and setting
     * address does not change it.
     */
    public UniversalIdResultField getVizAddress() {
        return vizAddress;
    }

    public void setVizAddress(UniversalIdResultField vizAddress) {
        this.vizAddress = vizAddress;
    }

    public UniversalIdResultField getVizDateOfIssue() {
        return vizDateOfIssue;
    }

    /**
     * Does not update vizDateOfIssueObject or dateOfIssue.
     */
    public void setVizDateOfIssue(UniversalIdResultField vizDateOfIssue) {
        this.vizDateOfIssue = vizDateOfIssue;
    }

    public UniversalIdResultField getVizDateOfIssueObject() {
        return vizDateOfIssueObject;
    }

    public void setVizDateOfIssueObject(UniversalIdResultField vizDateOfIssueObject) {
        this.vizDateOfIssueObject = vizDateOfIssueObject;
    }

    public UniversalIdResultField getVizSurname() {
        return vizSurname;
    }

    public void setVizSurname(UniversalIdResultField vizSurname) {
        this.vizSurname = vizSurname;
    }

    public UniversalIdResultField getVizGivenNames() {
        return vizGivenNames;
    }

    public void setVizGivenNames(UniversalIdResultField vizGivenNames) {
        this.vizGivenNames = vizGivenNames;
    }

    public UniversalIdResultField getVizDateOfBirth() {
        return vizDateOfBirth;
    }

    public void setVizDateOfBirth(UniversalIdResultField vizDateOfBirth) {
        this.vizDateOfBirth = vizDateOfBirth;
    }

    public UniversalIdResultField getVizDateOfBirthObject() {
        return vizDateOfBirthObject;
    }

    public void setVizDateOfBirthObject(UniversalIdResultField vizDateOfBirthObject) {
        this.vizDateOfBirthObject = vizDateOfBirthObject;
    }

    public UniversalIdResultField getVizDateOfExpiry() {
        return vizDateOfExpiry;
    }

    public void setVizDateOfExpiry(UniversalIdResultField vizDateOfExpiry) {
        this.vizDateOfExpiry = vizDateOfExpiry;
    }

    public UniversalIdResultField getVizDateOfExpiryObject() {
        return vizDateOfExpiryObject;
    }

    public void setVizDateOfExpiryObject(UniversalIdResultField vizDateOfExpiryObject) {
        this.vizDateOfExpiryObject = vizDateOfExpiryObject;
    }

    public UniversalIdResultField getVoterId() {
        return voterId;
    }

    /**
     * voterId is hashCode's eighth step, so a change here is scaled by 31^97 (wrapped) in the
     * final hash.
     */
    public void setVoterId(UniversalIdResultField voterId) {
        this.voterId = voterId;
    }

    public UniversalIdResultField getWeight() {
        return weight;
    }

    /**
     * weight is hashCode's 72nd step, so a change here is scaled by 31^33 (wrapped) in the final
     * hash.
     */
    public void setWeight(UniversalIdResultField weight) {
        this.weight = weight;
    }

    /**
     * The last accessor pair. A field added after this one needs its own pair, a toString block, a
     * hashCode step and an equals clause.
     */
    public UniversalIdResultField getWorkPermitNumber() {
        return workPermitNumber;
    }

    /**
     * If this result is already a key in a HashMap or an element of a HashSet, calling any setter
     * changes hashCode, and lookup can then no longer find the entry.
     */
    public void setWorkPermitNumber(UniversalIdResultField workPermitNumber) {
        this.workPermitNumber = workPermitNumber;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(IdResult.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        // The key text is a literal rather than read from the @Json annotation, so it matches the
        // JSON key only while both are kept in step.
        sb.append("additionalInformation");
        sb.append('=');
        // Each entry has the same shape: read the field into current, copy it into the Shown
        // variable inside the if test, and swap in the string <null> when it is null.
        Object additionalInformationShown;
        {
            // current is scoped to these braces, which lets each of the 105 blocks declare its own
            // variable of that name.
            Object current;
            {
                // The field is read once here; the Shown variable is then taken from current
                // rather than from the field again.
                current = this.additionalInformation;
            }
            // The assignment inside the condition sets additionalInformationShown to the field
            // value first, and the body replaces it only when that value is null.
            if ((additionalInformationShown = current) == null) {
                // Because this is the literal text <null>, a null field prints as
                // additionalInformation=<null>, not as the word null.
                additionalInformationShown = "<null>";
            }
        }
        // StringBuilder.append(Object) calls the value's toString, so a UniversalIdResultField
        // prints in whatever form its own toString gives.
        sb.append(additionalInformationShown);
        // Every entry, the last one included, is followed by a comma, and the closing step after
        // the final entry turns that last comma into ']'.
        sb.append(',');
        sb.append("additionalInformation1");
        sb.append('=');
        Object additionalInformation1Shown;
        {
            Object current;
            {
                current = this.additionalInformation1;
            }
            if ((additionalInformation1Shown = current) == null) {
                additionalInformation1Shown = "<null>";
            }
        }
        sb.append(additionalInformation1Shown);
        sb.append(',');
        // With the first two fields null, the text so far is the prefix plus
        // additionalInformation=<null>,additionalInformation1=<null>, and this block adds
        // additionalInformation2= and its value.
        sb.append("additionalInformation2");
        sb.append('=');
        Object additionalInformation2Shown;
        {
            Object current;
            {
                current = this.additionalInformation2;
            }
            if ((additionalInformation2Shown = current) == null) {
                additionalInformation2Shown = "<null>";
            }
        }
        sb.append(additionalInformation2Shown);
        sb.append(',');
        sb.append("additionalInformation3");
        sb.append('=');
        Object additionalInformation3Shown;
        {
            Object current;
            {
                current = this.additionalInformation3;
            }
            if ((additionalInformation3Shown = current) == null) {
                additionalInformation3Shown = "<null>";
            }
        }
        sb.append(additionalInformation3Shown);
        sb.append(',');
        // Printed fifth here even though hashCode and equals handle it last; toString follows
        // declaration order only.
        sb.append("age");
        sb.append('=');
        Object ageShown;
        {
            Object current;
            {
                current = this.age;
            }
            if ((ageShown = current) == null) {
                // The same <null> text is used in every block, so a null field cannot be told
                // apart in the output from a value whose own toString returns <null>.
                ageShown = "<null>";
            }
        }
        sb.append(ageShown);
        sb.append(',');
        // address prints 6th and vizAddress 94th, far apart, although both are address keys.
        sb.append("address");
        sb.append('=');
        Object addressShown;
        {
            Object current;
            {
                current = this.address;
            }
            if ((addressShown = current) == null) {
                addressShown = "<null>";
            }
        }
        sb.append(addressShown);
        sb.append(',');
        sb.append("airport");
        sb.append('=');
        Object airportShown;
        {
            Object current;
            {
                current = this.airport;
            }
            if ((airportShown = current) == null) {
                airportShown = "<null>";
            }
        }
        sb.append(airportShown);
        sb.append(',');
        // Printed as its UniversalIdResultField text; this class does not turn it into true or
        // false.
        sb.append("allCheckDigitsValid");
        sb.append('=');
        Object allCheckDigitsValidShown;
        {
            Object current;
            {
                current = this.allCheckDigitsValid;
            }
            if ((allCheckDigitsValidShown = current) == null) {
                allCheckDigitsValidShown = "<null>";
            }
        }
        sb.append(allCheckDigitsValidShown);
        sb.append(',');
        sb.append("audit");
        sb.append('=');
        Object auditShown;
        {
            Object current;
            {
                current = this.audit;
            }
            if ((auditShown = current) == null) {
                auditShown = "<null>";
            }
        }
        sb.append(auditShown);
        sb.append(',');
        sb.append("authority");
        sb.append('=');
        Object authorityShown;
        {
            Object current;
            {
                current = this.authority;
            }
            if ((authorityShown = current) == null) {
                authorityShown = "<null>";
            }
        }
        sb.append(authorityShown);
        sb.append(',');
        sb.append("barcode");
        sb.append('=');
        Object barcodeShown;
        {
            Object current;
            {
                current = this.barcode;
            }
            if ((barcodeShown = current) == null) {
                barcodeShown = "<null>";
            }
        }
        sb.append(barcodeShown);
        sb.append(',');
        sb.append("bloodType");
        sb.append('=');
        Object bloodTypeShown;
        {
            Object current;
            {
                current = this.bloodType;
            }
            if ((bloodTypeShown = current) == null) {
                bloodTypeShown = "<null>";
            }
        }
        sb.append(bloodTypeShown);
        sb.append(',');
        sb.append("cardAccessNumber");
        sb.append('=');
        Object cardAccessNumberShown;
        {
            Object current;
            {
                current = this.cardAccessNumber;
            }
            if ((cardAccessNumberShown = current) == null) {
                cardAccessNumberShown = "<null>";
            }
        }
        sb.append(cardAccessNumberShown);
        sb.append(',');
        // The five check-digit entries occupy positions 14 to 18 of this output.
        sb.append("checkDigitDateOfExpiry");
        sb.append('=');
        Object checkDigitDateOfExpiryShown;
        {
            Object current;
            {
                current = this.checkDigitDateOfExpiry;
            }
            if ((checkDigitDateOfExpiryShown = current) == null) {
                checkDigitDateOfExpiryShown = "<null>";
            }
        }
        sb.append(checkDigitDateOfExpiryShown);
        sb.append(',');
        sb.append("checkDigitDocumentNumber");
        sb.append('=');
        Object checkDigitDocumentNumberShown;
        {
            Object current;
            {
                current = this.checkDigitDocumentNumber;
            }
            if ((checkDigitDocumentNumberShown = current) == null) {
                checkDigitDocumentNumberShown = "<null>";
            }
        }
        sb.append(checkDigitDocumentNumberShown);
        sb.append(',');
        sb.append("checkDigitPersonalNumber");
        sb.append('=');
        Object checkDigitPersonalNumberShown;
        {
            Object current;
            {
                current = this.checkDigitPersonalNumber;
            }
            if ((checkDigitPersonalNumberShown = current) == null) {
                checkDigitPersonalNumberShown = "<null>";
            }
        }
        sb.append(checkDigitPersonalNumberShown);
        sb.append(',');
        sb.append("checkDigitDateOfBirth");
        sb.append('=');
        Object checkDigitDateOfBirthShown;
        {
            Object current;
            {
                current = this.checkDigitDateOfBirth;
            }
            if ((checkDigitDateOfBirthShown = current) == null) {
                checkDigitDateOfBirthShown = "<null>";
            }
        }
        sb.append(checkDigitDateOfBirthShown);
        sb.append(',');
        sb.append("checkDigitFinal");
        sb.append('=');
        Object checkDigitFinalShown;
        {
            Object current;
            {
                current = this.checkDigitFinal;
            }
            if ((checkDigitFinalShown = current) == null) {
                checkDigitFinalShown = "<null>";
            }
        }
        sb.append(checkDigitFinalShown);
        sb.append(',');
        sb.append("cityNumber");
        sb.append('=');
        Object cityNumberShown;
        {
            Object current;
            {
                current = this.cityNumber;
            }
            if ((cityNumberShown = current) == null) {
                cityNumberShown = "<null>";
            }
        }
        sb.append(cityNumberShown);
        sb.append(',');
        sb.append("conditions");
        sb.append('=');
        Object conditionsShown;
        {
            Object current;
            {
                current = this.conditions;
            }
            if ((conditionsShown = current) == null) {
                conditionsShown = "<null>";
            }
        }
        sb.append(conditionsShown);
        sb.append(',');
        sb.append("country");
        sb.append('=');
        Object countryShown;
        {
            Object current;
            {
                current = this.country;
            }
            if ((countryShown = current) == null) {
                countryShown = "<null>";
            }
        }
        sb.append(countryShown);
        sb.append(',');
        // dateOfBirth and dateOfBirthObject print side by side as two separate entries.
        sb.append("dateOfBirth");
        sb.append('=');
        Object dateOfBirthShown;
        {
            Object current;
            {
                current = this.dateOfBirth;
            }
            if ((dateOfBirthShown = current) == null) {
                dateOfBirthShown = "<null>";
            }
        }
        sb.append(dateOfBirthShown);
        sb.append(',');
        sb.append("dateOfBirthObject");
        sb.append('=');
        Object dateOfBirthObjectShown;
        {
            Object current;
            {
                current = this.dateOfBirthObject;
            }
            if ((dateOfBirthObjectShown = current) == null) {
                dateOfBirthObjectShown = "<null>";
            }
        }
        sb.append(dateOfBirthObjectShown);
        sb.append(',');
        sb.append("dateOfExpiry");
        sb.append('=');
        Object dateOfExpiryShown;
        {
            Object current;
            {
                current = this.dateOfExpiry;
            }
            if ((dateOfExpiryShown = current) == null) {
                dateOfExpiryShown = "<null>";
            }
        }
        sb.append(dateOfExpiryShown);
        sb.append(',');
        sb.append("dateOfExpiryObject");
        sb.append('=');
        Object dateOfExpiryObjectShown;
        {
            Object current;
            {
                current = this.dateOfExpiryObject;
            }
            if ((dateOfExpiryObjectShown = current) == null) {
                dateOfExpiryObjectShown = "<null>";
            }
        }
        sb.append(dateOfExpiryObjectShown);
        sb.append(',');
        sb.append("dateOfIssue");
        sb.append('=');
        Object dateOfIssueShown;
        {
            Object current;
            {
                current = this.dateOfIssue;
            }
            if ((dateOfIssueShown = current) == null) {
                dateOfIssueShown = "<null>";
            }
        }
        sb.append(dateOfIssueShown);
        sb.append(',');
        sb.append("dateOfRegistration");
        sb.append('=');
        Object dateOfRegistrationShown;
        {
            Object current;
            {
                current = this.dateOfRegistration;
            }
            if ((dateOfRegistrationShown = current) == null) {
                dateOfRegistrationShown = "<null>";
            }
        }
        sb.append(dateOfRegistrationShown);
        sb.append(',');
        sb.append("degreeOfDisability");
        sb.append('=');
        Object degreeOfDisabilityShown;
        {
            Object current;
            {
                current = this.degreeOfDisability;
            }
            if ((degreeOfDisabilityShown = current) == null) {
                degreeOfDisabilityShown = "<null>";
            }
        }
        sb.append(degreeOfDisabilityShown);
        sb.append(',');
        sb.append("divisionNumber");
        sb.append('=');
        Object divisionNumberShown;
        {
            Object current;
            {
                current = this.divisionNumber;
            }
            if ((divisionNumberShown = current) == null) {
                divisionNumberShown = "<null>";
            }
        }
        sb.append(divisionNumberShown);
        sb.append(',');
        // The five Definition entries do not all print together: documentCategoryDefinition comes
        // 30th, after documentDiscriminator is printed 31st, documentNumber 32nd, and the others
        // 33rd, 34th, 36th and 37th.
        sb.append("documentCategoryDefinition");
        sb.append('=');
        Object documentCategoryDefinitionShown;
        {
            Object current;
            {
                current = this.documentCategoryDefinition;
            }
            if ((documentCategoryDefinitionShown = current) == null) {
                documentCategoryDefinitionShown = "<null>";
            }
        }
        sb.append(documentCategoryDefinitionShown);
        sb.append(',');
        sb.append("documentDiscriminator");
        sb.append('=');
        Object documentDiscriminatorShown;
        {
            Object current;
            {
                current = this.documentDiscriminator;
            }
            if ((documentDiscriminatorShown = current) == null) {
                documentDiscriminatorShown = "<null>";
            }
        }
        sb.append(documentDiscriminatorShown);
        sb.append(',');
        sb.append("documentNumber");
        sb.append('=');
        Object documentNumberShown;
        {
            Object current;
            {
                current = this.documentNumber;
            }
            if ((documentNumberShown = current) == null) {
                documentNumberShown = "<null>";
            }
        }
        sb.append(documentNumberShown);
        sb.append(',');
        sb.append("documentRegionDefinition");
        sb.append('=');
        Object documentRegionDefinitionShown;
        {
            Object current;
            {
                current = this.documentRegionDefinition;
            }
            if ((documentRegionDefinitionShown = current) == null) {
                documentRegionDefinitionShown = "<null>";
            }
        }
        sb.append(documentRegionDefinitionShown);
        sb.append(',');
        sb.append("documentSideDefinition");
        sb.append('=');
        Object documentSideDefinitionShown;
        {
            Object current;
            {
                current = this.documentSideDefinition;
            }
            if ((documentSideDefinitionShown = current) == null) {
                documentSideDefinitionShown = "<null>";
            }
        }
        sb.append(documentSideDefinitionShown);
        sb.append(',');
        // documentType prints 35th, between documentSideDefinition and documentTypeDefinition.
        sb.append("documentType");
        sb.append('=');
        Object documentTypeShown;
        {
            Object current;
            {
                current = this.documentType;
            }
            if ((documentTypeShown = current) == null) {
                documentTypeShown = "<null>";
            }
        }
        sb.append(documentTypeShown);
        sb.append(',');
        sb.append("documentTypeDefinition");
        sb.append('=');
        Object documentTypeDefinitionShown;
        {
            Object current;
            {
                current = this.documentTypeDefinition;
            }
            if ((documentTypeDefinitionShown = current) == null) {
                documentTypeDefinitionShown = "<null>";
            }
        }
        sb.append(documentTypeDefinitionShown);
        sb.append(',');
        sb.append("documentVersionsDefinition");
        sb.append('=');
        Object documentVersionsDefinitionShown;
        {
            Object current;
            {
                current = this.documentVersionsDefinition;
            }
            if ((documentVersionsDefinitionShown = current) == null) {
                documentVersionsDefinitionShown = "<null>";
            }
        }
        sb.append(documentVersionsDefinitionShown);
        sb.append(',');
        // The key text duplicate is printed like any other; it gets no special handling.
        sb.append("duplicate");
        sb.append('=');
        Object duplicateShown;
        {
            Object current;
            {
                current = this.duplicate;
            }
            if ((duplicateShown = current) == null) {
                duplicateShown = "<null>";
            }
        }
        sb.append(duplicateShown);
        sb.append(',');
        sb.append("duration");
        sb.append('=');
        Object durationShown;
        {
            Object current;
            {
                current = this.duration;
            }
            if ((durationShown = current) == null) {
                durationShown = "<null>";
            }
        }
        sb.append(durationShown);
        sb.append(',');
        sb.append("educationalInstitution");
        sb.append('=');
        Object educationalInstitutionShown;
        {
            Object current;
            {
                current = this.educationalInstitution;
            }
            if ((educationalInstitutionShown = current) == null) {
                educationalInstitutionShown = "<null>";
            }
        }
        sb.append(educationalInstitutionShown);
        sb.append(',');
        sb.append("employer");
        sb.append('=');
        Object employerShown;
        {
            Object current;
            {
                current = this.employer;
            }
            if ((employerShown = current) == null) {
                employerShown = "<null>";
            }
        }
        sb.append(employerShown);
        sb.append(',');
        sb.append("endorsements");
        sb.append('=');
        Object endorsementsShown;
        {
            Object current;
            {
                current = this.endorsements;
            }
            if ((endorsementsShown = current) == null) {
                endorsementsShown = "<null>";
            }
        }
        sb.append(endorsementsShown);
        sb.append(',');
        sb.append("eyes");
        sb.append('=');
        Object eyesShown;
        {
            Object current;
            {
                current = this.eyes;
            }
            if ((eyesShown = current) == null) {
                eyesShown = "<null>";
            }
        }
        sb.append(eyesShown);
        sb.append(',');
        sb.append("familyNumber");
        sb.append('=');
        Object familyNumberShown;
        {
            Object current;
            {
                current = this.familyNumber;
            }
            if ((familyNumberShown = current) == null) {
                familyNumberShown = "<null>";
            }
        }
        sb.append(familyNumberShown);
        sb.append(',');
        sb.append("familyRelation");
        sb.append('=');
        Object familyRelationShown;
        {
            Object current;
            {
                current = this.familyRelation;
            }
            if ((familyRelationShown = current) == null) {
                familyRelationShown = "<null>";
            }
        }
        sb.append(familyRelationShown);
        sb.append(',');
        sb.append("face");
        sb.append('=');
        Object faceShown;
        {
            Object current;
            {
                current = this.face;
            }
            if ((faceShown = current) == null) {
                faceShown = "<null>";
            }
        }
        sb.append(faceShown);
        sb.append(',');
        sb.append("fathersName");
        sb.append('=');
        Object fathersNameShown;
        {
            Object current;
            {
                current = this.fathersName;
            }
            if ((fathersNameShown = current) == null) {
                fathersNameShown = "<null>";
            }
        }
        sb.append(fathersNameShown);
        sb.append(',');
        sb.append("firstIssued");
        sb.append('=');
        Object firstIssuedShown;
        {
            Object current;
            {
                current = this.firstIssued;
            }
            if ((firstIssuedShown = current) == null) {
                firstIssuedShown = "<null>";
            }
        }
        sb.append(firstIssuedShown);
        sb.append(',');
        // firstName, fullName and givenNames print as separate entries at positions 49, 50 and 55.
        sb.append("firstName");
        sb.append('=');
        Object firstNameShown;
        {
            Object current;
            {
                current = this.firstName;
            }
            if ((firstNameShown = current) == null) {
                firstNameShown = "<null>";
            }
        }
        sb.append(firstNameShown);
        sb.append(',');
        sb.append("fullName");
        sb.append('=');
        Object fullNameShown;
        {
            Object current;
            {
                current = this.fullName;
            }
            if ((fullNameShown = current) == null) {
                fullNameShown = "<null>";
            }
        }
        sb.append(fullNameShown);
        sb.append(',');
        // folio prints after fullName, following declaration order rather than alphabetical order.
        sb.append("folio");
        sb.append('=');
        Object folioShown;
        {
            Object current;
            {
                current = this.folio;
            }
            if ((folioShown = current) == null) {
                folioShown = "<null>";
            }
        }
        sb.append(folioShown);
        sb.append(',');
        sb.append("formattedDateOfBirth");
        sb.append('=');
        Object formattedDateOfBirthShown;
        {
            Object current;
            {
                current = this.formattedDateOfBirth;
            }
            if ((formattedDateOfBirthShown = current) == null) {
                formattedDateOfBirthShown = "<null>";
            }
        }
        sb.append(formattedDateOfBirthShown);
        sb.append(',');
        sb.append("formattedDateOfExpiry");
        sb.append('=');
        Object formattedDateOfExpiryShown;
        {
            Object current;
            {
                current = this.formattedDateOfExpiry;
            }
            if ((formattedDateOfExpiryShown = current) == null) {
                formattedDateOfExpiryShown = "<null>";
            }
        }
        sb.append(formattedDateOfExpiryShown);
        sb.append(',');
        sb.append("formattedDateOfIssue");
        sb.append('=');
        Object formattedDateOfIssueShown;
        {
            Object current;
            {
                current = this.formattedDateOfIssue;
            }
            if ((formattedDateOfIssueShown = current) == null) {
                formattedDateOfIssueShown = "<null>";
            }
        }
        sb.append(formattedDateOfIssueShown);
        sb.append(',');
        sb.append("givenNames");
        sb.append('=');
        Object givenNamesShown;
        {
            Object current;
            {
                current = this.givenNames;
            }
            if ((givenNamesShown = current) == null) {
                givenNamesShown = "<null>";
            }
        }
        sb.append(givenNamesShown);
        sb.append(',');
        sb.append("hair");
        sb.append('=');
        Object hairShown;
        {
            Object current;
            {
                current = this.hair;
            }
            if ((hairShown = current) == null) {
                hairShown = "<null>";
            }
        }
        sb.append(hairShown);
        sb.append(',');
        sb.append("headOfFamily");
        sb.append('=');
        Object headOfFamilyShown;
        {
            Object current;
            {
                current = this.headOfFamily;
            }
            if ((headOfFamilyShown = current) == null) {
                headOfFamilyShown = "<null>";
            }
        }
        sb.append(headOfFamilyShown);
        sb.append(',');
        sb.append("height");
        sb.append('=');
        Object heightShown;
        {
            Object current;
            {
                current = this.height;
            }
            if ((heightShown = current) == null) {
                heightShown = "<null>";
            }
        }
        sb.append(heightShown);
        sb.append(',');
        sb.append("hologram");
        sb.append('=');
        Object hologramShown;
        {
            Object current;
            {
                current = this.hologram;
            }
            if ((hologramShown = current) == null) {
                hologramShown = "<null>";
            }
        }
        sb.append(hologramShown);
        sb.append(',');
        sb.append("initials");
        sb.append('=');
        Object initialsShown;
        {
            Object current;
            {
                current = this.initials;
            }
            if ((initialsShown = current) == null) {
                initialsShown = "<null>";
            }
        }
        sb.append(initialsShown);
        sb.append(',');
        // Printed 61st although it is the first field that hashCode and equals visit.
        sb.append("initialsAndDateOfBirth");
        sb.append('=');
        Object initialsAndDateOfBirthShown;
        {
            Object current;
            {
                current = this.initialsAndDateOfBirth;
            }
            if ((initialsAndDateOfBirthShown = current) == null) {
                initialsAndDateOfBirthShown = "<null>";
            }
        }
        sb.append(initialsAndDateOfBirthShown);
        sb.append(',');
        sb.append("issuingCountryCode");
        sb.append('=');
        Object issuingCountryCodeShown;
        {
            Object current;
            {
                current = this.issuingCountryCode;
            }
            if ((issuingCountryCodeShown = current) == null) {
                issuingCountryCodeShown = "<null>";
            }
        }
        sb.append(issuingCountryCodeShown);
        sb.append(',');
        // lastName prints 63rd and surname 93rd, so two results with the same name under different
        // keys print, hash and compare differently.
        sb.append("lastName");
        sb.append('=');
        Object lastNameShown;
        {
            Object current;
            {
                current = this.lastName;
            }
            if ((lastNameShown = current) == null) {
                lastNameShown = "<null>";
            }
        }
        sb.append(lastNameShown);
        sb.append(',');
        sb.append("licenseClass");
        sb.append('=');
        Object licenseClassShown;
        {
            Object current;
            {
                current = this.licenseClass;
            }
            if ((licenseClassShown = current) == null) {
                licenseClassShown = "<null>";
            }
        }
        sb.append(licenseClassShown);
        sb.append(',');
        sb.append("licenseType");
        sb.append('=');
        Object licenseTypeShown;
        {
            Object current;
            {
                current = this.licenseType;
            }
            if ((licenseTypeShown = current) == null) {
                licenseTypeShown = "<null>";
            }
        }
        sb.append(licenseTypeShown);
        sb.append(',');
        sb.append("maidenName");
        sb.append('=');
        Object maidenNameShown;
        {
            Object current;
            {
                current = this.maidenName;
            }
            if ((maidenNameShown = current) == null) {
                maidenNameShown = "<null>";
            }
        }
        sb.append(maidenNameShown);
        sb.append(',');
        sb.append("militaryRank");
        sb.append('=');
        Object militaryRankShown;
        {
            Object current;
            {
                current = this.militaryRank;
            }
            if ((militaryRankShown = current) == null) {
                militaryRankShown = "<null>";
            }
        }
        sb.append(militaryRankShown);
        sb.append(',');
        sb.append("mirrorNumber");
        sb.append('=');
        Object mirrorNumberShown;
        {
            Object current;
            {
                current = this.mirrorNumber;
            }
            if ((mirrorNumberShown = current) == null) {
                mirrorNumberShown = "<null>";
            }
        }
        sb.append(mirrorNumberShown);
        sb.append(',');
        sb.append("mothersName");
        sb.append('=');
        Object mothersNameShown;
        {
            Object current;
            {
                current = this.mothersName;
            }
            if ((mothersNameShown = current) == null) {
                mothersNameShown = "<null>";
            }
        }
        sb.append(mothersNameShown);
        sb.append(',');
        // mrz and mrzString print as adjacent entries, 70th and 71st.
        sb.append("mrz");
        sb.append('=');
        Object mrzShown;
        {
            Object current;
            {
                current = this.mrz;
            }
            if ((mrzShown = current) == null) {
                mrzShown = "<null>";
            }
        }
        sb.append(mrzShown);
        sb.append(',');
        sb.append("mrzString");
        sb.append('=');
        Object mrzStringShown;
        {
            Object current;
            {
                current = this.mrzString;
            }
            if ((mrzStringShown = current) == null) {
                mrzStringShown = "<null>";
            }
        }
        sb.append(mrzStringShown);
        sb.append(',');
        sb.append("municipalityNumber");
        sb.append('=');
        // Builds one string: the fully qualified class name, '@', the hex identity hash, then
        // [key=value,...] over all fields in declaration order. Each value is rendered through
        // StringBuilder.append(Object), so it uses that value's own toString, and a null value
        // becomes the text <null>. The prefix uses System.identityHashCode rather than hashCode,
        // so two equal results normally print different prefixes; compare only the part after '['
        // when checking content.
        Object municipalityNumberShown;
        {
            // One builder gathers the whole text, and its length grows with each field's own
            // toString output.
            Object current;
            {
                current = this.municipalityNumber;
            }
            if ((municipalityNumberShown = current) == null) {
                municipalityNumberShown = "<null>";
            }
        }
        sb.append(municipalityNumberShown);
        sb.append(',');
        sb.append("nationality");
        sb.append('=');
        Object nationalityShown;
        {
            Object current;
            {
                current = this.nationality;
            }
            if ((nationalityShown = current) == null) {
                nationalityShown = "<null>";
            }
        }
        sb.append(nationalityShown);
        sb.append(',');
        sb.append("nationalityCountryCode");
        sb.append('=');
        Object nationalityCountryCodeShown;
        {
            Object current;
            {
                current = this.nationalityCountryCode;
            }
            if ((nationalityCountryCodeShown = current) == null) {
                nationalityCountryCodeShown = "<null>";
            }
        }
        sb.append(nationalityCountryCodeShown);
        sb.append(',');
        sb.append("occupation");
        sb.append('=');
        Object occupationShown;
        {
            Object current;
            {
                current = this.occupation;
            }
            if ((occupationShown = current) == null) {
                occupationShown = "<null>";
            }
        }
        sb.append(occupationShown);
        sb.append(',');
        // optionalData prints before office, again following declaration order.
        sb.append("optionalData");
        sb.append('=');
        Object optionalDataShown;
        {
            Object current;
            {
                current = this.optionalData;
            }
            if ((optionalDataShown = current) == null) {
                optionalDataShown = "<null>";
            }
        }
        sb.append(optionalDataShown);
        sb.append(',');
        sb.append("office");
        sb.append('=');
        Object officeShown;
        {
            Object current;
            {
                current = this.office;
            }
            if ((officeShown = current) == null) {
                officeShown = "<null>";
            }
        }
        sb.append(officeShown);
        sb.append(',');
        sb.append("parentsFirstName");
        sb.append('=');
        Object parentsFirstNameShown;
        {
            Object current;
            {
                current = this.parentsFirstName;
            }
            if ((parentsFirstNameShown = current) == null) {
                parentsFirstNameShown = "<null>";
            }
        }
        sb.append(parentsFirstNameShown);
        sb.append(',');
        sb.append("parish");
        sb.append('=');
        Object parishShown;
        {
            Object current;
            {
                current = this.parish;
            }
            if ((parishShown = current) == null) {
                parishShown = "<null>";
            }
        }
        sb.append(parishShown);
        sb.append(',');
        sb.append("personalNumber");
        sb.append('=');
        Object personalNumberShown;
        {
            Object current;
            {
                current = this.personalNumber;
            }
            if ((personalNumberShown = current) == null) {
                personalNumberShown = "<null>";
            }
        }
        sb.append(personalNumberShown);
        sb.append(',');
        sb.append("placeAndDateOfBirth");
        sb.append('=');
        Object placeAndDateOfBirthShown;
        {
            Object current;
            {
                current = this.placeAndDateOfBirth;
            }
            if ((placeAndDateOfBirthShown = current) == null) {
                placeAndDateOfBirthShown = "<null>";
            }
        }
        sb.append(placeAndDateOfBirthShown);
        sb.append(',');
        sb.append("placeOfBirth");
        sb.append('=');
        Object placeOfBirthShown;
        {
            Object current;
            {
                current = this.placeOfBirth;
            }
            if ((placeOfBirthShown = current) == null) {
                placeOfBirthShown = "<null>";
            }
        }
        sb.append(placeOfBirthShown);
        sb.append(',');
        sb.append("previousType");
        sb.append('=');
        Object previousTypeShown;
        {
            Object current;
            {
                current = this.previousType;
            }
            if ((previousTypeShown = current) == null) {
                previousTypeShown = "<null>";
            }
        }
        sb.append(previousTypeShown);
        sb.append(',');
        sb.append("pseudonym");
        sb.append('=');
        Object pseudonymShown;
        {
            Object current;
            {
                current = this.pseudonym;
            }
            if ((pseudonymShown = current) == null) {
                pseudonymShown = "<null>";
            }
        }
        sb.append(pseudonymShown);
        sb.append(',');
        sb.append("religion");
        sb.append('=');
        Object religionShown;
        {
            Object current;
            {
                current = this.religion;
            }
            if ((religionShown = current) == null) {
                religionShown = "<null>";
            }
        }
        sb.append(religionShown);
        sb.append(',');
        sb.append("restrictions");
        sb.append('=');
        Object restrictionsShown;
        {
            Object current;
            {
                current = this.restrictions;
            }
            if ((restrictionsShown = current) == null) {
                restrictionsShown = "<null>";
            }
        }
        sb.append(restrictionsShown);
        sb.append(',');
        sb.append("sex");
        sb.append('=');
        Object sexShown;
        {
            Object current;
            {
                current = this.sex;
            }
            if ((sexShown = current) == null) {
                sexShown = "<null>";
            }
        }
        sb.append(sexShown);
        sb.append(',');
        sb.append("signature");
        sb.append('=');
        Object signatureShown;
        {
            Object current;
            {
                current = this.signature;
            }
            if ((signatureShown = current) == null) {
                signatureShown = "<null>";
            }
        }
        sb.append(signatureShown);
        sb.append(',');
        sb.append("socialSecurityNumber");
        sb.append('=');
        Object socialSecurityNumberShown;
        {
            Object current;
            {
                current = this.socialSecurityNumber;
            }
            if ((socialSecurityNumberShown = current) == null) {
                socialSecurityNumberShown = "<null>";
            }
        }
        sb.append(socialSecurityNumberShown);
        sb.append(',');
        sb.append("state");
        sb.append('=');
        Object stateShown;
        {
            Object current;
            {
                current = this.state;
            }
            if ((stateShown = current) == null) {
                stateShown = "<null>";
            }
        }
        sb.append(stateShown);
        sb.append(',');
        sb.append("stateNumber");
        sb.append('=');
        Object stateNumberShown;
        {
            Object current;
            {
                current = this.stateNumber;
            }
            if ((stateNumberShown = current) == null) {
                stateNumberShown = "<null>";
            }
        }
        sb.append(stateNumberShown);
        sb.append(',');
        sb.append("status");
        sb.append('=');
        Object statusShown;
        {
            Object current;
            {
                current = this.status;
            }
            if ((statusShown = current) == null) {
                statusShown = "<null>";
            }
        }
        sb.append(statusShown);
        sb.append(',');
        sb.append("surname");
        sb.append('=');
        Object surnameShown;
        {
            Object current;
            {
                current = this.surname;
            }
            if ((surnameShown = current) == null) {
                surnameShown = "<null>";
            }
        }
        sb.append(surnameShown);
        sb.append(',');
        // The nine viz entries run from here to 102nd place; only voterId, weight and
        // workPermitNumber follow them.
        sb.append("vizAddress");
        sb.append('=');
        Object vizAddressShown;
        {
            Object current;
            {
                current = this.vizAddress;
            }
            if ((vizAddressShown = current) == null) {
                vizAddressShown = "<null>";
            }
        }
        sb.append(vizAddressShown);
        sb.append(',');
        sb.append("vizDateOfIssue");
        sb.append('=');
        Object vizDateOfIssueShown;
        {
            Object current;
            {
                current = this.vizDateOfIssue;
            }
            if ((vizDateOfIssueShown = current) == null) {
                vizDateOfIssueShown = "<null>";
            }
        }
        sb.append(vizDateOfIssueShown);
        sb.append(',');
        sb.append("vizDateOfIssueObject");
        sb.append('=');
        Object vizDateOfIssueObjectShown;
        {
            Object current;
            {
                current = this.vizDateOfIssueObject;
            }
            if ((vizDateOfIssueObjectShown = current) == null) {
                vizDateOfIssueObjectShown = "<null>";
            }
        }
        sb.append(vizDateOfIssueObjectShown);
        sb.append(',');
        sb.append("vizSurname");
        sb.append('=');
        Object vizSurnameShown;
        {
            Object current;
            {
                current = this.vizSurname;
            }
            if ((vizSurnameShown = current) == null) {
                vizSurnameShown = "<null>";
            }
        }
        sb.append(vizSurnameShown);
        sb.append(',');
        sb.append("vizGivenNames");
        sb.append('=');
        Object vizGivenNamesShown;
        {
            Object current;
            {
                current = this.vizGivenNames;
            }
            if ((vizGivenNamesShown = current) == null) {
                vizGivenNamesShown = "<null>";
            }
        }
        sb.append(vizGivenNamesShown);
        sb.append(',');
        sb.append("vizDateOfBirth");
        sb.append('=');
        Object vizDateOfBirthShown;
        {
            Object current;
            {
                current = this.vizDateOfBirth;
            }
            if ((vizDateOfBirthShown = current) == null) {
                vizDateOfBirthShown = "<null>";
            }
        }
        sb.append(vizDateOfBirthShown);
        sb.append(',');
        sb.append("vizDateOfBirthObject");
        sb.append('=');
        Object vizDateOfBirthObjectShown;
        {
            Object current;
            {
                current = this.vizDateOfBirthObject;
            }
            if ((vizDateOfBirthObjectShown = current) == null) {
                vizDateOfBirthObjectShown = "<null>";
            }
        }
        sb.append(vizDateOfBirthObjectShown);
        sb.append(',');
        sb.append("vizDateOfExpiry");
        sb.append('=');
        Object vizDateOfExpiryShown;
        {
            Object current;
            {
                current = this.vizDateOfExpiry;
            }
            if ((vizDateOfExpiryShown = current) == null) {
                vizDateOfExpiryShown = "<null>";
            }
        }
        sb.append(vizDateOfExpiryShown);
        sb.append(',');
        // The last of the viz entries, printed 102nd.
        sb.append("vizDateOfExpiryObject");
        sb.append('=');
        Object vizDateOfExpiryObjectShown;
        {
            Object current;
            {
                current = this.vizDateOfExpiryObject;
            }
            if ((vizDateOfExpiryObjectShown = current) == null) {
                vizDateOfExpiryObjectShown = "<null>";
            }
        }
        sb.append(vizDateOfExpiryObjectShown);
        sb.append(',');
        sb.append("voterId");
        sb.append('=');
        Object voterIdShown;
        {
            Object current;
            {
                current = this.voterId;
            }
            if ((voterIdShown = current) == null) {
                voterIdShown = "<null>";
            }
        }
        sb.append(voterIdShown);
        sb.append(',');
        sb.append("weight");
        sb.append('=');
        Object weightShown;
        {
            Object current;
            {
                current = this.weight;
            }
            if ((weightShown = current) == null) {
                weightShown = "<null>";
            }
        }
        sb.append(weightShown);
        sb.append(',');
        // The final entry; for a null value the text now ends with workPermitNumber=<null> and a
        // comma, just before the closing step below.
        sb.append("workPermitNumber");
        sb.append('=');
        Object workPermitNumberShown;
        {
            Object current;
            {
                current = this.workPermitNumber;
            }
            if ((workPermitNumberShown = current) == null) {
                workPermitNumberShown = "<null>";
            }
        }
        sb.append(workPermitNumberShown);
        sb.append(',');
        // the trailing separator becomes the closing bracket
        if (sb.charAt((sb.length()- 1)) == ',') {
            // setCharAt leaves the length unchanged, so ...workPermitNumber=<null>, becomes
            // ...workPermitNumber=<null>] with no extra character.
            sb.setCharAt((sb.length()- 1), ']');
        } else {
            sb.append(']');
        }
        // Returns a new String on every call, built from the fields' current values; nothing is
        // cached.
        return sb.toString();
    }

    /**
     * Combines the 105 field hashes with the multiply-by-31-and-add scheme, visiting fields in the
     * same order equals compares them. Equal results therefore hash equally as long as
     * UniversalIdResultField's own equals and hashCode agree. The value depends on field position,
     * so moving a value from one field to another generally changes it.
     */
    @Override
    public int hashCode() {
        // The seed is 1 rather than 0, so an all-null result hashes to 31^105 wrapped to 32 bits
        // rather than to 0.
        int result = 1;
        // Step k of 105 multiplies the running value by 31 and adds field k's hash, so this first
        // field ends up scaled by 31^104. int overflow wraps silently, and the final value may be
        // negative. A null field adds 0, the same as a value whose hashCode is 0, although equals
        // tells the two apart.
        result = ((result* 31)+((this.initialsAndDateOfBirth) == null? 0 :this.initialsAndDateOfBirth.hashCode()));
        // After two steps, with field hashes a and b, result = (1 * 31 + a) * 31 + b = 961 + 31a +
        // b.
        result = ((result* 31)+((this.occupation) == null? 0 :this.occupation.hashCode()));
        // Third step, so formattedDateOfExpiry is scaled by 31^102 in the final value.
        result = ((result* 31)+((this.formattedDateOfExpiry) == null? 0 :this.formattedDateOfExpiry.hashCode()));
        // The viz fields enter at steps 4, 5, 11, 17, 21, 47, 77, 86 and 93; this one is scaled by
        // 31^101.
        result = ((result* 31)+((this.vizDateOfBirth) == null? 0 :this.vizDateOfBirth.hashCode()));
        result = ((result* 31)+((this.vizDateOfExpiry) == null? 0 :this.vizDateOfExpiry.hashCode()));
        // Sixth step; municipalityNumber is scaled by 31^99.
        result = ((result* 31)+((this.municipalityNumber) == null? 0 :this.municipalityNumber.hashCode()));
        result = ((result* 31)+((this.familyRelation) == null? 0 :this.familyRelation.hashCode()));
        result = ((result* 31)+((this.voterId) == null? 0 :this.voterId.hashCode()));
        // Ninth step; state is scaled by 31^96.
        result = ((result* 31)+((this.state) == null? 0 :this.state.hashCode()));
        result = ((result* 31)+((this.height) == null? 0 :this.height.hashCode()));
        // Eleventh step; vizDateOfBirthObject is scaled by 31^94.
        result = ((result* 31)+((this.vizDateOfBirthObject) == null? 0 :this.vizDateOfBirthObject.hashCode()));
        result = ((result* 31)+((this.nationalityCountryCode) == null? 0 :this.nationalityCountryCode.hashCode()));
        // The numbered additionalInformation fields enter in the order 3, 1, 2, so swapping values
        // between additionalInformation1 and additionalInformation2 generally changes the hash.
        result = ((result* 31)+((this.additionalInformation3) == null? 0 :this.additionalInformation3.hashCode()));
        result = ((result* 31)+((this.additionalInformation1) == null? 0 :this.additionalInformation1.hashCode()));
        result = ((result* 31)+((this.additionalInformation2) == null? 0 :this.additionalInformation2.hashCode()));
        // The Definition fields enter at steps 16, 44, 66, 88 and 94; this one is scaled by 31^89.
        result = ((result* 31)+((this.documentVersionsDefinition) == null? 0 :this.documentVersionsDefinition.hashCode()));
        result = ((result* 31)+((this.vizGivenNames) == null? 0 :this.vizGivenNames.hashCode()));
        result = ((result* 31)+((this.airport) == null? 0 :this.airport.hashCode()));
        // Step 19, while dateOfBirth waits until step 45, so the two are weighted by 31^86 and
        // 31^60.
        result = ((result* 31)+((this.dateOfBirthObject) == null? 0 :this.dateOfBirthObject.hashCode()));
        result = ((result* 31)+((this.headOfFamily) == null? 0 :this.headOfFamily.hashCode()));
        result = ((result* 31)+((this.vizDateOfIssueObject) == null? 0 :this.vizDateOfIssueObject.hashCode()));
        // Step 22; nationality is scaled by 31^83, and nationalityCountryCode entered earlier at
        // step 12.
        result = ((result* 31)+((this.nationality) == null? 0 :this.nationality.hashCode()));
        result = ((result* 31)+((this.firstIssued) == null? 0 :this.firstIssued.hashCode()));
        result = ((result* 31)+((this.mothersName) == null? 0 :this.mothersName.hashCode()));
        result = ((result* 31)+((this.licenseClass) == null? 0 :this.licenseClass.hashCode()));
        // Step 26; divisionNumber is scaled by 31^79.
        result = ((result* 31)+((this.divisionNumber) == null? 0 :this.divisionNumber.hashCode()));
        result = ((result* 31)+((this.conditions) == null? 0 :this.conditions.hashCode()));
        result = ((result* 31)+((this.cardAccessNumber) == null? 0 :this.cardAccessNumber.hashCode()));
        result = ((result* 31)+((this.status) == null? 0 :this.status.hashCode()));
        // Step 30; lastName is scaled by 31^75.
        result = ((result* 31)+((this.lastName) == null? 0 :this.lastName.hashCode()));
        result = ((result* 31)+((this.signature) == null? 0 :this.signature.hashCode()));
        // The check-digit fields enter at steps 32, 36, 38, 75 and 104; this one is scaled by
        // 31^73.
        result = ((result* 31)+((this.checkDigitPersonalNumber) == null? 0 :this.checkDigitPersonalNumber.hashCode()));
        result = ((result* 31)+((this.degreeOfDisability) == null? 0 :this.degreeOfDisability.hashCode()));
        result = ((result* 31)+((this.maidenName) == null? 0 :this.maidenName.hashCode()));
        // Step 35; bloodType is scaled by 31^70.
        result = ((result* 31)+((this.bloodType) == null? 0 :this.bloodType.hashCode()));
        result = ((result* 31)+((this.checkDigitDateOfBirth) == null? 0 :this.checkDigitDateOfBirth.hashCode()));
        result = ((result* 31)+((this.eyes) == null? 0 :this.eyes.hashCode()));
        // Step 38; checkDigitDateOfExpiry is scaled by 31^67.
        result = ((result* 31)+((this.checkDigitDateOfExpiry) == null? 0 :this.checkDigitDateOfExpiry.hashCode()));
        result = ((result* 31)+((this.audit) == null? 0 :this.audit.hashCode()));
        // surname enters ten steps after lastName, so moving a value from lastName to surname
        // generally changes the hash.
        result = ((result* 31)+((this.surname) == null? 0 :this.surname.hashCode()));
        result = ((result* 31)+((this.placeOfBirth) == null? 0 :this.placeOfBirth.hashCode()));
        result = ((result* 31)+((this.address) == null? 0 :this.address.hashCode()));
        // Step 43; sex is scaled by 31^62.
        result = ((result* 31)+((this.sex) == null? 0 :this.sex.hashCode()));
        result = ((result* 31)+((this.documentTypeDefinition) == null? 0 :this.documentTypeDefinition.hashCode()));
        // Step 45; dateOfBirth is scaled by 31^60.
        result = ((result* 31)+((this.dateOfBirth) == null? 0 :this.dateOfBirth.hashCode()));
        result = ((result* 31)+((this.mirrorNumber) == null? 0 :this.mirrorNumber.hashCode()));
        result = ((result* 31)+((this.vizDateOfIssue) == null? 0 :this.vizDateOfIssue.hashCode()));
        // Step 48; religion is scaled by 31^57.
        result = ((result* 31)+((this.religion) == null? 0 :this.religion.hashCode()));
        result = ((result* 31)+((this.face) == null? 0 :this.face.hashCode()));
        result = ((result* 31)+((this.documentDiscriminator) == null? 0 :this.documentDiscriminator.hashCode()));
        // Step 51; mrz is scaled by 31^54, and mrzString follows at step 81.
        result = ((result* 31)+((this.mrz) == null? 0 :this.mrz.hashCode()));
        result = ((result* 31)+((this.dateOfExpiryObject) == null? 0 :this.dateOfExpiryObject.hashCode()));
        result = ((result* 31)+((this.formattedDateOfBirth) == null? 0 :this.formattedDateOfBirth.hashCode()));
        // Step 54; issuingCountryCode is scaled by 31^51.
        result = ((result* 31)+((this.issuingCountryCode) == null? 0 :this.issuingCountryCode.hashCode()));
        result = ((result* 31)+((this.country) == null? 0 :this.country.hashCode()));
        result = ((result* 31)+((this.cityNumber) == null? 0 :this.cityNumber.hashCode()));
        result = ((result* 31)+((this.fathersName) == null? 0 :this.fathersName.hashCode()));
        // Step 58; documentNumber is scaled by 31^47, while its check digit enters at step 75.
        result = ((result* 31)+((this.documentNumber) == null? 0 :this.documentNumber.hashCode()));
        result = ((result* 31)+((this.dateOfRegistration) == null? 0 :this.dateOfRegistration.hashCode()));
        result = ((result* 31)+((this.office) == null? 0 :this.office.hashCode()));
        // Step 61; workPermitNumber is scaled by 31^44 even though toString prints it last.
        result = ((result* 31)+((this.workPermitNumber) == null? 0 :this.workPermitNumber.hashCode()));
        result = ((result* 31)+((this.parish) == null? 0 :this.parish.hashCode()));
        result = ((result* 31)+((this.familyNumber) == null? 0 :this.familyNumber.hashCode()));
        result = ((result* 31)+((this.employer) == null? 0 :this.employer.hashCode()));
        // Step 65; barcode is scaled by 31^40.
        result = ((result* 31)+((this.barcode) == null? 0 :this.barcode.hashCode()));
        result = ((result* 31)+((this.documentCategoryDefinition) == null? 0 :this.documentCategoryDefinition.hashCode()));
        // additionalInformation enters at step 67, far from its numbered variants at 13 to 15; it
        // is scaled by 31^38.
        result = ((result* 31)+((this.additionalInformation) == null? 0 :this.additionalInformation.hashCode()));
        result = ((result* 31)+((this.dateOfExpiry) == null? 0 :this.dateOfExpiry.hashCode()));
        result = ((result* 31)+((this.initials) == null? 0 :this.initials.hashCode()));
        result = ((result* 31)+((this.givenNames) == null? 0 :this.givenNames.hashCode()));
        // Step 71; restrictions is scaled by 31^34.
        result = ((result* 31)+((this.restrictions) == null? 0 :this.restrictions.hashCode()));
        result = ((result* 31)+((this.weight) == null? 0 :this.weight.hashCode()));
        result = ((result* 31)+((this.duplicate) == null? 0 :this.duplicate.hashCode()));
        // Step 74; personalNumber is scaled by 31^31.
        result = ((result* 31)+((this.personalNumber) == null? 0 :this.personalNumber.hashCode()));
        result = ((result* 31)+((this.checkDigitDocumentNumber) == null? 0 :this.checkDigitDocumentNumber.hashCode()));
        // Step 76; firstName is scaled by 31^29.
        result = ((result* 31)+((this.firstName) == null? 0 :this.firstName.hashCode()));
        result = ((result* 31)+((this.vizSurname) == null? 0 :this.vizSurname.hashCode()));
        result = ((result* 31)+((this.previousType) == null? 0 :this.previousType.hashCode()));
        result = ((result* 31)+((this.authority) == null? 0 :this.authority.hashCode()));
        result = ((result* 31)+((this.stateNumber) == null? 0 :this.stateNumber.hashCode()));
        // Step 81; mrzString is scaled by 31^24.
        result = ((result* 31)+((this.mrzString) == null? 0 :this.mrzString.hashCode()));
        result = ((result* 31)+((this.optionalData) == null? 0 :this.optionalData.hashCode()));
        result = ((result* 31)+((this.militaryRank) == null? 0 :this.militaryRank.hashCode()));
        // Step 84; documentType is scaled by 31^21.
        result = ((result* 31)+((this.documentType) == null? 0 :this.documentType.hashCode()));
        result = ((result* 31)+((this.socialSecurityNumber) == null? 0 :this.socialSecurityNumber.hashCode()));
        // Step 86; vizAddress is scaled by 31^19.
        result = ((result* 31)+((this.vizAddress) == null? 0 :this.vizAddress.hashCode()));
        result = ((result* 31)+((this.hologram) == null? 0 :this.hologram.hashCode()));
        result = ((result* 31)+((this.documentRegionDefinition) == null? 0 :this.documentRegionDefinition.hashCode()));
        // Step 89; pseudonym is scaled by 31^16.
        result = ((result* 31)+((this.pseudonym) == null? 0 :this.pseudonym.hashCode()));
        result = ((result* 31)+((this.duration) == null? 0 :this.duration.hashCode()));
        // Step 91; licenseType is scaled by 31^14.
        result = ((result* 31)+((this.licenseType) == null? 0 :this.licenseType.hashCode()));
        result = ((result* 31)+((this.hair) == null? 0 :this.hair.hashCode()));
        result = ((result* 31)+((this.vizDateOfExpiryObject) == null? 0 :this.vizDateOfExpiryObject.hashCode()));
        // Step 94; documentSideDefinition is scaled by 31^11.
        result = ((result* 31)+((this.documentSideDefinition) == null? 0 :this.documentSideDefinition.hashCode()));
        result = ((result* 31)+((this.placeAndDateOfBirth) == null? 0 :this.placeAndDateOfBirth.hashCode()));
        result = ((result* 31)+((this.parentsFirstName) == null? 0 :this.parentsFirstName.hashCode()));
        // Step 97; fullName is scaled by 31^8.
        result = ((result* 31)+((this.fullName) == null? 0 :this.fullName.hashCode()));
        // Step 98; dateOfIssue is scaled by 31^7, the first multiplier too large for an int, so
        // its product wraps.
        result = ((result* 31)+((this.dateOfIssue) == null? 0 :this.dateOfIssue.hashCode()));
        // Step 99; educationalInstitution is scaled by 31^6 = 887503681, which still fits in an
        // int.
        result = ((result* 31)+((this.educationalInstitution) == null? 0 :this.educationalInstitution.hashCode()));
        // Step 100; allCheckDigitsValid is scaled by 31^5 = 28629151.
        result = ((result* 31)+((this.allCheckDigitsValid) == null? 0 :this.allCheckDigitsValid.hashCode()));
        // Step 101; endorsements is scaled by 31^4 = 923521.
        result = ((result* 31)+((this.endorsements) == null? 0 :this.endorsements.hashCode()));
        // Step 102; formattedDateOfIssue is scaled by 31^3 = 29791.
        result = ((result* 31)+((this.formattedDateOfIssue) == null? 0 :this.formattedDateOfIssue.hashCode()));
        // Step 103; folio is scaled by 31^2 = 961.
        result = ((result* 31)+((this.folio) == null? 0 :this.folio.hashCode()));
        // Step 104; checkDigitFinal is scaled by 31.
        result = ((result* 31)+((this.checkDigitFinal) == null? 0 :this.checkDigitFinal.hashCode()));
        // The last step adds age's hash unscaled. With only age set and its hash h, the result is
        // 31^105 + h wrapped to 32 bits.
        result = ((result* 31)+((this.age) == null? 0 :this.age.hashCode()));
        // The hash is not cached but recomputed on each call, so it reflects every setter call
        // made since the last one.
        return result;
    }

    /**
     * Returns true only when other is an IdResult whose 105 fields each equal this one's, with
     * null matching null. Fields are checked in the same order hashCode uses, and evaluation stops
     * at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference is equal without reading any field.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. An instance of a
        // subclass passes this test and is compared on these fields alone.
        if ((other instanceof IdResult) == false) {
            return false;
        }
        // The cast cannot fail after the instanceof test above.
        IdResult rhs = ((IdResult) other);
        // For each field, the == test covers both-null and the same reference; otherwise this side
        // must be non-null and its equals must accept rhs's value, so this.x null with rhs.x set
        // gives false. With 105 clauses joined by &&, a mismatch on initialsAndDateOfBirth ends
        // the check at once, while a mismatch only in age is found after 104 matching comparisons.
        return ((this.initialsAndDateOfBirth == rhs.initialsAndDateOfBirth) || ((this.initialsAndDateOfBirth != null) && this.initialsAndDateOfBirth.equals(rhs.initialsAndDateOfBirth)))
            && ((this.occupation == rhs.occupation) || ((this.occupation != null) && this.occupation.equals(rhs.occupation)))
            && ((this.formattedDateOfExpiry == rhs.formattedDateOfExpiry) || ((this.formattedDateOfExpiry != null) && this.formattedDateOfExpiry.equals(rhs.formattedDateOfExpiry)))
            && ((this.vizDateOfBirth == rhs.vizDateOfBirth) || ((this.vizDateOfBirth != null) && this.vizDateOfBirth.equals(rhs.vizDateOfBirth)))
            && ((this.vizDateOfExpiry == rhs.vizDateOfExpiry) || ((this.vizDateOfExpiry != null) && this.vizDateOfExpiry.equals(rhs.vizDateOfExpiry)))
            && ((this.municipalityNumber == rhs.municipalityNumber) || ((this.municipalityNumber != null) && this.municipalityNumber.equals(rhs.municipalityNumber)))
            && ((this.familyRelation == rhs.familyRelation) || ((this.familyRelation != null) && this.familyRelation.equals(rhs.familyRelation)))
            && ((this.voterId == rhs.voterId) || ((this.voterId != null) && this.voterId.equals(rhs.voterId)))
            && ((this.state == rhs.state) || ((this.state != null) && this.state.equals(rhs.state)))
            && ((this.height == rhs.height) || ((this.height != null) && this.height.equals(rhs.height)))
            && ((this.vizDateOfBirthObject == rhs.vizDateOfBirthObject) || ((this.vizDateOfBirthObject != null) && this.vizDateOfBirthObject.equals(rhs.vizDateOfBirthObject)))
            && ((this.nationalityCountryCode == rhs.nationalityCountryCode) || ((this.nationalityCountryCode != null) && this.nationalityCountryCode.equals(rhs.nationalityCountryCode)))
            && ((this.additionalInformation3 == rhs.additionalInformation3) || ((this.additionalInformation3 != null) && this.additionalInformation3.equals(rhs.additionalInformation3)))
            && ((this.additionalInformation1 == rhs.additionalInformation1) || ((this.additionalInformation1 != null) && this.additionalInformation1.equals(rhs.additionalInformation1)))
            && ((this.additionalInformation2 == rhs.additionalInformation2) || ((this.additionalInformation2 != null) && this.additionalInformation2.equals(rhs.additionalInformation2)))
            && ((this.documentVersionsDefinition == rhs.documentVersionsDefinition) || ((this.documentVersionsDefinition != null) && this.documentVersionsDefinition.equals(rhs.documentVersionsDefinition)))
            && ((this.vizGivenNames == rhs.vizGivenNames) || ((this.vizGivenNames != null) && this.vizGivenNames.equals(rhs.vizGivenNames)))
            && ((this.airport == rhs.airport) || ((this.airport != null) && this.airport.equals(rhs.airport)))
            && ((this.dateOfBirthObject == rhs.dateOfBirthObject) || ((this.dateOfBirthObject != null) && this.dateOfBirthObject.equals(rhs.dateOfBirthObject)))
            && ((this.headOfFamily == rhs.headOfFamily) || ((this.headOfFamily != null) && this.headOfFamily.equals(rhs.headOfFamily)))
            && ((this.vizDateOfIssueObject == rhs.vizDateOfIssueObject) || ((this.vizDateOfIssueObject != null) && this.vizDateOfIssueObject.equals(rhs.vizDateOfIssueObject)))
            && ((this.nationality == rhs.nationality) || ((this.nationality != null) && this.nationality.equals(rhs.nationality)))
            && ((this.firstIssued == rhs.firstIssued) || ((this.firstIssued != null) && this.firstIssued.equals(rhs.firstIssued)))
            && ((this.mothersName == rhs.mothersName) || ((this.mothersName != null) && this.mothersName.equals(rhs.mothersName)))
            && ((this.licenseClass == rhs.licenseClass) || ((this.licenseClass != null) && this.licenseClass.equals(rhs.licenseClass)))
            && ((this.divisionNumber == rhs.divisionNumber) || ((this.divisionNumber != null) && this.divisionNumber.equals(rhs.divisionNumber)))
            && ((this.conditions == rhs.conditions) || ((this.conditions != null) && this.conditions.equals(rhs.conditions)))
            && ((this.cardAccessNumber == rhs.cardAccessNumber) || ((this.cardAccessNumber != null) && this.cardAccessNumber.equals(rhs.cardAccessNumber)))
            && ((this.status == rhs.status) || ((this.status != null) && this.status.equals(rhs.status)))
            && ((this.lastName == rhs.lastName) || ((this.lastName != null) && this.lastName.equals(rhs.lastName)))
            && ((this.signature == rhs.signature) || ((this.signature != null) && this.signature.equals(rhs.signature)))
            && ((this.checkDigitPersonalNumber == rhs.checkDigitPersonalNumber) || ((this.checkDigitPersonalNumber != null) && this.checkDigitPersonalNumber.equals(rhs.checkDigitPersonalNumber)))
            && ((this.degreeOfDisability == rhs.degreeOfDisability) || ((this.degreeOfDisability != null) && this.degreeOfDisability.equals(rhs.degreeOfDisability)))
            && ((this.maidenName == rhs.maidenName) || ((this.maidenName != null) && this.maidenName.equals(rhs.maidenName)))
            && ((this.bloodType == rhs.bloodType) || ((this.bloodType != null) && this.bloodType.equals(rhs.bloodType)))
            && ((this.checkDigitDateOfBirth == rhs.checkDigitDateOfBirth) || ((this.checkDigitDateOfBirth != null) && this.checkDigitDateOfBirth.equals(rhs.checkDigitDateOfBirth)))
            && ((this.eyes == rhs.eyes) || ((this.eyes != null) && this.eyes.equals(rhs.eyes)))
            && ((this.checkDigitDateOfExpiry == rhs.checkDigitDateOfExpiry) || ((this.checkDigitDateOfExpiry != null) && this.checkDigitDateOfExpiry.equals(rhs.checkDigitDateOfExpiry)))
            && ((this.audit == rhs.audit) || ((this.audit != null) && this.audit.equals(rhs.audit)))
            && ((this.surname == rhs.surname) || ((this.surname != null) && this.surname.equals(rhs.surname)))
            && ((this.placeOfBirth == rhs.placeOfBirth) || ((this.placeOfBirth != null) && this.placeOfBirth.equals(rhs.placeOfBirth)))
            && ((this.address == rhs.address) || ((this.address != null) && this.address.equals(rhs.address)))
            && ((this.sex == rhs.sex) || ((this.sex != null) && this.sex.equals(rhs.sex)))
            && ((this.documentTypeDefinition == rhs.documentTypeDefinition) || ((this.documentTypeDefinition != null) && this.documentTypeDefinition.equals(rhs.documentTypeDefinition)))
            && ((this.dateOfBirth == rhs.dateOfBirth) || ((this.dateOfBirth != null) && this.dateOfBirth.equals(rhs.dateOfBirth)))
            && ((this.mirrorNumber == rhs.mirrorNumber) || ((this.mirrorNumber != null) && this.mirrorNumber.equals(rhs.mirrorNumber)))
            && ((this.vizDateOfIssue == rhs.vizDateOfIssue) || ((this.vizDateOfIssue != null) && this.vizDateOfIssue.equals(rhs.vizDateOfIssue)))
            && ((this.religion == rhs.religion) || ((this.religion != null) && this.religion.equals(rhs.religion)))
            && ((this.face == rhs.face) || ((this.face != null) && this.face.equals(rhs.face)))
            && ((this.documentDiscriminator == rhs.documentDiscriminator) || ((this.documentDiscriminator != null) && this.documentDiscriminator.equals(rhs.documentDiscriminator)))
            && ((this.mrz == rhs.mrz) || ((this.mrz != null) && this.mrz.equals(rhs.mrz)))
            && ((this.dateOfExpiryObject == rhs.dateOfExpiryObject) || ((this.dateOfExpiryObject != null) && this.dateOfExpiryObject.equals(rhs.dateOfExpiryObject)))
            && ((this.formattedDateOfBirth == rhs.formattedDateOfBirth) || ((this.formattedDateOfBirth != null) && this.formattedDateOfBirth.equals(rhs.formattedDateOfBirth)))
            && ((this.issuingCountryCode == rhs.issuingCountryCode) || ((this.issuingCountryCode != null) && this.issuingCountryCode.equals(rhs.issuingCountryCode)))
            && ((this.country == rhs.country) || ((this.country != null) && this.country.equals(rhs.country)))
            && ((this.cityNumber == rhs.cityNumber) || ((this.cityNumber != null) && this.cityNumber.equals(rhs.cityNumber)))
            && ((this.fathersName == rhs.fathersName) || ((this.fathersName != null) && this.fathersName.equals(rhs.fathersName)))
            && ((this.documentNumber == rhs.documentNumber) || ((this.documentNumber != null) && this.documentNumber.equals(rhs.documentNumber)))
            && ((this.dateOfRegistration == rhs.dateOfRegistration) || ((this.dateOfRegistration != null) && this.dateOfRegistration.equals(rhs.dateOfRegistration)))
            && ((this.office == rhs.office) || ((this.office != null) && this.office.equals(rhs.office)))
            && ((this.workPermitNumber == rhs.workPermitNumber) || ((this.workPermitNumber != null) && this.workPermitNumber.equals(rhs.workPermitNumber)))
            && ((this.parish == rhs.parish) || ((this.parish != null) && this.parish.equals(rhs.parish)))
            && ((this.familyNumber == rhs.familyNumber) || ((this.familyNumber != null) && this.familyNumber.equals(rhs.familyNumber)))
            && ((this.employer == rhs.employer) || ((this.employer != null) && this.employer.equals(rhs.employer)))
            && ((this.barcode == rhs.barcode) || ((this.barcode != null) && this.barcode.equals(rhs.barcode)))
            && ((this.documentCategoryDefinition == rhs.documentCategoryDefinition) || ((this.documentCategoryDefinition != null) && this.documentCategoryDefinition.equals(rhs.documentCategoryDefinition)))
            && ((this.additionalInformation == rhs.additionalInformation) || ((this.additionalInformation != null) && this.additionalInformation.equals(rhs.additionalInformation)))
            && ((this.dateOfExpiry == rhs.dateOfExpiry) || ((this.dateOfExpiry != null) && this.dateOfExpiry.equals(rhs.dateOfExpiry)))
            && ((this.initials == rhs.initials) || ((this.initials != null) && this.initials.equals(rhs.initials)))
            && ((this.givenNames == rhs.givenNames) || ((this.givenNames != null) && this.givenNames.equals(rhs.givenNames)))
            && ((this.restrictions == rhs.restrictions) || ((this.restrictions != null) && this.restrictions.equals(rhs.restrictions)))
            && ((this.weight == rhs.weight) || ((this.weight != null) && this.weight.equals(rhs.weight)))
            && ((this.duplicate == rhs.duplicate) || ((this.duplicate != null) && this.duplicate.equals(rhs.duplicate)))
            && ((this.personalNumber == rhs.personalNumber) || ((this.personalNumber != null) && this.personalNumber.equals(rhs.personalNumber)))
            && ((this.checkDigitDocumentNumber == rhs.checkDigitDocumentNumber) || ((this.checkDigitDocumentNumber != null) && this.checkDigitDocumentNumber.equals(rhs.checkDigitDocumentNumber)))
            && ((this.firstName == rhs.firstName) || ((this.firstName != null) && this.firstName.equals(rhs.firstName)))
            && ((this.vizSurname == rhs.vizSurname) || ((this.vizSurname != null) && this.vizSurname.equals(rhs.vizSurname)))
            && ((this.previousType == rhs.previousType) || ((this.previousType != null) && this.previousType.equals(rhs.previousType)))
            && ((this.authority == rhs.authority) || ((this.authority != null) && this.authority.equals(rhs.authority)))
            && ((this.stateNumber == rhs.stateNumber) || ((this.stateNumber != null) && this.stateNumber.equals(rhs.stateNumber)))
            && ((this.mrzString == rhs.mrzString) || ((this.mrzString != null) && this.mrzString.equals(rhs.mrzString)))
            && ((this.optionalData == rhs.optionalData) || ((this.optionalData != null) && this.optionalData.equals(rhs.optionalData)))
            && ((this.militaryRank == rhs.militaryRank) || ((this.militaryRank != null) && this.militaryRank.equals(rhs.militaryRank)))
            && ((this.documentType == rhs.documentType) || ((this.documentType != null) && this.documentType.equals(rhs.documentType)))
            && ((this.socialSecurityNumber == rhs.socialSecurityNumber) || ((this.socialSecurityNumber != null) && this.socialSecurityNumber.equals(rhs.socialSecurityNumber)))
            && ((this.vizAddress == rhs.vizAddress) || ((this.vizAddress != null) && this.vizAddress.equals(rhs.vizAddress)))
            && ((this.hologram == rhs.hologram) || ((this.hologram != null) && this.hologram.equals(rhs.hologram)))
            && ((this.documentRegionDefinition == rhs.documentRegionDefinition) || ((this.documentRegionDefinition != null) && this.documentRegionDefinition.equals(rhs.documentRegionDefinition)))
            && ((this.pseudonym == rhs.pseudonym) || ((this.pseudonym != null) && this.pseudonym.equals(rhs.pseudonym)))
            && ((this.duration == rhs.duration) || ((this.duration != null) && this.duration.equals(rhs.duration)))
            && ((this.licenseType == rhs.licenseType) || ((this.licenseType != null) && this.licenseType.equals(rhs.licenseType)))
            && ((this.hair == rhs.hair) || ((this.hair != null) && this.hair.equals(rhs.hair)))
            && ((this.vizDateOfExpiryObject == rhs.vizDateOfExpiryObject) || ((this.vizDateOfExpiryObject != null) && this.vizDateOfExpiryObject.equals(rhs.vizDateOfExpiryObject)))
            && ((this.documentSideDefinition == rhs.documentSideDefinition) || ((this.documentSideDefinition != null) && this.documentSideDefinition.equals(rhs.documentSideDefinition)))
            && ((this.placeAndDateOfBirth == rhs.placeAndDateOfBirth) || ((this.placeAndDateOfBirth != null) && this.placeAndDateOfBirth.equals(rhs.placeAndDateOfBirth)))
            && ((this.parentsFirstName == rhs.parentsFirstName) || ((this.parentsFirstName != null) && this.parentsFirstName.equals(rhs.parentsFirstName)))
            && ((this.fullName == rhs.fullName) || ((this.fullName != null) && this.fullName.equals(rhs.fullName)))
            && ((this.dateOfIssue == rhs.dateOfIssue) || ((this.dateOfIssue != null) && this.dateOfIssue.equals(rhs.dateOfIssue)))
            && ((this.educationalInstitution == rhs.educationalInstitution) || ((this.educationalInstitution != null) && this.educationalInstitution.equals(rhs.educationalInstitution)))
            && ((this.allCheckDigitsValid == rhs.allCheckDigitsValid) || ((this.allCheckDigitsValid != null) && this.allCheckDigitsValid.equals(rhs.allCheckDigitsValid)))
            && ((this.endorsements == rhs.endorsements) || ((this.endorsements != null) && this.endorsements.equals(rhs.endorsements)))
            && ((this.formattedDateOfIssue == rhs.formattedDateOfIssue) || ((this.formattedDateOfIssue != null) && this.formattedDateOfIssue.equals(rhs.formattedDateOfIssue)))
            && ((this.folio == rhs.folio) || ((this.folio != null) && this.folio.equals(rhs.folio)))
            && ((this.checkDigitFinal == rhs.checkDigitFinal) || ((this.checkDigitFinal != null) && this.checkDigitFinal.equals(rhs.checkDigitFinal)))
            && ((this.age == rhs.age) || ((this.age != null) && this.age.equals(rhs.age)));
    }
}
