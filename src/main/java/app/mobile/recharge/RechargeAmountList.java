/*
 * Describes a titled group of top-up amounts, with a default range of 10 to 5000 and a collapsed
 * state. addItems turns each denomination into a list row model, and setListener gives the group
 * its own TopupType bound to the given type's presenter.
 */
package app.mobile.recharge;

import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;

import app.util.AppUtils;
import app.model.response2.DenominationList;
import app.presenter.payment.TopupPresenter;

import java.util.ArrayList;
import java.util.List;

public class RechargeAmountList {
    public String title;
    public String label;
    public String subtitle;
    public int index;
    public double minAmount = 10;
    public double maxAmount = 5000;
    public boolean expanded = false;
    public List<GenericRecyclerViewModel> items = new ArrayList<>();
    public TopupPresenter.TopupType listener;

    public RechargeAmountList(String title, int index, String subtitle) {
        this.title = title;
        this.index = index;
        this.subtitle = subtitle;
    }

    public void addItems(DenominationList denominationList) {
        if (denominationList == null)
            return;
        // A null list adds nothing; otherwise each denomination i becomes one row whose first text
        // is i as a string (50 gives "50") and whose second is toPlainAmount of the same digits.
        for (int i : denominationList.getDenoList()) {
            items.add(new GenericRecyclerViewModel(AppUtils.concatStringInt("", i), AppUtils.toPlainAmount(i + ""), "", "", ""));
        }
    }

    public void setListener(TopupPresenter.TopupType type) {
        // Builds a new inner TopupType on the same presenter with the same label, instead of
        // storing the passed instance.
        listener = type.presenter.new TopupType(type.label);
    }
}
