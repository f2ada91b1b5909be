/*
 * Collects the additional information form into a SendMoneyParams and posts it through the
 * fragment. The full name goes in as primary, the purpose field's text as secondary, and the code
 * chosen in PurposeSelectListener as tertiary.
 */
package app.sendmoney.listener;

import com.velvivan.brividex.Features.sendmoney.view.fragment.AdditionalInformationFragment;

import app.sendmoney.model.request.SendMoneyParams;
import app.util.AppUtils;

public final class SubmitAdditionalInfo implements Runnable {
    public final AdditionalInformationFragment fragment;

    public SubmitAdditionalInfo(AdditionalInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AdditionalInformationFragment fragment = this.fragment;
        SendMoneyParams params = new SendMoneyParams();
        params.primary = AppUtils.getInputText(fragment.inputFullName);
        params.secondary = AppUtils.getInputText(fragment.inputPurpose);
        params.tertiary = fragment.purposeCode;
        fragment.postEvent(params, "");
    }
}
