package io.anyline.plugin.config;

/**
 * The "options" object of a scan view configuration. No key is read through this class: the raw
 * JSON object is kept as it is by the config holder, so an instance carries no fields.
 */
public class Options {

    /**
     * There are no fields, so the result is always the class name, the identity hash and "[]".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Options.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Every Options equals every other, so the hash is a constant to match.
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
        if ((other instanceof Options) == false) {
            return false;
        }
        return true;
    }

}
