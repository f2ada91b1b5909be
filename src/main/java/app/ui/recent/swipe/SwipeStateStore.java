/*
 * Holds swipe-row state keyed by string: open states, layouts and open ids, each kept in a
 * synchronized collection.
 */
package app.ui.recent.swipe;

import com.velvivan.brividex.Views.Components.customview.swaplayout.SwipeRevealLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SwipeStateStore {
    /**
     * The collections lock themselves per call only; lock is a separate monitor created with each
     * store.
     */
    public final Object lock;
    public Map<String, Integer> openStates = Collections.synchronizedMap(new HashMap<>());
    public Map<String, SwipeRevealLayout> layouts = Collections.synchronizedMap(new HashMap<>());
    public Set<String> openIds = Collections.synchronizedSet(new HashSet<>());

    public SwipeStateStore() {
        lock = new Object();
    }
}
