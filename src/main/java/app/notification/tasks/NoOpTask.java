/*
 * Runnable whose run method does nothing, for places that need a task but want no action.
 */
package app.notification.tasks;

import com.velvivan.brividex.Views.Fragments.Notification.NotificationFragment;

public class NoOpTask implements Runnable
{
    public NoOpTask(NotificationFragment fragment) { }

    @Override
    public void run() { }
}
