/*
 * Carries a finished transaction's display data to the success and receipt screens. It is built
 * from the five- or seven-argument constructor, or rebuilt from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor handle all nine fields in the same order. A copy
 * therefore keeps sourceName and receiverName, even though no constructor sets them.
 */
package com.velvivan.brividex.Presenters.Model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the transaction success and receipt screens show: the service, its image (a resource id,
 * or -1 to load imageUrl instead), the transaction id and amount, and for withdrawals and
 * add-money a description.
 */
public class TransactionSuccessModel implements Parcelable {
    public String serviceName;
    public String imageUrl;
    public int imageResId;
    public String transactionId;
    public String amount;
    public String description;
    public boolean showCollectCashInfo;
    public String sourceName;
    public String receiverName;

    /**
     * description, sourceName and receiverName stay null and showCollectCashInfo false unless
     * assigned later.
     */
    public TransactionSuccessModel(String serviceName, String imageUrl, int imageResId, String transactionId, String amount) {
        this.serviceName = serviceName;
        this.imageUrl = imageUrl;
        this.imageResId = imageResId;
        this.transactionId = transactionId;
        this.amount = amount;
    }

    /**
     * Delegates to the five-argument constructor, then adds the description and the flag;
     * sourceName and receiverName are left for the caller to assign.
     */
    public TransactionSuccessModel(String serviceName, String imageUrl, int imageResId, String transactionId, String amount,
                                   String description, boolean showCollectCashInfo) {
        this(serviceName, imageUrl, imageResId, transactionId, amount);
        this.description = description;
        this.showCollectCashInfo = showCollectCashInfo;
    }

    /**
     * Reads in the exact order writeToParcel writes; a mismatch would shift every following value
     * into the wrong field.
     */
    public TransactionSuccessModel(Parcel in) {
        serviceName = in.readString();
        imageUrl = in.readString();
        imageResId = in.readInt();
        transactionId = in.readString();
        amount = in.readString();
        description = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, matching the write in
        // writeToParcel.
        showCollectCashInfo = in.readByte() != 0;
        sourceName = in.readString();
        receiverName = in.readString();
    }

    public static final Creator<TransactionSuccessModel> CREATOR = new Creator<TransactionSuccessModel>() {
        @Override
        public TransactionSuccessModel createFromParcel(Parcel in) {
            return new TransactionSuccessModel(in);
        }

        @Override
        public TransactionSuccessModel[] newArray(int size) {
            return new TransactionSuccessModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceName);
        dest.writeString(imageUrl);
        dest.writeInt(imageResId);
        dest.writeString(transactionId);
        dest.writeString(amount);
        dest.writeString(description);
        dest.writeByte((byte) (showCollectCashInfo ? 1 : 0));
        dest.writeString(sourceName);
        dest.writeString(receiverName);
    }
}
