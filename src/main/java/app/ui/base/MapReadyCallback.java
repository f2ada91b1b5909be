package app.ui.base;

/**
 * Holds only the MapFragment. s0 registers a new instance each time a map arrives.
 */
public final class MapReadyCallback implements f.j.a.d.m.b.a {
  public final MapFragment fragment;
  
  public MapReadyCallback(MapFragment paramMapFragment) {
    this.fragment = paramMapFragment;
  }
}
