/*
 * Lets the user pick one of four identity document kinds, then drives a camera activity through up
 * to three capture steps and stores each returned photo path. Tapping a card highlights it, clears
 * earlier photos and marks the form invalid. It then opens the camera, either at once or after
 * storage and camera permissions are granted. Each successful result under request code 100 stores
 * the path for the current step and relaunches the camera for the next step, until step 4. The
 * form's validity under root_layout goes to an AmountValidator, whose callbacks here toggle the
 * host activity's proceed action, and it is set true only once a third photo exists.
 */
package com.velvivan.brividex.Features.kycV3.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Features.kycV3.activity.OnBoardSelfVerificationActivity;
import com.velvivan.brividex.Views.Activity.BriviDexCameraActivity;

import androidx.core.content.ContextCompat;

import com.facebook.FacebookSdk;
import app.kyc.model.DocumentInfo;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;


public class KYCDcoumentFormFragment extends TransactionBaseFragment implements AmountValidator.Listener {

    /**
     * Set by onViewClicked to Citizenship, Passport, License or NationalID; stays empty until a
     * card is tapped, and is sent to the camera activity with each launch.
     */
    public String documentType = "";
    /**
     * 1-based capture step awaiting a result; openCamera resets it to 1 and each successful result
     * advances it, so 4 means every step has returned and no further launch happens.
     */
    public int currentStep = 1;


    @BindView(R.id.ct_citizenship)
    public ConstraintLayout ctCitizenship;
    @BindView(R.id.ct_driving_license)
    public ConstraintLayout ctDrivingLicense;
    @BindView(R.id.ct_passport)
    public ConstraintLayout ctPassport;
    @BindView(R.id.ct_national_id_card)
    public ConstraintLayout ctNationalIdCard;

    @BindView(R.id.iv_citizenship)
    public ImageView ivCitizenship;
    @BindView(R.id.iv_driving_license)
    public ImageView ivDrivingLicense;
    @BindView(R.id.iv_passport)
    public ImageView ivPassport;
    @BindView(R.id.iv_national_id_card)
    public ImageView ivNationalIdCard;
    public OnBoardSelfVerificationActivity verificationActivity;
    public AmountValidator amountValidator;

    /**
     * Paths taken from the photoPath extra for steps 1, 2 and 3; all three are cleared whenever a
     * card is tapped, and a License capture leaves the second one null.
     */
    public String firstPhotoPath;
    public String secondPhotoPath;
    public String thirdPhotoPath;
    /**
     * Kept from onAttach and used for drawables and the denial toast, so the click and permission
     * handlers rely on the fragment being attached.
     */
    public Context context;
    public DocumentInfo documentInfo = new DocumentInfo();


    /**
     * Validator callbacks: mirror the form's validity onto the host activity's proceed control.
     */
    @Override
    public void onAllValid() {

        verificationActivity.setProceedEnabled(true);
    }

