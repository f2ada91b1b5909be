/*
 * Shows one ticketed event from the "lanteTorDetail" parcelable: banner, dates, times, price range
 * and terms. It also handles the buttons for map, dialer, calendar and proceed. Proceed either
 * opens the event link for free events or, inside the booking window, opens the ticket selection
 * screen. As the presenter's view, it runs the payment chain: a charge review, a charge inquiry
 * with the PIN, a payment command carrying the returned reference, and finally a receipt. Cashback
 * and reward values captured at review time are kept in fields and handed to the transaction
 * tracker when a result arrives.
 */
package com.velvivan.brividex.Features.lantetor.view.fragment.ticketing;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.EventTicketPackageEntity;
import com.velvivan.brividex.Features.lantetor.presenter.model.ticketing.LanteTorDetails;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewFragmentV2InfoViewModel;
import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import app.transaction.eventticket.EventTicketTransaction;
import app.model.charges.CashBackInfo;
import app.dmat.contract.DematPresenterView;
import app.dmat.presenter.LanteTorModel;
import app.dmat.presenter.StatusPresenterCallback;
import app.dmat.presenter.EventTicketingStatusCallback;
import app.dmat.presenter.DataPresenterCallback;
import app.ticketing.model.events.EventsResponse;
import app.ticketing.model.purchase.LanteTorPurchaseRequest;
import app.ticketing.model.purchase.PurchasePackage;
import app.ticketing.model.reference.ReferenceResponse;
import app.ticketing.presenter.LanteTorPresenter;
import app.lantetor.ticketing.click.EventDetailsBackListener;
import app.lantetor.ticketing.click.EventDetailsObserver;
import app.base.BasePresenter;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.api.ApiCallback;
import app.api.ApiClient;
import app.ui.base.TransactionBaseFragment;
import app.ui.indicator.state.LiveDataViewModel;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import androidx.lifecycle.ViewModelProviders;

public class EventDetailsFragment extends TransactionBaseFragment implements View.OnClickListener, DematPresenterView, TransactionReviewFragmentV2.OnPinRequestListener {
    /**
     * Event shown on this screen, read from the host bundle in onCreateView and dereferenced by
     * almost every later method.
     */
    public LanteTorDetails eventDetails;
    @BindView(R.id.iv_banner)
    public ImageView ivBanner;
    @BindView(R.id.tv_event_name)
    public TextView tvEventName;
    @BindView(R.id.tv_event_date)
    public TextView tvEventDate;
    @BindView(R.id.tv_event_time)
    public TextView tvEventTime;
    @BindView(R.id.tv_add_to_calendar)
    public TextView tvAddToCalendar;
    @BindView(R.id.tv_event_location)
    public TextView tvEventLocation;
    @BindView(R.id.tv_view_on_map)
    public TextView tvViewOnMap;
    @BindView(R.id.tv_event_sponsor)
    public TextView tvEventSponsor;
    @BindView(R.id.tv_contact)
    public TextView tvContact;
    @BindView(R.id.tv_event_description)
    public TextView tvEventDescription;
    @BindView(R.id.tv_minimum_price)
    public TextView tvMinimumPrice;
    @BindView(R.id.tv_terms_and_conditions)
    public TextView tvTermsAndConditions;
    @BindView(R.id.dash_view)
    public View dashView;
    @BindView(R.id.tv_maximum_price)
    public TextView tvMaximumPrice;
    @BindView(R.id.proceed_button)
    public IMERedButton proceedButton;

    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    /**
     * Set in onCreateView when the event has no packages; it switches the proceed button between
     * opening the event link and starting a purchase.
     */
    public boolean isFree = false;

    /**
     * Created in onCreateView as a LanteTorPresenter; the payment methods cast it back to reach
     * its view, model and stored payment values.
     */
    public DematPresenterView.ViewCallback presenter;
    public Context context;
    /**
     * Turned into the purchase request's package list in onResult; when it is empty, the request
     * goes out with no packages.
     */
    public List<EventTicketPackageEntity> packageEntities = new ArrayList<>();
    public String amount;
    public String pin;
    public int ticketCount = 0;

    /**
     * Empty until the review finds a non-empty cashback; it is then passed to the tracker together
     * with rewardAmount when the transaction completes.
     */
    public String cashbackAmount = "";

    public String rewardAmount = "";

    /**
     * Registered at most once per instance and removed in onDestroy, so the fragment manager does
     * not keep calling into a destroyed fragment.
     */
    private EventDetailsBackListener backStackListener;

