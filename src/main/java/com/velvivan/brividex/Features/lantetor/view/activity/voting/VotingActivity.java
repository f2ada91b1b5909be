/*
 * Runs a voting flow in one activity: it shows event details, takes a PIN, reviews the vote,
 * submits it, and for paid votes sends a payment transaction afterwards. onCreate reads the event
 * from the intent, creates VotingPresenter and shows the details fragment, and setVotingDetails
 * passes loaded details to a LiveDataViewModel stored under the key "Voting". onValueSelected
 * either opens the review at once for free votes or asks the server for charges, showReview builds
 * the review from a CashBackInfo result, and onResult posts the vote. processVoteResult and
 * showSuccessDialog finish the flow with a thank-you dialog and by completing the shared
 * EventTicketGenericTransaction. votingModel, votingDetailsData and the presenter's pin, amount
 * and destinationCode carry state between these steps, so they depend on running in that order.
 */
package com.velvivan.brividex.Features.lantetor.view.activity.voting;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.Features.lantetor.presenter.model.voting.EventDetails.VotingDetailsData;
import com.velvivan.brividex.Features.lantetor.view.fragment.voting.VotingDetailsFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import app.ui.util.FeatureHelper;
import app.base.BasePresenter;
import app.model.charges.CashBackInfo;
import app.dmat.contract.ContractView;
import app.ticketing.model.voting.VotingRequest;
import app.ticketing.model.voting.details.VotingDetailsResponse;
import app.ticketing.model.voting.success.VoteSuccessResponse;
import app.ticketing.presenter.VotingPresenter;
import app.wallet.core.features.ticketing.mvp.repository.VoteChargeCallback;
import app.dmat.presenter.VotingReportPresenterCallback;
import app.wallet.core.features.ticketing.mvp.repository.VoteCallback;
import app.dmat.presenter.VotingRepository;
import app.voting.ui.dialog.ResultDialogFragment;
import app.voting.ui.handler.VotingEventHandler;
import app.transaction.eventticket.EventTicketGenericTransaction;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

public class VotingActivity extends TransactionWithLaterPinRequestActivity implements ContractView, TransactionReviewFragmentV2.OnPinRequestListener {
    public ContractCallback presenter;
    /**
     * Stays null until setVotingDetails gets a non-null response, and onResult and the paid branch
     * of onValueSelected read its merchant code without a null check.
     */
    public VotingDetailsData votingDetailsData = null;
    /**
     * Gathers the vote request across the steps: the PIN in onValueSelected, and the merchant
     * code, event code and MSISDN in onResult, before Gson turns the whole object into the request
     * body.
     */
    public VotingRequest votingModel = new VotingRequest();
    public LanteTorDetails eventDetails;
    /**
     * Holds only the most recently shown result dialog, which is the one dismissPopupDialog
     * closes.
     */
    public ResultDialogFragment popupDialog2;
    public ImageView toolbarIcon;
    /**
     * Both stay empty unless showReview finds a cashback value or a reward point count above zero,
     * and showSuccessDialog then writes them into the transaction attributes.
     */
    public String cashback = "";
    public String rewardPoints = "";
    public boolean isVoteNowClick;
    @BindView(R.id.mainGenericToolbar)
    public Toolbar toolbar;

    /**
     * Returns whatever fragment is showing in the transaction container, and the back-stack
     * listeners use it to tell when the details fragment is on top.
     */
    public static Fragment getFragmentInContainer(VotingActivity activity) {
        return activity.fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
    }

