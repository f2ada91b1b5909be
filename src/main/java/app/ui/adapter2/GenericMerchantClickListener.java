/*
 * Handles a tap on a generic merchant row by opening a merchant bottom sheet for that row's name
 * and account code inside the hosting fragment. The adapter's select listener is cast to
 * MerchantPayParentFragment, so the adapter must have been built with that fragment. The sheet is
 * stored on the fragment before it is shown.
 */
package app.ui.adapter2;

import android.view.View;

import app.merchant.pay.MerchantPayParentFragment;

import com.velvivan.brividex.Views.Components.BottomSheetDialogFragments.MerchantBottomSheetDialogFragment;
import com.velvivan.brividex.Views.Components.ViewHolders.GenericMerchantItemViewHolder;

public class GenericMerchantClickListener implements View.OnClickListener {
    public final GenericMerchantAdapter adapter;
    public final GenericMerchantItemViewHolder holder;

    public GenericMerchantClickListener(GenericMerchantAdapter genericMerchantAdapter, GenericMerchantItemViewHolder genericMerchantItemViewHolder) {
        this.adapter = genericMerchantAdapter;
        this.holder = genericMerchantItemViewHolder;
    }

    @Override
    public void onClick(View view) {
        GenericMerchantAdapter genericMerchantAdapter = this.adapter;
        GenericMerchantAdapter.OnMerchantSelectListener listener = genericMerchantAdapter.listener;
        // The position is read when the row is tapped. A negative value means the row has no
        // adapter position, for example while it is being removed, and the method returns without
        // showing anything.
        int position = this.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        String name = genericMerchantAdapter.items.get(position).getName();
        String accCode = this.adapter.items.get(position).getAccCode();
        MerchantPayParentFragment fragment = (MerchantPayParentFragment) listener;
        MerchantBottomSheetDialogFragment bottomSheet = MerchantBottomSheetDialogFragment.newInstance(name, accCode);
        // Stored first, because the show call reads the tag back through fragment.bottomSheet.
        fragment.bottomSheet = bottomSheet;
        if (bottomSheet != null) {
            // The sheet is shown on the child fragment manager, so it belongs to the hosting
            // fragment rather than the activity.
            bottomSheet.show(fragment.getChildFragmentManager(), fragment.bottomSheet.getTag());
        }
    }
}
