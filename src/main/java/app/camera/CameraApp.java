package app.camera;

import android.app.Application;

/**
 * The application class
 */
public class CameraApp extends Application {
    /**
     * The default mode value.
     */
    public static final int MODE_DEFAULT = 0;
}
