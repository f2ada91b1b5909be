/*
 * Carries one policy record from a lookup response. Gson fills the fields by their JSON keys, and
 * the object then travels inside Bundles as a Parcelable. All 32 fields are strings that are
 * written and read in one fixed order, so the Parcel constructor and writeToParcel form a single
 * contract. The details fragment reads the record from its arguments to build display rows. Its
 * view binding copies chosen getters into a SuryaInsuranceInsertData and also serializes the whole
 * object to JSON.
 */
package com.velvivan.brividex.Features.InsurancePremium.suryaInsurance.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There are no setters, so fields are filled only by Gson reflection or by the Parcel constructor.
 * An instance made with the no-arg constructor and never deserialized holds null in every field.
 */
public class SuryaInsuranceDetails implements Parcelable {

    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Result")
    @Expose
    private String Result;
    @SerializedName("Token")
    @Expose
    private String token;
    /**
     * Amounts stay strings here. The fragment formats them with AppUtils.formatAmount for display
     * and the binding copies them unchanged, so this class does no numeric parsing.
     */
    @SerializedName("AmountToPay")
    @Expose
    private String amountToPay;
    @SerializedName("PaymentDate")
    @Expose
    private String paymentDate;
    @SerializedName("PolicyNumber")
    @Expose
    private String policyNumber;
    @SerializedName("PeriodicPremium")
    @Expose
    private String periodicPremium;
    @SerializedName("AdjAmount")
    @Expose
    private String adjAmount;
    @SerializedName("FineAmount")
    @Expose
    private String fineAmount;
    @SerializedName("LapseType")
    @Expose
    private String lapseType;
    @SerializedName("DueDate")
    @Expose
    private String dueDate;
    @SerializedName("MatureDate")
    @Expose
    private String matureDate;
    @SerializedName("NextDueDateOn")
    @Expose
    private String nextDueDateOn;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("NomineeName")
    @Expose
    private String nomineeName;
    @SerializedName("Benefit")
    @Expose
    private String benefit;
    @SerializedName("PolicyStatus")
    @Expose
    private String policyStatus;
    @SerializedName("AssuredName")
    @Expose
    private String assuredName;
    @SerializedName("SumAssured")
    @Expose
    private String sumAssured;
    @SerializedName("PayMode")
    @Expose
    private String payMode;
    @SerializedName("TermYear")
    @Expose
    private String termYear;
    @SerializedName("EffectiveDate")
    @Expose
    private String effectiveDate;
    @SerializedName("PlanCode")
    @Expose
    private String planCode;
    @SerializedName("PlanName")
    @Expose
    private String planName;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("AgentCode")
    @Expose
    private String agentCode;
    @SerializedName("AgentName")
    @Expose
    private String agentName;
    @SerializedName("BranchCode")
    @Expose
    private String branchCode;
    @SerializedName("Branch")
    @Expose
    private String branch;
    @SerializedName("DOBAssured")
    @Expose
    private String dobAssured;

    public SuryaInsuranceDetails() {}

    /**
     * Reads in exactly the order writeToParcel writes. Moving, adding or dropping one read shifts
     * every later value into the wrong field; for example, skipping token would put the
     * AmountToPay string into token. Any new field needs a matching line at the same position in
     * both methods.
     */
    public SuryaInsuranceDetails(Parcel in) {
        status = in.readString();
        Result = in.readString();
        token = in.readString();
        amountToPay = in.readString();
        paymentDate = in.readString();
        policyNumber = in.readString();
        periodicPremium = in.readString();
        adjAmount = in.readString();
        fineAmount = in.readString();
        lapseType = in.readString();
        dueDate = in.readString();
        matureDate = in.readString();
        nextDueDateOn = in.readString();
        gender = in.readString();
        nomineeName = in.readString();
        benefit = in.readString();
        policyStatus = in.readString();
        assuredName = in.readString();
        sumAssured = in.readString();
        payMode = in.readString();
        termYear = in.readString();
        effectiveDate = in.readString();
        planCode = in.readString();
        planName = in.readString();
        mobile = in.readString();
        email = in.readString();
        address = in.readString();
        agentCode = in.readString();
        agentName = in.readString();
        branchCode = in.readString();
        branch = in.readString();
        dobAssured = in.readString();
    }


    /**
     * Zero because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null and readString returns it as null, so fields missing from the JSON
     * survive a round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(Result);
        dest.writeString(token);
        dest.writeString(amountToPay);
        dest.writeString(paymentDate);
        dest.writeString(policyNumber);
        dest.writeString(periodicPremium);
        dest.writeString(adjAmount);
        dest.writeString(fineAmount);
        dest.writeString(lapseType);
        dest.writeString(dueDate);
        dest.writeString(matureDate);
        dest.writeString(nextDueDateOn);
        dest.writeString(gender);
        dest.writeString(nomineeName);
        dest.writeString(benefit);
        dest.writeString(policyStatus);
        dest.writeString(assuredName);
        dest.writeString(sumAssured);
        dest.writeString(payMode);
        dest.writeString(termYear);
        dest.writeString(effectiveDate);
        dest.writeString(planCode);
        dest.writeString(planName);
        dest.writeString(mobile);
        dest.writeString(email);
        dest.writeString(address);
        dest.writeString(agentCode);
        dest.writeString(agentName);
        dest.writeString(branchCode);
        dest.writeString(branch);
        dest.writeString(dobAssured);
    }

    /**
     * Android looks up this public static field by name when a Bundle or Parcel rebuilds the
     * object, as getArguments().getParcelable does in the fragment.
     */
    public static final Creator<SuryaInsuranceDetails> CREATOR = new Creator<SuryaInsuranceDetails>() {
        @Override
        public SuryaInsuranceDetails createFromParcel(Parcel in) {
            return new SuryaInsuranceDetails(in);
        }

        @Override
        public SuryaInsuranceDetails[] newArray(int size) {
            return new SuryaInsuranceDetails[size];
        }
    };

    /**
     * Getters cover only part of the fields. Status, Result, paymentDate, benefit, email,
     * effectiveDate, agentCode and branchCode have none, so outside this class they reach other
     * code only through the Gson JSON copy the binding builds.
     */
    public String getToken() {
        return token;
    }

    /**
     * Returns the raw string. Callers wrap it in String.valueOf, which turns a null here into the
     * text "null" rather than keeping null.
     */
    public String getAmountToPay() {
        return amountToPay;
    }

    public String getDobAssured() {
        return dobAssured;
    }

    public String getPeriodicPremium() {
        return periodicPremium;
    }

    public String getAdjAmount() {
        return adjAmount;
    }

    public String getFineAmount() {
        return fineAmount;
    }

    public String getLapseType() {
        return lapseType;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getMatureDate() {
        return matureDate;
    }

    public String getNextDueDateOn() {
        return nextDueDateOn;
    }

    public String getGender() {
        return gender;
    }

    public String getNomineeName() {
        return nomineeName;
    }

    public String getAssuredName() {
        return assuredName;
    }

    public String getSumAssured() {
        return sumAssured;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getTermYear() {
        return termYear;
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getPlanName() {
        return planName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getBranch() {
        return branch;
    }

    public String getPolicyStatus() {
        return policyStatus;
    }

    /**
     * Used both as the first display row and as the insert record's policy number.
     */
    public String getPolicyNumber() {
        return policyNumber;
    }
}
