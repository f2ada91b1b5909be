package app.ui.adapter2;

public class SelectPositionRunnable implements Runnable {
    public final NotificationListAdapter adapter;
    public final int position;

    public SelectPositionRunnable(NotificationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    // Refreshes the previously selected row and remembers the new one
    @Override
    public void run() {
        // The old index must be read before it is overwritten, or the previously selected row is
        // never redrawn.
        adapter.notifyItemChanged(adapter.selectedPosition);
        adapter.selectedPosition = position;
    }
}
