/*
 * Holds one optional UniversalIdField per driving-license data item and maps each to a JSON key of
 * the same name through Moshi's @Json annotation. @Valid tells a Bean Validation run to descend
 * into every non-null field. Callers read and write the fields through plain getters and setters;
 * nothing checks values on write, and no field depends on another. equals and hashCode both use
 * every field, so two instances with equal fields are interchangeable as map keys. toString lists
 * every field by name and prints unset ones as "<null>".
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

/**
 * Driving license layout
 **/
public class LayoutDrivingLicense   {
  @Json(name = "additionalInformation")
  @Valid
  private UniversalIdField additionalInformation = null;

  /**
   * A separate key from additionalInformation. The trailing digit is part of the JSON name, so
   * both can be present at once.
   */
  @Json(name = "additionalInformation1")
  @Valid
  private UniversalIdField additionalInformation1 = null;

  @Json(name = "address")
  @Valid
  private UniversalIdField address = null;

  @Json(name = "audit")
  @Valid
  private UniversalIdField audit = null;

  @Json(name = "authority")
  @Valid
  private UniversalIdField authority = null;

  /**
   * Kept apart from documentNumber, licenceNumber and licenseNumber. Each has its own JSON key,
   * and nothing here copies one into another.
   */
  @Json(name = "cardNumber")
  @Valid
  private UniversalIdField cardNumber = null;

  @Json(name = "categories")
  @Valid
  private UniversalIdField categories = null;

  @Json(name = "conditions")
  @Valid
  private UniversalIdField conditions = null;

  @Json(name = "dateOfBirth")
  @Valid
  private UniversalIdField dateOfBirth = null;

  @Json(name = "dateOfExpiry")
  @Valid
  private UniversalIdField dateOfExpiry = null;

  @Json(name = "dateOfIssue")
  @Valid
  private UniversalIdField dateOfIssue = null;

  /**
   * Also a distinct key from documentNumber. equals compares the two independently, so swapping
   * their values makes two objects unequal.
   */
  @Json(name = "documentDiscriminator")
  @Valid
  private UniversalIdField documentDiscriminator = null;

  @Json(name = "documentNumber")
  @Valid
  private UniversalIdField documentNumber = null;

  /**
   * Held as a UniversalIdField like every other item, not as a boolean. A null here means unset,
   * not false.
   */
  @Json(name = "duplicate")
  @Valid
  private UniversalIdField duplicate = null;

  @Json(name = "duration")
  @Valid
  private UniversalIdField duration = null;

  @Json(name = "endorsements")
  @Valid
  private UniversalIdField endorsements = null;

  @Json(name = "eyes")
  @Valid
  private UniversalIdField eyes = null;

  @Json(name = "firstIssued")
  @Valid
  private UniversalIdField firstIssued = null;

  @Json(name = "firstName")
  @Valid
  private UniversalIdField firstName = null;

  @Json(name = "fullName")
  @Valid
  private UniversalIdField fullName = null;

  @Json(name = "givenNames")
  @Valid
  private UniversalIdField givenNames = null;

  @Json(name = "hair")
  @Valid
  private UniversalIdField hair = null;

  @Json(name = "height")
  @Valid
  private UniversalIdField height = null;

  @Json(name = "lastName")
  @Valid
  private UniversalIdField lastName = null;

  /**
   * British spelling "licence". It is a different JSON key from licenseNumber, and Moshi fills
   * only the one whose name appears in the input.
   */
  @Json(name = "licenceNumber")
  @Valid
  private UniversalIdField licenceNumber = null;

  @Json(name = "licenseClass")
  @Valid
  private UniversalIdField licenseClass = null;

  /**
   * American spelling "license". It coexists with licenceNumber, and both take part in equals,
   * hashCode and toString.
   */
  @Json(name = "licenseNumber")
  @Valid
  private UniversalIdField licenseNumber = null;

  /**
   * Independent of firstName, lastName, surname, givenNames and fullName. No method in this class
   * derives one name field from another.
   */
  @Json(name = "name")
  @Valid
  private UniversalIdField name = null;

  @Json(name = "office")
  @Valid
  private UniversalIdField office = null;

  @Json(name = "parish")
  @Valid
  private UniversalIdField parish = null;

  @Json(name = "personalNumber")
  @Valid
  private UniversalIdField personalNumber = null;

  @Json(name = "placeOfBirth")
  @Valid
  private UniversalIdField placeOfBirth = null;

