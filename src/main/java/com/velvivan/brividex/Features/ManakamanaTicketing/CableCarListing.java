/*
 * Lists two cable-car ticket services and opens the matching booking activity. It does this either
 * when a row is tapped or at once from a SUBMODULE argument. onViewCreated binds the recycler
 * view, fills the adapter with both rows and then reads the arguments. openZenlatro and
 * openManakamana each start their activity with a layout id and a title as extras.
 */
package com.velvivan.brividex.Features.ManakamanaTicketing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.Features.ManakamanaTicketing.view.activity.ManakamanaActivity;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.zenlatro.view.activity.ZenlatroActivity;

import app.ui.adapter2.SpecialMerchantAdapter;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.TransactionConstants;

import java.util.ArrayList;
import java.util.List;

public class CableCarListing extends TransactionBaseFragment implements SpecialMerchantAdapter.ItemClickListener {

  @BindView(R.id.cydaFenListingRv)
  public RecyclerView recyclerView;
  /**
   * Both stay null until onViewCreated runs.
   */
  public List<GenericRecyclerViewModel> cableCarItems = null;
  public SpecialMerchantAdapter cableCarAdapter = null;

  @Override
  public void onTransactionReady() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_cablecar_container, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ButterKnife.bind(this, view);
    cableCarItems = new ArrayList<>();
    // The value strings "zenlatro" and "manakamana" must match the cases in onItemClick, or a
    // click on that row does nothing.
    cableCarItems.add(new GenericRecyclerViewModel("Zenlatro", "zenlatro", "2131230927", "", ""));
    cableCarItems.add(new GenericRecyclerViewModel("Manakamana", "manakamana", "2131231240", "", ""));

    // The fragment passes itself as the click listener, so row taps arrive in onItemClick.
    cableCarAdapter = new SpecialMerchantAdapter(this);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(cableCarAdapter);
    cableCarAdapter.setData(cableCarItems);
    cableCarAdapter.notifyDataSetChanged();

    // Arguments come from getArguments() when set, otherwise from the host bundle.
    Bundle args = getArguments() != null ? getArguments() : getHostBundle();
    if (args != null) {
      if (args.getString("SUBMODULE")!= null){
        String type = args.getString("SUBMODULE");
        // Both sides are lowercased, so "ZENLATRO" and "Zenlatro" both match the ZENLATRO
        // variant.
        if (type.toLowerCase().equals(TransactionConstants.FlowStep.FlowVariant.ZENLATRO.name().toLowerCase())){
          openZenlatro();
        } else if (type.toLowerCase().equals(TransactionConstants.FlowStep.FlowVariant.MANAKAMANA.name().toLowerCase())){
          openManakamana();
        }

        // Any non-null SUBMODULE finishes the host activity, even when it matches neither variant
        // and nothing was opened. For a known variant, the launched screen takes the place of this
        // listing.
        getActivity().finish();
      }
    }
  }

  @Override
  public void onItemClick(GenericRecyclerViewModel model) {
    // Rows are matched by their value field; a value outside these cases is ignored.
    switch (model.value){
      case "zenlatro": {
openZenlatro();

        break;
      }
      case "manakamana": {
        openManakamana();
        break;
      }
    }
  }

  /**
   * The receiving activity gets the ticket layout's resource id under "fragmentId" and the display
   * title under "fragmentTitle". openManakamana follows the same pattern.
   */
  public final void openZenlatro(){
    Intent intent = new Intent(getContext(), ZenlatroActivity.class);
    intent.putExtra("fragmentId", R.layout.fragment_zenlatro_ticket);
    intent.putExtra("fragmentTitle", "Zenlatro");
    // A null options bundle starts the activity with no extra launch options.
    startActivity(intent, null);
  }

  public final void openManakamana(){
    Intent intent = new Intent(getContext(), ManakamanaActivity.class);
    intent.putExtra("fragmentId", R.layout.fragment_manakamana_ticket);
    intent.putExtra("fragmentTitle", "Manakamana");
    startActivity(intent, null);
  }
}
