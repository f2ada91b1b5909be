package app.camera.ui;

import android.view.View;

import io.reactivex.Observable;

/**
 * Saves the captured photo and returns its path as the activity result through SaveObserver.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final TakePhotoActivity activity;

    public SaveClickListener(TakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // capturedPhoto is set by PictureTakenCallback, which also makes the OK button visible
        // after a non-empty capture.
        TakePhotoActivity activity = this.activity;
        // process the captured photo on a background scheduler and deliver the result on the main thread
        Observable.just(activity.capturedPhoto).map(new PictureProcessor(activity)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(activity.new SaveObserver());
    }
}
