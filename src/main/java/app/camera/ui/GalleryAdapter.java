/*
 * Supplies the horizontal strip of recent photo paths as circle-cropped thumbnails and reports a
 * tapped thumbnail's path to a listener.
 */
package app.camera.ui;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.velvivan.brividex.R;


import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter {
    /**
     * Static, so it is shared by every adapter and overwritten by each new instance;
     * GalleryItemClickListener reads it from here.
     */
    public static OnItemSelectedListener listener;
    /**
     * May be null until assigned; the count then reports 0, so binding never reads a missing list.
     */
    public List<String> items;

    public GalleryAdapter(OnItemSelectedListener onItemSelectedListener) {
        listener = onItemSelectedListener;
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String path = this.items.get(position);
        // A new listener per bind captures this position, so a recycled holder always reports the
        // item it currently shows.
        viewHolder.imageView.setOnClickListener(new GalleryItemClickListener(this, position));
        // load the image at the path into the item's view
        Glide.with(viewHolder.itemView.getContext()).load(path).apply(RequestOptions.circleCropTransform()).into(viewHolder.imageView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item uses the same layout, so viewType is ignored.
        View view = AppUtils.inflateLayout(parent, R.layout.gallery_list_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            // The image view is looked up once per holder and reused on each bind.
            this.imageView = ((ImageView) view.findViewById(R.id.iv_galleryImage));
        }
    }

    /**
     * The activity implements this to return the chosen path as its result.
     */
    public static abstract interface OnItemSelectedListener {
        public abstract void onItemSelected(String path);
    }
}
