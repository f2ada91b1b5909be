/*
 * Holds one country entry that Gson fills from JSON using the keys in the @SerializedName
 * annotations, and passes it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must walk the fields in the same order. Each uses a marker byte so that a
 * null prefix list or a null Boolean comes back as null rather than as an empty list or false.
 * CREATOR is what Parcel calls to rebuild instances, including the elements of
 * CountryDetailsResponse's list.
 */
package com.velvivan.brividex.OnBoarding.model.countryDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CountryDetails implements Parcelable {

  @Expose
  @SerializedName("CountryCode")
  private String countryCode;

  @Expose
  @SerializedName("CountryName")
  private String countryName;

  @Expose
  @SerializedName("MinimumMsisdnLength")
  private String minimumMsisdnLength;

  @Expose
  @SerializedName("MaximumMsisdnLength")
  private String maximumMsisdnLength;

  /**
   * Null when the JSON has no PrefixRange array; the parcel format keeps that null distinct from
   * an empty list.
   */
  @Expose
  @SerializedName("PrefixRange")
  private List<PrefixRange> prefixRanges = null;

  @Expose
  @SerializedName("CountryISOCode")
  private String countryIsoCode;

  @Expose
  @SerializedName("FlagIconUrl")
  private String flagIconUrl;

  @Expose
  @SerializedName("IsCurrentLocation")
  private Boolean currentLocation;

  /**
   * Reads in exactly the order writeToParcel wrote: six strings with the ISO code second, then the
   * list flag and list, then the Boolean byte. Reordering either side shifts every later field.
   */
  public CountryDetails(Parcel in) {
    countryCode = in.readString();
    countryIsoCode = in.readString();
    countryName = in.readString();
    minimumMsisdnLength = in.readString();
    maximumMsisdnLength = in.readString();
    flagIconUrl = in.readString();
    // Flag byte 0x01 means a list follows; 0x00 restores null without reading any list data.
    if (in.readByte() == 0x01) {
      prefixRanges = new ArrayList<>();
      in.readList(prefixRanges, PrefixRange.class.getClassLoader());
    } else {
      prefixRanges = null;
    }
    // 0x02 marks a null value
    byte IsCurrentLocationVal = in.readByte();
    // Three-way decode: 0x00 gives false and any other byte gives true, so the 0x01 written for
    // true reads back as true.
    currentLocation = IsCurrentLocationVal == 0x02 ? null : IsCurrentLocationVal != 0x00;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getCountryName() {
    return countryName;
  }

  public Boolean getCurrentLocation() {
    return currentLocation;
  }

  public String getFlagIconUrl() {
    return flagIconUrl;
  }

  public String getMaximumMsisdnLength() {
    return maximumMsisdnLength;
  }

  public String getMinimumMsisdnLength() {
    return minimumMsisdnLength;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(countryCode);
    dest.writeString(countryIsoCode);
    dest.writeString(countryName);
    dest.writeString(minimumMsisdnLength);
    dest.writeString(maximumMsisdnLength);
    dest.writeString(flagIconUrl);
    if (prefixRanges == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeList(prefixRanges);
    }
    if (currentLocation == null) {
      dest.writeByte((byte) (0x02));
    } else {
      // A null Boolean cannot be unboxed, which is why the null check above writes its marker
      // first.
      dest.writeByte((byte) (currentLocation ? 0x01 : 0x00));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<CountryDetails> CREATOR = new Creator<CountryDetails>() {
    @Override
    public CountryDetails createFromParcel(Parcel in) {
      return new CountryDetails(in);
    }

    @Override
    public CountryDetails[] newArray(int size) {
      return new CountryDetails[size];
    }
  };
}
