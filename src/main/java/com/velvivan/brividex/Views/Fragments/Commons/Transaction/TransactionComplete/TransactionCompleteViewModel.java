/*
 * Parcelable carrier of the values a completed-transaction screen shows, so they can be passed
 * through a Bundle. writeToParcel and the Parcel constructor must keep the same field order: six
 * strings, then the review list, then the icon id.
 */
package com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionComplete;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvivan.brividex.Views.Fragments.Commons.Transaction.TransactionReview.TransactionReviewInfoItemViewModel;

import java.util.List;

public class TransactionCompleteViewModel implements Parcelable {

	public String title;
	public String body;
	public String note;
	public String date;
	public String transactionId;
	public String reference;
	/**
	 * -1 means no icon; any other value is used by the screen as a drawable resource.
	 */
	public int iconResId;
	/**
	 * Left null by the field constructor; a non-empty list switches the screen to its list layout.
	 */
	public List<TransactionReviewInfoItemViewModel> reviewItems;

	public static final Creator<TransactionCompleteViewModel> CREATOR = new Creator<TransactionCompleteViewModel>() {
		@Override
		public TransactionCompleteViewModel createFromParcel(Parcel in) {
			return new TransactionCompleteViewModel(in);
		}

		@Override
		public TransactionCompleteViewModel[] newArray(int size) {
			return new TransactionCompleteViewModel[size];
		}
	};

	public TransactionCompleteViewModel(String title, String body, String note, String date,
	                                    String transactionId, String reference) {
		this.title = title;
		this.body = body;
		this.note = note;
		this.date = date;
		this.transactionId = transactionId;
		this.reference = reference;
		this.iconResId = -1;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(body);
		dest.writeString(note);
		dest.writeString(date);
		dest.writeString(transactionId);
		dest.writeString(reference);
		// A null list is written as a marker and read back as null by createTypedArrayList, so
		// null survives the round trip.
		dest.writeTypedList(reviewItems);
		dest.writeInt(iconResId);
	}

	/**
	 * Reads in exactly the order written; a new field must go at the same position in both methods
	 * or every later value is misread.
	 */
	public TransactionCompleteViewModel(Parcel in) {
		title = in.readString();
		body = in.readString();
		note = in.readString();
		date = in.readString();
		transactionId = in.readString();
		reference = in.readString();
		reviewItems = in.createTypedArrayList(TransactionReviewInfoItemViewModel.CREATOR);
		iconResId = in.readInt();
	}
}
