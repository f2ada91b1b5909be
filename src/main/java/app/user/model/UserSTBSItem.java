/*
 * Gson model for one entry of the UserSTBS list, holding five strings: stb_label, serial,
 * custom_label, id and web_user. Getters exist for the custom label, id and serial. The stb label
 * and web user can be read only through toString.
 */
package app.user.model;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

public class UserSTBSItem {
   @SerializedName("stb_label")
   private String stbLabel;
   @SerializedName("serial")
   private String serial;
   @SerializedName("custom_label")
   private String customLabel;
   @SerializedName("id")
   private String id;
   @SerializedName("web_user")
   private String webUser;

   public String getCustomLabel() {
      return this.customLabel;
   }

   public String getId() {
      return this.id;
   }

   public String getSerial() {
      return this.serial;
   }

   /**
    * Each AppUtils call passes one field value, a closing quote and the label of the following
    * field. The last call, whose result is returned, passes the closing brace instead of a label.
    */
   @Override
   public String toString() {
      StringBuilder builder = AppUtils.newStringBuilder("UserSTBSItem{stb_label = '");
      AppUtils.appendStringCharString(builder, this.stbLabel, '\'', ",serial = '");
      AppUtils.appendStringCharString(builder, this.serial, '\'', ",custom_label = '");
      AppUtils.appendStringCharString(builder, this.customLabel, '\'', ",id = '");
      AppUtils.appendStringCharString(builder, this.id, '\'', ",web_user = '");
      return AppUtils.appendStringCharStringToString(builder, this.webUser, '\'', "}");
   }
}
