/*
 * Shows the banks that can be linked for the current MSISDN, tags each one as available, pending
 * or linked, and narrows the list through a search box. onViewCreated builds the presenter and an
 * empty adapter, then queues the bank-list request. showBrokerDetails takes a bank-list response,
 * sets each bank's status and refills the adapter's full and filtered lists in place.
 * onTransactionReady sends a request to delete a pending bank link, using the bank code from the
 * pending arguments and a PIN. Results reach the user through showError, showMessage and
 * showRecipient, and showProgress drives the base fragment's progress indicator.
 */
package com.velvivan.brividex.Features.banklink.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.banklink.adapter.AvailableBankListAdapter;
import com.velvivan.brividex.Features.banklink.model.AvailableBankList;
import com.velvivan.brividex.Features.banklink.model.PendingBankList;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import app.banklink.dialogs.BankSearchTextWatcher;
import app.mobile.core.features.banklink.model.AvailableBankListResponse;
import app.mobile.core.features.banklink.model.LinkedBank;
import app.payment.presenter.callbacks.PresenterHolder;
import app.payment.presenter.callbacks.BankLinkPresenter;
import app.payment.presenter.callbacks.BankListResultListener;
import app.payment.presenter.callbacks.BrokerPaymentView;
import app.payment.presenter.callbacks.StatusResultListener;
import app.base.BasePresenter;
import app.model.response2.TransactionResponse;
import app.model.response2.TransactionStatusResponse;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.AmountValidator;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AvailableBankListFragment extends TransactionBaseFragment implements AmountValidator.Listener, BrokerPaymentView, AvailableBankListAdapter.BankSelectListener {

    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.rv_available_bank_list)
    public RecyclerView rvAvailableBankList;

    @BindView(R.id.et_search_bank)
    public EditText etSearch;

    @BindView(R.id.button_close)
    public ImageView buttonClose;

    /**
     * Holds the last list accepted by showBrokerDetails, with the status tags already applied.
     */
    public List<AvailableBankList> bankLists;

    /**
     * Holds the pending link requests from that same response.
     */
    public List<PendingBankList> pendingBankLists;

    public BrokerPaymentView.Listener presenter;

    public AvailableBankListAdapter adapter;

    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_available_bank_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The views must be bound before rvAvailableBankList gets its adapter. The adapter starts
        // with an empty list that is later filled in place, so the RecyclerView keeps the same
        // adapter object.
        ButterKnife.bind(this, view);
        presenter = new BankLinkPresenter(this);
        adapter = new AvailableBankListAdapter(new ArrayList<>(), getContext());
        rvAvailableBankList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAvailableBankList.setAdapter(adapter);
        // request the bank list for the current MSISDN
        BankLinkPresenter linkPresenter = (BankLinkPresenter) presenter;
        // The progress message stays up while the request is in flight. The body carries only the
        // MSISDN, and the holder's auth token is passed as a separate argument.
        linkPresenter.view.showProgress(true, "Fetching Bank List");
        PresenterHolder interactor = linkPresenter.holder;
        JsonObject body = new JsonObject();
        body.addProperty("MSISDN", interactor.getMsisdn());
        ApiClient.createService().getBankList(interactor.getAuthToken(), body).enqueue(new ApiCallback<>(new BankListResultListener(interactor)));
        // Bank selection and the search watcher are attached only after the request has been
        // queued; the text watcher receives this fragment.
        adapter.listener = this;
        etSearch.addTextChangedListener(new BankSearchTextWatcher(this));
    }

    @Override
    public void showError(String message) {
        AppUtils.showSnackbar(message, getView());
    }

    @Override
    public void showMessage(String message) {
        // Sends the message to the base class listener's status display, together with the
        // try_again string resource.
        String tryAgain = getActivity().getResources().getString(R.string.try_again);
        listener.showStatus(message, tryAgain);
    }

    @Override
    public void onTransactionReady() {
        // Requires pending arguments that contain BankCode. The PIN is the value returned by
        // consumePendingTitle.
        Bundle extras = consumePendingArguments();
        BrokerPaymentView.Listener finalPresenter = presenter;
        String bankCode = extras.getString("BankCode");
        String bankName = extras.getString("BankName");
        String pin = consumePendingTitle();
        // delete the pending bank link request with the entered PIN
        BankLinkPresenter linkPresenter = (BankLinkPresenter) finalPresenter;
        linkPresenter.view.showProgress(true, "Requesting for bank link...");
        PresenterHolder interactor = linkPresenter.holder;
        String msisdn = interactor.getMsisdn();
        String authToken = linkPresenter.holder.getAuthToken();
        // The body holds the MSISDN from the holder, the selected BankCode and the PIN. The auth
        // token is a separate argument, and the reply is handled by a StatusResultListener built
        // on the same holder.
        JsonObject body = new JsonObject();
        body.addProperty("MSISDN", msisdn);
        body.addProperty("BankCode", bankCode);
        body.addProperty("PIN", pin);
        ApiClient.createService().deletePendingBankRequest(authToken, body).enqueue(new ApiCallback<>(new StatusResultListener(interactor)));
    }

    @Override
    public void showRecipient(TransactionStatusResponse response, String pin) {
        // With a null response, the text passed as pin is shown in a plain snackbar. Otherwise it
        // is shown in a bottom sheet under the "message" key, and dismissing that sheet closes it
        // and finishes the host activity.
        if (response == null) {
            AppUtils.showSnackbar(pin, getView());
        } else {
            SnackbarBottomSheetFragment snackbar = new SnackbarBottomSheetFragment();
            Bundle data = new Bundle();
            data.putString("message", pin);
            snackbar.setArguments(data);
            snackbar.show(getChildFragmentManager(), snackbar.getTag());
            snackbar.dismissListener = new SnackbarBottomSheetFragment.OnDismissListener() {
                @Override
                public void onDismiss() {
                    snackbar.dismiss();
                    getActivity().finish();
                }
            };
        }
    }

    /**
     * These callbacks have empty bodies, so loading, amount details, validation results and status
     * do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showAmountDetails(TransactionStatusResponse response, String title, String serviceCode) {
    }

    @Override
    public void onInvalid() {
    }

    @Override
    public void onAllValid() {
    }

    @Override
    public void showStatus(TransactionStatusResponse response, String pin) {
    }

    @Override
    public void onPause() {
        super.onPause();
       ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        // The presenter is resumed through a cast to BasePresenter, so the presenter built in
        // onViewCreated must be of that type.
        super.onResume();
       ((BasePresenter) presenter).resume();
    }

    @Override
    public void showBrokerList(List<GenericRecyclerViewModel> brokerList) {
    }

    @Override
    public void showBrokerDetails(AvailableBankListResponse response, String title) {
        // When the response is null, title is shown in a snackbar instead.
        if (response != null) {
            // Every bank starts out as available. Pending matches then overwrite that status, and
            // linked matches are applied last, so a code found in both the pending and the linked
            // lists ends up as linked. Codes are compared ignoring case, so "bri01" matches
            // "BRI01".
            for (AvailableBankList bankList : response.getBankLists()) {
                bankList.status = "available";
            }
            pendingBankLists = response.getPendingLinkBankLists();
            List<AvailableBankList> allBankLists = response.getBankLists();
            List<PendingBankList> pendingBankLists = response.getPendingLinkBankLists();
            List<LinkedBank> linkedBankLists = response.getLinkedBankLists();
            for (PendingBankList pendingBankList : pendingBankLists) {
                for (AvailableBankList availableBankList : allBankLists) {
                    if (availableBankList.getBankCode().equalsIgnoreCase(pendingBankList.getBankCode())) {
                        availableBankList.status = "pending";
                    }

                }
            }
            for (LinkedBank linkedBank : linkedBankLists) {
                for (AvailableBankList availableBankList : allBankLists) {
                    if (availableBankList.getBankCode().equalsIgnoreCase(linkedBank.getBankCode())) {
                        availableBankList.status = "linked";
                    }

                }
            }
            // The adapter's own lists are cleared and refilled rather than replaced. Its filtered
            // list is reset to every bank, so earlier search text no longer narrows the view until
            // the filter runs again.
            bankLists = allBankLists;
            adapter.allBankLists.clear();
            adapter.allBankLists.addAll(allBankLists);
            adapter.filteredBankLists.clear();
            adapter.filteredBankLists.addAll(allBankLists);
            adapter.notifyDataSetChanged();
            // The linked-bank count is stored under linkedBankListCount; apply writes it in the
            // background.
            BRIVIDEXApplication.sharedPreferences.edit().putInt("linkedBankListCount", response.getLinkedBankLists().size()).apply();

        } else {
            AppUtils.showSnackbar(title, getView());
        }
    }

    @Override
    public void showTitle(String title) {

    }

    @Override
    public void showSelection(TransactionResponse response, String pin) {

    }

    @Override
    public void showProgress(boolean show, String message) {
        // Delegates to the base fragment's progress indicator, showing or hiding it together with
        // the message.
        setProgressVisible(show, message);
    }
}
