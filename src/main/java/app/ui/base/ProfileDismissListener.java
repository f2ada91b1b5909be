/*
 * Shared, stateless dialog button handler whose only action is to dismiss the dialog; every caller
 * can reuse INSTANCE.
 */
package app.ui.base;

import android.content.DialogInterface;

public final class ProfileDismissListener implements DialogInterface.OnClickListener {
  public static final ProfileDismissListener INSTANCE = new ProfileDismissListener();
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
