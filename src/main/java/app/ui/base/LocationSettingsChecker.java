package app.ui.base;

import androidx.fragment.app.Fragment;

import com.google.android.gms.location.LocationRequest;
import com.velvivan.brividex.Views.Fragments.MapBasedParentFragment;

import app.brividex.helpers.LocationSettingsProvider;
import io.reactivex.functions.Function;

/**
 * The input must be a LocationRequest, or the cast throws. A true settings check yields the
 * provider's updates; a false one yields a result built from LocationSettingsException instead.
 */
public final class LocationSettingsChecker implements Function {
  public final MapBasedParentFragment fragment;
  
  public final LocationSettingsProvider settingsProvider;
  
  public LocationSettingsChecker(MapBasedParentFragment paramMapBasedParentFragment, LocationSettingsProvider paramLocationSettingsProvider) {
    this.fragment = paramMapBasedParentFragment;
    this.settingsProvider = paramLocationSettingsProvider;
  }
  
  @Override
  public final Object apply(Object paramObject) {
    Fragment fragment = this.fragment;
    LocationSettingsProvider settingsProvider = this.settingsProvider;
    LocationRequest locationRequest = (LocationRequest)paramObject;
    // Request updates only when the device location settings satisfy the request.
    return ((Boolean)new f.o.a.i_2(fragment.getActivity()).c.a(locationRequest).a()).booleanValue()
        ? settingsProvider.requestLocationUpdates(locationRequest)
        : h.a.j_2.h(new LocationSettingsProvider.LocationSettingsException());
  }
}
