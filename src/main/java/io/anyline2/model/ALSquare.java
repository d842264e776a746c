/*
 * Four-corner shape with named corners. It is built from points, from a JSON object with upLeft,
 * upRight, downLeft and downRight entries, or from an ALRect's corners. Equality and hashing
 * follow each corner in its own slot, so the same points in different slots differ.
 */
package io.anyline2.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class ALSquare extends ALGeometry {
    public ALSquare(ALPoint topLeft, ALPoint topRight, ALPoint bottomLeft, ALPoint bottomRight) {
        tl = topLeft;
        tr = topRight;
        bl = bottomLeft;
        br = bottomRight;
    }

    public ALSquare(JSONObject json) {
        super(json);
        // A missing corner key makes optJSONObject return null, and the ALPoint constructor then
        // throws NullPointerException.
        tl = new ALPoint(json.optJSONObject("upLeft"));
        tr = new ALPoint(json.optJSONObject("upRight"));
        bl = new ALPoint(json.optJSONObject("downLeft"));
        br = new ALPoint(json.optJSONObject("downRight"));

    }

    public ALSquare(ALRect rect) {
        // For example, rect (2, 3, 8, 5) yields tl (2,3), tr (10,3), bl (2,8) and br (10,8).
        tl = new ALPoint(rect.getX(), rect.getY());
        tr = new ALPoint(rect.getX() + rect.getWidth(), rect.getY());
        bl = new ALPoint(rect.getX(), rect.getY() + rect.getHeight());
        br = new ALPoint(rect.getX() + rect.getWidth(), rect.getY() + rect.getHeight());
    }

    public ALSquare(ALSquare other) {
        // Copies share the corner ALPoint objects, so changing a point's public x or y shows in
        // both squares.
        this.tl = other.tl;
        this.tr = other.tr;
        this.bl = other.bl;
        this.br = other.br;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ALSquare)) {
            return false;
        }
        ALSquare other = (ALSquare) obj;
        return (this.tl.equals(other.tl) && this.tr.equals(other.tr) && this.bl.equals(other.bl) && this.br.equals(other.br));
    }

    public List<ALPoint> getPoints() {
        List<ALPoint> ret = new ArrayList<>();
        // Returns fresh copies in the order tl, bl, br, tr, so edits to the returned points don't
        // touch this square.
        ret.add(new ALPoint(tl.getX(), tl.getY()));
        ret.add(new ALPoint(bl.getX(), bl.getY()));
        ret.add(new ALPoint(br.getX(), br.getY()));
        ret.add(new ALPoint(tr.getX(), tr.getY()));
        return ret;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tl, tr, bl, br);
    }

    public ALPoint tl;
    public ALPoint tr;
    public ALPoint bl;
    public ALPoint br;
}
