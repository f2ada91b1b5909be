/*
 * Opens a merchant bottom sheet for a tapped restaurant row, using that row's name and account
 * code. The adapter's select listener is cast to RestaurantPaymentFragment. The new sheet is
 * stored in that fragment's merchantSheet field and then shown on the fragment's child fragment
 * manager.
 */
package app.ui.adapter2;

import android.view.View;

import com.velvivan.brividex.Views.Components.BottomSheetDialogFragments.MerchantBottomSheetDialogFragment;
import com.velvivan.brividex.Views.Components.ViewHolders.RestaurantItemViewHolder;

import restaurant.listeners.RestaurantPaymentFragment;

public class RestaurantItemClickListener implements View.OnClickListener {
    public final RestaurantAdapter adapter;
    public final RestaurantItemViewHolder holder;

    public RestaurantItemClickListener(RestaurantAdapter restaurantAdapter, RestaurantItemViewHolder restaurantItemViewHolder) {
        this.adapter = restaurantAdapter;
        this.holder = restaurantItemViewHolder;
    }

    @Override
    public void onClick(View view) {
        // A negative position means the row currently has no adapter position, so nothing opens.
        if (this.holder.getAdapterPosition() < 0) {
            return;
        }
        RestaurantAdapter restaurantAdapter = this.adapter;
        RestaurantAdapter.OnRestaurantSelectListener listener = restaurantAdapter.listener;
        // The name and the account code come from the same row because both position reads happen
        // within one tap.
        String name = restaurantAdapter.items.get(this.holder.getAdapterPosition()).getName();
        String accCode = this.adapter.items.get(this.holder.getAdapterPosition()).getAccCode();
        RestaurantPaymentFragment fragment = (RestaurantPaymentFragment) listener;
        MerchantBottomSheetDialogFragment bottomSheet = MerchantBottomSheetDialogFragment.newInstance(name, accCode);
        // Stored first, because the show call reads the tag back through fragment.merchantSheet.
        fragment.merchantSheet = bottomSheet;
        if (bottomSheet != null) {
            bottomSheet.show(fragment.getChildFragmentManager(), fragment.merchantSheet.getTag());
        }
    }
}
