/*
 * Takes the results of movie-ticket calls and drives MovieHomeActivity, which is the
 * ProfileContract view cast in every callback. The constructor wraps the presenter in a
 * PresenterHolder that acts as its model. Most callbacks hide the progress bar and then either
 * hand data to the activity or show text as a toast, error or message. Payments follow a chain:
 * handlePaymentResponse stores the transaction id in the shared MovieTransaction singleton and
 * completes it, submitPayment starts a SeatSyncRunnable on a new thread, and
 * handleTicketIssueResponse calls issueTicket through the activity's presenter. That call sends an
 * MTKT message, and onTicketPurchased parses the final reply and opens the invoice fragment with
 * its links in a Bundle.
 */
package app.movie.ticket;

import android.os.Bundle;
import android.util.Log;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.MovieHomeActivity;

import app.core.SessionData;
import app.api.ApiCallback;
import app.base.BasePresenter;
import app.booking.model.cinema.MovieNowShowingResponse;
import app.booking.model.cinema.ShowInfoResponse;
import app.contract.profile.ProfileContract;
import app.util.AppUtils;
import app.model.api.card.CardProvider;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.movie.presenter.PresenterHolder;
import app.movie.presenter.SeatSyncRunnable;
import app.movie.presenter.TransactionCallback;
import app.ticket.layout.SeatLayoutResponse;
import app.ticket.selection.FirstSelectionResponse;
import app.transaction.movie.MovieTransaction;
import com.google.gson.JsonObject;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MovieHomePresenter extends BasePresenter implements CardProvider, ProfileContract.ProfileCallback {
    public ProfileContract view;
    public CardProviderCallback model;

    public MovieHomePresenter(ProfileContract view) {
        this.view = view;
        // The holder keeps this presenter so that its network results come back through the
        // callbacks here.
        model = new PresenterHolder(this);
    }

    @Override
    public void showErrorMessage(String message) {
        ((MovieHomeActivity) view).showProgressBar(false, "");
        AppUtils.showToast(((MovieHomeActivity) view).getApplicationContext(), message);
    }

    @Override
    public void showMovieDetails(FirstSelectionResponse res, String responseCode) {
        ((MovieHomeActivity) view).showProgressBar(false, "");
        // A null response means the call failed, and responseCode then carries the text shown as a
        // toast; showTicketDetails and showBookingDetails follow the same rule.
        if (res != null) {
            ((MovieHomeActivity) view).updateSeatSelection(res);
        } else {
            AppUtils.showToast(((MovieHomeActivity) view).getApplicationContext(), responseCode);
        }
    }

    @Override
    public void showPaymentInfo(SeatLayoutResponse res) {
        ((MovieHomeActivity) view).showProgressBar(false, "");
        ((MovieHomeActivity) view).showSeatSelection(res);
    }

    @Override
    public void showSeatError(String string) {
        ((MovieHomeActivity) view).showProgressBar(false, "");
        ((MovieHomeActivity) view).closeDatePicker(string);
    }

    @Override
    public void showWarning(String result) {
        ((MovieHomeActivity) this.view).showProgressBar(false, "");
        ((MovieHomeActivity) this.view).showError(result);
    }

    @Override
    public void handleTicketIssueResponse(ResponseBody response, String responseCode) {
        ((MovieHomeActivity) this.view).showProgressBar(false, "");
        MovieHomeActivity activity = (MovieHomeActivity) this.view;
        try {
            // The body is read as one string and trimmed before JSON parsing; an OkHttp
            // ResponseBody can only be read once.
            String body = response.string().trim();
            JSONObject object = new JSONObject(body);
            // The code is compared as text, without regard to case; any other code ends the call
            // with only the progress bar hidden.
            if (object.getString("ResponseCode").equalsIgnoreCase("100")) {
                // this vendor issues its own reference id that replaces the ticket id
                if (activity.merchantCode.equalsIgnoreCase("BIGMOVIES")) {
                    activity.transactionId = object.getString("ReferenceId");
                }
                // Reuses the amount, pin and merchant code already stored on the activity, so
                // those fields must be set before this reply arrives.
                activity.presenter.issueTicket(activity.transactionId, activity.amount, activity.pin, activity.merchantCode);
            }
        } catch (IOException e) {
            e.printStackTrace();
            activity.showError("Unable to read the ticket response.");
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that cannot be read or parsed shows the same message, and no ticket is
            // issued.
            activity.showError("Unable to read the ticket response.");
        }
    }

    @Override
    public void showMovieList(List<MovieNowShowingResponse> res, String responseCode) {
        ((MovieHomeActivity) view).showProgressBar(false, "");
        // A null or empty list shows nothing, and only the progress bar is hidden.
        if (res != null && res.size() > 0) {
            ((MovieHomeActivity) view).showMovieList(res);
        }
    }

    @Override
    public void showTicketDetails(FirstSelectionResponse res, String responseCode) {
        ((MovieHomeActivity) view).showProgressBar(false, "");
        if (res != null) {
            ((MovieHomeActivity)view).handleSeatResponse(res);
        } else {
            AppUtils.showToast(((MovieHomeActivity) view).getApplicationContext(), responseCode);
        }
    }

    @Override
    public void showCashbackDetails(TransactionDetails res, String responseCode) {
        ((MovieHomeActivity) this.view).showProgressBar(false, "");
        if (res == null) {
            ((MovieHomeActivity) this.view).showMessage(responseCode);
        } else if (res.getResponseCode() == 100) {
            try {
                double cashbackAm = Double.parseDouble(res.getCommissionAmount());
                // The cashback string is passed only when the amount is positive and the receiver
                // field is 0, so "5" gives "5.0"; otherwise null goes with the reward value.
                if (cashbackAm > 0 && res.getCommissionReceiver() == 0) {
                    ((MovieHomeActivity)view).showReviewTransaction(String.valueOf(cashbackAm), res.getRewardValue());
                } else {
                    ((MovieHomeActivity)view).showReviewTransaction(null, res.getRewardValue());
                }

            } catch (Exception e) {
                ((MovieHomeActivity) this.view).showMessage("Invalid cashback amount.");
            }

        } else {
            ((MovieHomeActivity) this.view).showError(res.getResponseDescription());
        }
    }

    @Override
    public void showBookingDetails(FirstSelectionResponse res, String responseCode) {
        ((MovieHomeActivity) view).showProgressBar(false, "");
        if (res != null) {
            ((MovieHomeActivity)view).handleSeatUpdate(res);
        } else {
            AppUtils.showToast(((MovieHomeActivity) view).getApplicationContext(), responseCode);
        }
    }

    @Override
    public void handlePaymentResponse(TransactionResponse res, String responseCode) {
        // Every branch completes the MovieTransaction singleton once, and only code 100 completes
        // it with true.
        if (res == null) {
            ((MovieHomeActivity) view).showProgressBar(false, "");
            ((MovieHomeActivity)view).showMessage(responseCode);
            MovieTransaction.getInstance().complete(false, responseCode);
        } else if (res.getResponseCode() == 100) {
            MovieTransaction transaction = MovieTransaction.getInstance();
            // The transaction id goes into the singleton's attributes before complete(true, null)
            // is called on the same instance.
            transaction.putParam("TransactionId", res.getTransactionId(), transaction.attributes);
            ((MovieHomeActivity) view).showProgressBar(false, "");
            ((MovieHomeActivity) view).bookSeats(res, responseCode);
            MovieTransaction.getInstance().complete(true, null);
        } else {
            ((MovieHomeActivity) view).showProgressBar(false, "");
            ((MovieHomeActivity)view).showMessage(res.getResponseDescription());
            MovieTransaction.getInstance().complete(false, res.getResponseDescription());
        }
    }

    @Override
    public void submitPayment(SeatLayoutResponse res, String responseCode) {
        // The progress bar is left as it is here; seat sync runs on a fresh background thread with
        // the holder and the seat layout.
        if (res != null) {
            new Thread(new SeatSyncRunnable((PresenterHolder) model, res)).start();
        } else {
            AppUtils.showToast(((MovieHomeActivity)view).getApplicationContext(), responseCode);
        }

    }

    @Override
    public void showNotice(String notice) {
        ((MovieHomeActivity) this.view).showProgressBar(false, "");
        ((MovieHomeActivity) this.view).showMessage(notice);
    }

    @Override
    public void showToastError(String transactionNotfound) {
        ((MovieHomeActivity) view).showProgressBar(false, "");
        AppUtils.showToast(((MovieHomeActivity) view).getApplicationContext(), transactionNotfound);
    }

    @Override
    public void showFailureMessage(String message) {
        ((MovieHomeActivity) view).showProgressBar(false, "");
        AppUtils.showToast(((MovieHomeActivity) view).getApplicationContext(), message);
    }

    @Override
    public void showPaymentError(String message) {
        ((MovieHomeActivity) view).showProgressBar(false, "");
        AppUtils.showToast(((MovieHomeActivity) view).getApplicationContext(), message);
    }

    @Override
    public void onTicketPurchased(ResponseBody response) {
        ((MovieHomeActivity) this.view).showProgressBar(false, "");
        MovieHomeActivity activity = (MovieHomeActivity) this.view;
        Log.d("MovieTicket", "Ticket PUrchased successfully =" + response);
        try {
            String body = response.string().trim();
            Log.d("MovieHomeActivity", "onFlightTicketIssueSuccess: " + body);
            JSONObject object = new JSONObject(body);
            // A code other than "100" returns with only the progress bar hidden.
            if (!object.getString("ResponseCode").equalsIgnoreCase("100")) {
                return;
            }
            // org.json's getString throws JSONException when a key is absent, so a missing field
            // reaches the catch below and no invoice opens.
            String ticketUrl = object.getString("TicketUrl");
            String invoiceUrl = object.getString("InvoiceUrl");
            String description = object.getString("ResponseDescription");
            String transactionId = object.getString("TransactionId");
            if (ticketUrl == null) {
                return;
            }
            // The relative ticket path from the reply is appended to a fixed base address to form
            // the full ticket link.
            String ticketLink = "https://tickets.example:8787/" + ticketUrl;
            Bundle bundle = new Bundle();
            bundle.putString("TicketLink", ticketLink);
            bundle.putString("InvoiceLink", invoiceUrl);
            bundle.putString("ResponseDescription", description);
            bundle.putString("TransactionId", transactionId);
            String title = null;
            try {
                // The title is read from the MovieNowShowingResponse singleton; any exception
                // leaves it null.
                title = MovieNowShowingResponse.getInstance().getMovieName();
            } catch (Exception e) {
                // the default title is used below
            }
            activity.openFragment(R.layout.fragment_movie_invoice, title == null ? "Movie Invoice" : title, bundle);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTicketIssued(ShowInfoResponse response, String responseCode) {
        // On success the progress bar stays as it is; it is hidden only on the error path.
        if (response != null) {
            ((MovieHomeActivity) this.view).showShowInfo(response);
        } else {
            ((MovieHomeActivity) this.view).showProgressBar(false, "");
            ((MovieHomeActivity) this.view).showError(responseCode);
        }
    }

    @Override
    public void showTicketError(String msg) {
        ((MovieHomeActivity) view).showProgressBar(false, "");
        ((MovieHomeActivity)view).showMovieListError(msg);

    }

    @Override
    public void issueTicket(String ticketId, String paidAmount, String pin, String category) {
        ((MovieHomeActivity) this.view).showProgressBar(true, "Please wait...");
        // The model is cast to SessionData here and to PresenterHolder below, so the holder must
        // be both.
        String token = ((SessionData) model).getToken();
        String sessionId = ((SessionData) model).getSessionId();
        // Fields are separated by spaces in a fixed order, so category CINE, amount 250 and ticket
        // T77 give "MTKT CINE 250 T77 " followed by the pin.
        String message = "MTKT " + category + " " + paidAmount + " " + ticketId + " " + pin;
        PresenterHolder holder = (PresenterHolder) model;
        JsonObject params = new JsonObject();
        // Token and message are paired with the MSISDN and MessageBody keys, and the transaction
        // call is queued asynchronously; its result goes through a TransactionCallback built from
        // the holder and the same params.
        AppUtils.putTwoParams(params, token, "MSISDN", message, "MessageBody")
                .transaction(sessionId, params)
                .enqueue(new ApiCallback<>(new TransactionCallback(holder, params)));
    }
}
