/*
 * Gson target listing SeatInfo seat layouts plus "SelectedSeatIds" strings; only seatLayouts gets
 * a Lombok getter.
 */
package app.ticket.layout;

import app.booking.model.cinema.SeatInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeatLayoutResponse {
    @SerializedName("SeatLayouts")
    @lombok.Getter
    private List<SeatInfo> seatLayouts;

    @SerializedName("SelectedSeatIds")
    private List<String> selectedSeatIds;

}
