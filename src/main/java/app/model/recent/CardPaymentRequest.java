/*
 * Holds a card payment for Gson: card number, card name, card id, amount, phone number, full name
 * and logo, with dateTime coming from PaymentRequestBase. Every field has a getter and a setter
 * that store or return the reference with no checks, so null or empty strings are kept as given.
 */
package app.model.recent;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies the public no-argument one that Gson and callers
 * use.
 */
public class CardPaymentRequest extends PaymentRequestBase {

    /**
     * The card number is a String, so leading zeros and spacing survive a JSON round trip
     * unchanged.
     */
    @SerializedName("cardNumber")
    private String cardNumber;

    @SerializedName("cardName")
    private String cardName;

    @SerializedName("amount")
    private String amount;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("cardId")
    private String cardId;

    @SerializedName("logo")
    private String logo;

    public String getAmount() {
        return amount;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLogo() {
        return logo;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

}
