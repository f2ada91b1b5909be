/*
 * Holds the carrier list, with each entry parsed as a WalletInfo, and the sector list of
 * AirportItem entries; each list is null if its JSON key is missing.
 */
package app.model.airline;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightOptions {

    @SerializedName("Carriers")
    private List<WalletInfo> carriers;

    @SerializedName("Sectors")
    private List<AirportItem> sectors;

    public List<WalletInfo> getCarriers() {
        return carriers;
    }

    public List<AirportItem> getSectors() {
        return sectors;
    }
}
