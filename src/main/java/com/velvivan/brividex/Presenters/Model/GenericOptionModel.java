/*
 * Holds a key, a value, two extra strings and an optional logo Uri in public fields, which are set
 * directly after the no-argument constructor. It passes them between components as a Parcelable.
 * The four strings go through writeString and the Uri through writeValue, and the Parcel
 * constructor reads them back in that same order.
 */
package com.velvivan.brividex.Presenters.Model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class GenericOptionModel implements Parcelable {
  public String key;
  public String value;
  public String extra;
  public String extra1;
  public Uri logo;

  public GenericOptionModel() {
  }

  public GenericOptionModel(Parcel in) {
    key = in.readString();
    value = in.readString();
    extra = in.readString();
    extra1 = in.readString();
    // readValue uses the type tag that writeValue stored, so a null logo comes back as null. The
    // Uri class loader is passed so that a Parcelable Uri can be rebuilt.
    logo = (Uri) in.readValue(Uri.class.getClassLoader());
  }

  public static final Creator<GenericOptionModel> CREATOR = new Creator<GenericOptionModel>() {
    @Override
    public GenericOptionModel createFromParcel(Parcel in) {
      return new GenericOptionModel(in);
    }

    @Override
    public GenericOptionModel[] newArray(int size) {
      return new GenericOptionModel[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(key);
    dest.writeString(value);
    dest.writeString(extra);
    dest.writeString(extra1);
    dest.writeValue(logo);
  }
}