    /**
     * Any text that is not a plain integer counts as 0, so such a reward row is hidden rather than
     * crashing the review; for example "15" gives 15 but "1.5" or "abc" give 0.
     */
    private static int parseRewardPoint(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the back-stack listener before destruction, and the null check covers a view
        // that was never created.
        if (getFragmentManager() != null && backStackListener != null) {
            getFragmentManager().removeOnBackStackChangedListener(backStackListener);
        }
        backStackListener = null;
        super.onDestroy();
    }

    @Override
    public void showProgress(boolean isLoading, String message) {
        setProgressVisible(isLoading, message);
    }

    @Override
    public void onReportLoaded(TransactionResponse response) {
        // The cashback and reward are recorded before complete, so the finished transaction
        // carries them, and the transaction id is added as a parameter first as well.
        EventTicketTransaction.getInstance().addCashback(cashbackAmount, rewardAmount);
        EventTicketTransaction tracker = EventTicketTransaction.getInstance();
        tracker.putParam("TransactionId", response.getTransactionId(), tracker.attributes);
        EventTicketTransaction.getInstance().complete(true, null);
        // The receipt link is built from the transaction id of the response.
        openReceipt("https://api.payments.example:8787/Handler/EventImageHandler.ashx?img=Event_Ticketing_" + response.getTransactionId()
                + ".pdf&Type=Ticket");
    }

    @Override
    public void onDataLoaded(ReferenceResponse response, String message) {
        // Second step of the payment: the PIN, amount and destination code were stored on the
        // presenter in onTransactionReady, before the reference was requested.
        String referenceId = response.getResponseData().getReferenceId();
        LanteTorPresenter ticketingPresenter = (LanteTorPresenter) presenter;
        ticketingPresenter.view.showProgress(true, "Performing your transaction...");
        // Payment command: keyword, destination code, amount, reference id and PIN
        String messageBody = "PMNT " + ticketingPresenter.destinationCode + " " + ticketingPresenter.amount + " "
                + referenceId + " " + ticketingPresenter.pin;
        JsonObject json = new JsonObject();
        json.addProperty("MSISDN", ticketingPresenter.lanteTorModel.getMsisdn());
        json.addProperty("MessageBody", messageBody);
        LanteTorModel interactor = ticketingPresenter.lanteTorModel;
        // The result comes back through StatusPresenterCallback, which is built on the same model
        // that supplied the token.
        ApiClient.createService().transaction(interactor.getToken(), json)
                .enqueue(new ApiCallback<>(new StatusPresenterCallback(interactor)));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the map toast and the calendar call, which need a Context outside of any view.
        this.context = context;
    }

    @Override
    public void showError(String message) {
        showMessageInSnackbar(message);
    }

