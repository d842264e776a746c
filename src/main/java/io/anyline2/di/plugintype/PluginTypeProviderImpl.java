/*
 * Default provider that maps a plugin config's JSON string to its PluginType by delegating to
 * ScanController.
 */
package io.anyline2.di.plugintype;

import io.anyline2.core.ScanController;

public class PluginTypeProviderImpl implements PluginTypeProvider {
    @Override
    public ScanController.PluginType providePluginType(String jsonConfig) {
        return ScanController.getPluginTypeForJsonConfig(jsonConfig);
    }
}
