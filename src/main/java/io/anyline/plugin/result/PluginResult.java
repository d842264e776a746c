/*
 * Collects one scan result: a blob key, a plugin ID, a crop rectangle, a confidence score and
 * fifteen typed sub-results. Moshi maps each field from the JSON key of the same name, and @Valid
 * cascades Bean Validation into the nested objects. All fields start null except confidence, which
 * starts at -1, and nothing here requires exactly one sub-result to be set. toString, hashCode and
 * equals each walk all nineteen fields. A new field has to be handled in all three so that equal
 * objects keep equal hashes.
 */
package io.anyline.plugin.result;

import com.squareup.moshi.Json;

import javax.validation.Valid;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;

import thirdparty.charappend.AppendAndPeekChar;
import thirdparty.charappend.ClassNameAppender;
import thirdparty.charappend.CharSetter;
import thirdparty.charappend.ObjectStringAppender;
import thirdparty.charappend.StringAppender;

public class PluginResult {

    /**
     * No format is checked on this key. Any string, or null, is stored and compared with
     * String.equals.
     */
    @Json(name = "blobKey")
    private String blobKey;
    @Json(name = "pluginID")
    private String pluginID;
    @Json(name = "cropRect")
    @Valid
    private CropRect cropRect;
    /**
     * The range is inclusive, -1 to 100, and the starting value of -1 sits on its lower bound. An
     * instance made with the no-argument constructor therefore already satisfies both constraints.
     * An explicit null also passes, because these two constraints treat null as valid.
     */
    @Json(name = "confidence")
    @DecimalMin("-1")
    @DecimalMax("100")
    private Integer confidence = -1;
    /**
     * This and the fourteen sub-result fields after it are independent. Setting one neither clears
     * nor checks any other.
     */
    @Json(name = "barcodeResult")
    @Valid
    private BarcodeResult barcodeResult;
    @Json(name = "universalIdResult")
    @Valid
    private UniversalIdResult universalIdResult;
    @Json(name = "vehicleRegistrationCertificateResult")
    @Valid
    private VehicleRegistrationCertificateResult vehicleRegistrationCertificateResult;
    @Json(name = "mrzResult")
    @Valid
    private MrzResult mrzResult;
    @Json(name = "licensePlateResult")
    @Valid
    private LicensePlateResult licensePlateResult;
    @Json(name = "japaneseLandingPermissionResult")
    @Valid
    private JapaneseLandingPermissionResult japaneseLandingPermissionResult;
    @Json(name = "meterResult")
    @Valid
    private MeterResult meterResult;
    @Json(name = "odometerResult")
    @Valid
    private OdometerResult odometerResult;
    @Json(name = "ocrResult")
    @Valid
    private OcrResult ocrResult;
    @Json(name = "tinResult")
    @Valid
    private TinResult tinResult;
    @Json(name = "tireSizeResult")
    @Valid
    private TireSizeResult tireSizeResult;
    @Json(name = "tireMakeResult")
    @Valid
    private TireMakeResult tireMakeResult;
    @Json(name = "commercialTireIdResult")
    @Valid
    private CommercialTireIdResult commercialTireIdResult;
    @Json(name = "containerResult")
    @Valid
    private ContainerResult containerResult;
    @Json(name = "vinResult")
    @Valid
    private VinResult vinResult;

    public String getBlobKey() {
        return blobKey;
    }

    public void setBlobKey(String blobKey) {
        this.blobKey = blobKey;
    }

    public String getPluginID() {
        return pluginID;
    }

    public void setPluginID(String pluginID) {
        this.pluginID = pluginID;
    }

    public CropRect getCropRect() {
        return cropRect;
    }

    /**
     * Like every setter here, this stores the caller's reference itself, not a copy.
     */
    public void setCropRect(CropRect cropRect) {
        this.cropRect = cropRect;
    }

    /**
     * Returns the boxed value, which can be null after setConfidence(null). Unboxing it to int
     * would then throw NullPointerException.
     */
    public Integer getConfidence() {
        return confidence;
    }

