/*
 * Shows the card tab: on view creation it builds a CardPresenter that reports back through this
 * fragment's ResultListener methods, embeds a FragmentVirtualVisaCard child and sets up the
 * recent-transactions list and swipe-to-refresh. onProfileLoaded picks the virtual and physical
 * card configs from the returned card list, passes the virtual one to the child and fills the
 * history adapter. onDetailLoaded forwards a URL to the child. Activity results with request codes
 * 1231 and 1255 lead to a card list reload or a PIN update through the presenter. Failure and info
 * messages go to the host CustomerHomeScreenActivity's snackbar.
 */
package com.velvivan.brividex.Features.visaCard.View.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.visaCard.View.adapter.VisaCardHistoryAdapter;
import com.velvivan.brividex.Features.visaCard.model.virtualCardList.VisaCardConfig;
import com.velvivan.brividex.Features.visaCard.model.virtualCardList.VisaCardTransactionLimit;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;

import androidx.fragment.app.FragmentManager;

import app.event.response.ApiResponse;
import app.visacard.api.card.CardResponse;
import app.visacard.api.card.VisaTransaction;
import app.visacard.api.nested.NestedUrlResponse;
import app.visacard.api.response.BasicResponse;
import app.visacard.api.url.UrlResponse;
import app.visacard.api.urldata.UrlData;
import app.notify.callback.CardPresenter;
import app.notify.callback.ResultListener;
import app.visacard.listeners.VirtualCardRefreshListener;
import app.visacard.listeners.VisaCardActionListener;
import app.ui.base.BaseFragment;
import app.ui.listeners.ActivityHost;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;

