/*
 * Gson model for an account, holding nested Details plus id, email and username strings; only
 * details and username have getters.
 */
package app.user.model;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

public class UserInfo {
   @SerializedName("details")
   private Details details;
   @SerializedName("id")
   private String id;
   @SerializedName("email")
   private String email;
   @SerializedName("username")
   private String username;

   public Details getDetails() {
      return this.details;
   }

   public String getUsername() {
      return this.username;
   }

   /**
    * The Details object is appended directly, so its full toString, or the text null, is embedded
    * between quotes. The three strings then go through the AppUtils helpers, each call passing the
    * value, a quote and the next label.
    */
   @Override
   public String toString() {
      StringBuilder builder = AppUtils.newStringBuilder("UserInfo{details = '");
      builder.append(this.details);
      builder.append('\'');
      builder.append(",id = '");
      AppUtils.appendStringCharString(builder, this.id, '\'', ",email = '");
      AppUtils.appendStringCharString(builder, this.email, '\'', ",username = '");
      return AppUtils.appendStringCharStringToString(builder, this.username, '\'', "}");
   }
}
