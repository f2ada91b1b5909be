/*
 * Shows the details of one money request (amount, requested date and time, contact, purpose and
 * status) and lets the user act on it through a confirmation dialog. onCreateView binds the views,
 * registers the observer on the activity-scoped LiveDataViewModel, reads the parcelable request
 * from the arguments, opens a dialog at once if an actionType argument is present, and then fills
 * the views in bindRequestData. The request type ("IN" or "OUT") picks which action section shows,
 * and the status string ("0" to "4") picks the label, the dot icon and which buttons are offered.
 * Each confirmed action is posted as a model object on the same shared liveData. The observer
 * switches Cancel to Request Again when an EmptyModel arrives there, and onResume registers it
 * again.
 */
package com.velvivan.brividex.Features.requestmoney.View.Fragment;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvivan.brividex.Features.requestmoney.Presenters.model.GetAllListModel.RequestSentReceivedData;
import com.velvivan.brividex.R;

import androidx.appcompat.app.AlertDialog;

import app.requestmoney.model.request.RequestMoneyRequest;
import app.requestmoney.model.request.RespondRequestBody;
import app.cache.store.PaymentDetails;
import app.cache.store.RequestDetails;
import app.model.remit.EmptyModel;
import app.ui.base.TransactionBaseFragment;
import app.util.AppUtils;
import app.ui.indicator.state.LiveDataViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelProviders;

public class RequestMoneyDetailsFragment extends TransactionBaseFragment {

