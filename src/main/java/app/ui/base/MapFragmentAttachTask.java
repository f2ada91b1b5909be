/*
 * Runnable posted by MapFragment.setUserVisibleHint that puts a SupportMapFragment into the
 * mapFragmentContainer of the fragment's child manager. It then asks that map fragment for the
 * map, with MapFragment as the ready callback.
 */
package app.ui.base;


import com.velvivan.brividex.R;

public final class MapFragmentAttachTask implements Runnable {
  public final MapFragment fragment;
  
  public MapFragmentAttachTask(MapFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void run() {
    MapFragment mapFragment = this.fragment;
    androidx.fragment.app.FragmentManager fragmentManager = mapFragment.getChildFragmentManager();
    // Attach a new map fragment only when none is present yet, then request the map.
    if ((mapFragment.mapFragment = (com.google.android.gms.maps.SupportMapFragment)fragmentManager.findFragmentById(R.id.mapFragmentContainer)) == null) {
      mapFragment.mapFragment = new com.google.android.gms.maps.SupportMapFragment();
      androidx.fragment.app.FragmentManager fragmentManagerImpl = fragmentManager;
      androidx.fragment.app.FragmentTransaction transaction = fragmentManagerImpl.beginTransaction();
      transaction.replace(R.id.mapFragmentContainer, mapFragment.mapFragment, null);
      // commit only schedules the transaction, while getMapAsync below is called straight away.
      transaction.commit();
      com.google.android.gms.maps.SupportMapFragment supportMapFragment = mapFragment.mapFragment;
      // Must run on the main thread.
      supportMapFragment.getMapAsync(mapFragment);
    } 
  }
}
