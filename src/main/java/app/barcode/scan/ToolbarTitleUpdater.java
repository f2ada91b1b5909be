package app.barcode.scan;

import android.widget.TextView;

import com.velvivan.brividex.Views.Components.QRVision.BarcodeCaptureFragment;

/**
 * Copies the fragment's pendingTitle into its toolbar TextView when run, and does nothing if
 * either one is null.
 */
public final class ToolbarTitleUpdater implements Runnable {
    public final BarcodeCaptureFragment fragment;

    public ToolbarTitleUpdater(BarcodeCaptureFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both fields are read at run time, so the latest pending title is used. It touches a
     * TextView, so it must run on the UI thread.
     */
    @Override
    public final void run() {
        TextView toolbarTextView = fragment.toolbarNewTitle;
        if (toolbarTextView != null) {
            String newTitle = fragment.pendingTitle;
            if (newTitle != null) {
                toolbarTextView.setText(newTitle);
            }
        }
    }
}
