/*
 * Shows the user's receive-money QR screen and lets the user share it as an image. onViewCreated
 * binds the views, turns the host activity's toolbar button into a share button routed to onClick,
 * and, on a fresh creation, schedules QrCodeGenerator built with this fragment. Tapping that
 * button runs shareQrCode, which needs write-storage permission first. If permission must be
 * requested, onRequestPermissionsResult retries the share on grant or explains the need in a
 * dialog on denial.
 */
package com.velvivan.brividex.Views.Fragments.RecieveMoney;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;

import androidx.core.app.ActivityCompat;

import app.ui.util.FeatureHelper;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import f.q.a.g.d.receivemoney.QrCodeGenerator;
import f.q.a.g.d.receivemoney.ReceiveMoneyDialogListener;
import f.q.a.g.d.receivemoney.DismissDialogListener;

public class RecieveMoneyFragment extends TransactionBaseFragment implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Snapshot of qrLayout taken on each share attempt; it stays null when the drawing cache
     * cannot be produced.
     */
    public Bitmap qrBitmap;

    @BindView(R.id.recieveMoneyQRImgView)
    public ImageView barCodeImage;
    @BindView(R.id.progressbarContainer)
    public View progressBarContainer;
    @BindView(R.id.tv_self_customer_name)
    public TextView tv_self_customer_name;
    @BindView(R.id.tv_self_customer_msisdn)
    public TextView tv_self_customer_msisdn;
    @BindView(R.id.mobilelbl)
    public TextView yourmobileLbl;
    @BindView(R.id.qrLayout)
    public RelativeLayout qrLayout;

    /**
     * Filled from shared preferences in onCreateView; missing keys yield empty strings, and this
     * class does not read these fields itself.
     */
    public String userFullName;
    public String userMobileNumber;
    public SharedPreferences sharedPreferences;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so code holding this fragment can reach the attached context.
        this.context = context;
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sharedPreferences = BRIVIDEXApplication.sharedPreferences;
        userFullName = sharedPreferences.getString("userFullName", "");
        userMobileNumber = sharedPreferences.getString("user_mobile_number", "");
        sharedPreferences.getString("accCode", "");

        return inflater.inflate(R.layout.fragment_recieve_money, container, false);
    }

    /**
     * Returns true below API 23, where runtime permission checks do not exist, or when permission
     * is already held. Otherwise it starts a request under code 1003, the code
     * onRequestPermissionsResult handles, and returns false so the caller stops.
     */
    public final boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // Check if we have write permission
            if (FeatureHelper.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                return true;

            } else {

                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1003);
                return false;

            }
        } else {
            return true;
        }

    }


    public void shareQrCode() {

        if (!checkStoragePermission()) {
            return;
        }

        qrLayout.invalidate();
        qrLayout.setAlwaysDrawnWithCacheEnabled(true);

        // Capturing inside post waits until the pending layout and draw pass has run, so the
        // snapshot shows current content rather than a stale frame.
        qrLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    qrLayout.setAlwaysDrawnWithCacheEnabled(true);
                    qrLayout.setDrawingCacheEnabled(true);
                    Bitmap drawingCache = qrLayout.getDrawingCache();
                    // The cache bitmap is copied because disabling the cache on the next line
                    // discards it.
                    qrBitmap = drawingCache == null ? null : Bitmap.createBitmap(drawingCache);
                    qrLayout.setDrawingCacheEnabled(false);

                    if (qrBitmap == null) {
                        AppUtils.showMessage(getString(R.string.something_went_wrong), getView());
                        return;
                    }

                    // The receiving app gets this URI; FLAG_GRANT_READ_URI_PERMISSION below lets
                    // it read the image without its own storage permission.
                    Uri imageUri = AppUtils.getImageUri(getContext(), qrBitmap, "brividex_qr_code");

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.setType("image/*");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareIntent, "Share Via"), null);
                } catch (Exception e) {
                    AppUtils.showMessage(e.toString(), getView());
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Only the host activity's toolbar button is registered with this listener, so other views
        // are ignored.
        if (v.getId() == R.id.toolbarGPSIcon) {
            shareQrCode();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1003:
                // An empty grantResults array happens when the request is interrupted, and it is
                // treated the same as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareQrCode();
                } else {

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    // Making the dialog non-cancelable forces the user to choose one of the two
                    // buttons.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setTitle(getString(R.string.permission_grant_title));
                    alertDialogBuilder.setMessage(getString(R.string.permission_request_message));
                    // The OK button is handled by ReceiveMoneyDialogListener, which is given this
                    // fragment.
                    alertDialogBuilder.setPositiveButton("OK", new ReceiveMoneyDialogListener(this));
                    alertDialogBuilder.setNegativeButton("Not Now", DismissDialogListener.DISMISS);
                    alertDialogBuilder.show();

                }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must happen before qrLayout and the other bound fields are used below.
        viewUnbinder = ButterKnife.bind(this, view);
        //enable drawing cache on the QR layout
        qrLayout.setAlwaysDrawnWithCacheEnabled(true);
        listener.updateIcon(true, R.drawable.ic_share_black_24dp);
        ((TransactionWithLaterPinRequestActivity) getActivity()).gpsIcon.setOnClickListener(this);

        // Skipping this after state restoration means the generator is posted only on a first
        // creation. It runs 500 ms later on the main thread.
        if (savedInstanceState == null) {
            Handler handler = new Handler();
            handler.postDelayed(new QrCodeGenerator(this), 500);
        }
    }
}
