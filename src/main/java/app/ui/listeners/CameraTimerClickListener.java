package app.ui.listeners;

import android.hardware.Camera;
import android.view.View;

import com.velvivan.brividex.Views.Activity.BriviDexCameraActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The shutter button: takes a picture, has CameraImageProcessor save and crop it off the main
 * thread, and hands the saved path to the activity's PhotoSaveObserver.
 */
public class CameraTimerClickListener implements View.OnClickListener {
    public final BriviDexCameraActivity activity;

    public CameraTimerClickListener(BriviDexCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cameraSurfaceView.takePicture(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                activity.imageBytes = data;
                Observable.just((Object) data)
                        .map(new CameraImageProcessor(activity))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(activity.new PhotoSaveObserver());
            }
        });
    }
}