  @Json(name = "previousType")
  @Valid
  private UniversalIdField previousType = null;

  @Json(name = "restrictions")
  @Valid
  private UniversalIdField restrictions = null;

  /**
   * Like duplicate, this is a UniversalIdField reference rather than a flag. Only null versus
   * non-null, or equals on the field, distinguishes its states.
   */
  @Json(name = "revoked")
  @Valid
  private UniversalIdField revoked = null;

  @Json(name = "sex")
  @Valid
  private UniversalIdField sex = null;

  @Json(name = "surname")
  @Valid
  private UniversalIdField surname = null;

  /**
   * Sits beside previousType and version. All three are plain optional references with no
   * cross-check between them.
   */
  @Json(name = "type")
  @Valid
  private UniversalIdField type = null;

  @Json(name = "version")
  @Valid
  private UniversalIdField version = null;

  @Json(name = "verticalNumber")
  @Valid
  private UniversalIdField verticalNumber = null;

  /**
   * Last in the declaration order. toString handles it separately from the other fields so it can
   * close the bracket.
   */
  @Json(name = "weight")
  @Valid
  private UniversalIdField weight = null;

  
  /**
   * Get additionalInformation
   * @return additionalInformation
  **/
  public UniversalIdField getAdditionalInformation() {
    // Returns the stored reference itself, not a copy. A caller that changes the returned
    // UniversalIdField changes this object's state, and with it the results of equals and
    // hashCode.
    return additionalInformation;
  }

  /**
   * Accepts null, which clears the item. No check runs on the new value, so an invalid field is
   * caught only by a later validation run.
   */
  public void setAdditionalInformation(UniversalIdField additionalInformation) {
    this.additionalInformation = additionalInformation;
  }

  
  /**
   * Get additionalInformation1
   * @return additionalInformation1
  **/
  public UniversalIdField getAdditionalInformation1() {
    // Read independently of getAdditionalInformation. The two keys never share storage.
    return additionalInformation1;
  }

  /**
   * Storing the same UniversalIdField instance here and in additionalInformation is allowed. Both
   * fields would then see any change made through either one.
   */
  public void setAdditionalInformation1(UniversalIdField additionalInformation1) {
    this.additionalInformation1 = additionalInformation1;
  }

  
  /**
   * Get address
   * @return address
  **/
  public UniversalIdField getAddress() {
    // Null when the item was never set or was cleared through setAddress(null).
    return address;
  }

  /**
   * Replaces the reference outright. The previous UniversalIdField is not merged or copied into
   * the new one.
   */
  public void setAddress(UniversalIdField address) {
    this.address = address;
  }

  
  /**
   * Get audit
   * @return audit
  **/
  public UniversalIdField getAudit() {
    return audit;
  }

  public void setAudit(UniversalIdField audit) {
    this.audit = audit;
  }

  
  /**
   * Get authority
   * @return authority
  **/
  public UniversalIdField getAuthority() {
    return authority;
  }

  public void setAuthority(UniversalIdField authority) {
    this.authority = authority;
  }

  
  /**
   * Get cardNumber
   * @return cardNumber
  **/
  public UniversalIdField getCardNumber() {
    // Returns the last field compared by equals and the last folded into hashCode. Its position
    // does not affect whether the results are correct.
    return cardNumber;
  }

  public void setCardNumber(UniversalIdField cardNumber) {
    this.cardNumber = cardNumber;
  }

  
  /**
   * Get categories
   * @return categories
  **/
  public UniversalIdField getCategories() {
    return categories;
  }

  public void setCategories(UniversalIdField categories) {
    this.categories = categories;
  }

  
  /**
   * Get conditions
   * @return conditions
  **/
  public UniversalIdField getConditions() {
    return conditions;
  }

  public void setConditions(UniversalIdField conditions) {
    this.conditions = conditions;
  }

  
  /**
   * Get dateOfBirth
   * @return dateOfBirth
  **/
  public UniversalIdField getDateOfBirth() {
    // Returns a UniversalIdField, not a date type. Any parsing into a date happens outside this
    // class.
    return dateOfBirth;
  }

  public void setDateOfBirth(UniversalIdField dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }

  
  /**
   * Get dateOfExpiry
   * @return dateOfExpiry
  **/
  public UniversalIdField getDateOfExpiry() {
    return dateOfExpiry;
  }

