/*
 * Holds an optional PluginTypeProvider override in a static field.
 */
package io.anyline2.di.plugintype;

import io.anyline2.core.ScanController;

public interface PluginTypeProvider {

    ScanController.PluginType providePluginType(String jsonConfig);

    class Factory {
        private static PluginTypeProvider pluginTypeProvider;

        public static PluginTypeProvider getInstance() {
            if(pluginTypeProvider == null) {
                // Unlike the other factories, this default is never stored, so each call without
                // an override returns a new PluginTypeProviderImpl.
                return new PluginTypeProviderImpl();
            }
            return pluginTypeProvider;
        }

        public static void setInstance(PluginTypeProvider instance) {
            pluginTypeProvider = instance;
        }
    }
}
