/*
 * Declares the callbacks a request-money screen implements and, nested inside, the Presenter
 * commands the screen calls. A view shows results, errors, dialogs, contact-sync summaries,
 * request lists and cash-back details. The Presenter loads and pages request lists, sends and
 * answers money requests, adds a friend, syncs contacts and sends a money message.
 */
package requestmoney.view;

import com.velvivan.brividex.Features.requestmoney.Presenters.model.GetAllListModel.RequestSentReceivedData;

import app.base.view.BaseView;
import app.invite.model.InvitedListResponse;
import app.model.charges.CashBackInfo;
import app.requestmoney.model.request.RequestMoneyRequest;
import app.requestmoney.model.request.RespondRequestBody;
import app.sync.model.response.SyncContactResponse;

import java.util.List;

public interface RequestMoneyView extends BaseView {
    void showResult(InvitedListResponse listResponse, String response);

    void showStatus(String response, boolean b);

    void showDialog(String response, String message);

    void showFailure(String errorMessage);

    void showSummary(SyncContactResponse response, String message, boolean isShowDialog);

    void showMessage(String message);

    /** An invite sent; a screen with no invite dialog shows it as a message. */
    default void showInviteSuccess(String message) {
        showMessage(message);
    }

    void showError(String message);

    void showRequestList(List<RequestSentReceivedData> requestSentReceivedData);

    void showCashBack(CashBackInfo cashBackInfo, String response);

    void showMessageAndRefresh(String response);

    void showSendSuccess(String transactionIdOrMessage);

    void showRequestError(String msg);

    void showConfirmDialog(String message);

    interface ViewMarker {
    }

    /**
     * The presenter side of the screen; screens hold it as ViewMarker.
     */
    interface Presenter extends ViewMarker {
        void addFriend(String friendMsisdn);

        /**
         * Takes requestedTo, pin and rmId as plain strings, while submitRespondRequest takes a
         * whole RespondRequestBody.
         */
        void respondToRequest(String requestedTo, String pin, String rmId);

        void loadRequestList();

        void requestMoney(RequestMoneyRequest requestMoneyRequest);

        void submitRespondRequest(RespondRequestBody respondRequestBody);

        void syncContacts(List<String> stringList);

        /**
         * Takes a page number and a size, whereas loadRequestList takes no paging arguments.
         */
        void loadRequestPage(int page, int size);

        void sendMoneyMessage();
    }
}
