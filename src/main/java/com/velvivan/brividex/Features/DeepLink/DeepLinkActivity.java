/*
 * Receives an incoming link and decides where to send it. If a password is stored, a "userMenu"
 * value is saved and the device is online, Firebase Dynamic Links resolves the link, with success
 * and failure handlers bound to this activity. Otherwise the app opens the splash screen and this
 * activity finishes.
 */
package com.velvivan.brividex.Features.DeepLink;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.SplashScreenActivity;

import app.deeplink.handlers.DeepLinkSuccessListener;
import app.deeplink.handlers.NoInternetFailureListener;
import app.ui.listeners.BaseActivity;
import app.util.AppUtils;
import app.brividex.helpers.SecurePrefs;

public class DeepLinkActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activty_deeplink);

        Intent intent = getIntent();

        // This branch runs only when the password is non-null and non-empty and "userMenu" is
        // non-empty. Any missing value leads to the else branch.
        if (!(SecurePrefs.getInstance().getPassword() == null ||
                SecurePrefs.getInstance().getPassword().isEmpty() ||
                BRIVIDEXApplication.sharedPreferences.getString("userMenu", "").isEmpty())) {
            if (!AppUtils.isInternetConnected(this)) {
                AppUtils.showMessage(this, "It seems that you are not connected to internet.");
                // NEW_TASK with CLEAR_TASK drops the existing task so the splash screen starts
                // fresh. The incoming link is not kept.
                Intent myIntent = new Intent(this, SplashScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(myIntent);
                finish();
            } else {
                if (intent != null) {
                    ((BRIVIDEXApplication) getApplication()).uri = null;
                    Uri uri = getIntent().getData();
                    if (uri != null) {
                        // Obtain the dynamic links component from the default Firebase app
                        com.google.firebase.dynamiclinks.FirebaseDynamicLinks dynamicLinks = com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance();
                        // Passing the activity ties both listeners to its lifecycle, so they are
                        // removed when it stops.
                        dynamicLinks.getDynamicLink(uri)
                                .addOnSuccessListener(this, new DeepLinkSuccessListener(this))
                                .addOnFailureListener(this, new NoInternetFailureListener(this));
                    }
                }
            }
        } else {
            ((BRIVIDEXApplication) getApplication()).uri = intent.getData();
            Intent myIntent = new Intent(this, SplashScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            startActivity(myIntent);
            finish();
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
