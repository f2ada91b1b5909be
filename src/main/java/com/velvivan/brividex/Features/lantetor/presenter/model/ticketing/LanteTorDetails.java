/*
 * Holds the full detail of one ticketed event as parsed by Gson, including its list of
 * EventTicketPackage entries, and lets it travel through a Parcel. writeToParcel emits twenty-four
 * strings and one byte for isFeatured, then a presence byte and the package list. The Parcel
 * constructor consumes exactly that sequence. The parcel order is not the declaration order, so a
 * new field must be added at the same position in both methods. Apart from the setters for
 * eventCode and eventName, fields are only assigned by Gson or by the Parcel constructor.
 */
package com.velvivan.brividex.Features.lantetor.presenter.model.ticketing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LanteTorDetails implements Parcelable {
    @Expose
    @SerializedName("MerchantCode")
    private String merchantCode;
    @Expose
    @SerializedName("EventCode")
    private String eventCode;
    @Expose
    @SerializedName("EventName")
    private String eventName;
    @Expose
    @SerializedName("Description")
    private String description;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("MerchantName")
    private String merchantName;
    @Expose
    @SerializedName("EventStartDate")
    private String eventStartDate;
    @Expose
    @SerializedName("EventEndDate")
    private String eventEndDate;
    @Expose
    @SerializedName("EventType")
    private String eventType;
    @Expose
    @SerializedName("TermCondition")
    private String termCondition;
    @Expose
    @SerializedName("BannerUrl")
    private String bannerUrl;
    @Expose
    @SerializedName("HostName")
    private String hostName;
    @Expose
    @SerializedName("EventUrl")
    private String eventUrl;
    @Expose
    @SerializedName("EventCategory")
    private String eventCategory;

    @Expose
    @SerializedName("BookingStartDate")
    private String bookingStartDate;
    @Expose
    @SerializedName("BookingEndDate")
    private String bookingEndDate;
    @Expose
    @SerializedName("CurrentTime")
    private String currentTime;
    @Expose
    @SerializedName("Longitude")
    private String longitude;
    @Expose
    @SerializedName("Latitude")
    private String latitude;
    /**
     * The only non-string scalar: Gson expects a JSON boolean for IsFeatured, and the parcel
     * stores it as a single byte.
     */
    @Expose
    @SerializedName("IsFeatured")
    private boolean isFeatured;
    @Expose
    @SerializedName("MaxAmount")
    private String maxAmount;
    @Expose
    @SerializedName("MinAmount")
    private String minAmount;
    @Expose
    @SerializedName("FilterCount")
    private String filterCount;

    @Expose
    @SerializedName("ContactNo")
    private String contactNo;

    @Expose
    @SerializedName("ThumbnailUrl")
    private String thumbnailUrl;

    /**
     * Stays null when the response has no EventPackage key or gives it as null. The parcel keeps
     * null and empty apart: null writes flag 0, while an empty list writes flag 1 followed by a
     * zero-length list.
     */
    @Expose
    @SerializedName("EventPackage")
    private List<EventTicketPackage> eventPackages = null;

    /**
     * Parcel readers look up this static field to rebuild instances of this class.
     */
    public static final Creator<LanteTorDetails> CREATOR = new Creator<LanteTorDetails>() {
        @Override
        public LanteTorDetails createFromParcel(Parcel in) {
            return new LanteTorDetails(in);
        }

        @Override
        public LanteTorDetails[] newArray(int size) {
            return new LanteTorDetails[size];
        }
    };

    /**
     * No-argument constructor that Gson uses to create the object before filling its fields.
     */
    public LanteTorDetails() {}

    public String getAddress() {
        return address;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBookingEndDate() {
        return bookingEndDate;
    }

    public String getBookingStartDate() {
        return bookingStartDate;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getDescription() {
        return description;
    }

    public String getEventCode() {
        return eventCode;
    }

    public String getEventEndDate() {
        return eventEndDate;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventStartDate() {
        return eventStartDate;
    }

    /**
     * Returns the stored list itself, which may be null, so callers must check before iterating.
     */
    public List<EventTicketPackage> getEventPackages() {
        return eventPackages;
    }

    public String getEventUrl() {
        return eventUrl;
    }

    public String getHostName() {
        return hostName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getTermCondition() {
        return termCondition;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // From here the order is fixed by the Parcel constructor. For example, thumbnailUrl and
        // contactNo follow eventCategory here even though they are declared after filterCount.
        dest.writeString(merchantCode);
        dest.writeString(eventCode);
        dest.writeString(eventName);
        dest.writeString(description);
        dest.writeString(address);
        dest.writeString(merchantName);
        dest.writeString(eventStartDate);
        dest.writeString(eventEndDate);
        dest.writeString(eventType);
        dest.writeString(termCondition);
        dest.writeString(bannerUrl);
        dest.writeString(hostName);
        dest.writeString(eventUrl);
        dest.writeString(eventCategory);
        dest.writeString(thumbnailUrl);
        dest.writeString(contactNo);
        dest.writeString(bookingStartDate);
        dest.writeString(bookingEndDate);
        dest.writeString(currentTime);
        dest.writeString(longitude);
        dest.writeString(latitude);
        // true becomes 1 and false becomes 0; the reader treats any non-zero byte as true.
        dest.writeByte((byte) (isFeatured ? 1 : 0));
        dest.writeString(maxAmount);
        dest.writeString(minAmount);
        dest.writeString(filterCount);
        // Presence flag, followed by the list when it is not null
        if (eventPackages == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // writeList writes each element as a tagged value, so EventTicketPackage's own
            // writeToParcel produces the element bytes.
            dest.writeList(eventPackages);
        }
    }

    /**
     * Only eventCode and eventName can be changed after construction; the other fields have no
     * setters.
     */
    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Consumes the values in exactly the order writeToParcel produced them; a mismatch would shift
     * every later string into the wrong field.
     */
    public LanteTorDetails(Parcel in) {
        merchantCode = in.readString();
        eventCode = in.readString();
        eventName = in.readString();
        description = in.readString();
        address = in.readString();
        merchantName = in.readString();
        eventStartDate = in.readString();
        eventEndDate = in.readString();
        eventType = in.readString();
        termCondition = in.readString();
        bannerUrl = in.readString();
        hostName = in.readString();
        eventUrl = in.readString();
        eventCategory = in.readString();
        thumbnailUrl = in.readString();
        contactNo = in.readString();
        bookingStartDate = in.readString();
        bookingEndDate = in.readString();
        currentTime = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        isFeatured = in.readByte() != 0;
        maxAmount = in.readString();
        minAmount = in.readString();
        filterCount = in.readString();
        // Flag 1 means a list follows. It is read into a fresh ArrayList using
        // EventTicketPackage's class loader so that each element's CREATOR can be found. For
        // example, two packages were written as byte 1 and then both elements, and they come back
        // as a two-element ArrayList.
        if (in.readByte() == 1) {
            eventPackages = new ArrayList<>();
            in.readList(eventPackages, EventTicketPackage.class.getClassLoader());
        } else {
            // Flag 0 restores the null that was written, not an empty list.
            eventPackages = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