    @Override
    public void onInvalid() {
        verificationActivity.setProceedEnabled(false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                   @Nullable ViewGroup container,
                   @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kyc_document_form, container, false);
        ButterKnife.bind(this, view);

        // This cast requires getActivity() to return an OnBoardSelfVerificationActivity. Any other host
        // throws ClassCastException here.
        verificationActivity = (OnBoardSelfVerificationActivity) getActivity();
        // root_layout is the only key registered here; it starts pending and proceed is disabled
        // until a full capture marks it valid.
        amountValidator = new AmountValidator(this);
        amountValidator.markPending(R.id.root_layout);
        verificationActivity.setProceedEnabled(false);

        // Rounds the top corners of the four document thumbnails; see applyRoundedOutline for the
        // geometry.
        applyRoundedOutline(ivCitizenship);
        applyRoundedOutline(ivPassport);
        applyRoundedOutline(ivDrivingLicense);
        applyRoundedOutline(ivNationalIdCard);

        return view;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Other request codes and cancelled captures change nothing, so currentStep stays where it
        // was until openCamera resets it.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String capturedPhotoPath = data.getStringExtra("photoPath");
            switch (currentStep) {
                case 1:
                    firstPhotoPath = capturedPhotoPath;

                    break;
                case 2:
                    secondPhotoPath = capturedPhotoPath;

                    break;
                case 3:
                    thirdPhotoPath = capturedPhotoPath;
                    break;
            }
            // Example for License: the step 1 result stores firstPhotoPath and makes currentStep
            // 2, the check below bumps it to 3 and the camera opens for step 3; that result stores
            // thirdPhotoPath, currentStep becomes 4, no camera opens, and validity turns true.
            currentStep++;

            if (currentStep < 4) {
                // A license skips the second capture step
                if (documentType.equalsIgnoreCase("License") && currentStep == 2) {
                    currentStep++;
                }

                // Relaunches the camera for the next step; here the step number travels inside the
                // cameraProperties bundle alongside documentType.
                Bundle cameraProperties = new Bundle();
                cameraProperties.putString("documentType", documentType);
                cameraProperties.putInt("currentStep", currentStep);
                Intent cameraIntent = new Intent(getContext(), BriviDexCameraActivity.class);
                cameraIntent.putExtra("cameraProperties", cameraProperties);
                startActivityForResult(cameraIntent, 100);
            }

            // Only the third path decides validity, so for every document kind the form stays
            // invalid until step 3 has returned a photo.
            if (thirdPhotoPath != null) {
                amountValidator.setValidity(R.id.root_layout, true);
            } else {
                amountValidator.setValidity(R.id.root_layout, false);

            }

        }
    }

    /**
     * Index of the chosen card: 0 Citizenship, 1 Passport, 2 License, 3 NationalID.
     */
    public int selectedDocumentIndex = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @OnClick({R.id.ct_citizenship, R.id.ct_driving_license, R.id.ct_passport, R.id.ct_national_id_card})
    public void onViewClicked(View view) {

        // All highlights are cleared first so that only the tapped card shows the selected
        // background.
        resetDocumentBackgrounds();

        switch (view.getId()) {
            case R.id.ct_citizenship:
                selectedDocumentIndex = 0;
                documentType = "Citizenship";
                ctCitizenship.setBackground(context.getResources().getDrawable(R.drawable.document_select));
                break;
            case R.id.ct_passport:
                selectedDocumentIndex = 1;
                documentType = "Passport";
                ctPassport.setBackground(context.getResources().getDrawable(R.drawable.document_select));
                break;
            case R.id.ct_driving_license:
                selectedDocumentIndex = 2;
                documentType = "License";
                ctDrivingLicense.setBackground(context.getResources().getDrawable(R.drawable.document_select));
                break;
            case R.id.ct_national_id_card:
                selectedDocumentIndex = 3;
                documentType = "NationalID";
                ctNationalIdCard.setBackground(context.getResources().getDrawable(R.drawable.document_select));
                break;
        }

        // A new choice discards photos from any earlier capture and marks the form invalid, so a
        // previous document's photos cannot satisfy it.
        firstPhotoPath = null;
        secondPhotoPath = null;
        thirdPhotoPath = null;
        amountValidator.setValidity(R.id.root_layout, false);

        int storagePermission = ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.CAMERA);
        // The camera opens only if storage and camera are both already granted. Otherwise both are
        // requested under code 9686, which onRequestPermissionsResult handles.
        boolean permissionsGranted = storagePermission == PackageManager.PERMISSION_GRANTED && cameraPermission == PackageManager.PERMISSION_GRANTED;
        if (permissionsGranted) {
            openCamera();
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 9686);
        }
    }

    /**
     * Starts capture at step 1 for the current documentType under request code 100, whose results
     * onActivityResult consumes.
     */
    public final void openCamera() {
        currentStep = 1;
        Bundle cameraProperties = new Bundle();
        cameraProperties.putString("documentType", documentType);
        Intent cameraIntent = new Intent(getContext(), BriviDexCameraActivity.class);
        cameraIntent.putExtra("cameraProperties", cameraProperties);
        cameraIntent.putExtra("currentStep", currentStep);
        startActivityForResult(cameraIntent, 100);
    }

    public final void applyRoundedOutline(ImageView imageView) {
        // Outline clipping needs API 21; on older devices the image keeps square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // Example: a 300 by 200 view gets a 300 by 220 rounded rect with radius 20 px,
                    // so the bottom corners fall below the view and are clipped away, leaving only
                    // the top corners rounded.
                    int cornerRadius = 20;
                    int height = view.getHeight();
                    int width = 0 + view.getWidth();

                    height += cornerRadius;
                    outline.setRoundRect(0, 0, width, height, cornerRadius);
                }
            };


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imageView.setOutlineProvider(viewOutlineProvider);
                imageView.setClipToOutline(true);
            }
        }
    }

    /**
     * Needs bound views and an attached context; called on each tap and again when permission is
     * denied.
     */
    public final void resetDocumentBackgrounds() {
        ctCitizenship.setBackground(context.getResources().getDrawable(R.drawable.document_unselect));
        ctDrivingLicense.setBackground(context.getResources().getDrawable(R.drawable.document_unselect));
        ctPassport.setBackground(context.getResources().getDrawable(R.drawable.document_unselect));
        ctNationalIdCard.setBackground(context.getResources().getDrawable(R.drawable.document_unselect));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        // Results come in the order requested in onViewClicked: index 0 is storage and index 1 is
        // camera.
        if (requestCode == 9686) {
            if (grantResults.length > 0) {
                boolean externalStoragePermitted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean cameraPermitted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                if (externalStoragePermitted && cameraPermitted) {
                    openCamera();
                } else {
                    // On denial only the highlight is cleared; documentType and
                    // selectedDocumentIndex keep the tapped value, and the photo paths were
                    // already cleared on tap.
                    resetDocumentBackgrounds();
                    Toast.makeText(context, "Permission Denied", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Base-class hook that takes no action in this form.
     */
    @Override
    public void onTransactionReady() {

    }
}
