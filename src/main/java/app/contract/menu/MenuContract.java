package app.contract.menu;

import app.model.response2.BaseResponse;
import f.q.a.e.d.mimevel.DiyaloMimevelBranchResponse;
import java.util.List;
import app.model.response2.TransactionDetails;
import app.model.response2.TransactionResponse;

import app.base.view.BaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface MenuContract extends BaseView {

    /**
     * MenuCallback is the presenter side: the results of its requests.
     */
    interface MenuCallback{
        void onTransactionResult(TransactionResponse response, String message);

        void onBillResponse(BaseResponse response, String message);

        void onServiceChargeResponse(TransactionDetails details, String message);

        void onPaymentItems(List<DiyaloMimevelBranchResponse> branches, String message);

        void onPaymentResponse(BaseResponse response, String message);

    }

}
