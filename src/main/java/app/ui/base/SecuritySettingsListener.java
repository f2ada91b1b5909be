/*
 * Dialog button handler that opens the system security settings screen from the profile fragment.
 */
package app.ui.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.velvivan.brividex.Views.Fragments.ProfileFragmentV2;

public class SecuritySettingsListener implements DialogInterface.OnClickListener {
  public final ProfileFragmentV2 fragment;
  
  public SecuritySettingsListener(ProfileFragmentV2 fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The dialog is not dismissed here, and no result is awaited from the settings screen.
    this.fragment.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
  }
}
