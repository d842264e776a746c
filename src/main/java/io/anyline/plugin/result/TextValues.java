/*
 * Groups text by script into three optional parts, Latin, Cyrillic and Arabic. Moshi maps each
 * part from its JSON key, and @Valid cascades Bean Validation into it. equals and hashCode use all
 * three parts. toString prints them in declaration order, with "<null>" for any part that is
 * absent.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import javax.validation.Valid;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;

public class TextValues {

    /**
     * Any of the three parts may be null, and nothing here requires at least one script to be
     * present.
     */
    @Json(name = "latin")
    @Valid
    private Latin latin;
    @Json(name = "cyrillic")
    @Valid
    private Cyrillic cyrillic;
    @Json(name = "arabic")
    @Valid
    private Arabic arabic;

    public Latin getLatin() {
        return latin;
    }

    public void setLatin(Latin latin) {
        this.latin = latin;
    }

    public Cyrillic getCyrillic() {
        return cyrillic;
    }

    public void setCyrillic(Cyrillic cyrillic) {
        this.cyrillic = cyrillic;
    }

    public Arabic getArabic() {
        return arabic;
    }

    public void setArabic(Arabic arabic) {
        this.arabic = arabic;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder();
        // The hex tag is the identity hash, so two equal objects still print different prefixes.
        ClassNameAppender.appendClassNameAndChar(TextValues.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("latin");
        builder.append('=');
        Object latin;
        if ((latin = this.latin)== null) {
            latin = "<null>";
        }
        // latin and the later parts are objects, so the Object-taking helper is used. Each one
        // renders through its own toString.
        ObjectStringAppender.appendFourParts(builder, latin, ',', "cyrillic", '=');
        Object cyrillic;
        if ((cyrillic = this.cyrillic)== null) {
            cyrillic = "<null>";
        }
        ObjectStringAppender.appendFourParts(builder, cyrillic, ',', "arabic", '=');
        Object arabic;
        if ((arabic = this.arabic)== null) {
            arabic = "<null>";
        }
        // arabic is the last part. The character the helper returns picks between replacing a
        // character at the end with ']' and appending ']'.
        if (AppendAndPeekChar.appendAndCharAt(builder, arabic, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Parts are folded in declaration order with the factor 31. With all three null the result
        // is ((1*31+0)*31+0)*31+0 = 29791.
        int result = 1;
        final int PRIME = 31;
        Object $latin;
        int $latin_1;
        if (($latin = this.latin)== null) {
            $latin_1 = 0;
        } else {
            $latin_1 = $latin.hashCode();
        }
        result = (result* PRIME)+$latin_1;
        Object $cyrillic;
        int $cyrillic_1;
        if (($cyrillic = this.cyrillic)== null) {
            $cyrillic_1 = 0;
        } else {
            $cyrillic_1 = $cyrillic.hashCode();
        }
        result = ((result* PRIME)+$cyrillic_1);
        Object $arabic;
        int $arabic_1;
        if (($arabic = this.arabic)== null) {
            $arabic_1 = 0;
        } else {
            $arabic_1 = $arabic.hashCode();
        }
        result = ((result* PRIME)+$arabic_1);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextValues)) {
            return false;
        } else {
            TextValues rhs = ((TextValues) o);
            Object thisLatin;
            Object rhsLatin;
            // Comparison stops at the first differing part. A latin mismatch returns false without
            // looking at cyrillic or arabic.
            if (((thisLatin = this.latin) == (rhsLatin = rhs.latin)||(thisLatin!= null)&&thisLatin.equals(rhsLatin))) {
                Object thisCyrillic;
                Object rhsCyrillic;
                if (((thisCyrillic = this.cyrillic) == (rhsCyrillic = rhs.cyrillic)||(thisCyrillic!= null)&&thisCyrillic.equals(rhsCyrillic))) {
                    Object thisArabic;
                    Object rhsArabic;
                    // arabic is compared last, and its result is returned directly. Two null
                    // arabic parts count as equal.
                    return ((thisArabic = this.arabic) == (rhsArabic = rhs.arabic)||(thisArabic!= null)&&thisArabic.equals(rhsArabic));
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }
}
