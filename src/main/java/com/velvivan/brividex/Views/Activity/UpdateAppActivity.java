/*
 * Builds the screen from the installed package info plus the "versionCode" and "criticalUpdate"
 * shared-preference entries; nothing is fetched here. The two buttons are wired once in onCreate.
 */
package com.velvivan.brividex.Views.Activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.IMERedButton;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NumitoBoldTextView;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import app.ui.listeners.BaseActivity;
import app.wallet.core.ui.home.UpdateAppClickListener;

/**
 * Asks the user to update when the server names a newer version ("versionCode"), showing the installed version and
 * the new one. "Update now" opens the store page; "Not now" goes on to the home screen unless the update is marked
 * critical.
 */
public class UpdateAppActivity extends BaseActivity {

    @BindView(R.id.updateApp)
    public IMERedButton updateApp;
    @BindView(R.id.notNow)
    public NunitoRegularTextView notNow;
    @BindView(R.id.currentVersion)
    public NumitoBoldTextView currentVersion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_app);
        ButterKnife.bind(this);

        PackageInfo installed;
        try {
            // Flags 0 asks only for basic package info, which is enough to get versionName and
            // versionCode.
            installed = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package should not fail, so a failure is rethrown unchecked
            // and stops the activity instead of showing blank versions.
            throw new IllegalStateException(e);
        }
        // Defaults to the installed versionCode, so a missing key shows the latest version as
        // equal to the installed one.
        int latestVersion = BRIVIDEXApplication.sharedPreferences.getInt("versionCode", installed.versionCode);
        // Format arguments in order: installed name, installed code, latest code.
        currentVersion.setText(getString(R.string.update_app_versions, installed.versionName, installed.versionCode, latestVersion));
        boolean criticalUpdate = BRIVIDEXApplication.sharedPreferences.getBoolean("criticalUpdate", false);
        // With criticalUpdate true, "Not now" is gone and the update button is the only action
        // offered here.
        notNow.setVisibility(criticalUpdate ? View.GONE : View.VISIBLE);

        updateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the confirm handler directly with null arguments; no dialog is involved.
                new UpdateAppClickListener(UpdateAppActivity.this).onConfirm(null, null);
            }
        });
        notNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(UpdateAppActivity.this, CustomerHomeScreenActivity.class));
                // finish removes this screen, so Back from the home screen does not return to it.
                finish();
            }
        });
    }
}
