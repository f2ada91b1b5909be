/*
 * Runnable that hides the card-management fragment's tooltip layout with GONE, which removes it
 * from layout as well as from view.
 */
package app.visacard.listeners;

import android.view.View;

import com.velvivan.brividex.Features.visaCard.View.Fragment.FragmentVirtualCardManagement;

public class HideTooltipRunnable implements Runnable {
    public final FragmentVirtualCardManagement fragment;

    public HideTooltipRunnable(FragmentVirtualCardManagement fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.clTooltip.setVisibility(View.GONE);
    }
}
