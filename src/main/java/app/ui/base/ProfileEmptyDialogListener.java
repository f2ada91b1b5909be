/*
 * Shared, stateless dialog button handler with an empty body, for places where a listener is
 * required but the click needs no action.
 */
package app.ui.base;

import android.content.DialogInterface;

public final class ProfileEmptyDialogListener implements DialogInterface.OnClickListener {
  public static final ProfileEmptyDialogListener INSTANCE = new ProfileEmptyDialogListener();
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {}
}
