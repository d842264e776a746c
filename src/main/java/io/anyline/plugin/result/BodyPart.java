/*
 * Holds 27 String values that Moshi maps to and from JSON keys of the same names, each with a
 * plain getter and setter. toString, hashCode and equals all walk every one of the 27 fields,
 * which keeps them consistent: two objects that equals accepts always produce the same hashCode.
 * toString visits the fields in declaration order, while hashCode and equals share another fixed
 * order that starts at lastName and ends at auditInformation. Any field may be null, and each of
 * the three methods gives null a meaning of its own instead of throwing.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.StringAppendAndPeek;
import thirdparty.charappend.StringAppender;

/**
 * Plain mutable holder with the implicit no-argument constructor, so a new instance starts with
 * all 27 fields null until a setter or the JSON reader fills them. Because equals and hashCode
 * read these fields, changing one after the object is placed in a hash-based collection leaves it
 * filed under its old hash.
 */
public class BodyPart {

    @Json(name="auditInformation")
    private String auditInformation;
    @Json(name="cardRevisionDate")
    private String cardRevisionDate;
    @Json(name="city")
    private String city;
    @Json(name="complianceType")
    private String complianceType;
    @Json(name="countryID")
    private String countryID;
    @Json(name="customerIDNumber")
    private String customerIDNumber;
    /**
     * The three date fields are kept as whatever string the JSON supplied; nothing in this class
     * parses, checks or reformats them, so comparisons and hashing treat two spellings of one date
     * as different values.
     */
    @Json(name="dateOfBirth")
    private String dateOfBirth;
    @Json(name="dateOfExpiry")
    private String dateOfExpiry;
    @Json(name="dateOfIssue")
    private String dateOfIssue;
    @Json(name="documentDiscriminator")
    private String documentDiscriminator;
    @Json(name="drivingPrivilege")
    private String drivingPrivilege;
    @Json(name="endorsementCode")
    private String endorsementCode;
    @Json(name="eyes")
    private String eyes;
    @Json(name="firstName")
    private String firstName;
    /**
     * The three fields ending in Truncated are Strings like the rest, so equals compares their
     * text exactly, case included, and hashCode uses their String hash.
     */
    @Json(name="firstNameTruncated")
    private String firstNameTruncated;
    @Json(name="hair")
    private String hair;
    /**
     * Height is stored as text, so no numeric range or unit is enforced here.
     */
    @Json(name="height")
    private String height;
    @Json(name="inventoryControlNumber")
    private String inventoryControlNumber;
    @Json(name="jurisdictionCode")
    private String jurisdictionCode;
    @Json(name="lastName")
    private String lastName;
    @Json(name="lastNameTruncated")
    private String lastNameTruncated;
    @Json(name="licenseClass")
    private String licenseClass;
    @Json(name="middleName")
    private String middleName;
    @Json(name="middleNameTruncated")
    private String middleNameTruncated;
    @Json(name="postalCode")
    private String postalCode;
    @Json(name="sex")
    private String sex;
    /**
     * street is the last declared field, so toString emits it last and its value is the one
     * handled by the closing-bracket step.
     */
    @Json(name="street")
    private String street;

    /**
     * Each getter returns the stored reference as is, which may be null when the key was absent
     * from the JSON or the field was never set.
     */
    public String getAuditInformation() {
        return this.auditInformation;
    }

    /**
     * Setters store the argument without checks, null included; since every field feeds equals and
     * hashCode, a setter call can change both results.
     */
    public void setAuditInformation(String auditInformation) {
        this.auditInformation = auditInformation;
    }

    public String getCardRevisionDate() {
        return this.cardRevisionDate;
    }

