/*
 * Opens a searchable district picker over the EMI payment form. On each click it parses an
 * embedded JSON district list into id and name pairs. Each pair becomes a GenericSearchModel
 * tagged with the KYC_DISTRICT module name, and the models are sorted by their value field. The
 * sorted list is then shown in a search fragment added to the transaction container. The
 * fragment's searchListFragment field is shared state: each click replaces it with a new list
 * fragment and attaches a CustomerAddressSelectListener that receives the chosen district.
 */
package app.emi.listeners;

import app.brividex.helpers.TransactionConstants;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.emi.hulas.HulasEMIPaymentFragment;
import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants.Module;
import app.status.StringPair;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DistrictPickerClickListener implements View.OnClickListener {
    public final HulasEMIPaymentFragment fragment;

    public DistrictPickerClickListener(HulasEMIPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HulasEMIPaymentFragment hulasEMIPaymentFragment = this.fragment;
        // The keyboard is hidden first so it does not cover the list that is about to open.
        AppUtils.hideKeyboard(hulasEMIPaymentFragment.getActivity());
        // The JSON is an object with a DistrictList array; each entry has DistrictId, DistrictName
        // and StateId, and only the first two are read below.
        String districtsJson = "{\"DistrictList\":[{\"DistrictId\":57,\"DistrictName\":\"Achham\",\"StateId\":11},{\"DistrictId\":66,\"DistrictName\":\"Arghakhanchi\",\"StateId\":13},{\"DistrictId\":62,\"DistrictName\":\"Baglung\",\"StateId\":12},{\"DistrictId\":72,\"DistrictName\":\"Baitadi\",\"StateId\":14},{\"DistrictId\":58,\"DistrictName\":\"Bajhang\",\"StateId\":11},{\"DistrictId\":59,\"DistrictName\":\"Bajura\",\"StateId\":11},{\"DistrictId\":52,\"DistrictName\":\"Banke\",\"StateId\":10},{\"DistrictId\":37,\"DistrictName\":\"Bara\",\"StateId\":7},{\"DistrictId\":53,\"DistrictName\":\"Bardiya\",\"StateId\":10},{\"DistrictId\":23,\"DistrictName\":\"Bhaktapur\",\"StateId\":5},{\"DistrictId\":5,\"DistrictName\":\"Bhojpur\",\"StateId\":2},{\"DistrictId\":38,\"DistrictName\":\"Chitawan\",\"StateId\":7},{\"DistrictId\":73,\"DistrictName\":\"Dadeldhura\",\"StateId\":14},{\"DistrictId\":54,\"DistrictName\":\"Dailekh\",\"StateId\":10},{\"DistrictId\":47,\"DistrictName\":\"Dang\",\"StateId\":9},{\"DistrictId\":74,\"DistrictName\":\"Darchula\",\"StateId\":14},{\"DistrictId\":24,\"DistrictName\":\"Dhading\",\"StateId\":5},{\"DistrictId\":6,\"DistrictName\":\"Dhankuta\",\"StateId\":2},{\"DistrictId\":17,\"DistrictName\":\"Dhanusa\",\"StateId\":4},{\"DistrictId\":18,\"DistrictName\":\"Dolakha\",\"StateId\":4},{\"DistrictId\":42,\"DistrictName\":\"Dolpa\",\"StateId\":8},{\"DistrictId\":60,\"DistrictName\":\"Doti\",\"StateId\":11},{\"DistrictId\":31,\"DistrictName\":\"Gorkha\",\"StateId\":6},{\"DistrictId\":67,\"DistrictName\":\"Gulmi\",\"StateId\":13},{\"DistrictId\":43,\"DistrictName\":\"Humla\",\"StateId\":8},{\"DistrictId\":1,\"DistrictName\":\"Ilam\",\"StateId\":1},{\"DistrictId\":55,\"DistrictName\":\"Jajarkot\",\"StateId\":10},{\"DistrictId\":2,\"DistrictName\":\"Jhapa\",\"StateId\":1},{\"DistrictId\":44,\"DistrictName\":\"Jumla\",\"StateId\":8},{\"DistrictId\":61,\"DistrictName\":\"Kailali\",\"StateId\":11},{\"DistrictId\":45,\"DistrictName\":\"Kalikot\",\"StateId\":8},{\"DistrictId\":75,\"DistrictName\":\"Kanchanpur\",\"StateId\":14},{\"DistrictId\":68,\"DistrictName\":\"Kapilvastu\",\"StateId\":13},{\"DistrictId\":32,\"DistrictName\":\"Kaski\",\"StateId\":6},{\"DistrictId\":25,\"DistrictName\":\"Kathmandu\",\"StateId\":5},{\"DistrictId\":26,\"DistrictName\":\"Kavrepalanchok\",\"StateId\":5},{\"DistrictId\":11,\"DistrictName\":\"Khotang\",\"StateId\":3},{\"DistrictId\":27,\"DistrictName\":\"Lalitpur\",\"StateId\":5},{\"DistrictId\":33,\"DistrictName\":\"Lamjung\",\"StateId\":6},{\"DistrictId\":19,\"DistrictName\":\"Mahottari\",\"StateId\":4},{\"DistrictId\":39,\"DistrictName\":\"Makwanpur\",\"StateId\":7},{\"DistrictId\":34,\"DistrictName\":\"Manang\",\"StateId\":6},{\"DistrictId\":7,\"DistrictName\":\"Morang\",\"StateId\":2},{\"DistrictId\":46,\"DistrictName\":\"Mugu\",\"StateId\":8},{\"DistrictId\":63,\"DistrictName\":\"Mustang\",\"StateId\":12},{\"DistrictId\":64,\"DistrictName\":\"Myagdi\",\"StateId\":12},{\"DistrictId\":69,\"DistrictName\":\"Nawalparasi\",\"StateId\":13},{\"DistrictId\":28,\"DistrictName\":\"Nuwakot\",\"StateId\":5},{\"DistrictId\":12,\"DistrictName\":\"Okhaldhunga\",\"StateId\":3},{\"DistrictId\":70,\"DistrictName\":\"Palpa\",\"StateId\":13},{\"DistrictId\":3,\"DistrictName\":\"Panchthar\",\"StateId\":1},{\"DistrictId\":65,\"DistrictName\":\"Parbat\",\"StateId\":12},{\"DistrictId\":40,\"DistrictName\":\"Parsa\",\"StateId\":7},{\"DistrictId\":48,\"DistrictName\":\"Pyuthan\",\"StateId\":9},{\"DistrictId\":20,\"DistrictName\":\"Ramechhap\",\"StateId\":4},{\"DistrictId\":29,\"DistrictName\":\"Rasuwa\",\"StateId\":5},{\"DistrictId\":41,\"DistrictName\":\"Rautahat\",\"StateId\":7},{\"DistrictId\":49,\"DistrictName\":\"Rolpa\",\"StateId\":9},{\"DistrictId\":50,\"DistrictName\":\"Rukum\",\"StateId\":9},{\"DistrictId\":71,\"DistrictName\":\"Rupandehi\",\"StateId\":13},{\"DistrictId\":51,\"DistrictName\":\"Salyan\",\"StateId\":9},{\"DistrictId\":8,\"DistrictName\":\"Sankhuwasabha\",\"StateId\":2},{\"DistrictId\":13,\"DistrictName\":\"Saptari\",\"StateId\":3},{\"DistrictId\":21,\"DistrictName\":\"Sarlahi\",\"StateId\":4},{\"DistrictId\":22,\"DistrictName\":\"Sindhuli\",\"StateId\":4},{\"DistrictId\":30,\"DistrictName\":\"Sindhupalchok\",\"StateId\":5},{\"DistrictId\":14,\"DistrictName\":\"Siraha\",\"StateId\":3},{\"DistrictId\":15,\"DistrictName\":\"Solukhumbu\",\"StateId\":3},{\"DistrictId\":9,\"DistrictName\":\"Sunsari\",\"StateId\":2},{\"DistrictId\":56,\"DistrictName\":\"Surkhet\",\"StateId\":10},{\"DistrictId\":35,\"DistrictName\":\"Syangja\",\"StateId\":6},{\"DistrictId\":36,\"DistrictName\":\"Tanahu\",\"StateId\":6},{\"DistrictId\":4,\"DistrictName\":\"Taplejung\",\"StateId\":1},{\"DistrictId\":10,\"DistrictName\":\"Terhathum\",\"StateId\":2},{\"DistrictId\":16,\"DistrictName\":\"Udayapur\",\"StateId\":3}]}";
        ArrayList<StringPair> districts = new ArrayList<>();
        try {
            // The list is parsed again on every click, so each click builds the data from scratch.
            JSONArray jsonArray = new JSONObject(districtsJson).getJSONArray("DistrictList");
            for (int i = 0; i < jsonArray.length(); i++) {
                // getString turns the numeric DistrictId into text, so the pair's first element is
                // an id string and its second is the district name.
                StringPair stringPair = new StringPair(jsonArray.getJSONObject(i).getString("DistrictId"), jsonArray.getJSONObject(i).getString("DistrictName"));
                districts.add(stringPair);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every model carries the same module name, KYC_DISTRICT, which lets the selection
        // listener tell which picker the item came from.
        String name = Module.KYC_DISTRICT.name();
        ArrayList models = new ArrayList();
        for (StringPair stringPair : districts) {
            models.add(new GenericSearchModel(stringPair.first, stringPair.second, name));
        }
        // Sorting happens before the list goes into the bundle, so the picker shows items in
        // ascending order of GenericSearchModel.value.
        Collections.sort(models, SearchModelComparator.instance);
        Bundle bundle = new Bundle();
        // The search fragment reads the full item list from the key "allItem".
        bundle.putParcelableArrayList("allItem", models);
        // The new fragment is stored on the payment fragment, replacing any list fragment from an
        // earlier click.
        hulasEMIPaymentFragment.searchListFragment = AppUtils.newSearchFragmentWithEnumName(Module.KYC_DISTRICT, bundle, "ModuleName");
        hulasEMIPaymentFragment.searchListFragment.setArguments(bundle);
        FragmentManager fragmentManager = hulasEMIPaymentFragment.getFragmentManager();
        FragmentTransaction transaction = AppUtils.beginFragmentTransaction(fragmentManager, fragmentManager);
        // Adding the transaction to the back stack lets a back press pop it, which removes the
        // list and shows the form again.
        transaction.addToBackStack(hulasEMIPaymentFragment.searchListFragment.getTag());
        // add, not replace, keeps the payment fragment and its entered values alive underneath the
        // list.
        transaction.add(R.id.transactionActivityFragmentContainer, hulasEMIPaymentFragment.searchListFragment);
        transaction.commit();
        // commit only schedules the transaction, so this listener is assigned before the list can
        // deliver a selection.
        hulasEMIPaymentFragment.searchListFragment.itemListener = new CustomerAddressSelectListener(hulasEMIPaymentFragment);
    }
}
