/*
 * Handles the logout response started by LogoutClickListener. HTTP and network errors show their
 * message in a snackbar on the profile fragment's view, and success shows the logout_successful
 * string as a success toast.
 */
package app.ui.base;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.ProfileFragmentV2;

import app.api.ApiCallback;
import app.model.response2.TransactionResponse;
import app.util.AppUtils;

public class LogoutResponseCallback implements ApiCallback.ResponseListener<TransactionResponse> {
  public final ProfileFragmentV2 fragment;
  
  public LogoutResponseCallback(ProfileFragmentV2 paramProfileFragmentV2) {
    this.fragment = paramProfileFragmentV2;
  }
  
  @Override
  public void onHttpError(String paramString) {
    AppUtils.showSnackbar(paramString, this.fragment.getView());
  }
  
  @Override
  public void onNetworkError(String paramString) {
    AppUtils.showSnackbar(paramString, this.fragment.getView());
  }
  
  @Override
  public void onSuccess(TransactionResponse paramTransactionResponse) {
    AppUtils.showSuccessToast(this.fragment.getResources().getString(R.string.logout_successful), this.fragment.getActivity());
  }
}
