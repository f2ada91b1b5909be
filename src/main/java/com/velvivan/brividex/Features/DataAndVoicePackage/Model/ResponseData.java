/*
 * Holds a package-list reply, parsed by Gson from the keys PackagesType and Packages, and carries
 * it as a Parcelable. Each list is written after a one-byte flag, 1 when present and 0 for null,
 * so the reader can tell a null list from an empty one.
 */
package com.velvivan.brividex.Features.DataAndVoicePackage.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseData  implements Parcelable {

	@SerializedName(value = "PackagesType")
	private List<String> packagesType;

	@SerializedName(value = "Packages")
	private List<PackagesItem> packages;

	/**
	 * Null when the JSON lacks Packages or when a null list was parceled.
	 */
	public List<PackagesItem> getPackages() {

		return packages;
	}

	@Override
	public String toString() {
		return "ResponseData{" +
				"packagesType = '" + packagesType + '\'' +
				",packages = '" + packages + '\'' +
				"}";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (this.packagesType == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(this.packagesType);
		}
		if (this.packages == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeList(this.packages);
		}
	}

	public ResponseData(Parcel in) {
		// Reads the flags and lists in the order they were written. PackagesItem's class loader
		// lets readList rebuild each item through its CREATOR.
		if (in.readByte() == 1) {
			this.packagesType = new ArrayList<String>();
			in.readList(this.packagesType, String.class.getClassLoader());
		} else {
			this.packagesType = null;
		}
		if (in.readByte() == 1) {
			this.packages = new ArrayList<PackagesItem>();
			in.readList(this.packages, PackagesItem.class.getClassLoader());
		} else {
			this.packages = null;
		}
	}

	public static final Creator<ResponseData> CREATOR = new Creator<ResponseData>() {
		@Override
		public ResponseData createFromParcel(Parcel source) {
			return new ResponseData(source);
		}

		@Override
		public ResponseData[] newArray(int size) {
			return new ResponseData[size];
		}
	};
}
