/*
 * Runs a full-screen camera screen that captures an identity-document photo or a selfie and hands
 * the result back to the calling activity. onCreate reads a "cameraProperties" bundle and uses the
 * document type and step to build the on-screen texts and the preview frame height, then wires the
 * listeners and schedules a delayed task. An image picked from the gallery goes through the
 * cropper (request codes 1005 then 1007), then is scaled, PNG-compressed and Base64-encoded before
 * it is returned. A camera capture reaches PhotoSaveObserver, which releases the camera and
 * returns the saved path. The camera held in cameraSurfaceView.mCamera is released either by that
 * observer or by onDestroy, whichever runs first.
 */
package com.velvivan.brividex.Views.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.QRVision.CornerOnlyBGOverlay;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;
import app.brividex.helpers.CameraMode;
import app.ui.listeners.CameraActionClickListener;
import app.ui.listeners.CameraRetryTask;
import app.ui.listeners.CameraTimerClickListener;
import app.ui.listeners.CameraToggleClickListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import app.camera.setup.Base64Encoder;
import app.camera.setup.CameraInitializer;
import app.camera.ui.GalleryAdapter;
import app.camera.util.ScreenUtils;

import library.camera.whatsapp.widget.CameraFocusView;
import library.camera.whatsapp.widget.CameraSurfaceView;

public class BriviDexCameraActivity extends AppCompatActivity implements  CameraFocusView.OnFocusListener, GalleryAdapter.OnItemSelectedListener{

    public static final int DEFAULT_INDEX = 0;
    /**
     * cameraMode is the index passed to openCamera: updateModeUi sets 1 in Profile mode and 0
     * otherwise.
     */
    public int cameraMode = 0, unusedIndex = DEFAULT_INDEX;

    public byte[] imageBytes;
    public int previewWidth, previewHeight, currentStep;
    /**
     * mode is compared case-insensitively with the Profile name. A null text field means its label
     * stays hidden in updateTexts.
     */
    public String documentType = "Citizenship", titleText, subtitleText, descText, subDescText, mode;
    public boolean isFromComment = false;

    public Base64Encoder base64Encoder;
    public CameraInitializer cameraController;

    public CameraSurfaceView cameraSurfaceView;
    public ImageView openFlashButton, cameraSwitchButton, takePhotoButton;
    public TextView countText;
    public CameraFocusView cameraFocusView;
   
    // UI
    @BindView(R.id.cameraLayout) public LinearLayout cameraLayout;
    @BindView(R.id.outline) public ImageView outline;
    @BindView(R.id.flashLayout) public LinearLayout flashLayout;
    @BindView(R.id.bottomLayout) public RelativeLayout cameraModeLayout;
    @BindView(R.id.ln_previewBottomLayout) public LinearLayout previewModeLayout;
    @BindView(R.id.tv_title) public TextView titleTV;
    @BindView(R.id.tv_subTitle) public TextView subTitleTV;
    @BindView(R.id.tv_desc) public TextView descTV;
    @BindView(R.id.tv_subDesc) public TextView subDescTV;
    @BindView(R.id.iv_gallery) public ImageView gallery;
    @BindView(R.id.view2) public RelativeLayout cameraFrameLayout;
    @BindView(R.id.tv_imageReadable) public TextView imageClearButton;
    @BindView(R.id.transparentOverlay) public CornerOnlyBGOverlay transparentOverlay;

    @Override
    public void onFocus(float x, float y) {
        // Focus coordinates from the overlay are truncated to whole pixels before being passed to
        // the surface view.
        cameraSurfaceView.focusAt((int) x, (int) y);
    }

    @Override
    public void onItemSelected(String photoPath) {
        // A photo chosen through the gallery adapter is returned as given, without the crop and
        // Base64 steps used for request 1007.
        returnPhotoPath(photoPath);
    }

