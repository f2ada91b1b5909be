package app.camera.ui;

import h.a.w.d_2;

/**
 * Runs on the background scheduler chosen in SaveClickListener, and its result goes to
 * SaveObserver.
 */
public class PictureProcessor implements d_2 {
    public final TakePhotoActivity activity;

    public PictureProcessor(TakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object f(Object photoData)
            throws Exception {
        byte[] data = (byte[]) photoData;
        TakePhotoActivity localTakePhotoActivity = this.activity;
        // The returned value must be a String, because SaveObserver casts it to the photo path.
        return localTakePhotoActivity.photoSaver.savePhoto(data, localTakePhotoActivity.cameraSurface.getCameraId());
    }
}
