/*
 * Wraps an agent list observer in a Runnable whose run method does nothing, keeping the observer
 * in a public field.
 */
package app.remit.agent.callbacks;

import com.velvivan.brividex.Features.Remittance.View.Fragment.AgentListBottomSheetFragment;

public final class AgentSheetStopRunnable implements Runnable {
    public final AgentListBottomSheetFragment.AgentListObserver owner;

    public AgentSheetStopRunnable(AgentListBottomSheetFragment.AgentListObserver owner) {this.owner = owner;}

    @Override
    public final void run() {
        // Nothing is done when this runs.
    }
}
