/*
 * Holds one ticket booking request: the customer's contact details, the total price, the passenger
 * count, the trip direction and the chosen ticket items. Gson turns it into JSON under the
 * SerializedName keys, and Android can pass it between components as a Parcel. writeToParcel and
 * the Parcel constructor must handle the fields in the same order. The ticket list is written
 * after a presence byte so that a null list comes back as null.
 */
package com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvivan.brividex.Features.ManakamanaTicketing.presenters.model.getTicketsResponse.ValuesItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BookTicketsRequestEntity implements Parcelable {

    @SerializedName("Msisdn")
    private String msisdn;
    @SerializedName("SearchId")
    private String searchId;
    @SerializedName("CustomerEmail")
    private String customerEmail;
    @SerializedName("CustomerPhone")
    private String customerPhone;
    @SerializedName("CustomerName")
    private String customerName;
    /**
     * Kept as text, but ManakamanaActivity.showTransactionReview reads it with Double.parseDouble,
     * so it must hold a plain number such as "500".
     */
    @SerializedName("TotalPrice")
    private String totalPrice;

    public String getTotalPassenger() {
        return totalPassenger;
    }

    public void setTotalPassenger(String totalPassenger) {
        this.totalPassenger = totalPassenger;
    }

    /**
     * This JSON key starts with a lowercase letter, unlike most keys here, and is sent exactly as
     * spelled.
     */
    @SerializedName("totalPassenger")
    private String totalPassenger;
    /**
     * Gson writes this as a JSON boolean under "isTwoWayTrip".
     */
    @SerializedName("isTwoWayTrip")
    private boolean twoWayTrip;
    @SerializedName("TicketDetails")
    private List<ValuesItem> ticketDetails;

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }



    public List<ValuesItem> getTicketDetails() {
        return ticketDetails;
    }

    /**
     * There is only a setter, so the value is written into the JSON body but never read in Java;
     * ManakamanaActivity.onResult fills it just before sending.
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setTicketDetails(List<ValuesItem> ticketDetails) {
        this.ticketDetails = ticketDetails;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public boolean isTwoWayTrip() {
        return twoWayTrip;
    }

    public void setTwoWayTrip(boolean twoWayTrip) {
        this.twoWayTrip = twoWayTrip;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly;
        // reordering either side makes the values shift into the wrong fields.
        dest.writeString(this.msisdn);
        dest.writeString(this.searchId);
        dest.writeString(this.customerEmail);
        dest.writeString(this.customerPhone);
        dest.writeString(this.customerName);
        dest.writeString(this.totalPrice);
        dest.writeString(this.totalPassenger);
        // The boolean goes out as one byte, 1 or 0, and the constructor treats any nonzero byte as
        // true.
        dest.writeByte(this.twoWayTrip ? (byte)1 : (byte)0);
        // A marker byte comes before the list: 0 means null, and 1 means a list follows.
        if(this.ticketDetails == null) {
            dest.writeByte((byte)0);
        } else {
            dest.writeByte((byte)1);
            // writeList writes each ValuesItem, so every element must be a type that Parcel can
            // write.
            dest.writeList(this.ticketDetails);
        }
    }
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<BookTicketsRequestEntity> CREATOR = new Parcelable.Creator() {
        public BookTicketsRequestEntity createFromParcel(Parcel in) {
            return new BookTicketsRequestEntity(in);
        }

        public BookTicketsRequestEntity[] newArray(int size) {
            return new BookTicketsRequestEntity[size];
        }
    };

    public BookTicketsRequestEntity(Parcel in) {
        this.msisdn = in.readString();
        this.searchId = in.readString();
        this.customerEmail = in.readString();
        this.customerPhone = in.readString();
        this.customerName = in.readString();
        this.totalPrice = in.readString();
        this.totalPassenger = in.readString();
        this.twoWayTrip = in.readByte() != 0;
        // Only a marker of exactly 1 rebuilds the list; any other byte leaves ticketDetails null.
        byte tmpTicketDetails = in.readByte();
        if(tmpTicketDetails == 1) {
            this.ticketDetails = new ArrayList();
            // The class loader of ValuesItem is passed so that Parcel can build the list elements
            // again.
            in.readList(this.ticketDetails, ValuesItem.class.getClassLoader());
        } else {
            this.ticketDetails = null;
        }
    }

    /**
     * Used when the request is filled field by field through the setters before it is serialized.
     */
    public BookTicketsRequestEntity(){

    }
}
