/*
 * Opens a bottom sheet titled "Exam Type" that lists two exam types, each with a fixed fee, and
 * wires an ExamTypeSelectListener to handle the choice. Each StringPair becomes a
 * GenericOptionModel. The model's key is the display label, its value the short code and extra1
 * the fee. The whole list travels to the sheet in its arguments bundle.
 */
package ralrirel.listeners;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.ralrirel.fragment.RALRIRELUserInputFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.status.StringPair;

import java.util.ArrayList;

// Click listener for exam type selection dropdown
public class ExamTypeClickListener implements View.OnClickListener {

    public final RALRIRELUserInputFragment fragment;

    public ExamTypeClickListener(RALRIRELUserInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Create and configure the exam type selection bottom sheet
        OptionBottomSheetFragment sheet = new OptionBottomSheetFragment();
        Bundle args = new Bundle();

        // Exam type options with their fees
        ArrayList<StringPair> optionList = new ArrayList<>();
        // For example, the Diploma pair maps to key "Diploma/PCL", value "Diploma" and extra1
        // "600"; TSLC is added first, so it comes first in the list passed to the sheet.
        StringPair diploma = new StringPair("Diploma", "Diploma/PCL");
        diploma.note = "600";
        StringPair tslc = new StringPair("TSLC", "Pre-Diploma(TSLC)");
        tslc.note = "300";
        optionList.add(tslc);
        optionList.add(diploma);

        ArrayList<GenericOptionModel> genericModels = new ArrayList<>();
        for (StringPair pair : optionList) {
            GenericOptionModel model = new GenericOptionModel();
            model.key = pair.second;
            model.extra1 = pair.note;
            model.value = pair.first;
            genericModels.add(model);
        }
        args.putParcelableArrayList("genericModels", genericModels);
        args.putString("title", "Exam Type");
        sheet.setArguments(args);

        // Show bottom sheet and set selection listener
        sheet.show(fragment.getChildFragmentManager(), sheet.getTag());
        // The listener is assigned only after show is called, so the sheet must not invoke it
        // before the user picks an option.
        sheet.listener = new ExamTypeSelectListener(this);
    }
}