    @BindView(R.id.iv_contact_image)
    public CircleImageView ivContactImage;
    @BindView(R.id.tv_contact_twoAlpha)
    public TextView tvContactTwoAlpha;
    @BindView(R.id.tv_requested_contact_name)
    public TextView tvRequestedContactName;
    @BindView(R.id.amount)
    public TextView amount;
    @BindView(R.id.ll_trans_id)
    public ConstraintLayout tranIdContainer;
    @BindView(R.id.ct_request_received)
    public ConstraintLayout ctRequestReceived;
    @BindView(R.id.tv_cancel_request)
    public TextView tvCancelRequest;
    @BindView(R.id.tv_request_agian)
    public TextView tvRequestAgian;
    @BindView(R.id.request_reject)
    public TextView requestReject;
    @BindView(R.id.request_accept)
    public TextView requestAccept;
    @BindView(R.id.rl_request_received)
    public ConstraintLayout rlRequestReceived;
    @BindView(R.id.rl_request_sent)
    public ConstraintLayout rlRequestSent;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.tv_request_title)
    public TextView tvRequestTitle;
    @BindView(R.id.tv_contact_number)
    public TextView tvContactNumber;
    @BindView(R.id.tv_transaction_id)
    public TextView tvTransactionId;
    @BindView(R.id.tv_purpose)
    public TextView tvPurpose;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.rootContainer)
    public ScrollView rootContainer;
    /**
     * Set from the arguments and again by every bindRequestData call, then read by the dialog and
     * click handlers, so a request must be bound before any button or dialog is used.
     */
    public RequestSentReceivedData requestData;
    /**
     * Holds the body of the last cancel posted to the shared liveData; a confirmed Request Again
     * sets it back to null.
     */
    public RequestDetails cancelRequestBody;


    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_request_money_details, container, false);
        ButterKnife.bind(this, v);
        // Registered before any arguments are read, so the stale-value snapshot is taken before a
        // dialog started from the arguments can post anything.
        observeRequestState();

        // Setting even a null click listener marks the view clickable, so taps on the page are
        // consumed by it rather than falling through to views behind it.
        rootContainer.setOnClickListener(null);

        Bundle arguments = getArguments();
        if (arguments != null) {
            requestData = arguments.getParcelable("sendReceivedData");

            // A preset actionType opens the dialog before the views are filled; it only reads
            // requestData, so a missing "sendReceivedData" parcelable fails here on getAmount.
            if (arguments.getString("actionType") != null)
                showConfirmDialog(arguments.getString("actionType"),
                        AppUtils.formatAmount(requestData.getAmount()));

            bindRequestData(requestData);
        }

        return v;
    }

    /**
     * Stores the given request and fills every view from it; a null request is stored but leaves
     * all views as they were.
     */
    public void bindRequestData(RequestSentReceivedData requestData1) {
        requestData = requestData1;
        if (requestData != null) {
            amount.setText(AppUtils.formatAmount(requestData.getAmount()));


            // The date is converted once and formatted twice: "EEEE, dd MMM" gives the full
            // weekday, a two-digit day and the short month, and "hh:mm a" gives a 12-hour time
            // with an AM/PM marker.
            long tm = AppUtils.toMillis(requestData.getRequestedDate());

            date.setText(AppUtils.formatDate(tm, "EEEE, dd MMM"));
            time.setText(AppUtils.formatDate(tm, "hh:mm a"));

            tvContactNumber.setText(requestData.getMsisdn());
            tvPurpose.setText(requestData.getRequestPurpose());

            // Without an image the photo is made INVISIBLE, keeping its space, and the customer's
            // upper-cased initials show in its place; otherwise the image path is appended to a
            // fixed base address and loaded with Glide.
            if (requestData.getCustomerImage() == null) {
                ivContactImage.setVisibility(View.INVISIBLE);
                tvContactTwoAlpha.setVisibility(View.VISIBLE);
                tvContactTwoAlpha.setText(AppUtils.getInitials(requestData.getCustomerName()).toUpperCase());
            } else {
                ivContactImage.setVisibility(View.VISIBLE);
                tvContactTwoAlpha.setVisibility(View.GONE);
                Glide.with(getContext()).load("https://json.wallet.example:8787/" + requestData.getCustomerImage()).into(ivContactImage);
            }


            // Upper-casing makes the match case-insensitive, so "in" and "IN" behave alike; any
            // other type leaves both sections and the title as they were, and a null type throws.
            switch (requestData.getRequestType().toUpperCase()) {
                case "IN":
                    listener.showToast("Request Received");
                    tvRequestedContactName.setText("Requested By " + requestData.getCustomerName());
                    rlRequestReceived.setVisibility(View.VISIBLE);
                    rlRequestSent.setVisibility(View.INVISIBLE);
                    tvRequestTitle.setText(getString(R.string.request_received_from));
                    break;
                case "OUT":
                    listener.showToast("Request Sent");
                    tvRequestedContactName.setText("Requested to " + requestData.getCustomerName());
                    rlRequestReceived.setVisibility(View.INVISIBLE);
                    rlRequestSent.setVisibility(View.VISIBLE);
                    tvRequestTitle.setText(getString(R.string.request_sent_to));
                    //CANCEL,REQUEST_AGAIN,
                    switch (requestData.getStatus()) {

                        // Within sent requests: status "1" (Cancelled below) offers only Request
                        // Again, "2" (Pending) offers only Cancel, and "0", "3" and "4" offer
                        // neither; an unlisted status keeps whatever visibility these buttons had.
                        case "1":
                            tvCancelRequest.setVisibility(View.GONE);
                            tvRequestAgian.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            tvCancelRequest.setVisibility(View.VISIBLE);
                            tvRequestAgian.setVisibility(View.GONE);
                            break;
                        case "0":
                        case "3":
                        case "4":
                            tvCancelRequest.setVisibility(View.GONE);
                            tvRequestAgian.setVisibility(View.GONE);
                            break;
                    }
                    break;
            }
            // Reset to visible first, so only pending (and any unlisted status) keeps this section
            // after a rebind. The transaction id row is hidden until an accepted request shows it.
            ctRequestReceived.setVisibility(View.VISIBLE);
            tranIdContainer.setVisibility(View.GONE);

            // Sets the status label and its right-hand dot icon; Accept and Reject are shown only
            // for "2", and an unlisted status changes neither the label nor these buttons.
            switch (requestData.getStatus()) {
                case "1":
                    ctRequestReceived.setVisibility(View.GONE);
                    Drawable drawableCanceled = getResources().getDrawable(R.drawable.small_circle_cancel_silver);
                    tvStatus.setText("Cancelled");
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableCanceled, null);
                    setActionButtonsVisible(false);
                    //no need to show transaction Id
                    break;
                case "2":
                    Drawable drawablePending = getResources().getDrawable(R.drawable.small_circle_yellow);
                    tvStatus.setText("Pending");
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawablePending, null);
                    setActionButtonsVisible(true);
                    //no need to show transaction Id
                    break;

                case "3":
                    ctRequestReceived.setVisibility(View.GONE);
                    Drawable drawableReject = getResources().getDrawable(R.drawable.small_circle_pink_reject);
                    tvStatus.setText("Rejected");
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableReject, null);
                    setActionButtonsVisible(false);
                    //no need to show transaction Id
                    break;

                case "0":
                    ctRequestReceived.setVisibility(View.GONE);

                    // getTransactionId() must be non-null. An empty id keeps the container
                    // hidden.
                    if (!requestData.getTransactionId().equalsIgnoreCase("")) {
                        tranIdContainer.setVisibility(View.VISIBLE);
                        tvTransactionId.setText(requestData.getTransactionId());
                    }
                    Drawable drawableAccepted = getResources().getDrawable(R.drawable.ball_green);
                    tvStatus.setText("Accepted");
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableAccepted, null);
                    setActionButtonsVisible(false);
                    break;

                case "4":
                    ctRequestReceived.setVisibility(View.GONE);
                    Drawable drawableExpired = getResources().getDrawable(R.drawable.circle_expired);
                    tvStatus.setText("Expired");
                    tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableExpired, null);
                    setActionButtonsVisible(false);
                    break;
            }


        }
    }


    /**
     * An EmptyModel on the shared live data is taken as a completed cancel. The buttons switch to
     * "Request Again" without reloading the request. A value already held when the observer is
     * registered is skipped.
     */
    public final void observeRequestState() {
        LiveDataViewModel model = ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class);
        // The method runs from both onCreateView and onResume, so the observers owned by this
        // view's lifecycle are removed first to keep a single registration.
        model.liveData.removeObservers(getViewLifecycleOwner());
        // The snapshot is compared by reference: an EmptyModel already held when observing starts
        // is skipped, while any newly set EmptyModel instance flips the buttons.
        final Object stale = model.liveData.getValue();
        model.liveData.observe(getViewLifecycleOwner(), (value) -> {
            if (value != stale && value instanceof EmptyModel) {
                //cancel case
                tvCancelRequest.setVisibility(View.GONE);
                tvRequestAgian.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Each button passes a label that must match a case in showConfirmDialog exactly, together
     * with the request amount formatted for the message.
     */
    @OnClick({R.id.tv_cancel_request, R.id.tv_request_agian, R.id.request_reject, R.id.request_accept})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_request:
                showConfirmDialog("Cancel",
                        AppUtils.formatAmount(requestData.getAmount()));
                break;
            case R.id.tv_request_agian:
                showConfirmDialog("Request Again",
                        AppUtils.formatAmount(requestData.getAmount()));
                break;
            case R.id.request_reject:
                showConfirmDialog("Reject",
                        AppUtils.formatAmount(requestData.getAmount()));
                break;
            case R.id.request_accept:
                showConfirmDialog("Accept"
                        , AppUtils.formatAmount(requestData.getAmount()));
                break;
        }
    }

    /**
     * actionType is matched case-sensitively against the four labels; an unmatched value shows the
     * layout's default texts and its OK button only closes the dialog, while a null value throws
     * in the string switch.
     */
    public final void showConfirmDialog(String actionType, String amount) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());


        // Inflated without a parent because the AlertDialog provides the container once the view
        // is set on the builder.
        View view = getLayoutInflater().inflate(R.layout.dialog_request_activity, null);
        TextView title = view.findViewById(R.id.genericNoteV2TitleTxtView);
        TextView message = view.findViewById(R.id.genericNoteV2MessageTxtView);
        TextView okButton = view.findViewById(R.id.genericNoteV2OkButton);
        TextView cancelButton = view.findViewById(R.id.genericNoteV2CancelButton);
        cancelButton.setVisibility(View.VISIBLE);

        switch (actionType) {
            case "Cancel":
                title.setText("Cancel Request?");
                message.setText("This will cancel the request of Rs " + amount + " sent to " + requestData.getCustomerName());
                break;
            case "Request Again":
                title.setText("Request Again?");
                message.setText("This will notify user for request of  Rs " + amount);
                break;
            case "Reject":
                title.setText("Reject Request?");
                message.setText("This will deny " + requestData.getCustomerName() + " from receiving the requested amount.");
                break;
            case "Accept":
                title.setText("Accept Request?");
                message.setText("This will send the requested amount of Rs " + amount + " to " + requestData.getCustomerName());
                break;
        }

        builder.setView(view);
        final Dialog dialog = builder.create();
        // Not cancelable, so back presses and outside taps do not close it and only the two
        // buttons do.
        dialog.setCancelable(false);
        dialog.show();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // OK closes the dialog and then posts exactly one model on the shared liveData; the type
        // of that object tells the observers which action was confirmed.
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                switch (actionType) {
                    case "Cancel":
                        try {
                            // The cancel body carries the other party's msisdn and the rmId; this
                            // fragment's buttons change only later, when an EmptyModel comes back
                            // on the liveData.
                            cancelRequestBody = new RequestDetails();
                            cancelRequestBody.setRequestedTo(requestData.getMsisdn());
                            cancelRequestBody.setRmId(requestData.getRmId());
                            ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.setValue(cancelRequestBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case "Request Again":
                        cancelRequestBody = null;
                        // The number is passed through formatNumber into a one-item list, so the
                        // repeat goes to exactly one recipient, with the same amount and purpose
                        // as before.
                        ArrayList<String> requestedTo = new ArrayList<>();
                        requestedTo.add(AppUtils.formatNumber(requestData.getMsisdn()));

                        try {
                            Bundle bundle = new Bundle();
                            // Tags the posted request with "from" = "RequestAgain" so it can be
                            // told apart from other money requests posted on the same liveData.
                            bundle.putString("from", "RequestAgain");
                            RequestMoneyRequest request = new RequestMoneyRequest();
                            request.setRequestedTo(requestedTo);
                            request.setAmount(requestData.getAmount());
                            request.setRequestPurpose(requestData.getRequestPurpose());
                            request.bundle = bundle;
                            ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.setValue(request);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case "Reject":
                        //responeRequestBody Model
                        try {
                            // For a reject, the request's msisdn is sent as requestedBy, together
                            // with the rmId.
                            RespondRequestBody rejectRequestBody = new RespondRequestBody();
                            rejectRequestBody.setRequestedBy(requestData.getMsisdn());
                            rejectRequestBody.setRmId(requestData.getRmId());
                            ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.setValue(rejectRequestBody);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case "Accept":
                        try {
                            // The payment reuses the request's data, and its rmId becomes the
                            // payment's refId.
                            PaymentDetails paymentDetails = new PaymentDetails();
                            paymentDetails.setRecipientNumber(requestData.getMsisdn());
                            paymentDetails.setAmount(requestData.getAmount());
                            paymentDetails.setRefId(requestData.getRmId());
                            paymentDetails.setPurpose(requestData.getRequestPurpose());
                            paymentDetails.setCustomerImage(requestData.getCustomerImage());
                            paymentDetails.setRecipientName(requestData.getCustomerName());
                            ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.setValue(paymentDetails);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });

    }

    /**
     * Only Reject and Accept are affected; the boxed flag is unboxed, so a null argument throws.
     */
    public final void setActionButtonsVisible(Boolean show) {
        if (show) {
            requestReject.setVisibility(View.VISIBLE);
            requestAccept.setVisibility(View.VISIBLE);
        } else {
            requestReject.setVisibility(View.GONE);
            requestAccept.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering again takes a fresh snapshot, so the new observer ignores whatever value
        // liveData holds at resume time.
        observeRequestState();
    }


}
