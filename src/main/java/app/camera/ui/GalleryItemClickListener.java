/*
 * Forwards a thumbnail tap to the adapter's shared listener with the path at the captured
 * position.
 */
package app.camera.ui;

import android.view.View;

public final class GalleryItemClickListener implements View.OnClickListener {
    public final GalleryAdapter adapter;
    public final int position;

    public GalleryItemClickListener(GalleryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        GalleryAdapter adapter = this.adapter;
        int i = this.position;
        // The listener is read at click time, so taps before one is set are silently dropped.
        GalleryAdapter.OnItemSelectedListener listener = GalleryAdapter.listener;
        if (listener != null) {
            // The path is read from the current list when clicked, not when the item was bound.
            listener.onItemSelected(adapter.items.get(i));
        }
    }
}
