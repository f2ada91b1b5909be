/*
 * Lets the user pick an identity document type and capture its front, back and selfie photos for
 * KYC. It shows sample images until real ones exist and enables the host activity's proceed action
 * once the needed photos are present. An upload tap records the target slot in pendingImageSlot,
 * checks storage and camera permissions, and launches the camera screen; the returned photo path
 * goes into the matching field and thumbnail. setDocumentType clears captured paths and swaps
 * sample drawables and labels for the chosen type, and shows server images when that type matches
 * the submitted data in kycData. A preview tap opens a dialog with the captured, server or sample
 * image for one slot.
 */
package com.velvivan.brividex.Features.kycV3.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.BriviDexCameraActivity;
import com.velvivan.brividex.Views.Components.customview.CustomMaterialInput;

import androidx.core.content.ContextCompat;

import com.facebook.FacebookSdk;
import app.kyc.model.DocumentInfo;
import app.ui.base.TransactionBaseFragment;
import app.kyc.form.callbacks.DocumentTypeClickListener;
import app.kyc.form.callbacks.DialogDismissListener;
import app.util.AppUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;

/**
 * Must be hosted by OnBoardSelfVerificationActivity, since onViewCreated casts getActivity() to it
 * and reads its documentData; the views below are bound by ButterKnife in onViewCreated, so they
 * are null before that call.
 */
public class KYCDocumentPreviewFragment extends TransactionBaseFragment {

    @BindView(R.id.tv_document_front)
    public TextView tvDocumentFront;
    @BindView(R.id.desc)
    public TextView desc;

    /**
     * Holds the back-image row; setDocumentType shows it for every type and hides it only for the
     * license key "2".
     */
    @BindView(R.id.ct_document_back)
    public ConstraintLayout ctDocumentBack;

