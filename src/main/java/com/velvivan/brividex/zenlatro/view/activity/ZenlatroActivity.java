/*
 * Runs the Zenlatro ticket purchase screen and relays between its fragments, the ZenlatroPresenter
 * and the server. onCreate requests the signed-in number's tickets, shows the ticket fragment and
 * registers a BookingObserver on a shared LiveDataViewModel. onValueSelected sends a confirm
 * request with the chosen PIN. showTransactionReview builds the review from a CashBackInfo and
 * needs bookingRequest already set. onResult posts bookingRequest to book the tickets, and
 * onTicketsBooked pushes a successful response into the LiveData that the observer watches. The
 * amount and pin fields persist between these steps, and processPayment reads both.
 */
package com.velvivan.brividex.zenlatro.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.BookTicketsRequestEntity;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.OnBoarding.View.Fragment.SnackbarBottomSheetFragment;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;
import com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTicketFragment;
import com.velvivan.brividex.zenlatro.view.fragment.ZenlatroTicketReciept;
import com.velvivan.brividex.zenlatro.view.fragment.PassengerBreakDownInfo;

import app.ui.util.FeatureHelper;
import app.util.AppUtils;
import app.base.BasePresenter;
import app.transaction.zenlatro.ZenlatroTransaction;
import app.model.charges.CashBackInfo;
import ticketing.model.response.TicketsResponse;
import app.core.SessionData;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.payment.contract2.PaymentContract;
import app.zenlatro.callback.MessageCallback;
import app.zenlatro.callback.TicketListCallback;
import app.zenlatro.callback.PresenterHolder;
import app.zenlatro.callback.BookingCallback;
import app.zenlatro.callback.ServiceChargeCallback;
import app.ticket.presenter.ZenlatroPresenter;
import app.booking.observer.BookingObserver;
import app.ui.base.TransactionBaseFragment;
import app.ui.listeners.BooleanCheck;
import app.ui.indicator.state.LiveDataViewModel;
import app.brividex.helpers.TransactionConstants.AnalyticsKey;
import app.brividex.helpers.TransactionConstants.AnalyticsValue;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelProviders;

/**
 * Implements PaymentContract for the presenter and both the pin-request and review-result
 * listeners, so the review fragments it opens report back to this activity.
 */
public class ZenlatroActivity extends TransactionWithLaterPinRequestActivity implements PaymentContract, TransactionReviewFragmentV2.OnPinRequestListener, NewTransactionReviewFragment.ResultCallback {

    @BindView(R.id.mainGenericToolbar)
    public Toolbar toolbar;
    /**
     * Set to a ZenlatroPresenter in onCreate. Later methods cast it to ZenlatroPresenter or
     * BasePresenter, so none of them may run before onCreate.
     */
    public PaymentContract.ContractMarker presenter;
    /**
     * Saved by openTransactionReview. openSuccessScreen forwards success data to it and does
     * nothing while it is null.
     */
    public TransactionReviewFragmentV2.OnPinRequestListener pinCallback;
    public ImageView infoIcon;
    /**
     * Set through showDialog. While non-null it decides back presses in place of the fragment
     * checks in onBackPressed.
     */
    public BooleanCheck backHandler = null;

    /**
     * cashback and rewardPoint are filled by showTransactionReview only when the reply carries
     * them, and are never cleared, so a later review can reuse earlier values.
     */
    public String cashback;
    public String rewardPoint;
    public String baseAmount;

    /**
     * amount becomes the Amount field in onValueSelected, and pin keeps the value last given to
     * onValueSelected; processPayment reads both.
     */
    public String amount, pin;

    /**
     * Must be set before showTransactionReview, which reads its total price without a null check;
     * onResult sends it as the booking body and skips booking while it is null.
     */
    public BookTicketsRequestEntity bookingRequest;
    public Double totalAmount = 0.0;

    /**
     * Static accessor for the fragment now in the shared container, used by the back-stack
     * listener in onCreate.
     */
    public static Fragment getFragmentOf(ZenlatroActivity activity) {
        return activity.getContainerFragment();
    }

    private Fragment getContainerFragment() {
        return fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
    }