    @Override
    public void onTransactionReady() {
        // First step of the payment: the charge inquiry. The values are copied onto the
        // presenter because onDataLoaded reads them from there, not from this fragment.
        String enteredPin = consumePendingTitle();
        pin = enteredPin;
        String ticketAmount = amount;
        String destinationCode = eventDetails.getMerchantCode();
        LanteTorPresenter ticketingPresenter = (LanteTorPresenter) presenter;
        ticketingPresenter.view.showProgress(true, "Loading Please Wait ...");
        ticketingPresenter.pin = enteredPin;
        ticketingPresenter.amount = ticketAmount;
        ticketingPresenter.destinationCode = destinationCode;
        JsonObject json = new JsonObject();
        json.addProperty("MSISDN", ticketingPresenter.lanteTorModel.getMsisdn());
        json.addProperty("Pin", enteredPin);
        json.addProperty("DestinationCode", destinationCode);
        // The keyword keeps its trailing space, and Product and ReferenceId are sent empty because
        // no reference exists before this inquiry.
        json.addProperty("Keyword", "PMNT ");
        json.addProperty("Amount", ticketAmount);
        json.addProperty("Product", "");
        json.addProperty("ReferenceId", "");
        LanteTorModel interactor = ticketingPresenter.lanteTorModel;
        // The reply is routed through DataPresenterCallback on the same model.
        ApiClient.createService().getConfirmResponse(interactor.getToken(), json)
                .enqueue(new ApiCallback<>(new DataPresenterCallback(interactor)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_event_details, container, false);
        ButterKnife.bind(this, view);
        if (getHostBundle() != null) {
            // Every line below dereferences eventDetails, so the host bundle has to carry it under
            // "lanteTorDetail".
            eventDetails = getHostBundle().getParcelable("lanteTorDetail");
        }

        // The banner is sized from the stored device width, at 40% of it for height; for example
        // 1080 gives 432. A missing value gives 0 for both.
        int width = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);

        ViewGroup.LayoutParams layoutParams = ivBanner.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (width * 0.4F);
        // A signature of the current time makes each load a new Glide cache key, so the banner is
        // fetched again instead of being reused from an earlier cached copy.
        Glide.with(this).load("https://api.payments.example:8787/" + eventDetails.getBannerUrl())
                .signature(new ObjectKey(System.currentTimeMillis()))
                .into(ivBanner);

        tvEventName.setText(eventDetails.getEventName());
        tvEventLocation.setText(eventDetails.getAddress());
        tvEventSponsor.setText(eventDetails.getHostName());
        tvEventDescription.setText(eventDetails.getDescription());

        // With no packages the event is free, so only "Free" shows. Otherwise the minimum price
        // shows, and the dash and maximum appear only when the two amount strings differ, ignoring
        // case: min "200" with max "500" gives a range, while "500" with "500" gives one price.
        if (eventDetails.getEventPackages().size() <= 0) {
            dashView.setVisibility(View.GONE);
            tvMaximumPrice.setVisibility(View.GONE);
            tvMinimumPrice.setText("Free");
            isFree = true;
        } else {
            tvMinimumPrice.setText("Rs. " + AppUtils.formatAmount(eventDetails.getMinAmount()));
            if (!eventDetails.getMinAmount().equalsIgnoreCase(eventDetails.getMaxAmount())) {
                tvMaximumPrice.setText("Rs. " + AppUtils.formatAmount(eventDetails.getMaxAmount()));
                dashView.setVisibility(View.VISIBLE);
                tvMaximumPrice.setVisibility(View.VISIBLE);
            } else {
                dashView.setVisibility(View.GONE);
                tvMaximumPrice.setVisibility(View.GONE);
            }
            isFree = false;
        }


        // The start and end strings must parse as long values; otherwise NumberFormatException
        // stops view creation.
        long start_date = Long.parseLong(eventDetails.getEventStartDate());
        long end_date = Long.parseLong(eventDetails.getEventEndDate());
        long date_start = Long.parseLong(eventDetails.getEventStartDate());
        long date_end = Long.parseLong(eventDetails.getEventEndDate());

        String final_date;
        String day_start = AppUtils.formatDate(date_start, "dd-MM-yyyy");
        String day_end = AppUtils.formatDate(date_end, "dd-MM-yyyy");

        // Both ends are compared as dd-MM-yyyy text, so an event that starts and ends on the same
        // calendar day gets one full date, and any other event gets a short start-to-end range.
        if (day_start.equals(day_end)) {
            final_date = AppUtils.formatDate(start_date, "EEE, dd MMM yyyy");
        } else {
            final_date = AppUtils.formatDate(start_date, "EEE, MMM dd") + " - " + AppUtils.formatDate(end_date, "EEE, MMM dd");
        }

        tvEventDate.setText(final_date);

        String event_start_time = AppUtils.formatDate(start_date, "h:mm a");
        String event_end_time = AppUtils.formatDate(end_date, "h:mm a");

        tvEventTime.setText(event_start_time + " - " + event_end_time);
        tvTermsAndConditions.setText(eventDetails.getTermCondition());

        tvViewOnMap.setOnClickListener(this);
        tvAddToCalendar.setOnClickListener(this);
        proceedButton.setOnClickListener(this);
        tvContact.setOnClickListener(this);

        // The presenter must exist before onResume, which casts and resumes it.
        presenter = new LanteTorPresenter(this);
        // The observer is bound to the view lifecycle, so it stops receiving updates when this
        // view is destroyed even though the ViewModel belongs to the activity.
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new EventDetailsObserver(this));


        if (isFree) {
            proceedButton.setText("Get Now");
        }

