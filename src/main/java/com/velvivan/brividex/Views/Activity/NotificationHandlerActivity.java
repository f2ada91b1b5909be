/*
 * Handles the screen opened from a tapped notification. onCreate reads the intent extras, removes
 * the notification from the tray and, for a "RequestMoney" module, turns the JSON payload into a
 * request record that is marked incoming with status "2". It then creates a RequestMoneyPresenter
 * with this activity as its view, and the presenter answers through the view callbacks below.
 * showCashBack works out the total and opens the review step, and the PIN typed there reaches
 * onValueSelected. showSendSuccess builds the receipt from the fields that showCashBack stored, so
 * that step must come first. Request lists and error events go to an activity-scoped
 * LiveDataViewModel, which a NotificationResultObserver watches.
 */
package com.velvivan.brividex.Views.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.velvivan.brividex.Features.requestmoney.Presenters.model.GetAllListModel.RequestSentReceivedData;
import com.velvivan.brividex.Features.requestmoney.View.Fragment.RequestMoneyDetailsFragment;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.Presenters.Model.FieldModel;
import com.velvivan.brividex.Presenters.Model.TransactionSuccessModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.Views.Fragments.GenericTransactionCompleteFragmentV2;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import app.ui.util.FeatureHelper;
import app.base.BasePresenter;
import app.ui.listeners.BooleanCheck;
import app.ui.listeners.NotificationResultObserver;
import app.ui.listeners.SnackbarDismissListener;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;
import app.ui.indicator.state.LiveDataViewModel;
import app.invite.model.InvitedListResponse;
import app.model.charges.CashBackInfo;
import com.wallet.app.features.requestmoney.details.model.events.RequestErrorEvent;
import app.model.remit.RequestSentList;
import app.requestmoney.model.request.RequestMoneyRequest;
import app.requestmoney.model.request.RespondRequestBody;
import app.wallet.client.features.requestmoney.main.presenter.RequestMoneyPresenter;
import app.cache.store.PaymentDetails;
import app.cache.store.RequestDetails;
import app.sync.model.response.SyncContactResponse;
import app.analytics.cashout.CashoutEvent;
import requestmoney.view.RequestMoneyView;

import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.core.app.NavUtils;

/**
 * Acts as the presenter's view, the PIN listener of the review fragments, the back-navigation
 * check and the callback for the new review fragment, all through the shared fields below.
 */
public class NotificationHandlerActivity extends TransactionWithLaterPinRequestActivity implements RequestMoneyView, TransactionReviewFragmentV2.OnPinRequestListener, BooleanCheck, NewTransactionReviewFragment.ResultCallback {


    /**
     * -1 when the intent carries no "fragmentId"; showRequestList passes it to FeatureHelper to
     * build the fragment for a request that is still open.
     */
    public int fragmentId = -1;



    public  String moduleData;
    /**
     * The "" default is replaced in onCreate by getStringExtra, and switching on a null String
     * throws NullPointerException, so the intent must carry "moduleName".
     */
    public String moduleName = "";
    public String actionType;
    /**
     * Read from the extra "NotificationId" (capital N, unlike the other keys) and passed to
     * cancel, with -1 when it is absent.
     */
    public int notificationId;


    /**
     * Set only by showDialog; when it is non-null, isValid takes the navigate-up path instead of
     * the fragment-based back handling.
     */
    public BooleanCheck listener = null;
    public RequestMoneyPresenter presenter;
    public TransactionBaseFragment fragment = null;
    /**
     * The four pending-request fields are checked in declaration order by onValueSelected, and
     * only the first non-null one is submitted with the PIN.
     */
    public RespondRequestBody pendingSendRequest = null;
    public RequestDetails requestDetails = null;
    public PaymentDetails moneyRequest = null;
    public RequestMoneyRequest pendingReceiveRequest = null;
    public String recipientName;
    /**
     * Recomputed in showCashBack as amount plus charge minus cashback, for example 500 + 10 - 5 =
     * 505.0, and shown as the total on the receipt.
     */
    public double totalAmount;
    /**
     * Stored as strings by showCashBack; showSendSuccess leaves a row out when its value is null,
     * empty or exactly "0".
     */
    public String serviceCharge, cashback, rewardPoints;

