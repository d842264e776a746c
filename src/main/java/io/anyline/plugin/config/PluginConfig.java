/*
 * Holds one plugin's configuration as read from JSON, with Moshi's @Json annotations mapping each
 * JSON key to a field: an id, two scan-start settings, a list of start variables and fifteen
 * nested config objects. The nested objects and the list carry @Valid, so a javax.validation
 * validator run on this object also checks inside them. The getters and setters do no checking of
 * their own, so the range limits apply only when such a validator is run. toString, hashCode and
 * equals all cover the same nineteen fields, and hashCode and equals visit them in one shared
 * order.
 */
package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppender;

public class PluginConfig {

    /**
     * Has no validation annotation, so null and any string are accepted; toString prints a null id
     * as <null>.
     */
    @Json(name = "id")
    private String id;

    /**
     * Starts as true on every new instance, but as a boxed Boolean it can be set to null through
     * the setter, and equals and hashCode then treat null as a value of its own.
     */
    @Json(name = "cancelOnResult")
    private Boolean cancelOnResult = true;

    @Json(name = "startScanDelay")
    @DecimalMin("0")
    @DecimalMax("1000000")
    private Integer startScanDelay = 0;

    @Json(name = "startVariables")
    @Valid
    private List<StartVariable> startVariables = new ArrayList<>();

    @Json(name = "barcodeConfig")
    @Valid
    private BarcodeConfig barcodeConfig;

    @Json(name = "meterConfig")
    @Valid
    private MeterConfig meterConfig;

    @Json(name = "odometerConfig")
    @Valid
    private OdometerConfig odometerConfig;

    @Json(name = "universalIdConfig")
    @Valid
    private UniversalIdConfig universalIdConfig;

    @Json(name = "mrzConfig")
    @Valid
    private MrzConfig mrzConfig;

    @Json(name = "japaneseLandingPermissionConfig")
    @Valid
    private JapaneseLandingPermissionConfig japaneseLandingPermissionConfig;

    @Json(name = "vehicleRegistrationCertificateConfig")
    @Valid
    private VehicleRegistrationCertificateConfig vehicleRegistrationCertificateConfig;

    @Json(name = "licensePlateConfig")
    @Valid
    private LicensePlateConfig licensePlateConfig;

    @Json(name = "tinConfig")
    @Valid
    private TinConfig tinConfig;

    @Json(name = "tireSizeConfig")
    @Valid
    private TireSizeConfig tireSizeConfig;

    @Json(name = "commercialTireIdConfig")
    @Valid
    private CommercialTireIdConfig commercialTireIdConfig;

    @Json(name = "tireMakeConfig")
    @Valid
    private TireMakeConfig tireMakeConfig;

    @Json(name = "vinConfig")
    @Valid
    private VinConfig vinConfig;

    @Json(name = "containerConfig")
    @Valid
    private ContainerConfig containerConfig;

    @Json(name = "ocrConfig")
    @Valid
    private OcrConfig ocrConfig;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getCancelOnResult() {
        return this.cancelOnResult;
    }

    public void setCancelOnResult(Boolean cancelOnResult) {
        this.cancelOnResult = cancelOnResult;
    }

    public Integer getStartScanDelay() {
        return this.startScanDelay;
    }

    /**
     * Stores any value, including ones outside 0..1000000 and null; only a validator run reports
     * an out-of-range delay.
     */
    public void setStartScanDelay(Integer startScanDelay) {
        this.startScanDelay = startScanDelay;
    }

    /**
     * Returns the field itself, not a copy, so a caller that adds or removes elements changes this
     * config, its equality and its hash code.
     */
    public List<StartVariable> getStartVariables() {
        return this.startVariables;
    }

    /**
     * Stores the reference as given; passing null replaces the default empty list, after which
     * getStartVariables returns null.
     */
    public void setStartVariables(List<StartVariable> startVariables) {
        this.startVariables = startVariables;
    }

    public BarcodeConfig getBarcodeConfig() {
        return this.barcodeConfig;
    }

    public void setBarcodeConfig(BarcodeConfig barcodeConfig) {
        this.barcodeConfig = barcodeConfig;
    }

    public MeterConfig getMeterConfig() {
        return this.meterConfig;
    }

    public void setMeterConfig(MeterConfig meterConfig) {
        this.meterConfig = meterConfig;
    }

    public OdometerConfig getOdometerConfig() {
        return this.odometerConfig;
    }

    public void setOdometerConfig(OdometerConfig odometerConfig) {
        this.odometerConfig = odometerConfig;
    }

