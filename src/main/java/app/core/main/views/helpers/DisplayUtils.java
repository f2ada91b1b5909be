package app.core.main.views.helpers;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen measurements of the device.
 */
public class DisplayUtils {

    /** Returns the screen size in pixels as {width, height}. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