    @BindView(R.id.iv_document_front)
    public ImageView ivDocumentFront;
    @BindView(R.id.tv_document_back)
    public TextView tvDocumentBack;
    @BindView(R.id.iv_document_back)
    public ImageView ivDocumentBack;
    @BindView(R.id.iv_document_selfie)
    public ImageView ivDocumentSelfie;
    @BindView(R.id.input_document_type)
    public CustomMaterialInput inputDocumentType;
    @BindView(R.id.root_layout)
    public ConstraintLayout rootLayout;
    /**
     * Set in onViewCreated and used to toggle the proceed action and for the dp conversion in
     * loadImage.
     */
    public OnBoardSelfVerificationActivity activity;
    /**
     * Stored in onAttach; Glide, AppUtils.setDrawable and the denial toast all use it, so those
     * calls need the fragment attached.
     */
    public Context context;
    /**
     * Local path returned by the camera for each slot; null means nothing captured yet for the
     * current type, and setDocumentType resets all three to null.
     */
    public String frontImagePath;
    public String backImagePath;
    public String selfieImagePath;
    /**
     * Label sent to the camera screen and used to pick the template text; documentType holds the
     * key "0" to "3" it is derived from.
     */
    public String documentTypeName;
    public String documentType;
    /**
     * Submitted document data from the host activity; its id type is compared case-insensitively
     * with documentType to decide whether server images are shown.
     */
    public DocumentInfo kycData;
    /**
     * Slot the next camera result goes to: 1 front, 2 back, 3 selfie. It is set before the
     * permission check, so onRequestPermissionsResult can open the camera for the same slot after
     * a grant.
     */
    public int pendingImageSlot = 1;

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from openCamera, which uses request code 100, are handled; a cancelled
        // capture leaves all paths as they were.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String photoPath = data.getStringExtra("photoPath");
            // The slot recorded at tap time picks the field and thumbnail; for example, after a
            // tap on the back upload button pendingImageSlot is 2, so the photo lands in
            // backImagePath and ivDocumentBack.
            if (pendingImageSlot == 1) {
                frontImagePath = photoPath;
                loadImage(frontImagePath, ivDocumentFront);
            } else if(pendingImageSlot == 2) {
                backImagePath = photoPath;
                loadImage(backImagePath, ivDocumentBack);
            } else if(pendingImageSlot == 3) {
                selfieImagePath = photoPath;
                loadImage(selfieImagePath, ivDocumentSelfie);
            }
            // For the submitted type, proceed stays enabled as setDocumentType left it, because
            // server images cover the slots; for any other type the check below decides.
            if(!kycData.getIdType().equalsIgnoreCase(documentType)){
            // a license ("2") has no back image
            boolean areImagesAvailable = frontImagePath != null && (documentType.equals("2") || backImagePath != null) && selfieImagePath != null;
            // For passport "1", a captured front and selfie with a null back gives false, so
            // proceed stays disabled; for license "2", front plus selfie is enough.
            if (areImagesAvailable) {
                activity.setProceedEnabled(true);
            } else {
                activity.setProceedEnabled(false);
            }
        }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout supplies every view bound in onViewCreated; no binding happens here.
        return inflater.inflate(R.layout.fragment_kyc_document_preview, container, false);
    }

    /**
     * currentStep is the slot number 1 to 3. The camera screen gets the type label and step in a
     * "cameraProperties" bundle and must return the photo path as the "photoPath" extra for
     * onActivityResult to read it.
     */
    public final void openCamera(int currentStep) {
        Bundle bundle = new Bundle();
        bundle.putString("documentType", documentTypeName);
        bundle.putInt("currentStep", currentStep);
        bundle.putBoolean("isFromComment", true);
        Intent intent = new Intent(getContext(), BriviDexCameraActivity.class);
        intent.putExtra("cameraProperties", bundle);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // with request code 100.
        startActivityForResult(intent, 100);
    }

    public final void requestPermissionsAndOpenCamera(int currentStep) {

        // Both checks use the application context from FacebookSdk; the camera opens directly only
        // when both permissions are already granted.
        boolean isStorageGranted = ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        boolean isCameraGranted = ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        if (isStorageGranted && isCameraGranted) {
            openCamera(currentStep);
        } else {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            // Order matters: onRequestPermissionsResult reads index 0 as storage and index 1 as
            // camera, and it matches on request code 9686.
            requestPermissions(permissions, 9686);
        }
    }

    /**
     * The signature is the current time, so each call gets a new cache key and Glide loads the
     * image again instead of reusing a cached result for the same path or URL; corners are rounded
     * by 4 dp converted through the host activity.
     */
    public final void loadImage(String imagePath, ImageView iv) {
        Glide.with(context).load(imagePath)
                .transform(new RoundedCorners(AppUtils.dpToPx(4, activity)))
                .placeholder(R.drawable.sample_placeholder)
                .signature(new ObjectKey(System.currentTimeMillis())).into(iv);
    }

    public final void loadImageOrSample(String localPath, ImageView iv, int sampleResId, TextView textView) {
        // A null or empty path means nothing was captured, so the slot's sample drawable is shown
        // with a sample label; otherwise the captured file is loaded and labelled as a preview.
        if (localPath == null || localPath.isEmpty()) {
            textView.setText("Sample Image");

            AppUtils.setDrawable(context, sampleResId, iv);
        } else {
            textView.setText("Image Preview");
            loadImage(localPath, iv);
        }
    }


    @OnClick({R.id.tv_document_front_preview, R.id.tv_document_front_upload, R.id.tv_document_back_preview, R.id.tv_document_back_upload, R.id.tv_document_selfie_preview, R.id.tv_document_selfie_upload})
    public void onViewClicked(View view) {
        // Preview buttons only open the dialog for their slot; upload buttons first record the
        // slot in pendingImageSlot, so a later camera or permission result knows where the photo
        // belongs.
        switch (view.getId()) {
            case R.id.tv_document_back_preview:
                showSamplePreview(documentType, 2);
                break;
            case R.id.tv_document_back_upload:
                pendingImageSlot = 2;
                requestPermissionsAndOpenCamera(2);
                break;

            case R.id.tv_document_front_preview:
                showSamplePreview(documentType, 1);
                break;
            case R.id.tv_document_front_upload:
                pendingImageSlot = 1;
                requestPermissionsAndOpenCamera(1);
                break;

            case R.id.tv_document_selfie_preview:
                showSamplePreview(documentType, 3);
                break;
            case R.id.tv_document_selfie_upload:
                pendingImageSlot = 3;
                requestPermissionsAndOpenCamera(3);
                break;
        }
    }

 
    /**
     * Takes a document type key. Every call, even with the same key, drops captured photos and
     * disables proceed until photos are captured again or the key matches the submitted type.
     */
    public final void setDocumentType(String documentType) {
        frontImagePath = null;
        backImagePath = null;
        selfieImagePath = null;
        this.documentType = documentType;
        // Default label, so a key outside "0" to "3" still yields the citizenship template text
        // but leaves the image views as they were.
        documentTypeName = "Citizenship";
        activity.setProceedEnabled(false);
        ctDocumentBack.setVisibility(View.VISIBLE);
        // document type keys: "0" citizenship, "1" passport, "2" license, "3" national ID
        switch (documentType) {
            case "0":
                documentTypeName = "Citizenship";
                AppUtils.setDrawable(context, R.drawable.sample_nagrita_front, ivDocumentFront);
                AppUtils.setDrawable(context, R.drawable.sample_nagrita_back, ivDocumentBack);
                AppUtils.setDrawable(context, R.drawable.sample_photo, ivDocumentSelfie);
                break;
            case "3":
                documentTypeName = "NationalID";
                AppUtils.setDrawable(context, R.drawable.sample_nationalid_front, ivDocumentFront);
                AppUtils.setDrawable(context, R.drawable.sample_nationalid_back, ivDocumentBack);
                AppUtils.setDrawable(context, R.drawable.sample_photo, ivDocumentSelfie);
                break;
            case "1":
                documentTypeName = "Passport";
                AppUtils.setDrawable(context, R.drawable.sample_passport_front, ivDocumentFront);
                AppUtils.setDrawable(context, R.drawable.sample_passport_back, ivDocumentBack);
                AppUtils.setDrawable(context, R.drawable.sample_photo, ivDocumentSelfie);
                break;
            case "2":
                // Only the license hides the back row; its back sample is still set on the hidden
                // view.
                ctDocumentBack.setVisibility(View.GONE);
                documentTypeName = "License";
                AppUtils.setDrawable(context, R.drawable.sample_license_fron, ivDocumentFront);
                AppUtils.setDrawable(context, R.drawable.sample_licese_back, ivDocumentBack);
                AppUtils.setDrawable(context, R.drawable.sample_photo, ivDocumentSelfie);
                break;
        }

        // The template index matches the key digit; for example "Passport" from key "1" reads
        // element 1.
        String documentTypeFull = "";
        switch (documentTypeName) {
            case "NationalID":
                documentTypeFull = getResources().getStringArray(R.array.document_type_template)[3];
                break;
            case "Passport":
                documentTypeFull = getResources().getStringArray(R.array.document_type_template)[1];
                break;
            case "Citizenship":
                documentTypeFull = getResources().getStringArray(R.array.document_type_template)[0];
                break;
            case "License":
                documentTypeFull = getResources().getStringArray(R.array.document_type_template)[2];
                break;

        }
        // For key "3" the labels are template element 3 followed by " Front" and " Back", and the
        // same text fills the document type input.
        tvDocumentBack.setText(documentTypeFull + " Back");
        tvDocumentFront.setText(documentTypeFull + " Front");

        inputDocumentType.getEditText().setText(documentTypeFull);
        // When the chosen type equals the submitted one, the server copies replace the samples
        // just set, and proceed is enabled without new captures.
        if (kycData.getIdType().equalsIgnoreCase(this.documentType)) {
            activity.setProceedEnabled(true);
            loadImage("https://files.wallet.example:8787/"+kycData.getFrontIdImage(), ivDocumentFront);
            loadImage("https://files.wallet.example:8787/"+kycData.getBackIdImage(), ivDocumentBack);
            loadImage("https://files.wallet.example:8787/" + kycData.getProfileImage(), ivDocumentSelfie);
        }
    }

    /**
     * count is the slot 1 to 3; an unknown type or count leaves the dialog image and title as the
     * layout defines them.
     */
    public final void showSamplePreview(String documentType, int count) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_sample_photo, null);
        ImageView iv_sample_image = dialogView.findViewById(R.id.iv_sampleImage);
        TextView dialogNoteTitle = dialogView.findViewById(R.id.dialogNoteTitle);
        TextView tvClose = dialogView.findViewById(R.id.tv_close);
        dialogBuilder.setView(dialogView);

        // First pass: the captured local photo if there is one, else the type's sample drawable.
        switch (documentType) {
            case "0":
                switch (count) {
                    case 1:
                        loadImageOrSample(frontImagePath, iv_sample_image, R.drawable.sample_nagrita_front, dialogNoteTitle);
                        break;
                    case 2:
                        loadImageOrSample(backImagePath, iv_sample_image, R.drawable.sample_nagrita_back, dialogNoteTitle);
                        break;
                    case 3:
                        loadImageOrSample(selfieImagePath, iv_sample_image, R.drawable.sample_photo, dialogNoteTitle);
                        break;
                }

                break;
            case "3":
                switch (count) {
                    case 1:
                        loadImageOrSample(frontImagePath, iv_sample_image, R.drawable.sample_nationalid_front, dialogNoteTitle);
                        break;
                    case 2:
                        loadImageOrSample(backImagePath, iv_sample_image, R.drawable.sample_nationalid_back, dialogNoteTitle);
                        break;
                    case 3:
                        loadImageOrSample(selfieImagePath, iv_sample_image, R.drawable.sample_photo, dialogNoteTitle);
                        break;
                }
                break;
            case "1":
                switch (count) {
                    case 1:
                        loadImageOrSample(frontImagePath, iv_sample_image, R.drawable.sample_passport_front, dialogNoteTitle);

                        break;
                    case 2:
                        loadImageOrSample(backImagePath, iv_sample_image, R.drawable.sample_passport_back, dialogNoteTitle);

                        break;
                    case 3:
                        loadImageOrSample(selfieImagePath, iv_sample_image, R.drawable.sample_photo, dialogNoteTitle);
                        break;
                }
                break;
            case "2":
                switch (count) {
                    case 1:
                        loadImageOrSample(frontImagePath, iv_sample_image, R.drawable.sample_license_fron, dialogNoteTitle);
                        break;
                    case 2:
                        loadImageOrSample(backImagePath, iv_sample_image, R.drawable.sample_licese_back, dialogNoteTitle);

                        break;
                    case 3:
                        loadImageOrSample(selfieImagePath, iv_sample_image, R.drawable.sample_photo, dialogNoteTitle);
                        break;
                }
                break;
        }

        // for the already submitted document type, show the new photo or else the uploaded one
        if (kycData.getIdType().equalsIgnoreCase(documentType)) {
            switch (count) {
                case 1:
                    if (frontImagePath != null && !frontImagePath.isEmpty()) {
                        loadImage(frontImagePath, iv_sample_image);
                    } else
                        loadImage("https://files.wallet.example:8787/" + kycData.getFrontIdImage(), iv_sample_image);
                    dialogNoteTitle.setText("Image Preview");
                    break;
                case 2:
                    if (backImagePath != null && !backImagePath.isEmpty()) {
                        loadImage(backImagePath, iv_sample_image);
                    } else
                        loadImage("https://files.wallet.example:8787/" + kycData.getBackIdImage(), iv_sample_image);

                    dialogNoteTitle.setText("Image Preview");

                    break;
                case 3:
                    if (selfieImagePath != null && !selfieImagePath.isEmpty()) {
                        loadImage(selfieImagePath, iv_sample_image);
                    } else
                        loadImage("https://files.wallet.example:8787/" + kycData.getProfileImage(), iv_sample_image);
                    dialogNoteTitle.setText("Image Preview");

                    break;
            }

        }
        // Window attributes are changed after show(). A null window throws NullPointerException,
        // which is caught, so the dialog still shows with the default animation and background.
        AlertDialog alertDialog = dialogBuilder.show();
        try {
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogPopUpAnimation;
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (NullPointerException ignored) {
        }

        // The close text dismisses this dialog instance through DialogDismissListener.
        tvClose.setOnClickListener(new DialogDismissListener(alertDialog));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 9686) {
            // An empty result array, as when the request is interrupted, does nothing: no camera
            // opens and no toast shows.
            if (grantResults.length > 0) {
                boolean hasStoragePermission = (grantResults[0] == PackageManager.PERMISSION_GRANTED);
                boolean hasCameraPermission = (grantResults[1] == PackageManager.PERMISSION_GRANTED);

                if (hasStoragePermission && hasCameraPermission) {
                    // Opens the camera for the slot recorded when the upload button was tapped.
                    openCamera(pendingImageSlot);
                } else {
                    Toast.makeText(context, "Permission Denied", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first because every later line here uses the bound views.
        ButterKnife.bind(this, view);
        activity = (OnBoardSelfVerificationActivity) getActivity();
        inputDocumentType.setHelperAndHint("", "Document Type");
        inputDocumentType.setArrowDrawableRight();
        // Taps on the document type field go to DocumentTypeClickListener, which receives this
        // fragment.
        inputDocumentType.getEditText().setOnClickListener(new DocumentTypeClickListener(this));

        // Without submitted data no type is set, so images and labels come only from the layout
        // until a type is chosen.
        kycData = activity.documentData;
        if (kycData !=null) {
            loadImage("https://files.wallet.example:8787/" + kycData.getFrontIdImage(), ivDocumentFront);
            loadImage("https://files.wallet.example:8787/" + kycData.getBackIdImage(), ivDocumentBack);
            loadImage("https://files.wallet.example:8787/" + kycData.getProfileImage(), ivDocumentSelfie);

            // setDocumentType first puts samples on the three views and then, since the key
            // matches the submitted type, loads these same server images again.
            setDocumentType(kycData.getIdType());
        }
        // Shows the stored country code and number; for example code "44" and number "123456" give
        // "+44 123456", and missing values give "+ ".
        desc.setText("+" + BRIVIDEXApplication.sharedPreferences.getString("user_country_code","") + " " + BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number_without_code",""));

    }
}
