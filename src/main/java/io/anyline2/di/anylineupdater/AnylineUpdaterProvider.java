/*
 * Holds a swappable, process-wide provider of AnylineUpdater instances; without one set, the
 * default builds a new AnylineUpdater on each call.
 */
package io.anyline2.di.anylineupdater;

import io.anyline2.legacy.products.AnylineUpdater;

public interface AnylineUpdaterProvider {

    AnylineUpdater provideAnylineUpdater();

    class Factory {
        private static AnylineUpdaterProvider anylineUpdaterProvider;

        public static AnylineUpdaterProvider getInstance() {
            if (anylineUpdaterProvider == null) {
                //Initialize default:
                setInstance(AnylineUpdater::new);
            }
            return anylineUpdaterProvider;
        }

        /**
         * Passing null makes the next getInstance install the default again.
         */
        public static void setInstance(AnylineUpdaterProvider instance) {
            anylineUpdaterProvider = instance;
        }
    }
}
