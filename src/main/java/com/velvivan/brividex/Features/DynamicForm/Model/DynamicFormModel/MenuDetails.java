/*
 * Holds a menu entry's text, icon and codes, filled from JSON by Gson and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel handle the same seven
 * fields in the same order. Only some fields have getters; msg and code do not.
 */
package com.velvivan.brividex.Features.DynamicForm.Model.DynamicFormModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MenuDetails implements Parcelable{
	
	@SerializedName("Msg")
	private String msg;
	
	@SerializedName("MerchantCode")
	private String merchantCode;
	
	@SerializedName("Title")
	private String title;
	
	@SerializedName("Product")
	private String product;

	@SerializedName("Icon")
	private String icon;

	@SerializedName("Code")
	private int code;

	@SerializedName("SubTitle")
	private String subTitle;

	/**
	 * Reads in the exact order writeToParcel writes. The code is the only int and sits between
	 * icon and subTitle.
	 */
	public MenuDetails(Parcel in) {
		msg = in.readString();
		merchantCode = in.readString();
		title = in.readString();
		product = in.readString();
		icon = in.readString();
		code = in.readInt();
		subTitle = in.readString();
	}


	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Keep this sequence identical to the constructor's reads, or later fields will be
		// misread.
		parcel.writeString(msg);
		parcel.writeString(merchantCode);
		parcel.writeString(title);
		parcel.writeString(product);
		parcel.writeString(icon);
		parcel.writeInt(code);
		parcel.writeString(subTitle);
	}

	@Override
	public int describeContents() {
		// Zero means no file descriptors are carried.
		return 0;
	}

	/**
	 * Android calls this to recreate instances and arrays when unparcelling.
	 */
	public static final Creator<MenuDetails> CREATOR = new Creator<MenuDetails>() {

		@Override
		public MenuDetails createFromParcel(Parcel in) {
			return new MenuDetails(in);
		}

		@Override
		public MenuDetails[] newArray(int size) {
			return new MenuDetails[size];
		}
	};

	public String getIcon() {
		return icon;
	}

	public String getMerchantCode() {
		return merchantCode;
	}

	public String getProduct() {
		return product;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getTitle() {
		return title;
	}

}
