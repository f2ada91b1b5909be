/*
 * Collects a wallet PIN through WalletPinFragment and hands it back to the starting activity as a
 * result. onCreate hides the inherited toolbar and adds the fragment to the container with slide
 * animations. onValueSelected later receives the entered PIN, pops the fragment, returns the PIN
 * under the "pin" extra with RESULT_OK and finishes.
 */
package com.velvivan.brividex.Views.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.WalletPin.WalletPinFragment;

import androidx.fragment.app.FragmentTransaction;

public class PinPageActivity
        extends TransactionWithLaterPinRequestActivity {
    public Toolbar pinToolBar;

    @Override
    public void onCreate(
        Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);
        pinToolBar = toolbar;
        if (pinToolBar != null)
            pinToolBar.setVisibility(View.GONE);
        WalletPinFragment fragment = new WalletPinFragment();
        this.hideKeyboard();
        // show the wallet PIN fragment with a slide-in animation
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The last two arguments are the pop animations, and here they repeat the enter and exit
        // pair.
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_right, R.anim.exit_to_left);
        transaction.add(R.id.transactionActivityFragmentContainer, fragment, null);
        transaction.commit();
    }

    @Override
    public void onValueSelected(
            String pin
    ) {
        popFragmentBackStack();
        // hand the entered PIN back to the calling activity
        Intent intent = new Intent();
        intent.putExtra("pin", pin);
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }
}
