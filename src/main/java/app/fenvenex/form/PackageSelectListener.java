/*
 * On click, builds a bottom sheet listing every fiscal year in the form's paymentItems and
 * attaches a FiscalYearListener to receive the pick. Each entry shows the year's name as its key
 * and carries the year id in both extra1 and value, so the selection handler can store the id.
 */
package app.fenvenex.form;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.FenveNexPayment.View.Fragment.FenveNexPaymentFormFragment;
import com.velvivan.brividex.Presenters.Model.GenericOptionModel;
import com.velvivan.brividex.Views.Fragments.OptionBottomSheetFragment;

import app.fine.model.FiscalYear;

import java.util.ArrayList;

public final class PackageSelectListener implements View.OnClickListener {
    public final FenveNexPaymentFormFragment form;

    @Override
    public final void onClick(View view) {
        FenveNexPaymentFormFragment form = this.form;

        OptionBottomSheetFragment optionBottomSheetFragment = new OptionBottomSheetFragment();
        Bundle args = new Bundle();
        ArrayList<GenericOptionModel> models = new ArrayList<>();
        // An empty paymentItems list gives a sheet with no options.
        for (FiscalYear item : form.paymentItems) {
            GenericOptionModel element = new GenericOptionModel();
            element.key = item.getFiscalYearName();
            element.extra1 = item.getFiscalYearId();
            element.value = item.getFiscalYearId();
            models.add(element);
        }
        args.putParcelableArrayList("genericModels", models);
        args.putString("title", "Available Packages");
        optionBottomSheetFragment.setArguments(args);
        optionBottomSheetFragment.show(form.getChildFragmentManager(), optionBottomSheetFragment.getTag());
        // Each click creates a new sheet and a new FiscalYearListener bound to the same form.
        optionBottomSheetFragment.listener = new FiscalYearListener(form);
    }

    public PackageSelectListener(FenveNexPaymentFormFragment form) {
        this.form = form;
    }
}
