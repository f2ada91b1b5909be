/*
 * A Runnable that filters the nearby-agent list by a given query. Each run builds a new
 * NearByAgentFilter over the fragment's agentAdapter.
 */
package app.remit.agent.callbacks;

import com.velvivan.brividex.Features.Remittance.View.Adapter.NearByAgentFilter;
import com.velvivan.brividex.Features.Remittance.View.Fragment.RemitAgentListFragment;

public class NearbyAgentFilterTask implements Runnable{

    public final RemitAgentListFragment fragment;
    public final CharSequence sequence;

    public NearbyAgentFilterTask(RemitAgentListFragment fragment, CharSequence sequence){
        this.fragment = fragment;
        this.sequence = sequence;
    }

    @Override
    public void run(){
        // agentAdapter is read when run executes, not when the task is created.
        new NearByAgentFilter(fragment.agentAdapter).filter(sequence);
    }

}
