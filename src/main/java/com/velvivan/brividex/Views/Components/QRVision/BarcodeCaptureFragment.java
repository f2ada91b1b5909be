/*
 * Runs a camera scanner for QR and other barcodes, plus a path that decodes a code from a picked
 * photo, and passes results out of the fragment. startCameraSource wires a detector through a
 * tracker factory and a MultiProcessor into a CameraSource kept in cameraSource.
 * startCameraPreview then hands that source to cameraSourcePreview and starts it, so the source
 * must be built before the preview is started. Visibility changes and the resume, pause and
 * destroy callbacks start, stop and release the camera. Live and tapped codes go to a
 * BarcodeResultHandler built on this fragment, and onBarcodeDetected decrypts them into an invoice
 * id that finishes the activity. Permission results, the settings round trip and the retry button
 * all lead back into startCameraSource.
 */
package com.velvivan.brividex.Views.Components.QRVision;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import com.facebook.FacebookSdk;
import com.google.android.gms.vision.barcode.Barcode;
import com.velvivan.brividex.Features.newqr.FragmentNewQr;
import com.velvivan.brividex.R;

import app.barcode.scan.AesDecryptor;
import app.barcode.scan.BarcodeGraphic;
import app.barcode.scan.BarcodeResultHandler;
import app.barcode.scan.BarcodeTracker;
import app.barcode.scan.BarcodeTrackerFactory;
import app.barcode.scan.CameraSource;
import app.barcode.scan.FinishClickListener;
import app.barcode.scan.FragmentRefreshRunnable;
import app.barcode.scan.PaymentScanListener;
import app.barcode.scan.PermissionRetryClickListener;
import app.barcode.scan.ToolbarTitleUpdater;
import app.util.AppUtils;
import app.net.tlv.TlvParser;


import java.io.IOException;
import java.util.HashSet;
import java.util.Vector;

/**
 * Scans BriviDex QR codes with the camera or from a picked image.
 */
