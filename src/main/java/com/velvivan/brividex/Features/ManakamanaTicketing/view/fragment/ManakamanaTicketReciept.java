/*
 * Shows the receipt for a booked ticket from the fragment arguments: the "URL" string and the
 * "PassengerInfo" parcelable. Name and phone are shown directly, the email row is hidden when
 * there is no email, and the total gets an "Rs " prefix. Only ticket entries with a non-zero
 * passenger count are listed. hasStoragePermission and onRequestPermissionsResult share request
 * code 1003. When both storage permissions are granted, the ticket at the stored URL is
 * downloaded; otherwise a dialog is shown.
 */
package com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.BookTicketsRequestEntity;
import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import app.util.AppUtils;
import app.ticketing.traveller.listeners.DismissClickListener;
import app.ticketing.traveller.listeners.ReceiptOkListener;
import app.ticketing.traveller.ui.PassengerInfoAdapter;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.TicketDownloader;

import app.ui.util.FeatureHelper;

import java.util.ArrayList;
import java.util.List;

public class ManakamanaTicketReciept extends TransactionBaseFragment {
    @BindView(R.id.iv_airlines)
    public ImageView ivAirlines;

    @BindView(R.id.tv_full_name)
    public NunitoRegularTextView tvFullName;

    @BindView(R.id.tv_phoneNumber)
    public NunitoRegularTextView tvPhoneNumber;

    @BindView(R.id.tv_email)
    public NunitoRegularTextView tvEmail;

    @BindView(R.id.tv_total_amount)
    public NunitoRegularTextView tvTotalAmount;

    @BindView(R.id.rv_passenger_info)
    public RecyclerView rvPassengerInfo;

    @BindView(R.id.rl_email)
    public RelativeLayout emailContainer;
    public static final int defaultCode = 0;
    public PassengerInfoAdapter passengerAdapter;
    public BookTicketsRequestEntity passengerInfo;
    /**
     * Read from the "URL" argument in onViewCreated and handed to the downloader once permission
     * is granted.
     */
    public String ticketUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zenlatro_reciept, container, false);
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewUnbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            ticketUrl = bundle.getString("URL");
            Log.d("url", AppUtils.builderOf("init: ")
                    .append(ticketUrl).toString());
            this.passengerInfo = bundle.getParcelable("PassengerInfo");
        }
        // passengerInfo must be non-null here, because the getters below are called without a
        // check.
        BookTicketsRequestEntity passengerInfo = this.passengerInfo;
        tvFullName.setText(passengerInfo.getCustomerName());
        tvPhoneNumber.setText(passengerInfo.getCustomerPhone());
        // A null or empty email hides the whole email row rather than showing a blank value.
        if (passengerInfo.getCustomerEmail() != null && !passengerInfo.getCustomerEmail().equalsIgnoreCase("")) {
            tvEmail.setText(passengerInfo.getCustomerEmail());
        } else {
            emailContainer.setVisibility(View.GONE);
        }
        // A total price of 1500 is shown as "Rs 1500".
        tvTotalAmount.setText(AppUtils.builderOf("Rs ")
                .append(passengerInfo.getTotalPrice()).toString());
        List<ValuesItem> values = this.passengerInfo.getTicketDetails();
        List<ValuesItem> filteredValues = new ArrayList<>();
        for (ValuesItem value : values) {
            // Drops entries whose count is null, empty or "0". For counts "2", "0" and "" only the
            // "2" entry is kept. The test compares text, so a value such as "00" would still be
            // kept.
            if (value.getPassengerCount() != null && !value.getPassengerCount().isEmpty() && !value.getPassengerCount().equalsIgnoreCase("0")) {
                filteredValues.add(value);
            }

        }
        passengerAdapter = new PassengerInfoAdapter(filteredValues);
        rvPassengerInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPassengerInfo.setAdapter(passengerAdapter);

        ivAirlines.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_manakamana));

    }

    /**
     * From API 23, storage access is a runtime grant. If either permission is missing, both are
     * passed to requestPermissions with code 1003, the code onRequestPermissionsResult checks, and false is returned.
     */
    public final boolean hasStoragePermission() {
        // Below API 23, storage permissions are granted at install, so the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (FeatureHelper.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    FeatureHelper.hasPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                return true;
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 1003);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1003) {
            // Both results must be granted, in request order: write, then read.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // The downloader is given the URL and the activity and is not stored.
                new TicketDownloader(ticketUrl, getActivity(), true);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // The dialog cannot be dismissed by back or outside taps, so the user must choose
                // OK, handled by ReceiptOkListener with this fragment, or Not Now.
                builder.setCancelable(false);
                builder.setTitle(getString(R.string.permission_grant_title));
                builder.setMessage(getString(R.string.permission_request_message));
                builder.setPositiveButton("OK", new ReceiptOkListener(this));
                builder.setNegativeButton("Not Now", DismissClickListener.INSTANCE);
                builder.show();
            }
        }
    }
}
