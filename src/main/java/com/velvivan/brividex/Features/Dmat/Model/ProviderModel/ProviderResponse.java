/*
 * Holds one provider's details, filled by Gson from the JSON keys named in the SerializedName
 * annotations, and passes them between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order: provider name, services, merchant
 * code, DPID, icon URL, then durations. Each list is preceded by a presence byte, so a null list
 * comes back as null rather than as an empty list.
 */
package com.velvivan.brividex.Features.Dmat.Model.ProviderModel;

import android.os.Parcel;
import android.os.Parcelable;

import payment.request.service.ServicesItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProviderResponse implements Parcelable {
    @SerializedName("ProviderName")
    private String providerName;
    @SerializedName("Services")
    private List<ServicesItem> services;
    @SerializedName("MerchantCode")
    private String merchantCode;
    @SerializedName("DPID")
    private String dPID;
    @SerializedName("IconUrl")
    private String iconUrl;
    @SerializedName("Durration")
    private List<String> durration;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reordering either side
     * shifts every later read. Only a presence byte of 0x01 builds a list, and any other byte
     * leaves that list null.
     */
    public ProviderResponse(Parcel in) {
        providerName = in.readString();
        if (in.readByte() == 0x01) {
            services = new ArrayList<ServicesItem>();
            in.readList(services, ServicesItem.class.getClassLoader());
        } else {
            services = null;
        }
        merchantCode = in.readString();
        dPID = in.readString();
        iconUrl = in.readString();
        if (in.readByte() == 0x01) {
            durration = new ArrayList<String>();
            in.readList(durration, String.class.getClassLoader());
        } else {
            durration = null;
        }
    }

    /**
     * Parcel and Bundle.getParcelable use this to rebuild instances; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<ProviderResponse> CREATOR = new Creator<ProviderResponse>() {
        @Override
        public ProviderResponse createFromParcel(Parcel in) {
            return new ProviderResponse(in);
        }

        @Override
        public ProviderResponse[] newArray(int size) {
            return new ProviderResponse[size];
        }
    };

    public String getDpId() {
        return dPID;
    }

    public List<String> getDuration() {
        return durration;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getProviderName() {
        return providerName;
    }

    public List<ServicesItem> getServices() {
        return services;
    }

    @Override
    public String toString() {
        return "ProviderResponse{" +
                "providerName = '" + providerName + '\'' +
                ",services = '" + services + '\'' +
                ",merchantCode = '" + merchantCode + '\'' +
                ",dPID = '" + dPID + '\'' +
                ",durration = '" + durration + '\'' +
                "}";
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(providerName);
        // A null list writes 0x00 alone, and a non-null list writes 0x01 followed by the list,
        // which matches the constructor's check.
        if (services == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(services);
        }
        dest.writeString(merchantCode);
        dest.writeString(dPID);
        dest.writeString(iconUrl);
        if (durration == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(durration);
        }
    }
}
