package app.camera.setup;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Keeps the context it is created with and builds a {@link com.tbruyelle.rxpermissions2.RxPermissions} for it.
 */
public class CameraInitializer {

    /**
     * The context this object was created with.
     */
	public Context context = null;

    /**
     * Used to create the CameraInitializer. 
     * @param context the hosting activity.
     */
	public CameraInitializer(Context context) {
		this.context = context;
        // The cast requires the context to be an AppCompatActivity, such as TakePhotoActivity, or construction
        // throws ClassCastException.
        new RxPermissions((AppCompatActivity) this.context);
	}
}
