/*
 * Runs a QR scanning screen with two input paths that both end in onBarcodeDetected. The live path
 * runs back-camera frames through a barcode detector and a MultiProcessor to per-barcode trackers
 * drawn on graphicOverlay. The picked-image path decodes one bitmap with a short-lived detector.
 * Camera setup needs the camera permission (request code 2), and the preview is started one second
 * after each resume through startHandler, whose pending posts onPause clears. Unless the caller
 * passed "DishHome" as the "from" extra, the raw value is run through AesDecryptor, and any
 * failure there returns "-1".
 */
package com.velvivan.brividex.Views.Components.QRVision;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.gms.vision.barcode.Barcode;
import com.velvivan.brividex.R;

import androidx.appcompat.app.AppCompatActivity;

import app.barcode.scan.AesDecryptor;
import app.barcode.scan.BarcodeGraphic;
import app.barcode.scan.BarcodeTracker;
import app.barcode.scan.BarcodeTrackerFactory;
import app.barcode.scan.CameraSource;
import app.barcode.scan.PermissionRequestClickListener;
import app.ui.util.FeatureHelper;

import java.io.IOException;
import java.util.Vector;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

/**
 * Scans a QR code from the camera or from a picked image and returns the text in the
 * "BriviDexBarcode" extra with RESULT_OK, then finishes. The camera source is built in startCamera,
 * started in onResume, stopped in onPause and released in onDestroy.
 */
public final class BarcodeCaptureActivity extends AppCompatActivity implements BarcodeTracker.BarcodeListener {
    /**
     * Null until startCamera runs, so the camera permission must be granted first, and reset to
     * null if the delayed start in onResume throws; FlashToggleListener checks it for that reason.
     */
    public CameraSource cameraSource;
    public CameraSourcePreview preview;
    public GraphicOverlay<BarcodeGraphic> graphicOverlay;
    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;
    public DisplayMetrics displayMetrics;
    public RelativeLayout previewLayout;
    public TextView titleView;
    public LinearLayout initialBackground;
    /**
     * Starts empty but becomes null when the launching intent has extras without a "from" key,
     * which is why the title branch below tests for null.
     */
    public String fromScreen = "";
    public ImageView flashIconView, uploadImageView;
    /**
     * Mirrors the torch state set by FlashToggleListener; it starts false because the flash
     * setting from the intent does not update it.
     */
    public boolean flashOn = false;
    /**
     * Carries the delayed preview start posted in onResume so onPause can cancel it before it
     * runs.
     */
    private final Handler startHandler = new Handler();
    public static final int ZERO_CODE = 0;
    @BindView(R.id.qrMerchantList)
    public LinearLayout merchantSupportedIcons;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;


    @SuppressLint("InlinedApi")
    public final void startCamera(boolean autoFocus, boolean useFlash) {
        Context context = getApplicationContext();
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).build();

        BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(graphicOverlay, this, null);
        // MultiProcessor gives each barcode the detector finds its own tracker from
        // barcodeFactory, and those trackers draw onto graphicOverlay.
        MultiProcessor<Barcode> multiProcessor = new MultiProcessor.Builder<>(barcodeFactory).build();
        barcodeDetector.setProcessor(multiProcessor);

        if (!barcodeDetector.isOperational()) {
            IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            registerReceiver(null, lowstorageFilter);
        }

