/*
 * Mixes one request, issueTicket, which takes five String identifiers in a fixed order, with
 * handlers. The handlers cover an issued ticket plus error, issue and cancellation error messages,
 * and cancellation details.
 */
package app.contract.service;

import app.model.airline.AirlineResponse;
import f.q.a.e.d.airticketcancel.TicketCancellationDetailResponse;

public interface Priceable {
    void issueTicket(String msisdnTo, String flightId, String returnId, String airLine, String rturnAirline);

    void onTicketIssued(AirlineResponse response, String error);

    void onTicketIssueError(String message);

    void onCancellationError(String message);

    void onCancellationDetailSuccess(TicketCancellationDetailResponse response);


    public interface PriceableListener {
    }
}
