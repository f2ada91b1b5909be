/*
 * Reads the open camera from the activity's surface view, switches its flash mode between torch
 * and off, and only then updates the flash button to match.
 */
package app.ui.listeners;

import android.hardware.Camera;
import android.view.View;

import com.velvivan.brividex.Views.Activity.BriviDexCameraActivity;

/** The flash button: a selected button means the torch is on. Nothing happens while no camera is open. */
public class CameraToggleClickListener implements View.OnClickListener {
    public final BriviDexCameraActivity activity;

    public CameraToggleClickListener(BriviDexCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Camera camera = activity.cameraSurfaceView.mCamera;
        if (camera == null) {
            return;
        }
        // The new state is the opposite of the button's current one. For example, an unselected
        // button gives flashOn true, so the mode becomes TORCH.
        boolean flashOn = !activity.openFlashButton.isSelected();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        // The button is updated only after setParameters, so if applying the parameters throws,
        // the button keeps its old state.
        camera.setParameters(parameters);
        activity.openFlashButton.setSelected(flashOn);
    }
}