    /**
     * Set in onCreate only for the "RequestMoney" module, and replaced by the matching fresh item
     * in showRequestList; its customer image chooses the icon in showCashBack and showSendSuccess.
     */
    public RequestSentReceivedData sentReceivedData;

    /**
     * Holds actionType and the request record, and is reused as the arguments of each detail
     * fragment that showRequestList builds.
     */
    public Bundle receivedDataBundle;


    @Override
    public void showDialog(BooleanCheck listener) {
        // Only stores the listener for isValid; no dialog is shown here.
        this.listener = listener;
    }

    @Override
    public void showProgress(boolean visibility, String message) {
        showProgressBar(visibility, message);
    }

    @Override
    public void showResult(InvitedListResponse inviteResponse, String message) {

    }

    @Override
    public void showSummary(SyncContactResponse syncResponse, String msg, boolean isReset) {

    }

    @Override
    public void showMessage(String message) {
        showError(message);
    }

    @Override
    public void showSendSuccess(String message) {
        // RESULT_OK goes to whichever activity started this one for a result.
        setResult(RESULT_OK);
        // recipientName comes from showCashBack and the purpose from moneyRequest, so this runs
        // only after a send whose moneyRequest is non-null.
        TransactionSuccessModel model = new TransactionSuccessModel("Sent to " + recipientName + " " + getString(R.string.for_text) + "for: " + moneyRequest.getPurpose(),
                "", R.drawable.ic_send_request, message, String.valueOf(totalAmount));

        // A null image path falls back to the bundled send icon. Otherwise imageResId is -1 and the
        // icon is a URL built from the image host plus the path.
        if (sentReceivedData.getCustomerImage() == null) {
            model.imageResId = R.drawable.ic_send_request;
            model.imageUrl = "";
        }
        else {
            model.imageResId = -1;
            model.imageUrl = "https://json.wallet.example:8787/" + sentReceivedData.getCustomerImage();
        }
        model.receiverName = recipientName;
        ArrayList<FieldModel> models = new ArrayList<>();
        // The receipt rows appear in this order: id, recipient, processor, amount, the optional
        // charge rows, then date, status and remarks.
        models.add(new FieldModel("TranId", message));
        models.add(new FieldModel("Recipient Name", recipientName));
        models.add(new FieldModel("Recipient ID", moneyRequest.getRecipientNumber()));
        // The processor name comes from the application's shared preferences and is empty when
        // "userFullName" was never saved.
        models.add(new FieldModel("Processed By", BRIVIDEXApplication.sharedPreferences.getString("userFullName", "")));
        models.add(new FieldModel("Amount", "Rs. " + AppUtils.formatAmount(moneyRequest.getAmount())));
        // The check is a plain string comparison, so a value such as "0.00" is not equal to "0"
        // and still gets a row.
        if (serviceCharge != null && !serviceCharge.equals("0") && !serviceCharge.isEmpty())
            models.add(new FieldModel("Service Charge", "Rs. " + serviceCharge));
        if (cashback != null && !cashback.equals("0") && !cashback.isEmpty())
            models.add(new FieldModel("Cashback", "Rs. " + cashback));

        if (rewardPoints != null && !rewardPoints.equals("0") && !rewardPoints.isEmpty()) {
            models.add(new FieldModel("Reward Points", rewardPoints + " pts"));
        }
        models.add(new FieldModel("Date", AppUtils.getCurrentDate()));
        models.add(new FieldModel("Status", "Success"));
        models.add(new FieldModel("Remarks", moneyRequest.getPurpose()));
        showTransactionSuccess(model, models);

    }

