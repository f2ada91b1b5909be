/*
 * Screen contract: five show methods each take a result object and an error string, one per reply
 * type, from CashBackInfo to ValidateICNResponse. The nested Presenter interface declares no
 * methods, so any class can implement it without adding members.
 */
package app.remittance.presenter.contract;

import com.velvivan.brividex.Features.Remittance.model.validateicn.ValidateICNResponse;

import app.model.charges.CashBackInfo;
import app.base.view.BaseView;
import app.model.response2.TransactionResponse;
import app.remittance.model.detail.MgDetailResponse;
import app.remittance.model.lookup.PartnerListResponse;

public interface RemittanceView extends BaseView {
    void showCountryList(final CashBackInfo result, final String error);
    void showPartnerList(PartnerListResponse result, String error);
    void showPurposeList(TransactionResponse result, String error);
    void showResultScreen(final MgDetailResponse result, final String error);
    void showValidateIcn(final ValidateICNResponse result, final String error);
    interface Presenter {

    }
}