    /**
     * In Profile mode this hides the gallery, focus and flash controls, selects the switch button
     * and opens camera 1. Any other mode reverses those settings and opens camera 0. The flash
     * button is deselected before either camera opens.
     */
    public final void updateModeUi() {
        if(mode != null && mode.equalsIgnoreCase(CameraMode.Profile.name())) {
            cameraSwitchButton.setSelected(true);
            gallery.setVisibility(View.GONE);
            cameraFocusView.setVisibility(View.GONE);
            flashLayout.setVisibility(View.GONE);
            this.cameraMode = 1;
        } else {
            gallery.setVisibility(View.VISIBLE);
            cameraSwitchButton.setSelected(false);
            flashLayout.setVisibility(View.VISIBLE);
            cameraFocusView.setVisibility(View.VISIBLE);
            this.cameraMode = 0;
        }
        openFlashButton.setSelected(false);
        cameraSurfaceView.openCamera(cameraMode);
    }

    /**
     * Swaps the capture and preview button bars and rebuilds the two "image clear" strings from a
     * display name. For example, "License" becomes "Driving License" and an unrecognised type
     * becomes an empty string. Profile mode replaces both strings. onCreate calls this before it
     * builds its own texts, so the subDescText set here survives only when the document type is
     * none of the four known names and the step is not 3.
     */
    public final void updatePreviewMode(boolean isPreview) {
        cameraModeLayout.setVisibility(isPreview ? View.GONE : View.VISIBLE);
        previewModeLayout.setVisibility(isPreview ? View.VISIBLE : View.GONE);

        String docType;

        if(documentType.equalsIgnoreCase("Citizenship")) {
            docType = "Citizenship";
        } else if(documentType.equalsIgnoreCase("License")) {
            docType = "Driving License";
        } else if(documentType.equalsIgnoreCase("Passport")) {
            docType = "Passport";
        } else if(documentType.equalsIgnoreCase("NationalID")) {
            docType =  "National ID Card";
        } else {
            docType = "";
        }

        imageClearButton.setText(getResources().getString(R.string.image_clear_txt, docType));
        subDescText = getResources().getString(R.string.make_sure_image_clear, docType);

        if(mode != null && mode.equalsIgnoreCase(CameraMode.Profile.name())) {
            subDescText = getResources().getString(R.string.make_sure_image_clear_profile);
            imageClearButton.setText(getResources().getString(R.string.image_clear_txt_profile));
        }

        // updateTexts makes every label with non-null text visible again, so the description is
        // hidden after that call.
        updateTexts();
        // The description line is hidden while previewing; descText is kept for capture mode.
        if (isPreview) {
            descTV.setVisibility(View.GONE);
        }
    }

    /**
     * Ends the activity with RESULT_OK. The "photoPath" extra holds a file path from the camera or
     * adapter flows, or a Base64 string from the crop flow.
     */
    public void returnPhotoPath(String photoPath) {
                setResult(RESULT_OK, new Intent().putExtra("photoPath", photoPath));
                finish();
    }

    /**
     * Opens the URI through the content resolver, scales the bitmap to a fixed width of 512
     * keeping the aspect ratio, and Base64-encodes the PNG bytes. Any exception, including a
     * stream that fails to decode, yields an empty string.
     */
    public final String encodeImage (String imgPath) {
        try (InputStream inputStream = BRIVIDEXApplication.instance.getContentResolver().openInputStream(Uri.parse(imgPath))) {
            Bitmap originalBitmap = BitmapFactory.decodeStream(inputStream);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            int height = originalBitmap.getHeight();
            int width = originalBitmap.getWidth();
            int suggestedWidth = 512;
            // Height follows the width ratio. For example, a 1024x768 source gives 512/1024 × 768
            // = 384, so the result is 512x384.
            int suggestedHeight = (int)((suggestedWidth / (double)width) * height);

            Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, suggestedWidth, suggestedHeight, true);

            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // PNG is lossless, so Android ignores the quality value 70 here.
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 70, byteStream);

            byte[] finalBytes = byteStream.toByteArray();

            String base64Img = base64Encoder.encode(finalBytes, -1);
            // The original bitmap is recycled only after its scaled copy has been encoded.
            originalBitmap.recycle();

