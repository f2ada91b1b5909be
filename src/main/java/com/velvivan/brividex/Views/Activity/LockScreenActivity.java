/*
 * Shows a four-digit PIN lock screen inside a library fragment. If the key store holds the named
 * key, the fragment runs in authenticate mode with the encoded PIN from the "PinCode" extra and a
 * login callback. Otherwise it runs in create mode with neither. Pressing Back ends the process
 * until isPinVerified becomes true.
 */
package com.velvivan.brividex.Views.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.fingerprint.ScreenKeyStore;
import app.fingerprint.StorageException;
import com.beautycoder.pflockscreen.PFFLockScreenConfiguration;
import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment;

import app.ui.listeners.LockScreenFingerprintCallback;
import androidx.fragment.app.FragmentTransaction;

public class LockScreenActivity extends AppCompatActivity {

  public PFLockScreenFragment pinFragment;
  public String pinCode;
  /**
   * Only onBackPressed reads this flag.
   */
  public boolean isPinVerified = false;

  public int attemptCount = 0;

  @Override
  public void onBackPressed() {
    // Until the PIN is verified, Back goes to the home screen and ends the process. Because
    // System.exit does not return, super.onBackPressed() runs only after verification.
    if(!isPinVerified) {
      Intent intent = new Intent(Intent.ACTION_MAIN);
      intent.addCategory(Intent.CATEGORY_HOME);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      System.exit(0);
    }
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_lock_screen);

    try {
      this.pinCode = getIntent().getExtras().getString("PinCode");
      // Whether a fingerprint is registered decides the prompt text, the mode, and whether the
      // fragment gets the PIN and fingerprint callback.
      boolean fingerPrintSet = ScreenKeyStore.instance.store.hasKey("brividex_screen_key_store");
      PFFLockScreenConfiguration.Builder builder = new PFFLockScreenConfiguration.Builder(this);
      builder.setTitle(fingerPrintSet ? "Unlock with your wallet PIN or fingerprint" : "Create Code");
      builder.setCodeLength(4);
      // Fingerprint use comes from a stored preference (default false) and is separate from the
      // key-store check that picks the mode.
      builder.setUseFingerprint(BRIVIDEXApplication.sharedPreferences.getBoolean("lock_enabled_fingerprint", false));
      pinFragment = new PFLockScreenFragment();
      builder.setMode(fingerPrintSet ? PFFLockScreenConfiguration.MODE_AUTH : PFFLockScreenConfiguration.MODE_CREATE);
      if(fingerPrintSet) {
        pinFragment.setEncodedPinCode(this.pinCode);
        pinFragment.setLoginListener(new LockScreenFingerprintCallback(this));
      }
      pinFragment.setConfiguration(builder.build());

      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      // Replaces anything already in the container, so the lock fragment is the only child.
      fragmentTransaction.replace(R.id.container,
          pinFragment, null);
      fragmentTransaction.commit();
    } catch (StorageException e) {
      // If the key-store lookup fails, a toast is shown and no fragment is added, leaving the
      // container empty.
      e.printStackTrace();
      Toast.makeText(LockScreenActivity.this, "Can not get pin code info", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
