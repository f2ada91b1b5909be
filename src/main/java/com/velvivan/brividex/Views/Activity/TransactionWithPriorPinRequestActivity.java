/*
 * Runs a two-step flow in one fragment container. A WalletPinFragment first collects the wallet
 * PIN. onValueSelected then builds the fragment named by the "fragmentId" intent extra through
 * FeatureHelper, passes the PIN to it as "walletPin" and swaps it in. The toolbar is hidden while
 * the PIN screen is showing and is revealed by delayed posts after the swap. Later intents go to
 * the current fragment's onPinVerified, onPriorPinResult shows a failure ResultFragment, and
 * cancel or confirm return to PIN entry.
 */
package com.velvivan.brividex.Views.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Result.ResultFragment;
import com.velvivan.brividex.Views.Fragments.WalletPin.WalletPinFragment;

import androidx.fragment.app.FragmentTransaction;

import app.ui.util.FeatureHelper;
import app.ui.listeners.StringResultCallback;
import app.ui.listeners.HomeActionCallback;
import app.ui.listeners.BaseActivity;
import app.ui.base.PriorPinFragment;


public class TransactionWithPriorPinRequestActivity extends BaseActivity
    implements StringResultCallback, PriorPinFragment.PriorPinListener, HomeActionCallback {

  /**
   * Set only in onValueSelected, so onNewIntent forwards nothing until a PIN has been entered and
   * the target fragment exists.
   */
  public PriorPinFragment priorPinFragment;

  @BindView(R.id.mainGenericToolbar)
  public Toolbar toolbar;

  @BindView(R.id.toolbarTitle)
  public TextView toolbarTitleTxtView;

  /**
   * Stays -1 when the "fragmentId" extra is absent; onValueSelected then does nothing and the PIN
   * screen remains.
   */
  public int fragmentId = -1;
  public String fragmentTitle = "";

  @Override
  public void onCancel() {
    showWalletPinFragment(null);
  }

  /**
   * Shows the toolbar by default and hides it again only while the container holds a
   * WalletPinFragment, so the PIN screen never shows a toolbar.
   */
  public void onFragmentChanged(Fragment lastInFragment) {
    toolbar.setVisibility(View.VISIBLE);
    Fragment fragment = fragmentManager.findFragmentById(R.id.transactionActivityWithPinFragmentContainer);
    if (fragment instanceof WalletPinFragment) {
      toolbar.setVisibility(View.GONE);
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  @Override
  public void onPriorPinResult(String msgString, String btnString) {
    Fragment fragment = new ResultFragment();
    Bundle bundle = new Bundle();
    bundle.putString("msgString", msgString);
    bundle.putString("btnString", btnString);
    bundle.putBoolean("isResultSuccess", false);
    fragment.setArguments(bundle);
    // Swapped in without a back stack entry, so back from the result screen does not return to the
    // fragment that reported the result.
    replaceFragmentWithoutBackStack(
        R.id.transactionActivityWithPinFragmentContainer, fragment, false);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onBackPressed() {
    Fragment fragment = fragmentManager.findFragmentById(R.id.transactionActivityWithPinFragmentContainer);
    // The PIN screen is the first screen in the container, so back from it closes the activity
    // instead of popping a fragment.
    if (fragment instanceof WalletPinFragment) {
      finish();
      return;
    }
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_transaction_with_pin);
    ButterKnife.bind(this, getWindow().getDecorView());

    if (toolbar != null) {
      toolbar.setTitleTextColor(Color.BLACK);
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    Intent callingIntent = getIntent();
    fragmentId = callingIntent.getIntExtra("fragmentId", -1);
    fragmentTitle = callingIntent.getStringExtra("fragmentTitle");
    callingIntent.getExtras();
    toolbarTitleTxtView.setText(fragmentTitle);
    // Only on first creation; after recreation the fragment manager restores the previous
    // fragment, and a replace here would discard it.
    if (savedInstanceState == null) {
      showWalletPinFragment(null);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (priorPinFragment != null) {
      priorPinFragment.onPinVerified(intent);
    }
  }

  @Override
  public void onValueSelected(String walletPin) {
    if (fragmentId != -1) {
      try {
        // Any failure from creating or casting, such as a ClassCastException when the created
        // fragment is not a PriorPinFragment, is rethrown as IllegalStateException.
        priorPinFragment = (PriorPinFragment) FeatureHelper.createFragmentForLayout(fragmentId);
      } catch (Exception e) {
        throw new IllegalStateException(
            "The fragment you are trying to inflate in TransactionWithPriorPinRequestActivity must extend from BaseTransactionWithPriorPinRequestFragment");
      }

      Bundle bundle = new Bundle();
      bundle.putString("walletPin", walletPin);
      if (priorPinFragment == null)
        throw new IllegalStateException(
            "The fragment you are trying to inflate is not registered in FragmentMapper");
      priorPinFragment.setArguments(bundle);
      replaceFragmentWithoutBackStack(
          R.id.transactionActivityWithPinFragmentContainer, priorPinFragment, true);

      // The 100 ms delay is longer than the 50 ms hide that replaceFragment posts, so if both are
      // pending the toolbar ends up visible for the new fragment.
      new Handler()
          .postDelayed(
              new Runnable() {
                @Override
                public void run() {
                  toolbar.setVisibility(View.VISIBLE);
                }
              },
              100L);
    }
  }

  /**
   * allowBackPressed is not read. The replace is committed without addToBackStack, and a hide of
   * the toolbar is posted 50 ms later, after the new fragment has had a chance to attach.
   */
  public void replaceFragment(int container, Fragment fragment, boolean allowBackPressed) {
    hideKeyboard();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.replace(container, fragment, null);
    fragmentTransaction.commit();
    new Handler()
        .postDelayed(
            new Runnable() {
              @Override
              public void run() {
                toolbar.setVisibility(View.GONE);
              }
            },
            50L);
  }

  public void showWalletPinFragment(Bundle bundle) {
    replaceFragment(R.id.transactionActivityWithPinFragmentContainer, new WalletPinFragment(), false);
    // Hides the toolbar at once; the delayed hide posted by replaceFragment repeats this.
    toolbar.setVisibility(View.GONE);
  }

  @Override
  public void onConfirm() {
    showWalletPinFragment(null);
  }
}
