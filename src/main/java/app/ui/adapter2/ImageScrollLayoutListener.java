/*
 * Sizes an offer image container once its width is known. On the first global layout it
 * unregisters itself and sets the height to (width − dpToPx(12)) / 2.75. Example: width 1000 with
 * dpToPx returning 36 gives 964 / 2.75 = 350.5, truncated to 350.
 */
package app.ui.adapter2;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.util.AppUtils;

import com.velvivan.brividex.Views.Components.ViewHolders.ImageScrollItemViewHolder;

public class ImageScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ImageScrollItemViewHolder holder;

    public ImageScrollLayoutListener(ImageScrollAdapter adapter, ImageScrollItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        // Unregisters before changing the height, because setting new params triggers another
        // layout pass that would otherwise rerun this listener.
        this.holder.offerItemImgViewParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        ViewGroup.LayoutParams layoutParams = this.holder.offerItemImgViewParent.getLayoutParams();

        layoutParams.height = (int) ((this.holder.offerItemImgViewParent.getWidth()
                - AppUtils.dpToPx(12, this.holder.offerItemImgViewParent.getContext())) / 2.75f);

        this.holder.offerItemImgViewParent.setLayoutParams(layoutParams);
    }
}
