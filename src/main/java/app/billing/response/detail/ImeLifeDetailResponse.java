/*
 * Receives a life policy detail response decoded by Gson, with each of its twenty-two fields kept
 * as a string under the JSON key in its @SerializedName. Fifteen fields have getters; the other
 * seven, such as Status, Mobile and TotalFine, are reachable only through toString, which prints
 * all of them. Because nothing is parsed, dates and amounts keep the text and format the service
 * sent, and a missing key leaves null.
 */
package app.billing.response.detail;

import com.google.gson.annotations.SerializedName;

public class ImeLifeDetailResponse {

    @SerializedName("Status")
    private String status;
    @SerializedName("PolicyNo")
    private String policyNo;
    /**
     * Unlike the int codes in the other bill responses, ResponseCode here is a string, so a code
     * sent as the number 0 arrives as the text "0" and must be compared as text.
     */
    @SerializedName("ResponseCode")
    private String responseCode;
    @SerializedName("PaymentDate")
    private String paymentDate;
    /**
     * AmountToPay, PremiumAmt, FineAmount, RebateAmount and TotalFine are separate strings, and no
     * getter combines them, so a caller that sums them has to parse each one and handle null.
     */
    @SerializedName("AmountToPay")
    private String amountToPay;
    @SerializedName("Token")
    private String token;
    @SerializedName("PremiumAmt")
    private String premiumAmt;
    @SerializedName("Term")
    private String term;
    @SerializedName("MaturityDate")
    private String maturityDate;
    @SerializedName("PlanName")
    private String planName;
    @SerializedName("LastPremiumPaidDate")
    private String lastPremiumPaidDate;
    @SerializedName("Mobile")
    private String mobile;
    /**
     * FineAmount has a getter while TotalFine does not, so getFineAmount returns only the value
     * under the FineAmount key.
     */
    @SerializedName("FineAmount")
    private String fineAmount;
    @SerializedName("Result")
    private String result;
    @SerializedName("Name")
    private String name;
    @SerializedName("RebateAmount")
    private String rebateAmount;
    @SerializedName("CommenceDate")
    private String commenceDate;
    @SerializedName("PolicyStatus")
    private String policyStatus;
    @SerializedName("ResponseDescription")
    private String responseDescription;
    @SerializedName("DueDate")
    private String dueDate;
    @SerializedName("TotalFine")
    private String totalFine;
    @SerializedName("UniqueIdGuid")
    private String uniqueIdGuid;

    public String getAmountToPay() {
        return amountToPay;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getFineAmount() {
        return fineAmount;
    }

    public String getLastPremiumPaidDate() {
        return lastPremiumPaidDate;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getName() {
        return name;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public String getPremiumAmt() {
        return premiumAmt;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDescription() {
        return responseDescription;
    }

    public String getTerm() {
        return term;
    }

    public String getToken() {
        return token;
    }

    public String getUniqueIdGuid() {
        return uniqueIdGuid;
    }

    /**
     * The output holds the token, the mobile number and every other field exactly as received, so
     * anything that logs it records those values.
     */
    @Override
    public String toString() {
        return "ImeLifeDetailResponse{" +
                "status = '" + status + '\'' +
                ",policyNo = '" + policyNo + '\'' +
                ",responseCode = '" + responseCode + '\'' +
                ",paymentDate = '" + paymentDate + '\'' +
                ",amountToPay = '" + amountToPay + '\'' +
                ",token = '" + token + '\'' +
                ",premiumAmt = '" + premiumAmt + '\'' +
                ",term = '" + term + '\'' +
                ",maturityDate = '" + maturityDate + '\'' +
                ",planName = '" + planName + '\'' +
                ",lastPremiumPaidDate = '" + lastPremiumPaidDate + '\'' +
                ",mobile = '" + mobile + '\'' +
                ",fineAmount = '" + fineAmount + '\'' +
                ",result = '" + result + '\'' +
                ",name = '" + name + '\'' +
                ",rebateAmount = '" + rebateAmount + '\'' +
                ",commenceDate = '" + commenceDate + '\'' +
                ",policyStatus = '" + policyStatus + '\'' +
                ",responseDescription = '" + responseDescription + '\'' +
                ",dueDate = '" + dueDate + '\'' +
                ",totalFine = '" + totalFine + '\'' +
                ",uniqueIdGuid = '" + uniqueIdGuid + '\'' +
                "}";
    }
}
