/*
 * Moves the agent map's camera as its bottom sheet settles: expanding zooms out one level and
 * collapsing zooms back in by one. It reads the GoogleMap that the map-ready callback stored on
 * the fragment, fresh on each state change.
 */
package app.remit.agent.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velvivan.brividex.Features.Remittance.View.Fragment.AgentListBottomSheetFragment;

import java.util.Objects;

public class AgentSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final AgentListBottomSheetFragment fragment;

    public AgentSheetStateCallback(AgentListBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState){
        // Only STATE_EXPANDED and STATE_COLLAPSED move the map; other states leave it alone.
        // This needs fragment.googleMap already set, otherwise it throws NullPointerException.
        if (BottomSheetBehavior.STATE_EXPANDED == newState) {
            com.google.android.gms.maps.GoogleMap googleMap = fragment.googleMap;
            {
                // zoomOut lowers the zoom by 1.0, matching the zoomBy(1.0f) below, so expanding
                // then collapsing returns to the starting zoom unless the user zoomed in between
                // or a zoom limit clipped a step.
                com.google.android.gms.maps.CameraUpdate update = com.google.android.gms.maps.CameraUpdateFactory.zoomOut();
                Objects.requireNonNull(update, "null reference");

                googleMap.animateCamera(update);
            }
        }
        if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
            com.google.android.gms.maps.GoogleMap googleMap = fragment.googleMap;
            {
                com.google.android.gms.maps.CameraUpdate update = com.google.android.gms.maps.CameraUpdateFactory.zoomBy(1.0f);
                Objects.requireNonNull(update, "null reference");

                googleMap.animateCamera(update);
            }
        }
    }

    /**
     * Left empty, so dragging the sheet moves nothing; the camera changes only when a settled
     * state is reported.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset){

    }

}
