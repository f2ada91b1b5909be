package com.velvivan.brividex.Presenters.Model.cardList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A debit or credit card the user can add money from, as the card list response gives it. */
public class AvailableCardList {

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

    @Expose
    @SerializedName("Provider")
    private String provider;

    public String getProvider() {
        return provider;
    }
}