public class FragmentCardTab extends BaseFragment implements ResultListener {
    /**
     * Both are replaced by onProfileLoaded. virtualCardConfig is also read when the view is
     * created, to decide whether the button is shown, and on a PIN result, for its kit number.
     */
    public VisaCardConfig physicalCardConfig, virtualCardConfig;
    /**
     * Static, so every instance shares it. onResume clears it before fetching, so one set flag causes
     * one reload.
     */
    public static boolean needsRefresh;
    /**
     * Taken from every non-null profile response, even one whose card list is empty.
     */
    public VisaCardTransactionLimit transactionLimit = null;
    public VisaCardHistoryAdapter historyAdapter;
    /**
     * True only when the last non-empty card list held a card of type "v", compared ignoring case.
     */
    public boolean hasVirtualCard = false;
    /**
     * Cast from getActivity() in onViewCreated, so any other host activity fails there with a
     * ClassCastException.
     */
    public CustomerHomeScreenActivity homeActivity;
    /**
     * Set in onAttach, which rejects any context that does not implement ActivityHost.
     */
    public ActivityHost hostOperator;
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.cl_transaction_layout)
    public ConstraintLayout clTransactionLayout;

    @BindView(R.id.rv_recent_transactions)
    public RecyclerView rvRecentTransactions;

    public CardPresenter presenter;
    /**
     * A new child is created on each onViewCreated. onProfileLoaded and onDetailLoaded push data
     * into it.
     */
    public FragmentVirtualVisaCard virtualCardFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_card_tab, container, false);
    }

    @Override
    public void onResume() {
        // presenter is created in onViewCreated, so onResume before onViewCreated would hit a null presenter.
        super.onResume();
        presenter.resume();
        if (needsRefresh) {
            needsRefresh = false;
            // presenter.resume() runs on every resume, but the card list is fetched only when the
            // flag was set.
            presenter.fetchCardList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.isDetached = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // homeActivity is what showError, showMessage and the load callbacks use to show
        // snackbars.
        homeActivity = (CustomerHomeScreenActivity) getActivity();
        // onResume, onPause and onActivityResult all use presenter and depend on this line having run.
        presenter = new CardPresenter(this);
        virtualCardFragment = new FragmentVirtualVisaCard();
        Bundle bundle = new Bundle();
        // Uses the config held when the view is created. It is true only when one exists and its
        // status is "L", ignoring case. Later configs reach the child through setCardConfig, not
        // through these arguments.
        boolean isButtonShown = virtualCardConfig != null && virtualCardConfig.getStatus().equalsIgnoreCase("L");
        bundle.putBoolean("isClick", true);
        bundle.putBoolean("isHintText", true);
        bundle.putBoolean("isButtonShown", isButtonShown);
        bundle.putParcelable("visaCardConfig", virtualCardConfig);

        virtualCardFragment.setArguments(bundle);
        FragmentManager fragmentManager = getChildFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace, not add, so a recreated view swaps out any child already in
        // fl_container_virtual_card instead of stacking a second one.
        fragmentTransaction.replace(R.id.fl_container_virtual_card, virtualCardFragment, null);
        fragmentTransaction.commit();
        // The listener wraps this fragment, so actions in the child are routed back to this tab.
        virtualCardFragment.listener = new VisaCardActionListener(FragmentCardTab.this);
        // Init History Adapter
        historyAdapter = new VisaCardHistoryAdapter(new ArrayList<>(), getContext());
        rvRecentTransactions.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRecentTransactions.setAdapter(historyAdapter);
        swipeRefreshLayout.setOnRefreshListener(new VirtualCardRefreshListener(this));

    }

    @Override
    public void showError(String message) {
        // showError and showMessage behave the same: a short snackbar on the host activity.
        homeActivity.showSnackbar(message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showMessage(String message) {
        homeActivity.showSnackbar(message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showProgress(boolean isLoading, String message) {
        setProgressVisible(isLoading, message);
    }

    @Override
    public void onProfileLoaded(CardResponse response, String message) {
        // A null response is the failure case: only the message is shown and every field keeps its
        // old value.
        if (response == null) {
            homeActivity.showSnackbar(message, Snackbar.LENGTH_SHORT);
        } else {
            transactionLimit = response.getResponseData().getTxnLimit();
            if (!response.getResponseData().getCards().isEmpty()) {
                // Both are cleared before scanning, so a card missing from the new list does not
                // survive from an earlier response.
                virtualCardConfig = null;
                physicalCardConfig = null;
                VisaCardConfig activeVirtualCard = null;
                // The first card of type "v" (any case) wins, whatever its status. For example,
                // [P/L, V/UL, v/L] gives V/UL.
                for (VisaCardConfig config : response.getResponseData().getCards()) {
                    if (config.getCardType().equalsIgnoreCase("v")) {
                        activeVirtualCard = config;
                        virtualCardConfig = config;
                        break;
                    }
                }
                // A physical card must be type "P" and have status "UL" or "L". For example, [P/X,
                // P/L] gives the second one, and [P/X] leaves it null.
                for (VisaCardConfig config : response.getResponseData().getCards()) {
                    if (config.getCardType().equalsIgnoreCase("P")) {
                        if (config.getStatus().equalsIgnoreCase("UL") || config.getStatus().equalsIgnoreCase("L")) {
                            physicalCardConfig = config;
                            break;
                        }
                    }
                }
                if (activeVirtualCard != null) {
                    hasVirtualCard = true;
                    // The host's card FAB is set up only when a virtual card is found.
                    homeActivity.setupCardFab();
                } else {
                    hasVirtualCard = false;
                }
                virtualCardFragment.setCardConfig(activeVirtualCard);
            } else {
                // An empty card list clears the child's card, but virtualCardConfig,
                // physicalCardConfig and hasVirtualCard keep their previous values.
                virtualCardFragment.setCardConfig(null);
            }

            // An empty history hides the section and leaves the adapter's old rows untouched.
            if (response.getResponseData().getTxnHistory().isEmpty()) {
                clTransactionLayout.setVisibility(View.GONE);
            } else {
                if (response.getResponseData().getTxnHistory().size() <= 0) {
                    clTransactionLayout.setVisibility(View.GONE);
                } else {
                    clTransactionLayout.setVisibility(View.VISIBLE);
                }
                List<VisaTransaction> transactions = response.getResponseData().getTxnHistory();
                // Clearing and then refilling the adapter's own list, followed by
                // notifyDataSetChanged, redraws every row from the new history.
                historyAdapter.transactions.clear();
                historyAdapter.transactions.addAll(transactions);
                historyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onModelLoaded(ApiResponse response, String message) {
        //Nothing
    }

    @Override
    public void onStatusLoaded(UrlResponse response, String message) {
        //Nothing
    }

    @Override
    public void onListLoaded(NestedUrlResponse response, String message) {
        //Nothing
    }

    @Override
    public void onItemLoaded(app.visacard.api.kyc.CustomerKycResponse response, String message) {
        //Nothing
    }

    @Override
    public void onNotice(BasicResponse response, String msg) {
        //Nothing
    }

    @Override
    public void onDetailLoaded(UrlData response, String message) {
        Log.d("TEST", message);
        if (response == null) {
            homeActivity.showSnackbar(message, Snackbar.LENGTH_SHORT);
        } else {
            String url = response.getUrl();
            // The child fragment opens the card details from the URL returned by the presenter.
            virtualCardFragment.openCardDetails(url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1231 reloads the card list only on RESULT_OK. Other result codes are ignored.
        if (requestCode == 1231) {
            if (resultCode == Activity.RESULT_OK) {
                presenter.fetchCardList();
            }
        } else if (requestCode == 1255 && resultCode == Activity.RESULT_OK) {
            // Without a current virtual card there is no kit number, so the returned PIN is
            // dropped.
            if (virtualCardConfig == null) return;
            // Update PIN
            String password = data.getStringExtra("pin");
            // Falls back to "" when no account code is stored.
            String accCode = BRIVIDEXApplication.sharedPreferences.getString("accCode", "");
            presenter.updatePin(password, virtualCardConfig.getKitNo(), accCode);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A ClassCastException here is caught and rethrown as IllegalStateException, so the
            // host must implement ActivityHost.
            hostOperator = (ActivityHost) context;

        } catch (Exception e) {
            throw new IllegalStateException("This fragment can be hosted to only those activity which can provide implementation for requesting pin i.e. Implement HomeScreenActivityOperator interface");
        }
    }
}
