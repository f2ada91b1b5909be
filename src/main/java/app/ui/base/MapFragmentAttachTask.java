package app.ui.base;

import android.os.RemoteException;

import com.velvivan.brividex.R;

/**
 * When mapFragmentContainer already holds a map fragment, it is only stored and no map request is
 * made. This keeps repeated runs from adding a duplicate.
 */
public final class MapFragmentAttachTask implements Runnable {
  public final MapFragment fragment;
  
  public MapFragmentAttachTask(MapFragment paramMapFragment) {
    this.fragment = paramMapFragment;
  }
  
  @Override
  public final void run() {
    MapFragment mapFragment = this.fragment;
    d.m.a.i_2 fragmentManager = mapFragment.getChildFragmentManager();
    // Attach a new map fragment only when none is present yet, then request the map.
    if ((mapFragment.mapFragment = (f.j.a.d.m.f_2)fragmentManager.c(R.id.mapFragmentContainer)) == null) {
      mapFragment.mapFragment = new f.j.a.d.m.f_2();
      d.m.a.j_2 fragmentManagerImpl = (d.m.a.j_2)fragmentManager;
      d.m.a.a transaction = new d.m.a.a(fragmentManagerImpl);
      transaction.k(R.id.mapFragmentContainer, mapFragment.mapFragment, null);
      transaction.f();
      f.j.a.d.m.f_2 supportMapFragment = mapFragment.mapFragment;
      // Must run on the main thread. If the lifecycle delegate does not exist yet, the fragment
      // goes into the delegate's pending list instead.
      f.j.a.d.d.a.i("getMapAsync must be called on the main thread.");
      f.j.a.d.m.f_2.b fragmentDelegate = supportMapFragment.X;
      f.j.a.d.h.c_2 lifecycleDelegate = fragmentDelegate.a;
      if (lifecycleDelegate != null) {
        f.j.a.d.m.f_2.a mapDelegate = (f.j.a.d.m.f_2.a)lifecycleDelegate;
        try {
          mapDelegate.b.u(new f.j.a.d.m.l_2(mapFragment));
        } catch (RemoteException remoteException) {
          throw new f.j.a.d.m.i.c_2(remoteException);
        } 
      } else {
        fragmentDelegate.h.add(mapFragment);
      } 
    } 
  }
}