    /**
     * Stores any Integer, including null or numbers outside -1 to 100. The range is only reported
     * when a validator is run on the object.
     */
    public void setConfidence(Integer confidence) {
        this.confidence = confidence;
    }

    public BarcodeResult getBarcodeResult() {
        return barcodeResult;
    }

    public void setBarcodeResult(BarcodeResult barcodeResult) {
        this.barcodeResult = barcodeResult;
    }

    public UniversalIdResult getUniversalIdResult() {
        return universalIdResult;
    }

    public void setUniversalIdResult(UniversalIdResult universalIdResult) {
        this.universalIdResult = universalIdResult;
    }

    public VehicleRegistrationCertificateResult getVehicleRegistrationCertificateResult() {
        return vehicleRegistrationCertificateResult;
    }

    public void setVehicleRegistrationCertificateResult(VehicleRegistrationCertificateResult vehicleRegistrationCertificateResult) {
        this.vehicleRegistrationCertificateResult = vehicleRegistrationCertificateResult;
    }

    public MrzResult getMrzResult() {
        return mrzResult;
    }

    public void setMrzResult(MrzResult mrzResult) {
        this.mrzResult = mrzResult;
    }

    public LicensePlateResult getLicensePlateResult() {
        return licensePlateResult;
    }

    public void setLicensePlateResult(LicensePlateResult licensePlateResult) {
        this.licensePlateResult = licensePlateResult;
    }

    public JapaneseLandingPermissionResult getJapaneseLandingPermissionResult() {
        return japaneseLandingPermissionResult;
    }

    public void setJapaneseLandingPermissionResult(JapaneseLandingPermissionResult japaneseLandingPermissionResult) {
        this.japaneseLandingPermissionResult = japaneseLandingPermissionResult;
    }

    public MeterResult getMeterResult() {
        return meterResult;
    }

    public void setMeterResult(MeterResult meterResult) {
        this.meterResult = meterResult;
    }

    public OdometerResult getOdometerResult() {
        return odometerResult;
    }

    public void setOdometerResult(OdometerResult odometerResult) {
        this.odometerResult = odometerResult;
    }

    public OcrResult getOcrResult() {
        return ocrResult;
    }

    public void setOcrResult(OcrResult ocrResult) {
        this.ocrResult = ocrResult;
    }

    public TinResult getTinResult() {
        return tinResult;
    }

    public void setTinResult(TinResult tinResult) {
        this.tinResult = tinResult;
    }

    public TireSizeResult getTireSizeResult() {
        return tireSizeResult;
    }

    public void setTireSizeResult(TireSizeResult tireSizeResult) {
        this.tireSizeResult = tireSizeResult;
    }

    public TireMakeResult getTireMakeResult() {
        return tireMakeResult;
    }

    public void setTireMakeResult(TireMakeResult tireMakeResult) {
        this.tireMakeResult = tireMakeResult;
    }

    public CommercialTireIdResult getCommercialTireIdResult() {
        return commercialTireIdResult;
    }

    public void setCommercialTireIdResult(CommercialTireIdResult commercialTireIdResult) {
        this.commercialTireIdResult = commercialTireIdResult;
    }

    public ContainerResult getContainerResult() {
        return containerResult;
    }

    public void setContainerResult(ContainerResult containerResult) {
        this.containerResult = containerResult;
    }

    public VinResult getVinResult() {
        return vinResult;
    }

    public void setVinResult(VinResult vinResult) {
        this.vinResult = vinResult;
    }

