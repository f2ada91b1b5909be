package app.base.view;

import app.model.response.GenericResponse;
import app.model.response2.SmsRecord;
import app.ticket.model.history.TicketHistoryResponse;
import app.ticketing.model.tickets.EventTicketsResponse;

import java.util.List;

/**
 * View of ServicePresenter (notification and ticket screens): ticket history, event ticket
 * details, the user's messages and generic replies.
 */
public interface ServiceView extends BaseView {

    interface Presenter {
    }

    interface ServiceListener extends Presenter {
    }

    /** The ticket history list of a successful reply. */
    void showTicketInfo(List<TicketHistoryResponse> tickets);

    void showTicketError(String message);

    /** Event ticket details; null with a message on failure. */
    void showTicketResult(EventTicketsResponse response, String message);

    /** The user's messages of a first page. */
    void showUserMessages(List<SmsRecord> messages);

    /** The user's messages of a further page. */
    void showUserMessageList(List<SmsRecord> messages);

    void showGenericResponse(GenericResponse response);

    /** A raw reply (the movie tickets list) the screen reads itself. */
    void onResponseBody(okhttp3.ResponseBody body);
}
