package app.ui.base;

import android.os.Bundle;

import com.velvivan.brividex.Presenters.Model.GenericMapBasedItemModel;
import com.velvivan.brividex.Views.Fragments.MapBasedParentFragment;

/**
 * Holds only the MapFragment. onMapReady registers a new instance each time a map arrives.
 */
public final class MapReadyCallback implements com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener {
  public final MapFragment fragment;
  
  public MapReadyCallback(MapFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Hands the parent the arguments of the first item whose name equals the clicked marker's title,
   * or null when nothing matches.
   */
  @Override
  public void onInfoWindowClick(com.google.android.gms.maps.model.Marker m) {
    MapFragment mapFragment = this.fragment;
    MapBasedParentFragment parentFragment = (MapBasedParentFragment) mapFragment.getParentFragment();
    // Stays null when no item matches the clicked marker's title
    Bundle bundle = null;
    for (GenericMapBasedItemModel genericMapBasedItemModel : mapFragment.restaurants) {
      String name = genericMapBasedItemModel.getName();
      String title = m.getTitle();
      // The first item whose name equals the title wins; the break skips later items with the
      // same name.
      if (name.equals(title)) {
        bundle = new Bundle();
        // For an ordinal outside 0 to 2, both keys keep these initial values.
        String nameArg = "", codeArg = "";
        // Argument keys depend on the listing type's ordinal
        switch (parentFragment.listingType.ordinal()) {
          case 0:
            nameArg = "keyAgentMerchantName";
            codeArg = "keyAgentMerchantCode";
            break;
          case 1:
            nameArg = "restaurantName";
            codeArg = "restaurantMsisdn";
            break;
          case 2:
            nameArg = "shopName";
            codeArg = "shopMsisdn";
            break;
        }
        bundle.putString(nameArg, genericMapBasedItemModel.getName());
        // Only AGENT stores the msisdn, concatenated to a string, so a null becomes the text
        // "null"; other types store the account code.
        if (parentFragment.listingType == MapBasedParentFragment.ListingType.AGENT) {
          bundle.putString(codeArg, genericMapBasedItemModel.getMsisdn() + "");
        } else {
          bundle.putString(codeArg, genericMapBasedItemModel.getAccCode());
        }
        break;
      }
    }
    parentFragment.handleArguments(bundle);
  }
}
