/*
 * Handles the HTTP reply to a request sent from MPINFragment and turns it into user feedback. A
 * successful reply is parsed as JSON: its ResponseDescription is shown as a message, and
 * ResponseCode decides whether the host activity closes. A 401 status logs the user out. Every
 * other status, and any transport failure, shows the generic internal server error string. Each
 * path calls AppUtils.hideProgress at least once, so a progress indicator shown before the call is
 * dismissed.
 */
package app.customer.register.listeners;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.CustomerRegister.MPINFragment;

import app.util.AppUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MpinResponseCallback implements Callback<ResponseBody> {
	private final MPINFragment fragment;

	public MpinResponseCallback(MPINFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
		if (response.isSuccessful()) {
			try {
				// body() is read only inside the success branch. Any parse or missing-key error is
				// printed and reported to the user.
				JSONObject jsonObject = new JSONObject(response.body().string());
				AppUtils.hideProgress();
				AppUtils.showMessage(fragment.getContext(),
						jsonObject.getString("ResponseDescription"));
				// Only ResponseCode 100 finishes the activity, and it does so after the message is
				// shown. Any other code, such as 101, leaves the user on the screen with the
				// server's description.
				if (jsonObject.getInt("ResponseCode") == 100) {
					fragment.getActivity().finish();
				}
			} catch (Exception e) {
				e.printStackTrace();
				AppUtils.hideProgress();
				AppUtils.showMessage(fragment.getContext(),
						fragment.getString(R.string.internal_server_error));
			}
		} else if (response.code() == 401) {
			AppUtils.hideProgress();
			AppUtils.logout(fragment.getActivity());
		} else if (response.code() == 500) {
			AppUtils.hideProgress();
			AppUtils.showMessage(fragment.getContext(),
					fragment.getString(R.string.internal_server_error));
		} else {
			AppUtils.hideProgress();
			AppUtils.showMessage(fragment.getContext(),
					fragment.getString(R.string.internal_server_error));
		}
	}

	/**
	 * Retrofit calls this when no HTTP response was obtained, for example on a network error.
	 */
	@Override
	public void onFailure(Call<ResponseBody> call, Throwable t) {
		AppUtils.hideProgress();
		AppUtils.showMessage(fragment.getContext(),
				fragment.getString(R.string.internal_server_error));
	}
}
