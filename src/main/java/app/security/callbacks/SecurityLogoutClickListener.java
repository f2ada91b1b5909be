/*
 * Dialog button listener that logs the customer out. It reads the stored password and mobile
 * number and builds an authorization value from them. It then enqueues the logout request, whose
 * outcome LogoutResponseCallback reports on the fragment.
 */
package app.security.callbacks;

import android.content.DialogInterface;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.Views.Fragments.Security.SecurityFragment;

import app.brividex.helpers.SecurePrefs;
import app.util.AppUtils;
import app.api.ApiCallback;

import com.google.gson.JsonObject;

public final class SecurityLogoutClickListener implements DialogInterface.OnClickListener {

    public final SecurityFragment fragment;

    public SecurityLogoutClickListener(SecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SecurityFragment fragment1 = fragment;
        fragment1.getClass();
        String loginPin1 = SecurePrefs.getInstance().getPassword();
        String idMobile = BRIVIDEXApplication.sharedPreferences.getString("user_mobile_number", "");
        // The value joins the mobile number and password around a colon after a "Basic " prefix.
        // Any further assembly happens inside AppUtils.concat.
        String authorization = AppUtils.concat(idMobile, ":", loginPin1, AppUtils.newStringBuilder("Basic "));
        JsonObject params = new JsonObject();
        // Fills params with the mobile number and "Android" under the keys "Msisdn" and "PhoneOs".
        // It returns the object whose custAppLogout builds the call.
        AppUtils.putTwoParams(params, idMobile, "Msisdn", "Android", "PhoneOs")
                .custAppLogout(authorization, params)
                .enqueue(new ApiCallback<>(new LogoutResponseCallback(fragment1)));
    }
}
