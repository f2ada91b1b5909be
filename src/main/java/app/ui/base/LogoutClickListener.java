/*
 * Dialog button handler that logs the stored user out. It builds an authorization value from the
 * saved mobile number and the securely stored password, puts the number and the OS name into a
 * JSON body, enqueues the logout call, and passes the reply to a LogoutResponseCallback for the
 * same profile fragment.
 */
package app.ui.base;

import android.content.DialogInterface;

import app.util.AppUtils;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Views.Fragments.ProfileFragmentV2;

import app.api.ApiCallback;
import app.brividex.helpers.SecurePrefs;

public final class LogoutClickListener implements DialogInterface.OnClickListener {
  public final ProfileFragmentV2 fragment;
  
  public LogoutClickListener(ProfileFragmentV2 fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ProfileFragmentV2 fragment = this.fragment;
    String token = SecurePrefs.getInstance().getPassword();
    // An empty string is used when no mobile number is saved.
    String mobileNumber = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
    // For example, number "0700" and token "t1" give "Basic 0700:t1".
    String authorization = "Basic " + mobileNumber + ":" + token;
    com.google.gson.JsonObject requestBody = new com.google.gson.JsonObject();
    AppUtils.putTwoParams(requestBody, mobileNumber, "Msisdn", "Android", "PhoneOs")
        .custAppLogout(authorization, requestBody)
        .enqueue(new ApiCallback<>(new LogoutResponseCallback(fragment)));
  }
}
