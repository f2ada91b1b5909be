/*
 * Mutable box for one TextView, shared by reference among its holders.
 */
package app.ui;

import android.widget.TextView;

public class LabelHolder {
    public TextView label;
}
