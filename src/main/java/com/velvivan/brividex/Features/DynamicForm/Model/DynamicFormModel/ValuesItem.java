/*
 * Represents one selectable option of a form field, holding an amount, a submitted value and
 * display text, all as strings mapped from JSON by Gson. It is parcelled as three strings whose
 * order must match between the Parcel constructor and writeToParcel.
 */
package com.velvivan.brividex.Features.DynamicForm.Model.DynamicFormModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ValuesItem implements Parcelable{

	@SerializedName("Amount")
	private String amount;

	@SerializedName("Value")
	private String value;

	@SerializedName("Text")
	private String text;

	/**
	 * Reads amount, value and text, the same order writeToParcel writes them, so adding a field
	 * means adding it at the same position in both.
	 */
	public ValuesItem(Parcel in) {
		amount = in.readString();
		value = in.readString();
		text = in.readString();
	}

	public static final Creator<ValuesItem> CREATOR = new Creator<ValuesItem>() {

		@Override
		public ValuesItem createFromParcel(Parcel in) {
			return new ValuesItem(in);
		}

		@Override
		public ValuesItem[] newArray(int size) {
			return new ValuesItem[size];
		}
	};

	public String getAmount() {
		return amount;
	}

	public String getText() {
		return text;
	}

	public String getValue() {
		return value;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(amount);
		dest.writeString(value);
		dest.writeString(text);
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
