/*
 * Reply to a seat-selection request. It carries the response code and description, the show,
 * category, price map and layout section ids, the selected seat ids and a transaction id, all as
 * strings. Lombok generates getters only for the response code, description, selected seats and
 * transaction id.
 */
package app.ticket.selection;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FirstSelectionResponse {
    @lombok.Getter
    @SerializedName("ResponseCode")
    private String responseCode;

    @lombok.Getter
    @SerializedName("ResponseDescription")
    private String responseDescription;

    @SerializedName("ShowID")
    private String showId;

    @SerializedName("TicketCategoryID")
    private String ticketCategoryId;

    @SerializedName("TheatreApi")
    private String theatreApi;

    @lombok.Getter
    @SerializedName("SelectedSeatIds")
    private List<String> selectedSeatIds;

    @SerializedName("PriceMapID")
    private String priceMapId;

    @SerializedName("LayoutSectionID")
    private String layoutSectionId;

    @lombok.Getter
    @SerializedName("TransactionID")
    private String transactionId;

    /**
     * Prints the ids and the seat list but leaves out responseCode and responseDescription, so a
     * logged instance does not show whether the call succeeded.
     */
    @Override
    public String toString() {
        return
                "FirstSelectionResponse{" +
                        "ticketCategoryID = '" + ticketCategoryId + '\'' +
                        ",selectedSeatIds = '" + selectedSeatIds + '\'' +
                        ",theatreApi = '" + theatreApi + '\'' +
                        ",showID = '" + showId + '\'' +
                        ",layoutSectionID = '" + layoutSectionId + '\'' +
                        ",priceMapID = '" + priceMapId + '\'' +
                        ",transactionID = '" + transactionId + '\'' +
                        "}";
    }
}