        // The null check on backStackListener keeps a recreated view from adding a second listener
        // to the same fragment manager.
        if (getFragmentManager() != null && backStackListener == null) {
            backStackListener = new EventDetailsBackListener(this);
            getFragmentManager().addOnBackStackChangedListener(backStackListener);
        }
        return view;
    }

    @Override
    public void onErrorShown(CashBackInfo info, String message) {
        // A non-null info means the charge inquiry succeeded. The review list is then built from
        // the event, ticketCount and amount, with optional rows for charge, cashback and reward.
        if (info != null) {
            EventTicketTransaction.getInstance().verify(true, null);
            ArrayList<TransactionReviewInfoItemViewModel> list = new ArrayList<>();
            list.add(new TransactionReviewInfoItemViewModel("Event Name", eventDetails.getEventName(), false, false));
            list.add(new TransactionReviewInfoItemViewModel("Ticket Count", String.valueOf(ticketCount), false, false));
            list.add(new TransactionReviewInfoItemViewModel("Amount", "Rs " + amount, false, true));
            String serviceCharge = info.charge;
            // The service charge row is added only for non-null, non-empty text.
            if (serviceCharge != null && !serviceCharge.equalsIgnoreCase("")) {
                list.add(new TransactionReviewInfoItemViewModel("Service Charge", info.charge, true, true));
            }
            String cashback = info.cashback;
            if (cashback != null && !cashback.equalsIgnoreCase("")) {
                TransactionReviewInfoItemViewModel cashbackItem = new TransactionReviewInfoItemViewModel("Cashback", info.cashback,
                        false, true);
                // The cashback row is tinted through its index, and the value is saved so that it
                // can reach the tracker after payment.
                cashbackItem.index = R.color.cashback_color;
                list.add(cashbackItem);
                cashbackAmount = info.cashback;
            }
            String reward = info.rewardPoint;
            // The reward row appears only when the value parses to an integer above 0.
            if (reward != null && parseRewardPoint(reward) > 0) {
                TransactionReviewInfoItemViewModel rewardItem = new TransactionReviewInfoItemViewModel(getString(R.string.review_label_reward),
                        info.rewardPoint, true, true);
                rewardItem.index = R.color.cashback_color;
                list.add(rewardItem);
                rewardAmount = info.rewardPoint;
            }
            TransactionReviewFragmentV2InfoViewModel model = new TransactionReviewFragmentV2InfoViewModel("Review your Transaction",
                    "Confirm", list);
            // This fragment is passed as the PIN request listener, so the review screen can hand
            // control back for the PIN step.
            listener.openTransactionReview(model, null, this);
        } else {
            // On failure the tracker records the message, and the status screen offers a retry.
            EventTicketTransaction.getInstance().verify(false, message);
            listener.showStatus(message, "Try Again");
        }
    }

    public final void openReceipt(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // The receipt gets the link, the total amount and the full event so it can render without
        // another lookup.
        bundle.putString("totalAmount", amount);
        bundle.putParcelable("lanteTorDetail", eventDetails);
        LanteTorRecieptFragment fragment = new LanteTorRecieptFragment();
        fragment.setArguments(bundle);
        addFragment(fragment, "Ticket Receipt");
    }

    @Override
    public void onPause() {
        super.onPause();
        ((BasePresenter) presenter).isDetached = false;
    }

    @Override
    public void onResult(Bundle bundle) {
        // Builds the purchase request from the chosen packages, event codes, amount and stored
        // PIN. Nothing is sent when eventDetails is null.
        if (eventDetails != null) {
            ArrayList<PurchasePackage> packages = new ArrayList<>();
            LanteTorPurchaseRequest request = new LanteTorPurchaseRequest();
            for (EventTicketPackageEntity entity : packageEntities) {
                PurchasePackage purchasePackage = new PurchasePackage();
                // The entity keeps the package name in eventCode and the count in packageType.
                purchasePackage.setPackageName(entity.eventCode);
                purchasePackage.setCount(entity.packageType);
                packages.add(purchasePackage);
            }
            request.setLanteTorPurchaseData(packages);
            request.setMerchantCode(eventDetails.getMerchantCode());
            request.setEventCode(eventDetails.getEventCode());
            request.setTotalAmount(amount);
            request.setPin(pin);
            LanteTorPresenter ticketingPresenter = (LanteTorPresenter) presenter;
            ticketingPresenter.view.showProgress(true, "Loading Please Wait ...");
            request.setMsisdn(ticketingPresenter.lanteTorModel.getMsisdn());
            // Gson turns the request object into the JSON body, and the reply is handled by
            // EventTicketingStatusCallback.
            JsonObject json = new Gson().toJsonTree(request).getAsJsonObject();
            LanteTorModel interactor = ticketingPresenter.lanteTorModel;
            ApiClient.createService().lanteTorPurchase(interactor.getToken(), json)
                    .enqueue(new ApiCallback<>(new EventTicketingStatusCallback(interactor)));
        }
    }

    @Override
    public void showMessage(String message) {
        // getActivity is dereferenced directly, so this assumes the fragment is still attached.
        String buttonText = getActivity().getResources().getString(R.string.try_again);
        listener.showStatus(message, buttonText);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.proceed_button:
                // A free event just opens its event link in an external viewer, and any failure,
                // such as no app to handle it, is only printed.
                if (isFree) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(eventDetails.getEventUrl()));
                        startActivity(intent, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    long start = Long.parseLong(eventDetails.getBookingStartDate());
                    long end = Long.parseLong(eventDetails.getBookingEndDate());
                    // The current time comes from the event data, not the device clock, so the
                    // window check follows the supplied time.
                    long currentDate = Long.parseLong(eventDetails.getCurrentTime());

                    Calendar date_end = Calendar.getInstance();
                    // date_end holds the booking start and date_start holds the booking end; the
                    // check below uses them that way.
                    date_end.setTimeInMillis(start);

                    Calendar date_start = Calendar.getInstance();
                    date_start.setTimeInMillis(end);

                    Date date = new Date();
                    date.setTime(currentDate);

                    Log.d("TEST", eventDetails.getBookingStartDate() + " : " + eventDetails.getBookingEndDate() + " : " + eventDetails.getCurrentTime());

                    // Both bounds are strict. With a start of 1000 and an end of 2000, a current
                    // time of 1500 opens ticket selection, while 1000 or 2000 shows the snackbar
                    // with the allowed window.
                    if (date.after(date_end.getTime()) && date.before(date_start.getTime())) {
                        TicketsDetailsFragment fragment = new TicketsDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("lanteTorDetail", eventDetails);
                        fragment.setArguments(bundle);
                        addFragment(fragment, "Ticket Details");
                    } else {
                        AppUtils.showSnackbar("You can purchase from " + AppUtils.formatDate(start, "dd MMM , h:mm a") + " to " + AppUtils.formatDate(end, "dd MMM , h:mm a"), coordinatorLayout);
                    }
                }
                break;
            case R.id.tv_view_on_map:
                try {
                    String lat = eventDetails.getLatitude();
                    String lon = eventDetails.getLongitude();
                    String placeName = eventDetails.getEventName();
                    // Both coordinates must be non-empty. Text that is not a number makes
                    // Double.parseDouble throw, and the surrounding catch only prints that.
                    if (lat != null && !lat.isEmpty() && lon != null && !lon.isEmpty()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("agentName", placeName);
                        bundle.putDouble("agentLat", Double.parseDouble(lat));
                        bundle.putDouble("agentLong", Double.parseDouble(lon));
                        this.listener.startActivityWithId(R.layout.fragment_direction_to_nearest_agent, "", bundle);
                    } else {
                        AppUtils.showToast(this.context, "Latitude or Longitude missing");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_contact:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + eventDetails.getContactNo()));
                startActivity(intent, null);
                break;
            case R.id.tv_add_to_calendar:
                try {
                    // The event start and end are parsed again here, and the catch handles only a
                    // missing calendar app.
                    AppUtils.addToCalendar(context, Long.parseLong(eventDetails.getEventStartDate()), Long.parseLong(eventDetails.getEventEndDate()), eventDetails.getEventName(),
                            eventDetails.getDescription(), eventDetails.getAddress());
                } catch (ActivityNotFoundException exec) {
                    AppUtils.showMessage(getContext(), getString(R.string.no_default_calendar));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onResultLoaded(CommissionResponse response) {
        // Completes the same way as onReportLoaded, taking the transaction id from a
        // CommissionResponse instead.
        EventTicketTransaction.getInstance().addCashback(cashbackAmount, rewardAmount);
        EventTicketTransaction tracker = EventTicketTransaction.getInstance();
        tracker.putParam("TransactionId", response.getTransactionId(), tracker.attributes);
        EventTicketTransaction.getInstance().complete(true, null);
        openReceipt("https://api.payments.example:8787/Handler/EventImageHandler.ashx?img=Event_Ticketing_" + response.getTransactionId()
                + ".pdf&Type=Ticket");
    }

    /**
     * Status results are accepted and ignored on this screen.
     */
    @Override
    public void onStatusLoaded(EventsResponse response, String message, boolean success) {}
}
