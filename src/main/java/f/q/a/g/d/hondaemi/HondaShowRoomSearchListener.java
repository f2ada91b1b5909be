package f.q.a.g.d.hondaemi;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.EMI.Honda.HondaEMIPaymentFragment;
import com.velvivan.brividex.Views.Fragments.GenericSearchListFragment;

/**
 * Copies the chosen search value into the show-room field and marks that field valid in the
 * fragment's amount validator.
 */
public final class HondaShowRoomSearchListener implements GenericSearchListFragment.ItemSelectListener {
    public final HondaEMIPaymentFragment fragment;

    @Override
    public final void onItemSelected(GenericSearchModel searchModel) {
        this.fragment.inputShowRoom.getEditText().setText(searchModel.value);
        this.fragment.amountValidator.setValidity(R.id.input_showRoom, true);
    }

    public HondaShowRoomSearchListener(HondaEMIPaymentFragment fragment) {
        this.fragment = fragment;
    }
}
