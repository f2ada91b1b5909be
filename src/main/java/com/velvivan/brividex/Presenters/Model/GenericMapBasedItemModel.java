/*
 * Describes one list item: a name and several descriptive strings, an optional Long Msisdn, string
 * coordinates, a favourite flag, extra text and a type. Gson fills it from JSON, and it moves
 * between components as a Parcelable. copyWithTitleCase returns a new instance whose name is
 * re-cased word by word, with every other field passed through unchanged. Parcelling writes the
 * fields in a fixed order, with marker bytes for the nullable Long and the boolean, and the Parcel
 * constructor mirrors that order exactly.
 */
package com.velvivan.brividex.Presenters.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;

public class GenericMapBasedItemModel implements Parcelable {
  @Expose
  @SerializedName("Name")
  private String name;
  @Expose
  @SerializedName("NameExtra")
  private String nameExtra;
  @Expose
  @SerializedName("Rating")
  private String rating;
  @Expose
  @SerializedName("Review")
  private String review;
  @Expose
  @SerializedName("Distance")
  private String distance;
  @Expose
  @SerializedName("PromoText")
  private String promoText;
  @Expose
  @SerializedName("ImageUrl")
  private String imageUrl;
  @Expose
  @SerializedName("AccCode")
  private String accCode;
  /**
   * Gson fills this from either the Msisdn key or the MobileNumber key. Being a boxed Long, it
   * stays null when both keys are absent.
   */
  @Expose
  @SerializedName(value = "Msisdn", alternate = "MobileNumber")
  private Long msisdn;
  @Expose
  @SerializedName("Latitude")
  private String latitude;
  @Expose
  @SerializedName("Longitude")
  private String longitude;
  @Expose
  @SerializedName("IsFavourite")
  private boolean isFavourite;
  @Expose
  @SerializedName("Extra")
  private String extra;
  @Expose
  @SerializedName("Type")
  private String type;

  /**
   * Not written to the parcel and not passed by any constructor, so an unparcelled object or a
   * copy always starts with this set to false.
   */
  public boolean selected = false;

  public GenericMapBasedItemModel(String name,
                                  String nameExtra,
                                  String rating,
                                  String review,
                                  String distance,
                                  String promoText,
                                  String imageUrl,
                                  String accCode,
                                  Long msisdn,
                                  String latitude,
                                  String longitude,
                                  boolean isFavourite,
                                  String extra,
                                  String type) {
    this.name = name;
    this.nameExtra = nameExtra;
    this.rating = rating;
    this.review = review;
    this.distance = distance;
    this.promoText = promoText;
    this.imageUrl = imageUrl;
    this.accCode = accCode;
    this.msisdn = msisdn;
    this.latitude = latitude;
    this.longitude = longitude;
    this.isFavourite = isFavourite;
    this.type = type;
    this.extra = extra;
  }

  /**
   * Mirrors writeToParcel field for field. The msisdn value is preceded by a byte that is 0 for
   * null, and in that case no long is read.
   */
  public GenericMapBasedItemModel(Parcel in) {
    name = in.readString();
    nameExtra = in.readString();
    rating = in.readString();
    review = in.readString();
    distance = in.readString();
    promoText = in.readString();
    imageUrl = in.readString();
    accCode = in.readString();
    if (in.readByte() == 0) {
      msisdn = null;
    } else {
      msisdn = in.readLong();
    }
    latitude = in.readString();
    longitude = in.readString();
    // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
    isFavourite = in.readByte() != 0;
    extra = in.readString();
    type = in.readString();
  }

  public static final Creator<GenericMapBasedItemModel> CREATOR =
      new Creator<GenericMapBasedItemModel>() {
        @Override
        public GenericMapBasedItemModel createFromParcel(Parcel in) {
          return new GenericMapBasedItemModel(in);
        }

        @Override
        public GenericMapBasedItemModel[] newArray(int size) {
          return new GenericMapBasedItemModel[size];
        }
      };

