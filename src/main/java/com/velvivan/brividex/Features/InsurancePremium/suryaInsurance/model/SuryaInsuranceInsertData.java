/*
 * Carries a policy's premium-payment record as 26 string fields. It serves both as a Gson-mapped
 * object, whose JSON keys come from each @SerializedName, and as an Android Parcelable that can
 * travel in a Bundle. On a proceed tap, the details fragment's binding fills it through the
 * setters and puts it in a Bundle under "insuranceInsertData". The Parcel constructor and
 * writeToParcel move the same fields in one fixed sequence, and CREATOR rebuilds the object on the
 * reading side.
 */
package com.velvivan.brividex.Features.InsurancePremium.suryaInsurance.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Amounts and dates are all kept as strings, so nothing is parsed or formatted here. A field left
 * unset stays null: Gson leaves it out of its JSON by default, while the Parcel round trip carries
 * it as null.
 */
public class SuryaInsuranceInsertData implements Parcelable {

    @SerializedName("PolicyNumber")
    @Expose
    private String policyNumber;
    @SerializedName("Dob")
    @Expose
    private String dob;
    @SerializedName("TotalAmount")
    @Expose
    private String totalAmount;
    @SerializedName("PremiumAmount")
    @Expose
    private String premiumAmount;
    @SerializedName("FineAmount")
    @Expose
    private String fineAmount;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("DueDate")
    @Expose
    private String dueDate;
    @SerializedName("NextDueDate")
    @Expose
    private String nextDueDate;
    @SerializedName("MaturityDueDate")
    @Expose
    private String maturityDueDate;
    @SerializedName("Term")
    @Expose
    private String term;
    @SerializedName("Plan")
    @Expose
    private String plan;
    @SerializedName("AgentName")
    @Expose
    private String agentName;
    @SerializedName("BranchName")
    @Expose
    private String branchName;
    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("CustomerNumber")
    @Expose
    private String customerNumber;
    @SerializedName("Msisdn")
    @Expose
    private String msisdn;
    /**
     * Holds a whole JSON text rather than one value: the binding's click handler stores Gson's
     * serialization of the entire details object here, including fields not copied into the
     * others.
     */
    @SerializedName("Json")
    @Expose
    private String json;

    @SerializedName("AdjAmount")
    @Expose
    private String adjAmount;
    @SerializedName("LapseType")
    @Expose
    private String lapseType;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("SumAssured")
    @Expose
    private String sumAssured;
    @SerializedName("PayMode")
    @Expose
    private String payMode;
    @SerializedName("PolicyStatus")
    @Expose
    private String policyStatus;

    @SerializedName("NomineeName")
    @Expose
    private String nomineeName;

    /**
     * Used by the click handler, which then fills fields through setters; Gson also uses a
     * no-argument constructor when one exists. Every field starts null.
     */
    public SuryaInsuranceInsertData() {}

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * The only getter; other fields are read back only through Gson or the Parcel.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdjAmount(String adjAmount) {
        this.adjAmount = adjAmount;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setFineAmount(String fineAmount) {
        this.fineAmount = fineAmount;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setLapseType(String lapseType) {
        this.lapseType = lapseType;
    }

    public void setMaturityDueDate(String maturityDueDate) {
        this.maturityDueDate = maturityDueDate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNextDueDate(String nextDueDate) {
        this.nextDueDate = nextDueDate;
    }

    public void setNomineeName(String nomineeName) {
        this.nomineeName = nomineeName;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public void setPolicyStatus(String policyStatus) {
        this.policyStatus = policyStatus;
    }

    public void setPremiumAmount(String premiumAmount) {
        this.premiumAmount = premiumAmount;
    }

    public void setSumAssured(String sumAssured) {
        this.sumAssured = sumAssured;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Reads fields in exactly the sequence writeToParcel writes them. A Parcel carries no names,
     * so adding, removing or reordering a field on one side only shifts every later value into the
     * wrong field.
     */
    public SuryaInsuranceInsertData(Parcel in) {
        policyNumber = in.readString();
        dob = in.readString();
        totalAmount = in.readString();
        premiumAmount = in.readString();
        fineAmount = in.readString();
        customerName = in.readString();
        mobile = in.readString();
        address = in.readString();
        dueDate = in.readString();
        nextDueDate = in.readString();
        maturityDueDate = in.readString();
        term = in.readString();
        plan = in.readString();
        agentName = in.readString();
        branchName = in.readString();
        token = in.readString();
        customerNumber = in.readString();
        msisdn = in.readString();
        json = in.readString();
        adjAmount = in.readString();
        lapseType = in.readString();
        gender = in.readString();
        sumAssured = in.readString();
        payMode = in.readString();
        policyStatus = in.readString();
        nomineeName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(policyNumber);
        dest.writeString(dob);
        dest.writeString(totalAmount);
        dest.writeString(premiumAmount);
        dest.writeString(fineAmount);
        dest.writeString(customerName);
        dest.writeString(mobile);
        dest.writeString(address);
        dest.writeString(dueDate);
        dest.writeString(nextDueDate);
        dest.writeString(maturityDueDate);
        dest.writeString(term);
        dest.writeString(plan);
        dest.writeString(agentName);
        dest.writeString(branchName);
        dest.writeString(token);
        dest.writeString(customerNumber);
        dest.writeString(msisdn);
        dest.writeString(json);
        dest.writeString(adjAmount);
        dest.writeString(lapseType);
        dest.writeString(gender);
        dest.writeString(sumAssured);
        dest.writeString(payMode);
        dest.writeString(policyStatus);
        dest.writeString(nomineeName);
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling; renaming it or
     * making it non-static breaks reading the object back.
     */
    public static final Creator<SuryaInsuranceInsertData> CREATOR = new Creator<SuryaInsuranceInsertData>() {
        @Override
        public SuryaInsuranceInsertData createFromParcel(Parcel in) {
            return new SuryaInsuranceInsertData(in);
        }

        @Override
        public SuryaInsuranceInsertData[] newArray(int size) {
            return new SuryaInsuranceInsertData[size];
        }
    };
}
