/*
 * Runnable that makes the insurance fragment's bottom container visible; nothing changes until
 * something runs it, so it can be posted or scheduled.
 */
package app.insurance.listeners2;

import android.view.View;

import com.velvivan.brividex.Views.Fragments.MyInsurance.MyInsuranceFragment;

public final class ShowBottomContainerTask implements Runnable {
    public final MyInsuranceFragment fragment;

    public ShowBottomContainerTask(MyInsuranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.llBottomContainer.setVisibility(View.VISIBLE);
    }
}
