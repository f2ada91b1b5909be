package com.velvivan.brividex.Views.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.fingerprint.c_2;
import app.fingerprint.d_2;

import app.ui.listeners.LockScreenFingerprintCallback;

/**
 * Gate that asks for the wallet PIN, or a fingerprint once one is registered, before the app can
 * be used.
 */
public class LockScreenActivity extends AppCompatActivity {

  public f.d.a.c.a pinFragment;
  public String pinCode;
  public boolean isPinVerified = false;

  public int attemptCount = 0;

  @Override
  public void onBackPressed() {
    // Until the PIN is verified, Back goes to the home screen and ends the process. Because
    // System.exit does not return, g.a() runs only after verification.
    if(!isPinVerified) {
      Intent intent = new Intent(Intent.ACTION_MAIN);
      intent.addCategory(Intent.CATEGORY_HOME);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      System.exit(0);
    }
    g.a();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_lock_screen);

    try {
      this.pinCode = getIntent().getExtras().getString("PinCode");
      // Whether a fingerprint is registered decides the prompt text, builder.c, and whether the
      // fragment gets the PIN and fingerprint callback.
      boolean fingerPrintSet = c_2.b.a.a("brividex_screen_key_store");
      f.d.a.a.b builder = new f.d.a.a.b(this);
      builder.b = fingerPrintSet ? "Unlock with your wallet PIN or fingerprint" : "Create Code";
      builder.d = 4;
      builder.a = BRIVIDEXApplication.sharedPreferences.getBoolean("lock_enabled_fingerprint", false);
      pinFragment = new f.d.a.c.a();
      builder.c = fingerPrintSet ? 1 : 0;
      if(fingerPrintSet) {
        pinFragment.h0 = this.pinCode;
        pinFragment.f0 = new LockScreenFingerprintCallback(this);
      }
      pinFragment.T3(pinFragment.i0 = new f.d.a.a(builder, null));

      j_2 fragmentManager = (j_2) getSupportFragmentManager();
      d.m.a.a fragmentTransaction = new d.m.a.a(fragmentManager);
      fragmentTransaction.k(R.id.container,
          pinFragment, null);
      fragmentTransaction.f();
    } catch (d_2 e) {
      e.printStackTrace();
      Toast.makeText(LockScreenActivity.this, "Can not get pin code info", Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
