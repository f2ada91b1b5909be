/*
 * Represents one purchased movie ticket: movie, theatre and logo, purchase date, amount, and links
 * to the ticket and invoice, all read as strings from JSON. Every field except amount has a
 * getter; amount appears only in toString.
 */
package app.booking.model.cinema;

import com.google.gson.annotations.SerializedName;

public class MyMovieTicket {
    @SerializedName("MovieName")
    private String movieName;
    @SerializedName("TheatreName")
    private String theatreName;
    @SerializedName("TheatreLogo")
    private String theatreLogo;
    @SerializedName("InvoiceUrl")
    private String invoiceUrl;
    @SerializedName("PurchasedDate")
    private String purchasedDate;
    @SerializedName("TicketUrl")
    private String ticketUrl;
    /**
     * Amount stays a string, so formatting or summing it needs parsing, and it is null when the
     * key is missing.
     */
    @SerializedName("Amount")
    private String amount;

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public String getMovieName() {
        return movieName;
    }

    public String getPurchasedDate() {
        return purchasedDate;
    }

    public String getTheatreLogo() {
        return theatreLogo;
    }

    public String getTheatreName() {
        return theatreName;
    }

    public String getTicketUrl() {
        return ticketUrl;
    }

    /**
     * The printed prefix is MyMovieTicketResponse rather than the class name, so log searches must
     * use that label.
     */
    @Override
    public String toString() {
        return "MyMovieTicketResponse{" +
                "movieName = '" + movieName + '\'' +
                ",theatreName = '" + theatreName + '\'' +
                ",theatreLogo = '" + theatreLogo + '\'' +
                ",invoiceUrl = '" + invoiceUrl + '\'' +
                ",purchasedDate = '" + purchasedDate + '\'' +
                ",ticketUrl = '" + ticketUrl + '\'' +
                ",amount = '" + amount + '\'' +
                "}";
    }
}
