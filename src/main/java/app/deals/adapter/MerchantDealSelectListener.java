package app.deals.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.velvivan.brividex.Views.Fragments.Deals.DealsFromParticularMerchantFragment;

import app.merchant.deals.Deal;
import app.ui.indicator.state.LiveDataViewModel;

import d.i.b.b;

/**
 * Passes the tapped deal to LiveDataViewModel's user field. The host must be a
 * DealsFromParticularMerchantFragment, or the cast throws.
 */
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
        // Any failure is only logged, so a tap never crashes the list.
        try {
            b.S(fragment.getActivity()).a(LiveDataViewModel.class)
                    .user.j(deal);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
