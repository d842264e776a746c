/*
 * Holds five landing permission fields read from JSON under the keys in each @Json annotation,
 * with accessors, a debug string and value equality. Each field is a nested result object that the
 * getters return by reference, so changes made through a returned object show up in this instance.
 * equals and hashCode read the same five fields, so instances that compare equal also hash alike.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

public class JlpResult {

    @Valid
    @Json(name = "airport")
    private JapaneseLandingPermissionResultField airport;
    @Valid
    @Json(name = "dateOfExpiry")
    private JapaneseLandingPermissionResultField dateOfExpiry;
    @Valid
    @Json(name = "dateOfIssue")
    private JapaneseLandingPermissionResultField dateOfIssue;
    @Valid
    @Json(name = "duration")
    private JapaneseLandingPermissionResultField duration;
    @Valid
    @Json(name = "status")
    private JapaneseLandingPermissionResultField status;
    
    public JapaneseLandingPermissionResultField getAirport() {
        return airport;
    }
    
    public void setAirport(JapaneseLandingPermissionResultField airport) {
        this.airport = airport;
    }
    
    public JapaneseLandingPermissionResultField getDateOfExpiry() {
        return dateOfExpiry;
    }
    
    public void setDateOfExpiry(JapaneseLandingPermissionResultField dateOfExpiry) {
        this.dateOfExpiry = dateOfExpiry;
    }
    
    public JapaneseLandingPermissionResultField getDateOfIssue() {
        return dateOfIssue;
    }
    
    public void setDateOfIssue(JapaneseLandingPermissionResultField dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }
    
    public JapaneseLandingPermissionResultField getDuration() {
        return duration;
    }
    
    public void setDuration(JapaneseLandingPermissionResultField duration) {
        this.duration = duration;
    }
    
    public JapaneseLandingPermissionResultField getStatus() {
        return status;
    }
    
    public void setStatus(JapaneseLandingPermissionResultField status) {
        this.status = status;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header pairs the class name with the identity hash in hex, so two equal instances
        // still print differently; compare them with equals, not with this string.
        ClassNameAppender.appendClassNameAndChar(JlpResult.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("airport");
        sb.append('=');
        Object airportValue = this.airport;
        // Each helper call gets the current value, a comma, the next key and '=', so the text is
        // built field by field in declaration order; a null field is passed as the text <null>.
        ObjectStringAppender.appendFourParts(sb, ((airportValue == null)?"<null>":airportValue), ',', "dateOfExpiry", '=');
        Object dateOfExpiryValue = this.dateOfExpiry;
        ObjectStringAppender.appendFourParts(sb, ((dateOfExpiryValue == null)?"<null>":dateOfExpiryValue), ',', "dateOfIssue", '=');
        Object dateOfIssueValue = this.dateOfIssue;
        ObjectStringAppender.appendFourParts(sb, ((dateOfIssueValue == null)?"<null>":dateOfIssueValue), ',', "duration", '=');
        Object durationValue = this.duration;
        ObjectStringAppender.appendFourParts(sb, ((durationValue == null)?"<null>":durationValue), ',', "status", '=');
        Object statusValue = this.status;
        // The last field also gets a trailing comma; if the helper reports ',', that character is
        // overwritten with ']', and any other result appends ']' instead.
        if (AppendAndPeekChar.appendAndCharAt(sb, ((statusValue == null)?"<null>":statusValue), ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and folds in each field as result*31 plus its hash, with null adding 0. The
        // order differs from the declarations but is fixed. With all five fields null the result
        // is 31^5 = 28629151.
        result = ((result* 31)+((this.duration == null)? 0 :this.duration.hashCode()));
        result = ((result* 31)+((this.dateOfExpiry == null)? 0 :this.dateOfExpiry.hashCode()));
        result = ((result* 31)+((this.dateOfIssue == null)? 0 :this.dateOfIssue.hashCode()));
        result = ((result* 31)+((this.airport == null)? 0 :this.airport.hashCode()));
        result = ((result* 31)+((this.status == null)? 0 :this.status.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof JlpResult) == false) {
            return false;
        }
        JlpResult rhs = ((JlpResult) other);
        // A field matches when both sides hold the same reference, which covers both being null,
        // or when this side is non-null and its equals accepts the other; the checks stop at the
        // first mismatch.
        return ((((this.duration == rhs.duration)||((this.duration!= null)&&this.duration.equals(rhs.duration)))&&((this.dateOfExpiry == rhs.dateOfExpiry)||((this.dateOfExpiry!= null)&&this.dateOfExpiry.equals(rhs.dateOfExpiry))))&&((this.dateOfIssue == rhs.dateOfIssue)||((this.dateOfIssue!= null)&&this.dateOfIssue.equals(rhs.dateOfIssue))))&&(((this.airport == rhs.airport)||((this.airport!= null)&&this.airport.equals(rhs.airport)))&&((this.status == rhs.status)||((this.status!= null)&&this.status.equals(rhs.status))));
    }

}
