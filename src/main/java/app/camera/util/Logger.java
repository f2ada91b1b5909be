package app.camera.util;

import android.util.Log;

/**
 * A class used to generate and display logs in the Android logcat stream.
 */
public class Logger {

    /**
     * A boolean value indicating whether logging is enabled or not.
     */
    public static Boolean enabled = Boolean.TRUE;

    /**
     * Writes the message to the logcat stream with the given severity and the
     * message. A custom tag is also set to make finding the log message easy.
     * 
     * @param message the message to be written to the log stream.
     * @param severity the log severity: e, w, d or i; anything else is logged as verbose.
     */
    public static void log(String message, char severity) {
		// The Boolean is unboxed here, so setting enabled to null makes every call throw
		// NullPointerException.
		if (enabled) {
			if ('e' == severity) {
				Log.e("Custom Camera Library", message);
			} else if ('w' == severity) {
				Log.w("Custom Camera Library", message);
			} else if ('d' == severity) {
				Log.d("Custom Camera Library", message);
			} else if ('i' == severity) {
				Log.i("Custom Camera Library", message);
			} else {
				// Any severity other than lowercase e, w, d or i, including uppercase letters, is
				// logged as verbose.
				Log.v("Custom Camera Library", message);
			}
		}
	}

    /**
     * An alias info method for {@link #log(String, char)}
     * @param message the parameter's value will be
     *            {@link Object#toString()}'ed.
     */
    public static void info(Object message) {
        // A null message throws NullPointerException even when logging is disabled, because
        // toString runs before the enabled check.
        log(message.toString(), 'i');
	}
}
