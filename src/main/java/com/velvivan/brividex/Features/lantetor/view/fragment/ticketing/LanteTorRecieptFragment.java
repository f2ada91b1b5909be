/*
 * Shows a purchase receipt for one event: a circular thumbnail, the amount, the event name, a
 * close control and a button that downloads the ticket. onCreateView reads the event, ticket URL
 * and total amount from the fragment arguments and fills the views. It then calls
 * listener.showDialog with this fragment as the BooleanCheck, whose isValid finishes the host
 * activity. Tapping the view-ticket button runs checkStoragePermission. If both storage
 * permissions are held, a TicketDownloader is built with the ticket URL. Otherwise a request with
 * code 1003 returns through onRequestPermissionsResult, which builds the downloader on a full
 * grant or shows a dialog to ask again.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.ticketing;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButtonV2;

import app.ui.listeners.BooleanCheck;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.TicketDownloader;
import app.ui.util.FeatureHelper;
import app.lantetor.ticketing.click.LanteTorReceiptFinishListener;

public class LanteTorRecieptFragment extends TransactionBaseFragment implements View.OnClickListener, BooleanCheck {

    @BindView(R.id.event_image)
    public ImageView eventImage;


    @BindView(R.id.amount)
    public TextView amount;

    @BindView(R.id.tv_event_name)
    public TextView tvEventName;

    @BindView(R.id.tv_close)
    public TextView tvClose;


    @BindView(R.id.btn_view_ticket)
    public IMERedButtonV2 btnViewTicket;
    @BindView(R.id.rl_container)
    public RelativeLayout rlContainer;

    /**
     * Read from the "lanteTorDetail" argument. onCreateView dereferences it for the thumbnail and
     * the event name, so callers must supply it.
     */
    public LanteTorDetails eventDetails;
    public Context context;
    /**
     * Taken from the "url" and "totalAmount" arguments. totalAmount is shown exactly as passed,
     * with no formatting.
     */
    public String ticketUrl,totalAmount;

    /**
     * Index of the first grant result, which is the write permission.
     */
    public static final int DEFAULT_VALUE = 0;

    public LanteTorRecieptFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_event_ticketing_reciept, container, false);
        ButterKnife.bind(this, view);
        // Setting even a null click listener makes the container clickable, so taps on it are
        // consumed instead of passing to views behind it.
        rlContainer.setOnClickListener(null);
        if (getArguments() != null) {
            eventDetails = getArguments().getParcelable("lanteTorDetail");
            ticketUrl=getArguments().getString("url");
            totalAmount=getArguments().getString("totalAmount");
        }

        // CenterInside runs first and CircleCrop second, so the whole image is scaled to fit
        // before it is cut to a circle.
        RequestOptions requestOptions = new RequestOptions()
                .transforms(
                        new CenterInside(),
                        new CircleCrop()
                );
        // The thumbnail value is appended to a fixed media host prefix, so the result is only a
        // valid address if getThumbnailUrl returns a path relative to that host.
        StringBuilder builder = new StringBuilder();
        builder.append("https://media.wallet.example:8787/");
        builder.append(eventDetails.getThumbnailUrl());

        Glide.with(context).load(builder.toString())
                .signature(new ObjectKey(System.currentTimeMillis())).apply(requestOptions).into(eventImage);
        amount.setText(totalAmount);
        tvEventName.setText(eventDetails.getEventName());
        btnViewTicket.setOnClickListener(this);
        // Passes this fragment as the BooleanCheck, and isValid below is the callback it receives.
        listener.showDialog(this);
        tvClose.setOnClickListener(new LanteTorReceiptFinishListener(this));
        return view;
    }
    /**
     * Unlike the ticket list screen, this check starts at API 23 and needs both write and read
     * access. It uses the fragment's own requestPermissions, so the answer arrives in this
     * fragment's onRequestPermissionsResult.
     */
    public final boolean checkStoragePermission() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (FeatureHelper.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && FeatureHelper.hasPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                return true;
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1003);
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_view_ticket:
                // A false result means a request has just been started. The download then happens
                // in onRequestPermissionsResult rather than here.
                if (checkStoragePermission() == false) {
                    return;
                } else {
                    // Constructing TicketDownloader with the URL, the activity and true is the
                    // entire download step on this path.
                    TicketDownloader ticketDownloader = new TicketDownloader(ticketUrl, getActivity(), true);

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1003:
                // Both results must be granted, in the order requested: index 0 is write and index
                // 1 is read. For example, {GRANTED, DENIED} or a one-element array goes to the
                // dialog instead.
                if (grantResults.length > 1 &&
                        ((grantResults[DEFAULT_VALUE] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED))) {

                    TicketDownloader ticketDownloader = new TicketDownloader(ticketUrl, getActivity(), true);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    builder.setTitle(getString(R.string.permission_grant_title));
                    builder.setMessage(getString(R.string.permission_request_message));
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.M)
                        @SuppressLint("NewApi")
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Asks again with the same code, so the answer returns to this method.
                            // Choosing Not Now ends the flow without a download.
                            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1003);
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("Not Now", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public boolean isValid() {
        // Always finishes the host activity and reports false, regardless of state.
        getActivity().finish();
        return false;
    }
}
