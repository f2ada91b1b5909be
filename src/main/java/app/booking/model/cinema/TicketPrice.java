/*
 * Describes one price level for a show: category, layout section and price map ids, a price and a
 * net price, and counts kept as text. Gson fills the fields. Getters expose only the ids, the
 * level name and the price; the rest can be reached through toString, which prints under the label
 * TicketPricesItem.
 */
package app.booking.model.cinema;

import com.google.gson.annotations.SerializedName;

public class TicketPrice {
    @SerializedName("PriceLevelName")
    private String priceLevelName;

    /**
     * A primitive flag, so it reads as false when the key is missing from the JSON.
     */
    @SerializedName("IsShowActiveForTransaction")
    private boolean isShowActiveForTransaction;

    @SerializedName("TicketCategoryID")
    private String ticketCategoryID;

    @SerializedName("MaxAvailable")
    private String maxAvailable;

    /**
     * The net price is a double while price is an int, so the two can differ in precision; an
     * absent key leaves either one at 0.
     */
    @SerializedName("NetPrice")
    private double netPrice;

    @SerializedName("Price")
    private int price;

    @SerializedName("NoOfTickets")
    private String noOfTickets;

    @SerializedName("LayoutSectionID")
    private String layoutSectionID;

    @SerializedName("Available")
    private String available;

    @SerializedName("PriceMapID")
    private String priceMapID;


    @SerializedName("Selected")
    private String selected;



    public String getTicketCategoryID() {
        return ticketCategoryID;
    }

    public String getLayoutSectionID() {
        return layoutSectionID;
    }

    public int getPrice() {
        return price;
    }

    public String getPriceLevelName() {
        return priceLevelName;
    }

    public String getPriceMapID() {
        return priceMapID;
    }

    @Override
    public String toString() {
        return "TicketPricesItem{" +
                "priceLevelName = '" + priceLevelName + '\'' +
                ",isShowActiveForTransaction = '" + isShowActiveForTransaction + '\'' +
                ",ticketCategoryID = '" + ticketCategoryID + '\'' +
                ",maxAvailable = '" + maxAvailable + '\'' +
                ",netPrice = '" + netPrice + '\'' +
                ",price = '" + price + '\'' +
                ",noOfTickets = '" + noOfTickets + '\'' +
                ",layoutSectionID = '" + layoutSectionID + '\'' +
                ",available = '" + available + '\'' +
                ",priceMapID = '" + priceMapID + '\'' +
                ",selected = '" + selected + '\'' +
                "}";
    }
}
