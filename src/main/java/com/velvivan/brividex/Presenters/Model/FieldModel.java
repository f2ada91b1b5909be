/*
 * Carries one key/value string pair, mapped by Gson to the Key and Value JSON names. It can be
 * built directly or rebuilt from a Parcel through CREATOR. Both strings are written and read in
 * key-then-value order, and either may be null because Parcel strings allow null.
 */
package com.velvivan.brividex.Presenters.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FieldModel implements Parcelable {
  @SerializedName("Key")
  private String key;

  @SerializedName("Value")
  private String value;

  public FieldModel(String key, String value) {
    this.key = key;
    this.value = value;
  }

  public FieldModel(Parcel in) {
    key = in.readString();
    value = in.readString();
  }

  public static final Creator<FieldModel> CREATOR = new Creator<FieldModel>() {
    @Override
    public FieldModel createFromParcel(Parcel in) {
      return new FieldModel(in);
    }

    @Override
    public FieldModel[] newArray(int size) {
      return new FieldModel[size];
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
  }

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }

  /**
   * Formats as FieldModel{key='k', value='v'}, and a null field prints as the word null.
   */
  @Override
  public String toString() {
    return "FieldModel{" +
        "key='" + key + '\'' +
        ", value='" + value + '\'' +
        '}';
  }
}
