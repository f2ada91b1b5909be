/*
 * Dialog button listener that opens the system security settings screen through the security
 * fragment. The button index is ignored, so every button it is attached to does the same thing.
 */
package app.security.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.velvivan.brividex.Views.Fragments.Security.SecurityFragment;

public class OpenSecuritySettingsClickListener implements DialogInterface.OnClickListener {

    public final SecurityFragment fragment;

    public OpenSecuritySettingsClickListener(SecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        fragment.startActivity(intent);
    }
}
