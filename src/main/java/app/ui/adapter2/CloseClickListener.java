/*
 * Forwards a close click to the owning ImageScrollAdapter's listener, which is read at click time.
 * If no listener is set, the click does nothing.
 */
package app.ui.adapter2;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final ImageScrollAdapter owner;

    public CloseClickListener(ImageScrollAdapter imageScrollAdapter) {
        this.owner = imageScrollAdapter;
    }

    @Override
    public final void onClick(View view) {
        ImageScrollAdapter.Listener closeListener = this.owner.listener;
        if (closeListener != null) {
            closeListener.onItemClick();
        }
    }
}
