/*
 * Keeps two text settings, a validation regex and a character whitelist, that Moshi reads from
 * "validationRegex" and "charWhitelist". Both start null and have no validation constraints.
 * equals and hashCode compare both strings, and toString prints them after this instance's
 * identity prefix.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.StringAppender;
import thirdparty.charappend.StringAppendAndPeek;

public class VinConfig {

    /**
     * Kept as plain text; this class never compiles or applies it.
     */
    @Json(name = "validationRegex")
    private String validationRegex;
    @Json(name = "charWhitelist")
    private String charWhitelist;

    public VinConfig() {
    }

    public String getValidationRegex() {
        return this.validationRegex;
    }

    public void setValidationRegex(String validationRegex) {
        this.validationRegex = validationRegex;
    }

    public String getCharWhitelist() {
        return this.charWhitelist;
    }

    public void setCharWhitelist(String charWhitelist) {
        this.charWhitelist = charWhitelist;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity hash in hex makes the printed form differ between equal instances.
        ClassNameAppender.appendClassNameAndChar(VinConfig.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("validationRegex");
        sb.append('=');
        // One variable is reused for both strings, because each is appended before the next value
        // is loaded.
        String fieldText = this.validationRegex;
        if (fieldText == null) {
            fieldText = "<null>";
        }

        StringAppender.appendFourStrings(sb, fieldText, ',', "charWhitelist", '=');
        fieldText = this.charWhitelist;
        if (fieldText == null) {
            fieldText = "<null>";
        }

        // replace the trailing separator with the closing bracket
        if (StringAppendAndPeek.appendStringAndCharAt(sb, fieldText, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }

        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines charWhitelist first and then validationRegex; for example, both null gives 31 *
        // 31 = 961. Swapping the two strings' values changes the result.
        return ((this.charWhitelist == null ? 0 : this.charWhitelist.hashCode()) + 31) * 31 + (this.validationRegex == null ? 0 : this.validationRegex.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof VinConfig)) {
            return false;
        } else {
            VinConfig other = (VinConfig)obj;
            // Plain String equality, null-safe; the comparison is case-sensitive and character for
            // character.
            return (this.charWhitelist == other.charWhitelist || this.charWhitelist != null && this.charWhitelist.equals(other.charWhitelist)) && (this.validationRegex == other.validationRegex || this.validationRegex != null && this.validationRegex.equals(other.validationRegex));
        }
    }
}
