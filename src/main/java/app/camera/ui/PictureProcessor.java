/*
 * Converts captured JPEG bytes into the saved photo's result inside SaveClickListener's Rx chain.
 */
package app.camera.ui;

import io.reactivex.functions.Function;

public class PictureProcessor implements Function {
    public final TakePhotoActivity activity;

    public PictureProcessor(TakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object photoData)
            throws Exception {
        byte[] data = (byte[]) photoData;
        TakePhotoActivity activity = this.activity;
        // This runs on the io scheduler; SaveObserver casts the result to a String path, and
        // thrown exceptions reach onError.
        return activity.photoSaver.savePhoto(data, activity.cameraSurface.getCameraId());
    }
}
