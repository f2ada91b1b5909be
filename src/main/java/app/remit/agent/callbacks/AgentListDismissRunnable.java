package app.remit.agent.callbacks;

import com.velvivan.brividex.Features.Remittance.View.Fragment.AgentListBottomSheetFragment;

/**
 * Keeps the agent list observer it was created with; running it changes no state.
 */
public final class AgentListDismissRunnable implements Runnable {
    public final AgentListBottomSheetFragment.AgentListObserver observer;

    public AgentListDismissRunnable(AgentListBottomSheetFragment.AgentListObserver observer) {
        this.observer = observer;
    }

    @Override public final void run() {
        // No action is needed here.
    }
}
