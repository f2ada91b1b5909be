/*
 * A DebouncedClickListener whose onDebouncedClick forwards the click to the home fragment's
 * openTrackMoney method. The view argument is ignored.
 */
package app.remit.agent.callbacks;

import android.view.View;

import app.brividex.helpers.DebouncedClickListener;

import com.velvivan.brividex.Features.Remittance.View.Fragment.RemittanceHomeFragment;

public class RemitHomeSecondClickListener extends DebouncedClickListener {

    public final RemittanceHomeFragment fragment;

    public RemitHomeSecondClickListener(RemittanceHomeFragment remittanceHomeFragment){
        this.fragment =  remittanceHomeFragment;
    }

    @Override
    public void onDebouncedClick(View v){
        fragment.openTrackMoney();
    }

}
