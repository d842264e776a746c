/*
 * Integer axis-aligned rectangle given by its top-left corner and size, with value equality over
 * all four fields. It can be built from coordinates, JSON in object or array form, an Android Rect
 * or RectF, another rectangle, or an ALSquare.
 */
package io.anyline2.model;

import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class ALRect extends ALGeometry {
    public ALRect(int x, int y, int w, int h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    public ALRect(JSONObject json) {
        super(json);
        // The keys are x, y, width and height; a missing key keeps the field's initial 0.
        x = json.optInt("x", x);
        y = json.optInt("y", y);
        w = json.optInt("width", w);
        h = json.optInt("height", h);
    }

    public ALRect(JSONArray json) {

        // The array order is [x, y, width, height]; a missing index gives 0.
        x = json.optInt(0, x);
        y = json.optInt(1, y);
        w = json.optInt(2, w);
        h = json.optInt(3, h);
    }

    public ALRect(Rect rect) {
        x = rect.left;
        y = rect.top;
        w = rect.width();
        h = rect.height();
    }

    public ALRect(RectF rect) {
        // Width and height are taken in floats before the casts truncate toward zero, so left 0.5
        // and right 3.4 give x 0 and w 2.
        x = (int) rect.left;
        y = (int) rect.top;
        w = (int) rect.width();
        h = (int) rect.height();
    }

    public ALRect(ALRect other) {
        this.x = other.x;
        this.y = other.y;
        this.w = other.w;
        this.h = other.h;
    }

    public ALRect(ALSquare square) {
        x = square.tl.x;
        y = square.tl.y;
        // Only tl, tr and br are read. For example, tl (2,3), tr (10,3) and br (10,8) give x 2, y
        // 3, w 8, h 5.
        w = square.tr.x - x;
        h = square.br.y - square.tr.y;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getWidth() {
        return this.w;
    }

    public int getHeight() {
        return this.h;
    }

    public int getArea() {
        // This is int multiplication, so very large sides wrap around.
        return this.w * this.h;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ALRect)) {
            return false;
        }
        ALRect other = (ALRect) obj;
        return (this.getX() == other.getX() && this.getY() == other.getY() && this.getWidth() == other.getWidth() && this.getHeight() == other.getHeight());
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y, w, h);
    }

    public int x;
    public int y;
    public int w;
    public int h;
}
