/*
 * Sends the adapter's chosen country to the list fragment's selection listener and then pops the
 * list with a back press.
 */
package app.remit.agent.callbacks;

import com.velvivan.brividex.Features.Remittance.View.Fragment.FragmentCountryList;

import app.ui.adapter.CountryAdapter;

public class CountryListSelectHandler implements CountryAdapter.CountrySelectedListener{

    public final FragmentCountryList list;

    public CountryListSelectHandler(FragmentCountryList list){
        this.list = list;
    }

    @Override
    public void onCountrySelected(String value){
        FragmentCountryList.CountrySelectionListener listener = list.selectionListener;
        // If the listener is null, nothing happens: the list does not close.
        if(listener != null){
            listener.onCountrySelected(value);
            list.getActivity().onBackPressed();
        }
    }

}
