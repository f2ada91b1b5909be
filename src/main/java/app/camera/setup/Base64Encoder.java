package app.camera.setup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The camera screens' picture helper: writes a taken picture to a file (turned upright for the
 * camera that took it), gives a picture as Base64 text and switches the flash.
 */
public class Base64Encoder {

    public final Context context;

    public Base64Encoder(Context context) {
        this.context = context;
    }

    /** The bytes as Base64 text; flags are android.util.Base64 flags, -1 for none (DEFAULT). */
    public String encode(byte[] data, int flags) {
        return Base64.encodeToString(data, flags < 0 ? Base64.DEFAULT : flags);
    }

    /**
     * Writes the picture to a new file in the app's cache and returns its path. A camera id of 0
     * or more turns a JPEG picture upright for that camera; -1 writes the bytes as they are.
     */
    public String saveImage(byte[] data, int cameraId) throws IOException {
        byte[] bytes = data;
        if (cameraId >= 0) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bitmap != null && info.orientation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(info.orientation);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    matrix.postScale(-1, 1);
                }
                Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                upright.compress(Bitmap.CompressFormat.JPEG, 100, out);
                bytes = out.toByteArray();
            }
        }
        File file = new File(context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream stream = new FileOutputStream(file);
        try {
            stream.write(bytes);
        } finally {
            stream.close();
        }
        return file.getAbsolutePath();
    }

    public String savePhoto(byte[] data, int cameraId) throws IOException {
        return saveImage(data, cameraId);
    }

    /** Turns the flash of the open camera on or off; a camera without a flash is left as it is. */
    public void setFlash(boolean on, Camera camera, int cameraId) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }
}
