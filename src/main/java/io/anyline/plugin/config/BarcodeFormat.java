package io.anyline.plugin.config;

import com.squareup.moshi.Json;

import java.util.HashMap;

/**
 * Barcode formats of the native barcode scanner, one for each format constant of the detector.
 * Each constant's name is its wire value, because the scan view looks the names of
 * "nativeBarcodeScanningFormats" up with valueOf and a found barcode stores toString() as its
 * format.
 */
public enum BarcodeFormat {

    /**
     * Each label equals its constant's name, so the JSON name, value(), toString() and name() all
     * agree. A label that differed would break the valueOf lookup of configured format names.
     */
    @Json( name = "UNKNOWN")
    UNKNOWN("UNKNOWN"),

    @Json( name = "ALL_FORMATS")
    ALL_FORMATS("ALL_FORMATS"),

    @Json( name = "CODE_128")
    CODE_128("CODE_128"),

    @Json( name = "CODE_39")
    CODE_39("CODE_39"),

    @Json( name = "CODE_93")
    CODE_93("CODE_93"),

    @Json( name = "CODABAR")
    CODABAR("CODABAR"),

    @Json( name = "DATA_MATRIX")
    DATA_MATRIX("DATA_MATRIX"),

    @Json( name = "EAN_13")
    EAN_13("EAN_13"),

    @Json( name = "EAN_8")
    EAN_8("EAN_8"),

    @Json( name = "ITF")
    ITF("ITF"),

    @Json( name = "QR_CODE")
    QR_CODE("QR_CODE"),

    @Json( name = "UPC_A")
    UPC_A("UPC_A"),

    @Json( name = "UPC_E")
    UPC_E("UPC_E"),

    @Json( name = "PDF417")
    PDF417("PDF417"),

    @Json( name = "AZTEC")
    AZTEC("AZTEC");

    private final String label;

    BarcodeFormat(String label) {
        this.label = label;
    }

    public String value() {
        return this.label;
    }

    @Override
    public String toString() {
        return this.label;
    }

    /**
     * This must stay declared above the static block. Enum constants are built before any other
     * static field is set, so the constructor cannot add itself to the map.
     */
    private static final HashMap<String, BarcodeFormat> labelMap = new HashMap<>();


    /**
     * create BarcodeFormat from value.
     * @throws IllegalArgumentException if the specified value hasn't been defined.
     **/
    public static BarcodeFormat fromValue(String label) {
        // The lookup is exact and case sensitive. A null label is not in the map and so throws
        // with the message "null".
        BarcodeFormat enumeration = labelMap.get(label);
        if (enumeration == null) {
            throw new IllegalArgumentException(label);
        }
        return enumeration;
    }

    static {
        for (BarcodeFormat value: BarcodeFormat.values()) {
            labelMap.put(value.label, value);
        }
    }

}