        Context cameraContext = getApplicationContext();
        CameraSource source = new CameraSource();
        if (cameraContext == null) {
            throw new IllegalArgumentException("No context supplied.");
        }
        source.context = cameraContext;
        source.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Asks for a preview the size of the full display in pixels, read in onCreate, so
        // displayMetrics must be filled before this runs.
        int previewWidth = displayMetrics.widthPixels;
        int previewHeight = displayMetrics.heightPixels;
        // Accepts only sizes from 1 to 1000000 on each axis; a zero dimension throws rather than
        // reaching the camera.
        if (previewWidth <= 0 || previewWidth > 1000000 || previewHeight <= 0 || previewHeight > 1000000) {
            throw new IllegalArgumentException("Invalid preview size: " + previewWidth + "x" + previewHeight);
        }
        source.requestedPreviewWidth = previewWidth;
        source.requestedPreviewHeight = previewHeight;
        source.requestedFps = 15.0f;
        // Autofocus and torch modes are set only when requested and stay null otherwise.
        source.focusMode = autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null;
        source.flashMode = useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null;
        // The inner runnable is bound to this source and wraps the detector, so each preview frame
        // flows to the detector and on to the trackers.
        source.frameProcessor = source.new FrameProcessingRunnable(barcodeDetector);
        cameraSource = source;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        Log.d("Three onActivityResu","Cropper Result == " + resultCode+"=="+requestCode);
        // 1005 matches the request code used by openImagePickerChooser; other results, cancelled
        // picks and empty data are ignored.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK && result.getData()!= null) {
            Uri imageURI = result.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageURI);
                // barcode formats to detect
                BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.QR_CODE | Barcode.DATA_MATRIX).build();
                Frame frame = new Frame.Builder().setBitmap(bitmap).build();
                SparseArray<Barcode> barcodes = barcodeDetector.detect(frame);
                // Released right after the single detect call because this detector is not reused.
                barcodeDetector.release();
                if (barcodes.size() > 0) {
                    // When the image holds several codes, only the one at index 0 of the
                    // SparseArray is used.
                    Barcode barcode = barcodes.valueAt(0);
                    onBarcodeDetected(barcode);
                } else {
                    // A null barcode makes onBarcodeDetected return RESULT_OK with an empty
                    // string, because reading rawValue throws and its outer catch clears the data.
                    onBarcodeDetected(null);
                }
            } catch (IOException e) {
                // A failed bitmap load is only logged, so the screen stays open for another try.
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.barcode_capture);
        // Binds the annotated toolbar and merchant icon fields; they are null before this line,
        // and the title branch below uses them.
        ButterKnife.bind(this, getWindow().getDecorView());

        displayMetrics = new DisplayMetrics();
        // Fills displayMetrics before startCamera can run, because that method reads the display
        // size from it.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        preview = (CameraSourcePreview) findViewById(R.id.preview);
        titleView = (TextView) findViewById(R.id.tv_scannerTitle);
        initialBackground = (LinearLayout) findViewById(R.id.initialBG);
        initialBackground.setVisibility(View.GONE);
        uploadImageView = (ImageView) findViewById(R.id.tv_uploadQRImage);
        flashIconView = (ImageView) findViewById(R.id.iv_flashIcon);
        graphicOverlay = (GraphicOverlay) findViewById(R.id.graphicOverlay);
        previewLayout = (RelativeLayout) findViewById(R.id.view2);

        Intent intent = getIntent();
        boolean autoFocus = true;
        // Autofocus is always on for a start from onCreate; only the flash comes from the intent.
        boolean useFlash = intent.getBooleanExtra("UseFlash", false);
        int rc = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (rc == PackageManager.PERMISSION_GRANTED) {
            startCamera(autoFocus, useFlash);
        } else {
            String[] permissions = {Manifest.permission.CAMERA};
            // With no rationale to show, the system dialog is requested directly; otherwise a tap
            // on the top layout starts the request through the listener.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, permissions, 2);
            } else {
                PermissionRequestClickListener listener = new PermissionRequestClickListener(this, this, permissions);
                findViewById(R.id.topLayout).setOnClickListener(listener);
            }
        }

        try {
            if (intent.getExtras() != null) {
                // Any exception while reading extras is swallowed, leaving fromScreen as it was.
                fromScreen = intent.getExtras().getString("from");
            }
        } catch (Exception e) {
        }
        // The "from" value picks the title text and whether the merchant icons stay visible; only
        // "SendMoney" keeps them shown.
        if (fromScreen != null && fromScreen.equalsIgnoreCase("SendMoney")) {
            titleView.setText(getResources().getString(R.string.scan_qr_code_sendmoney));
        } else if (fromScreen != null && fromScreen.equalsIgnoreCase("DishHome")) {
            merchantSupportedIcons.setVisibility(View.GONE);
            titleView.setText(getResources().getString(R.string.scan_qr_code_dishhome));
        } else {
            merchantSupportedIcons.setVisibility(View.GONE);
            titleView.setText(getResources().getString(R.string.scan_qr_code_agent));
        }

        gestureDetector = new GestureDetector(this, new TapListener());
        scaleDetector = new ScaleGestureDetector(this, new ScaleListener());
        // The preview area is 60% of the screen width tall, e.g. a 1080 px wide screen gives 648
        // px.
        previewLayout.getLayoutParams().height = (int)(displayMetrics.widthPixels * 0.6f);

        uploadImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens only when the permission check returns true, so below API 23 a
                // missing permission means the user must tap again after granting.
                if (hasFileAccessPermission()) {
                    openImagePickerChooser();
                }
            }
        });

        // Hides the flash icon on devices without a flash; the listener is still attached to it.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            flashIconView.setVisibility(View.GONE);
        }
        flashIconView.setOnClickListener(new FlashToggleListener());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (preview != null) {
            CameraSource source = preview.cameraSource;
            if (source != null) {
                source.release();
                preview.cameraSource = null;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        startHandler.removeCallbacksAndMessages(null);
        if (preview != null) {
            preview.stop();
        }
    }

    @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                               int[] grantResults) {
        // Only the camera request (code 2) is handled here; any other code, including the storage
        // request 1003, goes to the superclass.
        if (requestCode != 2) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Unlike onCreate, autofocus here comes from the "AutoFocus" extra, which defaults to
            // false.
            boolean autoFocus = getIntent().getBooleanExtra("AutoFocus", false);
            boolean useFlash = getIntent().getBooleanExtra("UseFlash", false);
            startCamera(autoFocus, useFlash);
            return;
        }

        // A denied camera permission leaves nothing to scan, so closing the dialog finishes the
        // activity.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                finish();
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("QR Scanner")
                .setMessage("No Camera Permission")
                .setPositiveButton("OK", listener)
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The start waits 1000 ms after resume and is cancelled by onPause if the activity pauses
        // first.
        startHandler.postDelayed(new Runnable() {
            public void run() {
                int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
                // Any result other than success from the Play Services check shows the platform
                // error dialog, passing 9001 as its request code; the camera start is still
                // attempted afterwards.
                if (code != 0) {
                    GoogleApiAvailability.getInstance().getErrorDialog(BarcodeCaptureActivity.this, code, 9001).show();
                }
                if (cameraSource != null) {
                    try {
                        // The overlay and source must be on the preview before startIfReady, which
                        // uses both.
                        preview.graphicOverlay = graphicOverlay;
                        preview.cameraSource = cameraSource;
                        preview.startRequested = true;
                        preview.startIfReady();
                    } catch (Exception e) {
                        // On a failed start the source is released and dropped, so flash toggles
                        // do nothing until the activity is recreated.
                        cameraSource.release();
                        cameraSource = null;
                    }
                }
            }
        }, 1000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors are called before the results are combined, so each sees every event even
        // when the other handles it.
        boolean scaleHandled = scaleDetector.onTouchEvent(event);
        boolean gestureHandled = gestureDetector.onTouchEvent(event);
        return scaleHandled || gestureHandled || super.onTouchEvent(event);
    }

    /**
     * Every path through this method returns RESULT_OK and finishes, whether the result is the
     * decoded text, the raw value, "-1" or empty.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void onBarcodeDetected(Barcode barcode) {

        String data = "";
        try {
            if ("DishHome".equalsIgnoreCase(fromScreen)) {
                data = barcode.rawValue;
            } else {
                data = barcode.rawValue;
                try {
                    if (!"DishHome".equalsIgnoreCase(fromScreen)) {
                        if (AesDecryptor.instance == null) {
                            AesDecryptor.instance = new AesDecryptor();
                        }
                        // The decrypted bytes become a String with the platform default charset.
                        byte[] decryptedBarcodeNum = AesDecryptor.instance.decryptHex(data);
                        data = new String(decryptedBarcodeNum);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A decryption failure replaces the raw value with "-1", so the caller gets
                    // that marker instead of the undecrypted text.
                    data = "-1";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            data = "";
        }
        Intent intent = new Intent();
        intent.putExtra("BriviDexBarcode", data);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public class FlashToggleListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (cameraSource == null) {
                return;
            }
            // Each tap flips between torch and off, swapping the icon so it matches the new state.
            if(flashOn){
                cameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                flashIconView.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.flash_svg, null));
                flashOn = false;
            }else {
                flashIconView.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.flash_on_svg, null));
                cameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                flashOn = true;
            }
        }
    }

    /**
     * Only a confirmed single tap picks a barcode; a double tap does not trigger onTap.
     */
    public class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return onTap(e.getRawX(), e.getRawY()) || super.onSingleTapConfirmed(e);
        }
    }

    /**
     * onScaleBegin returns true so the detector tracks the pinch, but onScale does nothing, so
     * pinching has no visible effect.
     */
    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }

    /**
     * Maps screen coordinates into overlay coordinates by subtracting the view's screen offset and
     * dividing by the overlay scale. For example, raw (300, 500) on an overlay at (0, 100) with
     * both scales 2 gives (150, 200).
     */
    private boolean onTap(float rawX, float rawY) {
        int[] location = new int[2];
        graphicOverlay.getLocationOnScreen(location);
        float x = (rawX - location[0]) / graphicOverlay.widthScale;
        float y = (rawY - location[1]) / graphicOverlay.heightScale;
        Barcode best = null;
        float bestDistance = Float.MAX_VALUE;
        Vector<BarcodeGraphic> graphics;
        // Copies the graphics under the overlay lock so the loop works on a snapshot and not on
        // the shared list while other code holding the lock changes it.
        synchronized (graphicOverlay.lock) {
            graphics = new Vector<>(graphicOverlay.graphics);
        }
        for (BarcodeGraphic graphic : graphics) {
            Barcode barcode = graphic.barcode;
            // A box containing the tap wins at once; otherwise the nearest box center wins. For
            // example, a center at (100, 180) from tap (150, 200) scores 2500 + 400 = 2900.
            if (barcode.getBoundingBox().contains((int) x, (int) y)) {
                best = barcode;
                break;
            }
            float dx = x - barcode.getBoundingBox().centerX();
            float dy = y - barcode.getBoundingBox().centerY();
            float distance = (dx * dx) + (dy * dy);  // actually squared distance
            if (distance < bestDistance) {
                best = barcode;
                bestDistance = distance;
            }
        }
        // With no graphics on screen nothing is chosen, and the tap falls through to the default
        // handling.
        if (best != null) {
            onBarcodeDetected(best);
            return true;
        }
        return false;
    }

    /**
     * Requests read permission below API 23 if it is missing.
     *
     * @return whether the image picker may be opened
     */
    private boolean hasFileAccessPermission() {
        boolean hasPermission = true;

        // From API 23 on, this method returns true without requesting anything; only below API 23
        // can it return false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (FeatureHelper.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                FeatureHelper.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        } else if (!FeatureHelper.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                || !FeatureHelper.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            // The request code 1003 is not handled in onRequestPermissionsResult, so a grant does
            // not open the picker by itself.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    1003);
            hasPermission = false;
        }
        return hasPermission;
    }

    /**
     * Open a chooser to get an image from.
     */
    private void openImagePickerChooser() {
        // ACTION_PICK limited to image types; the chosen image comes back through onActivityResult
        // with request code 1005.
        Intent xI = new Intent(Intent.ACTION_PICK);
        xI.setType("image/*");
        startActivityForResult(xI, 1005);
    }
}