  public void setDateOfExpiry(UniversalIdField dateOfExpiry) {
    this.dateOfExpiry = dateOfExpiry;
  }

  
  /**
   * Get dateOfIssue
   * @return dateOfIssue
  **/
  public UniversalIdField getDateOfIssue() {
    return dateOfIssue;
  }

  public void setDateOfIssue(UniversalIdField dateOfIssue) {
    this.dateOfIssue = dateOfIssue;
  }

  
  /**
   * Get documentDiscriminator
   * @return documentDiscriminator
  **/
  public UniversalIdField getDocumentDiscriminator() {
    // Read the same way as documentNumber. The two getters never fall back on each other when one
    // is null.
    return documentDiscriminator;
  }

  public void setDocumentDiscriminator(UniversalIdField documentDiscriminator) {
    this.documentDiscriminator = documentDiscriminator;
  }

  
  /**
   * Get documentNumber
   * @return documentNumber
  **/
  public UniversalIdField getDocumentNumber() {
    return documentNumber;
  }

  public void setDocumentNumber(UniversalIdField documentNumber) {
    this.documentNumber = documentNumber;
  }

  
  /**
   * Get duplicate
   * @return duplicate
  **/
  public UniversalIdField getDuplicate() {
    // The returned reference may be null. Callers must test for that before dereferencing.
    return duplicate;
  }

  public void setDuplicate(UniversalIdField duplicate) {
    this.duplicate = duplicate;
  }

  
  /**
   * Get duration
   * @return duration
  **/
  public UniversalIdField getDuration() {
    return duration;
  }

  public void setDuration(UniversalIdField duration) {
    this.duration = duration;
  }

  
  /**
   * Get endorsements
   * @return endorsements
  **/
  public UniversalIdField getEndorsements() {
    return endorsements;
  }

  public void setEndorsements(UniversalIdField endorsements) {
    this.endorsements = endorsements;
  }

  
  /**
   * Get eyes
   * @return eyes
  **/
  public UniversalIdField getEyes() {
    return eyes;
  }

  public void setEyes(UniversalIdField eyes) {
    this.eyes = eyes;
  }

  
  /**
   * Get firstIssued
   * @return firstIssued
  **/
  public UniversalIdField getFirstIssued() {
    return firstIssued;
  }

  public void setFirstIssued(UniversalIdField firstIssued) {
    this.firstIssued = firstIssued;
  }

  
  /**
   * Get firstName
   * @return firstName
  **/
  public UniversalIdField getFirstName() {
    return firstName;
  }

  public void setFirstName(UniversalIdField firstName) {
    this.firstName = firstName;
  }

  
  /**
   * Get fullName
   * @return fullName
  **/
  public UniversalIdField getFullName() {
    return fullName;
  }

  public void setFullName(UniversalIdField fullName) {
    this.fullName = fullName;
  }

  
  /**
   * Get givenNames
   * @return givenNames
  **/
  public UniversalIdField getGivenNames() {
    return givenNames;
  }

  public void setGivenNames(UniversalIdField givenNames) {
    this.givenNames = givenNames;
  }

  
  /**
   * Get hair
   * @return hair
  **/
  public UniversalIdField getHair() {
    return hair;
  }

  public void setHair(UniversalIdField hair) {
    this.hair = hair;
  }

  
  /**
   * Get height
   * @return height
  **/
  public UniversalIdField getHeight() {
    return height;
  }

  public void setHeight(UniversalIdField height) {
    this.height = height;
  }

  
  /**
   * Get lastName
   * @return lastName
  **/
  public UniversalIdField getLastName() {
    return lastName;
  }

  public void setLastName(UniversalIdField lastName) {
    this.lastName = lastName;
  }

  
  /**
   * Get licenceNumber
   * @return licenceNumber
  **/
  public UniversalIdField getLicenceNumber() {
    // Does not fall back to licenseNumber when null. A caller that accepts either spelling has to
    // query both getters.
    return licenceNumber;
  }

  public void setLicenceNumber(UniversalIdField licenceNumber) {
    this.licenceNumber = licenceNumber;
  }

  
  /**
   * Get licenseClass
   * @return licenseClass
  **/
  public UniversalIdField getLicenseClass() {
    return licenseClass;
  }

  public void setLicenseClass(UniversalIdField licenseClass) {
    this.licenseClass = licenseClass;
  }

  
  /**
   * Get licenseNumber
   * @return licenseNumber
  **/
  public UniversalIdField getLicenseNumber() {
    // Likewise returns only the American-spelled key's value, or null if it was not set.
    return licenseNumber;
  }

