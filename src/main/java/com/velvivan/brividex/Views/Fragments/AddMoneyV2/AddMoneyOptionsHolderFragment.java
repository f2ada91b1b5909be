/*
 * Hosts the add-money options as two tabbed pages, an IME page and a banks-or-cards page, and acts
 * as the view for an AddMoneyBankTransferPresenter. Creating the view first starts the
 * approved-bank-list request, then builds the pager, links the tab layout to it and gives each tab
 * a custom view. When a transaction is ready, the pending arguments and title are consumed to
 * start either an OTP transfer for the "BOK" bank or a plain transfer. Presenter callbacks go to
 * the snackbar or to dialogs shown by the activity listener, and onItemClick gates account linking
 * on KYC status.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;

import androidx.appcompat.app.AlertDialog;

import app.ui.addmoney.AddMoneyOptionsDismissListener;
import app.ui.addmoney.AddMoneyOptionsKycClickListener;
import app.ui.addmoney.AddMoneyTabPageChangeListener;
import app.base.view.ChatView;
import app.presenter.payment.AddMoneyBankTransferPresenter;
import app.ui.adapter2.FragmentListPagerAdapter;
import app.ui.adapter2.ImageScrollAdapter;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddMoneyOptionsHolderFragment extends TransactionBaseFragment implements ChatView, ImageScrollAdapter.Listener {

    @BindView(R.id.searchViewPager)
    public ViewPager viewPager;
    @BindView(R.id.flightTabLayout)
    public TabLayout tabLayout;

    public List<Fragment> pageList;
    public FragmentListPagerAdapter pagerAdapter;

    public AddMoneyViaImeFragment imeFragment;
    public AddMoneyViaBanksOrCardFragment bankCardFragment;

    /**
     * Created in onViewCreated and used by the lifecycle methods below, which dereference it
     * without a null check.
     */
    public AddMoneyBankTransferPresenter presenter;


    /**
     * Same KYC gate as the link-account option: verified users open the link-account screen, and
     * others get a non-cancelable alert whose text depends on the stored status, where "U" leaves
     * a single OK button.
     */
    @SuppressLint("InflateParams")
    @Override
    public void onItemClick() {
        if (BRIVIDEXApplication.isUserKycVerified()) {
            String title = getString(R.string.link_account);
            listener.startActivityWithId(R.layout.fragment_link_bank_account, title, null);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            View alertView = getLayoutInflater().inflate(R.layout.dialog_icon_alert, null);
            TextView title = alertView.findViewById(R.id.genericNoteV2TitleTxtView);
            TextView message = alertView.findViewById(R.id.genericNoteV2MessageTxtView);
            String isUserVerified = BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified", "");
            TextView okButton = alertView.findViewById(R.id.genericNoteV2OkButton);
            TextView cancelButton = alertView.findViewById(R.id.genericNoteV2CancelButton);

            title.setText(getResources().getString(R.string.kyc_status_alert_link));
            message.setText(getResources().getString(R.string.linkaccount_kyc_mesz));

            if (isUserVerified.equalsIgnoreCase("U")) {
                title.setText(getResources().getString(R.string.kyc_status_alert));
                message.setText(getResources().getString(R.string.kyc_status_pending_linkaccount));
                okButton.setVisibility(View.GONE);
                cancelButton.setText(getResources().getString(R.string.ok));
            }

            builder.setView(alertView);
            Dialog dialog = builder.create();

            dialog.setCancelable(false);
            dialog.show();

            cancelButton.setOnClickListener(new AddMoneyOptionsDismissListener(this, dialog));
            okButton.setOnClickListener(new AddMoneyOptionsKycClickListener(this, dialog));
        }
    }


    @Override
    public void showNotice(@Nullable String message) {
        // The button label is the fixed text "Proceed".
        listener.showInfo(message, "Proceed");
    }

    @Override
    public void showError(@Nullable String message) {
        showMessageInSnackbar(message);
    }

    /**
     * The amount comes from "selectedAmountKey" in the consumed pending arguments and defaults to
     * an empty string, and the title is consumed after the arguments in both branches. Example:
     * bankId "BOK" with amount "500" and OTP and refId set leads to
     * initiateTransferRequestOtp("BOK", "500", title, OTP, refId). Any other bankId calls
     * initiateTransferRequest with that id, the amount and the title.
     */
    @Override
    public void onTransactionReady() {
        String amount = "";
        Bundle args = consumePendingArguments();
        // A null bundle makes getString throw, which is caught so amount keeps its empty default.
        try {
            amount = args.getString("selectedAmountKey", "");

        } catch (NullPointerException e) {
            // no pending arguments, the amount stays empty
        }

        // The OTP path needs non-null args and a non-null "bankId"; the comparison ignores case.
        if (args != null && args.getString("bankId").equalsIgnoreCase("BOK")) {
            String selectedDenominationTitle = consumePendingTitle();

            String OTPKey = args.getString("OTP");
            String refId = args.getString("refId");
            presenter.initiateTransferRequestOtp("BOK", amount, selectedDenominationTitle, OTPKey, refId);
        } else {
            presenter.initiateTransferRequest(args.getString("bankId"), amount, consumePendingTitle());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_money_lists_holder, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // The presenter is created and asked for the approved bank list before the pager is built.
        presenter = new AddMoneyBankTransferPresenter(this);
        presenter.getApprovedBankList();
        pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager());
        imeFragment = new AddMoneyViaImeFragment();
        bankCardFragment = new AddMoneyViaBanksOrCardFragment();

        pageList = new ArrayList<>();
        pageList.add(imeFragment);
        pageList.add(bankCardFragment);


        // The adapter takes its pages as a field, and the order here, IME first, sets the tab
        // order.
        pagerAdapter.fragments = pageList;
        // The off-screen limit equals the page count, 2, so both pages stay alive while swiping
        // between them.
        viewPager.setOffscreenPageLimit(pageList.size());
        viewPager.setAdapter(pagerAdapter);

        // Tabs are created from the adapter here, so getTabAt below finds tabs only after this
        // call.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new AddMoneyTabPageChangeListener(this));

        // getTabAt returns null when fewer tabs exist, and the resulting NullPointerException is
        // caught and logged instead of propagating.
        try {
            tabLayout.getTabAt(0).setCustomView(R.layout.tab_load_via_ime);
            tabLayout.getTabAt(1).setCustomView(R.layout.tab_load_via_bank_cards);
        } catch (NullPointerException e) {
            Log.d("IMEEXCEPTION", "Please initialize tab adapter with proper data");
        }
        // The fields are cleared once both pages are in pageList, which keeps the references the
        // adapter uses.
        imeFragment = null;
        bankCardFragment = null;
        if (savedInstanceState == null) {
            // on first creation of view, makes first child visible,
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void showProgress(boolean visibility, @Nullable String loadingMessage) {
        setProgressVisible(visibility, loadingMessage);

    }

    @Override
    public void showMessage(@Nullable String statusMessage) {
        // Status messages are shown with a try-again button.
        String buttonTitle = getActivity().getResources().getString(R.string.try_again);
        listener.showStatus(statusMessage, buttonTitle);
    }

    @Override
    public void showInfo(@Nullable String message) {
        // The back stack is popped to root before the dialog offering another money load is shown.
        popToRoot();

        String buttonTitle = getActivity().getResources().getString(R.string.perform_another_load_money);
        listener.showDialogMessage(message, buttonTitle);
    }

    @Override
    public void showItems(@Nullable List<GenericRecyclerViewModel> itemsList) {

    }

    @Override
    public void showWarning(@Nullable String message) {
        Bundle args = new Bundle();
        args.putString("denoListKey", message);
        throw new NullPointerException();
    }

    @Override
    public void onAttachFragment(@Nullable Fragment fragment) {

    }

    @Override
    public void showJsonResult(@Nullable JSONObject jsonData, @Nullable String actionTag) {

    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.detach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // resets the presenter detached flag
        presenter.isDetached = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clears the resource memory
        presenter.disposables.clearTasks();
    }

    @Override
    public void showReceipt(@Nullable String message, @NonNull String actionTag, @Nullable String extra) {

    }
}
