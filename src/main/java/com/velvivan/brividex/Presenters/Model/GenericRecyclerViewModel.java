/*
 * Holds one entry's display strings and four feature flags in public fields, orders entries by
 * their view text ignoring case, and travels between components as a Parcelable. The five-argument
 * constructor fills only view, value, extra, extra1 and extra2, leaving extra3 null and the flags
 * false until they are assigned. writeToParcel and the Parcel constructor cover all ten fields in
 * one shared order, storing each flag as a 1 or 0 byte.
 */
package com.velvivan.brividex.Presenters.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class GenericRecyclerViewModel implements Comparable, Parcelable {
  public String view;
  public String value;
  public String extra;
  public String extra1;
  public String extra2;
  public String extra3;
  public boolean otpEnabled;
  public boolean directLinkEnabled;
  public boolean fundTransferEnabled;
  public boolean balanceEnquiryEnabled;

  public GenericRecyclerViewModel() {
  }

  public GenericRecyclerViewModel(String view,
                                  String value,
                                  String extra,
                                  String extra1,
                                  String extra2) {
    this.view = view;
    this.value = value;
    this.extra = extra;
    this.extra1 = extra1;
    this.extra2 = extra2;
  }

  public GenericRecyclerViewModel(Parcel in) {
    view = in.readString();
    value = in.readString();
    extra = in.readString();
    extra1 = in.readString();
    extra2 = in.readString();
    extra3 = in.readString();
    // The four flag bytes follow the six strings in writeToParcel's order, and any nonzero byte
    // reads as true.
    otpEnabled = in.readByte() != 0;
    directLinkEnabled = in.readByte() != 0;
    fundTransferEnabled = in.readByte() != 0;
    balanceEnquiryEnabled = in.readByte() != 0;
  }

  public static final Creator<GenericRecyclerViewModel> CREATOR =
      new Creator<GenericRecyclerViewModel>() {
        @Override
        public GenericRecyclerViewModel createFromParcel(Parcel in) {
          return new GenericRecyclerViewModel(in);
        }

        @Override
        public GenericRecyclerViewModel[] newArray(int size) {
          return new GenericRecyclerViewModel[size];
        }
      };

  /**
   * Compares the upper-cased view strings, so "apple" sorts before "Banana" because "APPLE" is
   * less than "BANANA". It throws ClassCastException for an object of another type and
   * NullPointerException when either view is null.
   */
  @SuppressWarnings("unchecked")
  @Override
  public int compareTo(Object another) {
    GenericRecyclerViewModel genericRecyclerViewModel = (GenericRecyclerViewModel) another;
    String anotherName = genericRecyclerViewModel.view.toUpperCase();
    String thisName = view.toUpperCase();
    return thisName.compareTo(anotherName);
  }

  @Override
  public String toString() {
    return "GenericRecyclerViewModel{" +
        "view='" + view + '\'' +
        ", value='" + value + '\'' +
        ", extra='" + extra + '\'' +
        ", extra1='" + extra1 + '\'' +
        ", extra2='" + extra2 + '\'' +
        ", extra3='" + extra3 + '\'' +
        ", OTPEnabled=" + otpEnabled +
        ", directLinkEnabled=" + directLinkEnabled +
        ", fundTransferEnabled=" + fundTransferEnabled +
        ", balanceEnquiryEnabled=" + balanceEnquiryEnabled +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(view);
    dest.writeString(value);
    dest.writeString(extra);
    dest.writeString(extra1);
    dest.writeString(extra2);
    dest.writeString(extra3);
    dest.writeByte((byte) (otpEnabled ? 1 : 0));
    dest.writeByte((byte) (directLinkEnabled ? 1 : 0));
    dest.writeByte((byte) (fundTransferEnabled ? 1 : 0));
    dest.writeByte((byte) (balanceEnquiryEnabled ? 1 : 0));
  }
}
