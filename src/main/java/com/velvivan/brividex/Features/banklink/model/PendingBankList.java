/*
 * Holds one bank account entry mapped by Gson from JSON, with bank and account strings, a logo URL
 * and five flags, and carries it between Android components as a Parcelable. Only the four name,
 * code and account strings have getters here. The logo and the flags have no getter and are kept
 * only as parsed and parcelled state.
 */
package com.velvivan.brividex.Features.banklink.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingBankList implements Parcelable {
    @Expose
    @SerializedName("BankName")
    private String bankName;
    @Expose
    @SerializedName("BankCode")
    private String bankCode;
    @Expose
    @SerializedName("BankAccountNo")
    private String bankAccountNo;
    @Expose
    @SerializedName("BankAccountName")
    private String bankAccountName;
    @Expose
    @SerializedName("LogoUrl")
    private String logoUrl;
    @Expose
    @SerializedName("Otp")
    private boolean otp;
    @Expose
    @SerializedName("Link")
    private boolean link;
    @Expose
    @SerializedName("FundTransfer")
    private boolean fundTransfer;
    @Expose
    @SerializedName("BalanceEnquiry")
    private boolean balanceEnquiry;
    @Expose
    @SerializedName("MiniStatement")
    private boolean miniStatement;

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Restores the five strings and then the five flag bytes in the exact order writeToParcel
     * emits them. Swapping two lines would silently put one value into another field, for example
     * an account number into the bank code.
     */
    public PendingBankList(Parcel in) {
        this.bankName = in.readString();
        this.bankCode = in.readString();
        this.bankAccountNo = in.readString();
        this.bankAccountName = in.readString();
        this.logoUrl = in.readString();
        this.otp = in.readByte() != 0;
        this.link = in.readByte() != 0;
        this.fundTransfer = in.readByte() != 0;
        this.balanceEnquiry = in.readByte() != 0;
        this.miniStatement = in.readByte() != 0;
    }

    /**
     * Android uses this to recreate the object from a parcel; newArray returns an array of null
     * slots of the requested size.
     */
    public static final Creator<PendingBankList> CREATOR = new Creator() {
        @Override
        public PendingBankList createFromParcel(Parcel parcel) {
            return new PendingBankList(parcel);
        }

        @Override
        public PendingBankList[] newArray(int size) {
            return new PendingBankList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean is stored as one byte, 1 for true and 0 for false, which the constructor turns
     * back into a boolean with a nonzero test.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(bankName);
        parcel.writeString(bankCode);
        parcel.writeString(bankAccountNo);
        parcel.writeString(bankAccountName);
        parcel.writeString(logoUrl);
        parcel.writeByte((byte) (this.otp ? 1 : 0));
        parcel.writeByte((byte) (this.link ? 1 : 0));
        parcel.writeByte((byte) (this.fundTransfer ? 1 : 0));
        parcel.writeByte((byte) (this.balanceEnquiry ? 1 : 0));
        parcel.writeByte((byte) (this.miniStatement ? 1 : 0));
    }
}
