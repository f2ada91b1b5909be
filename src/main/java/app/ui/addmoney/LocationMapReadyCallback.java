/*
 * When the Google map is ready, this hands it to QuasaVelFragment. It then sets the map up only if
 * at least one location permission is held. Otherwise it requests both permissions with code 101
 * and leaves the map unconfigured. The setup reads the agent's latitude, longitude and name from
 * the fragment, so those must be set before the callback runs.
 */
package app.ui.addmoney;

import android.Manifest;
import android.content.pm.PackageManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velvivan.brividex.R;

public final class LocationMapReadyCallback implements com.google.android.gms.maps.OnMapReadyCallback {
  @Override
  public final void onMapReady(com.google.android.gms.maps.GoogleMap map) {
    // The map is stored before the permission check, so the fragment keeps the reference even when
    // setup is skipped.
    mapFragment.mapInitializer = map;
    // Permissions are requested only when both are missing. Holding coarse location alone is
    // enough to continue, and setMyLocationEnabled(true) needs one of the two or it throws
    // SecurityException.
    if (androidx.core.content.ContextCompat.checkSelfPermission(mapFragment.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        && androidx.core.content.ContextCompat.checkSelfPermission(mapFragment.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {

      // The request goes through the activity, so the result with code 101 arrives at the
      // activity's onRequestPermissionsResult.
      androidx.core.app.ActivityCompat.requestPermissions(
          mapFragment.getActivity(),
          new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
          },
          101);
    } else {
      // A failure in one setup step stops all later steps.
      mapFragment.mapInitializer.setMapType(com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL);
      // Zoom is clamped to the range 18 to 23. The later moveCamera changes only the target, so
      // the view still ends at zoom 18 or higher.
      mapFragment.mapInitializer.setMinZoomPreference(18.0F);
      mapFragment.mapInitializer.setMaxZoomPreference(23.0F);
      mapFragment.mapInitializer.setMyLocationEnabled(true);
      // LatLng clamps latitude to [-90, 90] and wraps longitude into [-180, 180), so out-of-range
      // fields are changed silently rather than rejected.
      mapFragment.agentLatLng = new LatLng(mapFragment.agentLat, mapFragment.agentLong);
      MarkerOptions markerOptions = new MarkerOptions();
      markerOptions.position(mapFragment.agentLatLng);
      markerOptions.title(mapFragment.agentName);
      markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ico_agent_marker_fav));
      com.google.android.gms.maps.model.Marker marker = mapFragment.mapInitializer.addMarker(markerOptions);
      // The marker returned by addMarker is used directly, and its info window shows agentName at
      // once.
      marker.showInfoWindow();
      // newLatLng keeps the current zoom and only centres the camera on the agent.
      com.google.android.gms.maps.CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLng(mapFragment.agentLatLng);
      mapFragment.mapInitializer.moveCamera(cameraUpdate);
      com.google.android.gms.maps.UiSettings uiSettings = mapFragment.mapInitializer.getUiSettings();
      uiSettings.setAllGesturesEnabled(true);
    }
  }

  public final QuasaVelFragment mapFragment;

  public LocationMapReadyCallback(QuasaVelFragment mapFragment) {
    this.mapFragment = mapFragment;
  }
}
