/*
 * Opens the named SharedPreferences file in MODE_PRIVATE using the Context held by
 * ContextProvider. Android returns the same instance for repeated calls with the same name.
 */
package io.anyline2;

import android.content.Context;
import android.content.SharedPreferences;

import io.anyline2.di.context.ContextProvider;

public class SharedPreferencesProvider {
    public static SharedPreferences provideSharePreferences(String sharedPrefsName) {
        Context context = ContextProvider.getInstance();
        return context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
    }
}
