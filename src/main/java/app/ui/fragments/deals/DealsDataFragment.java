/*
 * Once its view exists, sends each value of an activity-scoped view model to a DealsDataObserver
 * bound to this fragment.
 */
package app.ui.fragments.deals;

import android.os.Bundle;
import android.view.View;

import app.ui.indicator.state.LiveDataViewModel;

import com.velvivan.brividex.Views.Fragments.Deals.MasterDealsFragment;

public class DealsDataFragment extends MasterDealsFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            // Keyed by dealType, so each deal type shown in one activity gets its own view model.
            LiveDataViewModel viewModel = new androidx.lifecycle.ViewModelProvider(getActivity()).get(dealType, LiveDataViewModel.class);

            viewModel.liveData
                    .observe(getViewLifecycleOwner(), new DealsDataObserver(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
