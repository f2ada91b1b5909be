package app.remit.agent.callbacks;

import com.velvivan.brividex.Features.Remittance.View.Fragment.AgentListBottomSheetFragment;

/**
 * A Runnable whose run method does nothing, so posting or calling it has no effect. It only keeps
 * the AgentListObserver it was built with in a public final field.
 */
public final class AgentListRefreshRunnable implements Runnable {
    public final AgentListBottomSheetFragment.AgentListObserver bottomSheetHolder;

    public AgentListRefreshRunnable(AgentListBottomSheetFragment.AgentListObserver bottomSheetHolder) {
        this.bottomSheetHolder = bottomSheetHolder;
    }

    @Override public final void run() {
        // No action is needed here.
    }
}
