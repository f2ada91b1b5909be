package app.remit.agent.callbacks;

import com.velvivan.brividex.Features.Remittance.View.Fragment.AgentListBottomSheetFragment;

/**
 * Holds the fragment and map delegate passed in; it declares no methods of its own.
 */
public class AgentMapCallback implements com.google.android.gms.maps.GoogleMap.b_2 {

    public final AgentListBottomSheetFragment fragment;
    public final com.google.android.gms.maps.CameraUpdate mapDelegate;

    public AgentMapCallback(AgentListBottomSheetFragment fragment, com.google.android.gms.maps.CameraUpdate mapDelegate){
        this.fragment = fragment;
        this.mapDelegate = mapDelegate;
    }

}
