/*
 * Gson model for a user's personal and address details. Snake_case JSON keys such as user_id and
 * district_info are mapped onto camelCase fields, plus nested CountryInfo and ProvinceInfo
 * objects. Only the three name parts and the address have getters; the other fields appear only in
 * toString.
 */
package app.user.model;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

public class Details {
   @SerializedName("fname")
   private String fname;
   @SerializedName("country")
   private String country;
   @SerializedName("lname")
   private String lname;
   @SerializedName("address")
   private String address;
   @SerializedName("province")
   private String province;
   @SerializedName("user_id")
   private String userId;
   @SerializedName("city")
   private String city;
   @SerializedName("district_info")
   private String districtInfo;
   @SerializedName("district")
   private String district;
   @SerializedName("mname")
   private String mname;
   /**
    * Parsed from the country_info JSON object, and left null by Gson when that key is absent.
    */
   @SerializedName("country_info")
   private CountryInfo countryInfo;
   @SerializedName("province_info")
   private ProvinceInfo provinceInfo;

   public String getAddress() {
      return this.address;
   }

   public String getFname() {
      return this.fname;
   }

   public String getLname() {
      return this.lname;
   }

   public String getMname() {
      return this.mname;
   }

   /**
    * Each AppUtils call passes one string field, a closing quote and the next label. The two
    * nested objects are appended with StringBuilder.append(Object), which writes their own
    * toString, or the text null when they are absent, still wrapped in quotes.
    */
   @Override
   public String toString() {
      StringBuilder builder = AppUtils.newStringBuilder("Details{fname = '");
      AppUtils.appendStringCharString(builder, this.fname, '\'', ",country = '");
      AppUtils.appendStringCharString(builder, this.country, '\'', ",lname = '");
      AppUtils.appendStringCharString(builder, this.lname, '\'', ",address = '");
      AppUtils.appendStringCharString(builder, this.address, '\'', ",province = '");
      AppUtils.appendStringCharString(builder, this.province, '\'', ",user_id = '");
      AppUtils.appendStringCharString(builder, this.userId, '\'', ",city = '");
      AppUtils.appendStringCharString(builder, this.city, '\'', ",district_info = '");
      AppUtils.appendStringCharString(builder, this.districtInfo, '\'', ",district = '");
      AppUtils.appendStringCharString(builder, this.district, '\'', ",mname = '");
      AppUtils.appendStringCharString(builder, this.mname, '\'', ",country_info = '");
      builder.append(this.countryInfo);
      builder.append('\'');
      builder.append(",province_info = '");
      builder.append(this.provinceInfo);
      builder.append('\'');
      builder.append("}");
      return builder.toString();
   }
}
