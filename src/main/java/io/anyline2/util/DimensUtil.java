package io.anyline2.util;

import android.content.Context;

public class DimensUtil {

    /**
     * Density-independent pixels to pixels of the given context's display, rounded.
     */
    public static int getPixFromDp(Context context, int dp) {
        // Example: 3 dp at density 1.5 gives 4.5, which rounds up to 5 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
