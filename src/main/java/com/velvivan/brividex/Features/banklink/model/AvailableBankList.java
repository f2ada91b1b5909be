/*
 * Holds one bank entry as Gson maps it from JSON keys such as BankName and LogoUrl: three strings
 * plus six capability flags, each with a getter. It is also Parcelable, so writeToParcel and the
 * Parcel constructor must write and read the same ten values in the same order to rebuild an equal
 * object on the other side.
 */
package com.velvivan.brividex.Features.banklink.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailableBankList implements Parcelable {

    @Expose
    @SerializedName("BankName")
    private String bankName;
    @Expose
    @SerializedName("BankCode")
    private String bankCode;
    @Expose
    @SerializedName("LogoUrl")
    private String logoUrl;
    @Expose
    @SerializedName("DirectLink")
    private boolean directLink;
    @Expose
    @SerializedName("ManualLink")
    private boolean manualLink;
    @Expose
    @SerializedName("MEBankingLink")
    private boolean meBankingLink;
    @Expose
    @SerializedName("FundTransfer")
    private boolean fundTransfer;
    @Expose
    @SerializedName("BalanceEnquiry")
    private boolean balanceEnquiry;
    @Expose
    @SerializedName("MiniStatement")
    private boolean miniStatement;

    /**
     * Unlike the fields above, this one has no Gson annotations. It starts as "available", and
     * after unparcelling it holds whatever string was written last into the parcel.
     */
    public String status = "available";

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public boolean getBalanceEnquiry() {
        return balanceEnquiry;
    }

    public boolean getDirectLink() {
        return directLink;
    }

    public boolean getFundTransfer() {
        return fundTransfer;
    }

    public boolean getManualLink() {
        return manualLink;
    }

    public boolean getMiniStatement() {
        return miniStatement;
    }

    public boolean getMeBankingLink() {
        return meBankingLink;
    }


    /**
     * Reads the fields strictly in the order writeToParcel writes them. Each boolean comes back
     * from one byte where any nonzero value is true, so a directLink written as 1 reads back as
     * true. Adding a field means inserting it at the same position in both methods.
     */
    public AvailableBankList(Parcel in) {
        this.bankName = in.readString();
        this.bankCode = in.readString();
        this.logoUrl = in.readString();
        this.directLink = in.readByte() != 0;
        this.manualLink = in.readByte() != 0;
        this.meBankingLink = in.readByte() != 0;
        this.fundTransfer = in.readByte() != 0;
        this.balanceEnquiry = in.readByte() != 0;
        this.miniStatement = in.readByte() != 0;
        this.status = in.readString();
    }

    /**
     * Lets Android rebuild instances and typed arrays from a parcel; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<AvailableBankList> CREATOR = new Creator() {
        @Override
        public AvailableBankList createFromParcel(Parcel parcel) {
            return new AvailableBankList(parcel);
        }

        @Override
        public AvailableBankList[] newArray(int size) {
            return new AvailableBankList[size];
        }
    };

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(bankName);
        parcel.writeString(bankCode);
        parcel.writeString(logoUrl);
        parcel.writeByte((byte) (this.directLink ? 1:0));
        parcel.writeByte((byte) (this.manualLink ? 1:0));
        parcel.writeByte((byte) (this.meBankingLink ? 1:0));
        parcel.writeByte((byte) (this.fundTransfer ? 1:0));
        parcel.writeByte((byte) (this.balanceEnquiry ? 1:0));
        parcel.writeByte((byte) (this.miniStatement ? 1:0));
        parcel.writeString(status);
    }
}
