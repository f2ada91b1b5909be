/*
 * Switches between the back and front cameras, using the switch button's selected state as the
 * record of which camera is active.
 */
package app.camera.ui;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final TakePhotoActivity activity;

    public ToggleClickListener(TakePhotoActivity activity) {this.activity = activity;}

    @Override
    public final void onClick(View v) {
        TakePhotoActivity activity = this.activity;
        // Selected means front; for example, an unselected button becomes selected, cameraFacing
        // becomes 1 (front) and the focus and flash controls are hidden.
        if (activity.switchCameraButton.isSelected()) {
            activity.switchCameraButton.setSelected(false);
            activity.flashLayout.setVisibility(View.VISIBLE);
            activity.focusView.setVisibility(View.VISIBLE);
            activity.cameraFacing = 0;
        } else {
            activity.switchCameraButton.setSelected(true);
            activity.focusView.setVisibility(View.GONE);
            activity.flashLayout.setVisibility(View.GONE);
            activity.cameraFacing = 1;
        }
        // The flash button is cleared on both paths, so it shows off after every switch.
        activity.flashButton.setSelected(false);
        // Called last so the surface opens the camera matching the updated facing value.
        activity.cameraSurface.switchCamera(activity.cameraFacing);
    }
}
