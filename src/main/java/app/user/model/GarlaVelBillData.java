/*
 * Gson-mapped holder for a UserInfo object and a UserSTBS list, read through plain getters;
 * toString prints both inside a ResponseData{...} wrapper.
 */
package app.user.model;

import app.util.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GarlaVelBillData {
   @SerializedName("UserInfo")
   private UserInfo userInfo;
   @SerializedName("UserSTBS")
   private List<UserSTBSItem> userSTBS;

   public UserInfo getUserInfo() {
      return this.userInfo;
   }

   public List<UserSTBSItem> getUserSTBS() {
      return this.userSTBS;
   }

   @Override
   public String toString() {
      StringBuilder builder = AppUtils.newStringBuilder("ResponseData{userInfo = '");
      // StringBuilder.append prints each field through its toString, so an unset field appears as
      // null.
      builder.append(this.userInfo);
      builder.append('\'');
      builder.append(",userSTBS = '");
      builder.append(this.userSTBS);
      builder.append('\'');
      builder.append("}");
      return builder.toString();
   }
}