    /**
     * A failure replaces the screen with the error fragment; otherwise a payment message is built
     * from the stored amount, the presenter's referenceId and the stored pin.
     */
    public void processPayment(String message, boolean isFailure) {
        if (isFailure) {
            showMessage(message);
        } else {
            String amount1 = amount;
            String service = pin;
            ZenlatroPresenter zenlatroPresenter = (ZenlatroPresenter) this.presenter;
            ((ZenlatroActivity) zenlatroPresenter.activity).showProgressBar(true, "Please wait...");
            // For amount "500" the builder holds "PMNT CHTCBS 500 " before AppUtils appends the
            // referenceId, a space and the pin.
            String messageBody = AppUtils.appendThreeStrings(new StringBuilder().append("PMNT CHTCBS ").append(amount1).append(" "), zenlatroPresenter.referenceId, " ", service);
            JsonObject requestParams = new JsonObject();
            AppUtils.putSourceParams((SessionData) zenlatroPresenter.holder, requestParams, "MSISDN", messageBody, "MessageBody");
            String token = ((SessionData) zenlatroPresenter.holder).getToken();
            PresenterHolder presenterHolder = (PresenterHolder) zenlatroPresenter.holder;
            // The reply goes to a MessageCallback built on the presenter holder.
            ApiClient.createService().transaction(token, requestParams).enqueue(new ApiCallback<>(new MessageCallback(presenterHolder)));
        }
    }

    // Publishes the booked tickets, or shows the message and closes the screen when nothing was booked
    public void onTicketsBooked(TicketsResponse response, String message) {
        if (response != null) {
            try {
                // ViewModelProviders returns the one LiveDataViewModel scoped to this activity, so
                // setting the value reaches the BookingObserver registered in onCreate.
                ViewModelProviders.of(this, null).get(LiveDataViewModel.class).liveData.setValue(response);
            } catch (Exception e) {
            }
        } else {
            SnackbarBottomSheetFragment fragment = new SnackbarBottomSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), fragment.getTag());
            // Dismissing the snackbar finishes the activity, so a booking with no response ends
            // the flow.
            fragment.dismissListener = this::finish;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created first because every later step in onCreate casts this field.
        presenter = new ZenlatroPresenter(this);

        // Load the ticket details for the signed-in number
        ZenlatroPresenter zenlatroPresenter = (ZenlatroPresenter) this.presenter;
        ((ZenlatroActivity) zenlatroPresenter.activity).showProgressBar(true, "Please wait...");
        String token = ((SessionData) zenlatroPresenter.holder).getToken();
        String msisdn = ((SessionData) zenlatroPresenter.holder).getMsisdn();
        PresenterHolder presenterHolder = (PresenterHolder) zenlatroPresenter.holder;
        JsonObject requestParams = new JsonObject();
        // The only request field is the signed-in Msisdn; the reply goes to a TicketListCallback.
        requestParams.addProperty("Msisdn", msisdn);
        ApiClient.createService().zenlatroGetTickets(token, requestParams).enqueue(new ApiCallback<>(new TicketListCallback(presenterHolder)));

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // The toolbar's GPS icon view is reused as an information icon, tinted with the active
        // font colour.
        infoIcon = toolbar.findViewById(R.id.toolbarGPSIcon);
        infoIcon.setVisibility(View.VISIBLE);
        infoIcon.setImageResource(R.drawable.ic_information);
        infoIcon.setColorFilter(getResources().getColor(R.color.active_font_color), android.graphics.PorterDuff.Mode.SRC_IN);

        try {
            // The observer is tied to this activity's lifecycle, so it only receives values while
            // the activity is active.
            LiveDataViewModel liveDataViewModel = ViewModelProviders.of(this, null).get(LiveDataViewModel.class);
            liveDataViewModel.liveData.observe(this, new BookingObserver(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String toolbartitle = getString(R.string.zenlatro);
        // The first fragment also goes through replaceFragment and so sits on the back stack;
        // onBackPressed finishes on it instead of popping it.
        replaceFragment(R.id.transactionActivityFragmentContainer, FeatureHelper.createFragmentForLayout(R.layout.fragment_zenlatro_ticket), toolbartitle
                , new Bundle());

        // Runs on every back-stack change. It hides the info icon and, when the ticket fragment is
        // back on top, restores its toolbar title through that fragment's listener.
        this.fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                ImageView imageView = infoIcon;
                boolean isBreakDown = getFragmentOf(ZenlatroActivity.this) instanceof PassengerBreakDownInfo;
                imageView.setVisibility(View.GONE);
                if (getFragmentOf(ZenlatroActivity.this) instanceof ZenlatroTicketFragment) {
                    TransactionBaseFragment fragment = (ZenlatroTicketFragment) getFragmentOf(ZenlatroActivity.this);
                    String toolbarTitle = getString(R.string.zenlatro);
                    fragment.listener.setToolbarTitle(toolbarTitle);
                }
            }
        });

        infoIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Opens the web view screen with the learn-more address read from string
                // resources.
                bundle.putString("webUrlKey", getResources().getString(R.string.zenlatro_learn_more_url));
                startActivityWithId(R.layout.fragment_webview, "Learn More", bundle);
            }
        });

    }

    /**
     * Every replacement is added to the back stack under the given title and uses the same enter
     * and exit animations for both push and pop; dataBundle overwrites the fragment's arguments.
     */
    public void replaceFragment(int layout, Fragment fragment, String title, Bundle dataBundle) {
        fragment.setArguments(dataBundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_right, R.anim.exit_to_left);
        transaction.addToBackStack(title);
        transaction.replace(layout, fragment, null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        if (backHandler != null) {
            // While a handler is set, super runs only when isValid() returns false. A true result
            // consumes the press with no action.
            if (!backHandler.isValid()) {
                super.onBackPressed();
            }
        } else {
            // The ticket list and the receipt end the flow. Finishing here keeps a pop from
            // emptying the container of its first entry.
            if (getContainerFragment() instanceof ZenlatroTicketFragment) {
                finish();

            } else if (getContainerFragment() instanceof ZenlatroTicketReciept) {
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        BasePresenter basePresenter = (BasePresenter) this.presenter;
        basePresenter.isDetached = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        BasePresenter basePresenter = (BasePresenter) this.presenter;
        // The presenter's resume is called on every return to the foreground.
        basePresenter.resume();
    }

    @Override
    public void onValueSelected(String value) {

        // The top back-stack entry is popped before the PIN is stored and the confirm request is
        // sent.
        popFragmentBackStack();
        pin = value;
        ZenlatroPresenter zenlatroPresenter = (ZenlatroPresenter) this.presenter;
        String service = amount;
        ((ZenlatroActivity) zenlatroPresenter.activity).showProgressBar(true, "Please wait...");
        JsonObject requestParams = new JsonObject();
        // AppUtils fills the request from the session, the PIN, the CHTCBS and "PMNT " strings,
        // the stored amount and the ZENLATRO product name.
        AppUtils.putSourceParams((SessionData) zenlatroPresenter.holder, requestParams, "MSISDN", value, "Pin");
        AppUtils.putTwoParamsNoReturn(requestParams, "CHTCBS", "DestinationCode", "PMNT ", "Keyword");
        AppUtils.putTwoParamsNoReturn(requestParams, service, "Amount", "ZENLATRO", "Product");
        // ReferenceId is always sent empty here; the reply goes to a ServiceChargeCallback.
        requestParams.addProperty("ReferenceId", "");
        String token = ((SessionData) zenlatroPresenter.holder).getToken();
        PresenterHolder presenterHolder = (PresenterHolder) zenlatroPresenter.holder;
        ApiClient.createService().getConfirmResponse(token, requestParams).enqueue(new ApiCallback<>(new ServiceChargeCallback(presenterHolder)));


    }

    public void showTransactionReview(CashBackInfo data, String errorMsg) {
        // Reads bookingRequest unguarded. baseAmount is also shown as the Transaction Amount row.
        baseAmount = bookingRequest.getTotalPrice();
        if (data != null) {
            // totalAmount starts from the parsed base price, so "500" gives 500.0. It is then
            // passed through AppUtils with the charge and the cashback when they are present.
            totalAmount = Double.parseDouble(baseAmount);
            Bundle bundle = new Bundle();
            String moduleKey = AnalyticsKey.MODULE.toString();
            ArrayList<TransactionReviewInfoItemViewModel> list = AppUtils.putValueAndCreateList(AnalyticsValue.DMAT, bundle, moduleKey);

            StringBuilder builder = AppUtils.newStringBuilder("Rs ");
            list.add(new TransactionReviewInfoItemViewModel("Transaction Amount", AppUtils.appendFormattedAmount(baseAmount, builder), false, false));
            // The Service Charge row is added only for a non-null, non-empty charge.
            if (data.charge != null && !data.charge.isEmpty() && !data.charge.equalsIgnoreCase("")) {
                list.add(new TransactionReviewInfoItemViewModel("Service Charge", data.charge, false, false));
                totalAmount = AppUtils.addParsedDouble(data.charge, totalAmount);
            }
            if (data.cashback != null && !data.cashback.isEmpty() && !data.cashback.equalsIgnoreCase("")) {
                // The cashback row is the only one built with its last flag true, and its index is
                // set to the cashback colour resource.
                TransactionReviewInfoItemViewModel instance = new TransactionReviewInfoItemViewModel("Cashback", data.cashback, false, true);
                instance.index = R.color.cashback_color;
                list.add(instance);
                Log.d("TEST", data.cashback);
                totalAmount = AppUtils.subtractParsedDouble(data.cashback, totalAmount);
                cashback = data.cashback;
            }

            // Reward analytics go in only when rewardPoint is present and parses to an integer
            // above zero.
            if (data.rewardPoint != null && Integer.valueOf(data.rewardPoint) > 0) {
                rewardPoint = data.rewardPoint;
                bundle.putString(AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), data.rewardCustomerGroup);
                bundle.putString(AnalyticsKey.REWARD_MELTIPLIER.toString(), data.rewardMultiplier);
                bundle.putString(AnalyticsKey.REWARD_VALUE.toString(), data.rewardPoint);
            }

            bundle.putString(AnalyticsKey.PROVIDER_NAME.toString(), "Zenlatro");
            bundle.putInt(AnalyticsKey.PROVIDER_ICON.toString(), R.drawable.zenlatro);
            bundle.putBoolean(AnalyticsKey.IS_URL_ICON.toString(), false);
            bundle.putString(AnalyticsKey.NUMBER.toString(), "Ticket");
            // The key returned by AppUtils.putDoubleAndGetKeyString, given totalAmount, the bundle
            // and the TOTAL_AMOUNT and MODULE keys, receives the DEFAULT analytics value.
            bundle.putString(AppUtils.putDoubleAndGetKeyString(totalAmount, bundle, AnalyticsKey.TOTAL_AMOUNT.toString(), AnalyticsKey.MODULE), AnalyticsValue.DEFAULT.toString());
            bundle.putString(AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "CableCar");
            bundle.putString(AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getString(R.string.actual_paying));
            openNewTransactionReview(new TransactionReviewFragmentV2InfoViewModel("Review your Transaction", "PAY", list), bundle, this);
            // After the review opens, the ZenlatroTransaction singleton is verified and given
            // Cashback and Reward Point from the fields, which may hold values from an earlier
            // reply.
            ZenlatroTransaction.getInstance().verify(true, null);
            ZenlatroTransaction instance2 = ZenlatroTransaction.getInstance();
            instance2.putParam("Cashback", instance2.parseAmount(cashback), instance2.attributes);
            instance2.putParam("Reward Point", rewardPoint, instance2.attributes);

        } else {
            if (errorMsg == null) {
                // A null error message is replaced with generic text before the error screen is
                // shown.
                errorMsg = "Something went wrong";
            }
            showMessage(errorMsg);
        }
    }

    @Override
    public void showProgress(boolean show, String message) {
        this.showProgressBar(show, message);
    }

    @Override
    public void showError(String message) {
        // The snackbar is anchored to the container fragment's view.
        AppUtils.showSnackbar(message, getContainerFragment().getView());
    }

    @Override
    public void showMessage(String message) {
        Fragment errorFragment = new ErrorScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putString("errorMessage", message);
        errorFragment.setArguments(bundle);
        // The error screen replaces the container and is back-stacked with an empty title, so Back
        // returns to the previous screen.
        replaceFragment(R.id.transactionActivityFragmentContainer, errorFragment, "", bundle);
    }

    @Override
    public void showDialog(BooleanCheck booleanCheck) {
        // Only stores the check for onBackPressed; no dialog is shown here.
        backHandler = booleanCheck;
    }

    @Override
    public void openTransactionReview(TransactionReviewFragmentV2InfoViewModel viewModel, Bundle
            transactionDetail, TransactionReviewFragmentV2.OnPinRequestListener listener) {
        // Saved so openSuccessScreen can reach it. The fragment receives the transaction details
        // under "pinRequesterData" and the view model under "transactionReviewData".
        this.pinCallback = listener;
        Fragment transactionReviewFragment = new TransactionReviewFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putBundle("pinRequesterData", transactionDetail);
        bundle.putParcelable("transactionReviewData", viewModel);
        transactionReviewFragment.setArguments(bundle);
        replaceFragment(R.id.transactionActivityFragmentContainer, transactionReviewFragment, "PinFrag", true);
    }

    @Override
    public void openSuccessScreen(Bundle successData) {
        if (pinCallback != null) {
            pinCallback.onResult(successData);
        }
    }

    @Override
    public void onResult(Bundle successData) {
        if (bookingRequest != null) {
            BookTicketsRequestEntity bookingRequest = this.bookingRequest;
            ZenlatroPresenter zenlatroPresenter = (ZenlatroPresenter) this.presenter;

            ((ZenlatroActivity) zenlatroPresenter.activity).showProgressBar(true, "Please wait...");
            // The session Msisdn is set just before Gson serialises the request, so the body
            // always carries the signed-in number. The reply goes to a BookingCallback.
            bookingRequest.setMsisdn(((SessionData) zenlatroPresenter.holder).getMsisdn());
            PresenterHolder presenterHolder = (PresenterHolder) zenlatroPresenter.holder;
            JsonObject requestParams = new Gson().toJsonTree(bookingRequest).getAsJsonObject();
            ApiClient.createService().insertZenlatroTicketRequest(presenterHolder.getToken(), requestParams).enqueue(new ApiCallback<>(new BookingCallback(presenterHolder)));
        }
    }


}
