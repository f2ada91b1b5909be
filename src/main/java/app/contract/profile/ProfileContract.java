/*
 * Adds no view methods to BaseView, so all the work sits in the nested callback. Many of its
 * methods deliver a parsed response model together with a response code. Others carry a single
 * message string for an error, warning, notice or failure. Movie lists, seat layouts, cashback
 * details and payment results arrive as models, while ticket issuing can hand back a raw OkHttp
 * body.
 */
package app.contract.profile;

import app.base.view.BaseView;
import app.booking.model.cinema.MovieNowShowingResponse;
import app.booking.model.cinema.ShowInfoResponse;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;
import app.ticket.layout.SeatLayoutResponse;
import app.ticket.selection.FirstSelectionResponse;

import java.util.List;

import okhttp3.ResponseBody;

public interface ProfileContract extends BaseView {

    interface ProfileCallback{
        void showErrorMessage(String message);

        void showMovieDetails(FirstSelectionResponse res, String responseCode);

        void showPaymentInfo(SeatLayoutResponse res);

        void showSeatError(String message);

        void showWarning(String message);

        /**
         * An OkHttp ResponseBody can be read only once, and whichever code consumes it must close
         * it.
         */
        void handleTicketIssueResponse(ResponseBody response, String responseCode);

        void showMovieList(List<MovieNowShowingResponse> res, String responseCode);

        void showTicketDetails(FirstSelectionResponse res, String responseCode);

        void showCashbackDetails(TransactionDetails res, String responseCode);

        void showBookingDetails(FirstSelectionResponse res, String responseCode);

        void handlePaymentResponse(TransactionResponse res, String responseCode);

        void submitPayment(SeatLayoutResponse res, String responseCode);

        void showNotice(String notice);

        void showToastError(String message);

        void showFailureMessage(String message);

        void showPaymentError(String message);

        void onTicketPurchased(ResponseBody response);

        void showTicketIssued(ShowInfoResponse response, String responseCode);

        void showTicketError(String message);
    }

}
