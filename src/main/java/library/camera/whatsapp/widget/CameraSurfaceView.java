/*
 * Camera preview bound to its own surface. Both constructors register the view as its holder's
 * callback. surfaceCreated opens the camera in cameraId or restarts the preview, surfaceChanged
 * restarts it, and surfaceDestroyed releases it. openCamera releases the previous camera first, so
 * mCamera holds at most one camera. startPreview waits for a valid surface, so a camera opened
 * early gets its preview from surfaceCreated.
 */
package library.camera.whatsapp.widget;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.camera.focus.PreviewSizeComparator;

/**
 * The camera preview: opens a camera (0 back, 1 front), shows its preview in this surface, takes
 * pictures, focuses on a touched point and switches between the cameras.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Null when no camera is open or opening failed; takePicture, focusAt and the surface
     * callbacks then do nothing.
     */
    public Camera mCamera;
    /**
     * Kept after release, so surfaceCreated reopens the same camera.
     */
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;

    public CameraSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public Camera getmCamera() {
        return mCamera;
    }

    public int getCameraId() {
        return cameraId;
    }

    /** Opens camera `id` (the back one when there is no such camera) and starts its preview. */
    public void openCamera(int id) {
        releaseCamera();
        // An id beyond the device's cameras falls back to the back one: id 1 on a one-camera
        // device opens 0.
        cameraId = id < Camera.getNumberOfCameras() ? id : Camera.CameraInfo.CAMERA_FACING_BACK;
        try {
            mCamera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            mCamera = null;
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<Camera.Size> sizes = new ArrayList<>(parameters.getSupportedPreviewSizes());
        Collections.sort(sizes, new PreviewSizeComparator(this));
        // With no listed sizes the camera keeps its default preview size; otherwise the first
        // entry after sorting is used.
        if (!sizes.isEmpty()) {
            parameters.setPreviewSize(sizes.get(0).width, sizes.get(0).height);
        }
        // Continuous focus is set only when the camera lists it; otherwise its default mode stays.
        if (parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        mCamera.setParameters(parameters);
        // The preview is turned 90 degrees for every camera, whichever way it faces.
        mCamera.setDisplayOrientation(90);
        startPreview(getHolder());
    }

    /** Closes the open camera and opens the one facing the other way. */
    public void switchCamera(int currentFacing) {
        // Any value other than the back camera's id opens the back camera.
        openCamera(currentFacing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public void takePicture(Camera.PictureCallback callback) {
        if (mCamera != null) {
            mCamera.takePicture(null, null, callback);
        }
    }

    /** Focuses on the touched point of this view. */
    public void focusAt(int x, int y) {
        if (mCamera == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        // Cameras with no focus areas skip the area setup but still autofocus below.
        if (parameters.getMaxNumFocusAreas() > 0) {
            // Camera areas run from -1000 to 1000 across the preview.
            int cx = x * 2000 / getWidth() - 1000;
            // On a 1080-wide view, x 540 maps to 0 and x 0 to -1000; the square is then clipped,
            // giving -1000 to -900 for x 0.
            int cy = y * 2000 / getHeight() - 1000;
            Rect area = new Rect(Math.max(cx - 100, -1000), Math.max(cy - 100, -1000),
                    Math.min(cx + 100, 1000), Math.min(cy + 100, 1000));
            List<Camera.Area> areas = new ArrayList<>();
            // The single area gets the highest weight, 1000.
            areas.add(new Camera.Area(area, 1000));
            parameters.setFocusAreas(areas);
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            mCamera.setParameters(parameters);
        }
        mCamera.autoFocus(null);
    }

    private void startPreview(SurfaceHolder holder) {
        // Before the surface is valid this does nothing; surfaceCreated starts the preview later.
        if (mCamera == null || holder.getSurface() == null || !holder.getSurface().isValid()) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException e) {
            // On failure the preview stays off but the camera stays open.
            e.printStackTrace();
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            // Cleared so later calls see no camera and openCamera does not release twice.
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera == null) {
            // Reopens after surfaceDestroyed released the camera, using the same cameraId.
            openCamera(cameraId);
        } else {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera != null) {
            // The preview is stopped before being restarted on the changed surface.
            mCamera.stopPreview();
            startPreview(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releases the camera whenever the surface goes; the next surfaceCreated opens it again.
        releaseCamera();
    }
}