    /**
     * A null result means the vote request failed, so the pushed screen is popped and errmsg is
     * shown with code 9.
     */
    public void processVoteResult(VoteSuccessResponse result, String errmsg) {
        if (result != null) {
            // Free votes finish here; paid votes need a second call that charges the user against
            // the reference id the vote response returned.
            if (votingModel.getVoteType().equalsIgnoreCase("Free")) {
                showPopupDialog(buildThankYouMessage(votingModel), new StringBuilder("Thank You ").append(BRIVIDEXApplication.sharedPreferences.getString("userFullName", "")).toString(), 5);
                EventTicketGenericTransaction.getInstance().complete(true, null);
            } else {
                String referenceId = result.getResponseData().getRefId();
                VotingPresenter presentermain = (VotingPresenter) presenter;
                ((VotingActivity) presentermain.view).showProgressBar(true, "Performing your transaction...");
                // Payment message: PMNT <destination code> <amount> <reference> <pin>
                StringBuilder builder = new StringBuilder();
                // For example, destination code M1, amount 100, reference R9 and PIN 1234 give
                // "PMNT M1 100 R9 1234"; the three values come from the presenter fields that
                // onValueSelected set.
                builder.append("PMNT ");
                builder.append(presentermain.destinationCode);
                builder.append(" ");
                builder.append(presentermain.amount);
                builder.append(" ");
                builder.append(referenceId);
                builder.append(" ");
                String messageBody = builder.append(presentermain.pin).toString();
                JsonObject requestBody = new JsonObject();
                requestBody.addProperty("MSISDN", presentermain.votingRepository.getMsisdn());
                requestBody.addProperty("MessageBody", messageBody);
                VotingRepository repository = presentermain.votingRepository;
                // The response is handled by VotingReportPresenterCallback on the repository, not by this
                // method.
                ApiClient.createService().transaction(repository.getToken(), requestBody).enqueue(new ApiCallback<>(new VotingReportPresenterCallback(repository)));
            }
        } else {
            // Removes the top back-stack entry before the error is shown.
            popFragmentBackStack();
            showMessageWithCode(errmsg, 9);
        }
    }

    /**
     * Unlike the free branch of processVoteResult, this also records the cashback and reward
     * points that showReview kept, before it completes the transaction.
     */
    public void showSuccessDialog(String errmsg) {
        showPopupDialog(buildThankYouMessage(votingModel), new StringBuilder("Thank You ").append(BRIVIDEXApplication.sharedPreferences.getString("userFullName", "")).toString(), 5);
        EventTicketGenericTransaction transaction = EventTicketGenericTransaction.getInstance();
        transaction.putParam("Cashback", transaction.parseAmount(cashback), transaction.attributes);
        transaction.putParam("Reward Point", rewardPoints, transaction.attributes);
        EventTicketGenericTransaction.getInstance().complete(true, null);

    }

    /**
     * The flag names run opposite to what happens: replace=true adds the fragment on top and
     * pushes a back-stack entry, which carries the tag only when noHistory is true, while
     * replace=false swaps the container's content and records no entry.
     */
    public void replaceFragment(int containerId, Fragment fragment, String tag, boolean replace, Bundle extra, boolean noHistory) {
        fragment.setArguments(extra);
        FragmentTransaction replaceTransaction = getSupportFragmentManager().beginTransaction();
        if (replace) {
            replaceTransaction.add(containerId, fragment, null);
            if (noHistory) {
                replaceTransaction.addToBackStack(tag);
            } else {
                replaceTransaction.addToBackStack(null);
            }
        } else {
            replaceTransaction.replace(containerId, fragment, null);
        }
        replaceTransaction.commit();
    }

    /**
     * Result types 0, 4 and 5 make the dialog non-cancelable, while any other type leaves
     * cancelable as ResultDialogFragment sets it.
     */
    public void showPopupDialog(String msg, String title, int resultType) {
        popupDialog2 = new ResultDialogFragment();
        popupDialog2.resultType = resultType;
        popupDialog2.message = msg;
        popupDialog2.title = title;
        if (resultType == 4) {
            popupDialog2.cancelable = false;
        }
        if (resultType == 0) {
            popupDialog2.cancelable = false;
        }
        if (resultType == 5) {
            popupDialog2.cancelable = false;
        }
        // The listener carries the result type so the dialog's button handler can tell which
        // outcome it is closing.
        popupDialog2.listener = new VotingActivityResultListener(this, resultType);
        popupDialog2.show(fragmentManager, "POPDIALOG");
    }

    /**
     * The dialog's button handler reads the activity and the result type from this listener.
     */
    public static final class VotingActivityResultListener implements ResultDialogFragment.ResultListener {
        public final VotingActivity activity;
        public final int resultType;

        public VotingActivityResultListener(VotingActivity activity, int resultType) {
            this.activity = activity;
            this.resultType = resultType;
        }
    }

    @Override
    public void showProgress(boolean shouldShow, String text) {
        showProgressBar(shouldShow, text);
    }

    @Override
    public void showError(String errorMsg) {
        showMessageWithCode(errorMsg, 1);
    }

