/*
 * Declares reading and creating a UUID string, plus a Factory that lazily creates a
 * ManagesUUIDImpl as the shared implementation. setInstance replaces it. After setInstance(null),
 * the next getInstance builds a new ManagesUUIDImpl, so getInstance never returns null despite its
 * @Nullable mark.
 */
package io.anyline2;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ManagesUUID {
    @NotNull
    String getUUID();

    @NotNull
    String createUUID();

    final class Factory {
        @NotNull
        public static final ManagesUUID.Factory INSTANCE = new ManagesUUID.Factory();
        @Nullable
        private static ManagesUUID instance;

        private Factory() {
        }

        @Nullable
        public static final ManagesUUID getInstance() {
            if (instance == null) {
                instance = new ManagesUUIDImpl();
            }

            return instance;
        }

        public static final void setInstance(@Nullable ManagesUUID managesUUID) {
            instance = managesUUID;
        }

        @JvmStatic
        public static void getInstance$annotations() {
        }
    }
}