    public void setCardRevisionDate(String cardRevisionDate) {
        this.cardRevisionDate = cardRevisionDate;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getComplianceType() {
        return this.complianceType;
    }

    public void setComplianceType(String complianceType) {
        this.complianceType = complianceType;
    }

    public String getCountryID() {
        return this.countryID;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public String getCustomerIDNumber() {
        return this.customerIDNumber;
    }

    public void setCustomerIDNumber(String customerIDNumber) {
        this.customerIDNumber = customerIDNumber;
    }

    public String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getDateOfExpiry() {
        return this.dateOfExpiry;
    }

    public void setDateOfExpiry(String dateOfExpiry) {
        this.dateOfExpiry = dateOfExpiry;
    }

    public String getDateOfIssue() {
        return this.dateOfIssue;
    }

    public void setDateOfIssue(String dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public String getDocumentDiscriminator() {
        return this.documentDiscriminator;
    }

    public void setDocumentDiscriminator(String documentDiscriminator) {
        this.documentDiscriminator = documentDiscriminator;
    }

    public String getDrivingPrivilege() {
        return this.drivingPrivilege;
    }

    public void setDrivingPrivilege(String drivingPrivilege) {
        this.drivingPrivilege = drivingPrivilege;
    }

    public String getEndorsementCode() {
        return this.endorsementCode;
    }

    public void setEndorsementCode(String endorsementCode) {
        this.endorsementCode = endorsementCode;
    }

    public String getEyes() {
        return this.eyes;
    }

    public void setEyes(String eyes) {
        this.eyes = eyes;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstNameTruncated() {
        return this.firstNameTruncated;
    }

    public void setFirstNameTruncated(String firstNameTruncated) {
        this.firstNameTruncated = firstNameTruncated;
    }

    public String getHair() {
        return this.hair;
    }

    public void setHair(String hair) {
        this.hair = hair;
    }

    public String getHeight() {
        return this.height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getInventoryControlNumber() {
        return this.inventoryControlNumber;
    }

    public void setInventoryControlNumber(String inventoryControlNumber) {
        this.inventoryControlNumber = inventoryControlNumber;
    }

    public String getJurisdictionCode() {
        return this.jurisdictionCode;
    }

    public void setJurisdictionCode(String jurisdictionCode) {
        this.jurisdictionCode = jurisdictionCode;
    }

    public String getLastName() {
        return this.lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastNameTruncated() {
        return this.lastNameTruncated;
    }

    public void setLastNameTruncated(String lastNameTruncated) {
        this.lastNameTruncated = lastNameTruncated;
    }

    public String getLicenseClass() {
        return this.licenseClass;
    }

    public void setLicenseClass(String licenseClass) {
        this.licenseClass = licenseClass;
    }

    public String getMiddleName() {
        return this.middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getMiddleNameTruncated() {
        return this.middleNameTruncated;
    }

    public void setMiddleNameTruncated(String middleNameTruncated) {
        this.middleNameTruncated = middleNameTruncated;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getStreet() {
        return this.street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Produces a debugging line of the form BodyPart@<identity
     * hex>[auditInformation=...,cardRevisionDate=...,...,street=...], with the 27 fields in
     * declaration order.
     */
    @Override
    public String toString() {
        StringBuilder builder;
        String str;
        builder = new StringBuilder();
        // The hex comes from System.identityHashCode, not from hashCode, so two objects that
        // equals accepts still print different prefixes, and the prefix does not change when
        // fields change.
        ClassNameAppender.appendClassNameAndChar(BodyPart.class, builder, '@').append(
                        Integer.toHexString(System.identityHashCode(this)))
                .append('[');
        // The first name and '=' are appended directly because no earlier value precedes them;
        // from the second field on, each name travels in the same helper call as the previous
        // value.
        builder.append("auditInformation");
        builder.append('=');
        // A null field prints as the marker <null>, so a field that holds the literal text <null>
        // prints the same as a missing one; toString output cannot tell them apart.
        if ((str = this.auditInformation) == null) {
            str = "<null>";
        }
        // Each helper call receives the previous field's value, the ',' separator, the next
        // field's name and '=', so one call bridges two fields; to add a field, insert a call at
        // its place in this chain and pass its name in the call before it.
        StringAppender.appendFourStrings(builder, str, ',', "cardRevisionDate", '=');
        // From here on the field is read into str first and the null check follows as a separate
        // step, which behaves the same as the combined assignment used for auditInformation.
        str = this.cardRevisionDate;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "city", '=');
        str = this.city;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "complianceType", '=');
        str = this.complianceType;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "countryID", '=');
        str = this.countryID;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "customerIDNumber", '=');
        str = this.customerIDNumber;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "dateOfBirth", '=');
        str = this.dateOfBirth;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "dateOfExpiry", '=');
        str = this.dateOfExpiry;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "dateOfIssue", '=');
        str = this.dateOfIssue;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "documentDiscriminator", '=');
        str = this.documentDiscriminator;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "drivingPrivilege", '=');
        str = this.drivingPrivilege;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "endorsementCode", '=');
        str = this.endorsementCode;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "eyes", '=');
        str = this.eyes;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "firstName", '=');
        str = this.firstName;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "firstNameTruncated", '=');
        str = this.firstNameTruncated;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "hair", '=');
        str = this.hair;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "height", '=');
        str = this.height;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "inventoryControlNumber", '=');
        str = this.inventoryControlNumber;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "jurisdictionCode", '=');
        str = this.jurisdictionCode;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "lastName", '=');
        str = this.lastName;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "lastNameTruncated", '=');
        str = this.lastNameTruncated;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "licenseClass", '=');
        str = this.licenseClass;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "middleName", '=');
        str = this.middleName;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "middleNameTruncated", '=');
        str = this.middleNameTruncated;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "postalCode", '=');
        str = this.postalCode;
        if (str == null) {
            str = "<null>";
        }
        StringAppender.appendFourStrings(builder, str, ',', "sex", '=');
        str = this.sex;
        if (str == null) {
            str = "<null>";
        }
        // The chain ends by passing "street", so street's own value is not given to this helper;
        // it goes to the peek call below together with the final ','.
        StringAppender.appendFourStrings(builder, str, ',', "street", '=');
        str = this.street;
        if (str == null) {
            str = "<null>";
        }
        // replace a trailing separator with the closing bracket
        if (StringAppendAndPeek.appendStringAndCharAt(builder, str, ',', 1) == ',') {
            // Overwriting the last character in place, rather than appending after it, stops the
            // output from ending in a comma followed by the bracket, giving for example
            // ...street=<null>] when street is null.
            CharSetter.setCharAtFromEnd(builder, 1, ']');
        } else {
            // This branch runs only when the peeked character is not ',', and the bracket is then
            // added after whatever is there.
            builder.append(']');
        }
        // A fresh String is built on every call; nothing is cached, so the text always reflects
        // the current field values.
        return builder.toString();
    }

    /**
     * Folds the 27 field hashes into one int as h = (...((31 + h(lastName)) * 31 +
     * h(customerIDNumber)) * 31 + ...) + h(auditInformation), where a null field counts as 0. With
     * every field null the result is 31 multiplied by 31 twenty-six times, wrapped to 32 bits.
     */
    @Override
    public int hashCode() {
        String str;
        int hc;
        hc = 31;
        // Java int arithmetic wraps silently on overflow, which is expected here; reordering these
        // lines changes the hash values but keeps them consistent with equals, as long as the same
        // 27 fields stay covered.
        hc = (hc + ((str = this.lastName) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.customerIDNumber) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.city) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.postalCode) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.firstNameTruncated) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.drivingPrivilege) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.eyes) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.complianceType) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.hair) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.street) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.height) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.cardRevisionDate) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.lastNameTruncated) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.dateOfExpiry) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.inventoryControlNumber) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.sex) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.dateOfBirth) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.dateOfIssue) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.countryID) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.endorsementCode) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.firstName) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.documentDiscriminator) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.licenseClass) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.jurisdictionCode) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.middleNameTruncated) == null ? 0 : str.hashCode())) * 31;
        hc = (hc + ((str = this.middleName) == null ? 0 : str.hashCode())) * 31;
        // The last term is added without a final multiply, so auditInformation enters the sum
        // directly: setting it from null to "a" changes the hash by adding exactly 97, the String
        // hash of "a".
        hc = hc + ((str = this.auditInformation) == null ? 0 : str.hashCode());
        return hc;
    }

    /**
     * Two BodyPart objects are equal when all 27 fields match pairwise, with two nulls counting as
     * a match and a null against text counting as a mismatch.
     */
    @Override
    public boolean equals(Object object) {
        BodyPart part;
        String str;
        String str2;
        // Same-instance check returns early without comparing any field.
        if (object == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here, and it is true for
        // subclasses, so a subclass instance can equal a BodyPart.
        if (!(object instanceof BodyPart)) {
            return false;
        }
        // For each field, !(a != b) is a reference test that passes when both sides are the same
        // String or both null; otherwise the left side must be non-null and String.equals the
        // right. The && chain stops at the first mismatching field, checked in the same order
        // hashCode uses. Example: this.sex null and the other's sex "M" fails both the reference
        // test and the null guard, so the result is false.
        if ((!((str = this.lastName) != (str2 = (part = (BodyPart) object).lastName))
                || (str != null && str.equals(str2)))
                && (!((str = this.customerIDNumber) != (str2 = part.customerIDNumber))
                || (str != null && str.equals(str2)))
                && (!((str = this.city) != (str2 = part.city))
                || (str != null && str.equals(str2)))
                && (!((str = this.postalCode) != (str2 = part.postalCode))
                || (str != null && str.equals(str2)))
                && (!((str = this.firstNameTruncated) != (str2 = part.firstNameTruncated))
                || (str != null && str.equals(str2)))
                && (!((str = this.drivingPrivilege) != (str2 = part.drivingPrivilege))
                || (str != null && str.equals(str2)))
                && (!((str = this.eyes) != (str2 = part.eyes))
                || (str != null && str.equals(str2)))
                && (!((str = this.complianceType) != (str2 = part.complianceType))
                || (str != null && str.equals(str2)))
                && (!((str = this.hair) != (str2 = part.hair))
                || (str != null && str.equals(str2)))
                && (!((str = this.street) != (str2 = part.street))
                || (str != null && str.equals(str2)))
                && (!((str = this.height) != (str2 = part.height))
                || (str != null && str.equals(str2)))
                && (!((str = this.cardRevisionDate) != (str2 = part.cardRevisionDate))
                || (str != null && str.equals(str2)))
                && (!((str = this.lastNameTruncated) != (str2 = part.lastNameTruncated))
                || (str != null && str.equals(str2)))
                && (!((str = this.dateOfExpiry) != (str2 = part.dateOfExpiry))
                || (str != null && str.equals(str2)))
                && (!((str = this.inventoryControlNumber) != (str2 = part.inventoryControlNumber))
                || (str != null && str.equals(str2)))
                && (!((str = this.sex) != (str2 = part.sex))
                || (str != null && str.equals(str2)))
                && (!((str = this.dateOfBirth) != (str2 = part.dateOfBirth))
                || (str != null && str.equals(str2)))
                && (!((str = this.dateOfIssue) != (str2 = part.dateOfIssue))
                || (str != null && str.equals(str2)))
                && (!((str = this.countryID) != (str2 = part.countryID))
                || (str != null && str.equals(str2)))
                && (!((str = this.endorsementCode) != (str2 = part.endorsementCode))
                || (str != null && str.equals(str2)))
                && (!((str = this.firstName) != (str2 = part.firstName))
                || (str != null && str.equals(str2)))
                && (!((str = this.documentDiscriminator) != (str2 = part.documentDiscriminator))
                || (str != null && str.equals(str2)))
                && (!((str = this.licenseClass) != (str2 = part.licenseClass))
                || (str != null && str.equals(str2)))
                && (!((str = this.jurisdictionCode) != (str2 = part.jurisdictionCode))
                || (str != null && str.equals(str2)))
                && (!((str = this.middleNameTruncated) != (str2 = part.middleNameTruncated))
                || (str != null && str.equals(str2)))
                && (!((str = this.middleName) != (str2 = part.middleName))
                || (str != null && str.equals(str2)))
                && ((str = this.auditInformation) == (str2 = part.auditInformation)
                || (str != null && str.equals(str2)))) {
            // Reached only when all 27 field pairs passed.
            return true;
        }
        // Any single mismatch in the chain lands here.
        return false;
    }
}
