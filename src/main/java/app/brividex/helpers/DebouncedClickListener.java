/*
 * Drops repeated clicks on the same view that come within one second of that view's previous
 * click, and passes the others to onDebouncedClick.
 */
package app.brividex.helpers;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public Map<View, Long> lastClickTimes = new WeakHashMap<>();

    @Override
    public void onClick(View view) {
        Long lastClickTime = lastClickTimes.get(view);
        long now = SystemClock.uptimeMillis();
        // The time is stored before the check, so ignored taps also restart the window: taps at 0,
        // 600 and 1200 ms fire only the first.
        lastClickTimes.put(view, now);

        if (lastClickTime == null || Math.abs(now - lastClickTime) > 1000) {
            onDebouncedClick(view);
        }
    }

    public abstract void onDebouncedClick(View view);
}