  public void setLicenseNumber(UniversalIdField licenseNumber) {
    this.licenseNumber = licenseNumber;
  }

  
  /**
   * Get name
   * @return name
  **/
  public UniversalIdField getName() {
    // Returns the name field only. No composition from firstName and lastName happens here.
    return name;
  }

  public void setName(UniversalIdField name) {
    this.name = name;
  }

  
  /**
   * Get office
   * @return office
  **/
  public UniversalIdField getOffice() {
    return office;
  }

  public void setOffice(UniversalIdField office) {
    this.office = office;
  }

  
  /**
   * Get parish
   * @return parish
  **/
  public UniversalIdField getParish() {
    return parish;
  }

  public void setParish(UniversalIdField parish) {
    this.parish = parish;
  }

  
  /**
   * Get personalNumber
   * @return personalNumber
  **/
  public UniversalIdField getPersonalNumber() {
    return personalNumber;
  }

  public void setPersonalNumber(UniversalIdField personalNumber) {
    this.personalNumber = personalNumber;
  }

  
  /**
   * Get placeOfBirth
   * @return placeOfBirth
  **/
  public UniversalIdField getPlaceOfBirth() {
    return placeOfBirth;
  }

  public void setPlaceOfBirth(UniversalIdField placeOfBirth) {
    this.placeOfBirth = placeOfBirth;
  }

  
  /**
   * Get previousType
   * @return previousType
  **/
  public UniversalIdField getPreviousType() {
    return previousType;
  }

  public void setPreviousType(UniversalIdField previousType) {
    this.previousType = previousType;
  }

  
  /**
   * Get restrictions
   * @return restrictions
  **/
  public UniversalIdField getRestrictions() {
    return restrictions;
  }

  public void setRestrictions(UniversalIdField restrictions) {
    this.restrictions = restrictions;
  }

  
  /**
   * Get revoked
   * @return revoked
  **/
  public UniversalIdField getRevoked() {
    return revoked;
  }

  public void setRevoked(UniversalIdField revoked) {
    this.revoked = revoked;
  }

  
  /**
   * Get sex
   * @return sex
  **/
  public UniversalIdField getSex() {
    return sex;
  }

  public void setSex(UniversalIdField sex) {
    this.sex = sex;
  }

  
  /**
   * Get surname
   * @return surname
  **/
  public UniversalIdField getSurname() {
    return surname;
  }

  public void setSurname(UniversalIdField surname) {
    this.surname = surname;
  }

  
  /**
   * Get type
   * @return type
  **/
  public UniversalIdField getType() {
    // Returns the field behind the JSON key "type". The getter name does not refer to the Java
    // class or its runtime type.
    return type;
  }

  public void setType(UniversalIdField type) {
    this.type = type;
  }

  
  /**
   * Get version
   * @return version
  **/
  public UniversalIdField getVersion() {
    return version;
  }

  /**
   * Overwrites the field that both equals and hashCode read. Changing it while the object sits in
   * a HashSet or HashMap strands the entry under its old hash bucket.
   */
  public void setVersion(UniversalIdField version) {
    this.version = version;
  }

  
  /**
   * Get verticalNumber
   * @return verticalNumber
  **/
  public UniversalIdField getVerticalNumber() {
    return verticalNumber;
  }

  /**
   * Like every setter here, it has no return value and cannot be chained.
   */
  public void setVerticalNumber(UniversalIdField verticalNumber) {
    this.verticalNumber = verticalNumber;
  }

  
  /**
   * Get weight
   * @return weight
  **/
  public UniversalIdField getWeight() {
    // Also read by toString's closing step, which passes it directly rather than through
    // appendFourParts.
    return weight;
  }

  /**
   * Last setter. It changes the final value printed before the closing bracket in toString.
   */
  public void setWeight(UniversalIdField weight) {
    this.weight = weight;
  }


