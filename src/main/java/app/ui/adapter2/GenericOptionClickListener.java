/*
 * Handles a tap on one option in a bottom sheet list. It closes the OptionBottomSheetFragment held
 * as the adapter's listener, then passes the tapped option model to that fragment's option
 * listener if one is set. Each instance is bound to one model when it is created.
 */
package app.ui.adapter2;

import android.view.View;

import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Adapter.GenericBottomSheetAdapter;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

public final class GenericOptionClickListener implements View.OnClickListener {
    public final GenericBottomSheetAdapter adapter;
    public final GenericOptionModel model;

    public GenericOptionClickListener(GenericBottomSheetAdapter genericBottomSheetAdapter, GenericOptionModel genericOptionModel) {
        this.adapter = genericBottomSheetAdapter;
        this.model = genericOptionModel;
    }

    @Override
    public final void onClick(View view) {
        OptionBottomSheetFragment fragment = (OptionBottomSheetFragment) this.adapter.listener;
        // dismiss() runs before the listener is called, and it runs even when no listener is set.
        fragment.dismiss();
        // Read from the fragment after dismissing, so a null listener just leaves the sheet closed
        // and reports no selection.
        OptionBottomSheetFragment.OnOptionClickListener optionSelectListener = fragment.listener;
        if (optionSelectListener != null) {
            optionSelectListener.onOptionSelected(this.model);
        }
    }
}
