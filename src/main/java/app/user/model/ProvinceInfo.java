/*
 * Gson model for a province with name and id strings. With no getters, the values show up only in
 * toString, built through the same AppUtils helpers as CountryInfo.
 */
package app.user.model;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

public class ProvinceInfo {
   @SerializedName("name")
   private String name;
   @SerializedName("id")
   private String id;

   @Override
   public String toString() {
      StringBuilder builder = AppUtils.newStringBuilder("ProvinceInfo{name = '");
      AppUtils.appendStringCharString(builder, this.name, '\'', ",id = '");
      return AppUtils.appendStringCharStringToString(builder, this.id, '\'', "}");
   }
}
