/*
 * Runnable posted by MapFragment.showUserLocation that moves that fragment's map camera to one
 * point at zoom 13. It animates twice: first with a centre-and-zoom update, then with a full
 * camera position at the same point and zoom, with tilt and bearing both 0. googleMap must be set
 * when it runs; showUserLocation posts it only after checking that.
 */
package app.ui.base;


import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraMoveTask implements Runnable {
  public final MapFragment fragment;
  
  public final LatLng latLng;
  
  public CameraMoveTask(MapFragment fragment, LatLng latLng) {
    this.fragment = fragment;
    this.latLng = latLng;
  }
  
  @Override
  public final void run() {
    MapFragment mapFragment = this.fragment;
    LatLng latLng = this.latLng;
    com.google.android.gms.maps.GoogleMap map = mapFragment.googleMap;
    com.google.android.gms.maps.CameraUpdate zoomUpdate;
    zoomUpdate = com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 13.0F);
    map.animateCamera(zoomUpdate);
    CameraPosition cameraPosition = new CameraPosition(latLng, 13.0F, 0.0F, 0.0F);
    com.google.android.gms.maps.GoogleMap currentMap = mapFragment.googleMap;
    com.google.android.gms.maps.CameraUpdate positionUpdate;
    positionUpdate = com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(cameraPosition);
    currentMap.animateCamera(positionUpdate);
  }
}
