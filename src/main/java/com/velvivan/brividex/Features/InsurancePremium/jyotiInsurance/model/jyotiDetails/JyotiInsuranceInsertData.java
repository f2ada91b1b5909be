/*
 * Holds one insurance premium payment as plain strings and carries it between Android components
 * as a Parcelable, with Gson annotations mapping each field to a capitalised JSON key. Callers
 * fill it through the setters. Then they either parcel it or serialise it with Gson. writeToParcel
 * and the Parcel constructor must visit the fourteen fields in exactly the same order. The @Expose
 * marks only matter when the Gson instance is built to exclude unexposed fields.
 */
package com.velvivan.brividex.Features.InsurancePremium.jyotiInsurance.model.jyotiDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JyotiInsuranceInsertData implements Parcelable {
@Expose
@SerializedName("PolicyNumber")
private String policyNumber;
@Expose
@SerializedName("Dob")
private String dob;
@Expose
@SerializedName("CustomerNumber")
private String customerNumber;
@Expose
@SerializedName("CustomerName")
private String customerName;
@Expose
@SerializedName("FineAmount")
private String fineAmount;
@Expose
@SerializedName("PremiumAmount")
private String premiumAmount;
@Expose
@SerializedName("TotalAmount")
private String totalAmount;
@Expose
@SerializedName("NextDueDate")
private String nextDueDate;
@Expose
@SerializedName("ApiTransactionId")
private String apiTransactionId;
@Expose
@SerializedName("CreatedBy")
private String createdBy;
/**
 * Holds an already serialised JSON text, so Gson writes it as an escaped string value inside this
 * object's JSON, not as a nested object.
 */
@Expose
@SerializedName("Json")
private String json;
@Expose
@SerializedName("DueDate")
private String dueDate;
@Expose
@SerializedName("Token")
private String token;
@Expose
@SerializedName("Msisdn")
private String msisdn;

/**
 * Only getter in the class; the other fields can be read back only after parcelling or
 * serialising.
 */
public String getTotalAmount() {
    return totalAmount;
}

public void setPolicyNumber(String policyNumber) {
    this.policyNumber = policyNumber;
}

public void setDob(String dob) {
    this.dob = dob;
}

public void setCustomerNumber(String customerNumber) {
    this.customerNumber = customerNumber;
}

public void setCustomerName(String customerName) {
    this.customerName = customerName;
}

public void setFineAmount(String fineAmount) {
    this.fineAmount = fineAmount;
}

public void setPremiumAmount(String premiumAmount) {
    this.premiumAmount = premiumAmount;
}

public void setTotalAmount(String totalAmount) {
    this.totalAmount = totalAmount;
}

public void setNextDueDate(String nextDueDate) {
    this.nextDueDate = nextDueDate;
}

public void setApiTransactionId(String apiTransactionId) {
    this.apiTransactionId = apiTransactionId;
}

public void setCreatedBy(String createdBy) {
    this.createdBy = createdBy;
}

public void setJson(String json) {
    this.json = json;
}

public void setDueDate(String dueDate) {
    this.dueDate = dueDate;
}

public void setToken(String token) {
    this.token = token;
}

public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;

}

/**
 * Leaves every field null until a setter runs; null strings survive parcelling, because readString
 * returns null for a null written by writeString.
 */
public JyotiInsuranceInsertData() {
}

/**
 * Reads must follow writeToParcel's order one for one; since every field is a String, swapping two
 * lines would silently swap values rather than fail.
 */
public JyotiInsuranceInsertData(Parcel in) {
    policyNumber = in.readString();
    dob = in.readString();
    customerNumber = in.readString();
    customerName = in.readString();
    fineAmount = in.readString();
    premiumAmount = in.readString();
    totalAmount = in.readString();
    nextDueDate = in.readString();
    apiTransactionId = in.readString();
    createdBy = in.readString();
    json = in.readString();
    dueDate = in.readString();
    token = in.readString();
    msisdn = in.readString();

}

@Override
public int describeContents() {
    // Zero because the object holds no file descriptors.
    return 0;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(policyNumber);
    dest.writeString(dob);
    dest.writeString(customerNumber);
    dest.writeString(customerName);
    dest.writeString(fineAmount);
    dest.writeString(premiumAmount);
    dest.writeString(totalAmount);
    dest.writeString(nextDueDate);
    dest.writeString(apiTransactionId);
    dest.writeString(createdBy);
    dest.writeString(json);
    dest.writeString(dueDate);
    dest.writeString(token);
    dest.writeString(msisdn);

}

/**
 * Android finds this by reflection, so it must stay public, static, final and named CREATOR for
 * getParcelable to rebuild the object.
 */
public static final Creator<JyotiInsuranceInsertData> CREATOR = new Creator<JyotiInsuranceInsertData>() {
    @Override
    public JyotiInsuranceInsertData createFromParcel(Parcel source) {
        return new JyotiInsuranceInsertData(source);
    }

    @Override
    public JyotiInsuranceInsertData[] newArray(int size) {
        return new JyotiInsuranceInsertData[size];
    }
};

}
