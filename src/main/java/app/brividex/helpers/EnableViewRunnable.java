/*
 * Runnable that re-enables a view. Any exception from setEnabled, including one from a null view,
 * is logged and swallowed, so the thread running it keeps going.
 */
package app.brividex.helpers;

import android.util.Log;
import android.view.View;

import app.util.AppUtils;

//Runnable that enables the given view when run
public final class EnableViewRunnable implements Runnable {

    public final View view;


    public EnableViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {
            view.setEnabled(true);
        } catch (Exception e) {
            Log.d("disablefor1sec", AppUtils.newStringBuilder(" Exception while un hiding the view : ")
                    .append(e.getMessage()).toString());
        }
    }
}
