/*
 * Wraps a reply made of a code, a description and a list of CountryDetails, which Gson fills from
 * the ResponseCode, ResponseDescription and ResponseData keys. The reply is passed between
 * components as a Parcelable, with the list written behind a presence byte. Each list element is
 * rebuilt through CountryDetails.CREATOR.
 */
package com.velvivan.brividex.OnBoarding.model.countryDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CountryDetailsResponse implements Parcelable {

  @Expose
  @SerializedName("ResponseCode")
  private String responseCode;

  @Expose
  @SerializedName("ResponseDescription")
  private String responseDescription;

  @Expose
  @SerializedName("ResponseData")
  private List<CountryDetails> responseData = null;

  public CountryDetailsResponse(Parcel in) {
    responseCode = in.readString();
    responseDescription = in.readString();
    // 0x01 means writeToParcel saw a non-null list; otherwise responseData stays null rather than
    // becoming an empty list.
    if (in.readByte() == 0x01) {
      responseData = new ArrayList<CountryDetails>();
      // Passing the CountryDetails class loader lets Parcel find that class's CREATOR when it
      // rebuilds each element.
      in.readList(responseData, CountryDetails.class.getClassLoader());
    } else {
      responseData = null;
    }
  }

  /**
   * Returns the field itself, which is null when the reply had no ResponseData.
   */
  public List<CountryDetails> getResponseData() {
    return responseData;
  }

  public String getResponseCode() {
    return responseCode;
  }

  public String getResponseDescription() {
    return responseDescription;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(responseCode);
    dest.writeString(responseDescription);
    if (responseData == null) {
      dest.writeByte((byte) (0x00));
    } else {
      dest.writeByte((byte) (0x01));
      dest.writeList(responseData);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<CountryDetailsResponse> CREATOR =
      new Creator<CountryDetailsResponse>() {
        @Override
        public CountryDetailsResponse createFromParcel(Parcel in) {
          return new CountryDetailsResponse(in);
        }

        @Override
        public CountryDetailsResponse[] newArray(int size) {
          return new CountryDetailsResponse[size];
        }
      };
}
