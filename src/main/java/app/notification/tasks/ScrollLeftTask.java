/*
 * Runnable that moves the fragment's horizontal scroll view fully to its left edge with
 * fullScroll(FOCUS_LEFT); the view is read from the fragment each time it runs.
 */
package app.notification.tasks;

import android.view.View;

import com.velvivan.brividex.Views.Fragments.Notification.TicketsGroupingFragment;

public class ScrollLeftTask implements Runnable
{
    public final TicketsGroupingFragment fragment;

    public ScrollLeftTask(TicketsGroupingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() { fragment.horizontalScrollView.fullScroll(View.FOCUS_LEFT); }
}
