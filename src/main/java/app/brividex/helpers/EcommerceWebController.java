/*
 * Collects Runnable tasks in a Vector and, when runPendingTasks is called, posts them in insertion
 * order to the main looper's queue and then empties the list. Null tasks are ignored.
 */
package app.brividex.helpers;

import android.os.Handler;
import android.os.Looper;

import java.util.Vector;

/**
 * Main-thread handler that queues tasks and posts them when asked.
 */
public class EcommerceWebController extends Handler {

    public Vector<Task> tasks;

    public interface Task extends Runnable {
    }

    public EcommerceWebController() {
        super(Looper.getMainLooper());
        tasks = new Vector<Task>();

    }

    public void clearTasks() {
        if (!tasks.isEmpty()) {
            tasks.clear();
        }
    }

    public synchronized void addTask(Task task) {
        if (null != task) {
            tasks.add(task);
        }
    }

    public synchronized void runPendingTasks() {
        if (!tasks.isEmpty()) {
            for (Task task : tasks) {
                post(task);
            }
            // Clearing after posting means each queued task is posted once; a second call with no
            // new adds posts nothing.
            tasks.clear();
        }
    }
}
