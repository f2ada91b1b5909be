/*
 * Runs the ticket purchase screen flow and sends its network requests through the repository of a
 * TicketPresenter. onCreate fetches the ticket list. showTransactionReview adds up the price,
 * service charge and cashback, then opens the review screen. onValueSelected takes the PIN and
 * asks for a payment summary. submitPayment sends the payment message, and onResult posts the
 * booking built from ticketRequest. The steps share state held in public fields (presenter,
 * amount, pin, ticketRequest, totalAmount), and the results of each request come back through the
 * callback classes handed to ApiCallback.
 */
package com.velvivan.brividex.Features.ManakamanaTicketing.view.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.BookTicketsRequestEntity;
import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTicketFragment;
import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.ManakamanaTicketReciept;
import com.velvivan.brividex.Features.ManakamanaTicketing.view.fragment.PassengerBreakDownInfo;
import com.velvivan.brividex.Features.Remittance.View.Fragment.ErrorScreenFragment;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.TransactionWithLaterPinRequestActivity;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.NewTransactionReview.NewTransactionReviewFragment;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import app.ui.base.TransactionBaseFragment;
import app.ui.listeners.BooleanCheck;
import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;
import app.ui.indicator.state.LiveDataViewModel;
import app.transaction.manakamana.ManakamanaStore;
import app.model.charges.CashBackInfo;
import ticketing.view.ManakamanaView;
import ticketing.presenter.TicketPresenter;
import ticketing.data.remote.BookingCallback;
import ticketing.data.remote.TransactionStatusCallback;
import ticketing.data.remote.PaymentSummaryCallback;
import ticketing.data.remote.TicketListCallback;
import ticketing.data.remote.TicketTransaction;
import ticketing.observer.BookingObserver;
import app.base.BasePresenter;
import app.api.ApiCallback;
import app.api.ApiClient;

import java.util.ArrayList;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

/**
 * Hosts the Manakamana ticketing screens, the transaction review (TransactionReviewFragmentV2)
 * and the PIN request that follows it.
 */

