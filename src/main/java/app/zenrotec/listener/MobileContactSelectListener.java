/*
 * Writes the value of a contact chosen in the search adapter into the mobile-number field. Unlike
 * GenericSearchSelectListener, it sets no prefix and leaves focus as it is.
 */
package app.zenrotec.listener;

import com.velvivan.brividex.Features.DataAndVoicePackage.Fragment.ZenroTecPackageFormFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;

import f.q.a.c.m.o.search.SearchAdapter;

public final class MobileContactSelectListener implements SearchAdapter.OnItemSelectedListener {
    public final ZenroTecPackageFormFragment fragment;

    @Override
    public final void onItemSelected(GenericSearchModel model) {
        this.fragment.inputMobileNumber.getEditText().setText(model.value);
    }

    public MobileContactSelectListener(ZenroTecPackageFormFragment fragment) {
        this.fragment = fragment;
    }
}
