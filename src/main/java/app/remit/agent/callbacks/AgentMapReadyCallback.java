/*
 * Stores the map from Google Maps on the agent list fragment, then either asks for location
 * permission or sets the map up. The map is stored before the check, so the sheet state callback,
 * which reads fragment.googleMap, finds it set even while the permission request is pending.
 */
package app.remit.agent.callbacks;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velvivan.brividex.Features.Remittance.View.Fragment.AgentListBottomSheetFragment;

public final class AgentMapReadyCallback implements com.google.android.gms.maps.OnMapReadyCallback {
    public final AgentListBottomSheetFragment fragment;

    public AgentMapReadyCallback(AgentListBottomSheetFragment agentListBottomSheetFragment) {
        fragment = agentListBottomSheetFragment;
    }

    @Override public final void onMapReady(com.google.android.gms.maps.GoogleMap googleMap) {
        fragment.googleMap = googleMap;
        // Permission is requested only when neither fine nor coarse
        // location is granted; either one alone is enough to go on. The result arrives with
        // request code 101.
        if (ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(fragment.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(fragment.getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    101);
        } else {
            // Setup runs only in this branch, so when permission has to be requested the map keeps
            // its defaults.
            fragment.googleMap.setMapType(com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL);
            fragment.googleMap.setMaxZoomPreference(26.0f);
            // setMyLocationEnabled needs a location permission, and this branch is reached only
            // with at least one granted.
            fragment.googleMap.setMyLocationEnabled(true);
        }
    }
}