            return base64Img;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Hides all four labels first, so a text cleared to null since the last call disappears.
     * isFromComment hides the subtitle even when subtitleText is set.
     */
    public final void updateTexts() {
        titleTV.setVisibility(View.GONE);
        subTitleTV.setVisibility(View.GONE);
        descTV.setVisibility(View.GONE);
        subDescTV.setVisibility(View.GONE);
        if(titleText != null) {
            titleTV.setVisibility(View.VISIBLE);
            titleTV.setText(titleText);
        }
        if(subtitleText != null) {
            subTitleTV.setVisibility(View.VISIBLE);
            subTitleTV.setText(subtitleText);
        }
        if(descText != null) {
            descTV.setVisibility(View.VISIBLE);
            descTV.setText(descText);
        }
        if(subDescText != null) {
            subDescTV.setVisibility(View.VISIBLE);
            subDescTV.setText(subDescText);
        }

        if(isFromComment) {
            subTitleTV.setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1005 carries a picked image URI and forwards it to CropperActivity as request
        // 1007. Request 1007 carries the cropped image URI back to this activity.
        switch (requestCode) {
            case 1005:
                if (resultCode == RESULT_OK) {
                    // A result without a data URI leaves the screen open and skips the cropper.
                    if (data.getData() == null) {
                        return;
                    }
                    Uri imageUri = data.getData();
                    if (imageUri == null) {
                        return;
                    }
                    Intent intent = new Intent(BRIVIDEXApplication.instance, CropperActivity.class);
                    intent.putExtra("imageUri", imageUri.toString());
                    startActivityForResult(intent, 1007);

                }
                break;
            case 1007:
                if (resultCode == RESULT_OK) {
                    String croppedImageUri = data.getStringExtra("croppedImageUri");
                    String imagePathFromGallery = "";

                    Uri galleryUri = Uri.parse(String.valueOf(croppedImageUri));
                    Cursor cursor = getContentResolver().query(galleryUri, null, null, null, null);
                    if (cursor == null) {
                        imagePathFromGallery = galleryUri.getPath();
                    } else {
                        cursor.moveToFirst();
                        int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        imagePathFromGallery = cursor.getString(index);
                        cursor.close();
                    }

                    // The value returned is the Base64 encoding of the cropped image, read through
                    // encodeImage.
                    returnPhotoPath(encodeImage(croppedImageUri));
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        /** Hide App Title bar  */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        /** Hide Status Bar */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ScreenUtils.getDisplayMetrics(this);

        // The layout is inflated only after the window feature request, because Android requires
        // that request to come before setContentView. ButterKnife can bind only once the layout
        // exists.
        this.setContentView(R.layout.activity_brividex_camera);
        ButterKnife.bind(this, getWindow().getDecorView());

        // With no bundle, the field defaults stay in place, including currentStep 0. With a bundle
        // that lacks the "currentStep" key, the step becomes 1.
        Bundle cameraProperties = getIntent().getBundleExtra("cameraProperties");
        if(cameraProperties != null) {
            documentType = cameraProperties.getString("documentType", documentType);
            currentStep = cameraProperties.getInt("currentStep", 1);
            isFromComment = cameraProperties.getBoolean("isFromComment", false);

            titleText = cameraProperties.getString("title", null);
            subtitleText = cameraProperties.getString("subtitle", null);
            descText = cameraProperties.getString("desc", null);
            subDescText = cameraProperties.getString("subDesc", null);

            mode = cameraProperties.getString("mode", null);
        }

        cameraController = new CameraInitializer(this);
        base64Encoder = new Base64Encoder(this);

        cameraSurfaceView = findViewById(R.id.cameraSurfaceView);
        cameraFocusView = findViewById(R.id.cameraFocusView);
        openFlashButton = findViewById(R.id.openFlashImg);
        cameraSwitchButton = findViewById(R.id.cameraSwitchBtn);
        takePhotoButton = findViewById(R.id.takePhotoBtn);
        countText = findViewById(R.id.tv_count);
        countText.setVisibility(View.GONE);


        // Shows the capture bar and hides the preview bar before the texts below are derived.
        updatePreviewMode(false);

        cameraFocusView.setmIAutoFocus(this);
        openFlashButton.setOnClickListener(new CameraToggleClickListener(this));
        cameraLayout.setOnClickListener(new CameraActionClickListener(this));
        takePhotoButton.setOnClickListener(new CameraTimerClickListener(this));

        CameraMode profileMode = CameraMode.Profile;
        String docType= "";

        // The generic step subtitle is set first; the License branch then replaces it with its own
        // wording.
        subtitleText = getString(R.string.document_step, currentStep);
        if(documentType.equalsIgnoreCase("Citizenship")) {
            titleText = getString(R.string.citizenship);
            docType = "Citizenship";
            subDescText = getString(R.string.document_sub_desc, "Citizenship");
        } else if(documentType.equalsIgnoreCase("License")) {
            // for a license, step 3 is shown as step 2
            int step = currentStep == 3 ? 2 : currentStep;
            subtitleText = getString(R.string.document_step_license, step);
            titleText = getString(R.string.license);docType = "Driving License";
            subDescText = getString(R.string.document_sub_desc, "Driving License");
        } else if(documentType.equalsIgnoreCase("Passport")) {
            titleText = getString(R.string.passport);docType = "Passport";
            subDescText = getString(R.string.document_sub_desc, "Passport");
        } else if(documentType.equalsIgnoreCase("NationalID")) {
            titleText = getString(R.string.national_id_card);docType = "National ID Card";
            subDescText = getString(R.string.document_sub_desc, "National ID Card");
        } 
        
        // Step 1 asks for the front and step 2 for the back. Step 3 forces Profile mode, sets the
        // selfie title and clears the description. Any other step keeps the description from the
        // bundle.
        switch (currentStep) {
            case 1: {
                descText = getString(R.string.document_desc_front, docType);
                break;
            }

            case 2:
                descText = getString(R.string.document_desc_back, docType);
                break;

            case 3: {
                mode = profileMode.name();
                titleText = getString(R.string.selfie_photo);
                descText = null;
                subDescText = getString(R.string.profile_sub_desc);
            }
        }

        // Width is the stored device width (default 800) minus a 40 dp margin. At a density of 2,
        // that is 800 − 80 = 720. A selfie then gets a height of 612 and an inset of 144; a
        // document gets a height of 454 (720 × 0.631, truncated).
        previewWidth = BRIVIDEXApplication.sharedPreferences
                .getInt("deviceWidth", 800) - AppUtils.dpToPx(40, this);

        if(mode != null && mode.equalsIgnoreCase(profileMode.name())) {
            previewHeight = (int) (previewWidth * 0.85f);
            transparentOverlay.setHeight(previewHeight);
            transparentOverlay.circleShape = true;
            transparentOverlay.horizontalInset = (int) (previewWidth * 0.2f);
        } else {
            previewHeight = (int) (previewWidth * 0.631f);
            transparentOverlay.setHeight(previewHeight);
        }

        // The camera frame is given the same height as the overlay so the cut-out matches the
        // preview area.
        cameraFrameLayout.getLayoutParams().height = previewHeight;

        updateTexts();
        // The task is queued on the UI thread 10 ms later, so it runs only after onCreate has
        // returned.
        titleTV.postDelayed(new CameraRetryTask(this), 10L);
    }

    @Override
    public void onDestroy() {
        // The camera is stopped and released only if PhotoSaveObserver has not already done so.
        // The observer nulls cameraSurfaceView, so this check skips it in that case.
        super.onDestroy();
        if (cameraSurfaceView != null) {
            Camera mCamera = cameraSurfaceView.mCamera;
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                cameraSurfaceView.mCamera = null;
            }
        }
    }

    /**
     * An inner class, so it works directly on the activity's surface view and result methods. It
     * expects a single String path from the save stream.
     */
    public class PhotoSaveObserver implements Observer<Object> {
        public Disposable disposable = null;

        @Override
        public void onSubscribe(Disposable d) {
            this.disposable = d;
        }

        @Override
        public void onNext(Object o) {
            String path = (String) o;

            // The subscription is disposed first, so no further items arrive while the activity
            // finishes.
            disposable.dispose();

            if (cameraSurfaceView != null) {
                Camera mCamera = cameraSurfaceView.mCamera;
                if (mCamera != null) {
                    mCamera.stopPreview();
                    mCamera.release();
                    cameraSurfaceView.mCamera = null;
                }
                // Clearing the reference stops onDestroy from releasing the same camera a second
                // time.
                cameraSurfaceView = null;
            }

            returnPhotoPath(path);
        }

        @Override
        public void onError(Throwable e) {
            // An error only ends the subscription. The activity stays open and no result is set.
            disposable.dispose();
        }

        @Override
        public void onComplete() {
            // Completion disposes the subscription only when currentStep is above 3. In every
            // other case, disposal is left to onNext or onError.
            if(currentStep > 3) disposable.dispose();
        }
    }
}
