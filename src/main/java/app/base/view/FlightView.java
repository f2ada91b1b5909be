package app.base.view;

import app.model.airline.AirlineResponse;
import app.model.airline.FlightOptions;
import f.q.a.e.d.airticketcancel.TicketCancellationDetailResponse;

/**
 * The flight booking screens (AirlineActivity, AirlineFragment) as AirlinePresenter and its
 * callbacks see them: search results, the flight search reply, the issue and booking replies, the
 * cancellation details and message levels.
 */
public interface FlightView extends BaseView {
    interface Callback {

    }

    void onFlightSelected(AirlineResponse response);

    void onResponseReceived(okhttp3.ResponseBody body);

    void onTicketIssued(okhttp3.ResponseBody body);

    void onPassengerDetailsSaved(okhttp3.ResponseBody body);

    void onSearchResultsLoaded(FlightOptions options);

    void onSearchFailed(TicketCancellationDetailResponse response);

    void onInfo(String message);

    void onAlert(String message);

    void onNotice(String message);

    void onStatusChanged(String message);

    void onWarning(String message);

    void onTicketRequested(String message);
}