    /**
     * A null result means the charge check failed, so the transaction is marked unverified with
     * msg and the message is shown with code 1.
     */
    public void showReview(CashBackInfo result, String msg) {
        if (result != null) {
            EventTicketGenericTransaction.getInstance().verify(true, null);
            ArrayList<TransactionReviewInfoItemViewModel> items = new ArrayList<>();
            items.add(new TransactionReviewInfoItemViewModel("Contestant Name", votingModel.getContestantName(), false, false));
            items.add(new TransactionReviewInfoItemViewModel("Total Vote", votingModel.getTotalVote(), false, false));
            items.add(new TransactionReviewInfoItemViewModel("Amount", new StringBuilder("Rs ").append(votingModel.getAmount()).toString(), false, true));
            // Service charge and cashback rows are added only when the server sent a non-empty
            // value.
            if (result.charge != null && !result.charge.equalsIgnoreCase("")) {
                items.add(new TransactionReviewInfoItemViewModel("Service Charge", result.charge, true, true));
            }
            if (result.cashback != null && !result.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel model = new TransactionReviewInfoItemViewModel("Cashback", result.cashback, false, true);
                model.index = R.color.cashback_color;
                items.add(model);
                // Kept so showSuccessDialog can attach the cashback to the completed transaction.
                cashback = result.cashback;
            }
            // Integer.valueOf throws NumberFormatException on a non-numeric string, and a value of
            // "0" adds no row, so rewardPoints stays empty in that case.
            if (result.rewardPoint != null && Integer.valueOf(result.rewardPoint) > 0) {
                TransactionReviewInfoItemViewModel model1 = new TransactionReviewInfoItemViewModel(getString(R.string.review_label_reward), result.rewardPoint, true, true);
                model1.index = R.color.cashback_color;
                items.add(model1);
                rewardPoints = result.rewardPoint;
            }
            // Passing this as the listener sends the confirmed review back to onResult.
            openTransactionReview(new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "Confirm", items), null, this);
        } else {
            EventTicketGenericTransaction.getInstance().verify(false, msg);
            showMessageWithCode(msg, 1);
        }
    }

    @Override
    public void onResult(Bundle result) {
        // Needs votingDetailsData from setVotingDetails; if it is still null this throws
        // NullPointerException.
        votingModel.setMerchantCode(votingDetailsData.getMerchantCode());
        votingModel.setEventCode(votingDetailsData.getEventCode());
        VotingPresenter presentermain = (VotingPresenter) presenter;
        ((VotingActivity) presentermain.view).showProgressBar(true, "Loading Please Wait ...");
        votingModel.setMsisdn(presentermain.votingRepository.getMsisdn());
        // Serialises every field Gson can see on votingModel, including the PIN set in
        // onValueSelected.
        JsonObject requestBody = new Gson().toJsonTree(votingModel).getAsJsonObject();
        VotingRepository repository = presentermain.votingRepository;
        // The reply goes to VoteCallback on the repository, not to this method.
        ApiClient.createService().insertEventVotingRequest2(repository.getToken(), requestBody).enqueue(new ApiCallback<>(new VoteCallback(repository)));
    }


    @Override
    public void showMessage(String errorMsg) {
        showMessageWithCode(errorMsg, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads toolbar before the null check below, so the layout has to supply
        // mainGenericToolbar by this point.
        toolbarIcon = toolbar.findViewById(R.id.toolbarGPSIcon);
        toolbarIcon.setVisibility(View.VISIBLE);
        toolbarIcon.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_profile_about_us, null));
        toolbarIcon.setColorFilter(getResources().getColor(R.color.active_font_color), PorterDuff.Mode.SRC_IN);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // The fragment and the toolbar handlers below call eventDetails.getEventName(), so the
        // intent needs a "lanteTorDetail" extra.
        if (getIntent() != null) {
            eventDetails = getIntent().getParcelableExtra("lanteTorDetail");
            isVoteNowClick = getIntent().getBooleanExtra("isVoteNowClick", false);
        }
        this.presenter = new VotingPresenter(this);
        // setVotingDetails fetches the same "Voting" key, so it gets this same instance, and its
        // setValue reaches VotingEventHandler.
        LiveDataViewModel liveDataViewModel = ViewModelProviders.of(this, null).get("Voting", LiveDataViewModel.class);
        liveDataViewModel.liveData.observe(this, new VotingEventHandler(this, liveDataViewModel));
        Bundle data = new Bundle();
        data.putParcelable("votingEventDetailsData", eventDetails);
        data.putBoolean("isVoteNowClick", isVoteNowClick);
        // Called with replace=false, so the details screen fills the container with no back-stack
        // entry and is the bottom of the stack.
        replaceFragment(R.id.transactionActivityFragmentContainer, FeatureHelper.createFragmentForLayout(R.layout.fragment_voting_details), eventDetails.getEventName(), false, data, false);
        // The info icon is shown only while the details fragment is on top.
        fragmentManager.addOnBackStackChangedListener(() -> VotingActivity.this.toolbarIcon.setVisibility(getFragmentInContainer(VotingActivity.this) instanceof VotingDetailsFragment ? View.VISIBLE : View.GONE));
        toolbarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("webUrlKey", getResources().getString(R.string.lokstar_policy));
                startActivityWithId(R.layout.fragment_webview, eventDetails.getEventName(), bundle);
            }
        });
        // A second listener, run on the same back-stack changes, that shows the event name as a
        // toast whenever the details fragment comes back on top.
        fragmentManager.addOnBackStackChangedListener(() -> {
            if (getFragmentInContainer(VotingActivity.this) instanceof VotingDetailsFragment) {

                TransactionBaseFragment vdf = ((VotingDetailsFragment) getFragmentInContainer(VotingActivity.this));
                vdf.listener.showToast(eventDetails.getEventName());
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

    @Override
    public void onValueSelected(String value) {
        // Closes the PIN entry screen before either branch goes on.
        popFragmentBackStack();
        votingModel.setPin(value);
        // Free votes need no charge check, so the review opens straight away with the amount shown
        // as "Free".
        if (votingModel.getVoteType().equalsIgnoreCase("Free")) {
            ArrayList<TransactionReviewInfoItemViewModel> items = new ArrayList<>();
            items.add(new TransactionReviewInfoItemViewModel("Contestant Name", votingModel.getContestantName(), false, false));
            items.add(new TransactionReviewInfoItemViewModel("Total Vote", votingModel.getTotalVote(), false, false));
            items.add(new TransactionReviewInfoItemViewModel("Amount", "Free", false, true));
            openTransactionReview(new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "Confirm", items), null, this);
        } else {
            // Keeps the PIN, amount and merchant code on the presenter because processVoteResult
            // needs them later to build the PMNT payment message.
            String amount = votingModel.getAmount();
            String destinationCode = votingDetailsData.getMerchantCode();
            VotingPresenter presentermain = (VotingPresenter) presenter;
            ((VotingActivity) presentermain.view).showProgressBar(true, "Loading Please Wait ...");
            // Kept for building the payment message once the vote is accepted
            presentermain.pin = value;
            presentermain.amount = amount;
            presentermain.destinationCode = destinationCode;
            JsonObject requestBody = new JsonObject();
            requestBody.addProperty("MSISDN", presentermain.votingRepository.getMsisdn());
            requestBody.addProperty("Pin", value);
            requestBody.addProperty("DestinationCode", destinationCode);
            requestBody.addProperty("Keyword", "PMNT ");
            requestBody.addProperty("Amount", amount);
            requestBody.addProperty("Product", "");
            requestBody.addProperty("ReferenceId", "");
            VotingRepository repository = presentermain.votingRepository;
            // The charge reply goes to VoteChargeCallback on the repository; ReferenceId and
            // Product are sent as empty strings at this stage.
            ApiClient.createService().getConfirmResponse(repository.getToken(), requestBody).enqueue(new ApiCallback<>(new VoteChargeCallback(repository)));
        }

    }

    @Override
    public void dismissPopupDialog() {
        // Does nothing if no dialog has been shown yet.
        if (popupDialog2 != null) {
            popupDialog2.dismiss();
        }
    }

    public final String buildThankYouMessage(VotingRequest votingRequest) {
        // For example, contestant C with total vote "3" gives "C thanks you for providing 3 " plus
        // the thanks_message plural for quantity 3 plus " on " and the event name;
        // Integer.parseInt throws if the total vote is not a whole number.
        return votingRequest.getContestantName() + " thanks you for providing " + votingRequest.getTotalVote() + " " + getResources().getQuantityString(R.plurals.thanks_message, Integer.parseInt(votingRequest.getTotalVote())) + " on " + eventDetails.getEventName();
    }

    public void setVotingDetails(VotingDetailsResponse votingDetails, String errmsg) {
        if (votingDetails == null) {
            // Code 4 is shown when the details request returns no data.
            showMessageWithCode(errmsg, 4);
        } else {
            // Stores the details for the later vote and charge requests before publishing them to
            // the LiveData observer.
            votingDetailsData = votingDetails.getResponseData();
            LiveDataViewModel liveDataViewModel = ViewModelProviders.of(this, null).get("Voting", LiveDataViewModel.class);
            liveDataViewModel.liveData.setValue(votingDetailsData);
        }
    }
}
