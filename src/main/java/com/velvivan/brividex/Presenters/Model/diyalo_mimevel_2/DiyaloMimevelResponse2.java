/*
 * Carries one account statement response. Gson fills the fields from the JSON keys named by
 * @SerializedName. Parcelable lets the whole object, including its two item lists, travel through
 * Android bundles and intents. writeToParcel and the Parcel constructor are a pair that must write
 * and read the same fields in the same order, and CREATOR calls that constructor when Android
 * rebuilds the object. Nothing in the class changes a field after construction.
 */
package com.velvivan.brividex.Presenters.Model.diyalo_mimevel_2;

import android.os.Parcel;
import android.os.Parcelable;

import f.q.a.e.d.mimevel.StatementItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DiyaloMimevelResponse2 implements Parcelable {

    /**
     * Kept as a primitive, so it reads 0 when the key is absent from the JSON or when the
     * no-argument constructor is used.
     */
    @SerializedName("ResponseCode")
    private int responseCode;
    @SerializedName("code")
    private String code;
    @SerializedName("address")
    private String address;
    /**
     * A numeric total, unlike totalBillAmount and totalPenaltyRebateAmount below, which stay as
     * the text received and must be parsed before any arithmetic.
     */
    @SerializedName("grandTotal")
    private double grandTotal;
    /**
     * Either list may be null after Gson parsing if its key is missing. Neither is null after
     * unparceling, because the Parcel constructor creates both.
     */
    @SerializedName("Statement")
    private List<StatementItem> statement;
    @SerializedName("PartialStatement")
    private List<PartialStatementItem> partialStatement;
    @SerializedName("ward")
    private String ward;
    @SerializedName("message")
    private String message;
    @SerializedName("type")
    private String type;
    @SerializedName("lastPaidMessage")
    private String lastPaidMessage;
    @SerializedName("customerName")
    private String customerName;
    @SerializedName("TotalPenaltyRebateAmount")
    private String totalPenaltyRebateAmount;
    @SerializedName("TotalBillAmount")
    private String totalBillAmount;
    @SerializedName("zone")
    private String zone;
    @SerializedName("meterno")
    private String meterno;
    @SerializedName("ResponseDescription")
    private String responseDescription;
    @SerializedName("FromDate")
    private String fromDate;
    @SerializedName("TillDate")
    private String tillDate;

    /**
     * Reads each value in exactly the order writeToParcel wrote it. A Parcel carries no field
     * names, so adding, removing or reordering a field on only one side shifts every later value
     * into the wrong field.
     */
    public DiyaloMimevelResponse2(Parcel in) {
        responseCode = in.readInt();
        code = in.readString();
        address = in.readString();
        grandTotal = in.readDouble();
        // readList appends into an existing list rather than returning one, so a fresh list is
        // created first. The class loader lets the parcel recreate the element objects.
        statement = new ArrayList<>();
        in.readList(statement, StatementItem.class.getClassLoader());
        partialStatement = new ArrayList<>();
        in.readList(partialStatement, PartialStatementItem.class.getClassLoader());
        ward = in.readString();
        message = in.readString();
        type = in.readString();
        lastPaidMessage = in.readString();
        customerName = in.readString();
        totalPenaltyRebateAmount = in.readString();
        totalBillAmount = in.readString();
        zone = in.readString();
        meterno = in.readString();
        responseDescription = in.readString();
        fromDate = in.readString();
        tillDate = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel the type, and newArray
     * serves typed arrays of it.
     */
    public static final Creator<DiyaloMimevelResponse2> CREATOR = new Creator<DiyaloMimevelResponse2>() {
        @Override
        public DiyaloMimevelResponse2 createFromParcel(Parcel in) {
            return new DiyaloMimevelResponse2(in);
        }

        @Override
        public DiyaloMimevelResponse2[] newArray(int size) {
            return new DiyaloMimevelResponse2[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFromDate() {
        return fromDate;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public String getLastPaidMessage() {
        return lastPaidMessage;
    }

    public String getMeterno() {
        return meterno;
    }

    public List<PartialStatementItem> getPartialStatement() {
        return partialStatement;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public List<StatementItem> getStatement() {
        return statement;
    }

    public String getTillDate() {
        return tillDate;
    }

    public String getTotalBillAmount() {
        return totalBillAmount;
    }

    public String getTotalPenaltyRebateAmount() {
        return totalPenaltyRebateAmount;
    }

    public String getType() {
        return type;
    }

    public String getWard() {
        return ward;
    }

    public String getZone() {
        return zone;
    }

    /**
     * Leaves every field at its default of 0, 0.0 or null.
     */
    public DiyaloMimevelResponse2() {
    }

    @Override
    public String toString() {
        // The lists print through their elements' toString, and the till date appears under the
        // label toDate.
        return "DiyaloMimevelResponse2{" +
                "responseCode = '" + responseCode + '\'' +
                ",code = '" + code + '\'' +
                ",address = '" + address + '\'' +
                ",grandTotal = '" + grandTotal + '\'' +
                ",statement = '" + statement + '\'' +
                ",partialStatement = '" + partialStatement + '\'' +
                ",ward = '" + ward + '\'' +
                ",message = '" + message + '\'' +
                ",type = '" + type + '\'' +
                ",lastPaidMessage = '" + lastPaidMessage + '\'' +
                ",customerName = '" + customerName + '\'' +
                ",totalPenaltyRebateAmount = '" + totalPenaltyRebateAmount + '\'' +
                ",totalBillAmount = '" + totalBillAmount + '\'' +
                ",zone = '" + zone + '\'' +
                ",meterno = '" + meterno + '\'' +
                ",responseDescription = '" + responseDescription + '\'' +
                ",fromDate = '" + fromDate + '\'' +
                ",toDate = '" + tillDate + '\'' +
                "}";
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(responseCode);
        dest.writeString(code);
        dest.writeString(address);
        dest.writeDouble(grandTotal);
        dest.writeList(statement);
        dest.writeList(partialStatement);
        dest.writeString(ward);
        dest.writeString(message);
        dest.writeString(type);
        dest.writeString(lastPaidMessage);
        dest.writeString(customerName);
        dest.writeString(totalPenaltyRebateAmount);
        dest.writeString(totalBillAmount);
        dest.writeString(zone);
        dest.writeString(meterno);
        dest.writeString(responseDescription);
        dest.writeString(fromDate);
        dest.writeString(tillDate);
    }
}
