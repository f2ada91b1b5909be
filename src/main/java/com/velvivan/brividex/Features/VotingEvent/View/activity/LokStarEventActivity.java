/*
 * Runs a voting event screen: on creation it requests the event details for a fixed event code and
 * shows the details fragment. It then takes the user through PIN entry, a charge check for paid
 * votes, a review screen and the final vote submission. Each network call goes through ApiClient
 * with the interactor's token and hands its reply to a different presenter (VotePresenter,
 * DetailsPresenter, SuccessVotePresenter), and the public callbacks here act on the results. The
 * shared state is eventDetails, filled once details load, and voteDetails, the request built up
 * across screens and finally sent as JSON.
 */
package com.velvivan.brividex.Features.VotingEvent.View.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.velvivan.brividex.Features.VotingEvent.Presenter.Model.EventDetails.ResponseData;
import com.velvivan.brividex.Features.VotingEvent.View.fragment.LokStarEventDetailsFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.fragment.app.FragmentManager;

import app.base.BasePresenter;
import app.model.charges.CashBackInfo;
import app.transaction.result.ResultStore;
import app.vote.contract.VotingContract;
import app.vote.presenter.VotePresenter;
import app.vote.presenter.DetailsPresenter;
import app.vote.presenter.SuccessVotePresenter;
import app.vote.presenter.VotingController;
import app.vote.model.VoteRequest;
import app.vote.model.event.EventDetailsResponse;
import app.voting.presenter.LokStarPresenter;
import app.voting.navigation.LokStarNavigator;
import app.voting.dialog.ResultDialogFragment;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.indicator.state.LiveDataViewModel;
import app.ui.util.FeatureHelper;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

/**
 * Acts as the VotingContract view for its presenter and as the review fragment's PIN request
 * listener; the presenters and transaction screens call back into the public methods below.
 */
public class LokStarEventActivity extends TransactionWithLaterPinRequestActivity implements VotingContract, TransactionReviewFragmentV2.OnPinRequestListener {

    @BindView(R.id.mainGenericToolbar)
    public Toolbar toolbar;
    public ImageView toolbarIcon;

    /**
     * Stays null until onEventDetailsLoaded gets a non-null response; onResult and the paid branch
     * of onValueSelected read its merchant code, so details must have loaded before either runs.
     */
    public ResponseData eventDetails = null;
    /**
     * One request object reused for the whole flow; this class sets its pin, merchant code, event
     * code and MSISDN, and reads contestant name, total vote, amount and vote type from it.
     */
    public VoteRequest voteDetails = new VoteRequest();
    /**
     * Holds only the most recently shown result dialog, which is the one dismissPopupDialog
     * closes.
     */
    public ResultDialogFragment confirmDialog;
    /**
     * Declared as the contract callback but assigned a LokStarPresenter in onCreate; several
     * methods cast it to LokStarPresenter or BasePresenter, so it must keep that type and be set
     * before they run.
     */
    public VotingContract.Callback presenter;

    /**
     * Returns the fragment now in the container; after an add with back stack this is the fragment
     * added last.
     */
    public static Fragment getCurrentFragment(LokStarEventActivity activity) {
        return activity.fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
    }

    /**
     * The message argument is not used: the dialog text comes from voteDetails through
     * buildThankYouMessage, type 5 makes it non-cancelable, and ResultStore records the
     * transaction as completed successfully.
     */
    public void showThankYou(String message) {
        showConfirmDialog(buildThankYouMessage(voteDetails), "Thank You " + BRIVIDEXApplication.sharedPreferences.getString("userFullName", ""), 5);
        ResultStore.getInstance().completeTransaction(true, null);
    }

