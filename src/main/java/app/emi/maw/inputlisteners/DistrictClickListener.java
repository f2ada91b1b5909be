/*
 * Opens a searchable district picker when a view is tapped, on top of the host input fragment. The
 * click builds district entries from a JSON string embedded in the class, turns each into a
 * GenericSearchModel tagged with the KYC_DISTRICT module name, sorts them and passes them in a
 * Bundle to a new search list fragment. That fragment is stored on the host fragment, added to the
 * transaction container with a back-stack entry, and given an AddressSelectListener built on the
 * same host. The host fragment is the only state, shared between creating, showing and wiring the
 * picker.
 */
package app.emi.maw.inputlisteners;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Presenters.Model.GenericSearchModel;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.EMI.maw.MAWEMIUserInputFragment;

import androidx.fragment.app.FragmentTransaction;

import app.util.AppUtils;
import app.brividex.helpers.TransactionConstants;
import app.status.StringPair;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each click rebuilds the whole list and a new search fragment, so repeated taps stack further
 * pickers on the back stack.
 */
public final class DistrictClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The keyboard is hidden first so it does not cover the picker that is about to be added.
        AppUtils.hideKeyboard(fragment.getActivity());

        ArrayList list2 = new ArrayList();

        // Holds StringPair entries with the district id as first and the display name as second.
        ArrayList districtList = new ArrayList();

        // Each entry carries DistrictId, DistrictName and StateId, but only the first two are read
        // below.
        String districtJsonOfflineStr = "{\"DistrictList\":[{\"DistrictId\":57,\"DistrictName\":\"Achham\",\"StateId\":11},{\"DistrictId\":66,\"DistrictName\":\"Arghakhanchi\",\"StateId\":13},{\"DistrictId\":62,\"DistrictName\":\"Baglung\",\"StateId\":12},{\"DistrictId\":72,\"DistrictName\":\"Baitadi\",\"StateId\":14},{\"DistrictId\":58,\"DistrictName\":\"Bajhang\",\"StateId\":11},{\"DistrictId\":59,\"DistrictName\":\"Bajura\",\"StateId\":11},{\"DistrictId\":52,\"DistrictName\":\"Banke\",\"StateId\":10},{\"DistrictId\":37,\"DistrictName\":\"Bara\",\"StateId\":7},{\"DistrictId\":53,\"DistrictName\":\"Bardiya\",\"StateId\":10},{\"DistrictId\":23,\"DistrictName\":\"Bhaktapur\",\"StateId\":5},{\"DistrictId\":5,\"DistrictName\":\"Bhojpur\",\"StateId\":2},{\"DistrictId\":38,\"DistrictName\":\"Chitawan\",\"StateId\":7},{\"DistrictId\":73,\"DistrictName\":\"Dadeldhura\",\"StateId\":14},{\"DistrictId\":54,\"DistrictName\":\"Dailekh\",\"StateId\":10},{\"DistrictId\":47,\"DistrictName\":\"Dang\",\"StateId\":9},{\"DistrictId\":74,\"DistrictName\":\"Darchula\",\"StateId\":14},{\"DistrictId\":24,\"DistrictName\":\"Dhading\",\"StateId\":5},{\"DistrictId\":6,\"DistrictName\":\"Dhankuta\",\"StateId\":2},{\"DistrictId\":17,\"DistrictName\":\"Dhanusa\",\"StateId\":4},{\"DistrictId\":18,\"DistrictName\":\"Dolakha\",\"StateId\":4},{\"DistrictId\":42,\"DistrictName\":\"Dolpa\",\"StateId\":8},{\"DistrictId\":60,\"DistrictName\":\"Doti\",\"StateId\":11},{\"DistrictId\":31,\"DistrictName\":\"Gorkha\",\"StateId\":6},{\"DistrictId\":67,\"DistrictName\":\"Gulmi\",\"StateId\":13},{\"DistrictId\":43,\"DistrictName\":\"Humla\",\"StateId\":8},{\"DistrictId\":1,\"DistrictName\":\"Ilam\",\"StateId\":1},{\"DistrictId\":55,\"DistrictName\":\"Jajarkot\",\"StateId\":10},{\"DistrictId\":2,\"DistrictName\":\"Jhapa\",\"StateId\":1},{\"DistrictId\":44,\"DistrictName\":\"Jumla\",\"StateId\":8},{\"DistrictId\":61,\"DistrictName\":\"Kailali\",\"StateId\":11},{\"DistrictId\":45,\"DistrictName\":\"Kalikot\",\"StateId\":8},{\"DistrictId\":75,\"DistrictName\":\"Kanchanpur\",\"StateId\":14},{\"DistrictId\":68,\"DistrictName\":\"Kapilvastu\",\"StateId\":13},{\"DistrictId\":32,\"DistrictName\":\"Kaski\",\"StateId\":6},{\"DistrictId\":25,\"DistrictName\":\"Kathmandu\",\"StateId\":5},{\"DistrictId\":26,\"DistrictName\":\"Kavrepalanchok\",\"StateId\":5},{\"DistrictId\":11,\"DistrictName\":\"Khotang\",\"StateId\":3},{\"DistrictId\":27,\"DistrictName\":\"Lalitpur\",\"StateId\":5},{\"DistrictId\":33,\"DistrictName\":\"Lamjung\",\"StateId\":6},{\"DistrictId\":19,\"DistrictName\":\"Mahottari\",\"StateId\":4},{\"DistrictId\":39,\"DistrictName\":\"Makwanpur\",\"StateId\":7},{\"DistrictId\":34,\"DistrictName\":\"Manang\",\"StateId\":6},{\"DistrictId\":7,\"DistrictName\":\"Morang\",\"StateId\":2},{\"DistrictId\":46,\"DistrictName\":\"Mugu\",\"StateId\":8},{\"DistrictId\":63,\"DistrictName\":\"Mustang\",\"StateId\":12},{\"DistrictId\":64,\"DistrictName\":\"Myagdi\",\"StateId\":12},{\"DistrictId\":69,\"DistrictName\":\"Nawalparasi\",\"StateId\":13},{\"DistrictId\":28,\"DistrictName\":\"Nuwakot\",\"StateId\":5},{\"DistrictId\":12,\"DistrictName\":\"Okhaldhunga\",\"StateId\":3},{\"DistrictId\":70,\"DistrictName\":\"Palpa\",\"StateId\":13},{\"DistrictId\":3,\"DistrictName\":\"Panchthar\",\"StateId\":1},{\"DistrictId\":65,\"DistrictName\":\"Parbat\",\"StateId\":12},{\"DistrictId\":40,\"DistrictName\":\"Parsa\",\"StateId\":7},{\"DistrictId\":48,\"DistrictName\":\"Pyuthan\",\"StateId\":9},{\"DistrictId\":20,\"DistrictName\":\"Ramechhap\",\"StateId\":4},{\"DistrictId\":29,\"DistrictName\":\"Rasuwa\",\"StateId\":5},{\"DistrictId\":41,\"DistrictName\":\"Rautahat\",\"StateId\":7},{\"DistrictId\":49,\"DistrictName\":\"Rolpa\",\"StateId\":9},{\"DistrictId\":50,\"DistrictName\":\"Rukum\",\"StateId\":9},{\"DistrictId\":71,\"DistrictName\":\"Rupandehi\",\"StateId\":13},{\"DistrictId\":51,\"DistrictName\":\"Salyan\",\"StateId\":9},{\"DistrictId\":8,\"DistrictName\":\"Sankhuwasabha\",\"StateId\":2},{\"DistrictId\":13,\"DistrictName\":\"Saptari\",\"StateId\":3},{\"DistrictId\":21,\"DistrictName\":\"Sarlahi\",\"StateId\":4},{\"DistrictId\":22,\"DistrictName\":\"Sindhuli\",\"StateId\":4},{\"DistrictId\":30,\"DistrictName\":\"Sindhupalchok\",\"StateId\":5},{\"DistrictId\":14,\"DistrictName\":\"Siraha\",\"StateId\":3},{\"DistrictId\":15,\"DistrictName\":\"Solukhumbu\",\"StateId\":3},{\"DistrictId\":9,\"DistrictName\":\"Sunsari\",\"StateId\":2},{\"DistrictId\":56,\"DistrictName\":\"Surkhet\",\"StateId\":10},{\"DistrictId\":35,\"DistrictName\":\"Syangja\",\"StateId\":6},{\"DistrictId\":36,\"DistrictName\":\"Tanahu\",\"StateId\":6},{\"DistrictId\":4,\"DistrictName\":\"Taplejung\",\"StateId\":1},{\"DistrictId\":10,\"DistrictName\":\"Terhathum\",\"StateId\":2},{\"DistrictId\":16,\"DistrictName\":\"Udayapur\",\"StateId\":3}]}";
        try {
            // The loop reads entries in array order, so a parse failure midway leaves only the
            // entries read before it in districtList.
            JSONArray districtResponse = new JSONObject(districtJsonOfflineStr).getJSONArray("DistrictList");
            for (int i = 0; i < districtResponse.length(); i++) {
                // DistrictId is stored as a number in the JSON but read with getString, so the
                // pair holds its text form, for example 57 becomes "57".
                districtList.add(new StringPair(districtResponse.getJSONObject(i).getString("DistrictId"), districtResponse.getJSONObject(i).getString("DistrictName")));
            }

        } catch (Exception e) {
            // A parse failure is only printed; the picker still opens, possibly with an empty or
            // partial list.
            e.printStackTrace();
        }

        //***** end of district list *****//

        String moduleName = TransactionConstants.Module.KYC_DISTRICT.name();
        ArrayList<GenericSearchModel> kycList = new ArrayList<>();

        for (Object aKycList : districtList) {
            // The id and name carry over unchanged, and every model gets the same module name, so
            // the search fragment can tell which field the result belongs to.
            kycList.add(new GenericSearchModel(((StringPair) aKycList).first, ((StringPair) aKycList).second, moduleName));
        }


        // The models are put in the order set by ModelNameComparator.INSTANCE, and this order is
        // the one the picker receives.
        Collections.sort(kycList, ModelNameComparator.INSTANCE);
        Bundle bundle = new Bundle();
        // The key "allItem" is what the receiving search fragment must read the items from;
        // changing it on one side only breaks the list.
        bundle.putParcelableArrayList("allItem", kycList);
        this.fragment.searchListFragment = AppUtils.newSearchListFragment(TransactionConstants.Module.KYC_DISTRICT, bundle, "ModuleName");
        // The same bundle is also set as the fragment's arguments directly, after the factory
        // call.
        this.fragment.searchListFragment.setArguments(bundle);

        FragmentTransaction transaction = AppUtils.beginTransaction(this.fragment.getFragmentManager(), this.fragment.getFragmentManager());
        // Adding to the back stack under the fragment's tag lets the back button remove the picker
        // and return to the input form.
        transaction.addToBackStack(this.fragment.searchListFragment.getTag());
        // add rather than replace keeps the input fragment alive under the picker, so its entered
        // values remain.
        transaction.add(R.id.transactionActivityFragmentContainer, this.fragment.searchListFragment);
        transaction.commit();
        // commit only schedules the transaction, so the listener is set before the picker runs; a
        // selection then goes to an AddressSelectListener tied to the same host fragment.
        this.fragment.searchListFragment.itemListener =
                new AddressSelectListener(this.fragment);
    }

    /**
     * Host fragment whose activity, fragment manager and searchListFragment field the click reads
     * and writes; it must stay attached while the click runs.
     */
    public final MAWEMIUserInputFragment fragment;
    public DistrictClickListener(MAWEMIUserInputFragment fragment) {
        this.fragment = fragment;
    }
}
