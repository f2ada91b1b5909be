/*
 * Handles the ICN redeem call. A successful body is parsed as JSON, and its ResponseDescription is
 * shown through the fragment's listener. Errors reach the ICNRedeemPresenter either directly via
 * showError or as a task handed to the presenter's disposables, chosen by isDetached.
 */
package app.payment.callbacks;

import com.velvivan.brividex.Views.Fragments.ICN.ICNRedeemFragment;

import java.io.IOException;

import app.api.ApiCallback;
import app.presenter.payment.ICNRedeemPresenter;
import app.contract.service.Taggable;
import app.base.BasePresenter;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class IcnRedeemResponseHandler implements ApiCallback.ResponseListener {

	public final ResultBridge view;


	public IcnRedeemResponseHandler(ResultBridge view) {
		this.view = view;
	}


	@Override
	public void onSuccess(Object response) {
		ResponseBody responseBody = (ResponseBody) response;
		ICNRedeemPresenter presenter = (ICNRedeemPresenter) view.bridge;
		((ICNRedeemFragment) presenter.view).setProgressVisible(false, "");
		try {
			String resp = responseBody.string().trim();
			try {
				JSONObject responseJson = new JSONObject(resp);
				// Example: {"ResponseCode":"100","ResponseDescription":"Done"} shows "Done" with
				// code 0, and any other code shows its description with code 1. A missing key
				// throws JSONException and falls through to the fixed message below.
				if (responseJson.getString("ResponseCode").equalsIgnoreCase("100")) {
					String description = responseJson.getString("ResponseDescription");
					((ICNRedeemFragment) presenter.view).listener.showMessageWithCode(description, 0);
				}
				else {
					String description = responseJson.getString("ResponseDescription");
					((ICNRedeemFragment) presenter.view).listener.showMessageWithCode(description, 1);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				((ICNRedeemFragment) presenter.view).listener.showMessageWithCode("Unable to read the redeem response.", 1);
			}

		} catch (IOException e) {
			// A body that cannot be read shows no message at all.
			e.printStackTrace();
		}
	}


	@Override
	public void onNetworkError(String errorMsg) {
		// Network and HTTP errors share this isDetached check but wrap the message in different
		// task types.
		Taggable presentable = view.bridge;
		if (((BasePresenter) presentable).isDetached) {
			((ICNRedeemPresenter) presentable).showError(errorMsg);
		}
		else {
			((BasePresenter) presentable).disposables.addTask(new ToastTask(this, errorMsg));
		}
	}


	@Override
	public void onHttpError(String errorMsg) {
		Taggable presentable = view.bridge;
		if (((BasePresenter) presentable).isDetached) {
			((ICNRedeemPresenter) presentable).showError(errorMsg);
		}
		else {
			((BasePresenter) presentable).disposables.addTask(new IcnErrorRunnable(this, errorMsg));
		}
	}
}
