/*
 * Holds one card entry that Gson parses from the card list reply, and lets it move between screens
 * as a Parcelable. Gson fills the private fields by the capitalised JSON names in @SerializedName,
 * and the getters are the only read access. writeToParcel and the Parcel constructor move all nine
 * strings in one shared order, so a parcelled copy matches the parsed one.
 */
package com.velvivan.brividex.Presenters.Model.cardList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A debit or credit card the user can add money from, as the card list response gives it. */
public class AvailableCardList implements Parcelable {

    public static final Parcelable.Creator<AvailableCardList> CREATOR = new Parcelable.Creator<AvailableCardList>() {
        @Override
        public AvailableCardList createFromParcel(Parcel parcel) {
            return new AvailableCardList(parcel);
        }

        @Override
        public AvailableCardList[] newArray(int size) {
            return new AvailableCardList[size];
        }
    };

    /**
     * Gson can create the object through this constructor and then set the fields reflectively;
     * all fields start null.
     */
    public AvailableCardList() {
    }

    /**
     * Field order must match writeToParcel; provider comes last in both, although its declaration
     * sits after the getters.
     */
    public AvailableCardList(Parcel parcel) {
        title = parcel.readString();
        description = parcel.readString();
        imageUrl = parcel.readString();
        cardName = parcel.readString();
        cardType = parcel.readString();
        cardProvider = parcel.readString();
        providerName = parcel.readString();
        providerIcon = parcel.readString();
        provider = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(imageUrl);
        parcel.writeString(cardName);
        parcel.writeString(cardType);
        parcel.writeString(cardProvider);
        parcel.writeString(providerName);
        parcel.writeString(providerIcon);
        parcel.writeString(provider);
    }

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("Description")
    private String description;

    @Expose
    @SerializedName("ImageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("CardName")
    private String cardName;

    @Expose
    @SerializedName("CardType")
    private String cardType;

    @Expose
    @SerializedName("CardProvider")
    private String cardProvider;

    @Expose
    @SerializedName("ProviderName")
    private String providerName;

    @Expose
    @SerializedName("ProviderIcon")
    private String providerIcon;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardProvider() {
        return cardProvider;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderIcon() {
        return providerIcon;
    }

    /**
     * Maps the JSON key Provider, which is separate from CardProvider and ProviderName, each of
     * which has its own field.
     */
    @Expose
    @SerializedName("Provider")
    private String provider;

    public String getProvider() {
        return provider;
    }
}
