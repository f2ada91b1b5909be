/*
 * Handles a tap on the Send Money entry: it records an analytics event, then asks the hosting
 * activity to load either the contact permission screen or the send-or-request contact list,
 * depending on whether READ_CONTACTS is granted.
 */
package app.remit.agent.callbacks;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.brividex.helpers.DebouncedClickListener;
import app.ui.listeners.ActivityHost;
import app.analytics.CategoryEvent;

import com.facebook.FacebookSdk;
import com.velvivan.brividex.Features.Remittance.View.Fragment.RemittanceHomeFragment;
import com.velvivan.brividex.R;

public class SendMoneyClickListener extends DebouncedClickListener {

    public final RemittanceHomeFragment fragment;

    public SendMoneyClickListener(RemittanceHomeFragment remittanceHomeFragment){
        this.fragment =  remittanceHomeFragment;
    }

    @Override
    public void onDebouncedClick(View v){
        // The event is logged before the permission check, so every tap counts whichever screen
        // follows.
        CategoryEvent.create().trackCategoryViewed("Send Money");
        // Without READ_CONTACTS, the permission screen loads instead of the
        // contact list. The result of getActivity() must implement ActivityHost or the cast throws.
        if (ContextCompat.checkSelfPermission(FacebookSdk.getApplicationContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ((ActivityHost) fragment.getActivity()).handleFailure(R.layout.fragment_send_money_check_permission, "Check Permission", null);
        } else {
            ((ActivityHost) fragment.getActivity()).handleFailure(R.layout.fragment_send_or_request_contact_list, "Send or Request", null);
        }
    }

}
