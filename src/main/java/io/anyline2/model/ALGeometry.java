/*
 * Empty common base for geometry models; its constructors set nothing.
 */
package io.anyline2.model;

import org.json.JSONObject;

public abstract class ALGeometry {
    public ALGeometry() {
    }

    public ALGeometry(JSONObject json) {
    }
}
