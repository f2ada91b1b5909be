/*
 * Stores the open state a SwipeRevealLayout reports in a shared SwipeStateStore, under this row's
 * key.
 */
package app.ui.recent.swipe;

import com.velvivan.brividex.Views.Components.customview.swaplayout.SwipeRevealLayout;

public class SwipeStateListener implements SwipeRevealLayout.SwipeListener {
    public final SwipeStateStore store;
    public final String key;
    public final SwipeRevealLayout layout;

    public SwipeStateListener(SwipeStateStore store, String key, SwipeRevealLayout layout) {
        this.store = store;
        this.key = key;
        this.layout = layout;
    }

    @Override
    public void saveOpenState(int state) {
        // A later report for the same key overwrites the earlier state.
        store.openStates.put(key, state);

    }
}