    public UniversalIdConfig getUniversalIdConfig() {
        return this.universalIdConfig;
    }

    public void setUniversalIdConfig(UniversalIdConfig universalIdConfig) {
        this.universalIdConfig = universalIdConfig;
    }

    public MrzConfig getMrzConfig() {
        return this.mrzConfig;
    }

    public void setMrzConfig(MrzConfig mrzConfig) {
        this.mrzConfig = mrzConfig;
    }

    public JapaneseLandingPermissionConfig getJapaneseLandingPermissionConfig() {
        return this.japaneseLandingPermissionConfig;
    }

    public void setJapaneseLandingPermissionConfig(JapaneseLandingPermissionConfig japaneseLandingPermissionConfig) {
        this.japaneseLandingPermissionConfig = japaneseLandingPermissionConfig;
    }

    public VehicleRegistrationCertificateConfig getVehicleRegistrationCertificateConfig() {
        return this.vehicleRegistrationCertificateConfig;
    }

    public void setVehicleRegistrationCertificateConfig(VehicleRegistrationCertificateConfig vehicleRegistrationCertificateConfig) {
        this.vehicleRegistrationCertificateConfig = vehicleRegistrationCertificateConfig;
    }

    public LicensePlateConfig getLicensePlateConfig() {
        return this.licensePlateConfig;
    }

    public void setLicensePlateConfig(LicensePlateConfig licensePlateConfig) {
        this.licensePlateConfig = licensePlateConfig;
    }

    public TinConfig getTinConfig() {
        return this.tinConfig;
    }

    public void setTinConfig(TinConfig tinConfig) {
        this.tinConfig = tinConfig;
    }

    public TireSizeConfig getTireSizeConfig() {
        return this.tireSizeConfig;
    }

    public void setTireSizeConfig(TireSizeConfig tireSizeConfig) {
        this.tireSizeConfig = tireSizeConfig;
    }

    public CommercialTireIdConfig getCommercialTireIdConfig() {
        return this.commercialTireIdConfig;
    }

    public void setCommercialTireIdConfig(CommercialTireIdConfig commercialTireIdConfig) {
        this.commercialTireIdConfig = commercialTireIdConfig;
    }

    public TireMakeConfig getTireMakeConfig() {
        return this.tireMakeConfig;
    }

    public void setTireMakeConfig(TireMakeConfig tireMakeConfig) {
        this.tireMakeConfig = tireMakeConfig;
    }

    public VinConfig getVinConfig() {
        return this.vinConfig;
    }

    public void setVinConfig(VinConfig vinConfig) {
        this.vinConfig = vinConfig;
    }

    public ContainerConfig getContainerConfig() {
        return this.containerConfig;
    }

    public void setContainerConfig(ContainerConfig containerConfig) {
        this.containerConfig = containerConfig;
    }

    public OcrConfig getOcrConfig() {
        return this.ocrConfig;
    }

    public void setOcrConfig(OcrConfig ocrConfig) {
        this.ocrConfig = ocrConfig;
    }