    @Override
    public java.lang.String toString() {
        // The result is a prefix from ClassNameAppender, '@', the identity hash in hex, then '['
        // followed by name=value pairs for all nineteen fields in declaration order.
        StringBuilder builder = new StringBuilder();
        // System.identityHashCode keeps this tag fixed for the object's lifetime whatever its
        // fields hold. Equal instances still get different tags.
        ClassNameAppender.appendClassNameAndChar(PluginResult.class, builder, '@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        builder.append("blobKey");
        builder.append('=');
        Object blobKey;
        // Each null field is swapped for the literal "<null>" before it is appended, so the
        // helpers receive a String instead of null.
        if ((blobKey = this.blobKey)== null) {
            blobKey = "<null>";
        }
        // The helper gets the current value, the ',' separator, the next field's name and '='. The
        // cast cannot fail because the local holds either this.blobKey or the "<null>" literal,
        // both Strings.
        StringAppender.appendFourStrings(builder, ((java.lang.String) blobKey), ',', "pluginID", '=');
        Object pluginID;
        if ((pluginID = this.pluginID)== null) {
            pluginID = "<null>";
        }
        StringAppender.appendFourStrings(builder, ((java.lang.String) pluginID), ',', "cropRect", '=');
        Object cropRect;
        if ((cropRect = this.cropRect)== null) {
            cropRect = "<null>";
        }
        // From cropRect onward the values are objects of various types, so the Object-taking
        // helper is used. How each one renders depends on its own toString.
        ObjectStringAppender.appendFourParts(builder, cropRect, ',', "confidence", '=');
        Object confidence;
        // confidence is null only after setConfidence(null), since it starts at -1 and otherwise
        // prints as a number.
        if ((confidence = this.confidence)== null) {
            confidence = "<null>";
        }
        // The same four-part call repeats for every remaining field. The name passed must always
        // be the next field in declaration order, or printed names would sit beside the wrong
        // values.
        ObjectStringAppender.appendFourParts(builder, confidence, ',', "barcodeResult", '=');
        Object barcodeResult;
        if ((barcodeResult = this.barcodeResult)== null) {
            barcodeResult = "<null>";
        }
        ObjectStringAppender.appendFourParts(builder, barcodeResult, ',', "universalIdResult", '=');
        Object universalIdResult;
        if ((universalIdResult = this.universalIdResult)== null) {
            universalIdResult = "<null>";
        }
        ObjectStringAppender.appendFourParts(builder, universalIdResult, ',', "vehicleRegistrationCertificateResult", '=');
        Object vehicleRegistrationCertificateResult;
        if ((vehicleRegistrationCertificateResult = this.vehicleRegistrationCertificateResult)== null) {
            vehicleRegistrationCertificateResult = "<null>";
        }
        ObjectStringAppender.appendFourParts(builder, vehicleRegistrationCertificateResult, ',', "mrzResult", '=');
        Object mrzResult;
        if ((mrzResult = this.mrzResult)== null) {
            mrzResult = "<null>";
        }
        ObjectStringAppender.appendFourParts(builder, mrzResult, ',', "licensePlateResult", '=');
        Object licensePlateResult;
        if ((licensePlateResult = this.licensePlateResult)== null) {
            licensePlateResult = "<null>";
        }
        ObjectStringAppender.appendFourParts(builder, licensePlateResult, ',', "japaneseLandingPermissionResult", '=');
        Object japaneseLandingPermissionResult;
        if ((japaneseLandingPermissionResult = this.japaneseLandingPermissionResult)== null) {
            japaneseLandingPermissionResult = "<null>";
        }
        ObjectStringAppender.appendFourParts(builder, japaneseLandingPermissionResult, ',', "meterResult", '=');
        Object meterResult;
        if ((meterResult = this.meterResult)== null) {
            meterResult = "<null>";
        }
        ObjectStringAppender.appendFourParts(builder, meterResult, ',', "odometerResult", '=');
        Object odometerResult;
        if ((odometerResult = this.odometerResult)== null) {
            odometerResult = "<null>";
        }
        ObjectStringAppender.appendFourParts(builder, odometerResult, ',', "ocrResult", '=');
        Object ocrResult;
        if ((ocrResult = this.ocrResult)== null) {
            ocrResult = "<null>";
        }
        ObjectStringAppender.appendFourParts(builder, ocrResult, ',', "tinResult", '=');
        Object tinResult;
        if ((tinResult = this.tinResult)== null) {
            tinResult = "<null>";
        }
        ObjectStringAppender.appendFourParts(builder, tinResult, ',', "tireSizeResult", '=');
        Object tireSizeResult;
        if ((tireSizeResult = this.tireSizeResult)== null) {
            tireSizeResult = "<null>";
        }
        ObjectStringAppender.appendFourParts(builder, tireSizeResult, ',', "tireMakeResult", '=');
        Object tireMakeResult;
        if ((tireMakeResult = this.tireMakeResult)== null) {
            tireMakeResult = "<null>";
        }
        ObjectStringAppender.appendFourParts(builder, tireMakeResult, ',', "commercialTireIdResult", '=');
        Object commercialTireIdResult;
        if ((commercialTireIdResult = this.commercialTireIdResult)== null) {
            commercialTireIdResult = "<null>";
        }
        ObjectStringAppender.appendFourParts(builder, commercialTireIdResult, ',', "containerResult", '=');
        Object containerResult;
        if ((containerResult = this.containerResult)== null) {
            containerResult = "<null>";
        }
        ObjectStringAppender.appendFourParts(builder, containerResult, ',', "vinResult", '=');
        Object vinResult;
        if ((vinResult = this.vinResult)== null) {
            vinResult = "<null>";
        }
        // vinResult is the last field, so no further name follows. The character the helper
        // returns picks between overwriting a character at the end with ']' and appending ']'.
        if (AppendAndPeekChar.appendAndCharAt(builder, vinResult, ',', 1) == ',') {
            CharSetter.setCharAtFromEnd(builder, 1, ']');
        } else {
            builder.append(']');
        }
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Field hashes are combined by multiplying by 31 and adding. The order is not the
        // declaration order: vehicleRegistrationCertificateResult comes first and vinResult last.
        // The order changes the number but not its consistency with equals, which compares the
        // same nineteen fields.
        int result = 1;
        final int PRIME = 31;
        Object $vehicleRegistrationCertificateResult;
        int $vehicleRegistrationCertificateResult_1;
        // A null field contributes 0, just like a field whose own hashCode returns 0.
        if (($vehicleRegistrationCertificateResult = this.vehicleRegistrationCertificateResult)== null) {
            $vehicleRegistrationCertificateResult_1 = 0;
        } else {
            $vehicleRegistrationCertificateResult_1 = $vehicleRegistrationCertificateResult.hashCode();
        }
        // result starts at 1, so this first step gives 31 plus the first field's hash, which is 31
        // when that field is null.
        result = (result* PRIME)+$vehicleRegistrationCertificateResult_1;
        // From here each field is folded in over two statements, multiply then add. This gives the
        // same value as (result*31)+hash written in one.
        result = (result* PRIME);
        Object $cropRect;
        int $cropRect_1;
        if (($cropRect = this.cropRect)== null) {
            $cropRect_1 = 0;
        } else {
            $cropRect_1 = $cropRect.hashCode();
        }
        result = (result+$cropRect_1);
        result = (result* PRIME);
        Object $commercialTireIdResult;
        int $commercialTireIdResult_1;
        if (($commercialTireIdResult = this.commercialTireIdResult)== null) {
            $commercialTireIdResult_1 = 0;
        } else {
            $commercialTireIdResult_1 = $commercialTireIdResult.hashCode();
        }
        result = (result+$commercialTireIdResult_1);
        result = (result* PRIME);
        Object $ocrResult;
        int $ocrResult_1;
        if (($ocrResult = this.ocrResult)== null) {
            $ocrResult_1 = 0;
        } else {
            $ocrResult_1 = $ocrResult.hashCode();
        }
        result = (result+$ocrResult_1);
        result = (result* PRIME);
        Object $pluginID;
        int $pluginID_1;
        if (($pluginID = this.pluginID)== null) {
            $pluginID_1 = 0;
        } else {
            $pluginID_1 = $pluginID.hashCode();
        }
        result = (result+$pluginID_1);
        result = (result* PRIME);
        Object $mrzResult;
        int $mrzResult_1;
        if (($mrzResult = this.mrzResult)== null) {
            $mrzResult_1 = 0;
        } else {
            $mrzResult_1 = $mrzResult.hashCode();
        }
        result = (result+$mrzResult_1);
        result = (result* PRIME);
        Object $confidence;
        int $confidence_1;
        // With the default confidence of -1, Integer.hashCode contributes -1 here. A fresh object
        // therefore differs from one whose confidence was set to null, which contributes 0.
        if (($confidence = this.confidence)== null) {
            $confidence_1 = 0;
        } else {
            $confidence_1 = $confidence.hashCode();
        }
        result = (result+$confidence_1);
        result = (result* PRIME);
        Object $odometerResult;
        int $odometerResult_1;
        if (($odometerResult = this.odometerResult)== null) {
            $odometerResult_1 = 0;
        } else {
            $odometerResult_1 = $odometerResult.hashCode();
        }
        result = (result+$odometerResult_1);
        result = (result* PRIME);
        Object $japaneseLandingPermissionResult;
        int $japaneseLandingPermissionResult_1;
        if (($japaneseLandingPermissionResult = this.japaneseLandingPermissionResult)== null) {
            $japaneseLandingPermissionResult_1 = 0;
        } else {
            $japaneseLandingPermissionResult_1 = $japaneseLandingPermissionResult.hashCode();
        }
        result = (result+$japaneseLandingPermissionResult_1);
        result = (result* PRIME);
        Object $tinResult;
        int $tinResult_1;
        if (($tinResult = this.tinResult)== null) {
            $tinResult_1 = 0;
        } else {
            $tinResult_1 = $tinResult.hashCode();
        }
        result = (result+$tinResult_1);
        result = (result* PRIME);
        Object $meterResult;
        int $meterResult_1;
        if (($meterResult = this.meterResult)== null) {
            $meterResult_1 = 0;
        } else {
            $meterResult_1 = $meterResult.hashCode();
        }
        result = (result+$meterResult_1);
        result = (result* PRIME);
        Object $tireSizeResult;
        int $tireSizeResult_1;
        if (($tireSizeResult = this.tireSizeResult)== null) {
            $tireSizeResult_1 = 0;
        } else {
            $tireSizeResult_1 = $tireSizeResult.hashCode();
        }
        result = (result+$tireSizeResult_1);
        result = (result* PRIME);
        Object $tireMakeResult;
        int $tireMakeResult_1;
        if (($tireMakeResult = this.tireMakeResult)== null) {
            $tireMakeResult_1 = 0;
        } else {
            $tireMakeResult_1 = $tireMakeResult.hashCode();
        }
        result = (result+$tireMakeResult_1);
        result = (result* PRIME);
        Object $licensePlateResult;
        int $licensePlateResult_1;
        if (($licensePlateResult = this.licensePlateResult)== null) {
            $licensePlateResult_1 = 0;
        } else {
            $licensePlateResult_1 = $licensePlateResult.hashCode();
        }
        result = (result+$licensePlateResult_1);
        result = (result* PRIME);
        Object $containerResult;
        int $containerResult_1;
        if (($containerResult = this.containerResult)== null) {
            $containerResult_1 = 0;
        } else {
            $containerResult_1 = $containerResult.hashCode();
        }
        result = (result+$containerResult_1);
        result = (result* PRIME);
        Object $blobKey;
        int $blobKey_1;
        if (($blobKey = this.blobKey)== null) {
            $blobKey_1 = 0;
        } else {
            $blobKey_1 = $blobKey.hashCode();
        }
        result = (result+$blobKey_1);
        result = (result* PRIME);
        Object $barcodeResult;
        int $barcodeResult_1;
        if (($barcodeResult = this.barcodeResult)== null) {
            $barcodeResult_1 = 0;
        } else {
            $barcodeResult_1 = $barcodeResult.hashCode();
        }
        result = (result+$barcodeResult_1);
        result = (result* PRIME);
        Object $universalIdResult;
        int $universalIdResult_1;
        if (($universalIdResult = this.universalIdResult)== null) {
            $universalIdResult_1 = 0;
        } else {
            $universalIdResult_1 = $universalIdResult.hashCode();
        }
        result = (result+$universalIdResult_1);
        result = (result* PRIME);
        Object $vinResult;
        int $vinResult_1;
        if (($vinResult = this.vinResult)== null) {
            $vinResult_1 = 0;
        } else {
            $vinResult_1 = $vinResult.hashCode();
        }
        result = (result+$vinResult_1);
        // int arithmetic wraps silently. Nineteen multiplications by 31 exceed the int range even
        // when every field is null, so the result can be any int, including a negative one.
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // An object always equals itself, whatever its fields' own equals methods would say.
        if (o == this) {
            return true;
        }
        // instanceof returns false for a null o and for unrelated types, and it accepts subclasses
        // of PluginResult.
        if (!(o instanceof PluginResult)) {
            return false;
        } else {
            // Fields are compared in the same order hashCode uses. Each nested if passes only when
            // that field matches, and the first mismatch returns false without checking the rest.
            PluginResult rhs = ((PluginResult) o);
            Object thisVehicleRegistrationCertificateResult;
            Object rhsVehicleRegistrationCertificateResult;
            // Each test passes when both references are the same, including both null. Otherwise
            // it passes only when this side is non-null and its equals accepts the other side.
            if (((thisVehicleRegistrationCertificateResult = this.vehicleRegistrationCertificateResult) == (rhsVehicleRegistrationCertificateResult = rhs.vehicleRegistrationCertificateResult)||(thisVehicleRegistrationCertificateResult!= null)&&thisVehicleRegistrationCertificateResult.equals(rhsVehicleRegistrationCertificateResult))) {
                Object thisCropRect;
                Object rhsCropRect;
                if (((thisCropRect = this.cropRect) == (rhsCropRect = rhs.cropRect)||(thisCropRect!= null)&&thisCropRect.equals(rhsCropRect))) {
                    Object thisCommercialTireIdResult;
                    Object rhsCommercialTireIdResult;
                    if (((thisCommercialTireIdResult = this.commercialTireIdResult) == (rhsCommercialTireIdResult = rhs.commercialTireIdResult)||(thisCommercialTireIdResult!= null)&&thisCommercialTireIdResult.equals(rhsCommercialTireIdResult))) {
                        Object thisOcrResult;
                        Object rhsOcrResult;
                        if (((thisOcrResult = this.ocrResult) == (rhsOcrResult = rhs.ocrResult)||(thisOcrResult!= null)&&thisOcrResult.equals(rhsOcrResult))) {
                            Object thisPluginID;
                            Object rhsPluginID;
                            if (((thisPluginID = this.pluginID) == (rhsPluginID = rhs.pluginID)||(thisPluginID!= null)&&thisPluginID.equals(rhsPluginID))) {
                                Object thisMrzResult;
                                Object rhsMrzResult;
                                if (((thisMrzResult = this.mrzResult) == (rhsMrzResult = rhs.mrzResult)||(thisMrzResult!= null)&&thisMrzResult.equals(rhsMrzResult))) {
                                    Object thisConfidence;
                                    Object rhsConfidence;
                                    // Integer.equals compares numeric values, so two -1 defaults
                                    // match even when they are distinct Integer objects.
                                    if (((thisConfidence = this.confidence) == (rhsConfidence = rhs.confidence)||(thisConfidence!= null)&&thisConfidence.equals(rhsConfidence))) {
                                        Object thisOdometerResult;
                                        Object rhsOdometerResult;
                                        if (((thisOdometerResult = this.odometerResult) == (rhsOdometerResult = rhs.odometerResult)||(thisOdometerResult!= null)&&thisOdometerResult.equals(rhsOdometerResult))) {
                                            Object thisJapaneseLandingPermissionResult;
                                            Object rhsJapaneseLandingPermissionResult;
                                            if (((thisJapaneseLandingPermissionResult = this.japaneseLandingPermissionResult) == (rhsJapaneseLandingPermissionResult = rhs.japaneseLandingPermissionResult)||(thisJapaneseLandingPermissionResult!= null)&&thisJapaneseLandingPermissionResult.equals(rhsJapaneseLandingPermissionResult))) {
                                                Object thisTinResult;
                                                Object rhsTinResult;
                                                if (((thisTinResult = this.tinResult) == (rhsTinResult = rhs.tinResult)||(thisTinResult!= null)&&thisTinResult.equals(rhsTinResult))) {
                                                    Object thisMeterResult;
                                                    Object rhsMeterResult;
                                                    if (((thisMeterResult = this.meterResult) == (rhsMeterResult = rhs.meterResult)||(thisMeterResult!= null)&&thisMeterResult.equals(rhsMeterResult))) {
                                                        Object thisTireSizeResult;
                                                        Object rhsTireSizeResult;
                                                        if (((thisTireSizeResult = this.tireSizeResult) == (rhsTireSizeResult = rhs.tireSizeResult)||(thisTireSizeResult!= null)&&thisTireSizeResult.equals(rhsTireSizeResult))) {
                                                            Object thisTireMakeResult;
                                                            Object rhsTireMakeResult;
                                                            if (((thisTireMakeResult = this.tireMakeResult) == (rhsTireMakeResult = rhs.tireMakeResult)||(thisTireMakeResult!= null)&&thisTireMakeResult.equals(rhsTireMakeResult))) {
                                                                Object thisLicensePlateResult;
                                                                Object rhsLicensePlateResult;
                                                                if (((thisLicensePlateResult = this.licensePlateResult) == (rhsLicensePlateResult = rhs.licensePlateResult)||(thisLicensePlateResult!= null)&&thisLicensePlateResult.equals(rhsLicensePlateResult))) {
                                                                    Object thisContainerResult;
                                                                    Object rhsContainerResult;
                                                                    if (((thisContainerResult = this.containerResult) == (rhsContainerResult = rhs.containerResult)||(thisContainerResult!= null)&&thisContainerResult.equals(rhsContainerResult))) {
                                                                        Object thisBlobKey;
                                                                        Object rhsBlobKey;
                                                                        if (((thisBlobKey = this.blobKey) == (rhsBlobKey = rhs.blobKey)||(thisBlobKey!= null)&&thisBlobKey.equals(rhsBlobKey))) {
                                                                            Object thisBarcodeResult;
                                                                            Object rhsBarcodeResult;
                                                                            if (((thisBarcodeResult = this.barcodeResult) == (rhsBarcodeResult = rhs.barcodeResult)||(thisBarcodeResult!= null)&&thisBarcodeResult.equals(rhsBarcodeResult))) {
                                                                                Object thisUniversalIdResult;
                                                                                Object rhsUniversalIdResult;
                                                                                if (((thisUniversalIdResult = this.universalIdResult) == (rhsUniversalIdResult = rhs.universalIdResult)||(thisUniversalIdResult!= null)&&thisUniversalIdResult.equals(rhsUniversalIdResult))) {
                                                                                    Object thisVinResult;
                                                                                    Object rhsVinResult;
                                                                                    // vinResult is compared last, and its result becomes
                                                                                    // the overall answer directly.
                                                                                    return ((thisVinResult = this.vinResult) == (rhsVinResult = rhs.vinResult)||(thisVinResult!= null)&&thisVinResult.equals(rhsVinResult));
                                                                                } else {
                                                                                    // Each else branch stands for one field mismatch.
                                                                                    // The branches run from universalIdResult here out
                                                                                    // to vehicleRegistrationCertificateResult at the
                                                                                    // outermost level.
                                                                                    return false;
                                                                                }
                                                                            } else {
                                                                                return false;
                                                                            }
                                                                        } else {
                                                                            return false;
                                                                        }
                                                                    } else {
                                                                        return false;
                                                                    }
                                                                } else {
                                                                    return false;
                                                                }
                                                            } else {
                                                                return false;
                                                            }
                                                        } else {
                                                            return false;
                                                        }
                                                    } else {
                                                        return false;
                                                    }
                                                } else {
                                                    return false;
                                                }
                                            } else {
                                                return false;
                                            }
                                        } else {
                                            return false;
                                        }
                                    } else {
                                        return false;
                                    }
                                } else {
                                    return false;
                                }
                            } else {
                                return false;
                            }
                        } else {
                            return false;
                        }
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