    @Override
    public void showStatus(String message, boolean needOTPFlagVerification) {
        if (needOTPFlagVerification){
            // With the OTP flag set, the message appears in a bottom sheet whose dismissal is
            // handled by a SnackbarDismissListener tied to this activity, and the early return
            // skips the snackbar.
            SnackbarBottomSheetFragment bottomSheet = new SnackbarBottomSheetFragment();

            Bundle args = new Bundle();
            args.putString("message",message);
            bottomSheet.setArguments(args);

            bottomSheet.show(fragmentManager, bottomSheet.getTag());
            bottomSheet.dismissListener=new SnackbarDismissListener(this,true);
            return;
        }
        // Needs a fragment with a view in the container, and unlike showError it has no toast to
        // fall back on.
        AppUtils.showSnackbar(message,currentFragment().getView());
    }

    /**
     * The server's reply to a cancelled request, shown like a status message.
     */
    @Override
    public void showMessageAndRefresh(String message) {
        showStatus(message, false);
    }

    @Override
    public void showFailure(String message) {

    }

    @Override
    public void showRequestError(String msg) {
        showError(msg);
        // Posts an error event to the shared LiveData so that its observers, including the
        // NotificationResultObserver registered in onCreate, can react. Exceptions from the lookup
        // or the post are only printed.
        RequestErrorEvent event=new RequestErrorEvent();
        try {
            new ViewModelProvider(NotificationHandlerActivity.this).get(LiveDataViewModel.class).liveData.setValue(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDialog(String message, String type) {

    }

    @Override
    public void showConfirmDialog(final String message) {
    }

    @Override
    public void showError(String msg) {
        // When the container holds no fragment, currentFragment returns null and getView throws;
        // the catch then shows the message as a toast instead.
        try {
            AppUtils.showSnackbar(msg, currentFragment().getView());
        }catch (Exception e){
            AppUtils.showToast(this,msg);
        }

    }

    /**
     * Returns the fragment now in the transaction container, or null when it is empty.
     */
    private Fragment currentFragment() {
        return fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
    }

    @Override
    public void showCashBack(CashBackInfo cashBackInfo, String message) {
        // A null cashBackInfo means the charge lookup failed, so the presenter's message is shown,
        // or a default one when that is null.
        if (cashBackInfo!=null) {


            // Kept for the title and recipient row of the receipt that showSendSuccess builds
            // later.
            recipientName = cashBackInfo.name;
            CashoutEvent.getInstance().trackCashoutVerified(true, "");

            Bundle eventProps = new Bundle();

            ArrayList<TransactionReviewInfoItemViewModel> infoItems = new ArrayList<>();
            infoItems.add(new TransactionReviewInfoItemViewModel("Transaction Amount", "Rs " + AppUtils.formatAmount(moneyRequest.getAmount()), false, false));
            // The total is rebuilt from the request amount on each call and then adjusted below;
            // parseDouble throws NumberFormatException when the text is not numeric.
            totalAmount = Double.parseDouble(moneyRequest.getAmount());
            if (cashBackInfo.charge != null && !cashBackInfo.charge.equalsIgnoreCase("")) {
                infoItems.add(new TransactionReviewInfoItemViewModel("Service Charge", cashBackInfo.charge, false, false));
                totalAmount += Double.parseDouble(cashBackInfo.charge);
                serviceCharge = cashBackInfo.charge;
            }
            if (cashBackInfo.cashback != null && !cashBackInfo.cashback.equalsIgnoreCase("")) {
                // The cashback row gets its fourth flag set and its own colour resource in index,
                // unlike the other rows.
                TransactionReviewInfoItemViewModel cashBack = new TransactionReviewInfoItemViewModel("Cashback", cashBackInfo.cashback, false, true);
                cashBack.index = R.color.cashback_color;
                infoItems.add(cashBack);
                totalAmount -= Double.parseDouble(cashBackInfo.cashback);
                cashback = cashBackInfo.cashback;

            }

            // Integer.valueOf throws on text that is not a whole number, such as "1.5". Reward
            // details are kept and tracked only for a count above zero.
            if( cashBackInfo.rewardPoint!=null && Integer.valueOf(cashBackInfo.rewardPoint)>0) {
                rewardPoints = cashBackInfo.rewardPoint;
                eventProps.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashBackInfo.rewardCustomerGroup);
                eventProps.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashBackInfo.rewardMultiplier);
                eventProps.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashBackInfo.rewardPoint);
            }

            // eventProps carries the provider, module, icon, number and total to the review
            // screen.
            eventProps.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), cashBackInfo.name);
            eventProps.putString(TransactionConstants.AnalyticsKey.MODULE.toString(), TransactionConstants.AnalyticsValue.SEND_MONEY_IME_PAY.toString());