public final class BarcodeCaptureFragment extends Fragment implements BarcodeTracker.BarcodeListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.toolbar_new_title)
    public TextView toolbarNewTitle;
    /**
     * Text applied to scannerTitleView in onStart, only when both the view and this value are
     * non-null.
     */
    public String pendingTitle;
    public String pendingSubtitle;

    public CameraSourcePreview cameraSourcePreview;
    public GraphicOverlay<BarcodeGraphic> graphicOverlay;
    /**
     * Source built by the latest startCameraSource call. A rebuild releases the previous source.
     * It is set to null when starting the preview throws IOException, and every later user checks
     * for null.
     */
    public CameraSource cameraSource;
    /**
     * Receives results from the picked-image path only. When it is null, a picked image is still
     * decoded but nothing is reported.
     */
    public PaymentScanListener resultListener;
    public Host host;
    public View rootView;
    public DisplayMetrics displayMetrics;
    public TextView scannerTitleView;
    public LinearLayout initialLayout;
    public LinearLayout progressLayout;
    public RelativeLayout previewContainer;
    public ImageView uploadQrImageButton;
    public LinearLayout merchantListLayout;
    public ImageView flashIcon;
    /**
     * Mirrors the torch state that FlashToggleListener sets, and decides which mode and icon the
     * next tap switches to.
     */
    public boolean flashOn = false;
    public RelativeLayout noPermissionLayout;
    public TextView retryButton;


    /**
     * Empty marker type. Where the host is used, it is cast to FragmentNewQr to call
     * showBottomLayout.
     */
    public interface Host {
    }

    /**
     * Called when the pager page shows or hides. On show, the progress layout appears and the
     * source is rebuilt if the camera permission is held. On hide, the preview is stopped but the
     * source stays allocated. The hide branch runs only once the preview view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            progressLayout.setVisibility(View.VISIBLE);
            if (hasCameraPermission()) {
                startCameraSource();
            }
            // The preview start is posted 300 ms later on a Handler for the calling thread's
            // looper, and it is posted even without permission. In that case startCameraPreview
            // does nothing past the Play services check, because cameraSource stays null.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startCameraPreview();
                }
            }, 300);

        } else if (cameraSourcePreview != null) {
            progressLayout.setVisibility(View.GONE);
            initialLayout.setVisibility(View.VISIBLE);
            cameraSourcePreview.stop();
        }
    }

    /**
     * Checks against the application context from FacebookSdk, not getContext(), so the result
     * does not depend on the fragment being attached.
     */
    public final boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Decrypts the hex raw value with a lazily created shared AesDecryptor and decodes the bytes
     * with the platform default charset. It then picks the invoice id by the comma count of the
     * trimmed text. Decryption failures propagate to the caller, and onBarcodeDetected turns them
     * into an empty id.
     */
    public final String parseQrResult(String rawValue) throws Exception {
        if (AesDecryptor.instance == null) {
            AesDecryptor.instance = new AesDecryptor();
        }
        byte[] output = AesDecryptor.instance.decryptHex(rawValue);
        String input = new String(output);
        Log.d("QRCODE RESULT", "value is " + input);
        // The branch is chosen by the number of commas, not by the length of the split array.
        int counter = 0;
        for (int i = 0; i < input.trim().length(); i++) {
            if (input.trim().charAt(i) == ',') {
                counter++;
            }
        }
        String temp[] = input.trim().split(",");
        String invoiceId = "";
        // A first field of "receive" or "withdraw" (trimmed, any case) reads the second and third
        // fields but leaves invoiceId empty, so "" is returned. Fewer than three fields throws
        // ArrayIndexOutOfBoundsException here.
        if (temp[0].trim().equalsIgnoreCase("receive")) {
            String amount = temp[1];
            amount = amount.replaceAll("_", " ");
            String narration = temp[2];
            narration = narration.trim();
        } else if (temp[0].trim().equalsIgnoreCase("withdraw")) {
            String amount = temp[1];
            amount = amount.replaceAll("_", " ");
            String narration = temp[2];
            narration = narration.trim();
        } else {
            // Merchant codes take the second field as the invoice id. For example, "Shop, INV42"
            // has one comma and "Shop,INV42,100, rent" has three, and both return "INV42".
            if (counter == 1) {
                String merchantName = temp[0];
                merchantName = merchantName.trim();
                invoiceId = temp[1];
                invoiceId = invoiceId.trim();
            } else if (counter == 2) {
                String merchantName = temp[0];
                merchantName = merchantName.trim();
                invoiceId = temp[1];
                invoiceId = invoiceId.trim();
                String amount = temp[2];
                amount = amount.trim();
            } else if (counter == 3) {
                String merchantName = temp[0];
                merchantName = merchantName.trim();
                invoiceId = temp[1];
                invoiceId = invoiceId.trim();
                String amount = temp[2];
                amount = amount.trim();
                String narration = temp[3];
                narration = narration.trim();
            } else {
                // Zero commas, or more than three, shows a toast on the fragment context and
                // returns "".
                Toast.makeText(getContext(), "Invalid BriviDex QR Code", Toast.LENGTH_SHORT).show();
                invoiceId = "";
            }
        }
        return invoiceId;
    }


    /**
     * Builds, but does not start, the detection pipeline and camera source. It needs onCreateView
     * to have run, because it reads noPermissionLayout, graphicOverlay and displayMetrics. Every
     * caller in this class checks the camera permission first, which is why the no-permission
     * panel is hidden at once.
     */
    public void startCameraSource() {
        noPermissionLayout.setVisibility(View.GONE);
        Context context = getContext();
        Context appContext = context.getApplicationContext();
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(appContext).build();
        // Each tracker draws on graphicOverlay and reports through a BarcodeResultHandler bound to
        // this fragment. The MultiProcessor creates one tracker per detected code.
        BarcodeTrackerFactory barcodeTrackerFactory = new BarcodeTrackerFactory(graphicOverlay, getContext(), new BarcodeResultHandler(this));
        MultiProcessor<Barcode> processor = new MultiProcessor.Builder<>(barcodeTrackerFactory).build();
        barcodeDetector.setProcessor(processor);
        // When isOperational() reports false, the sticky ACTION_DEVICE_STORAGE_LOW broadcast is checked.
        // Registering a null receiver only returns that sticky intent, which is non-null while
        // storage is low.
        if (!barcodeDetector.isOperational()) {
            IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            boolean hasLowStorage = getContext().registerReceiver(null, lowStorageFilter) != null;
            if (hasLowStorage) {
                Toast.makeText(getContext(), "Low Storage", Toast.LENGTH_LONG).show();
            }
        }
        // The application context is read again and checked for null before the source is given
        // it. The IllegalArgumentException follows the style of a builder check.
        appContext = getContext().getApplicationContext();
        CameraSource source = new CameraSource();
        if (appContext == null) {
            throw new IllegalArgumentException("No context supplied.");
        }
        source.context = appContext;
        source.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // The requested preview is 77% of the display in each axis. For example, 1080x1920 pixels
        // truncates to 831x1478.
        int width = (int) (displayMetrics.widthPixels * 0.77f);
        int height = (int) (((double) displayMetrics.heightPixels) * 0.77);
        // Both sides must lie in 1..1000000. Otherwise an IllegalArgumentException is thrown and
        // the existing cameraSource stays as it was.
        if (width > 0 && width <= 1000000 && height > 0 && height <= 1000000) {
            source.requestedPreviewWidth = width;
            source.requestedPreviewHeight = height;
            source.requestedFps = 15.0f;
            source.focusMode = "continuous-picture";
            source.flashMode = null;
            // The frame processor is an inner instance bound to this source, and it feeds camera
            // frames to barcodeDetector.
            source.frameProcessor = source.new FrameProcessingRunnable(barcodeDetector);
            // The old source is first detached from the preview when the preview still points at
            // it. Only then is it released, so the preview is not left holding a released source.
            if (this.cameraSource != null) {
                if (cameraSourcePreview != null && cameraSourcePreview.cameraSource == this.cameraSource) {
                    cameraSourcePreview.cameraSource = null;
                }
                this.cameraSource.release();
            }
            this.cameraSource = source;
        } else {
            throw new IllegalArgumentException("Invalid preview size: " + width + "x" + height);
        }
    }

    /**
     * Shows the Play services error dialog (request code 9001) when availability is not 0, which
     * is ConnectionResult.SUCCESS, but carries on either way. If a source exists, it hides the
     * initial layout and attaches the overlay and source to the preview. It then marks a start as
     * requested and asks the preview to start when ready.
     */
    public final void startCameraPreview() throws SecurityException {
        // check that the device has play services available.
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        int code = availability.isGooglePlayServicesAvailable(getContext().getApplicationContext());
        if (code != 0) {
            Dialog dlg = availability.getErrorDialog(getActivity(), code, 9001);
            dlg.show();
        }

        if (cameraSource != null) {
            try {
                initialLayout.setVisibility(View.GONE);
                CameraSourcePreview preview = cameraSourcePreview;
                CameraSource source = cameraSource;
                preview.graphicOverlay = graphicOverlay;
                if (source == null) {
                    preview.stop();
                }
                preview.cameraSource = source;
                if (preview.cameraSource != null) {
                    preview.startRequested = true;
                    preview.startIfReady();
                }
            } catch (IOException e) {
                cameraSource.release();
                cameraSource = null;
            }
        }
    }


    /**
     * Initializes the UI and creates the detector pipeline.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds only the annotated toolbar fields. Every other view is looked up by id
        // below.
        rootView = inflater.inflate(R.layout.barcode_capture, container, false);
        ButterKnife.bind(this, rootView);
        displayMetrics = new DisplayMetrics();
        // These metrics size both the camera preview request and the preview container, so they
        // must be read before startCameraSource runs.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        cameraSourcePreview = rootView.findViewById(R.id.preview);
        scannerTitleView = rootView.findViewById(R.id.tv_scannerTitle);
        initialLayout = rootView.findViewById(R.id.initialBG);
        progressLayout = rootView.findViewById(R.id.progressLayout);
        previewContainer = rootView.findViewById(R.id.view2);
        uploadQrImageButton = rootView.findViewById(R.id.tv_uploadQRImage);
        merchantListLayout = rootView.findViewById(R.id.qrMerchantList);
        merchantListLayout.setVisibility(View.GONE);
        graphicOverlay = rootView.findViewById(R.id.graphicOverlay);
        flashIcon = rootView.findViewById(R.id.iv_flashIcon);
        noPermissionLayout = rootView.findViewById(R.id.no_permission_layout);
        retryButton = rootView.findViewById(R.id.btn_retry);
        // The merchant list appears only when the "from" argument equals "Home" in any case. The
        // upload button is hidden when isScanFromPhotosDisplay is true. Without arguments, the
        // upload button keeps its layout visibility.
        if (getArguments() != null) {
            String from = getArguments().getString("from", "");
            if (!from.isEmpty() && from.equalsIgnoreCase("Home")) {
                merchantListLayout.setVisibility(View.VISIBLE);
            }
            boolean isScanFromPhotosDisplay = getArguments().getBoolean("isScanFromPhotosDisplay", false);
            if (isScanFromPhotosDisplay) {
                uploadQrImageButton.setVisibility(View.GONE);
            } else {
                uploadQrImageButton.setVisibility(View.VISIBLE);
            }
        }

        // The source is built at once if the permission is held. When the page is not visible, the
        // preview is stopped so the camera stays off until setUserVisibleHint or onResume starts
        // it.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCameraSource();
            if (!getUserVisibleHint()) {
                cameraSourcePreview.stop();
            }
        } else {
            noPermissionLayout.setVisibility(View.VISIBLE);
        }

        // The preview container height is 60% of the screen width. For example, 1080 pixels gives
        // 648.
        int layoutHeight = (int) (displayMetrics.widthPixels * 0.6f);
        previewContainer.getLayoutParams().height = layoutHeight;
        final GestureDetector gestureDetector = new GestureDetector(getContext(), new TapToSelectListener());
        final ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(getContext(), new ZoomScaleListener());
        // Every touch goes to both the pinch and the tap detector, and is always consumed, so the
        // overlay never passes touches on.
        graphicOverlay.setOnTouchListener((v, event) -> {
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            return true;
        });

        // On Android M and later the pick goes through checkReadStoragePermission. Earlier
        // versions open the picker directly.
        uploadQrImageButton.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkReadStoragePermission();
            } else {
                selectQrImage();
            }
        });

        // The icon is only hidden, and the toggle listener is still attached. The listener itself
        // returns early while no source exists.
        if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            flashIcon.setVisibility(View.GONE);
        }
        flashIcon.setOnClickListener(new FlashToggleListener());
        // Without permission, this requests camera access under code 1002, which
        // onRequestPermissionsResult handles. With permission, it shows the host's bottom layout,
        // rebuilds the source, and posts FragmentRefreshRunnable after 300 ms.
        retryButton.setOnClickListener(view -> {
            String[] permission = new String[]{Manifest.permission.CAMERA};
            if (!hasCameraPermission()) {
                requestPermissions(permission, 1002);
            } else {
                ((FragmentNewQr) host).showBottomLayout();
                noPermissionLayout.setVisibility(View.GONE);
                startCameraSource();
                new Handler().postDelayed(new FragmentRefreshRunnable(this), 300);
            }
            // Each retry click sets a fresh PermissionRetryClickListener on topLayout. That view
            // has no such listener until the retry button has been clicked once.
            rootView.findViewById(R.id.topLayout).setOnClickListener(new PermissionRetryClickListener(this, permission));
        });
        toolbar.setOnClickListener(new FinishClickListener(this));
        return rootView;
    }

    /**
     * Select pictures from photo library.
     */
    private void selectQrImage() {
        // Opens the system picker for any image type. Code 1005 routes the chosen image to
        // onActivityResult.
        Intent intentClick = new Intent(Intent.ACTION_PICK);
        intentClick.setType("image/*");
        startActivityForResult(intentClick, 1005);
    }

    /**
     * Check read storage permission.
     */
    private void checkReadStoragePermission() {
        boolean canProceedReading = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final boolean hasReadExtStorage = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (hasReadExtStorage) {
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        } else {
            final int requestCode = 1003;
            requestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, requestCode);
            canProceedReading = false;
        }
        if (canProceedReading)
            selectQrImage();
    }

    /**
     * Decodes a QR code from the picked image, or restarts the camera after returning from the app settings.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1005 handles a picked image only on RESULT_OK with a URI. The image is loaded as a
        // bitmap and scanned once by a detector limited to QR and Data Matrix. That detector is
        // released right after the single detect call.
        if (requestCode == 1005) {
            if (resultCode == Activity.RESULT_OK && data.getData() != null) {
                Uri imageUri = data.getData();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);

                    Context context = getContext();
                    // barcode formats to detect
                    BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context).setBarcodeFormats(Barcode.QR_CODE | Barcode.DATA_MATRIX).build();

                    Frame frame = new Frame.Builder().setBitmap(bitmap).build();
                    SparseArray<Barcode> sparseArray = barcodeDetector.detect(frame);
                    barcodeDetector.release();
                    if (resultListener != null) {
                        // Only the first detection, valueAt(0), is used, even when the image holds
                        // several codes.
                        Barcode qrCode = sparseArray.size() > 0 ? sparseArray.valueAt(0) : null;
                        // Raw values that begin with "000201" are parsed as TLV. The value of
                        // entry "59" is passed as the merchant name, along with the parser's
                        // status code, its additional value, and the value of entry "26" as the
                        // amount. A missing "59" entry throws and ends in the invalid-code message
                        // below.
                        if (sparseArray.size() > 0 && qrCode != null && qrCode.rawValue.startsWith("000201")) {
                            TlvParser tlvParser = new TlvParser();
                            tlvParser.parse(qrCode.rawValue);
                            if (resultListener != null) {
                                String rawValue = qrCode.rawValue;
                                String merchantName = tlvParser.entries.get("59").value;
                                String merchantType = tlvParser.getStatusCode();
                                String merchantNumber = tlvParser.getAdditionalValue();
                                String amount = "";
                                // If the lookup of entry "26" fails, the amount is passed on as an
                                // empty string rather than aborting the payment result.
                                try {
                                    amount = tlvParser.entries.get("26").value;
                                } catch (Exception e) {
                                    // leave the amount empty when tag 26 is missing
                                }
                                resultListener.onQrPayment(rawValue, merchantName, merchantType, merchantNumber, amount);
                            }
                        } else if (sparseArray.size() > 0) {
                            resultListener.onPlainCode(qrCode.rawValue);
                        } else {
                            resultListener.onPlainCode(null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    e.printStackTrace();
                    AppUtils.showMessage(getContext(), getString(R.string.invalid_qr_code_agent));
                }
            }
        } else {
            // Code 1654 is the return from the app settings page that onRequestPermissionsResult
            // opens. The source is rebuilt only if the permission is now held, whatever the result
            // code.
            if (requestCode == 1654) {
                if (hasCameraPermission()) {
                    startCameraSource();
                    ((FragmentNewQr) host).showBottomLayout();
                }
            }
        }

    }

    /**
     * Restarts the camera.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("QR Scanner", "On Resume" + getUserVisibleHint());
        // Starts the preview only for the visible page, using whatever source was built earlier.
        if (getUserVisibleHint()) {
            startCameraPreview();
        }
    }

    /**
     * Stops the camera.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d("QR Scanner", "On Pause");
        // Stops the preview but keeps the source, so onResume or a visibility change can start it
        // again.
        if (cameraSourcePreview != null) {
            cameraSourcePreview.stop();
        }
    }

    /**
     * Releases the resources associated with the camera source, the associated detectors, and the
     * rest of the processing pipeline.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the source the preview holds, not the cameraSource field, and clears the
        // preview's reference to it.
        if (cameraSourcePreview != null) {
            CameraSource source = cameraSourcePreview.cameraSource;
            if (source != null) {
                source.release();
                cameraSourcePreview.cameraSource = null;
            }
        }
    }

    /**
     * Callback for the result from requesting permissions. This method
     * is invoked for every call on {@link #requestPermissions(String[], int)}.
     * <p>
     * <strong>Note:</strong> It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     * </p>
     *
     * @param requestCode  The request code passed in {@link #requestPermissions(String[], int)}.
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link PackageManager#PERMISSION_GRANTED}
     *                     or {@link PackageManager#PERMISSION_DENIED}. Never null.
     * @see #requestPermissions(String[], int)
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera request (1002) is handled. Any other code returns at once.
        if (requestCode != 1002) {
            return;
        }
        // An empty result array, from an interrupted request, is treated as a denial. A grant
        // rebuilds the source, but the preview is started elsewhere.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ((FragmentNewQr) host).showBottomLayout();
            startCameraSource();
        } else {
            // When the platform says no rationale should be shown, the user is sent to this app's
            // details page in Settings. Code 1654 brings control back to onActivityResult.
            boolean permissionDialogStatus = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA);
            if (!permissionDialogStatus) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                startActivityForResult(intent, 1654);
            }
        }
    }

    /**
     * Returns the invoice id of a scanned BriviDex code to the calling activity.
     */
    @Override
    public void onBarcodeDetected(Barcode barcodeResultReference) {
        // Decrypts the raw value into an invoice id, with "" when parsing throws. It always
        // returns RESULT_OK with that id and finishes the host activity, so an invalid code also
        // closes the scanner.
        String invoiceId = null;
        try {
            invoiceId = parseQrResult(barcodeResultReference.rawValue);
        } catch (Exception e) {
            e.printStackTrace();
            invoiceId = "";
        }
        Intent intent = new Intent();
        intent.putExtra("BriviDexBarcode", invoiceId);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Picks the barcode under a confirmed single tap, or else the one nearest to it, and sends it
     * down the same result path as a detection.
     */
    public class TapToSelectListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            int[] location = new int[2];
            graphicOverlay.getLocationOnScreen(location);
            // Converts screen pixels to overlay coordinates by subtracting the overlay's screen
            // origin and dividing by its scales. For example, an overlay at (0,200), a tap at
            // (540,700) and scales of 2 give (270,250).
            float x = (event.getRawX() - (float) location[0]) / graphicOverlay.widthScale;
            float y = (event.getRawY() - (float) location[1]) / graphicOverlay.heightScale;
            Barcode bestBarcode = null;
            float minimumDistance = Float.MAX_VALUE;
            Vector<BarcodeGraphic> graphics;
            // The graphics are copied under the overlay's lock, so the loop works on a snapshot
            // while detection keeps updating the overlay.
            synchronized (graphicOverlay.lock) {
                graphics = new Vector<>(graphicOverlay.graphics);
            }
            for (BarcodeGraphic graphic : graphics) {
                Barcode barcode = graphic.barcode;
                // A box that contains the point wins at once and ends the search. Otherwise the
                // nearest box centre is kept, so a centre at (300,290) from (270,250) scores
                // 900+1600=2500.
                if (barcode.getBoundingBox().contains((int) x, (int) y)) {
                    bestBarcode = barcode;
                    break;
                } else {
                    float dx = x - (float) barcode.getBoundingBox().centerX();
                    float dy = y - (float) barcode.getBoundingBox().centerY();
                    float distance = (dx * dx) + (dy * dy); // actually squared distance
                    if (distance < minimumDistance) {
                        bestBarcode = barcode;
                        minimumDistance = distance;
                    }
                }
            }
            if (bestBarcode != null) {
                // The tapped code goes the way a detected one does, to the result listener.
                new BarcodeResultHandler(BarcodeCaptureFragment.this).onBarcodeDetected(bestBarcode);
                return true;
            }
            // With no graphics on screen, the tap falls through to the default handler.
            return super.onSingleTapConfirmed(event);
        }
    }


    public class FlashToggleListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Does nothing until a source exists. Each tap then flips between torch and off and
            // swaps the icon to match.
            if (cameraSource == null) {
                return;
            }
            if (flashOn) {
                cameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                flashIcon.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.flash_svg, null));
                flashOn = false;
            } else {
                flashIcon.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.flash_on_svg, null));
                cameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                flashOn = true;
            }

        }
    }

    /**
     * Changes the camera zoom once per pinch, when the gesture ends, from the detector's scale
     * factor.
     */
    public class ZoomScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        /**
         * Responds to scaling events for a gesture in progress.
         * Reported by pointer motion.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should consider this event
         * as handled. If an event was not handled, the detector
         * will continue to accumulate movement until an event is
         * handled. This can be useful if an application, for example,
         * only wants to update scaling factors if the change is
         * greater than 0.01.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Returning false means no intermediate scale events are handled, so zoom is applied
            // only in onScaleEnd.
            return false;
        }

        /**
         * Responds to the beginning of a scaling gesture. Reported by
         * new pointers going down.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should continue recognizing
         * this gesture. For example, if a gesture is beginning
         * with a focal point outside of a region where it makes
         * sense, onScaleBegin() may return false to ignore the
         * rest of the gesture.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        /**
         * Responds to the end of a scale gesture. Reported by existing
         * pointers going up.
         * <p>
         * Once a scale has ended, {@link ScaleGestureDetector#getFocusX()}
         * and {@link ScaleGestureDetector#getFocusY()} will return focal point
         * of the pointers remaining on the screen.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            CameraSource source = cameraSource;
            if (source == null) {
                return;
            }
            float scale = detector.getScaleFactor();
            // Parameters are read and written while holding the source's camera lock, and only
            // when its camera is open.
            synchronized (source.cameraLock) {
                if (source.camera != null) {
                    Camera.Parameters parameters = source.camera.getParameters();
                    if (!parameters.isZoomSupported()) {
                        Log.w("OpenCameraSource", "Zoom is not supported on this device");
                    } else {
                        int maxZoom = parameters.getMaxZoom();
                        // The zoom is shifted up by one so that scaling a zoom of 0 still moves.
                        // The result is shifted back down after rounding.
                        int currentZoom = parameters.getZoom() + 1;
                        // Zoom-in adds scale times a tenth of the maximum (integer division),
                        // while zoom-out multiplies. With maxZoom 30 and zoom 4, scale 1.5 gives
                        // 9.5, then 10, then 9, and scale 0.5 gives 2.5, then 3, then 2. Below a
                        // maximum of 10 the tenth is 0, so zooming in leaves the zoom unchanged.
                        float newZoom = scale > 1.0f ? scale * (maxZoom / 10) + currentZoom : scale * currentZoom;
                        int zoom = Math.round(newZoom) - 1;
                        // The result is clamped to 0..maxZoom before being applied.
                        if (zoom < 0) {
                            zoom = 0;
                        } else if (zoom > maxZoom) {
                            zoom = maxZoom;
                        }
                        parameters.setZoom(zoom);
                        source.camera.setParameters(parameters);
                    }
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies a title stored before the view existed, then posts the toolbar title update 50
        // ms later.
        if (scannerTitleView != null && pendingTitle != null) {
            scannerTitleView.setText(pendingTitle);
        }
        new Handler().postDelayed(new ToolbarTitleUpdater(this), 50);
    }


}
