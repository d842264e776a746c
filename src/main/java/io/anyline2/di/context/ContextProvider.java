/*
 * Keeps one Android Context in a static field for code that has none of its own. getInstance
 * returns null until setInstance is called.
 */
package io.anyline2.di.context;

import android.annotation.SuppressLint;
import android.content.Context;

public class ContextProvider {
    //TODO: do we need the MainThread here?
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static Context getInstance() {
        return context;
    }

    public static void setInstance(Context c) {
        context = c;
    }
}
