/*
 * Opens a merchant bottom sheet for the tapped shop row, passing the row's name and account code.
 * The adapter's listener must be a ShopPaymentFragment. The new sheet is stored in that fragment's
 * merchantSheet field and shown through its child fragment manager.
 */
package app.ui.adapter2;

import android.view.View;

import com.velvivan.brividex.Views.Components.BottomSheetDialogFragments.MerchantBottomSheetDialogFragment;
import com.velvivan.brividex.Views.Components.ViewHolders.ShopItemViewHolder;

import app.shop.handlers.ShopPaymentFragment;

public class ShopItemClickListener implements View.OnClickListener {
    public final ShopItemAdapter adapter;
    public final ShopItemViewHolder holder;

    public ShopItemClickListener(ShopItemAdapter adapter, ShopItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ShopItemAdapter.ShopItemListener listener = adapter.listener;
        int position = holder.getAdapterPosition();
        // A negative position means the row is no longer bound to an adapter item, so the tap is
        // ignored.
        if (position < 0) {
            return;
        }
        String name = adapter.items.get(position).getName();
        String accCode = adapter.items.get(position).getAccCode();
        // Any other listener type throws a ClassCastException here.
        ShopPaymentFragment shopPaymentFragment = (ShopPaymentFragment) listener;
        MerchantBottomSheetDialogFragment fragment = MerchantBottomSheetDialogFragment.newInstance(name, accCode);
        // The field is assigned before the null check, so it may be set to null.
        shopPaymentFragment.merchantSheet = fragment;
        if (fragment != null) {
            fragment.show(shopPaymentFragment.getChildFragmentManager(), shopPaymentFragment.merchantSheet.getTag());
        }
    }
}
