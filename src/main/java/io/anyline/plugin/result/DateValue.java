/*
 * Represents a date read as text. It holds year, month and day as integers alongside the raw text,
 * a formatted text and a confidence, each mapped to a JSON key of the same name. Declared
 * constraints bound month to 1–12, day to 1–31 and confidence to -1–100. The setters still store
 * any value, and nothing here checks day against month or derives formattedText from the other
 * fields. toString, hashCode and equals read all six fields null-safely, so instances compare by
 * value.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppender;

public class DateValue {

    /**
     * No range is declared for year, unlike month and day.
     */
    @Json(name = "year")
    @NotNull
    private Integer year;
    @Json(name = "month")
    @DecimalMin("1")
    @DecimalMax("12")
    @NotNull
    private Integer month;
    /**
     * The 1–31 bound applies to every month, so day 31 with month 2 still passes the declared
     * constraints.
     */
    @Json(name = "day")
    @DecimalMin("1")
    @DecimalMax("31")
    @NotNull
    private Integer day;
    @Json(name = "text")
    @NotNull
    private String text;
    @Json(name = "formattedText")
    @NotNull
    private String formattedText;
    /**
     * Starts at -1, the declared minimum. setConfidence can still store null or an out-of-range
     * value, which only a bean validator would reject.
     */
    @Json(name = "confidence")
    @DecimalMin("-1")
    @DecimalMax("100")
    @NotNull
    private Integer confidence = -1;

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFormattedText() {
        return formattedText;
    }

    public void setFormattedText(String formattedText) {
        this.formattedText = formattedText;
    }

    public Integer getConfidence() {
        return confidence;
    }

    public void setConfidence(Integer confidence) {
        this.confidence = confidence;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Fields are printed in declaration order, with each null field shown as <null>. The
        // identity hash in hex keeps the strings of two equal instances apart.
        ClassNameAppender.appendClassNameAndChar(DateValue.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("year");
        sb.append('=');
        Object yearField;
        Object yearText = ((yearField = this.year) == null ? "<null>" : yearField);
        ObjectStringAppender.appendFourParts(sb, yearText, ',', "month", '=');
        Object monthField;
        Object monthText = ((monthField = this.month) == null ? "<null>" : monthField);
        ObjectStringAppender.appendFourParts(sb, monthText, ',', "day", '=');
        Object dayField;
        Object dayText = ((dayField = this.day) == null ? "<null>" : dayField);
        ObjectStringAppender.appendFourParts(sb, dayText, ',', "text", '=');
        String textValue;
        String textField;
        String formattedTextField;
        // text and formattedText are Strings, so they use StringAppender, while the integer fields
        // go through ObjectStringAppender.
        if ((textField = this.text) == null) {
            textValue = "<null>";
        }
        else {
            textValue = textField;
        }
        StringAppender.appendFourStrings(sb, textValue, ',', "formattedText", '=');
        String formattedTextValue;
        if ((formattedTextField = this.formattedText) == null) {
            formattedTextValue = "<null>";
        }
        else {
            formattedTextValue = formattedTextField;
        }
        StringAppender.appendFourStrings(sb, formattedTextValue, ',', "confidence", '=');
        Object confidenceField;
        Object confidenceText = ((confidenceField = this.confidence) == null ? "<null>" : confidenceField);
        // Replace a trailing separator with the closing bracket
        char lastChar = AppendAndPeekChar.appendAndCharAt(sb, confidenceText, ',', 1);
        if (lastChar == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        }
        else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        Integer monthField;
        Integer yearField;
        Integer confidenceField;
        String formattedTextField;
        String textField;
        Integer dayField;
        int monthHash = (monthField = this.month) == null ? 0 : monthField.hashCode();
        int yearHash = (yearField = this.year) == null ? 0 : yearField.hashCode();
        int result = (31 + monthHash) * 31;
        // Fields are mixed in the order month, year, confidence, formattedText, text, day, and a
        // null field counts as 0. Int arithmetic wraps silently on overflow. For a fresh instance,
        // where only confidence is set (to -1), the steps are 31*31=961, then 961*31-1=29790, then
        // multiplying by 31 three more times gives 887473890.
        return ((((result + yearHash) * 31 + ((confidenceField = this.confidence) == null ? 0 : confidenceField.hashCode())) * 31 + (((formattedTextField = this.formattedText) == null) ? 0 : formattedTextField.hashCode())) * 31 + (((textField = this.text) == null) ? 0 : textField.hashCode())) * 31 + (((dayField = this.day) == null) ? 0 : dayField.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DateValue)) {
            return false;
        }
        DateValue dateValue = (DateValue) obj;
        Integer thisMonth;
        Integer otherMonth;
        Integer thisYear;
        Integer otherYear;
        Integer thisConfidence;
        Integer otherConfidence;
        String thisFormattedText;
        String otherFormattedText;
        String thisText;
        String otherText;
        Integer thisDay;
        Integer otherDay;
        // All six fields are compared in the same order as in hashCode. Each is checked by
        // reference first, which covers two nulls, and then by equals on this side. The && chain
        // stops at the first mismatch. instanceof rejects null and lets subclasses match.
        return ((thisMonth = this.month) == (otherMonth = dateValue.month) || thisMonth != null && thisMonth.equals(otherMonth))
                && ((thisYear = this.year) == (otherYear = dateValue.year) || thisYear != null && thisYear.equals(otherYear))
                && ((thisConfidence = this.confidence) == (otherConfidence = dateValue.confidence) || thisConfidence != null && thisConfidence.equals(otherConfidence))
                && ((thisFormattedText = this.formattedText) == (otherFormattedText = dateValue.formattedText) || thisFormattedText != null && thisFormattedText.equals(otherFormattedText))
                && ((thisText = this.text) == (otherText = dateValue.text) || thisText != null && thisText.equals(otherText))
                && ((thisDay = this.day) == (otherDay = dateValue.day) || thisDay != null && thisDay.equals(otherDay));
    }

}
