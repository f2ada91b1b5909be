/*
 * Groups the consumer record with the list of due periods shown on the bill screen, and carries
 * both through a Parcel. The list is written behind a one-byte flag so that a null list comes back
 * null. A present list, even an empty one, comes back as a list.
 */
package com.velvivan.brividex.Features.water.nepalMimevelSanstha.model.billDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NepalMimevelBillDetails implements Parcelable {

    @SerializedName("consumerDetailField")
    @Expose
    private ConsumerDetailField consumerDetail;
    @SerializedName("duePaymentField")
    @Expose
    private List<DuePaymentField> duePayments = null;

    public static final Creator<NepalMimevelBillDetails> CREATOR = new Creator<NepalMimevelBillDetails>() {
        @Override
        public NepalMimevelBillDetails createFromParcel(Parcel in) {
            return new NepalMimevelBillDetails(in);
        }

        @Override
        public NepalMimevelBillDetails[] newArray(int size) {
            return new NepalMimevelBillDetails[size];
        }
    };

    public NepalMimevelBillDetails(Parcel in) {
        // readValue returns null if null was written, and otherwise rebuilds the record through
        // the ConsumerDetailField class loader.
        consumerDetail = (ConsumerDetailField) in.readValue(ConsumerDetailField.class.getClassLoader());
        // Flag 0x01 means a list follows. Any other byte leaves duePayments null, matching the
        // 0x00 written for a null list.
        if (in.readByte() == 0x01) {
            duePayments = new ArrayList<DuePaymentField>();
            in.readList(duePayments, DuePaymentField.class.getClassLoader());
        } else {
            duePayments = null;
        }
    }

    public ConsumerDetailField getConsumerDetail() {
        return consumerDetail;
    }

    public List<DuePaymentField> getDuePayments() {
        return duePayments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(consumerDetail);
        if (duePayments == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList stores each element with its type, which readList in the constructor
            // resolves through the DuePaymentField class loader.
            dest.writeList(duePayments);
        }
    }
}
