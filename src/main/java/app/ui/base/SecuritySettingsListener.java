package app.ui.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.velvivan.brividex.Views.Fragments.ProfileFragmentV2;

public class SecuritySettingsListener implements DialogInterface.OnClickListener {
  public final ProfileFragmentV2 fragment;
  
  public SecuritySettingsListener(ProfileFragmentV2 paramProfileFragmentV2) {
    this.fragment = paramProfileFragmentV2;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // Opens the system security settings through the action string. This listener does not dismiss
    // the dialog.
    this.fragment.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
  }
}
