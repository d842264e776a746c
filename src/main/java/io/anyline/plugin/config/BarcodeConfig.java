package io.anyline.plugin.config;

/**
 * The "barcodeConfig" object of a plugin config. No key of it is read through this class, so an
 * instance carries no fields.
 */
public class BarcodeConfig {

    /**
     * There are no fields, so nothing ends in a comma and the result is always the class name, the
     * identity hash and "[]".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(BarcodeConfig.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * All instances are equal, so a constant hash keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof BarcodeConfig) == false) {
            return false;
        }
        return true;
    }

}
