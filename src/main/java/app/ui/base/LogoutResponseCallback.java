/*
 * Handles the logout reply for the profile fragment. HTTP and network failures show their message
 * in a snackbar on the fragment's view.
 */
package app.ui.base;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.ProfileFragmentV2;

import app.api.ApiCallback;
import app.model.response2.TransactionResponse;
import app.util.AppUtils;

public class LogoutResponseCallback implements ApiCallback.ResponseListener<TransactionResponse> {
  public final ProfileFragmentV2 fragment;
  
  public LogoutResponseCallback(ProfileFragmentV2 fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onHttpError(String errorMessage) {
    AppUtils.showSnackbar(errorMessage, this.fragment.getView());
  }
  
  @Override
  public void onNetworkError(String errorMessage) {
    AppUtils.showSnackbar(errorMessage, this.fragment.getView());
  }
  
  @Override
  public void onSuccess(TransactionResponse response) {
    // The response body is not read; every success shows the same logout_successful string.
    AppUtils.showSuccessToast(this.fragment.getResources().getString(R.string.logout_successful), this.fragment.getActivity());
  }
}
