/*
 * Holds one policy record that Gson fills from the JSON keys named in @SerializedName, and carries
 * it between Android components as a Parcelable. All eleven fields are strings, amounts and dates
 * included, so any parsing is left to callers. The parcel constructor reads the fields in exactly
 * the order writeToParcel writes them. A field added or moved in one must be changed at the same
 * position in the other, or every later value shifts.
 */
package com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.model.jyotiDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A Jyoti life insurance policy as the lookup gives it. */
public class JyotiInsuranceDetails implements Parcelable {

    @Expose
    @SerializedName("PolicyNumber")
    private String policyNumber;

    @Expose
    @SerializedName("CustomerName")
    private String customerName;

    @Expose
    @SerializedName("Term")
    private String term;

    @Expose
    @SerializedName("PremiumAmount")
    private String premiumAmount;

    @Expose
    @SerializedName("FineAmount")
    private String fineAmount;

    @Expose
    @SerializedName("TotalAmount")
    private String totalAmount;

    @Expose
    @SerializedName("DueDate")
    private String dueDate;

    @Expose
    @SerializedName("NextDueDate")
    private String nextDueDate;

    @Expose
    @SerializedName("MaturityDate")
    private String maturityDate;
    @Expose
    @SerializedName("ApiTransactionId")
    private String apiTransactionId;
    @Expose
    @SerializedName("Token")
    private String token;

    /**
     * The no-argument constructor lets Gson create an empty instance and then fill in its fields.
     */
    public JyotiInsuranceDetails() {
    }

    /**
     * Reads the eleven strings back in the same order that writeToParcel wrote them.
     */
    protected JyotiInsuranceDetails(Parcel in) {
        policyNumber = in.readString();
        customerName = in.readString();
        term = in.readString();
        premiumAmount = in.readString();
        fineAmount = in.readString();
        totalAmount = in.readString();
        dueDate = in.readString();
        nextDueDate = in.readString();
        maturityDate = in.readString();
        apiTransactionId = in.readString();
        token = in.readString();
    }

    /**
     * Android looks up CREATOR to rebuild single instances and arrays from a parcel.
     */
    public static final Creator<JyotiInsuranceDetails> CREATOR = new Creator<JyotiInsuranceDetails>() {
        @Override
        public JyotiInsuranceDetails createFromParcel(Parcel in) {
            return new JyotiInsuranceDetails(in);
        }

        @Override
        public JyotiInsuranceDetails[] newArray(int size) {
            return new JyotiInsuranceDetails[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(policyNumber);
        dest.writeString(customerName);
        dest.writeString(term);
        dest.writeString(premiumAmount);
        dest.writeString(fineAmount);
        dest.writeString(totalAmount);
        dest.writeString(dueDate);
        dest.writeString(nextDueDate);
        dest.writeString(maturityDate);
        dest.writeString(apiTransactionId);
        dest.writeString(token);
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getTerm() {
        return term;
    }

    public String getPremiumAmount() {
        return premiumAmount;
    }

    public String getFineAmount() {
        return fineAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getNextDueDate() {
        return nextDueDate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getApiTransactionId() {
        return apiTransactionId;
    }

    public String getToken() {
        return token;
    }
}
