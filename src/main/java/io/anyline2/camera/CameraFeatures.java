package io.anyline2.camera;

/**
 * Features of a device camera that a camera config can ask for.
 */
public class CameraFeatures {

    /**
     * Which way a camera faces; the config names them in upper or lower case.
     */
    public enum LensFacing {
        BACK,
        FRONT,
        /**
         * EXTERNAL has no Camera1 facing, so findCamera never finds a camera for it.
         */
        EXTERNAL
    }
}