    @Override
    public String toString() {
        // The output starts with the class name, an '@' and the hex identity hash, then lists the
        // fields in declaration order with <null> in place of each null value.
        StringBuilder sb = new StringBuilder();
        // System.identityHashCode is used instead of hashCode, so two configs that are equal still
        // print different hex prefixes.
        ClassNameAppender.appendClassNameAndChar(PluginConfig.class, sb, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("id");
        sb.append('=');
        // Only id is held as a String here; every later field goes through the shared Object
        // variable so that one helper signature serves fields of every type.
        String idText = this.id;
        if (idText == null) {
            idText = "<null>";
        }

        // Each helper call is given the value read just before it, then a comma, the next field's
        // name and '='. Each value is therefore written one call after it is read, and moving or
        // removing a field means editing the two calls around it.
        StringAppender.appendFourStrings(sb, idText, ',', "cancelOnResult", '=');
        Object value = this.cancelOnResult;
        if (value == null) {
            value = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, value, ',', "startScanDelay", '=');
        value = this.startScanDelay;
        if (value == null) {
            value = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, value, ',', "startVariables", '=');
        value = this.startVariables;
        if (value == null) {
            value = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, value, ',', "barcodeConfig", '=');
        value = this.barcodeConfig;
        if (value == null) {
            value = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, value, ',', "meterConfig", '=');
        value = this.meterConfig;
        if (value == null) {
            value = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, value, ',', "odometerConfig", '=');
        value = this.odometerConfig;
        if (value == null) {
            value = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, value, ',', "universalIdConfig", '=');
        value = this.universalIdConfig;
        if (value == null) {
            value = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, value, ',', "mrzConfig", '=');
        value = this.mrzConfig;
        if (value == null) {
            value = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, value, ',', "japaneseLandingPermissionConfig", '=');
        value = this.japaneseLandingPermissionConfig;
        if (value == null) {
            value = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, value, ',', "vehicleRegistrationCertificateConfig", '=');
        value = this.vehicleRegistrationCertificateConfig;
        if (value == null) {
            value = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, value, ',', "licensePlateConfig", '=');
        value = this.licensePlateConfig;
        if (value == null) {
            value = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, value, ',', "tinConfig", '=');
        value = this.tinConfig;
        if (value == null) {
            value = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, value, ',', "tireSizeConfig", '=');
        value = this.tireSizeConfig;
        if (value == null) {
            value = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, value, ',', "commercialTireIdConfig", '=');
        value = this.commercialTireIdConfig;
        if (value == null) {
            value = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, value, ',', "tireMakeConfig", '=');
        value = this.tireMakeConfig;
        if (value == null) {
            value = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, value, ',', "vinConfig", '=');
        value = this.vinConfig;
        if (value == null) {
            value = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, value, ',', "containerConfig", '=');
        value = this.containerConfig;
        if (value == null) {
            value = "<null>";
        }

        ObjectStringAppender.appendFourParts(sb, value, ',', "ocrConfig", '=');
        value = this.ocrConfig;
        if (value == null) {
            value = "<null>";
        }

        // ocrConfig, the last value, is passed here together with a comma. If the character this
        // call returns is a comma, the character one position from the end is set to ']';
        // otherwise ']' is appended.
        if (AppendAndPeekChar.appendAndCharAt(sb, value, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(sb, 1, ']');
        } else {
            sb.append(']');
        }

        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Combines the field hashes in the usual 31-multiplier way. Starting from 1, each field in
        // turn multiplies the running total by 31 and adds its own hash, or 0 when it is null. If
        // all nineteen fields were null the result would be 31 to the 19th power, wrapped in int
        // arithmetic.
        int result = 1;
        int start = result * 31;
        Object field = this.startVariables;
        // Int overflow wraps around silently; only consistency with equals matters, so this is
        // harmless.
        int hash = start + (field == null ? 0 : field.hashCode());
        hash *= 31;
        field = this.containerConfig;
        hash += field == null ? 0 : field.hashCode();
        hash *= 31;
        field = this.licensePlateConfig;
        hash += field == null ? 0 : field.hashCode();
        hash *= 31;
        field = this.vinConfig;
        hash += field == null ? 0 : field.hashCode();
        hash *= 31;
        field = this.universalIdConfig;
        hash += field == null ? 0 : field.hashCode();
        hash *= 31;
        field = this.ocrConfig;
        hash += field == null ? 0 : field.hashCode();
        hash *= 31;
        field = this.odometerConfig;
        hash += field == null ? 0 : field.hashCode();
        hash *= 31;
        // Boxed fields add their wrapper hash, for example 1231 for Boolean.TRUE and 0 for an
        // Integer of 0, and an empty startVariables list adds 1. A new default instance therefore
        // hashes differently from an all-null one.
        field = this.cancelOnResult;
        hash += field == null ? 0 : field.hashCode();
        hash *= 31;
        field = this.mrzConfig;
        hash += field == null ? 0 : field.hashCode();
        hash *= 31;
        field = this.commercialTireIdConfig;
        hash += field == null ? 0 : field.hashCode();
        hash *= 31;
        field = this.barcodeConfig;
        hash += field == null ? 0 : field.hashCode();
        hash *= 31;
        field = this.tinConfig;
        hash += field == null ? 0 : field.hashCode();
        hash *= 31;
        field = this.vehicleRegistrationCertificateConfig;
        hash += field == null ? 0 : field.hashCode();
        hash *= 31;
        field = this.startScanDelay;
        hash += field == null ? 0 : field.hashCode();
        hash *= 31;
        field = this.meterConfig;
        hash += field == null ? 0 : field.hashCode();
        hash *= 31;
        field = this.tireSizeConfig;
        hash += field == null ? 0 : field.hashCode();
        hash *= 31;
        field = this.tireMakeConfig;
        hash += field == null ? 0 : field.hashCode();
        hash *= 31;
        // A String's hash depends only on its characters, so equal ids contribute equally no
        // matter which instance holds them.
        field = this.id;
        hash += field == null ? 0 : field.hashCode();
        hash *= 31;
        field = this.japaneseLandingPermissionConfig;
        hash += field == null ? 0 : field.hashCode();
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference returns at once. The instanceof test also rejects null, so equals(null)
        // is false without reaching any field.
        if (other == this) {
            return true;
        } else if (!(other instanceof PluginConfig)) {
            return false;
        } else {
            // Fields are compared in the same order hashCode uses. The first mismatch skips every
            // remaining nested check and falls to the final return false.
            PluginConfig rhs = (PluginConfig)other;
            // Each test accepts the same reference or two nulls through ==, and otherwise calls
            // equals only on a non-null left side. A null here against a non-null value there is
            // therefore unequal, and nothing is dereferenced on null.
            Object mine = this.startVariables;
            Object theirs = rhs.startVariables;
            // List equality compares elements pairwise in order, so the same start variables in a
            // different order make two configs unequal.
            if (mine == theirs || mine != null && mine.equals(theirs)) {
                mine = this.containerConfig;
                theirs = rhs.containerConfig;
                if (mine == theirs || mine != null && mine.equals(theirs)) {
                    mine = this.licensePlateConfig;
                    theirs = rhs.licensePlateConfig;
                    if (mine == theirs || mine != null && mine.equals(theirs)) {
                        mine = this.vinConfig;
                        theirs = rhs.vinConfig;
                        if (mine == theirs || mine != null && mine.equals(theirs)) {
                            mine = this.universalIdConfig;
                            theirs = rhs.universalIdConfig;
                            if (mine == theirs || mine != null && mine.equals(theirs)) {
                                mine = this.ocrConfig;
                                theirs = rhs.ocrConfig;
                                if (mine == theirs || mine != null && mine.equals(theirs)) {
                                    mine = this.odometerConfig;
                                    theirs = rhs.odometerConfig;
                                    if (mine == theirs || mine != null && mine.equals(theirs)) {
                                        mine = this.cancelOnResult;
                                        theirs = rhs.cancelOnResult;
                                        if (mine == theirs || mine != null && mine.equals(theirs)) {
                                            mine = this.mrzConfig;
                                            theirs = rhs.mrzConfig;
                                            if (mine == theirs || mine != null && mine.equals(theirs)) {
                                                mine = this.commercialTireIdConfig;
                                                theirs = rhs.commercialTireIdConfig;
                                                if (mine == theirs || mine != null && mine.equals(theirs)) {
                                                    mine = this.barcodeConfig;
                                                    theirs = rhs.barcodeConfig;
                                                    if (mine == theirs || mine != null && mine.equals(theirs)) {
                                                        mine = this.tinConfig;
                                                        theirs = rhs.tinConfig;
                                                        if (mine == theirs || mine != null && mine.equals(theirs)) {
                                                            mine = this.vehicleRegistrationCertificateConfig;
                                                            theirs = rhs.vehicleRegistrationCertificateConfig;
                                                            if (mine == theirs || mine != null && mine.equals(theirs)) {
                                                                // The boxed delays are compared with equals when the
                                                                // references differ, so equal values match even when
                                                                // they are not the same cached Integer instance.
                                                                mine = this.startScanDelay;
                                                                theirs = rhs.startScanDelay;
                                                                if (mine == theirs || mine != null && mine.equals(theirs)) {
                                                                    mine = this.meterConfig;
                                                                    theirs = rhs.meterConfig;
                                                                    if (mine == theirs || mine != null && mine.equals(theirs)) {
                                                                        mine = this.tireSizeConfig;
                                                                        theirs = rhs.tireSizeConfig;
                                                                        if (mine == theirs || mine != null && mine.equals(theirs)) {
                                                                            mine = this.tireMakeConfig;
                                                                            theirs = rhs.tireMakeConfig;
                                                                            if (mine == theirs || mine != null && mine.equals(theirs)) {
                                                                                mine = this.id;
                                                                                theirs = rhs.id;
                                                                                if (mine == theirs || mine != null && mine.equals(theirs)) {
                                                                                    mine = this.japaneseLandingPermissionConfig;
                                                                                    theirs = rhs.japaneseLandingPermissionConfig;
                                                                                    if (mine == theirs || mine != null && mine.equals(theirs)) {
                                                                                        // Reached only when all nineteen field pairs
                                                                                        // matched.
                                                                                        return true;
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

            // Reached when any one of the nineteen comparisons failed.
            return false;
        }
    }
}
