/*
 * Carries the data of a finished transaction from the screen that made it to the screens that show
 * it. Callers set it through the nine-argument constructor or by assigning the public fields
 * directly. Only the first 25 fields, from imageRes through imageUrl, cross a Parcel:
 * writeToParcel writes them in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. The review rows and every field declared after them are null
 * in a copy rebuilt from a Parcel.
 */
package com.velvivan.brividex.Presenters.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import java.util.List;

/**
 * What the generic transaction complete and receipt screens show: the service image and the
 * header logo, the amount, the button texts, a description, the transaction type (an
 * AnalyticsValue name), the number or name paid for, and the details the receipt lists.
 */
public class GenericTransactionCompleteModel implements Parcelable {
    public int imageRes;
    public int logoRes;
    public String amount;
    public String doneText;
    public String description;
    public String receiptText;
    public String transactionType;
    public String mobileNumber;
    public String remarks;
    public String customerName;
    public String customerId;
    public String category;
    public String merchantName;
    public String serviceCharge;
    public String rewardPoints;
    public String cashback;
    public String policyType;
    public String serviceName;
    public String transactionId;
    public String branch;
    public String toastMessage;
    public String headerTitle;
    public String balance;
    public String inputField;
    public String imageUrl;
    /**
     * A copy made through CREATOR has this list null, so a receiving screen that reads it must
     * check for null.
     */
    public List<TransactionReviewInfoItemViewModel> transactionReviewInfoItemViewModels;
    // Details some screens set for their receipts; not parcelled.
    public String detail;
    public String totalAmount;
    public String displayAmount;
    public String charge;
    public String chargeAmount;
    public String cashbackAmount;
    public String cashbackReward;
    public String rewardPoint;
    public String rewardValue;
    public String status;
    public String finalStatus;
    public String referenceId;
    public String productName;
    public String productCode;
    public String packageName;
    public String providerName;
    public String logoUrl;
    public String fullName;
    public String number;
    public String landlineNumber;
    public String receiverName;
    public String receiverNumber;
    public String accountName;
    public String accountNumber;
    public String bankName;
    public String vehicleType;
    public String examType;
    public String address;
    public String compareType;
    public String consumerId;
    public String customerNumber;
    public String feeAmount;
    public String iconUrl;
    public String insuranceType;
    public String menuName;
    public String module;
    public String name;
    public String ownerName;
    public String pointsEarned;
    public String receipt;
    public String receiptNo;
    public String recipient;
    public String referenceLabel;
    public String referenceNumber;
    public String referenceValue;
    public String reward;
    public String senderAddress;
    public String senderName;
    public String senderPhone;
    public String service;
    public String serviceNumber;
    public String serviceProviderLabel;
    public String totalPaid;
    public String totalPrice;
    public String userId;

    /**
     * Sets only these nine values; every other String field and the review list stay null until
     * the caller assigns them directly.
     */
    public GenericTransactionCompleteModel(int imageRes, int logoRes, String amount, String doneText, String description,
                                           String receiptText, String transactionType, String mobileNumber, String remarks) {
        this.imageRes = imageRes;
        this.logoRes = logoRes;
        this.amount = amount;
        this.doneText = doneText;
        this.description = description;
        this.receiptText = receiptText;
        this.transactionType = transactionType;
        this.mobileNumber = mobileNumber;
        this.remarks = remarks;
    }

    /**
     * Must read exactly the sequence writeToParcel writes: two ints, then 23 strings. A field
     * added in one method must be added at the same position in the other, or every later value
     * shifts into the wrong field.
     */
    public GenericTransactionCompleteModel(Parcel in) {
        imageRes = in.readInt();
        logoRes = in.readInt();
        amount = in.readString();
        doneText = in.readString();
        description = in.readString();
        receiptText = in.readString();
        transactionType = in.readString();
        mobileNumber = in.readString();
        remarks = in.readString();
        // These values are present only if the sender assigned the public fields after
        // construction; fields left unset arrive as null.
        customerName = in.readString();
        customerId = in.readString();
        category = in.readString();
        merchantName = in.readString();
        serviceCharge = in.readString();
        rewardPoints = in.readString();
        cashback = in.readString();
        policyType = in.readString();
        serviceName = in.readString();
        transactionId = in.readString();
        branch = in.readString();
        toastMessage = in.readString();
        headerTitle = in.readString();
        balance = in.readString();
        inputField = in.readString();
        imageUrl = in.readString();
    }

    /**
     * Android calls this to rebuild instances from a Parcel, for example when the model travels in
     * an Intent or a Bundle.
     */
    public static final Creator<GenericTransactionCompleteModel> CREATOR = new Creator<GenericTransactionCompleteModel>() {
        @Override
        public GenericTransactionCompleteModel createFromParcel(Parcel in) {
            return new GenericTransactionCompleteModel(in);
        }

        @Override
        public GenericTransactionCompleteModel[] newArray(int size) {
            return new GenericTransactionCompleteModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    // The review rows are not parcelled; they travel only with the instance itself.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not consulted; every field is written the same way in any context.
        dest.writeInt(imageRes);
        dest.writeInt(logoRes);
        dest.writeString(amount);
        dest.writeString(doneText);
        dest.writeString(description);
        dest.writeString(receiptText);
        dest.writeString(transactionType);
        dest.writeString(mobileNumber);
        // writeString accepts null and the reader gets null back, so unset fields need no special
        // handling.
        dest.writeString(remarks);
        dest.writeString(customerName);
        dest.writeString(customerId);
        dest.writeString(category);
        dest.writeString(merchantName);
        dest.writeString(serviceCharge);
        dest.writeString(rewardPoints);
        dest.writeString(cashback);
        dest.writeString(policyType);
        dest.writeString(serviceName);
        dest.writeString(transactionId);
        dest.writeString(branch);
        dest.writeString(toastMessage);
        dest.writeString(headerTitle);
        dest.writeString(balance);
        dest.writeString(inputField);
        dest.writeString(imageUrl);
    }
}
