/*
 * Holds a minimum and a maximum prefix, both kept as strings, that Gson reads from
 * Min_Prefix_Range and Max_Prefix_Range. It is parcelled as an element of the prefix list in
 * CountryDetails.
 */
package com.velvivan.brividex.OnBoarding.model.countryDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrefixRange implements Parcelable {

  @Expose
  @SerializedName("Min_Prefix_Range")
  private String minPrefixRange;

  @Expose
  @SerializedName("Max_Prefix_Range")
  private String maxPrefixRange;

  /**
   * Reads min then max, the same order writeToParcel writes them; swapping either side would swap
   * the two values.
   */
  public PrefixRange(Parcel in) {
    minPrefixRange = in.readString();
    maxPrefixRange = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(minPrefixRange);
    dest.writeString(maxPrefixRange);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<PrefixRange> CREATOR = new Creator<PrefixRange>() {
    @Override
    public PrefixRange createFromParcel(Parcel in) {
      return new PrefixRange(in);
    }

    @Override
    public PrefixRange[] newArray(int size) {
      return new PrefixRange[size];
    }
  };
}
