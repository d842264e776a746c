package io.anyline2.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A list of rectangles; equality ignores order and repeat counts.
 */
public class ALContourVector extends ALGeometry {
    public ALContourVector(@NonNull List<ALRect> rects) {
        this.rects = rects;
    }

    public ALContourVector(JSONObject json) throws JSONException {
        super(json);
        rects = new ArrayList<>();
        // The rects are the objects of the object's "contours" array; a null entry reaches ALRect
        // and throws there.
        JSONArray jsonArray = json.getJSONArray("contours");
        for (int i = 0; i < jsonArray.length(); i++) {
            rects.add(new ALRect(jsonArray.optJSONObject(i)));
        }
    }

    public ALContourVector(JSONArray json) throws JSONException {
        rects = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            // Each entry is read as an array [x, y, width, height], not an object with named keys.
            rects.add(new ALRect(json.optJSONArray(i)));
        }
    }

    public ALContourVector(ALContourVector other) {
        // Copies the list but shares the ALRect instances with the other vector.
        rects = new ArrayList<>(other.rects);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ALContourVector)) {
            return false;
        }
        ALContourVector other = (ALContourVector) obj;
        // Mutual containsAll compares as sets: [a, a, b] equals [b, a]. hashCode hashes the set of
        // rects, so equal vectors hash alike.
        return other.rects.containsAll(this.rects) && this.rects.containsAll(other.rects);
    }

    @Override
    public int hashCode() {
        return Objects.hash(new HashSet<>(rects));
    }

    public @NonNull List<ALRect> rects;
}
