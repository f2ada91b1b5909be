/*
 * Posted success task that holds the parsed add-money options object; when run, it passes that
 * object with an empty message to the AddMoneyBankTransferPresenter found in
 * response.owner.presenter at that time.
 */
package app.payment.callbacks;

import app.presenter.payment.AddMoneyBankTransferPresenter;
import app.brividex.helpers.EcommerceWebController;
import org.json.JSONObject;

public final class JsonResponseNotifier implements EcommerceWebController.Task {
    public final AddMoneyOptionsCallback response;
    public final JSONObject jsonObject;

    public JsonResponseNotifier(AddMoneyOptionsCallback response, JSONObject jsonObject) {
        this.response = response;
        this.jsonObject = jsonObject;
    }

    @Override
    public final void run() {
        ((AddMoneyBankTransferPresenter)this.response.owner.presenter).onGettingAmountList(this.jsonObject, "");
    }
}
