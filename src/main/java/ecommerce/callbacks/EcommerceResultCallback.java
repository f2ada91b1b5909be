/*
 * Handles every outcome of the e-commerce token request. When the fragment's pageVisible flag is
 * set, each outcome acts on the fragment at once. Otherwise the same work is wrapped in a task and
 * queued on the fragment's webController. Response code 100 goes on to show the shop with the
 * token; any other code, a network error or an HTTP error shows a message and finishes the
 * activity.
 */
package ecommerce.callbacks;

import app.api.ApiCallback;
import app.model.response2.EcommerceTokenResponse;

import com.velvivan.brividex.Views.Fragments.Ecommerce.EcommerceFragment;

public class EcommerceResultCallback implements ApiCallback.ResponseListener {
    public final EcommerceFragment fragment;

    public EcommerceResultCallback(EcommerceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast assumes the API layer delivers an EcommerceTokenResponse; any other type throws
        // ClassCastException here.
        EcommerceTokenResponse r = (EcommerceTokenResponse) result;

        // Progress is hidden before either branch, so the queued success and result tasks do not
        // hide it again.
        fragment.setProgressVisible(false, "");
        if (r.getResponseCode() == 100) {

            if(fragment.pageVisible) {
                EcommerceFragment.hideProgressbar(fragment, true, r.getToken());
            } else {
                fragment.webController.addTask(new EcommerceSuccessTask(this, r));
            }
        } else {

            if(fragment.pageVisible) {
                fragment.showMessageInSnackbar(r.getResponseMsg());
                fragment.getActivity().finish();
            } else {
                fragment.webController.addTask(new EcommerceResultFinishTask(this, r));
            }
        }
    }

    @Override
    public void onNetworkError(String errorMessage) {
        if(fragment.pageVisible) {
            fragment.setProgressVisible(false, "");
            fragment.showMessageInSnackbar(errorMessage);
            fragment.getActivity().finish();
        } else {
            fragment.webController.addTask(new EcommerceMessageFinishTask(this, errorMessage));
        }
    }

    @Override
    public void onHttpError(String errorMessage) {
        if(fragment.pageVisible) {
            fragment.setProgressVisible(false, "");
            fragment.showMessageInSnackbar(errorMessage);
            fragment.getActivity().finish();
        } else {
            fragment.webController.addTask(new EcommerceErrorFinishTask(this, errorMessage));
        }
    }
}
