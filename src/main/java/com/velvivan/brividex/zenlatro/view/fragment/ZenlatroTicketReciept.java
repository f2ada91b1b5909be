/*
 * Reads the receipt URL and a parcelable booking entity from the arguments in onViewCreated, then
 * fills the name, phone, optional email and a total prefixed with "Rs ". Ticket detail rows whose
 * passenger count is null, empty or "0" are filtered out, and the remaining rows are shown through
 * a PassengerInfoAdapter. Downloading needs write and read storage access, requested together
 * under code 1003. When both are granted in onRequestPermissionsResult, a TicketDownloader is
 * built from the receiptUrl stored earlier; otherwise a dialog that cannot be cancelled is shown.
 */
package com.velvivan.brividex.zenlatro.view.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.BookTicketsRequestEntity;
import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import app.brividex.helpers.TicketDownloader;
import app.ticket.adapter.PassengerInfoAdapter;
import app.ticket.listener.ReceiptDismissListener;
import app.ticket.listener.ReceiptOkListener;
import app.ui.base.TransactionBaseFragment;
import app.ui.util.FeatureHelper;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Receipt for a booked ticket, built from "URL" and "PassengerInfo" in the bundle held in getArguments().
 */
public class ZenlatroTicketReciept extends TransactionBaseFragment {

    public static final int initialValue = 0;

    @BindView(R.id.tv_full_name)
    public NunitoRegularTextView tvFullName;
    @BindView(R.id.tv_phone_number)
    public NunitoRegularTextView tvPhoneNumber;
    @BindView(R.id.tv_email)
    public NunitoRegularTextView tvEmail;
    @BindView(R.id.ticket_prices)
    public RecyclerView rvPassengerInfo;
    @BindView(R.id.email_container)
    public RelativeLayout emailContainer;
    @BindView(R.id.tv_total_amount)
    public NunitoRegularTextView tvTotalAmount;

    public BookTicketsRequestEntity passengerInfo;

    public PassengerInfoAdapter passengerAdapter;

    public String receiptUrl;

    public ZenlatroTicketReciept() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zenlatro_reciept, container, false);
        // The binding is kept in the inherited viewUnbinder field, and onViewCreated replaces it
        // with a second binding.
        viewUnbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onTransactionReady() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Returns true below API 23, or when both write and read access are already held. Otherwise it
     * requests both through the fragment's own requestPermissions, so the result comes back to
     * this fragment's onRequestPermissionsResult, and it returns false.
     */
    public final boolean requestStorageAndReadPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (FeatureHelper.hasPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) && FeatureHelper.hasPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                return true;
            }
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,}, 1003);
            return false;
        }
        return true;
    }

    /**
     * Step 2: Listen to the response of permission
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1003) {
            // Both results must be granted, in request order: write at index 0 and read at index
            // 1. For example, [GRANTED, DENIED] leads to the dialog, and an empty array also leads
            // to it because the length check fails.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // The downloader is built with the URL read from the arguments, the activity and
                // true, and no reference to it is kept.
                new TicketDownloader(receiptUrl, getActivity(), true);
            } else {
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                alert.setCancelable(false);
                alert.setTitle(getString(R.string.permission_grant_title));
                alert.setMessage(getString(R.string.permission_request_message));
                // The OK listener gets this fragment, while Not Now uses a shared listener
                // instance.
                alert.setPositiveButton("OK", new ReceiptOkListener(this));
                alert.setNegativeButton("Not Now", ReceiptDismissListener.instance);
                alert.show();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewUnbinder = ButterKnife.bind(this,view);
        Bundle bundle = getArguments();
        // Without arguments, receiptUrl and passengerInfo keep whatever values they already hold.
        if(bundle!=null){
            receiptUrl = bundle.getString("URL");
            Log.d("url", AppUtils.newStringBuilder("init: ").append(receiptUrl).toString());
            passengerInfo = bundle.getParcelable("PassengerInfo");
        }
        BookTicketsRequestEntity passInfo = passengerInfo;


        tvFullName.setText(passInfo.getCustomerName());
        tvPhoneNumber.setText(passInfo.getCustomerPhone());
        // The email row is hidden when the email is null or empty, because equalsIgnoreCase("")
        // only matches the empty string.
        if (passInfo.getCustomerEmail() != null && !passInfo.getCustomerEmail().equalsIgnoreCase("")) {
            tvEmail.setText(passInfo.getCustomerEmail());
        } else {
            emailContainer.setVisibility(View.GONE);
        }
        // A total price of 1500, for example, is shown as "Rs 1500".
        tvTotalAmount.setText(AppUtils.newStringBuilder("Rs ").append(passInfo.getTotalPrice()).toString());

        List<ValuesItem> prices = passengerInfo.getTicketDetails();
        ArrayList<ValuesItem> mTravellerCounts = new ArrayList<>();
        for (ValuesItem item: prices) {
            // A row is kept only if its passenger count is non-null, non-empty and not "0". For
            // counts "2", "0" and "", only the "2" row is kept.
            if (item.getPassengerCount() != null && !item.getPassengerCount().isEmpty() && !item.getPassengerCount().equalsIgnoreCase("0")) {
                mTravellerCounts.add(item);
            }
        }
        // The adapter gets only the filtered rows, so travel types with no passengers do not
        // appear on the receipt.
        passengerAdapter = new PassengerInfoAdapter(mTravellerCounts);
        rvPassengerInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPassengerInfo.setAdapter(passengerAdapter);
    }
}
