/*
 * Presenter for a wallet eligibility check. submitRequest shows a progress indicator, reads the
 * MSISDN and token from the session model and enqueues the eligibility call. onCheckResult and
 * onResponse both hide progress first. onCheckResult shows criteria on code 100; onResponse parses
 * a raw JSON body and settles the shared RewardTransactionStore transaction as success or failure.
 */
package app.payment.presenter3;

import app.api.ApiCallback;
import app.base.BasePresenter;
import app.base.view.WalletCriteriaView;
import app.contract.service.Scheduled;
import app.core.SessionData;
import app.payment.callbacks.CardCallback;
import app.payment.callbacks.ClientSession;
import app.payment.wallet.WalletCriteriaResponse;
import app.transaction.reward.RewardTransactionStore;

import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentPresenter extends BasePresenter implements WalletCriteriaView.Callback,
                                                               Scheduled
{

	/** The View */
	public final WalletCriteriaView view;

	/** The Payment Model Instance Attribute. */
	public final Scheduled.ScheduledListener paymentModel;

	public PaymentPresenter(WalletCriteriaView view)
	{
		this.view = view;
		// insertEligibleForSuperWallet casts this to both SessionData and ClientSession, so it must remain an
		// object that is both.
		paymentModel = new ClientSession(this);
	}

	@Override
	public void onCheckResult(WalletCriteriaResponse response, String message)
	{
		// Progress is cleared before the checks, so it also ends on a null response or a non-100
		// code, which show nothing else.
		view.showProgress(false, "");
		if (response != null && response.getResponseCode() == 100)
		{
			view.showWalletCriteria(response.getWalletCriteria());
		}
	}

	@Override
	public void onResponse(ResponseBody response, String message)
	{
		view.showProgress(false, "");
		// A null body leaves the reward transaction unsettled and shows no message.
		if (response != null)
		{
			try
			{
				// The body is read here; a read failure lands in the IOException branch below.
				JSONObject jsonObject = new JSONObject(response.string());
				// getInt throws when ResponseCode is missing or not numeric. The catch then settles
				// the transaction as failed.
				if (jsonObject.getInt("ResponseCode") == 100)
				{
					RewardTransactionStore.getInstance().completeTransaction(true, "");
					view.showSuccess(jsonObject.getString("ResponseDescription"));
				}
				else
				{
					// With ResponseCode 200, for example, the transaction fails with
					// ResponseDescription as its reason, and that text is also shown. A missing
					// description throws and falls to the JSONException branch.
					RewardTransactionStore.getInstance().completeTransaction(false, jsonObject.getString("ResponseDescription"));
					view.showMessage(jsonObject.getString("ResponseDescription"));
				}
			}
			catch (JSONException e)
			{
				e.printStackTrace();
				RewardTransactionStore.getInstance().completeTransaction(false, "Unable to read the response.");
				view.showMessage("Unable to read the response.");
			}
			catch (IOException e)
			{
				// A read failure is only logged; the transaction is not completed and the view
				// gets no message.
				e.printStackTrace();
			}
		}
	}


	@Override
	public void submitRequest()
	{
		view.showProgress(true, "Loading Please Wait ...");
		String msisdn = ((SessionData) paymentModel).getMsisdn();
		String token = ((SessionData) paymentModel).getToken();
		ClientSession clientSession = (ClientSession) paymentModel;
		// The same MSISDN is sent as the account and as its creator
		JsonObject body = new JsonObject();
		body.addProperty("Msisdn", msisdn);
		body.addProperty("CreatedBy", msisdn);
		clientSession.executor.insertEligibleForSuperWallet(token, body).enqueue(new ApiCallback<>(new CardCallback(clientSession)));
	}
}
