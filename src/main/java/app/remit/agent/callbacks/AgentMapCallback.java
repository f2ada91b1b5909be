package app.remit.agent.callbacks;

import com.velvivan.brividex.Features.Remittance.View.Fragment.AgentListBottomSheetFragment;

/**
 * Holds the fragment and map delegate passed in; it declares no methods of its own.
 */
public class AgentMapCallback implements f.j.a.d.m.b.b_2 {

    public final AgentListBottomSheetFragment fragment;
    public final f.j.a.d.m.a mapDelegate;

    public AgentMapCallback(AgentListBottomSheetFragment fragment, f.j.a.d.m.a mapDelegate){
        this.fragment = fragment;
        this.mapDelegate = mapDelegate;
    }

}
