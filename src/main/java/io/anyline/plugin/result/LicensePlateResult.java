/*
 * Models a plate reading from JSON: country and plate text, an optional state or territory area,
 * and vehicle inspection flags with year and month kept as strings. Area maps each JSON label to
 * one enum constant. The mapping runs through @Json for JSON and through a label table built once
 * at class load for fromValue. String fields start empty and the flags start false, so area is the
 * only field that is null on a new instance. equals, hashCode and toString all cover the same
 * seven fields.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import java.util.HashMap;

import javax.validation.constraints.NotNull;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppender;

public class LicensePlateResult {

    @Json(name = "country")
    @NotNull
    private String country = "";
    /**
     * No default and no constraint, so area stays null unless JSON or setArea supplies it, and
     * validation still passes.
     */
    @Json(name = "area")
    private Area area;
    @Json(name = "plateText")
    @NotNull
    private String plateText = "";
    /**
     * Boolean.valueOf(false) is the shared Boolean.FALSE. Because the flag is a boxed Boolean it
     * can also be set to null, which toString prints as <null> and equals matches only with
     * another null.
     */
    @Json(name = "vehicleInspectionFound")
    private Boolean vehicleInspectionFound = Boolean.valueOf(false);
    /**
     * Year and month are free-form strings, empty by default; nothing here checks their format or
     * range.
     */
    @Json(name = "vehicleInspectionYear")
    private String vehicleInspectionYear = "";
    @Json(name = "vehicleInspectionMonth")
    private String vehicleInspectionMonth = "";
    @Json(name = "vehicleInspectionValid")
    private Boolean vehicleInspectionValid = Boolean.valueOf(false);
    
    public String getCountry() {
        return country;
    }
    
    public void setCountry(String country) {
        this.country = country;
    }
    
    public Area getArea() {
        return area;
    }
    
    public void setArea(Area area) {
        this.area = area;
    }
    
    public String getPlateText() {
        return plateText;
    }
    
    public void setPlateText(String plateText) {
        this.plateText = plateText;
    }
    
    public Boolean getVehicleInspectionFound() {
        return vehicleInspectionFound;
    }
    
    public void setVehicleInspectionFound(Boolean vehicleInspectionFound) {
        this.vehicleInspectionFound = vehicleInspectionFound;
    }
    
    public String getVehicleInspectionYear() {
        return vehicleInspectionYear;
    }
    
    public void setVehicleInspectionYear(String vehicleInspectionYear) {
        this.vehicleInspectionYear = vehicleInspectionYear;
    }
    
    public String getVehicleInspectionMonth() {
        return vehicleInspectionMonth;
    }
    
    public void setVehicleInspectionMonth(String vehicleInspectionMonth) {
        this.vehicleInspectionMonth = vehicleInspectionMonth;
    }
    
    public Boolean getVehicleInspectionValid() {
        return vehicleInspectionValid;
    }
    
    public void setVehicleInspectionValid(Boolean vehicleInspectionValid) {
        this.vehicleInspectionValid = vehicleInspectionValid;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The identity hash in the header differs per instance, so equal results produce different
        // strings.
        ClassNameAppender.appendClassNameAndChar(LicensePlateResult.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("country");
        sb.append('=');
        String countryValue = this.country;
        StringAppender.appendFourStrings(sb, ((countryValue == null)?"<null>":countryValue), ',', "area", '=');
        Object areaValue = this.area;
        ObjectStringAppender.appendFourParts(sb, ((areaValue == null)?"<null>":areaValue), ',', "plateText", '=');
        String plateTextValue = this.plateText;
        StringAppender.appendFourStrings(sb, ((plateTextValue == null)?"<null>":plateTextValue), ',', "vehicleInspectionFound", '=');
        Object vehicleInspectionFoundValue = this.vehicleInspectionFound;
        ObjectStringAppender.appendFourParts(sb, ((vehicleInspectionFoundValue == null)?"<null>":vehicleInspectionFoundValue), ',', "vehicleInspectionYear", '=');
        String vehicleInspectionYearValue = this.vehicleInspectionYear;
        StringAppender.appendFourStrings(sb, ((vehicleInspectionYearValue == null)?"<null>":vehicleInspectionYearValue), ',', "vehicleInspectionMonth", '=');
        String vehicleInspectionMonthValue = this.vehicleInspectionMonth;
        StringAppender.appendFourStrings(sb, ((vehicleInspectionMonthValue == null)?"<null>":vehicleInspectionMonthValue), ',', "vehicleInspectionValid", '=');
        Object vehicleInspectionValidValue = this.vehicleInspectionValid;
        // vehicleInspectionValid is last; if the helper reports ',', that comma is overwritten
        // with ']', otherwise ']' is appended so the text still closes.
        if (AppendAndPeekChar.appendAndCharAt(sb, ((vehicleInspectionValidValue == null)?"<null>":vehicleInspectionValidValue), ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = 1;
        // area contributes Enum.hashCode, which is identity-based, so this hash can differ between
        // JVM runs for equal data. Use it within one process, such as for hash map keys, and never
        // persist it.
        result = ((result* 31)+((this.area == null)? 0 :this.area.hashCode()));
        result = ((result* 31)+((this.country == null)? 0 :this.country.hashCode()));
        result = ((result* 31)+((this.vehicleInspectionFound == null)? 0 :this.vehicleInspectionFound.hashCode()));
        result = ((result* 31)+((this.plateText == null)? 0 :this.plateText.hashCode()));
        result = ((result* 31)+((this.vehicleInspectionMonth == null)? 0 :this.vehicleInspectionMonth.hashCode()));
        result = ((result* 31)+((this.vehicleInspectionYear == null)? 0 :this.vehicleInspectionYear.hashCode()));
        result = ((result* 31)+((this.vehicleInspectionValid == null)? 0 :this.vehicleInspectionValid.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof LicensePlateResult) == false) {
            return false;
        }
        LicensePlateResult rhs = ((LicensePlateResult) other);
        // Each of the seven fields matches when both sides share the reference, which covers both
        // null, or when this side's equals accepts the other; a null on one side only is a
        // mismatch.
        return ((((((((this.area == rhs.area)||((this.area!= null)&&this.area.equals(rhs.area)))&&((this.country == rhs.country)||((this.country!= null)&&this.country.equals(rhs.country))))&&((this.vehicleInspectionFound == rhs.vehicleInspectionFound)||((this.vehicleInspectionFound!= null)&&this.vehicleInspectionFound.equals(rhs.vehicleInspectionFound))))&&((this.plateText == rhs.plateText)||((this.plateText!= null)&&this.plateText.equals(rhs.plateText))))&&((this.vehicleInspectionMonth == rhs.vehicleInspectionMonth)||((this.vehicleInspectionMonth!= null)&&this.vehicleInspectionMonth.equals(rhs.vehicleInspectionMonth))))&&((this.vehicleInspectionYear == rhs.vehicleInspectionYear)||((this.vehicleInspectionYear!= null)&&this.vehicleInspectionYear.equals(rhs.vehicleInspectionYear))))&&((this.vehicleInspectionValid == rhs.vehicleInspectionValid)||((this.vehicleInspectionValid!= null)&&this.vehicleInspectionValid.equals(rhs.vehicleInspectionValid))));
    }

    
    public enum Area {

        @Json(name = "Alabama")
        ALABAMA("Alabama"),
        @Json(name = "Alaska")
        ALASKA("Alaska"),
        @Json(name = "American Samoa")
        AMERICAN_SAMOA("American Samoa"),
        @Json(name = "Arizona")
        ARIZONA("Arizona"),
        @Json(name = "Arkansas")
        ARKANSAS("Arkansas"),
        @Json(name = "California")
        CALIFORNIA("California"),
        @Json(name = "Colorado")
        COLORADO("Colorado"),
        @Json(name = "Connecticut")
        CONNECTICUT("Connecticut"),
        @Json(name = "Delaware")
        DELAWARE("Delaware"),
        @Json(name = "District of Columbia")
        DISTRICT_OF_COLUMBIA("District of Columbia"),
        @Json(name = "Florida")
        FLORIDA("Florida"),
        @Json(name = "Georgia")
        GEORGIA("Georgia"),
        @Json(name = "Guam")
        GUAM("Guam"),
        @Json(name = "Hawaii")
        HAWAII("Hawaii"),
        @Json(name = "Idaho")
        IDAHO("Idaho"),
        @Json(name = "Illinois")
        ILLINOIS("Illinois"),
        @Json(name = "Indiana")
        INDIANA("Indiana"),
        @Json(name = "Iowa")
        IOWA("Iowa"),
        @Json(name = "Kansas")
        KANSAS("Kansas"),
        @Json(name = "Kentucky")
        KENTUCKY("Kentucky"),
        @Json(name = "Louisiana")
        LOUISIANA("Louisiana"),
        @Json(name = "Maine")
        MAINE("Maine"),
        @Json(name = "Maryland")
        MARYLAND("Maryland"),
        @Json(name = "Massachusetts")
        MASSACHUSETTS("Massachusetts"),
        @Json(name = "Michigan")
        MICHIGAN("Michigan"),
        @Json(name = "Minnesota")
        MINNESOTA("Minnesota"),
        @Json(name = "Mississippi")
        MISSISSIPPI("Mississippi"),
        @Json(name = "Missouri")
        MISSOURI("Missouri"),
        @Json(name = "Montana")
        MONTANA("Montana"),
        @Json(name = "Nebraska")
        NEBRASKA("Nebraska"),
        @Json(name = "Nevada")
        NEVADA("Nevada"),
        @Json(name = "New Hampshire")
        NEW_HAMPSHIRE("New Hampshire"),
        @Json(name = "New Jersey")
        NEW_JERSEY("New Jersey"),
        @Json(name = "New Mexico")
        NEW_MEXICO("New Mexico"),
        @Json(name = "New York")
        NEW_YORK("New York"),
        @Json(name = "North Carolina")
        NORTH_CAROLINA("North Carolina"),
        @Json(name = "North Dakota")
        NORTH_DAKOTA("North Dakota"),
        @Json(name = "Ohio")
        OHIO("Ohio"),
        @Json(name = "Oklahoma")
        OKLAHOMA("Oklahoma"),
        @Json(name = "Oregon")
        OREGON("Oregon"),
        @Json(name = "Pennsylvania")
        PENNSYLVANIA("Pennsylvania"),
        @Json(name = "Puerto Rico")
        PUERTO_RICO("Puerto Rico"),
        @Json(name = "Rhode Island")
        RHODE_ISLAND("Rhode Island"),
        @Json(name = "South Carolina")
        SOUTH_CAROLINA("South Carolina"),
        @Json(name = "South Dakota")
        SOUTH_DAKOTA("South Dakota"),
        @Json(name = "Tennessee")
        TENNESSEE("Tennessee"),
        @Json(name = "Texas")
        TEXAS("Texas"),
        @Json(name = "Utah")
        UTAH("Utah"),
        @Json(name = "Vermont")
        VERMONT("Vermont"),
        @Json(name = "Virginia")
        VIRGINIA("Virginia"),
        @Json(name = "Washington")
        WASHINGTON("Washington"),
        @Json(name = "West Virginia")
        WEST_VIRGINIA("West Virginia"),
        @Json(name = "Wisconsin")
        WISCONSIN("Wisconsin"),
        @Json(name = "Wyoming")
        WYOMING("Wyoming");
        private final String label;
        /**
         * Label-to-constant table filled once by the static block below. The constants are created
         * before that block runs, so values() already returns all of them there.
         */
        private final static HashMap<String, Area> areasByLabel;

        static {
            areasByLabel = new HashMap<String, Area>();
            Area[] areas = values();
            int length = areas.length;
            for (int i = 0; i < length; ++i) {
                Area area = areas[i];
                // Every label shown here is distinct, so each put adds a new key and fromValue can
                // reach every constant.
                Area.areasByLabel.put(area.label, area);
            }
        }

        private Area(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            // Returns the label, not the constant name, so string conversion of NEW_YORK yields
            // New York.
            return this.label;
        }

        /**
         * Gives the same label as toString and pairs with fromValue, so Area.fromValue(a.value())
         * returns a for every constant.
         */
        public String value() {
            return this.label;
        }

        /**
         * Exact, case-sensitive lookup: fromValue("Texas") gives TEXAS, but "texas" throws
         * IllegalArgumentException with the input as its message. null also throws, because
         * HashMap.get(null) finds no entry here.
         */
        public static Area fromValue(String value) {
            final Area area = areasByLabel.get(value);
            if (area != null) {
                return area;
            }
            throw new IllegalArgumentException(value);
        }

    }

}
