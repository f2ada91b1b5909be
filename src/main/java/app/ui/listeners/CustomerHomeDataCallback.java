/*
 * Refreshes the customer home screen from the server. The progress bar is hidden on every outcome.
 * Only a successful HTTP status whose JSON body has ResponseCode 100 replaces the activity's
 * customerProfile, saves the server data into it and loads the profile image. Any other status, a
 * different code or a failed call changes nothing else on the screen.
 */
package app.ui.listeners;

import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.status.CustomerProfile;

public class CustomerHomeDataCallback implements retrofit2.Callback<okhttp3.ResponseBody> {

    public final CustomerHomeScreenActivity activity;

    public CustomerHomeDataCallback(CustomerHomeScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(retrofit2.Call<okhttp3.ResponseBody> call, retrofit2.Response<okhttp3.ResponseBody> response) {
        // Hidden first so it goes away whatever follows, including a body that fails to parse.
        activity.showProgressBar(false, null);
        if (response.isSuccessful()) {
            try {
                JSONObject result = new JSONObject(response.body().string());
                if (result.getInt("ResponseCode") == 100) {
                    CustomerProfile previousProfile = activity.customerProfile;
                    try {
                        // A fresh CustomerProfile replaces the old one before populateData. If
                        // parsing fails partway, the previous profile is restored and the views are
                        // not updated.
                        activity.customerProfile = new CustomerProfile();
                        activity.saveServerProfile(result);
                        activity.loadProfileImage();
                    } catch (JSONException e) {
                        activity.customerProfile = previousProfile;
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // Errors outside the inner catch are only printed, such as failing to read the
                // body or a missing ResponseCode key.
                e.printStackTrace();
            }

        } else {
            int errorStatus = response.code();
        }
    }


    @Override
    public void onFailure(retrofit2.Call<okhttp3.ResponseBody> call, Throwable t) {
        activity.showProgressBar(false, null);
    }
}
