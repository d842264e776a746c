/*
 * Holds a required text string plus three optional fields: productionDate,
 * tireAgeInYearsRoundedDown and resultPrettified. Moshi maps each of them from the JSON key of the
 * same name. Nothing here derives one field from another, so each is set on its own and they can
 * disagree. equals and hashCode use all four fields, hashCode in an order different from
 * declaration. toString prints the fields in declaration order, with "<null>" for absent values.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import javax.validation.constraints.NotNull;

import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppender;
import thirdparty.charappend.StringAppendAndPeek;

public class TinResult {

    @Json(name = "text")
    @NotNull
    private String text;
    /**
     * This is kept as a plain String, so no date format is parsed or checked here.
     */
    @Json(name = "productionDate")
    private String productionDate;
    /**
     * A boxed Integer, so an absent value stays null rather than 0. In equals, null and 0 are not
     * equal.
     */
    @Json(name = "tireAgeInYearsRoundedDown")
    private Integer tireAgeInYearsRoundedDown;
    @Json(name = "resultPrettified")
    private String resultPrettified;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
    }

    public Integer getTireAgeInYearsRoundedDown() {
        return tireAgeInYearsRoundedDown;
    }

    public void setTireAgeInYearsRoundedDown(Integer tireAgeInYearsRoundedDown) {
        this.tireAgeInYearsRoundedDown = tireAgeInYearsRoundedDown;
    }

    public String getResultPrettified() {
        return resultPrettified;
    }

    public void setResultPrettified(String resultPrettified) {
        this.resultPrettified = resultPrettified;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder();
        ClassNameAppender.appendClassNameAndChar(TinResult.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("text");
        builder.append('=');
        Object text;
        if ((text = this.text)== null) {
            text = "<null>";
        }
        // text and productionDate are Strings, so the String overload is used with a cast that
        // cannot fail. The integer age afterwards switches to the Object-taking helper.
        StringAppender.appendFourStrings(builder, ((java.lang.String) text), ',', "productionDate", '=');
        Object productionDate;
        if ((productionDate = this.productionDate)== null) {
            productionDate = "<null>";
        }
        StringAppender.appendFourStrings(builder, ((java.lang.String) productionDate), ',', "tireAgeInYearsRoundedDown", '=');
        Object tireAgeInYearsRoundedDown;
        if ((tireAgeInYearsRoundedDown = this.tireAgeInYearsRoundedDown)== null) {
            tireAgeInYearsRoundedDown = "<null>";
        }
        ObjectStringAppender.appendFourParts(builder, tireAgeInYearsRoundedDown, ',', "resultPrettified", '=');
        Object resultPrettified;
        if ((resultPrettified = this.resultPrettified)== null) {
            resultPrettified = "<null>";
        }
        // resultPrettified is last. The character the helper returns chooses between replacing a
        // character at the end with ']' and appending ']'.
        if (StringAppendAndPeek.appendStringAndCharAt(builder, ((java.lang.String) resultPrettified), ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Four fields are folded in with the factor 31, starting from 1, in the order age,
        // resultPrettified, text, productionDate. With all four null the result is 31^4 = 923521.
        int result = 1;
        final int PRIME = 31;
        Object $tireAgeInYearsRoundedDown;
        int $tireAgeInYearsRoundedDown_1;
        if (($tireAgeInYearsRoundedDown = this.tireAgeInYearsRoundedDown)== null) {
            $tireAgeInYearsRoundedDown_1 = 0;
        } else {
            $tireAgeInYearsRoundedDown_1 = $tireAgeInYearsRoundedDown.hashCode();
        }
        // A null age and an age of 0 both contribute 0 here. They hash alike, but equals still
        // tells them apart.
        result = (result* PRIME)+$tireAgeInYearsRoundedDown_1;
        result = (result* PRIME);
        Object $resultPrettified;
        int $resultPrettified_1;
        if (($resultPrettified = this.resultPrettified)== null) {
            $resultPrettified_1 = 0;
        } else {
            $resultPrettified_1 = $resultPrettified.hashCode();
        }
        result = (result+$resultPrettified_1);
        result = (result* PRIME);
        Object $text;
        int $text_1;
        if (($text = this.text)== null) {
            $text_1 = 0;
        } else {
            $text_1 = $text.hashCode();
        }
        result = (result+$text_1);
        result = (result* PRIME);
        Object $productionDate;
        int $productionDate_1;
        if (($productionDate = this.productionDate)== null) {
            $productionDate_1 = 0;
        } else {
            $productionDate_1 = $productionDate.hashCode();
        }
        result = (result+$productionDate_1);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TinResult)) {
            return false;
        } else {
            TinResult rhs = ((TinResult) o);
            Object thisTireAgeInYearsRoundedDown;
            Object rhsTireAgeInYearsRoundedDown;
            // Fields are compared in hashCode's order, and the first mismatch returns false
            // without checking later fields.
            if (((thisTireAgeInYearsRoundedDown = this.tireAgeInYearsRoundedDown) == (rhsTireAgeInYearsRoundedDown = rhs.tireAgeInYearsRoundedDown)||(thisTireAgeInYearsRoundedDown!= null)&&thisTireAgeInYearsRoundedDown.equals(rhsTireAgeInYearsRoundedDown))) {
                Object thisResultPrettified;
                Object rhsResultPrettified;
                if (((thisResultPrettified = this.resultPrettified) == (rhsResultPrettified = rhs.resultPrettified)||(thisResultPrettified!= null)&&thisResultPrettified.equals(rhsResultPrettified))) {
                    Object thisText;
                    Object rhsText;
                    if (((thisText = this.text) == (rhsText = rhs.text)||(thisText!= null)&&thisText.equals(rhsText))) {
                        Object thisProductionDate;
                        Object rhsProductionDate;
                        // productionDate is compared last, and its result is returned directly.
                        // Two null dates count as equal.
                        return ((thisProductionDate = this.productionDate) == (rhsProductionDate = rhs.productionDate)||(thisProductionDate!= null)&&thisProductionDate.equals(rhsProductionDate));
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }
}
