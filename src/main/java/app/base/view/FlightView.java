package app.base.view;

import app.model.airline.AirlineResponse;
import app.model.airline.FlightOptions;
import f.q.a.e.d.airticketcancel.TicketCancellationDetailResponse;

/**
 * Flight screen contract with message levels, raw bodies, options, airline data and cancellation
 * details.
 */
public interface FlightView extends BaseView {
    interface Callback {

    }

    void showFlightMessage(String message);

    /**
     * Three methods take an okhttp3.ResponseBody body; each one is a separate entry point for the view.
     */
    void showFlightResponse(okhttp3.ResponseBody body);

    void showFlightBody(okhttp3.ResponseBody body);

    void showFlightOptions(FlightOptions options);

    void showAirlineResponse(AirlineResponse data);

    void showFlightInfo(String message);

    void showFlightWarning(String message);

    void showFlightNotice(String message);

    void showFlightFailure(String message);

    void showFlightStatus(String message);

    void showCancellationDetail(TicketCancellationDetailResponse resp);

    void showFlightDetails(okhttp3.ResponseBody body);
}