    /**
     * With needsToAddInBackStack the new fragment is added on top of the current one and a back
     * stack entry is pushed, named backStackTag only when useBackStackTag is true; otherwise it
     * replaces the container content with no back stack entry and backStackTag is ignored.
     */
    public void showFragment(int layoutId, String backStackTag, boolean needsToAddInBackStack, Bundle bundle, boolean useBackStackTag) {
        Fragment fragment = FeatureHelper.createFragmentForLayout(layoutId);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The same enter/exit animation pair is used for forward and pop transitions.
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_right, R.anim.exit_to_left);
        if (needsToAddInBackStack) {
            transaction.add(R.id.transactionActivityFragmentContainer, fragment, null);
            if (useBackStackTag) {
                transaction.addToBackStack(backStackTag);
            } else {
                transaction.addToBackStack(null);
            }
        } else {
            transaction.replace(R.id.transactionActivityFragmentContainer, fragment, null);
        }
        transaction.commit();
    }

    /**
     * Creates a fresh dialog on each call and overwrites confirmDialog; types 0, 4 and 5 are made
     * non-cancelable, while any other type keeps the dialog's own cancelable default.
     */
    public void showConfirmDialog(final String message, final String title, int resultType) {
        confirmDialog = new ResultDialogFragment();
        confirmDialog.resultType = resultType;
        confirmDialog.message = message;
        confirmDialog.title = title;
        if (resultType == 4)
            confirmDialog.cancelable = false;
        if (resultType == 0)
            confirmDialog.cancelable = false;
        if (resultType == 5)
            confirmDialog.cancelable = false;
        confirmDialog.listener = new ResultHandler(this, resultType);
        confirmDialog.show(fragmentManager, "POPDIALOG");
    }

    /**
     * The dialog's button handler reads the activity and the message type from this listener.
     */
    public static final class ResultHandler implements ResultDialogFragment.ResultDialogListener {
        public final LokStarEventActivity activity;
        public final int messageType;

        public ResultHandler(LokStarEventActivity activity, int messageType) {
            this.activity = activity;
            this.messageType = messageType;
        }
    }

    @Override
    public void showProgress(boolean show, String message) {
        showProgressBar(show, message);
    }

    /**
     * Handles the charge check reply for a paid vote. A non-null cashBackInfo marks the
     * transaction verified, records cashback and reward point in ResultStore, pops the back stack
     * and opens the review screen; null marks it unverified and shows the message with code 1.
     */
    public void onTransactionResult(CashBackInfo cashBackInfo, String message) {
        if (cashBackInfo != null) {
            ResultStore.getInstance().verifyTransaction(true, null);
            ResultStore resultStore = ResultStore.getInstance();
            // Cashback is stored after parseAmount, while the reward point is stored as the raw
            // string.
            resultStore.putParam("Cashback", resultStore.parseAmount(cashBackInfo.cashback), resultStore.values);
            resultStore.putParam("Reward Point", cashBackInfo.rewardPoint, resultStore.values);
            popFragmentBackStack();
            ArrayList<TransactionReviewInfoItemViewModel> reviewItems = new ArrayList<>();
            reviewItems.add(new TransactionReviewInfoItemViewModel("Contestant Name", voteDetails.getContestantName(), false, false));
            reviewItems.add(new TransactionReviewInfoItemViewModel("Total Vote", voteDetails.getTotalVote(), false, false));
            reviewItems.add(new TransactionReviewInfoItemViewModel("Amount", "Rs " + voteDetails.getAmount(), false, true));
            // Service Charge and Cashback rows appear only for non-null, non-empty values; for
            // example charge "10" with cashback "" adds only the Service Charge row.
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                reviewItems.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, true, true));
            }
            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel cashbackItem = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
                // Both the cashback and reward rows set index to the cashback color resource.
                cashbackItem.index = R.color.cashback_color;
                reviewItems.add(cashbackItem);
            }
            String rewardLabel = getString(R.string.review_label_reward);
            String rewardPoint = cashBackInfo.rewardPoint;
            // When present, rewardPoint must be an integer string because Integer.valueOf parses
            // it; "0" adds no row and "15" adds one.
            if (rewardPoint != null && Integer.valueOf(rewardPoint).intValue() > 0) {
                TransactionReviewInfoItemViewModel rewardItem = new TransactionReviewInfoItemViewModel(rewardLabel, cashBackInfo.rewardPoint, true, true);
                rewardItem.index = R.color.cashback_color;
                reviewItems.add(rewardItem);
            }
            openTransactionReview(new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "Confirm", reviewItems), null, this);
            return;
        }
        // A null cashBackInfo is treated as a failed charge check, with message as the reason.
        ResultStore.getInstance().verifyTransaction(false, message);
        showMessageWithCode(message, 1);
    }

    @Override
    public void onResult(Bundle bundle) {
        // Fills the remaining request fields just before sending; eventDetails must already be set
        // or this dereference throws.
        voteDetails.setMerchantCode(eventDetails.getMerchantCode());
        voteDetails.setEventCode(eventDetails.getEventCode());
        LokStarPresenter lokStarPresenter = (LokStarPresenter) presenter;
        ((LokStarEventActivity) lokStarPresenter.view).showProgressBar(true, "Loading Please Wait ...");
        voteDetails.setMsisdn(lokStarPresenter.paymentRequester.getMsisdn());
        // The vote request itself is sent as the JSON body
        JsonObject request = new Gson().toJsonTree(voteDetails).getAsJsonObject();
        VotingController interactor = lokStarPresenter.paymentRequester;
        // The submission reply goes to SuccessVotePresenter, built on the same interactor whose
        // token authorizes the call.
        ApiClient.createService().insertEventVotingRequest(interactor.getToken(), request).enqueue(new ApiCallback<>(new SuccessVotePresenter(interactor)));
    }

    @Override
    public void showMessage(String message) {
        showMessageWithCode(message, 1);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        toolbarIcon = toolbar.findViewById(R.id.toolbarGPSIcon);
        toolbarIcon.setVisibility(View.VISIBLE);
        // SRC_IN tinting replaces the vector's own colors with the active font color.
        Drawable myDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_profile_about_us, null);
        toolbarIcon.setImageDrawable(myDrawable);
        toolbarIcon.setColorFilter(getResources().getColor(R.color.active_font_color), PorterDuff.Mode.SRC_IN);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // The presenter is built with this activity as its view before any request, since later
        // casts of presenter and presenter.view depend on it.
        LokStarPresenter lokStarPresenter = new LokStarPresenter(this);
        presenter = lokStarPresenter;
        ((LokStarEventActivity) lokStarPresenter.view).showProgressBar(true, "Loading Please Wait ...");
        JsonObject request = new JsonObject();
        // The event is requested by a fixed code; the reply is handled by the interactor's
        // VotePresenter.
        request.addProperty("EventCode", "EV101");
        request.addProperty("Msisdn", lokStarPresenter.paymentRequester.getMsisdn());
        VotingController interactor = lokStarPresenter.paymentRequester;
        ApiClient.createService().eventDetails2(interactor.getToken(), request).enqueue(new ApiCallback<>(new VotePresenter(interactor)));
        // Keyed by "LokStar", so the navigator observes that particular LiveDataViewModel instance
        // while this activity's lifecycle is active.
        LiveDataViewModel liveDataViewModel = ViewModelProviders.of(this, null).get("LokStar", LiveDataViewModel.class);
        liveDataViewModel.liveData.observe(this, new LokStarNavigator(this, liveDataViewModel));
        // Uses replace with no back stack entry, so the details fragment sits at the bottom of the
        // stack that back navigation returns to.
        showFragment(R.layout.fragment_lokstar_event_details, getResources().getString(R.string.lok_star_title), false, null, false);
        // The info icon is only shown while the event details screen is on top
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                toolbarIcon.setVisibility((getCurrentFragment(LokStarEventActivity.this) instanceof LokStarEventDetailsFragment) ? View.VISIBLE : View.GONE);
                // The toolbar title is reset each time the details fragment comes back on top.
                if (getCurrentFragment(LokStarEventActivity.this) instanceof LokStarEventDetailsFragment) {
                    LokStarEventDetailsFragment detailsFragment = (LokStarEventDetailsFragment) getCurrentFragment(LokStarEventActivity.this);
                    String title = getString(R.string.lok_star_title);
                    detailsFragment.listener.setToolbarTitle(title);
                }
            }
        });

        toolbarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the policy page in a separate web view screen, passing the URL resource
                // under webUrlKey.
                Bundle bundle = new Bundle();
                bundle.putString("webUrlKey", getResources().getString(R.string.lokstar_policy));
                startActivityWithId(R.layout.fragment_webview, "Example Talent Hunt", bundle);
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
    public void onStart() {
        super.onStart();
    }

    /**
     * Receives the entered PIN. Free votes skip the charge check and go straight to a review
     * showing Amount "Free"; paid votes first request the charge details, whose reply is handled
     * by DetailsPresenter.
     */
    @Override
    public void onValueSelected(String pin) {
        voteDetails.setPin(pin);
        // The comparison ignores case, so "free" and "FREE" also take the free path; the vote type
        // must be non-null.
        if (voteDetails.getVoteType().equalsIgnoreCase("Free")) {
            popFragmentBackStack();
            ArrayList<TransactionReviewInfoItemViewModel> reviewItems = new ArrayList<>();
            reviewItems.add(new TransactionReviewInfoItemViewModel("Contestant Name", voteDetails.getContestantName(), false, false));
            reviewItems.add(new TransactionReviewInfoItemViewModel("Total Vote", voteDetails.getTotalVote(), false, false));
            reviewItems.add(new TransactionReviewInfoItemViewModel("Amount", "Free", false, true));
            openTransactionReview(new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "Confirm", reviewItems), null, this);
        } else {
            String amount = voteDetails.getAmount();
            String merchantCode = eventDetails.getMerchantCode();
            LokStarPresenter lokStarPresenter = (LokStarPresenter) presenter;
            ((LokStarEventActivity) lokStarPresenter.view).showProgressBar(true, "Loading Please Wait ...");
            // The presenter keeps the PIN, amount and destination for use after the charge reply
            // arrives through DetailsPresenter.
            lokStarPresenter.pin = pin;
            lokStarPresenter.amount = amount;
            lokStarPresenter.destinationCode = merchantCode;
            JsonObject request = new JsonObject();
            request.addProperty("MSISDN", lokStarPresenter.paymentRequester.getMsisdn());
            request.addProperty("Pin", pin);
            request.addProperty("DestinationCode", merchantCode);
            request.addProperty("Keyword", "PMNT ");
            request.addProperty("Amount", amount);
            request.addProperty("Product", "");
            request.addProperty("ReferenceId", "");
            VotingController interactor = lokStarPresenter.paymentRequester;
            ApiClient.createService().getConfirmResponse(interactor.getToken(), request).enqueue(new ApiCallback<>(new DetailsPresenter(interactor)));
        }
    }

    @Override
    public void dismissPopupDialog() {
        // Does nothing when no dialog has been shown yet; otherwise it dismisses only the last one
        // created.
        if (confirmDialog != null)
            confirmDialog.dismiss();
    }

    /**
     * The total vote must be a decimal integer string because it selects the plural form; for
     * contestant name "X" and total vote "3" the result is "X thanks you for providing 3 ", then
     * the plural string for 3, then " on Example Talent Hunt.".
     */
    public final String buildThankYouMessage(VoteRequest voteRequest) {

        return voteRequest.getContestantName() + " thanks you for providing " + voteRequest.getTotalVote() + " " + getResources().getQuantityString(R.plurals.thanks_message, Integer.parseInt(voteRequest.getTotalVote())) + " on Example Talent Hunt.";
    }

    /**
     * A null response shows the message with code 4 and leaves eventDetails unchanged; otherwise
     * the details are stored and published to a LiveDataViewModel.
     */
    public void onEventDetailsLoaded(EventDetailsResponse response, String message) {

        if (response == null) {
            showMessageWithCode(message, 4);
            return;
        }
        eventDetails = response.getResponseData();
        try {
            LiveDataViewModel liveDataViewModel = ViewModelProviders.of(LokStarEventActivity.this, null).get(LiveDataViewModel.class);
            liveDataViewModel.liveData.setValue(response.getResponseData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String error) {
    }
}
