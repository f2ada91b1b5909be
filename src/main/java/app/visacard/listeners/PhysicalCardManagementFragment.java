/*
 * Fragment that inflates the physical card management layout and binds ButterKnife once the view
 * exists; its transaction-ready hook does nothing.
 */
package app.visacard.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.ui.base.TransactionBaseFragment;

public class PhysicalCardManagementFragment extends TransactionBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_physical_card_management, container, false);
    }

    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding runs in onViewCreated, after onCreateView has returned the inflated layout, so
        // annotated fields resolve against it.
        ButterKnife.bind(this, view);
    }
}
