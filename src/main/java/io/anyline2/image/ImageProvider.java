/*
 * Lets listeners subscribe to and unsubscribe from AnylineImage events. Factory holds one shared
 * provider, and because there is no default, getInstance returns null until setInstance is called.
 */
package io.anyline2.image;

import io.anyline2.Event;

/**
 * Provides images to its registered listeners
 */
public interface ImageProvider {
    void addImageReceivedEventListener(Event<AnylineImage> listener);

    void removeImageReceivedEventListener(Event<AnylineImage> listener);

    class Factory {
        private static ImageProvider imageProvider;

        public static ImageProvider getInstance() {
            return imageProvider;
        }

        public static void setInstance(ImageProvider instance) {
            imageProvider = instance;
        }
    }
}
