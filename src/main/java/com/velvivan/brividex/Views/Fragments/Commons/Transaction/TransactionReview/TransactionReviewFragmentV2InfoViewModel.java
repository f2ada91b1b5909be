/*
 * Carries the review screen's title, button label and rows through a Bundle as a Parcelable.
 * writeToParcel and the Parcel constructor must use the same order: title, buttonText, then the
 * list. The fragment reads the object back through CREATOR, which calls the Parcel constructor.
 */
package com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TransactionReviewFragmentV2InfoViewModel implements Parcelable {

    public String buttonText;
    public String title;
    public List<TransactionReviewInfoItemViewModel> items;

    public TransactionReviewFragmentV2InfoViewModel(String title, String buttonText, List<TransactionReviewInfoItemViewModel> items) {
        this.title = title;
        this.buttonText = buttonText;
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.title);
        parcel.writeString(this.buttonText);
        // writeList writes each row through the row's own writeToParcel; on the read side this
        // pairs with TransactionReviewInfoItemViewModel.CREATOR.
        parcel.writeList(this.items);
    }

    public TransactionReviewFragmentV2InfoViewModel(Parcel parcel){
        this.title = parcel.readString();
        this.buttonText = parcel.readString();

        // readList adds entries into an existing list, so an empty list is created first.
        this.items = new ArrayList<>();

        // The item class's loader lets the Parcel resolve the row class when it rebuilds each
        // entry.
        parcel.readList(this.items, TransactionReviewInfoItemViewModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<TransactionReviewFragmentV2InfoViewModel> CREATOR = new Parcelable.Creator<TransactionReviewFragmentV2InfoViewModel>() {
        public TransactionReviewFragmentV2InfoViewModel createFromParcel(Parcel in) {
            return new TransactionReviewFragmentV2InfoViewModel(in);
        }

        public TransactionReviewFragmentV2InfoViewModel[] newArray(int size) {
            return new TransactionReviewFragmentV2InfoViewModel[size];
        }

    };
}
