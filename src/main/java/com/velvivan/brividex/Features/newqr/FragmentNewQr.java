/*
 * Hosts the QR scanning screen. It embeds a BarcodeCaptureFragment as a child and wires it to a
 * QrResultHandler for scan results and to itself as host. Its buttons open merchant search or the
 * receive-money screen in TransactionWithLaterPinRequestActivity. The bottom action layout starts
 * visible only when camera permission is granted, and showBottomLayout can reveal it later. Each
 * navigation action launches the new activity and then finishes the current one.
 */
package com.velvivan.brividex.Features.newqr;

import android.Manifest;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Components.QRVision.BarcodeCaptureFragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.qr.handler.QrResultHandler;
import app.ui.base.TransactionBaseFragment;
import app.ui.util.FeatureHelper;

public class FragmentNewQr extends TransactionBaseFragment implements BarcodeCaptureFragment.Host {
    @BindView(R.id.rl_bottom_layout)
    public RelativeLayout rlBottomLayout;
    /**
     * Points at the child scanner, which is either the one already held by the child fragment
     * manager or a freshly created one.
     */
    public BarcodeCaptureFragment barcodeCaptureFragment;
    public int retryCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_new_qr, container, false);
        viewUnbinder = ButterKnife.bind(this, view);
        // listener comes from the base fragment; the screen opens in a loading state with the
        // shared toolbar hidden.
        listener.showToast("Scan QR Code");
        listener.setLoading(true);
        getToolbar().setVisibility(View.GONE);
        return view;
    }

    /**
     * rl_qr and tv_my_qr_code fall through to the same receive-money screen; after launching, the
     * hosting activity is finished so back does not return to the scanner.
     */
    @OnClick({R.id.btn_pay_to, R.id.rl_qr, R.id.tv_my_qr_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay_to:
                startTransactionActivity(R.layout.fragment_search_new, "Search Merchant", null);
                getActivity().finish();
                break;
            case R.id.rl_qr:
            case R.id.tv_my_qr_code:
                startTransactionActivity(R.layout.fragment_recieve_money, FeatureHelper.getTitleForLayout(R.layout.fragment_recieve_money), null);
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onViewCreated(View return_view, Bundle savedInstanceState) {
        viewUnbinder = ButterKnife.bind(this, return_view);
        // Without camera permission the bottom layout stays hidden here; showBottomLayout can
        // still make it visible afterwards.
        if (FeatureHelper.hasPermission(getActivity(),
                Manifest.permission.CAMERA)) {
            rlBottomLayout.setVisibility(View.VISIBLE);
        } else {
            rlBottomLayout.setVisibility(View.GONE);
        }
        getContext();
        QrResultHandler MScanResultListener = new QrResultHandler(this);
        // After a configuration change the child manager may already hold a scanner in the
        // container, so that one is reused and rewired instead of adding a second copy.
        BarcodeCaptureFragment restored = (BarcodeCaptureFragment) getChildFragmentManager()
                .findFragmentById(R.id.rl_fragment_bar_code_container);
        BarcodeCaptureFragment fragment = restored != null ? restored : new BarcodeCaptureFragment();
        // Listener, host and title are set on every pass, because a scanner re-instantiated by the
        // framework comes back with these plain fields unset.
        fragment.resultListener = MScanResultListener;
        barcodeCaptureFragment = fragment;
        fragment.host = this;
        fragment.pendingTitle = "Scan QR Code";
        Bundle arguments = new Bundle();
        arguments.putBoolean("isScanFromPhotosDisplay", false);
        arguments.putString("from", "Home");
        barcodeCaptureFragment.setArguments(arguments);

        FragmentManager fragmentManager = getChildFragmentManager();
        // Only a newly created scanner is added; it goes on the child back stack under this name,
        // so a back press can pop it.
        if (restored == null) {
            FragmentTransaction transition = fragmentManager.beginTransaction();
            transition.add(R.id.rl_fragment_bar_code_container, barcodeCaptureFragment);
            transition.addToBackStack("FragmentPayWithQRFromDeals");
            transition.commit();
        }
    }

    @Override
    public void onTransactionReady() {

    }

    // Checks the first three digits of the number against the known mobile prefixes.
    public boolean isSupportedMobilePrefix(String number) {
        // number needs at least three characters: a shorter string makes substring throw
        // StringIndexOutOfBoundsException, and null throws NullPointerException. For example
        // "9801234567" gives "980", which is listed, so it returns true.
        switch (number.substring(0, 3)) {
            case "880":
            case "961":
            case "988":
            case "984":
            case "986":
            case "974":
            case "985":
            case "980":
            case "981":
            case "982":
            case "962":
            case "976":
            case "975":
                return true;
            default:
                return false;
        }
    }

    public void startTransactionActivity(int fragmentId, String fragmentTitle, Bundle bundle) {
        Intent intent = new Intent(getActivity(),
                TransactionWithLaterPinRequestActivity.class);
        intent.putExtra("fragmentId", fragmentId);
        intent.putExtra("fragmentTitle", fragmentTitle);
        // The activity starts as a new task; on API 21 and above it slides up over a no-op exit
        // animation, otherwise it opens with default options.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Bundle options =
                    ActivityOptions.makeCustomAnimation(getContext(),
                            R.anim.slide_up, R.anim.no_anim).toBundle();
            startActivity(intent, options);
        } else startActivity(intent, null);
    }

    public void showBottomLayout() {
        rlBottomLayout.setVisibility(View.VISIBLE);
    }
}
