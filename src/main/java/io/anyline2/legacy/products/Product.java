/*
 * Lists the products, each with the lowercase name it is known by, and maps names back to
 * constants through a lookup built once when the class loads.
 */
package io.anyline2.legacy.products;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum Product {
    BARCODE("barcode"),
    METER("meter"),
    DIAL_METER("dial_meter"),
    UNIVERSAL_ID("universal_id"),
    MRZ("mrz"),
    GERMAN_ID_FRONT("german_id_front"),
    VIN("vin"),
    TIN("tin"),
    COMMERCIAL_TIRE_ID("commercial_tire_id"),
    TIRE_SIZE("tire_size"),
    CONTAINER("container"),
    CONTAINER_VERTICAL("container_vertical"),
    LICENSE_PLATE("license_plate"),
    OCR("ocr"),
    DOCUMENT("document"),
    JAPANESE_LANDING_PERMISSION("japanese_landing_permission"),
    VEHICLE_REGISTRATION_CERTIFICATE("vehicle_registration_certificate");

    private static final Map<String, Product> productsByName;

    static {
        // Filled once from values() and then wrapped as unmodifiable. No two constants share a
        // name, so none overwrites another.
        final Map<String, Product> productsByNameTemp = new ConcurrentHashMap<>();
        for (Product instance : values()) {
            productsByNameTemp.put(instance.getProduct(), instance);
        }
        productsByName = Collections.unmodifiableMap(productsByNameTemp);
    }

    public static Product fromString(String product) {
        // The lookup is exact and case-sensitive: "mrz" gives MRZ, while "MRZ" or an unknown name
        // gives null. A null argument returns null before reaching the map, which would throw on a
        // null key.
        return product == null ? null : productsByName.get(product);
    }

    private final String productName;

    Product(String productName) {
        this.productName = productName;
    }

    public String getProduct() {
        return productName;
    }

    @NonNull
    @Override
    public String toString() {
        // Returns the same name as getProduct, so fromString(p.toString()) gives back p.
        return productName;
    }
}
