/*
 * Shows the keyboard for the fragment's scNoEdTxt field whenever the view is touched. Returning
 * false leaves the touch unconsumed, so the view still handles it in its usual way.
 */
package app.electricity.ui;

import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Views.Fragments.Electricity.ElectricityUserInputFragment;

public final class ElectricityInputTouchListener implements View.OnTouchListener {
    public final ElectricityUserInputFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.fragment.showKeyboard(this.fragment.scNoEdTxt);
        return false;
    }

    public ElectricityInputTouchListener(ElectricityUserInputFragment fragment) {
        this.fragment = fragment;
    }
}
