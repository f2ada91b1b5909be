/*
 * Hosts the reset-PIN screen. On each start it finds the MPINFragment in the transaction container
 * and switches it to change-PIN mode, and it hides the action bar's home and up controls.
 */
package com.velvivan.brividex.Views.Activity;

import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.CustomerRegister.MPINFragment;

import app.ui.base.TransactionBaseFragment;

public class PINSetActivity extends TransactionWithLaterPinRequestActivity implements TransactionBaseFragment.TransactionHost {

    public MPINFragment pinFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getActionBar();
        toolbarTitleTxtView.setText("Reset Pin");
        if (actionBar != null) {
            // setHomeAsUpIndicator exists only from API 18.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
                actionBar.setHomeAsUpIndicator(null);
            actionBar.setHomeButtonEnabled(false); // Hide the home as back button
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Looked up in onStart, once the container has been filled; the cast throws
        // ClassCastException for any other fragment type, so the check below only filters null.
        pinFragment = (MPINFragment) fragmentManager.findFragmentById(R.id.transactionActivityFragmentContainer);
        if (pinFragment != null && pinFragment instanceof MPINFragment) {
            pinFragment.changePinMode = true;
        }
    }

    // back navigation is disabled on this screen
    @Override
    public void onBackPressed() {

    }
}
