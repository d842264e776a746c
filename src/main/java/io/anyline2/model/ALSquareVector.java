/*
 * List of ALSquare with order-insensitive equality, built from a list, from JSON, or by copying
 * another vector.
 */
package io.anyline2.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ALSquareVector extends ALGeometry {
    public ALSquareVector(@NonNull List<ALSquare> squares) {
        // The given list itself is kept, not copied, so later changes to it show here.
        this.squares = squares;
    }

    public ALSquareVector(JSONObject json) throws JSONException {
        super(json);
        squares = new ArrayList<>();
        // Entries come from the object's "squares" array, as in the visual feedback; a null entry
        // makes ALSquare throw.
        JSONArray jsonArray = json.getJSONArray("squares");
        for (int i = 0; i < jsonArray.length(); i++) {
            squares.add(new ALSquare(jsonArray.optJSONObject(i)));
        }
    }

    public ALSquareVector(ALSquareVector other) {
        // The new list holds the same ALSquare objects, so changes to a square show in both
        // vectors.
        squares = new ArrayList<>(other.squares);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ALSquareVector)) {
            return false;
        }
        ALSquareVector other = (ALSquareVector) obj;
        // Set-style comparison; hashCode likewise ignores order and duplicates.
        return other.squares.containsAll(this.squares) && this.squares.containsAll(other.squares);
    }

    @Override
    public int hashCode() {
        // Squares hash by their corners, so vectors whose squares hold the same corner points hash
        // alike.
        return Objects.hash(new HashSet<>(squares));
    }

    public @NonNull List<ALSquare> squares;
}
