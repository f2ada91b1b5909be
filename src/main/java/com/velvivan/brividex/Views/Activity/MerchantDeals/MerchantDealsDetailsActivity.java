/*
 * Shows a merchant's deals and the details of a single deal. The intent supplies merchantId,
 * storeName and isFromBanner. A banner launch opens the deal detail fragment and requests that
 * deal from the API; otherwise the merchant's deal list opens. API results arrive through
 * onAccountLoaded and onTransferResult and are pushed into LiveDataViewModel, which
 * MerchantDealsEventHandler observes. A back-stack listener keeps the toolbar title in step with
 * the visible fragment, and onBackPressed first consults a BooleanCheck that fragments register
 * through showDialog.
 */
package com.velvivan.brividex.Views.Activity.MerchantDeals;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Fragments.Deals.DealsFromParticularMerchantFragment;
import com.velvivan.brividex.Views.Fragments.Deals.ParticularDealsFromParticularMerchantFragment;

import androidx.fragment.app.FragmentManager;

import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.transaction.presenter.offline.DealDetailsCallback;
import app.payment.callbacks.merchant.MerchantDealsInteractor;
import app.base.BasePresenter;
import app.contract.transfer.TransferContract;
import app.model.api.bank.BankProvider;
import app.model.response2.TransactionResponse;
import app.merchant.banner.BannerListEnvelope;
import app.model.deal.DealDetails;
import app.merchant.deals.MerchantDealsResponse;
import app.merchant.list.MerchantListEnvelope;
import app.model.base.Placeholder;
import app.model.rating.RateMerchantRequest;
import app.model.merchant.MerchantSummary;
import app.transaction.presenter.offline.BillResponseHandler;
import app.ui.base.TransactionBaseFragment;
import app.ui.listeners.BooleanCheck;
import app.merchant.events.MerchantDealsEventHandler;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.util.FeatureHelper;
import com.google.gson.JsonObject;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

public class MerchantDealsDetailsActivity extends TransactionWithLaterPinRequestActivity implements TransferContract, TransactionBaseFragment.TransactionHost {
    @BindView(R.id.toolbarTitle)
    public TextView toolbarTitleTxtView;
    @BindView(R.id.mainGenericToolbar)
    public Toolbar toolbar;
    /**
     * Chooses the first screen, and also decides whether showFragment stacks fragments or replaces
     * them.
     */
    public boolean fromBanner;
    public String merchantId;
    public String storeName;
    public TransferCallback presenter;
    /**
     * Registered by a fragment through showDialog; once it is non-null, onBackPressed defers to
     * it.
     */
    public BooleanCheck backHandler = null;

    /**
     * This method is used to retrieve fragment from its container using fragment manager
     *
     * @return the current fragment for this activity
     */
    public static Fragment getContainerFragment(MerchantDealsDetailsActivity merchantDealsDetailsActivity) {
        // Returns whatever fragment currently fills the container, or null when it is empty.
        return merchantDealsDetailsActivity.fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
    }

    @Override
    public void showDialog(BooleanCheck backHandler) {
        // Shows no dialog itself; it only stores the check that onBackPressed will ask.
        this.backHandler = backHandler;
    }

    @Override
    public void onAccountLoaded(MerchantDealsResponse merchantDealsResponse) {
        // Results reach MerchantDealsEventHandler only through this LiveData. setValue has to run
        // on the main thread.
        new ViewModelProvider(this).get(LiveDataViewModel.class).liveData.setValue(merchantDealsResponse);
    }

    @Override
    public void onTransferResult(DealDetails transferResponse) {
        new ViewModelProvider(this).get(LiveDataViewModel.class).liveData.setValue(transferResponse);
    }

    @Override
    public void showProgress(boolean state, String message) {
        showProgressBar(state, message);
    }

    @Override
    public void showToast(String message) {
        // Instead of a toast, the message becomes the toolbar title, which is how fragments rename
        // the screen.
        toolbarTitleTxtView.setText(message);
    }

    @Override
    public void showMessage(String message) {
        showMessageWithCode(message, 4);
    }