  @Override
  public String toString()  {
    // Builds the whole text in one StringBuilder that every helper call appends to in turn. The
    // order of the calls is therefore the order of the output.
    StringBuilder sb = new StringBuilder();
    // Writes the class name, then the '@' passed in, then System.identityHashCode in hex, then
    // '['. Because of the identity hash, two instances that are equal under equals still print
    // different prefixes.
    ClassNameAppender.appendClassNameAndChar(LayoutDrivingLicense.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this)))
       .append('[');

    // Only the first field name is written directly. Every later name is written by the previous
    // appendFourParts call, which is why the chain below must stay in declaration order.
    sb.append("additionalInformation");
    // Pairs with the name just written. Later '=' signs come in as the last argument of each
    // appendFourParts call.
    sb.append('=');
    // each call appends the value, a separator and the next field's name
    ObjectStringAppender.appendFourParts(sb, additionalInformation != null ? additionalInformation : "<null>", ',', "additionalInformation1", '=');
    // The ternary substitutes the literal "<null>" for a null field, so the helper always gets a
    // non-null argument. For example, with address unset, this segment yields "<null>" followed by
    // ",audit=".
    ObjectStringAppender.appendFourParts(sb, additionalInformation1 != null ? additionalInformation1 : "<null>", ',', "address", '=');
    // Adding a field means inserting a call here that passes the new field's value and the next
    // field's name. The previous call's next-name argument must also change, or a name is skipped
    // or printed twice.
    ObjectStringAppender.appendFourParts(sb, address != null ? address : "<null>", ',', "audit", '=');
    ObjectStringAppender.appendFourParts(sb, audit != null ? audit : "<null>", ',', "authority", '=');
    ObjectStringAppender.appendFourParts(sb, authority != null ? authority : "<null>", ',', "cardNumber", '=');
    ObjectStringAppender.appendFourParts(sb, cardNumber != null ? cardNumber : "<null>", ',', "categories", '=');
    ObjectStringAppender.appendFourParts(sb, categories != null ? categories : "<null>", ',', "conditions", '=');
    // Each line follows one pattern: it prints the field named on the previous line, then a comma,
    // then the name of the field printed by the next line.
    ObjectStringAppender.appendFourParts(sb, conditions != null ? conditions : "<null>", ',', "dateOfBirth", '=');
    ObjectStringAppender.appendFourParts(sb, dateOfBirth != null ? dateOfBirth : "<null>", ',', "dateOfExpiry", '=');
    ObjectStringAppender.appendFourParts(sb, dateOfExpiry != null ? dateOfExpiry : "<null>", ',', "dateOfIssue", '=');
    ObjectStringAppender.appendFourParts(sb, dateOfIssue != null ? dateOfIssue : "<null>", ',', "documentDiscriminator", '=');
    ObjectStringAppender.appendFourParts(sb, documentDiscriminator != null ? documentDiscriminator : "<null>", ',', "documentNumber", '=');
    ObjectStringAppender.appendFourParts(sb, documentNumber != null ? documentNumber : "<null>", ',', "duplicate", '=');
    ObjectStringAppender.appendFourParts(sb, duplicate != null ? duplicate : "<null>", ',', "duration", '=');
    ObjectStringAppender.appendFourParts(sb, duration != null ? duration : "<null>", ',', "endorsements", '=');
    ObjectStringAppender.appendFourParts(sb, endorsements != null ? endorsements : "<null>", ',', "eyes", '=');
    // The string "firstIssued" here is only a label. Renaming the Java field without editing it
    // leaves toString printing the old name.
    ObjectStringAppender.appendFourParts(sb, eyes != null ? eyes : "<null>", ',', "firstIssued", '=');
    ObjectStringAppender.appendFourParts(sb, firstIssued != null ? firstIssued : "<null>", ',', "firstName", '=');
    ObjectStringAppender.appendFourParts(sb, firstName != null ? firstName : "<null>", ',', "fullName", '=');
    ObjectStringAppender.appendFourParts(sb, fullName != null ? fullName : "<null>", ',', "givenNames", '=');
    ObjectStringAppender.appendFourParts(sb, givenNames != null ? givenNames : "<null>", ',', "hair", '=');
    ObjectStringAppender.appendFourParts(sb, hair != null ? hair : "<null>", ',', "height", '=');
    ObjectStringAppender.appendFourParts(sb, height != null ? height : "<null>", ',', "lastName", '=');
    ObjectStringAppender.appendFourParts(sb, lastName != null ? lastName : "<null>", ',', "licenceNumber", '=');
    ObjectStringAppender.appendFourParts(sb, licenceNumber != null ? licenceNumber : "<null>", ',', "licenseClass", '=');
    ObjectStringAppender.appendFourParts(sb, licenseClass != null ? licenseClass : "<null>", ',', "licenseNumber", '=');
    // The printed labels keep both spellings, licenceNumber and licenseNumber, so the output can
    // tell the two keys apart.
    ObjectStringAppender.appendFourParts(sb, licenseNumber != null ? licenseNumber : "<null>", ',', "name", '=');
    ObjectStringAppender.appendFourParts(sb, name != null ? name : "<null>", ',', "office", '=');
    ObjectStringAppender.appendFourParts(sb, office != null ? office : "<null>", ',', "parish", '=');
    ObjectStringAppender.appendFourParts(sb, parish != null ? parish : "<null>", ',', "personalNumber", '=');
    ObjectStringAppender.appendFourParts(sb, personalNumber != null ? personalNumber : "<null>", ',', "placeOfBirth", '=');
    ObjectStringAppender.appendFourParts(sb, placeOfBirth != null ? placeOfBirth : "<null>", ',', "previousType", '=');
    ObjectStringAppender.appendFourParts(sb, previousType != null ? previousType : "<null>", ',', "restrictions", '=');
    ObjectStringAppender.appendFourParts(sb, restrictions != null ? restrictions : "<null>", ',', "revoked", '=');
    ObjectStringAppender.appendFourParts(sb, revoked != null ? revoked : "<null>", ',', "sex", '=');
    ObjectStringAppender.appendFourParts(sb, sex != null ? sex : "<null>", ',', "surname", '=');
    ObjectStringAppender.appendFourParts(sb, surname != null ? surname : "<null>", ',', "type", '=');
    ObjectStringAppender.appendFourParts(sb, type != null ? type : "<null>", ',', "version", '=');
    ObjectStringAppender.appendFourParts(sb, version != null ? version : "<null>", ',', "verticalNumber", '=');
    // Last chained call. It prints verticalNumber and writes the "weight=" label, leaving weight's
    // value for the closing step.
    ObjectStringAppender.appendFourParts(sb, verticalNumber != null ? verticalNumber : "<null>", ',', "weight", '=');
    // replace a trailing separator with the closing bracket
    if(AppendAndPeekChar.appendAndCharAt(sb, weight != null ? weight : "<null>", ',', 1) == ',') {
      // When the comparison matches, the comma is overwritten in place with ']', so the output
      // ends with "]" and not ",]".
      CharSetter.setCharAtFromEnd(sb, 1, ']');
    }
    else {
      // Reached only when the peeked character is not ','. The bracket is then appended after
      // whatever was written.
      sb.append(']');
    }
    // The builder is not reused, so each call to toString builds the text afresh from the current
    // field values.
    return(sb.toString());
  }


  @Override
  public int hashCode() {
    // Starts at 1, not 0, and multiplies by 31 before each field. Fields equal in value but in
    // different positions therefore give different results. For example, lastName null and
    // documentNumber hashing to 5 give 1×31+0 = 31, then 31×31+5 = 966.
    int result = 1;
    // A null field adds 0, consistent with equals treating two nulls as equal. When every field is
    // null, the result is 31 raised to the number of fields, wrapped to 32 bits.
    result = result * 31 + ((this.lastName == null)? 0 : this.lastName.hashCode());
    // The int arithmetic overflows freely and wraps around. A negative result is normal and valid.
    result = result * 31 + ((this.documentNumber == null)? 0 : this.documentNumber.hashCode());
    result = result * 31 + ((this.office == null)? 0 : this.office.hashCode());
    result = result * 31 + ((this.revoked == null)? 0 : this.revoked.hashCode());
    result = result * 31 + ((this.type == null)? 0 : this.type.hashCode());
    result = result * 31 + ((this.eyes == null)? 0 : this.eyes.hashCode());
    result = result * 31 + ((this.duration == null)? 0 : this.duration.hashCode());
    result = result * 31 + ((this.hair == null)? 0 : this.hair.hashCode());
    result = result * 31 + ((this.audit == null)? 0 : this.audit.hashCode());
    result = result * 31 + ((this.parish == null)? 0 : this.parish.hashCode());
    result = result * 31 + ((this.surname == null)? 0 : this.surname.hashCode());
    result = result * 31 + ((this.licenseNumber == null)? 0 : this.licenseNumber.hashCode());
    result = result * 31 + ((this.categories == null)? 0 : this.categories.hashCode());
    result = result * 31 + ((this.height == null)? 0 : this.height.hashCode());
    // The order here differs from declaration order and from toString. Only agreement with the set
    // of fields equals compares matters; the order merely fixes the exact numbers.
    result = result * 31 + ((this.additionalInformation == null)? 0 : this.additionalInformation.hashCode());
    result = result * 31 + ((this.dateOfExpiry == null)? 0 : this.dateOfExpiry.hashCode());
    result = result * 31 + ((this.placeOfBirth == null)? 0 : this.placeOfBirth.hashCode());
    result = result * 31 + ((this.address == null)? 0 : this.address.hashCode());
    result = result * 31 + ((this.givenNames == null)? 0 : this.givenNames.hashCode());
    result = result * 31 + ((this.licenceNumber == null)? 0 : this.licenceNumber.hashCode());
    result = result * 31 + ((this.sex == null)? 0 : this.sex.hashCode());
    result = result * 31 + ((this.fullName == null)? 0 : this.fullName.hashCode());
    result = result * 31 + ((this.restrictions == null)? 0 : this.restrictions.hashCode());
    // Delegates to UniversalIdField.hashCode. That class must keep hashCode consistent with its
    // own equals, or equal layouts could hash differently.
    result = result * 31 + ((this.weight == null)? 0 : this.weight.hashCode());
    result = result * 31 + ((this.additionalInformation1 == null)? 0 : this.additionalInformation1.hashCode());
    result = result * 31 + ((this.dateOfBirth == null)? 0 : this.dateOfBirth.hashCode());
    result = result * 31 + ((this.duplicate == null)? 0 : this.duplicate.hashCode());
    result = result * 31 + ((this.personalNumber == null)? 0 : this.personalNumber.hashCode());
    result = result * 31 + ((this.dateOfIssue == null)? 0 : this.dateOfIssue.hashCode());
    result = result * 31 + ((this.version == null)? 0 : this.version.hashCode());
    result = result * 31 + ((this.verticalNumber == null)? 0 : this.verticalNumber.hashCode());
    result = result * 31 + ((this.firstName == null)? 0 : this.firstName.hashCode());
    result = result * 31 + ((this.documentDiscriminator == null)? 0 : this.documentDiscriminator.hashCode());
    result = result * 31 + ((this.firstIssued == null)? 0 : this.firstIssued.hashCode());
    result = result * 31 + ((this.endorsements == null)? 0 : this.endorsements.hashCode());
    result = result * 31 + ((this.previousType == null)? 0 : this.previousType.hashCode());
    result = result * 31 + ((this.authority == null)? 0 : this.authority.hashCode());
    result = result * 31 + ((this.licenseClass == null)? 0 : this.licenseClass.hashCode());
    result = result * 31 + ((this.name == null)? 0 : this.name.hashCode());
    result = result * 31 + ((this.conditions == null)? 0 : this.conditions.hashCode());
    // Last step. A field added to the class must be added here and in equals together; otherwise
    // objects that differ only in that field collide, or equal objects hash differently.
    result = result * 31 + ((this.cardNumber == null)? 0 : this.cardNumber.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut. It also makes x.equals(x) true without walking the fields.
    if (other == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false here without a
    // NullPointerException. An instance of a subclass still passes this test.
    if ((other instanceof LayoutDrivingLicense) == false) {
      return false;
    }
    // The cast cannot fail, because the instanceof check above has already returned for every
    // other type.
    LayoutDrivingLicense rhs = ((LayoutDrivingLicense) other);
    // Each term is true when both references are the same, including both null, or when this side
    // is non-null and equals the other. If this side is null and the other is not, both halves are
    // false. The && chain stops at the first field that differs, in the same order as hashCode.
    return ((this.lastName == rhs.lastName)||((this.lastName!= null)&&this.lastName.equals(rhs.lastName)))
        &&((this.documentNumber == rhs.documentNumber)||((this.documentNumber!= null)&&this.documentNumber.equals(rhs.documentNumber)))
        &&((this.office == rhs.office)||((this.office!= null)&&this.office.equals(rhs.office)))
        &&((this.revoked == rhs.revoked)||((this.revoked!= null)&&this.revoked.equals(rhs.revoked)))
        &&((this.type == rhs.type)||((this.type!= null)&&this.type.equals(rhs.type)))
        &&((this.eyes == rhs.eyes)||((this.eyes!= null)&&this.eyes.equals(rhs.eyes)))
        &&((this.duration == rhs.duration)||((this.duration!= null)&&this.duration.equals(rhs.duration)))
        &&((this.hair == rhs.hair)||((this.hair!= null)&&this.hair.equals(rhs.hair)))
        &&((this.audit == rhs.audit)||((this.audit!= null)&&this.audit.equals(rhs.audit)))
        &&((this.parish == rhs.parish)||((this.parish!= null)&&this.parish.equals(rhs.parish)))
        &&((this.surname == rhs.surname)||((this.surname!= null)&&this.surname.equals(rhs.surname)))
        &&((this.licenseNumber == rhs.licenseNumber)||((this.licenseNumber!= null)&&this.licenseNumber.equals(rhs.licenseNumber)))
        &&((this.categories == rhs.categories)||((this.categories!= null)&&this.categories.equals(rhs.categories)))
        &&((this.height == rhs.height)||((this.height!= null)&&this.height.equals(rhs.height)))
        &&((this.additionalInformation == rhs.additionalInformation)||((this.additionalInformation!= null)&&this.additionalInformation.equals(rhs.additionalInformation)))
        &&((this.dateOfExpiry == rhs.dateOfExpiry)||((this.dateOfExpiry!= null)&&this.dateOfExpiry.equals(rhs.dateOfExpiry)))
        &&((this.placeOfBirth == rhs.placeOfBirth)||((this.placeOfBirth!= null)&&this.placeOfBirth.equals(rhs.placeOfBirth)))
        &&((this.address == rhs.address)||((this.address!= null)&&this.address.equals(rhs.address)))
        &&((this.givenNames == rhs.givenNames)||((this.givenNames!= null)&&this.givenNames.equals(rhs.givenNames)))
        &&((this.licenceNumber == rhs.licenceNumber)||((this.licenceNumber!= null)&&this.licenceNumber.equals(rhs.licenceNumber)))
        &&((this.sex == rhs.sex)||((this.sex!= null)&&this.sex.equals(rhs.sex)))
        &&((this.fullName == rhs.fullName)||((this.fullName!= null)&&this.fullName.equals(rhs.fullName)))
        &&((this.restrictions == rhs.restrictions)||((this.restrictions!= null)&&this.restrictions.equals(rhs.restrictions)))
        &&((this.weight == rhs.weight)||((this.weight!= null)&&this.weight.equals(rhs.weight)))
        &&((this.additionalInformation1 == rhs.additionalInformation1)||((this.additionalInformation1!= null)&&this.additionalInformation1.equals(rhs.additionalInformation1)))
        &&((this.dateOfBirth == rhs.dateOfBirth)||((this.dateOfBirth!= null)&&this.dateOfBirth.equals(rhs.dateOfBirth)))
        &&((this.duplicate == rhs.duplicate)||((this.duplicate!= null)&&this.duplicate.equals(rhs.duplicate)))
        &&((this.personalNumber == rhs.personalNumber)||((this.personalNumber!= null)&&this.personalNumber.equals(rhs.personalNumber)))
        &&((this.dateOfIssue == rhs.dateOfIssue)||((this.dateOfIssue!= null)&&this.dateOfIssue.equals(rhs.dateOfIssue)))
        &&((this.version == rhs.version)||((this.version!= null)&&this.version.equals(rhs.version)))
        &&((this.verticalNumber == rhs.verticalNumber)||((this.verticalNumber!= null)&&this.verticalNumber.equals(rhs.verticalNumber)))
        &&((this.firstName == rhs.firstName)||((this.firstName!= null)&&this.firstName.equals(rhs.firstName)))
        &&((this.documentDiscriminator == rhs.documentDiscriminator)||((this.documentDiscriminator!= null)&&this.documentDiscriminator.equals(rhs.documentDiscriminator)))
        &&((this.firstIssued == rhs.firstIssued)||((this.firstIssued!= null)&&this.firstIssued.equals(rhs.firstIssued)))
        &&((this.endorsements == rhs.endorsements)||((this.endorsements!= null)&&this.endorsements.equals(rhs.endorsements)))
        &&((this.previousType == rhs.previousType)||((this.previousType!= null)&&this.previousType.equals(rhs.previousType)))
        &&((this.authority == rhs.authority)||((this.authority!= null)&&this.authority.equals(rhs.authority)))
        &&((this.licenseClass == rhs.licenseClass)||((this.licenseClass!= null)&&this.licenseClass.equals(rhs.licenseClass)))
        &&((this.name == rhs.name)||((this.name!= null)&&this.name.equals(rhs.name)))
        &&((this.conditions == rhs.conditions)||((this.conditions!= null)&&this.conditions.equals(rhs.conditions)))
        &&((this.cardNumber == rhs.cardNumber)||((this.cardNumber!= null)&&this.cardNumber.equals(rhs.cardNumber)));
  }

}
