/*
 * Sets up a SimpleZoomHandler fluently. forView creates the handler at once, and each setter
 * applies its value to that same instance and returns the builder. build returns that instance, so
 * repeated build calls return the same handler.
 */
package io.anyline2.camera;

import android.view.View;

public class SimpleZoomHandlerBuilder {
    private final SimpleZoomHandler zoomHandler;

    public static SimpleZoomHandlerBuilder forView(View view, int zoomLevel, CameraController controller) {
        return new SimpleZoomHandlerBuilder(view, zoomLevel, controller);
    }

    private SimpleZoomHandlerBuilder(View view, int initialZoom, CameraController cameraController) {
        zoomHandler = new SimpleZoomHandler(view, initialZoom, cameraController);
    }

    public SimpleZoomHandlerBuilder setZoomListener(SimpleZoomHandler.IZoomHandlerListener zoomListener) {
        zoomHandler.setZoomHandlerListener(zoomListener);
        return this;
    }

    public SimpleZoomHandlerBuilder setMaxZoom(float maxZoom) {
        zoomHandler.setMaxZoom(maxZoom);
        return this;
    }

    public SimpleZoomHandler build() {
        return zoomHandler;
    }
}
