/*
 * Base fragment giving subclasses keyboard, progress-dialog and snackbar helpers, and releasing a
 * subclass's view binding when its view is destroyed. Each helper catches failures such as a
 * detached activity or missing view, then logs them or falls back instead of throwing. The
 * progress dialog is tracked by both the progressDialog field and the fragment tag
 * "IMEProgressBar", so showing and hiding should both go through setProgressVisible.
 */
package app.ui.base;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import app.ui.ProgressDialogFragment;
import app.util.AppUtils;

import butterknife.Unbinder;

public abstract class BaseIMEFragment extends Fragment {
  /**
   * Last dialog created by setProgressVisible; hiding does not clear it, so it stays non-null
   * after the first show.
   */
  public ProgressDialogFragment progressDialog;

  /**
   * A subclass's view binding, kept here so that it is released with the view.
   */
  public Unbinder viewUnbinder;

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The field is cleared after unbinding, so a later view destruction does not unbind the same
    // binding twice.
    if (viewUnbinder != null) {
      viewUnbinder.unbind();
      viewUnbinder = null;
    }
  }
  
  public void hideKeyboard() {
    try {
      ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getView().getWindowToken(), 0);
      Log.d("IMEEXCEPTION", "Keyboard hide");
    } catch (NullPointerException nullPointerException) {
      Log.d("IMEEXCEPTION", "Null pointer while hiding keyboard");
    } 
  }
  
  public void setProgressVisible(boolean visible, String message) {
    try {
      // getActivity() returning null throws here, and the outer catch swallows it.
      FragmentManager fragmentManager = getActivity().getFragmentManager();
      if (visible) {
        if (this.progressDialog != null) {
          // Dismiss a progress dialog that is still showing before replacing it.
          android.app.Fragment shownDialog = fragmentManager.findFragmentByTag("IMEProgressBar");
          if (shownDialog != null) {
            // The tagged dialog is popped and dismissed before a new one is made, so the
            // replacement does not show on top of it.
            fragmentManager.popBackStack();
            ((DialogFragment)shownDialog).dismiss();
          } 
        } 
        this.progressDialog = new ProgressDialogFragment();
        this.progressDialog.message = message;
        // With no fragment manager, the dialog is still created and stored but never shown.
        if (fragmentManager != null)
          this.progressDialog.show(fragmentManager, "IMEProgressBar"); 
      } else if (this.progressDialog != null) {
        // A hide request does nothing unless this fragment has created a dialog before.
        android.app.Fragment shownDialog = fragmentManager.findFragmentByTag("IMEProgressBar");
        if (shownDialog != null) {
          fragmentManager.popBackStack();
          ((DialogFragment)shownDialog).dismiss();
        } 
      } 
    } catch (Exception exception) {
      Log.d("ProgressDialgo", "Error getting fragment manager while showing progress bar");
    } 
  }
  
  public void showKeyboard(View view) {
    try {
      ((InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
      Log.d("IMEEXCEPTION", "Keyboard shown");
    } catch (NullPointerException nullPointerException) {
      Log.d("IMEEXCEPTION", "Null pointer while showing keyboard");
    } 
  }
  
  public void showMessageInSnackbar(String message) {
    try {
      // If showing the snackbar throws, the same message is shown as a toast on the activity
      // instead.
      AppUtils.showSnackbar(message, getView());
    } catch (Exception exception) {
      AppUtils.showToast(getActivity(), message);
    } 
  }
}
