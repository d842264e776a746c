/*
 * Holds optional minimum confidence values for named fields, each an Integer bound to a JSON key
 * through Moshi's @Json and limited by Bean Validation annotations to 0 through 100 inclusive.
 * Values move in and out through plain getter and setter pairs, and the setters do no checking, so
 * the range rule applies only when a validator is run over an instance. toString prints every
 * field in declaration order after the class name and identity hash. equals and hashCode both walk
 * the same 23 fields in one shared order that differs from declaration order, so equal objects
 * always get equal hashes.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

/**
 * Every field is a boxed Integer, so null can stand for a value that was never given. No field has
 * a default, so a new instance, or one built from a JSON object with none of these keys, has all
 * 23 fields null.
 */
public class MrzMinFieldConfidences {

    @Json(name = "surname")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer surname;

    @Json(name = "givenNames")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer givenNames;

    @Json(name = "dateOfBirth")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer dateOfBirth;

    @Json(name = "dateOfExpiry")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer dateOfExpiry;

    @Json(name = "documentNumber")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer documentNumber;

    @Json(name = "documentType")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer documentType;

    @Json(name = "issuingCountryCode")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer issuingCountryCode;

    @Json(name = "nationalityCountryCode")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer nationalityCountryCode;

    @Json(name = "sex")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer sex;

    @Json(name = "personalNumber")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer personalNumber;

    @Json(name = "optionalData")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer optionalData;

    /**
     * Despite its name, this field holds a number with the same 0 to 100 limits as the others, not
     * text.
     */
    @Json(name = "mrzString")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer mrzString;

    /**
     * The five checkDigit fields have the same form as the fields above. No code shown here links
     * any of them to the field it is named after, so each value is set and read on its own.
     */
    @Json(name = "checkDigitDateOfExpiry")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer checkDigitDateOfExpiry;

    @Json(name = "checkDigitDocumentNumber")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer checkDigitDocumentNumber;

    @Json(name = "checkDigitPersonalNumber")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer checkDigitPersonalNumber;

    @Json(name = "checkDigitDateOfBirth")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer checkDigitDateOfBirth;

    @Json(name = "checkDigitFinal")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer checkDigitFinal;

    /**
     * The viz fields follow the same pattern. Only six of them exist, with no viz counterpart for
     * several of the earlier fields.
     */
    @Json(name = "vizAddress")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer vizAddress;

    @Json(name = "vizDateOfIssue")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer vizDateOfIssue;

    @Json(name = "vizSurname")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer vizSurname;

    @Json(name = "vizGivenNames")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer vizGivenNames;

    @Json(name = "vizDateOfBirth")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer vizDateOfBirth;

    @Json(name = "vizDateOfExpiry")
    @DecimalMin("0")
    @DecimalMax("100")
    private Integer vizDateOfExpiry;

    /**
     * Getters return the stored Integer as is, so callers must handle null for any value that was
     * not set. Assigning a null result to an int unboxes it and throws NullPointerException.
     */
    public Integer getSurname() {
        return surname;
    }

    /**
     * Setters store the value without a range check, so setSurname(150) or setSurname(-3) is
     * accepted here and is rejected only if a validator later checks the object.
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

    /**
     * Returns an Integer like every other getter here.
     */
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

    /**
     * Like every setter, this changes what hashCode returns. An instance should therefore not be
     * changed while it sits as a key in a hash-based collection, or later lookups may miss it.
     */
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

    /**
     * Last setter. vizDateOfExpiry is also the last field printed by toString, which handles it
     * apart from the chained calls.
     */
    public void setVizDateOfExpiry(Integer vizDateOfExpiry) {
        this.vizDateOfExpiry = vizDateOfExpiry;
    }

