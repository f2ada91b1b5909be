/*
 * Publishes the tapped deal to an activity-scoped LiveDataViewModel, so anything in the same
 * activity observing its liveData receives it. The adapter's host must be a
 * DealsFromParticularMerchantFragment attached to an activity. Exceptions from getting the model
 * or setting the value are caught and logged, in which case the tap has no effect.
 */
package app.deals.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Views.Fragments.Deals.DealsFromParticularMerchantFragment;

import app.merchant.deals.Deal;
import app.ui.indicator.state.LiveDataViewModel;

import androidx.lifecycle.ViewModelProviders;

public class MerchantDealSelectListener implements View.OnClickListener {
    public final MerchantDealsAdapter adapter;
    public final Deal deal;

    public MerchantDealSelectListener(MerchantDealsAdapter adapter, Deal deal) {
        this.adapter = adapter;
        this.deal = deal;
    }

    @Override
    public void onClick(View view) {
        MerchantDealsAdapter.MerchantDealsHost listener = this.adapter.host;
        Deal deal = this.deal;
        Fragment fragment = (DealsFromParticularMerchantFragment) listener;
        try {
            // LiveData.setValue must run on the main thread, which holds for a click callback.
            ViewModelProviders.of(fragment.getActivity()).get(LiveDataViewModel.class)
                    .liveData.setValue(deal);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
