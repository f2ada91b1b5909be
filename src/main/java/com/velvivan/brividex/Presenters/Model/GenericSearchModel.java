/*
 * Holds a searchable item: a key, value and module name set by the constructor, plus public fields
 * for logo, selection, extraField1, two long values, a jsonObject string and a groupStart flag.
 * Only key, value, moduleName, logo, extraField1 and isSelected are written to and read from a
 * Parcel. After unparcelling, the other fields hold their defaults of 0, null or false.
 */
package com.velvivan.brividex.Presenters.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class GenericSearchModel implements Parcelable {
  public String key;
  public String value;
  public String moduleName;
  public String logo;
  /**
   * Boxed so that null can mean not set, a state the parcel format keeps apart from false.
   */
  public Boolean isSelected;
  public String extraField1;
  public long currentDate;
  public long frequency;
  public String jsonObject;
  public boolean groupStart;

  public GenericSearchModel(String key, String value, String module) {
    this.key = key;
    this.value = value;
    this.moduleName = module;
  }

  public GenericSearchModel(Parcel in) {
    key = in.readString();
    value = in.readString();
    moduleName = in.readString();
    logo = in.readString();
    extraField1 = in.readString();
    // 2 marks a null value
    byte tmpIsSelected = in.readByte();
    isSelected = tmpIsSelected == 2 ? null : tmpIsSelected != 0;
  }

  public static final Creator<GenericSearchModel> CREATOR = new Creator<GenericSearchModel>() {
    @Override
    public GenericSearchModel createFromParcel(Parcel in) {
      return new GenericSearchModel(in);
    }

    @Override
    public GenericSearchModel[] newArray(int size) {
      return new GenericSearchModel[size];
    }
  };

  @Override
  public String toString() {
    return "GenericSearchModel{" +
        "key='" + key + '\'' +
        ", value='" + value + '\'' +
        ", moduleName='" + moduleName + '\'' +
        ", logo='" + logo + '\'' +
        ", isSelected=" + isSelected +
        ", extraField1='" + extraField1 + '\'' +
        ", currentDate=" + currentDate +
        ", frequency=" + frequency +
        ", jsonObject='" + jsonObject + '\'' +
        ", groupStart=" + groupStart +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(key);
    dest.writeString(value);
    dest.writeString(moduleName);
    dest.writeString(logo);
    dest.writeString(extraField1);
    // Writes 2 for null, 1 for true and 0 for false. The Parcel constructor reads any nonzero byte
    // other than 2 as true.
    dest.writeByte((byte) (isSelected == null ? 2 : isSelected ? 1 : 0));
  }
}