    @Override
    public String toString() {
        // Builds the text in a single buffer. The helpers below take this same builder and write
        // into it in sequence.
        StringBuilder sb = new StringBuilder();
        // The prefix uses System.identityHashCode rather than hashCode, so two instances that are
        // equal under equals still print different prefixes. The value is printed in hex, for
        // example an identity hash of 255 appears as ff.
        ClassNameAppender.appendClassNameAndChar(MrzMinFieldConfidences.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        // The first label is written directly because no value comes before it. From here on, each
        // label is passed to appendFourParts together with the value of the field before it.
        sb.append("surname"); sb.append('=');
        // Each call gets the current field's value, a ',' separator, the next field's label and
        // '=', so labels run one step ahead of values. A null field is replaced by the string
        // "<null>" before the call. Adding a field means inserting it into this chain and moving
        // the following label, or values will print under the wrong names.
        ObjectStringAppender.appendFourParts(sb, ((this.surname == null)?"<null>":this.surname), ',', "givenNames", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.givenNames == null)?"<null>":this.givenNames), ',', "dateOfBirth", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.dateOfBirth == null)?"<null>":this.dateOfBirth), ',', "dateOfExpiry", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.dateOfExpiry == null)?"<null>":this.dateOfExpiry), ',', "documentNumber", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.documentNumber == null)?"<null>":this.documentNumber), ',', "documentType", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.documentType == null)?"<null>":this.documentType), ',', "issuingCountryCode", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.issuingCountryCode == null)?"<null>":this.issuingCountryCode), ',', "nationalityCountryCode", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.nationalityCountryCode == null)?"<null>":this.nationalityCountryCode), ',', "sex", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.sex == null)?"<null>":this.sex), ',', "personalNumber", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.personalNumber == null)?"<null>":this.personalNumber), ',', "optionalData", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.optionalData == null)?"<null>":this.optionalData), ',', "mrzString", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.mrzString == null)?"<null>":this.mrzString), ',', "checkDigitDateOfExpiry", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.checkDigitDateOfExpiry == null)?"<null>":this.checkDigitDateOfExpiry), ',', "checkDigitDocumentNumber", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.checkDigitDocumentNumber == null)?"<null>":this.checkDigitDocumentNumber), ',', "checkDigitPersonalNumber", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.checkDigitPersonalNumber == null)?"<null>":this.checkDigitPersonalNumber), ',', "checkDigitDateOfBirth", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.checkDigitDateOfBirth == null)?"<null>":this.checkDigitDateOfBirth), ',', "checkDigitFinal", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.checkDigitFinal == null)?"<null>":this.checkDigitFinal), ',', "vizAddress", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.vizAddress == null)?"<null>":this.vizAddress), ',', "vizDateOfIssue", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.vizDateOfIssue == null)?"<null>":this.vizDateOfIssue), ',', "vizSurname", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.vizSurname == null)?"<null>":this.vizSurname), ',', "vizGivenNames", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.vizGivenNames == null)?"<null>":this.vizGivenNames), ',', "vizDateOfBirth", '=');
        ObjectStringAppender.appendFourParts(sb, ((this.vizDateOfBirth == null)?"<null>":this.vizDateOfBirth), ',', "vizDateOfExpiry", '=');
        // The last field has no following label, so its value is worked out outside the chain. The
        // ternary always gives a non-null Object, either "<null>" or the Integer itself.
        Object vizDateOfExpiry = ((this.vizDateOfExpiry == null)?"<null>":this.vizDateOfExpiry);
        // A trailing separator is replaced by the closing bracket
        if (AppendAndPeekChar.appendAndCharAt(sb, vizDateOfExpiry, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        // The result is built fresh on each call and is not cached, so it always reflects the
        // current field values.
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each field as result * 31 + fieldHash. A null field adds 0 and
        // a non-null Integer adds its own int value, because Integer.hashCode returns the value.
        // Overflow wraps silently in int arithmetic.
        int result = 1;
        Integer field;
        int fieldHash;
        // Fields are visited in this fixed order, and equals uses the same order. Reordering these
        // blocks would change every hash value but would not break the contract, since the same
        // set of fields is still covered.
        if ((field = this.dateOfExpiry) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        // The first field multiplies and adds in one statement. Each later block multiplies first
        // and then adds, which gives the same result * 31 + fieldHash step.
        result = ((result * 31)+ fieldHash);
        result = (result * 31);
        // The local named field is reused for every value in turn. The null check comes before
        // hashCode so that an unset field contributes 0 instead of throwing.
        if ((field = this.nationalityCountryCode) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.documentType) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.documentNumber) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.vizAddress) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.givenNames) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.sex) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.vizDateOfBirth) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.checkDigitPersonalNumber) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.dateOfBirth) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.personalNumber) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.checkDigitDateOfBirth) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.checkDigitDocumentNumber) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.vizDateOfIssue) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.vizGivenNames) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.vizDateOfExpiry) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.checkDigitDateOfExpiry) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.vizSurname) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        // Both null and 0 add 0. Two instances that differ only in surname being null or 0
        // therefore share a hash even though equals tells them apart, which the hashCode contract
        // allows.
        if ((field = this.surname) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.checkDigitFinal) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.issuingCountryCode) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        // mrzString goes through exactly one more multiplication after it is added, the one just
        // before optionalData. Raising mrzString from 10 to 11 therefore raises the final hash by
        // 31.
        if ((field = this.mrzString) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        result = (result + fieldHash);
        result = (result * 31);
        if ((field = this.optionalData) == null) {
            fieldHash = 0;
        } else {
            fieldHash = field .hashCode();
        }
        // optionalData is added last with no later multiplication, so raising it from 5 to 6
        // raises the hash by exactly 1 in wrapped int arithmetic.
        result = (result + fieldHash);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Starts false and becomes true only after all 23 comparisons pass. The first mismatch
        // ends the nested chain, and no later field is read.
        boolean equalFlag = false;
        // The same reference is equal at once, without reading any field.
        if (other == this) {
            equalFlag = true;
        } else {
            // instanceof is false for null, so equals(null) returns false without a
            // NullPointerException. It also accepts any subclass instance as a candidate.
            if (!(other instanceof MrzMinFieldConfidences)) {
                equalFlag = false;
            } else {
                MrzMinFieldConfidences rhs = ((MrzMinFieldConfidences) other);
                Integer lhs;
                // A test passes if both references are identical, which covers both being null, or
                // if the left value is non-null and Integer.equals matches. A null on one side and
                // 5 on the other fails. Identity alone is not enough for boxed values, because two
                // Integer objects holding 1000 can be distinct while still equal.
                if (!((((lhs = this.dateOfExpiry) == rhs.dateOfExpiry))|| ((lhs != null)&&lhs.equals(rhs.dateOfExpiry)))) {
                    equalFlag = false;
                } else {
                    // The comparison order matches hashCode exactly. A field added to one of these
                    // methods must also be added to the other, or equal objects could end up with
                    // different hashes.
                    if (!((((lhs = this.nationalityCountryCode) == rhs.nationalityCountryCode))|| ((lhs != null)&&lhs.equals(rhs.nationalityCountryCode)))) {
                        equalFlag = false;
                    } else {
                        if (!((((lhs = this.documentType) == rhs.documentType))|| ((lhs != null)&&lhs.equals(rhs.documentType)))) {
                            equalFlag = false;
                        } else {
                            if (!((((lhs = this.documentNumber) == rhs.documentNumber))|| ((lhs != null)&&lhs.equals(rhs.documentNumber)))) {
                                equalFlag = false;
                            } else {
                                if (!((((lhs = this.vizAddress) == rhs.vizAddress))|| ((lhs != null)&&lhs.equals(rhs.vizAddress)))) {
                                    equalFlag = false;
                                } else {
                                    if (!((((lhs = this.givenNames) == rhs.givenNames))|| ((lhs != null)&&lhs.equals(rhs.givenNames)))) {
                                        equalFlag = false;
                                    } else {
                                        if (!((((lhs = this.sex) == rhs.sex))|| ((lhs != null)&&lhs.equals(rhs.sex)))) {
                                            equalFlag = false;
                                        } else {
                                            if (!((((lhs = this.vizDateOfBirth) == rhs.vizDateOfBirth))|| ((lhs != null)&&lhs.equals(rhs.vizDateOfBirth)))) {
                                                equalFlag = false;
                                            } else {
                                                if (!((((lhs = this.checkDigitPersonalNumber) == rhs.checkDigitPersonalNumber))|| ((lhs != null)&&lhs.equals(rhs.checkDigitPersonalNumber)))) {
                                                    equalFlag = false;
                                                } else {
                                                    if (!((((lhs = this.dateOfBirth) == rhs.dateOfBirth))|| ((lhs != null)&&lhs.equals(rhs.dateOfBirth)))) {
                                                        equalFlag = false;
                                                    } else {
                                                        if (!((((lhs = this.personalNumber) == rhs.personalNumber))|| ((lhs != null)&&lhs.equals(rhs.personalNumber)))) {
                                                            equalFlag = false;
                                                        } else {
                                                            if (!((((lhs = this.checkDigitDateOfBirth) == rhs.checkDigitDateOfBirth))|| ((lhs != null)&&lhs.equals(rhs.checkDigitDateOfBirth)))) {
                                                                equalFlag = false;
                                                            } else {
                                                                if (!((((lhs = this.checkDigitDocumentNumber) == rhs.checkDigitDocumentNumber))|| ((lhs != null)&&lhs.equals(rhs.checkDigitDocumentNumber)))) {
                                                                    equalFlag = false;
                                                                } else {
                                                                    if (!((((lhs = this.vizDateOfIssue) == rhs.vizDateOfIssue))|| ((lhs != null)&&lhs.equals(rhs.vizDateOfIssue)))) {
                                                                        equalFlag = false;
                                                                    } else {
                                                                        if (!((((lhs = this.vizGivenNames) == rhs.vizGivenNames))|| ((lhs != null)&&lhs.equals(rhs.vizGivenNames)))) {
                                                                            equalFlag = false;
                                                                        } else {
                                                                            if (!((((lhs = this.vizDateOfExpiry) == rhs.vizDateOfExpiry))|| ((lhs != null)&&lhs.equals(rhs.vizDateOfExpiry)))) {
                                                                                equalFlag = false;
                                                                            } else {
                                                                                if (!((((lhs = this.checkDigitDateOfExpiry) == rhs.checkDigitDateOfExpiry))|| ((lhs != null)&&lhs.equals(rhs.checkDigitDateOfExpiry)))) {
                                                                                    equalFlag = false;
                                                                                } else {
                                                                                    if (!((((lhs = this.vizSurname) == rhs.vizSurname))|| ((lhs != null)&&lhs.equals(rhs.vizSurname)))) {
                                                                                        equalFlag = false;
                                                                                    } else {
                                                                                        // With rhs cast to this class, its private fields
                                                                                        // can be read directly. No getter is called, so an
                                                                                        // overridden getter in a subclass does not affect
                                                                                        // the result.
                                                                                        if (!((((lhs = this.surname) == rhs.surname))|| ((lhs != null)&&lhs.equals(rhs.surname)))) {
                                                                                            equalFlag = false;
                                                                                        } else {
                                                                                            if (!((((lhs = this.checkDigitFinal) == rhs.checkDigitFinal))|| ((lhs != null)&&lhs.equals(rhs.checkDigitFinal)))) {
                                                                                                equalFlag = false;
                                                                                            } else {
                                                                                                if (!((((lhs = this.issuingCountryCode) == rhs.issuingCountryCode))|| ((lhs != null)&&lhs.equals(rhs.issuingCountryCode)))) {
                                                                                                    equalFlag = false;
                                                                                                } else {
                                                                                                    if (!((((lhs = this.mrzString) == rhs.mrzString))|| ((lhs != null)&&lhs.equals(rhs.mrzString)))) {
                                                                                                        equalFlag = false;
                                                                                                    } else {
                                                                                                        if (!((((lhs = this.optionalData) == rhs.optionalData))|| ((lhs != null)&&lhs.equals(rhs.optionalData)))) {
                                                                                                            equalFlag = false;
                                                                                                        } else {
                                                                                                            // Reached only when every field matched, either both
                                                                                                            // null or equal Integer values.
                                                                                                            equalFlag = true;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The single exit point returns the flag set by whichever branch the nested checks
        // reached.
        return equalFlag;
    }

}
