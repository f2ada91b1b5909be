/*
 * Child fragment of MapBasedParentFragment that shows a Google map with the user's position and
 * place markers. When it becomes visible without a map, a delayed MapFragmentAttachTask attaches a
 * SupportMapFragment and requests the map. onMapReady then stores the map, plots the user's
 * location and any places already received, or else registers an observer with the parent so the
 * location is plotted later. Place lists arrive through a RestaurantListObserver that is handed to
 * the parent in onViewCreated. Markers are drawn once both the map and the data exist, and
 * whichever arrives second triggers the drawing. The parent fragment is cast to
 * MapBasedParentFragment throughout, so it must be one.
 */
package app.ui.base;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.Views.Fragments.MapBasedParentFragment;

import java.util.ArrayList;
import java.util.List;

import app.model.list.ListResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MapFragment extends BaseIMEFragment implements com.google.android.gms.maps.OnMapReadyCallback {
  /**
   * Last place list received; it stays null until the first onNext, and onMapReady uses it to
   * decide whether to plot at once.
   */
  public List<GenericMapBasedItemModel> restaurants = null;
  
  /**
   * Subscription of the place-list observer, disposed on its completion or error, or in onDestroy.
   */
  public Disposable disposable;
  
  public com.google.android.gms.maps.SupportMapFragment mapFragment;
  
  public com.google.android.gms.maps.GoogleMap googleMap;
  
  /**
   * The single "You are here" marker, removed and recreated on every location shown.
   */
  public com.google.android.gms.maps.model.Marker userMarker = null;
  
  public List<com.google.android.gms.maps.model.Marker> markers;
  
  /**
   * Replaces the place markers on the map. It does nothing until googleMap is set, and markers
   * must already be created by onViewCreated.
   */
  public final void addRestaurantMarkers(List<GenericMapBasedItemModel> items) {
    // The listing-type ordinal picks the icon: 0 gives the agent marker, 1 the restaurant marker,
    // 2 the shop marker, and any other value -1.
    int ordinal = ((MapBasedParentFragment)getParentFragment()).listingType.ordinal();
    int markerIcon = ordinal != 0
        ? ordinal != 1 ? ordinal != 2 ? -1 : R.drawable.ico_shop_marker
        : R.drawable.ico_res_marker
        : R.drawable.ico_agent_marker;
    if (this.googleMap != null) {
      // Earlier place markers are taken off the map before the new set is drawn.
      if (this.markers != null && this.markers.size() > 0)
        for (com.google.android.gms.maps.model.Marker marker : this.markers) {
          marker.remove();
        }  
      // An item whose latitude or longitude does not parse is skipped by the empty catch; for
      // example, latitude "" throws NumberFormatException and that item gets no marker.
      for (GenericMapBasedItemModel genericMapBasedItemModel : items) {
        try {
          Double double_1 = Double.parseDouble(genericMapBasedItemModel.getLatitude());
          Double double_2 = Double.parseDouble(genericMapBasedItemModel.getLongitude());
          com.google.android.gms.maps.GoogleMap map = this.googleMap;
          MarkerOptions markerOptions = new MarkerOptions();
          markerOptions.position(new LatLng(double_1.doubleValue(), double_2.doubleValue()));
          // MapReadyCallback later matches a clicked marker back to its item through this title.
          markerOptions.title(genericMapBasedItemModel.getName());
          markerOptions.snippet(genericMapBasedItemModel.getPromoText());
          markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(markerIcon));
          com.google.android.gms.maps.model.Marker marker = map.addMarker(markerOptions);
          this.markers.add(marker);
        } catch (NumberFormatException numberFormatException) {}
      } 
    } 
  }
  
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The first time the fragment is visible with no map, attaching the map fragment is posted 200
    // ms later on the current thread's looper.
    if (isVisibleToUser && this.googleMap == null) {
      (new Handler()).postDelayed(new MapFragmentAttachTask(this), 200L);
    } else if (this.googleMap != null) {
      Location location = ((MapBasedParentFragment)getParentFragment()).getLocation();
      if (location != null)
        showUserLocation(new LatLng(location.getLatitude(), location.getLongitude())); 
    } 
  }
  
  @Override
  public void onMapReady(com.google.android.gms.maps.GoogleMap map) {
    // Stored first, because showUserLocation and addRestaurantMarkers skip all work while
    // googleMap is null.
    this.googleMap = map;
    MapReadyCallback mapReadyCallback = new MapReadyCallback(this);
    map.setOnInfoWindowClickListener(mapReadyCallback);
    Location location = ((MapBasedParentFragment)getParentFragment()).getLocation();
    if (location != null)
      showUserLocation(new LatLng(location.getLatitude(), location.getLongitude())); 
    if (this.restaurants != null) {
      Log.d("IMEEXCEPTION", "Map loadede and data available for plotting");
      addRestaurantMarkers(this.restaurants);
    } else {
      // No places yet, so plotting the user's location waits for the parent's location callbacks.
      // This observer disposes its own subscription, when it has one, after the first location, an
      // error or completion.
      MapBasedParentFragment parentFragment = (MapBasedParentFragment)getParentFragment();
      // Show the user's position once the parent fragment delivers a location.
      Observer locationObserver = new Observer() {
        // Subscription of this observer only, separate from the outer disposable field.
        public Disposable disposable;
        
        @Override
        public void onNext(Object value) {
          // Values delivered through locationCallbacks must be LatLng, or this cast throws.
          LatLng latLng = (LatLng)value;
          MapFragment.this.showUserLocation(latLng);
          Disposable disposable = this.disposable;
          if (disposable != null && !disposable.isDisposed())
            this.disposable.dispose(); 
        }
        
        @Override
        public void onError(Throwable e) {
          Disposable disposable = this.disposable;
          if (disposable != null && !disposable.isDisposed())
            this.disposable.dispose(); 
        }
        
        @Override
        public void onComplete() {
          Disposable disposable = this.disposable;
          if (disposable != null && !disposable.isDisposed())
            this.disposable.dispose(); 
        }
        
        @Override
        public void onSubscribe(Disposable d) {
          this.disposable = d;
        }
      };
      // The parent's callback list is created on first use.
      if (parentFragment.locationCallbacks == null)
        parentFragment.locationCallbacks = new ArrayList<>(); 
      parentFragment.locationCallbacks.add(locationObserver);
    } 
  }
  
  /**
   * Does nothing until the map exists. Replaces the previous user marker with a default marker of
   * hue 0 and, 100 ms later, animates the camera to it through CameraMoveTask.
   */
  public void showUserLocation(LatLng latLng) {
    if (this.googleMap != null) {
      com.google.android.gms.maps.model.Marker marker = this.userMarker;
      if (marker != null) {
        marker.remove();
      } 
      com.google.android.gms.maps.GoogleMap map = this.googleMap;
      MarkerOptions markerOptions = new MarkerOptions();
      markerOptions.position(latLng);
      markerOptions.title("You are here");
      com.google.android.gms.maps.model.BitmapDescriptor icon;
      icon = com.google.android.gms.maps.model.BitmapDescriptorFactory.defaultMarker(0.0F);
      markerOptions.icon(icon);
      this.userMarker = map.addMarker(markerOptions);
      (new Handler()).postDelayed(new CameraMoveTask(this, latLng), 100L);
    } 
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_map, container, false);
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    // Ends the place-list subscription if it is still active when the fragment is destroyed.
    if (this.disposable != null && !this.disposable.isDisposed())
      this.disposable.dispose(); 
  }
  
  @Override
  public void onStart() {
    super.onStart();
  }
  
  @Override
  public void onStop() {
    super.onStop();
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ButterKnife.bind(this, view);
    // The list is created before the parent is asked for data, so addRestaurantMarkers has a list
    // to add to.
    this.markers = new ArrayList<>();
    ((MapBasedParentFragment)getParentFragment()).onItemSelected("", "", new RestaurantListObserver());
  }
  
  /**
   * Receives place lists from the parent. Each onNext stores the list and redraws the markers;
   * completion or an error disposes the subscription held in the outer disposable field.
   */
  public class RestaurantListObserver implements Observer {
    @Override
    public void onNext(Object value) {
      ListResponse listResponse = (ListResponse)value;
      Log.d("IMEEXCEPTION", "Data receieved by map fragment");
      // Kept so that onMapReady can plot the list if the map was not ready yet.
      MapFragment.this.restaurants = listResponse.getResponseData();
      MapFragment.this.addRestaurantMarkers(listResponse.getResponseData());
    }
    
    @Override
    public void onError(Throwable e) {
      if (MapFragment.this.disposable != null && !MapFragment.this.disposable.isDisposed())
        MapFragment.this.disposable.dispose(); 
      // A null message is rendered as "null" by the string concatenation.
      Log.d("IMEEXCEPTION", e.getMessage() + " while fetching entity in  map view");
    }
    
    @Override
    public void onComplete() {
      if (MapFragment.this.disposable != null && !MapFragment.this.disposable.isDisposed())
        MapFragment.this.disposable.dispose(); 
      Log.d("IMEEXCEPTION", "Restaurant list recieved successfully in map view");
    }
    
    @Override
    public void onSubscribe(Disposable d) {
      MapFragment.this.disposable = d;
    }
  }
}
