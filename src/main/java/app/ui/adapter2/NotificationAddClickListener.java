/*
 * Handles a "load more" tap on the notification list by replacing the trailing status row with a
 * new status "3" placeholder. If a network is available, it then asks the server for more
 * messages, using the list size as the offset. The MSISDN and session come from the presenter
 * model, reached through the host fragment's parent. The reply is handed to
 * NotificationMessagesCallback. Without a network, a message is shown instead of sending the
 * request.
 */
package app.ui.adapter2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.Notification.NotificationFragment;
import com.velvivan.brividex.Views.Fragments.Notification.NotificationMessageFragment;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.contract.service.Validatable;
import app.model.response2.SmsRecord;
import app.core.SessionData;
import app.payment.callbacks.ManagerHolder;
import app.payment.callbacks.NotificationMessagesCallback;
import app.presenter.payment.ServicePresenter;
import app.util.AppUtils;

public final class NotificationAddClickListener implements View.OnClickListener {
    /**
     * The adapter whose notifications list and host are read and changed.
     */
    public final NotificationListAdapter owner;
    
    @Override
    public final void onClick(View view) {
        // The list must be non-empty, because the last row is read before anything is added.
        NotificationListAdapter notificationListAdapter = owner;
        // A trailing row with status "2" or "3" is replaced by a new status "3" row
        if (notificationListAdapter.notifications.get(notificationListAdapter.notifications.size() - 1).getStatus().equals("2") || notificationListAdapter.notifications.get(notificationListAdapter.notifications.size() - 1).getStatus().equals("3")) {
            notificationListAdapter.notifications.remove(notificationListAdapter.notifications.size() - 1);
            // After the removal, size equals the removed index. For example, with 5 rows, index 4
            // is removed, size becomes 4, and notifyItemRangeRemoved(4, 1) runs.
            notificationListAdapter.notifyItemRangeRemoved(notificationListAdapter.notifications.size(),1);
        }
        notificationListAdapter.notifications.add(new SmsRecord("", "", "3"));
        // The new placeholder is always last, so its index is size - 1.
        notificationListAdapter.notifyItemRangeInserted(notificationListAdapter.notifications.size() - 1,1);
        NotificationListAdapter.NotificationHost notificationHost = notificationListAdapter.host;
        // The offset counts the rows before the placeholder. For example, 10 messages plus the
        // placeholder give 11 rows and an offset of 10.
        int size = notificationListAdapter.notifications.size() - 1;
        // The casts below require the host to be a NotificationMessageFragment whose parent fragment holds a
        // NotificationFragment with a ServicePresenter.
        Fragment fragment = (NotificationMessageFragment) notificationHost;
        if (AppUtils.isNetworkAvailable(fragment.getContext()))
        {
            // The presenter's model is cast to both SessionData and ManagerHolder below, so it
            // must implement both.
            ServicePresenter servicePresenter = (ServicePresenter) ((NotificationFragment) fragment.getParentFragment()).presenter;
            Validatable.ValidatableListener validatableListener = servicePresenter.model;
            String msisdn = ((SessionData) validatableListener).getMsisdn();
            String session = ((SessionData) servicePresenter.model).getSession();
            ManagerHolder managerHolder = (ManagerHolder) validatableListener;
            com.google.gson.JsonObject requestParams = new com.google.gson.JsonObject();
            requestParams.addProperty("MSISDN", msisdn);
            requestParams.addProperty("Offset", size);
            // The request runs asynchronously, and its result reaches the list only through the
            // ManagerHolder callback.
            ApiClient.createService().getMyMessagesLazyLoadingV2(session, requestParams).enqueue(new ApiCallback<>(new NotificationMessagesCallback(managerHolder)));
        }
        else 
        {
            AppUtils.showMessage(fragment.getContext(), fragment.getString(R.string.no_internet_connection));
        }
    }
    
    public NotificationAddClickListener(final NotificationListAdapter owner) {
        this.owner = owner;
    }
}
