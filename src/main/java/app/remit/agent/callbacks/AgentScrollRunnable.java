/*
 * Smooth-scrolls the fragment's nearby-agent list to the row of a chosen agent, taking the row
 * index from the model's type string.
 */
package app.remit.agent.callbacks;

import com.velvivan.brividex.Features.Remittance.View.Fragment.AgentListBottomSheetFragment;
import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;

public class AgentScrollRunnable implements Runnable{

    public final AgentListBottomSheetFragment fragment;
    public final GenericMapBasedItemModel model;

    public AgentScrollRunnable(AgentListBottomSheetFragment fragment, GenericMapBasedItemModel model){
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void run(){
        // getType must hold a decimal integer: "3" scrolls to position 3. A null or non-numeric
        // value throws NumberFormatException.
        fragment.nearByAgentRecyclerView.smoothScrollToPosition(Integer.parseInt(model.getType()));
    }

}
