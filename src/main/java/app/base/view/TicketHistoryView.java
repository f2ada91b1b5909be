package app.base.view;

import app.model.response.GenericResponse;
import app.model.response2.SmsRecord;
import app.ticket.model.history.TicketHistoryResponse;
import app.ticketing.model.tickets.EventTicketsResponse;

import java.util.List;

/**
 * Ticket and SMS history contract. The view shows success and failure text, a generic reply, a raw
 * response body, and two SMS record lists. It also shows event tickets with a reference and the
 * ticket history list. Callback is empty.
 */
public interface TicketHistoryView extends BaseView {
    interface Callback {
    }

    void showSuccess(String message);

    void showFailure(String message);

    void showGenericResponse(GenericResponse response);

    /**
     * The body is passed through unchanged, as the okhttp3.ResponseBody type.
     */
    void showResponseBody(okhttp3.ResponseBody body);

    void showSmsHistory(List<SmsRecord> recordList);

    void showSmsRecords(List<SmsRecord> recordList);

    void showEventTickets(EventTicketsResponse responseBody, String reference);

    void showTicketHistory(List<TicketHistoryResponse> ticketList);
}
