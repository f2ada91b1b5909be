/*
 * Shows the user's approved banks in a paging carousel and leads to the amount screen for the bank
 * the user taps. An AddMoneyBankTransferPresenter created with the view loads the bank list, and
 * the results come back through the ChatView callbacks. showItems fills the carousel. showWarning
 * carries the denomination JSON, which it forwards with the selected bank's id and OTP flag to
 * AddMoneySelectAmountFragment. onAddBankClick must record selectedBank before asking for the
 * amount list, because showWarning reads it. onItemClick either shows a KYC dialog or opens the
 * list of banks available for linking.
 */
package com.velvivan.brividex.Views.Fragments.AddMoneyV2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;

import app.base.BasePresenter;
import app.base.view.ChatView;
import app.presenter.payment.AddMoneyBankTransferPresenter;
import app.ui.adapter2.ImageScrollAdapter;
import app.ui.adapter2.LinkedBankAdapter;
import app.ui.base.TransactionBaseFragment;
import app.ui.addmoney.AddMoneyCardsDismissListener;
import app.ui.addmoney.AddMoneyCardsKycClickListener;
import app.ui.EndDotIndicatorDecoration;

import androidx.recyclerview.widget.PagerSnapHelper;

import java.util.List;

import org.json.JSONObject;

public class AddMoneyViaBanksOrCardFragment extends TransactionBaseFragment implements ChatView, LinkedBankAdapter.AddBankListener, ImageScrollAdapter.Listener {

    /**
     * Declared as ChatView.Presenter but cast to AddMoneyBankTransferPresenter and BasePresenter
     * elsewhere, so the object assigned here must be both.
     */
    public ChatView.Presenter presenter;

    @BindView(R.id.linkedBankRecyclerView)
    public RecyclerView linkedBankRecyclerView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_money_via_bank_card_prompt, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        // The presenter is given this fragment as its view; the bank list it loads is displayed
        // through showItems.
        presenter = new AddMoneyBankTransferPresenter(this);
        ((AddMoneyBankTransferPresenter) presenter).getApprovedBankList();
    }

    public LinkedBankAdapter linkedBankAdapter;

    @Override
    public void showItems(List<GenericRecyclerViewModel> items) {
        // Each call creates a fresh adapter, so the carousel shows only the latest list.
        linkedBankAdapter = new LinkedBankAdapter(this);
        linkedBankRecyclerView.setAdapter(linkedBankAdapter);
        linkedBankAdapter.setData(items);

        // Snaps the carousel so one bank card settles in view at a time.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(linkedBankRecyclerView);

        // The dot indicator is added only when there is something to page through; with a single
        // bank it is left off.
        if (items.size() > 1) {
            linkedBankRecyclerView.addItemDecoration(new EndDotIndicatorDecoration());
        }
    }

    @Override
    public void showJsonResult(JSONObject json, String path) {

    }

    @Override
    public void showMessage(String message) {
        // Status screen with a retry button label; any retry behaviour is up to the listener.
        String buttonText = getActivity().getResources().getString(R.string.try_again);
        listener.showStatus(message, buttonText);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showNotice(String message) {
        // Shown as info with the offline-proceed label as its button text.
        String buttonText = getActivity().getResources().getString(R.string.proceed_string_offline);
        listener.showInfo(message, buttonText);
    }

    @Override
    public void showWarning(String message) {
        Bundle bundle = new Bundle();
        // The message is the denomination JSON, passed on under the key that
        // AddMoneySelectAmountFragment parses into suggestions.
        bundle.putString("denoListKey", message);
        // Needs selectedBank set by onAddBankClick; its value becomes "BankID" and its otpEnabled
        // flag "isOTPEnabled".
        bundle.putString("BankID", selectedBank.value);
        bundle.putBoolean("isOTPEnabled", selectedBank.otpEnabled);
        AddMoneySelectAmountFragment fragment = new AddMoneySelectAmountFragment();
        fragment.setArguments(bundle);
        addFragment(fragment, getString(R.string.select_amount));
    }

    @Override
    public void showInfo(String message) {
        // Offers the "perform another load money" label as the dialog's action text.
        String performAnotherLoadMoneyString = getActivity().getResources().getString(R.string.perform_another_load_money);
        listener.showDialogMessage(message, performAnotherLoadMoneyString);

    }

    @Override
    public void showReceipt(String title, String content, String action) {

    }

    @Override
    public void showProgress(boolean visible, String message) {
        setProgressVisible(visible, message);
    }


    /**
     * Null until the first bank is tapped; showWarning dereferences it.
     */
    public GenericRecyclerViewModel selectedBank = null;

    @Override
    public void onAddBankClick(GenericRecyclerViewModel genericRecyclerViewModel) {
        // Stored before the request, so the response handled in showWarning pairs with this bank.
        this.selectedBank = genericRecyclerViewModel;
        ((AddMoneyBankTransferPresenter) presenter).getAmountList();
    }


    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        ((BasePresenter) presenter).detach();
    }

    @Override
    public void onStop() {
        super.onStop();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onItemClick() {
        // Unverified users get a blocking dialog instead of the bank-linking screen.
        if (!BRIVIDEXApplication.isUserKycVerified()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            LayoutInflater inflater = getLayoutInflater();
            View alterDialogView = inflater.inflate(R.layout.dialog_icon_alert, null);
            TextView genericNoteV2TitleTxtView, genericNoteV2MessageTxtView;
            genericNoteV2TitleTxtView = (TextView) alterDialogView.findViewById(R.id.genericNoteV2TitleTxtView);
            genericNoteV2MessageTxtView = (TextView) alterDialogView.findViewById(R.id.genericNoteV2MessageTxtView);
            // Defaults to "" so the "U" comparison below works when the preference was never
            // written.
            String kycStatus = BRIVIDEXApplication.sharedPreferences.getString("isUserKycVerified", "");
            TextView dialogCancelButton, dialogOkButton;
            dialogOkButton = alterDialogView.findViewById(R.id.genericNoteV2OkButton);
            dialogCancelButton = alterDialogView.findViewById(R.id.genericNoteV2CancelButton);
            // Default texts for unverified users; the "U" branch below replaces them.
            genericNoteV2TitleTxtView.setText(getResources().getString(R.string.kyc_status_alert_link));
            genericNoteV2MessageTxtView.setText(getResources().getString(R.string.linkaccount_kyc_mesz));

            // KYC under review: only allow dismissing the dialog
            if (kycStatus.equalsIgnoreCase("U")) {
                genericNoteV2TitleTxtView.setText(getResources().getString(R.string.kyc_status_alert));
                genericNoteV2MessageTxtView.setText(getResources().getString(R.string.kyc_status_pending_linkaccount));
                dialogOkButton.setVisibility(View.GONE);
                dialogCancelButton.setText(getResources().getString(R.string.ok));
            }

            builder.setView(alterDialogView);
            final AlertDialog alertDialog = builder.create();
            // Not cancelable, so the dialog closes only through its buttons' listeners.
            alertDialog.setCancelable(false);
            alertDialog.show();
            // Both listeners receive this fragment and the dialog; the OK listener is attached
            // even when that button is hidden.
            dialogCancelButton.setOnClickListener(new AddMoneyCardsDismissListener(this, alertDialog));
            dialogOkButton.setOnClickListener(new AddMoneyCardsKycClickListener(this, alertDialog));

        } else {
            String title = getString(R.string.link_account);
            // Verified users go straight to the list of banks available for linking, with no
            // extras.
            listener.startActivityWithId(R.layout.fragment_available_bank_list, title, null);
        }

    }
}
