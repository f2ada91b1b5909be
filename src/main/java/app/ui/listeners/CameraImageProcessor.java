/*
 * Rx mapping function that turns raw camera bytes into a cropped, 512-pixel-wide PNG file and
 * returns that file's path. It saves the raw capture, decodes it, crops a band of the preview's
 * height near the vertical middle, then scales, compresses and saves again. It reads
 * base64Encoder, cameraSurfaceView and previewHeight from the activity passed to the constructor.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.velvivan.brividex.Views.Activity.BriviDexCameraActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;

import app.util.AppUtils;
import io.reactivex.functions.Function;

public class CameraImageProcessor implements Function {
    public final BriviDexCameraActivity activity;

    public CameraImageProcessor(BriviDexCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        String capturedImagePath;
        byte[] bufferData = (byte[]) obj;
        BriviDexCameraActivity briviDexCameraActivity = this.activity;
        capturedImagePath = briviDexCameraActivity.base64Encoder.saveImage(bufferData, briviDexCameraActivity.cameraSurfaceView.getCameraId());
        Bitmap bitmap;
        try (FileInputStream inputStream = new FileInputStream(capturedImagePath)) {
            bitmap = BitmapFactory.decodeStream(inputStream);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The crop starts 10 dp in from the left and reaches the right edge, and its top sits 10
        // dp above center minus half the preview height. E.g. a 2000-pixel-tall bitmap with
        // previewHeight 600 and 10 dp = 30 px keeps rows 670 to 1270. createBitmap throws if the
        // band falls outside the bitmap.
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, AppUtils.dpToPx(10, activity), (bitmap.getHeight() / 2) - (activity.previewHeight / 2) - AppUtils.dpToPx(10, activity), bitmap.getWidth() - AppUtils.dpToPx(10, activity), activity.previewHeight);
        // Doubles keep the fraction until the final cast, e.g. a 1000×300 crop scales to 512×153.
        double height = resizedBitmap.getHeight();
        double width = resizedBitmap.getWidth();
        // Scale to a width of 512 while keeping the aspect ratio
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(resizedBitmap, 512, (int) (512.0 / width * height), true);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so compress ignores the quality value of 70.
        scaledBitmap.compress(Bitmap.CompressFormat.PNG, 70, outputStream);
        byte[] finalBytes = outputStream.toByteArray();
        capturedImagePath = activity.base64Encoder.saveImage(finalBytes, -1);
        resizedBitmap.recycle();
        return capturedImagePath;
    }
}
