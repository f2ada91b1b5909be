package app.barcode.scan;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Runs the camera for the QR scanners and hands each preview frame to a detector. The scanners
 * set the requested fields before CameraSourcePreview opens the camera with createCamera and
 * starts frameProcessor on processingThread, all under cameraLock.
 */
public class CameraSource {

    public final Object cameraLock = new Object();

    public Context context;
    public Camera camera;
    /** Camera.CameraInfo.CAMERA_FACING_BACK (0) or CAMERA_FACING_FRONT (1). */
    public int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    public Size previewSize;
    public float requestedFps = 30.0f;
    public int requestedPreviewWidth = 1024;
    public int requestedPreviewHeight = 768;
    /** A null mode leaves the camera's own setting. */
    public String focusMode = null;
    public String flashMode = null;
    public Thread processingThread;
    public FrameProcessingRunnable frameProcessor;

    public CameraSource() {
    }

    /**
     * Opens the camera facing the requested way and applies the preview size nearest the
     * requested one, the frame rate, focus and flash modes. Preview frames go to frameProcessor.
     */
    public Camera createCamera() {
        int cameraId = -1;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == facing) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1) {
            throw new RuntimeException("Could not find requested camera.");
        }
        Camera openedCamera = Camera.open(cameraId);
        Camera.Parameters parameters = openedCamera.getParameters();

        Camera.Size bestSize = null;
        int minDiff = Integer.MAX_VALUE;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                int diff = Math.abs(size.width - requestedPreviewWidth) + Math.abs(size.height - requestedPreviewHeight);
                if (diff < minDiff) {
                    bestSize = size;
                    minDiff = diff;
                }
            }
        }
        if (bestSize != null) {
            previewSize = new Size(bestSize.width, bestSize.height);
            parameters.setPreviewSize(bestSize.width, bestSize.height);
        } else {
            Camera.Size current = parameters.getPreviewSize();
            previewSize = new Size(current.width, current.height);
        }

        int[] bestFpsRange = null;
        int requestedFpsScaled = (int) (requestedFps * 1000.0f);
        List<int[]> fpsRanges = parameters.getSupportedPreviewFpsRange();
        if (fpsRanges != null) {
            int minFpsDiff = Integer.MAX_VALUE;
            for (int[] range : fpsRanges) {
                int diff = Math.abs(requestedFpsScaled - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                        + Math.abs(requestedFpsScaled - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
                if (diff < minFpsDiff) {
                    bestFpsRange = range;
                    minFpsDiff = diff;
                }
            }
        }
        if (bestFpsRange != null) {
            parameters.setPreviewFpsRange(bestFpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                    bestFpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        }
        parameters.setPreviewFormat(ImageFormat.NV21);

        if (focusMode != null && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        if (flashMode != null && parameters.getSupportedFlashModes() != null
                && parameters.getSupportedFlashModes().contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        openedCamera.setParameters(parameters);

        openedCamera.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                if (frameProcessor != null) {
                    frameProcessor.setNextFrame(data);
                }
            }
        });
        return openedCamera;
    }

    /**
     * Sets the flash mode on the open camera; false when no camera is open or the mode is not
     * supported.
     */
    public boolean setFlashMode(String mode) {
        synchronized (cameraLock) {
            if (camera != null && mode != null) {
                Camera.Parameters parameters = camera.getParameters();
                if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(mode)) {
                    parameters.setFlashMode(mode);
                    camera.setParameters(parameters);
                    flashMode = mode;
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Stops the preview and frame processing and closes the camera. The source can be started
     * again afterwards.
     */
    public void stop() {
        synchronized (cameraLock) {
            if (frameProcessor != null) {
                frameProcessor.setActive(false);
            }
            if (processingThread != null) {
                try {
                    processingThread.join();
                } catch (InterruptedException e) {
                    // the thread ends on its own once inactive
                }
                processingThread = null;
            }
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
            }
        }
    }

    /** Stops the camera and releases the detector. */
    public void release() {
        synchronized (cameraLock) {
            stop();
            if (frameProcessor != null) {
                frameProcessor.release();
            }
        }
    }

    /**
     * Hands the latest preview frame to the detector on the processing thread; frames that come
     * in while one is being detected replace each other, so only the newest is used.
     */
    public class FrameProcessingRunnable implements Runnable {
        public final Detector<?> detector;
        public final Object lock = new Object();
        public boolean active = true;
        public byte[] pendingFrameData;
        public long startTimeMillis = System.currentTimeMillis();
        public int pendingFrameId = 0;

        public FrameProcessingRunnable(Detector<?> detector) {
            this.detector = detector;
        }

        public void release() {
            detector.release();
        }

        public void setActive(boolean active) {
            synchronized (lock) {
                this.active = active;
                lock.notifyAll();
            }
        }

        public void setNextFrame(byte[] data) {
            synchronized (lock) {
                pendingFrameData = data;
                pendingFrameId++;
                lock.notifyAll();
            }
        }

        @Override
        public void run() {
            while (true) {
                Frame outputFrame;
                synchronized (lock) {
                    while (active && pendingFrameData == null) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                    if (!active) {
                        return;
                    }
                    outputFrame = new Frame.Builder()
                            .setImageData(ByteBuffer.wrap(pendingFrameData), previewSize.getWidth(), previewSize.getHeight(), ImageFormat.NV21)
                            .setId(pendingFrameId)
                            .setTimestampMillis(System.currentTimeMillis() - startTimeMillis)
                            .build();
                    pendingFrameData = null;
                }
                try {
                    detector.receiveFrame(outputFrame);
                } catch (Throwable t) {
                    // a failing frame is skipped
                }
            }
        }
    }
}
