/*
 * A Runnable whose run method does nothing. Its only state is the AgentListObserver passed to the
 * constructor, kept in a public final field.
 */
package app.remit.agent.callbacks;

import com.velvivan.brividex.Features.Remittance.View.Fragment.AgentListBottomSheetFragment;

public final class AgentListDismissRunnable implements Runnable {
    public final AgentListBottomSheetFragment.AgentListObserver bottomSheetHolder;

    public AgentListDismissRunnable(AgentListBottomSheetFragment.AgentListObserver bottomSheetHolder) {
        this.bottomSheetHolder = bottomSheetHolder;
    }

    @Override public final void run() {
        // No action is needed here.
    }
}
