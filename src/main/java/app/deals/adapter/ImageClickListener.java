/*
 * Opens the full-screen image viewer when an image in the slider is tapped, passing the slider's
 * whole URL list and the tapped index. The adapter's host must be a
 * ParticularDealsAdapterListener, whose fragment supplies the context and starts the activity.
 */
package app.deals.adapter;

import android.content.Intent;
import android.view.View;

import com.velvivan.brividex.Views.Activity.RewardPoint.ImageViewer;

import app.ui.fragments.deals.ParticularDealsAdapterListener;

import java.util.ArrayList;
import java.util.List;

public class ImageClickListener implements View.OnClickListener {

    public final ImageSliderAdapter holder;
    public final int position;

    public ImageClickListener(ImageSliderAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ImageSliderAdapter.ImageHost host = this.holder.host;
        // The index is sent as a String extra under "POSITION"; for example, 2 becomes "2".
        String position = String.valueOf(this.position);
        List<String> imageUrls = this.holder.images;
        ParticularDealsAdapterListener listener = (ParticularDealsAdapterListener) host;
        Intent intent = new Intent(listener.fragment.getContext(), ImageViewer.class);
        // The cast requires the adapter's images list to be an ArrayList.
        intent.putStringArrayListExtra("IMAGE", (ArrayList<String>) imageUrls);
        intent.putExtra("POSITION", position);
        listener.fragment.startActivity(intent);

    }
}
