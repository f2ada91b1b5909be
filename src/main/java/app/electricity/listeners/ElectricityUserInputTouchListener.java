/*
 * On any touch of its view, asks the input fragment to show the keyboard for scNoEditText, then
 * returns false so the view still handles the touch as usual.
 */
package app.electricity.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.velvivan.brividex.Features.Electricity.VIew.Fragment.ElectricityUserInputFragmentNew;

public final class ElectricityUserInputTouchListener implements View.OnTouchListener {

    public final ElectricityUserInputFragmentNew fragment;

    public ElectricityUserInputTouchListener(ElectricityUserInputFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.fragment.showKeyboard(this.fragment.scNoEditText);
        return false;
    }
}
