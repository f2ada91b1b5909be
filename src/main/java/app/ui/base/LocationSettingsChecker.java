package app.ui.base;

import androidx.fragment.app.Fragment;

import com.google.android.gms.location.LocationRequest;
import com.velvivan.brividex.Views.Fragments.MapBasedParentFragment;

import app.brividex.helpers.LocationSettingsProvider;
import io.reactivex.functions.Function;

/**
 * The input must be a LocationRequest, or the cast throws. A true settings check yields the
 * provider's updates; a false one yields a GpsDisabledException error instead.
 */
public final class LocationSettingsChecker implements Function {
  public final MapBasedParentFragment fragment;
  
  public final LocationSettingsProvider settingsProvider;
  
  public LocationSettingsChecker(MapBasedParentFragment fragment, LocationSettingsProvider settingsProvider) {
    this.fragment = fragment;
    this.settingsProvider = settingsProvider;
  }
  
  @Override
  public final Object apply(Object request) {
    Fragment fragment = this.fragment;
    LocationSettingsProvider settingsProvider = this.settingsProvider;
    LocationRequest locationRequest = (LocationRequest)request;
    // Request updates only when the device location settings satisfy the request.
    return new com.patloew.rxlocation.RxLocation(fragment.getActivity()).settings().checkAndHandleResolution(locationRequest).blockingGet().booleanValue()
        ? settingsProvider.getLocation(locationRequest)
        : io.reactivex.Observable.error(new LocationSettingsProvider.GpsDisabledException());
  }
}
