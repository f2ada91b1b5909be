package app.deals.adapter;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline with rounded corners of the given radius over the whole view, for the deal images of
 * MerchantDealsAdapter.
 */
public class RoundedOutlineProvider extends ViewOutlineProvider {
    public final MerchantDealsAdapter adapter;
    public final float radius;

    public RoundedOutlineProvider(MerchantDealsAdapter adapter, float radius) {
        this.adapter = adapter;
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
