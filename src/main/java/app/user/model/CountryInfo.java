/*
 * Gson model for a country entry, mapping the JSON keys country_code, name and id onto private
 * strings. It has no getters, so its values can be read only through toString, which builds
 * labeled text through AppUtils helpers.
 */
package app.user.model;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

public class CountryInfo {
   @SerializedName("country_code")
   private String countryCode;
   @SerializedName("name")
   private String name;
   @SerializedName("id")
   private String id;

   @Override
   public String toString() {
      StringBuilder builder = AppUtils.newStringBuilder("CountryInfo{country_code = '");
      AppUtils.appendStringCharString(builder, this.countryCode, '\'', ",name = '");
      AppUtils.appendStringCharString(builder, this.name, '\'', ",id = '");
      return AppUtils.appendStringCharStringToString(builder, this.id, '\'', "}");
   }
}
