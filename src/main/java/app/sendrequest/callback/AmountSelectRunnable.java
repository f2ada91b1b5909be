/*
 * Packs a selected option and the typed amount into a SendMoneyParams and posts it through the
 * fragment with an empty second argument. primary holds key, secondary extra1, tertiary extra and
 * quaternary the raw amount text, which is not parsed. SendRequestObserver reads these same slots
 * as contact name, remarks, pending value and amount.
 */
package app.sendrequest.callback;

import com.velvivan.brividex.Features.SendAndRequest.View.Fragment.SendMoneyCashPickUpAmountSelectFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;

import app.sendmoney.model.request.SendMoneyParams;
import app.util.AppUtils;

public final /* synthetic */ class AmountSelectRunnable implements Runnable {
    public final SendMoneyCashPickUpAmountSelectFragment fragment;
    public final GenericOptionModel option;

    @Override
    public final void run() {
        SendMoneyParams sendMoneyParams = new SendMoneyParams();
        sendMoneyParams.primary = option.key;
        sendMoneyParams.secondary = option.extra1;
        sendMoneyParams.tertiary = option.extra;
        sendMoneyParams.quaternary = fragment.inputAMount.getText().toString();

        fragment.postEvent(sendMoneyParams, "");
    }

    public AmountSelectRunnable(SendMoneyCashPickUpAmountSelectFragment fragment, GenericOptionModel option) {
        this.fragment = fragment;
        this.option = option;
    }
}