            // Uses the same image rule as the receipt: an int drawable with IS_URL_ICON false when
            // there is no customer image, otherwise a URL string with IS_URL_ICON true.
            if (sentReceivedData.getCustomerImage() == null) {
                eventProps.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), R.drawable.ic_send_request);
                eventProps.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);

            }
            else {
                eventProps.putString(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), "https://json.wallet.example:8787/" + sentReceivedData.getCustomerImage());
                eventProps.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), true);

            }
            eventProps.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), moneyRequest.getRecipientNumber());
            eventProps.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(), String.valueOf(totalAmount));
            eventProps.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getResources().getString(R.string.total_paying));

            // The header shows the adjusted total, and this activity is passed as the callback, so
            // a finished review reaches onResult below.
            TransactionReviewFragmentV2InfoViewModel data = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "SEND Rs. " + AppUtils.formatDisplayAmount(String.valueOf(totalAmount)), infoItems);
            openNewTransactionReview(data, eventProps, this);
        }
        else{
            showError(message!=null?message:"Something went wrong");
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // All extras are read after super.onCreate; int extras fall back to -1 and string extras
        // to null.
        fragmentId = intent.getIntExtra("fragmentId", -1);
        String fragmentTitle = intent.getStringExtra("fragmentTitle");
        moduleName = intent.getStringExtra("moduleName");
        actionType = intent.getStringExtra("actionType");
        moduleData = intent.getStringExtra("moduleData");
        notificationId = intent.getIntExtra("NotificationId", -1);

        Context context = getApplicationContext();
        NotificationManagerCompat n = NotificationManagerCompat.from(context);
        // Cancelling by id clears the tapped notification from the tray as soon as the screen
        // opens.
        n.cancel(notificationId);
        switch (moduleName) {
            case "RequestMoney":

                JsonElement moduleJson = new JsonParser().parse(moduleData);
                sentReceivedData = new Gson().fromJson(moduleJson, RequestSentReceivedData.class);

                // Type and status are forced to "IN" and "2" whatever the JSON says, and they stay
                // that way until showRequestList replaces the record with server data.
                sentReceivedData.setRequestType("IN");

                sentReceivedData.setStatus("2");
                receivedDataBundle = new Bundle();
                receivedDataBundle.putString("actionType", actionType);
                receivedDataBundle.putParcelable("sendReceivedData", sentReceivedData);
                // the detail fragment loaded by the host (none on a restore, which keeps its own arguments)
                if (pinRequestFragment != null)
                    pinRequestFragment.setArguments(receivedDataBundle);

        }

        // The presenter is created after the extras are read, because its callbacks use
        // sentReceivedData and the bundle. onResume calls resume again, so on first launch it runs
        // twice.
        presenter = new RequestMoneyPresenter(this);
        ((BasePresenter) presenter).resume();

        // The activity's lifecycle limits this observer to updates that arrive while the screen is
        // started, such as the RequestSentList and RequestErrorEvent values posted here.
        new ViewModelProvider(NotificationHandlerActivity.this).get(LiveDataViewModel.class).liveData.observe(this, new NotificationResultObserver(this));

    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResume() {
        // Resumes the presenter each time the screen returns to the foreground.
        super.onResume();
        ((BasePresenter) this.presenter).resume();
    }

    @Override
    public void onValueSelected(String key) {

        // key is the entered PIN. When none of the pending fields is set, nothing is submitted and
        // only the keyboard is hidden.
        if (pendingSendRequest != null) {
            pendingSendRequest.setPin(key);
            presenter.submitRespondRequest(pendingSendRequest);
        }
        else if (requestDetails != null) {
            presenter.respondToRequest(requestDetails.getRequestedTo(), key, requestDetails.getRmId());
        }
        else if (moneyRequest != null) {
            presenter.sendMoney(moneyRequest.getRecipientNumber(), key, moneyRequest.getAmount(), moneyRequest.getRefId());
        }
        else if (pendingReceiveRequest != null) {
            pendingReceiveRequest.setPin(key);
            presenter.requestMoney(pendingReceiveRequest);
        }

        // Runs on every path, including the one where nothing was submitted.
        hideKeyboard();
    }

    @Override
    public boolean isValid() {

        // When a dialog listener exists and reports invalid, the default back runs first, and the
        // code then still goes on to navigate up.
        if (listener!=null) {
            if (!listener.isValid())
                super.onBackPressed();

            // NavUtils returns null when the manifest names no parent activity, and that case
            // throws instead of navigating.
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            if (upIntent == null) {
                throw new IllegalArgumentException("Activity " +
                        getClass().getSimpleName() +
                        " does not have a parent activity name specified." +
                        " (Did you forget to add the android.support.PARENT_ACTIVITY <meta-data>  " +
                        "element in your manifest?)");
            } else {
                navigateUpTo(upIntent);
            }
        }
        else {
            // On the completion screen the whole activity is closed rather than going back into
            // the finished flow.
            if (currentFragment() instanceof GenericTransactionCompleteFragmentV2)
                finish();
            else super.onBackPressed();
        }

        // Always returns false, whichever branch ran.
        return false;
    }

    @Override
    public void showRequestList(List<RequestSentReceivedData> requestSentReceivedDataList) {
        // Only a "RequestMoney" launch sets sentReceivedData; the record is matched by rmId,
        // ignoring case.
        if (sentReceivedData!=null){
            for (RequestSentReceivedData item:requestSentReceivedDataList){
                if (item.getRmId().equalsIgnoreCase(sentReceivedData.getRmId())) {
                    sentReceivedData = item;

                    // Statuses other than "0", "1" and "4" rebuild the fragment for fragmentId
                    // from the fresh record, so "2" gives a new fragment. Statuses "0", "1" and
                    // "4" rebind the details fragment already in the container, which must be a
                    // RequestMoneyDetailsFragment or the cast throws.
                    if (!sentReceivedData.getStatus().equals("0")&&!sentReceivedData.getStatus().equals("1") &&!sentReceivedData.getStatus().equals("4")) {
                        receivedDataBundle.putParcelable("sendReceivedData", item);
                        try {
                            // Any failure to create or cast the fragment is rethrown as
                            // IllegalStateException.
                            fragment = (TransactionBaseFragment) FeatureHelper.createFragmentForLayout(fragmentId);

                            fragment.setArguments(receivedDataBundle);
                        } catch (Exception e) {
                            throw new IllegalStateException("The fragment you are trying to inflate in TransactionActivity" +
                                    " must extend from BaseTransactionWithLaterPinRequestFragment");
                        }
                        if (fragment != null)
                            replaceFragmentWithoutBackStack(R.id.transactionActivityFragmentContainer, fragment, false);
                    }
                    else{
                        RequestMoneyDetailsFragment fragment=(RequestMoneyDetailsFragment)currentFragment();
                        fragment.bindRequestData(item);
                    }
                    // Stops at the first match, so later duplicates of the same rmId are ignored.
                    break;
                }
            }


        }
        // The whole list is published whether or not a match was found.
        RequestSentList requestSentList=new RequestSentList();
        requestSentList.items=requestSentReceivedDataList;
        try {
            new ViewModelProvider(NotificationHandlerActivity.this).get(LiveDataViewModel.class).liveData.setValue(requestSentList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void replaceFragmentWithoutBackStack(int containerId, Fragment fragment, boolean animate) {
        // Hides the keyboard first. The replace is not added to the back stack, so back does not
        // return to the replaced fragment, and commit runs it asynchronously.
        hideKeyboard();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (animate)
            transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_right, R.anim.exit_to_left);
        transaction.replace(containerId, fragment, null);
        transaction.commit();
    }

    @Override
    public void onResult(Bundle bundle) {
        // A finished review triggers a reload, and the fresh data comes back through
        // showRequestList.
        presenter.loadRequestList();
    }
}
