/*
 * Shows a QR scanner for paying the merchant of a deal, plus a button to enter the payment by
 * hand. onViewCreated reads dealID, merchantId, storeName and price from the arguments and asks
 * for camera permission if it is missing. It then adds a BarcodeCaptureFragment, wired to a
 * DealsQrScanListener and titled with the store name, to a child container. The manual button
 * forwards the same four values to openStartPayment, which opens the start-payment screen and
 * finishes the activity when that screen returns a result; showInvalidQrMessage shows its toast on
 * the UI thread.
 */
package com.velvivan.brividex.Views.Fragments.Deals;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButtonV2;
import com.velvivan.brividex.Views.Components.QRVision.BarcodeCaptureFragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.ui.util.FeatureHelper;

import app.ui.base.BaseFragment;
import app.ui.base.TransactionBaseFragment;
import app.ui.fragments.deals.DealsQrScanListener;
import app.util.AppUtils;

public class FragmentPayWithQRFromDeals extends BaseFragment {
    public Unbinder unbinder;
    /**
     * Created and given its listener in onViewCreated.
     */
    public BarcodeCaptureFragment barcodeCaptureFragment;
    public String merchantId;
    public String storeName;
    public String price;
    /**
     * Holds the instance built in openStartPayment with the same bundle that openFragment
     * receives.
     */
    public FragmentStartPaymentToMerchantFromDeals startPaymentFragment;
    /**
     * Starts as ""; once arguments exist, getString returns null when the dealID key is absent.
     */
    public String dealId = "";
    @BindView(R.id.btn_enter_manually)
    public IMERedButtonV2 btnEnterManually;

    public void onPinReceived() {
        Log.d("TAG", "ONPINRECEIVED");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.fragment_pay_with_qr_or_manually, group, false);
        unbinder = ButterKnife.bind(this, view);
        String title = getString(R.string.pay_to_the_merchant);
        ((TransactionBaseFragment.TransactionHost) getActivity()).setToolbarTitle(title);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * When the opened screen reports a result, finish() is called on getActivity(), which ends the flow
     * from here as well.
     */
    public void openStartPayment(Bundle bundle) {
        (startPaymentFragment = new FragmentStartPaymentToMerchantFromDeals()).setArguments(bundle);
        openFragment(R.layout.fragment_start_merchant_payment_from_deals,
                getString(R.string.pay_to_the_merchant), bundle, null, new BaseFragment.OnResultListener() {
            @Override
            public void onResult(Intent intent, Bundle bundle) {
                FragmentPayWithQRFromDeals.this.getActivity().finish();
            }
        });
    }

    public final void showInvalidQrMessage() {
        // runOnUiThread lets the scan listener call this from any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppUtils.showToast(FragmentPayWithQRFromDeals.this.getActivity(), "Please use a valid QR Code for Send Money");
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        unbinder = ButterKnife.bind(this, view);
        if (!FeatureHelper.hasPermission(getActivity(), Manifest.permission.CAMERA)) {
            // Request code 1002; the scanner is added below whether or not the permission is
            // granted yet.
            FeatureHelper.requestPermission(getActivity(), Manifest.permission.CAMERA, 1002);
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Keys are case-sensitive, and onViewClicked writes them back under the same names.
            dealId = arguments.getString("dealID");
            merchantId = getArguments().getString("merchantId");
            storeName = getArguments().getString("storeName");
            price = getArguments().getString("price");
        }
        getContext();
        DealsQrScanListener scanListener = new DealsQrScanListener(this);
        BarcodeCaptureFragment fragment = new BarcodeCaptureFragment();
        // DealsQrScanListener gets this fragment, so scan results can call back into it.
        fragment.resultListener = scanListener;
        barcodeCaptureFragment = fragment;
        Bundle captureArguments = new Bundle();
        // Flag passed to the scanner under "isScanFromPhotosDisplay".
        captureArguments.putBoolean("isScanFromPhotosDisplay", true);
        barcodeCaptureFragment.setArguments(captureArguments);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.rl_fragment_bar_code_container, barcodeCaptureFragment);
        // The scanner goes on the child manager's back stack under this name.
        transaction.addToBackStack("FragmentPayWithQRFromDeals");
        transaction.commit();
        String message = String.format(getResources().getString(R.string.scan_to_pay), storeName);
        // The scanner's title, scan_to_pay with the store name filled in, is handed over through
        // pendingTitle.
        barcodeCaptureFragment.pendingTitle = message;
    }

    @OnClick(R.id.btn_enter_manually)
    public void onViewClicked() {
        // Passes on the four values read in onViewCreated under the same keys, so the manual screen receives
        // what this one received.
        Bundle bundle = new Bundle();
        bundle.putString("dealID", dealId);
        bundle.putString("merchantId", merchantId);
        bundle.putString("storeName", storeName);
        bundle.putString("price", price);
        openStartPayment(bundle);
    }
}
