/*
 * Holds string constants only, with no behavior: module identifiers, Firebase names, product
 * names, asset paths and an assets file name. Every field is a public static final String set from
 * a literal, so each is a compile-time constant that Java copies into the classes that read it.
 * After changing a value, code that uses it must be recompiled to see the new one. Module
 * identifiers are upper snake case, product names are lower snake case, and every asset path is
 * relative and starts with "anyline/".
 */
package io.anyline2.legacy.util;

public class ConstantUtil {
    /**
     * Each identifier's value is its constant name without the _MODULE_IDENTIFIER suffix; for
     * example, LICENSE_PLATE_MODULE_IDENTIFIER is "LICENSE_PLATE".
     */
    public static final String GENERIC_MODULE_IDENTIFIER = "GENERIC";
    public static final String BARCODE_MODULE_IDENTIFIER = "BARCODE";
    public static final String ANYLINE_OCR_MODULE_IDENTIFIER = "ANYLINE_OCR";
    public static final String LICENSE_PLATE_MODULE_IDENTIFIER = "LICENSE_PLATE";
    public static final String ID_MODULE_IDENTIFIER = "ID";
    public static final String ENERGY_MODULE_IDENTIFIER = "ENERGY";
    public static final String DOCUMENT_MODULE_IDENTIFIER = "DOCUMENT";
    public static final String TIRE_MODULE_IDENTIFIER = "TIRE";

    // google json file info
    public static final String FIREBASE_APPLICATION_ID = "YOUR_FIREBASE_APPLICATION_ID";
    public static final String FIREBASE_NAME = "anylineSDKFirebase";

    // product names
    public static final String PRODUCT_BARCODE = "barcode";
    public static final String PRODUCT_METER = "meter";
    public static final String PRODUCT_DIAL_METER = "dial_meter";
    public static final String PRODUCT_UNIVERSAL_ID = "universal_id";
    public static final String PRODUCT_MRZ = "mrz";
    public static final String PRODUCT_GERMAN_ID_FRONT = "german_id_front";
    public static final String PRODUCT_VIN = "vin";
    public static final String PRODUCT_TIN = "tin";
    public static final String PRODUCT_COMMERCIAL_TIRE_ID = "commercial_tire_id";
    public static final String PRODUCT_TIRE_SIZE = "tire_size";
    public static final String PRODUCT_CONTAINER = "container";
    public static final String PRODUCT_CONTAINER_VERTICAL = "container_vertical";
    public static final String PRODUCT_LICENSEPLATE = "license_plate";
    public static final String PRODUCT_DOCUMENT = "document";
    public static final String PRODUCT_OCR = "ocr";
    public static final String PRODUCT_JAPANESE_LANDING_PERMISSION = "japanese_landing_permission";
    public static final String PRODUCT_VEHICLE_REGISTRATION_CERTIFICATE = "vehicle_registration_certificate";

    // assets paths
    public static final String BARCODE_PATH = "anyline/module_barcode";
    /**
     * This folder is named module_energy, not module_meter.
     */
    public static final String METER_PATH = "anyline/module_energy";
    public static final String ID_PATH = "anyline/module_id";
    public static final String LICENSE_PLATE_PATH = "anyline/module_license_plate";
    public static final String DOCUMENT_PATH = "anyline/module_document";
    public static final String ANYLINE_OCR_PATH = "anyline/module_anyline_ocr";
    public static final String ANYLINE_TIRE_PATH = "anyline/module_tire";
    public static final String SCHEMAS_PATH = "anyline/schemas";
    /**
     * Unlike the entries above, this is a bare file name with no folder.
     */
    public static final String ASSETS_JSON_FILE_NAME = "anyline_assets.json";
    //path of the common functions
    public static final String ANYLINE_COMMON_FUNCTIONS_PATH = "anyline/functions";
}
