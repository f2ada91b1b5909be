/*
 * Handles event tickets, user messages and a generic response, each with an error string. A
 * UserMessageResponse serves both the list handler and the success handler. Ticket history arrives
 * as a TicketResponse with no error string.
 */
package app.contract.service;

import app.ticketing.model.tickets.EventTicketsResponse;
import app.model.response.GenericResponse;
import app.model.response2.TicketResponse;
import app.model.response2.UserMessageResponse;

public interface Validatable {
    void handleTicketDetails(EventTicketsResponse response, String error);

    void handleUserMessages(UserMessageResponse response, String error);

    void handleUserMessageSuccess(UserMessageResponse response, String error);

    void handleGenericResponse(GenericResponse response, String error);

    void handleTicketResponse(TicketResponse response);

    public interface ValidatableListener{
    }

}