    @Override
    public void showError(String message) {
        showMessageWithCode(message, 4);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created first because showDealDetails, reached below on the banner
        // path, casts it.
        presenter = new BillResponseHandler(this);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // If observer registration fails, the error is printed and the screen carries on without
        // LiveData updates.
        try {
            // Listen to Live Data for updates
            new ViewModelProvider(this).get(LiveDataViewModel.class).liveData.observe(this, new MerchantDealsEventHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        merchantId = getIntent().getStringExtra("merchantId");
        storeName = getIntent().getStringExtra("storeName");
        fromBanner = getIntent().getBooleanExtra("isFromBanner", false);
        // For example, isFromBanner true with a "dealId" extra opens that deal directly, while
        // false shows the list titled "Deals".
        if (fromBanner) {
            String dealId = getIntent().getStringExtra("dealId");
            showDealDetails(dealId);
        } else {
            showFragment(R.layout.fragment_deals_from_particular_merchant, "Deals");
        }

        // After each back-stack change, the detail fragment retitles the toolbar to storeName and
        // the list fragment to "Deals"; any other fragment leaves the title unchanged.
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getContainerFragment(MerchantDealsDetailsActivity.this) instanceof ParticularDealsFromParticularMerchantFragment) {
                    ((ParticularDealsFromParticularMerchantFragment) getContainerFragment(MerchantDealsDetailsActivity.this)).listener.showToast(storeName);
                } else if (getContainerFragment(MerchantDealsDetailsActivity.this) instanceof DealsFromParticularMerchantFragment) {
                    ((DealsFromParticularMerchantFragment) getContainerFragment(MerchantDealsDetailsActivity.this)).listener.showToast("Deals");
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onValueSelected(String pin) {
        popFragmentBackStack();
        Log.d("OnPin", "PIN Received");

        // A non-empty PIN publishes an empty Placeholder for the observer to react to; the PIN
        // itself is not passed on.
        if (pin != null && !pin.isEmpty()) {
            Placeholder returnData = new Placeholder();
            new ViewModelProvider(this).get(LiveDataViewModel.class).liveData.setValue(returnData);
        }
    }

    @Override
    public void onBackPressed() {
        // With a check registered, back goes ahead only when isValid returns false, and true
        // consumes the press. Without one, the list finishes the activity, because it was added to
        // the back stack and the default would pop it and leave an empty container.
        if (backHandler != null) {
            if (!backHandler.isValid()) {
                super.onBackPressed();
            }
        } else {
            if (getContainerFragment(this) instanceof DealsFromParticularMerchantFragment) {
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    public void showDealDetails(String dealId) {
        // The detail fragment is titled with storeName. The request sends MerchantId, DealId and
        // the user's Msisdn, and DealDetailsCallback receives the reply.
        showFragment(R.layout.fragment_particular_deals_from_particular_merchant, storeName);
        // Request the details of the selected deal
        BillResponseHandler handler = (BillResponseHandler) presenter;
        handler.view.showProgress(true, "Loading Please Wait...");
        BankProvider.BankProviderCallback interactor = handler.presenter;
        // The token comes from the interactor viewed as SessionData, while the Msisdn comes from
        // it viewed as MerchantDealsInteractor, so one object must implement both.
        String token = ((SessionData) interactor).getToken();
        MerchantDealsInteractor dealsInteractor = (MerchantDealsInteractor) interactor;
        JsonObject params = new JsonObject();
        params.addProperty("MerchantId", merchantId);
        params.addProperty("DealId", dealId);
        params.addProperty("Msisdn", dealsInteractor.getMsisdn());
        ApiClient.createService().getDealDetailsByMerchant(token, params)
                .enqueue(new ApiCallback<>(new DealDetailsCallback(dealsInteractor)));
    }

    public void showFragment(int fragmentId2, String title) {
        // Every fragment shown here receives its title, merchantId and storeName as arguments.
        Fragment fragment = FeatureHelper.createFragmentForLayout(fragmentId2);
        Bundle args = new Bundle();
        args.putString("toolbarTitle", title);
        args.putString("merchantId", merchantId);
        args.putString("storeName", storeName);
        fragment.setArguments(args);
        final FragmentManager mSupportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mSupportFragmentManager.beginTransaction();
        // The same slide animations play when the back stack is popped.
        transaction.setCustomAnimations(
                R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_right, R.anim.exit_to_left);
        // Outside the banner flow, fragments are stacked so back returns to the list. From a
        // banner, the detail replaces the container content with no back-stack entry, so back
        // falls through to the default and closes the activity.
        if (!fromBanner) {
            transaction.addToBackStack(title);
            transaction.add(R.id.transactionActivityFragmentContainer, fragment, null);
        } else {
            transaction.replace(R.id.transactionActivityFragmentContainer, fragment, null);
        }
        // commit schedules the transaction instead of running it at once.
        transaction.commit();

    }

    /**
     * TransferContract callbacks this screen does not use are left with empty bodies.
     */
    @Override
    public void onRequestFailed(RateMerchantRequest failureModel) {

    }

    @Override
    public void onOtpRequested(MerchantListEnvelope destinationMsisdn, String verificationHash) {

    }

    @Override
    public void onTransactionResult(TransactionResponse data, String message) {

    }

    @Override
    public void onCardLoaded(MerchantSummary noDefaultCard) {

    }


    @Override
    public void onFundsTransferred(BannerListEnvelope response, String message) {

    }

    @Override
    public void onLocationChanged(Double latitude, Double longitude) {

    }
}
