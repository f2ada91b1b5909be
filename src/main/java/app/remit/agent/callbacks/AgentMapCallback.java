package app.remit.agent.callbacks;

import com.velvivan.brividex.Features.Remittance.View.Fragment.AgentListBottomSheetFragment;

/**
 * Animates the fragment's map with the camera update passed in once the map has loaded.
 */
public class AgentMapCallback implements com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback {

    public final AgentListBottomSheetFragment fragment;
    public final com.google.android.gms.maps.CameraUpdate mapDelegate;

    public AgentMapCallback(AgentListBottomSheetFragment fragment, com.google.android.gms.maps.CameraUpdate mapDelegate){
        this.fragment = fragment;
        this.mapDelegate = mapDelegate;
    }

    @Override
    public void onMapLoaded() {
        fragment.googleMap.animateCamera(mapDelegate);
    }

}
