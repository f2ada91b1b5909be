/*
 * Passes the country picked in the adapter to the list fragment's selection listener, then closes
 * the list with a back press.
 */
package app.remit.agent.callbacks;

import com.velvivan.brividex.Features.Remittance.View.Fragment.FragmentCountryList;

import app.ui.adapter.CountryAdapter;

public class CountryListBackHandler implements CountryAdapter.CountrySelectedListener {

    public final FragmentCountryList list;

    public CountryListBackHandler(FragmentCountryList list){
        this.list = list;
    }

    @Override
    public void onCountrySelected(String value){
        FragmentCountryList.CountrySelectionListener listener = list.selectionListener;
        // With no listener set, the pick is dropped and the list stays open.
        if(listener != null){
            listener.onCountrySelected(value);
            list.getActivity().onBackPressed();
        }
    }

}
