/*
 * Holds one bank entry as Gson fills it from JSON, using the keys in the @SerializedName
 * annotations, and carries it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor move the same ten values in the same order, so adding or moving a field means
 * changing both together. The checked flag has no JSON annotation and otherwise travels only
 * through the parcel or direct assignment.
 */
package com.velvivan.brividex.Presenters.Model.BankListModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankModel implements Parcelable {


    @Expose
    @SerializedName("BankName")
    private String bankName;
    @Expose
    @SerializedName("BankCode")
    private String bankCode;
    @Expose
    @SerializedName("BankLogo")
    private String bankLogo;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("BankNameLocal")
    private String bankNameLocal;
    @Expose
    @SerializedName("MbankEnabled")
    private boolean mobileBankingEnabled;
    @Expose
    @SerializedName("LogoUrl")
    private String logoUrl;
    @Expose
    @SerializedName("Otp")
    private boolean otp;
    @Expose
    @SerializedName("Link")
    private boolean link;

    /**
     * Gson can build instances through this no-argument constructor; every String starts null and
     * every boolean false until parsed JSON or a setter fills it.
     */
    public BankModel() {
    }


    public String getBankCode() {
        return bankCode;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNameLocal() {
        return bankNameLocal;
    }

    public String getStatus() {
        return status;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public boolean isLink() {
        return link;
    }

    public boolean isMobileBankingEnabled() {
        return mobileBankingEnabled;
    }

    public boolean isOtp() {
        return otp;
    }

    /**
     * Only the code and name have setters; the remaining fields change only through JSON parsing
     * or the Parcel constructor.
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Public and unannotated, so callers flip it directly; it is written last to the parcel and
     * printed by toString as isChecked.
     */
    public boolean checked;

    @Override
    public String toString() {
        // Leaves out otp and link, and labels status and bankNameLocal as bankStatus and
        // bankNameLocale.
        final StringBuilder sb = new StringBuilder("BankModel{");
        sb.append("bankName='").append(bankName).append('\'');
        sb.append(", bankCode='").append(bankCode).append('\'');
        sb.append(", bankLogo='").append(bankLogo).append('\'');
        sb.append(", bankStatus='").append(status).append('\'');
        sb.append(", bankNameLocale='").append(bankNameLocal).append('\'');
        sb.append(", mobileBankingEnabled=").append(mobileBankingEnabled);
        sb.append(", logoUrl='").append(logoUrl).append('\'');
        sb.append(", isChecked=").append(checked);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and bytes, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bankName);
        dest.writeString(this.bankCode);
        dest.writeString(this.bankLogo);
        dest.writeString(this.status);
        dest.writeString(this.bankNameLocal);
        // Booleans go out as one byte each, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.mobileBankingEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.logoUrl);
        dest.writeByte(this.otp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.link ? (byte) 1 : (byte) 0);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the five strings, then mobileBankingEnabled, logoUrl, otp, link and checked, mirroring
     * writeToParcel exactly; reading one out of turn would shift every later value into the wrong
     * field.
     */
    public BankModel(Parcel in) {
        this.bankName = in.readString();
        this.bankCode = in.readString();
        this.bankLogo = in.readString();
        this.status = in.readString();
        this.bankNameLocal = in.readString();
        this.mobileBankingEnabled = in.readByte() != 0;
        this.logoUrl = in.readString();
        this.otp = in.readByte() != 0;
        this.link = in.readByte() != 0;
        this.checked = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<BankModel> CREATOR = new Creator<BankModel>() {
        @Override
        public BankModel createFromParcel(Parcel source) {
            return new BankModel(source);
        }

        @Override
        public BankModel[] newArray(int size) {
            return new BankModel[size];
        }
    };
}
