/*
 * Glide target that, once the bitmap has loaded, stores it in the gift fragment's cardBitmap field
 * and shows it in ivGiftCard. Clearing the load does nothing, so the fragment keeps its last
 * bitmap reference.
 */
package app.giftcard.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvivan.brividex.Features.giftcard.view.fragment.ReceivedGiftFragment;

public class ReceivedGiftImageTarget extends CustomTarget<Bitmap> {

    public final ReceivedGiftFragment fragment;

    public ReceivedGiftImageTarget(ReceivedGiftFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Bitmap o, Transition<? super Bitmap> transition) {
        Bitmap bitmap = o;
        fragment.cardBitmap = bitmap;
        fragment.ivGiftCard.setImageBitmap(bitmap);
    }
}
