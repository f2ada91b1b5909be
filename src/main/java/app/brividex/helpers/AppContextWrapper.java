/*
 * Plain ContextWrapper that adds nothing beyond delegating to the base context passed in.
 */
package app.brividex.helpers;

import android.content.Context;
import android.content.ContextWrapper;

public class AppContextWrapper extends ContextWrapper {
    public AppContextWrapper(Context base) {
        super(base);
    }
}
