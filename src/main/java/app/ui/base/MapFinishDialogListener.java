/*
 * Dialog button handler that dismisses the dialog and then finishes the activity hosting the map
 * parent fragment.
 */
package app.ui.base;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Views.Fragments.MapBasedParentFragment;

public final class MapFinishDialogListener implements DialogInterface.OnClickListener {
  public final MapBasedParentFragment fragment;
  
  public MapFinishDialogListener(MapBasedParentFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    Fragment fragment = this.fragment;
    dialog.dismiss();
    // The fragment must still be attached, or getActivity() is null here.
    fragment.getActivity().finish();
  }
}
