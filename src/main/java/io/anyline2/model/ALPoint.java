/*
 * Integer 2D point with value equality. It can be built from coordinates, a JSON object or another
 * point.
 */
package io.anyline2.model;

import java.util.Objects;

import org.json.JSONObject;

public class ALPoint extends ALGeometry {
    public ALPoint(int x, int y) {

        this.x = x;
        this.y = y;
    }

    public ALPoint(JSONObject json) {
        super(json);
        // The fallback is the field's initial 0, so a missing key gives 0. A null json throws
        // NullPointerException.
        x = json.optInt("x", x);
        y = json.optInt("y", y);
    }

    public ALPoint(ALPoint other) {
        this.x = other.x;
        this.y = other.y;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ALPoint)) {
            return false;
        }
        ALPoint other = (ALPoint) obj;
        // Compares through the getters, so both coordinates must match.
        return (this.getX() == other.getX() && this.getY() == other.getY());
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y);
    }

    public int x;
    public int y;
}