public class ManakamanaActivity extends TransactionWithLaterPinRequestActivity implements ManakamanaView,
        TransactionReviewFragmentV2.OnPinRequestListener, NewTransactionReviewFragment.ResultCallback {

    /**
     * onCreate sets this to a TicketPresenter, and several methods cast it straight to
     * TicketPresenter (and onPause and onResume to BasePresenter), so any other implementation
     * fails at those casts.
     */
    public ManakamanaView.Presenter presenter;
    /**
     * Set by onValueSelected and read later by submitPayment, so the PIN step has to come before
     * payment.
     */
    public String pin;
    /**
     * No method in this class assigns it, yet onValueSelected and submitPayment both send it as
     * the payment amount, so it must be set before the PIN is entered.
     */
    public String amount;
    /**
     * Rebuilt by showTransactionReview as price plus service charge minus cashback.
     */
    public Double totalAmount = 0.00;
    /**
     * Once showDialog sets this, onBackPressed asks it first and skips the fragment-based back
     * rules.
     */
    public BooleanCheck backHandler = null;
    /**
     * Saved by openTransactionReview so that openSuccessScreen can pass the result back later.
     */
    public TransactionReviewFragmentV2.OnPinRequestListener reviewListener;
    public String cashbackAmount, rewardPoint;
    public String totalPriceText;
    public ImageView infoIcon;

    /**
     * Must be set before showTransactionReview, which reads its price with no null check; onResult
     * does nothing while it is null.
     */
    public BookTicketsRequestEntity ticketRequest;
    @BindView(R.id.mainGenericToolbar)
    public Toolbar toolbar;

    /**
     * The amount parameter is used only as the error text. The payment itself uses the amount
     * field and the pin stored by onValueSelected.
     */
    public void submitPayment(String amount, boolean isErrorOccurred) {
        // On the error path the amount parameter holds the message to show, not a sum of money.
        if(isErrorOccurred) {
            showError(amount);
        } else {
            String paymentAmount = this.amount;
            String paymentPin = pin;
            TicketPresenter ticketPresenter = (TicketPresenter) presenter;
            ((ManakamanaActivity) ticketPresenter.activity).showProgressBar(true, "Please wait...");
            // Fields are separated by single spaces: for example, amount 500, reference R1 and PIN
            // 1234 give "PMNT MANCBC 500 R1 1234".
            String messageBody = "PMNT MANCBC " + paymentAmount + " " + ticketPresenter.referenceId + " " + paymentPin;
            JsonObject request = new JsonObject();
            request.addProperty("MSISDN", ticketPresenter.transaction.getMsisdn());
            request.addProperty("MessageBody", messageBody);
            TicketTransaction repository = ticketPresenter.transaction;
            String token = repository.getAuthToken();
            // The server's answer is handled by TransactionStatusCallback through the shared
            // repository.
            ApiClient.createService().transaction(token, request)
                    .enqueue(new ApiCallback<>(new TransactionStatusCallback(repository)));
        }
    }

    public void replaceFragment(int containerId, Fragment replacingFragment, String label, Bundle bundle) {
        replacingFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The same slide animations are used for pushing and for popping.
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left,
                R.anim.enter_from_right, R.anim.exit_to_left);
        // Each replacement goes on the back stack, so super.onBackPressed in onBackPressed returns
        // to the previous screen.
        transaction.addToBackStack(label);
        // No tag is given, so fragments are found only by container id, as getContainerFragment
        // does.
        transaction.replace(containerId, replacingFragment, null);
        transaction.commit();
    }

    public void showError(String errorMessage) {
        Fragment errorFrag = new ErrorScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putString("errorMessage", errorMessage);
        errorFrag.setArguments(bundle);
        // The error screen is pushed with an empty back stack label, so back returns to whatever
        // it covered.
        replaceFragment(R.id.transactionActivityFragmentContainer, errorFrag, "", bundle);
    }

    @Override
    public void showDialog(BooleanCheck booleanCheck) {
        // No dialog is shown; the method only stores the handler, which onBackPressed then
        // consults.
        this.backHandler = booleanCheck;
    }

    @Override
    public void showLoading(boolean show, String message) {
        showProgressBar(show, message);
    }

    @Override
    public void displayMessage(String error) {
        // The message is attached to the current container fragment's view, so a fragment must
        // already be in the container.
        AppUtils.showMessage(error, (getContainerFragment()).getView());
    }

    @Override
    public void openTransactionReview(TransactionReviewFragmentV2InfoViewModel infoViewModel, Bundle pinRequesterData, TransactionReviewFragmentV2.OnPinRequestListener listener) {
        // Saved before the review opens so that openSuccessScreen can reach the same listener
        // afterwards.
        this.reviewListener = listener;
        Fragment transactionReviewFragment = new TransactionReviewFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putBundle("pinRequesterData", pinRequesterData);
        bundle.putParcelable("transactionReviewData", infoViewModel);
        transactionReviewFragment.setArguments(bundle);
        replaceFragment(R.id.transactionActivityFragmentContainer,
                transactionReviewFragment, "PinFrag", true);
    }



    @Override
    public void openSuccessScreen(Bundle dataBundle) {
        // If no review was opened through openTransactionReview, the success bundle is dropped.
        if(reviewListener != null) {
            reviewListener.onResult(dataBundle);
        }
    }

    @Override
    public void onResult(Bundle pinRequesterDataBundle) {
        // With no pending request, no progress bar is shown and nothing is sent.
        BookTicketsRequestEntity request = ticketRequest;
        if(request!=null){
            TicketPresenter ticketPresenter = (TicketPresenter) presenter;
            ((ManakamanaActivity) ticketPresenter.activity).showProgressBar(true, "Please wait...");
            // The phone number is taken from the repository here because the entity has only a
            // setter for it.
            request.setMsisdn(ticketPresenter.transaction.getMsisdn());
            TicketTransaction repository = ticketPresenter.transaction;
            // Gson builds the request body using the entity's SerializedName keys.
            JsonObject body = new Gson().toJsonTree(request).getAsJsonObject();
            ApiClient.createService().insertManakamanaTicketRequest(repository.getAuthToken(), body)
                    .enqueue(new ApiCallback<>(new BookingCallback(repository)));
        }
    }

    public void onError(String error) {
        showError(error);
    }


    @Override
    public void onBackPressed() {
        // When a handler is set, a valid state consumes the back press; only an invalid one falls
        // through to the default behaviour.
        if(backHandler != null) {
            if(! backHandler.isValid()) {
                super.onBackPressed();
            }
        } else {
            // From the ticket list or the receipt, back closes the activity instead of popping the
            // stack.
            if(getContainerFragment() instanceof ManakamanaTicketFragment) {
                finish();
            } else if(getContainerFragment() instanceof ManakamanaTicketReciept) {
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before anything below casts it or reads its repository.
        TicketPresenter ticketPresenter = new TicketPresenter(this);
        presenter = ticketPresenter;
        // load the ticket list
        ((ManakamanaActivity) ticketPresenter.activity).showProgressBar(true, "Please wait...");
        TicketTransaction repository = ticketPresenter.transaction;
        String token = repository.getAuthToken();
        String msisdn = ticketPresenter.transaction.getMsisdn();
        JsonObject request = new JsonObject();
        // This endpoint uses the key "Msisdn", while the payment requests use "MSISDN"; each key
        // stays as its endpoint expects.
        request.addProperty("Msisdn", msisdn);
        ApiClient.createService().manakamanaGetTickets(token, request)
                .enqueue(new ApiCallback<>(new TicketListCallback(repository)));
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        infoIcon = toolbar.findViewById(R.id.toolbarGPSIcon);
        // The info icon starts hidden; its image and tint are set only so it is ready if it is
        // ever shown.
        infoIcon.setVisibility(View.GONE);
        infoIcon.setImageResource(R.drawable.ic_information);
        infoIcon.setColorFilter( getResources().getColor( R.color.active_font_color ),
                PorterDuff.Mode.SRC_IN );

        try {
            // The booking observer listens to a shared LiveDataViewModel; if setting it up throws,
            // the error is only printed and booking updates are not observed.
            ViewModelProviders.of(this, null)
                    .get(LiveDataViewModel.class)
                    .liveData.observe(this, new BookingObserver(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // After every back stack change the info icon is hidden in both branches, and the title is
        // set again when the ticket list is back on top.
        this.fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if( getActiveFragment(ManakamanaActivity.this) instanceof PassengerBreakDownInfo){
                    infoIcon.setVisibility(View. GONE);
                }else{
                    infoIcon.setVisibility(View. GONE);
                }

                if( getActiveFragment(ManakamanaActivity.this) instanceof ManakamanaTicketFragment){
                    TransactionBaseFragment fragment = (ManakamanaTicketFragment) getActiveFragment(ManakamanaActivity.this);
                    String title = ManakamanaActivity.this.getString(R.string.manakamana);
                    fragment.listener.setToolbarTitle(title);
                }
            }
        });

        // Tapping the icon opens a web view with the learn-more URL taken from resources.
        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args=new Bundle();
                args.putString( "webUrlKey",
                       getResources().getString(R.string.manakamana_learn_more_url));
                startActivityWithId(R.layout.fragment_webview, "Learn More", args);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        ( (BasePresenter)presenter).isDetached=false;
    }

    @Override
    public void onResume() {
        super.onResume();
        ( (BasePresenter)presenter).resume();
    }

    /**
     * A static form of the lookup, so the anonymous back stack listener can reach the current
     * fragment.
     */
    public static Fragment getActiveFragment(ManakamanaActivity activity) {
        return  activity.getContainerFragment();
    }

    private Fragment getContainerFragment() {
        // This is the same container id that replaceFragment and showError use.
        return  fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
    }


    @Override
    public void onValueSelected(String pin) {
        // popping a backstack entry
        popFragmentBackStack();
        // The PIN is kept for submitPayment, which builds its message from it.
        this.pin = pin;
        String paymentAmount = amount;
        TicketPresenter ticketPresenter = (TicketPresenter) presenter;
        ((ManakamanaActivity) ticketPresenter.activity).showProgressBar(true, "Please wait...");
        JsonObject request = new JsonObject();
        request.addProperty("MSISDN", ticketPresenter.transaction.getMsisdn());
        request.addProperty("Pin", pin);
        request.addProperty("DestinationCode", "MANCBC");
        request.addProperty("Keyword", "PMNT ");
        request.addProperty("Amount", paymentAmount);
        request.addProperty("Product", "ZENLATRO");
        request.addProperty("ReferenceId", "");
        TicketTransaction repository = ticketPresenter.transaction;
        String token = repository.getAuthToken();
        // The summary response is handled by PaymentSummaryCallback through the shared repository.
        ApiClient.createService().getConfirmResponse(token, request)
                .enqueue(new ApiCallback<>(new PaymentSummaryCallback(repository)));
    }

    public void showTransactionReview(CashBackInfo cashbackInfo, String errorMessage) {
        // Reads ticketRequest with no null check, so a request must already be stored.
        totalPriceText = ticketRequest.getTotalPrice();
        // With no charge information the review is skipped and an error screen is shown; a null
        // message falls back to a default text.
        if (cashbackInfo==null) {
            if (errorMessage == null) {
                errorMessage = "Something went wrong";
            }
            showError(errorMessage);
        } else {
            // A price that is not a number throws NumberFormatException here.
            totalAmount = Double.parseDouble(totalPriceText);
            Bundle moduleSpecificBundle = new Bundle();
            String module = TransactionConstants.AnalyticsKey.MODULE.toString();
            moduleSpecificBundle.putString(module, TransactionConstants.AnalyticsValue.DMAT.toString());
            ArrayList<TransactionReviewInfoItemViewModel> list = new ArrayList<>();


            String amount = "Rs " + totalPriceText;
            list.add(
                    new TransactionReviewInfoItemViewModel(
                            "Transaction Amount",
                            amount,
                            false,
                            false
                    )
            );
            // Example: price "500", charge "10" and cashback "5" give 500 + 10 - 5 = 505 as
            // totalAmount.
            if (cashbackInfo.charge != null &&
                    !cashbackInfo.charge.isEmpty() && !cashbackInfo.charge.equalsIgnoreCase("")) {
                list.add(
                        new TransactionReviewInfoItemViewModel
                                (
                                        "Service Charge",
                                        cashbackInfo.charge,
                                        false,
                                        false
                                )
                );
                double amt = totalAmount;
                amount = cashbackInfo.charge;
                totalAmount = amt + Double.parseDouble(amount);
            }
            if (cashbackInfo.cashback != null &&
                    !cashbackInfo.cashback.isEmpty() &&
                    !cashbackInfo.cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel transactionReviewInfoItemViewModel =
                        new TransactionReviewInfoItemViewModel
                                (
                                        "Cashback",
                                        cashbackInfo.cashback,
                                        false,
                                        true
                                );
                // The index field carries a color resource used for the cashback row.
                transactionReviewInfoItemViewModel.index = R.color.cashback_color;
                list.add(
                        transactionReviewInfoItemViewModel
                );
                Log.d("TEST", cashbackInfo.cashback);
                double amt = totalAmount;
                amount = cashbackInfo.cashback;
                totalAmount = amt - Double.parseDouble(amount);
                cashbackAmount = cashbackInfo.cashback;
            }

            // Integer.valueOf throws on text that is not a number, and a zero or negative reward
            // adds no reward data.
            if (cashbackInfo.rewardPoint != null && Integer.valueOf(cashbackInfo.rewardPoint) > 0) {
                rewardPoint = cashbackInfo.rewardPoint;
                moduleSpecificBundle.putString(TransactionConstants.AnalyticsKey.REWARD_CUSTOMER_GROUP.toString(), cashbackInfo.rewardCustomerGroup);
                moduleSpecificBundle.putString(TransactionConstants.AnalyticsKey.REWARD_MELTIPLIER.toString(), cashbackInfo.rewardMultiplier);
                moduleSpecificBundle.putString(TransactionConstants.AnalyticsKey.REWARD_VALUE.toString(), cashbackInfo.rewardPoint);
            }

            moduleSpecificBundle.putString(TransactionConstants.AnalyticsKey.PROVIDER_NAME.toString(), "Manakamana");
            moduleSpecificBundle.putInt(TransactionConstants.AnalyticsKey.PROVIDER_ICON.toString(), R.drawable.ic_manakamana);
            moduleSpecificBundle.putBoolean(TransactionConstants.AnalyticsKey.IS_URL_ICON.toString(), false);
            moduleSpecificBundle.putString(TransactionConstants.AnalyticsKey.NUMBER.toString(), "Ticket");

            // This is the adjusted total after the charge and cashback above.
            moduleSpecificBundle.putString(
                    TransactionConstants.AnalyticsKey.TOTAL_AMOUNT.toString(),
                    String.valueOf(totalAmount)
            );
            // This replaces the DMAT value put under the same module key earlier, so the bundle
            // ends up with DEFAULT.
            moduleSpecificBundle.putString(
                    module,
                    TransactionConstants.AnalyticsValue.DEFAULT.toString()
            );
            moduleSpecificBundle.putString(TransactionConstants.AnalyticsKey.MODULE_ALTERNATIVE_NAME.toString(), "CableCar");
            moduleSpecificBundle.putString(TransactionConstants.AnalyticsKey.TOTAL_AMOUNT_LABEL.toString(), getString(R.string.actual_paying));
            // Passing this as the callback means the review's result comes back to onResult, which
            // posts the booking.
            openNewTransactionReview(
                    new TransactionReviewFragmentV2InfoViewModel
                            (
                                    "Review your Transaction",
                                    "PAY", list
                            ),
                    moduleSpecificBundle,
                    this
            );
            // cashbackAmount and rewardPoint are fields, so when this call had no cashback or
            // reward they still hold whatever was set before, or null the first time.
            ManakamanaStore.getInstance().verifyTransaction(true, null);
            ManakamanaStore store = ManakamanaStore.getInstance();
            store.putParam("Cashback", store.parseAmount(cashbackAmount), store.values);
            store.putParam("Reward Point", rewardPoint, store.values);
        }
    }}
