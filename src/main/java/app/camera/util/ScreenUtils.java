package app.camera.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * A class to get information about the screen being used.
 */
public class ScreenUtils {

    /**
     * The display metrics of the Android device.
     */
    public static DisplayMetrics metrics = null;

    /**
     * Returns the display metrics of the device
     * @param context the context of the application.
     * @return the display metrics as a DisplayMetrics object.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		// A new object is created on each call and stored in the static field, replacing the
		// previous metrics for every reader.
		metrics = new DisplayMetrics();
		// getMetrics fills the passed object in place, so the returned value is that same object.
		wm.getDefaultDisplay().getMetrics(metrics);
		return metrics;
	}

}
