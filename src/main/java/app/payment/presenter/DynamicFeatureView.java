package app.payment.presenter;

import java.util.List;

import app.base.view.BaseView;
import app.brividex.helpers.ActionCallback;
import app.model.charges.CashBackInfo;
import app.model.response2.CommissionResponse;
import app.model.response2.TransactionResponse;
import app.payment.model.ProductInfo;
import com.velvivan.brividex.Features.DynamicForm.Model.DynamicFormModel.DynamicFormData;

/**
 * The dynamic feature list screen as its presenter drives it. setProgressVisible and
 * showErrorScreen are the ones a TransactionBaseFragment already has.
 */
public interface DynamicFeatureView extends BaseView {
    void setProgressVisible(boolean visible, String message);

    void showErrorScreen(String message, ActionCallback callback);

    void onRequestResult(CommissionResponse response, String message);

    void showTransactionReview(CashBackInfo cashBackInfo, String message);

    void updateItems(List<ProductInfo> items, String message);

    void showDynamicForm(DynamicFormData formData, String message);

    void onPaymentResult(TransactionResponse response, String message);
}
