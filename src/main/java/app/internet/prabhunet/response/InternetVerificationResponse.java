/*
 * Gson model of a Prabhu Net reply: flat status, transaction and amount fields at the top, and
 * under Data a nested account with its customer, current package and package list. Every field is
 * a string or a nested object filled by Gson through reflection, and the class has only getters,
 * so it offers no way to change a parsed reply. Any key missing from the JSON leaves its field
 * null, so any getter may return null.
 */
package app.internet.prabhunet.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The reply to a Prabhu Net account check or payment. */
public class InternetVerificationResponse {

    /**
     * Code and StatusCode are separate keys, and each is kept as its own raw string with no
     * conversion.
     */
    @Expose
    @SerializedName("Code")
    private String code;

    @Expose
    @SerializedName("Message")
    private String message;

    @Expose
    @SerializedName("StatusCode")
    private String statusCode;

    @Expose
    @SerializedName("TransactionId")
    private String transactionId;

    @Expose
    @SerializedName("TransactionStatus")
    private String transactionStatus;

    @Expose
    @SerializedName("ReferenceId")
    private String referenceId;

    @Expose
    @SerializedName("Receipt")
    private String receipt;

    /**
     * Amounts are strings, so TotalAmount, PayableAmount, ServiceCharge, Discount and Cashback
     * must be parsed before any comparison or sum; an empty or non-numeric value would make the
     * parse fail.
     */
    @Expose
    @SerializedName("TotalAmount")
    private String totalAmount;

    @Expose
    @SerializedName("PayableAmount")
    private String payableAmount;

    @Expose
    @SerializedName("ServiceCharge")
    private String serviceCharge;

    @Expose
    @SerializedName("Discount")
    private String discount;

    @Expose
    @SerializedName("Cashback")
    private String cashback;

    @Expose
    @SerializedName("CashbackType")
    private String cashbackType;

    /**
     * The reward fields are raw strings as well, RewardPoints and RewardMultiplier included.
     */
    @Expose
    @SerializedName("ActualReward")
    private String actualReward;

    @Expose
    @SerializedName("RewardPoints")
    private String rewardPoints;

    @Expose
    @SerializedName("RewardType")
    private String rewardType;

    @Expose
    @SerializedName("RewardMultiplier")
    private String rewardMultiplier;

    @Expose
    @SerializedName("RewardCustomerGroup")
    private String rewardCustomerGroup;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionStatus() {
        return transactionStatus;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getDiscount() {
        return discount;
    }

    public String getCashback() {
        return cashback;
    }

    public String getCashbackType() {
        return cashbackType;
    }

    public String getActualReward() {
        return actualReward;
    }

    public String getRewardPoints() {
        return rewardPoints;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getRewardMultiplier() {
        return rewardMultiplier;
    }

    public String getRewardCustomerGroup() {
        return rewardCustomerGroup;
    }

    /** The checked account, read by the detail screen (PrabhuDetailObserver). */
    @Expose
    @SerializedName("Data")
    private Data data;

    /**
     * Null when the reply has no Data key, so reading the account needs a null check at each
     * level.
     */
    public Data getData() {
        return data;
    }

    /**
     * Wraps the single Account found under the Data key.
     */
    public static class Data {
        @Expose
        @SerializedName("Account")
        private Account account;

        public Account getAccount() {
            return account;
        }
    }

    /** The customer, the package in use and the packages that can be bought. */
    public static class Account {
        @Expose
        @SerializedName("Customer")
        private Customer customer;

        @Expose
        @SerializedName("CurrentPackage")
        private PackageItem currentPackage;

        /**
         * Returned as Gson built it: null when Packages is absent, and empty for an empty JSON
         * array.
         */
        @Expose
        @SerializedName("Packages")
        private List<PackageItem> packages;

        public Customer getCustomer() {
            return customer;
        }

        public PackageItem getCurrentPackage() {
            return currentPackage;
        }

        public List<PackageItem> getPackages() {
            return packages;
        }
    }

    /**
     * The account holder's Name and Username, each null when its key is absent.
     */
    public static class Customer {
        @Expose
        @SerializedName("Name")
        private String name;

        @Expose
        @SerializedName("Username")
        private String username;

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }
    }

    /**
     * Shape shared by CurrentPackage and each entry of Packages: Id, Name and Amount, all strings.
     */
    public static class PackageItem {
        @Expose
        @SerializedName("Id")
        private String id;

        @Expose
        @SerializedName("Name")
        private String name;

        @Expose
        @SerializedName("Amount")
        private String amount;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }
    }
}