  /**
   * Builds a copy whose name is lower-cased and then title-cased after each space. For example,
   * "nEW  yORK" becomes "new  york" and then "New  York", with both spaces kept. Only the space
   * character counts as a word break, so a tab or hyphen does not start a new word.
   */
  public GenericMapBasedItemModel copyWithTitleCase() {
    String titleCase = name;
    // A null name throws NullPointerException here; an empty name skips re-casing and is copied
    // unchanged.
    if (!titleCase.isEmpty()) {
      titleCase = titleCase.toLowerCase();
      if (!titleCase.isEmpty()) {
        // Upper-case the first letter of every space-separated word
        HashSet<Integer> delimiters = new HashSet<>();
        delimiters.add(Character.codePointAt(new char[]{' '}, 0));
        int length = titleCase.length();
        // Sized by char count, which is never less than the number of code points, so count cannot
        // run past the array.
        int[] codePoints = new int[length];
        int index = 0;
        int count = 0;
        // True at the start and again after each space, so only the first letter of each word is
        // title-cased.
        boolean capitalizeNext = true;
        while (index < length) {
          int codePoint = titleCase.codePointAt(index);
          if (delimiters.contains(codePoint)) {
            codePoints[count++] = codePoint;
            index += Character.charCount(codePoint);
            capitalizeNext = true;
          } else if (capitalizeNext) {
            // toTitleCase rather than toUpperCase covers characters whose title form differs from
            // their upper-case form.
            int titleCodePoint = Character.toTitleCase(codePoint);
            codePoints[count++] = titleCodePoint;
            index += Character.charCount(titleCodePoint);
            capitalizeNext = false;
          } else {
            codePoints[count++] = codePoint;
            index += Character.charCount(codePoint);
          }
        }
        // Only the first count entries hold code points; the rest of the array is ignored.
        titleCase = new String(codePoints, 0, count);
      }
    }
    // All other fields, including msisdn and isFavourite, carry over unchanged.
    return new GenericMapBasedItemModel(titleCase,
        nameExtra,
        rating,
        review,
        distance,
        promoText,
        imageUrl,
        accCode,
        msisdn,
        latitude,
        longitude,
        isFavourite,
        extra,
        type);
  }

  public String getAccCode() {
    return accCode;
  }

  public String getDistance() {
    return distance;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getLatitude() {
    return latitude;
  }

  public String getLongitude() {
    return longitude;
  }

  public Long getMsisdn() {
    return msisdn;
  }

  public String getName() {
    return name;
  }

  public String getNameExtra() {
    return nameExtra;
  }

  public String getPromoText() {
    return promoText;
  }

  public String getType() {
    return type;
  }

  public boolean isFavourite() {
    return isFavourite;
  }

  @Override
  public String toString() {
    return "GenericMapBasedItemModel{" +
        "name='" + name + '\'' +
        ", nameExtra='" + nameExtra + '\'' +
        ", rating='" + rating + '\'' +
        ", review='" + review + '\'' +
        ", distance='" + distance + '\'' +
        ", promoText='" + promoText + '\'' +
        ", imgUrl='" + imageUrl + '\'' +
        ", accCode='" + accCode + '\'' +
        ", msisdn=" + msisdn +
        ", latitude='" + latitude + '\'' +
        ", longitude='" + longitude + '\'' +
        ", isFavourite=" + isFavourite +
        ", extra='" + extra + '\'' +
        '}';
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeString(nameExtra);
    dest.writeString(rating);
    dest.writeString(review);
    dest.writeString(distance);
    dest.writeString(promoText);
    dest.writeString(imageUrl);
    dest.writeString(accCode);
    // The marker byte tells a null msisdn apart from a real value, because writeLong cannot take
    // null.
    if (msisdn == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeLong(msisdn);
    }
    dest.writeString(latitude);
    dest.writeString(longitude);
    dest.writeByte((byte) (isFavourite ? 1 : 0));
    dest.writeString(extra);
    dest.writeString(type);
  }
}
