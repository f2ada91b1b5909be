/*
 * Hosts a SurfaceView that shows the camera preview and sizes it to cover this view's bounds while
 * keeping the preview's aspect ratio. The camera starts only when two flags are both set:
 * startRequested, meaning a start was asked for, and surfaceReady, meaning the surface exists. The
 * surface callback and every layout pass both call startIfReady, so whichever of the two comes
 * last triggers the start. Starting opens the camera under the source's lock, attaches it to the
 * surface and launches the frame processing thread. It then passes the preview dimensions and
 * camera facing to the optional GraphicOverlay and clears that overlay's graphics.
 */
package com.velvivan.brividex.Views.Components.QRVision;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.velvivan.brividex.R;

import com.google.android.gms.common.images.Size;

import app.barcode.scan.CameraSource;
import app.util.AppUtils;

import java.io.IOException;

/**
 * Preview the camera image in the screen.
 */
public class CameraSourcePreview extends ViewGroup {
    private static final String TAG = "CameraSourcePreview";

    public Context context;
    public SurfaceView surfaceView;
    /**
     * Cleared only after a successful start, so a failed attempt is retried on the next layout
     * pass or surface creation.
     */
    public boolean startRequested;
    /**
     * True between surfaceCreated and surfaceDestroyed; the preview display needs the holder's
     * surface to exist.
     */
    public boolean surfaceReady;
    public CameraSource cameraSource;
    /**
     * Optional; when null, startIfReady skips the overlay update entirely.
     */
    public GraphicOverlay graphicOverlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        startRequested = false;
        surfaceReady = false;
        // The SurfaceView is added as a child here, and layoutPreview gives every child the same
        // size.
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    public final boolean isPortraitMode() {
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        }
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }

        // Orientations other than landscape and portrait, such as undefined, end here, so layout
        // then treats the view as landscape.
        Log.d(TAG, "isPortraitMode returning false by default");
        return false;
    }

    /**
     * Only releases the camera source; the cameraSource reference and both flags keep their
     * values.
     */
    public void stop() {
        if (cameraSource != null) {
            cameraSource.release();
        }
    }

    public final void startIfReady() throws IOException, SecurityException {
        // Returns at once unless both a start was requested and the surface exists.
        if (startRequested && surfaceReady) {
            CameraSource source = cameraSource;
            SurfaceHolder holder = surfaceView.getHolder();
            // Holding the source's camera lock makes the null check and the setup of camera,
            // display and thread one step for any code synchronizing on the same lock.
            synchronized (source.cameraLock) {
                // Opens the camera and starts the frame processing thread only if no camera is open yet
                if (source.camera == null) {
                    try {
                        source.camera = source.createCamera();
                        source.camera.setPreviewDisplay(holder);
                        source.camera.startPreview();
                        source.processingThread = new Thread(source.frameProcessor);
                        source.frameProcessor.setActive(true);
                        source.processingThread.start();
                    } catch (Exception e) {
                        Log.e(TAG, "Could not start camera source.", e);
                        // Returning here leaves startRequested set, so a later surfaceCreated or
                        // layout pass tries again.
                        return;
                    }
                }
            }
            if (graphicOverlay != null) {
                Size size = cameraSource.previewSize;
                // For a 1280x720 preview, min is 720 and max is 1280; portrait passes 720 wide by
                // 1280 high, landscape 1280 by 720.
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());


                if (isPortraitMode()) {
                    // Swap width and height sizes when in portrait, since it will be rotated by
                    // 90 degrees

                    graphicOverlay.setCameraInfo(min, max, cameraSource.facing);
                } else {
                    graphicOverlay.setCameraInfo(max, min, cameraSource.facing);
                }
                GraphicOverlay overlay = graphicOverlay;
                // The set is cleared under the overlay's lock because onDraw iterates it under
                // that same lock.
                synchronized (overlay.lock) {
                    overlay.graphics.clear();
                }
                overlay.postInvalidate();
            }
            startRequested = false;
        }
    }

    public class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            // Set before the call so that startIfReady sees the surface as ready.
            surfaceReady = true;
            try {
                startIfReady();
            } catch (SecurityException se) {
                Log.e(TAG, "Do not have permission to start the camera", se);
            } catch (IOException e) {
                Log.e(TAG, "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Does not stop the camera; it only blocks further starts until a new surface is
            // created.
            surfaceReady = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The distances between the edges serve as the available width and height.
        layoutPreview(right - left, bottom - top);
    }

    public final void layoutPreview(int layoutWidth, int layoutHeight) {
        int width = getWidth();
        int height = getHeight();

        // Falls back to this view's own size when there is no camera source or no preview size
        // yet.
        if (cameraSource != null) {
            Size size = cameraSource.previewSize;
            if (size != null) {
                width = size.getWidth();
                height = size.getHeight();
            }
        }

        // In portrait, the aspect ratio comes from two dimension resources converted with
        // AppUtils.dpToPx rather than from the preview size.
        if (isPortraitMode()) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Activity activity = (Activity) getContext();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            float scale = getContext().getResources().getDisplayMetrics().density;
            int startWidth = AppUtils.dpToPx((int) getResources().getDimension(R.dimen._90sdp), getContext());
            int startHeight = AppUtils.dpToPx((int) getResources().getDimension(R.dimen._100sdp), getContext());
            width = startWidth;
            height = startHeight;
        }

        // Computes height and width for potentially doing fit width.
        int childHeight = (int) ((layoutWidth / (float) width) * height);
        int childWidth = layoutWidth;

        // In portrait mode, fits the height instead.
        if (isPortraitMode()) {
            childHeight = layoutHeight;
            childWidth = (int) ((layoutHeight / (float) height) * width);
        }

        // If the child would be shorter than the layout, fits the height instead.
        if (childHeight < layoutHeight) {
            childWidth = (int) ((layoutHeight / (float) height) * width);
            childHeight = layoutHeight;
        }

        // Each child is anchored at the top-left corner, so any excess size extends past the right
        // or bottom edge.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, childWidth, childHeight);
        }

        // Layout can also trigger the camera start; failures here are logged rather than thrown.
        try {
            startIfReady();
        } catch (Exception ignored)  {
            Log.e(TAG, "Could not start camera source.", ignored);
        }
    }
}
