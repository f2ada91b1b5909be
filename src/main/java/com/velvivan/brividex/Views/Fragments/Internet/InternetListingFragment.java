/*
 * Shows a searchable list of internet service providers and opens the matching screen when one is
 * tapped. onViewCreated binds the views, builds the provider models, sorts them and hands them to
 * a SpecialMerchantAdapter that reports taps back to onItemClick. Typing in the search box goes
 * through a SearchTextWatcher built with this fragment, and the static filterAndScroll filters the
 * adapter the list shows, then refreshes the error layout after a short delay. onItemClick maps
 * each model's key to a layout ID and a title and asks the inherited listener to start that
 * screen.
 */
package com.velvivan.brividex.Views.Fragments.Internet;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Presenters.Model.GenericRecyclerViewModel;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.BriviDexEditText;

import app.ui.util.FeatureHelper;
import app.ui.adapter2.SpecialMerchantAdapter;
import app.ui.adapter2.SpecialMerchantFilter;
import app.analytics.CategoryEvent;
import app.internet.listeners.SearchTextWatcher;
import app.internet.listeners.ErrorLayoutUpdater;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the adapter's click listener, so every tap on a row arrives at onItemClick with that
 * row's model.
 */
public class InternetListingFragment extends TransactionBaseFragment implements SpecialMerchantAdapter.ItemClickListener {
    /**
     * All four views are assigned by ButterKnife.bind in onViewCreated and are null before it;
     * ButterKnife cannot inject private fields, so these are not private.
     */
    @BindView(R.id.et_search_internet)
    public BriviDexEditText etSearchInternet;
    @BindView(R.id.internetListingRv)
    public RecyclerView recyclerView;
    @BindView(R.id.button_close)
    public ImageView buttonClose;

    @BindView(R.id.ll_error_layout)
    public LinearLayout llErrorLayout;
    /**
     * Filled and sorted in onViewCreated, then passed to the adapter; it stays null until the view
     * has been created.
     */
    public List<GenericRecyclerViewModel> models = null;
    /**
     * Null until onViewCreated runs, which is why filterAndScroll checks it before filtering.
     */
    public SpecialMerchantAdapter adapter = null;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it a second time.
        return inflater.inflate(R.layout.fragment_internet_listing, container, false);
    }


    /**
     * Keeps the context because onViewCreated reads it when building the provider names.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run before any view field is used below, since this call is what assigns
        // recyclerView and etSearchInternet.
        ButterKnife.bind(this, view);

        // Clears the shared static CategoryEvent instance each time this view is built, ahead of
        // the CategoryEvent.create() call that onItemClick makes on a tap.
        CategoryEvent.instance = null;

        // Each model's second argument is the key that onItemClick switches on. That switch
        // has no default, so a new entry without a matching case opens nothing when tapped.
        models = new ArrayList<>();

        models.add(new GenericRecyclerViewModel("NT ADSL", "adsl", "2131230846", "", ""));

        models.add(new GenericRecyclerViewModel("WorldLink", "worldlink", "2131232024", "", ""));

        models.add(new GenericRecyclerViewModel("Tallatia", "tallatia", "2131231965", "", ""));

        models.add(new GenericRecyclerViewModel("Zalmedex", "zalmedex", "2131232009", "", ""));

        models.add(new GenericRecyclerViewModel("Arrownet", "arrownet", "2131230851", "", ""));

        models.add(new GenericRecyclerViewModel("Norvolor", "norvolor", "2131232016", "", ""));
        models.add(new GenericRecyclerViewModel("Virtual Net", "virtualnet", "2131231651", "", ""));
        models.add(new GenericRecyclerViewModel("TechMinds", "techminds", "2131231644", "", ""));

        models.add(new GenericRecyclerViewModel("Classic Tech", "classictech", "2131231537", "", ""));

        models.add(new GenericRecyclerViewModel("Pokhara Internet", "pokharanet", "2131231613", "", ""));

        // Some labels come from string resources and the rest are literals; the label is only
        // display text, and the second argument alone decides what a tap opens.
        models.add(new GenericRecyclerViewModel(getString(R.string.nt_fiber), "ntfiber", "2131231813", "", ""));

        models.add(new GenericRecyclerViewModel(getString(R.string.wimax), "wimax", "2131232023", "", ""));

        models.add(new GenericRecyclerViewModel("Pathibhara Network", "PathivaraInternet", "2131231716", "", ""));
        models.add(new GenericRecyclerViewModel("Rapid Unique Network", "rapidUniqueinternet", "2131231714", "", ""));
        // Uses the context kept by onAttach, which the framework calls before onViewCreated, so it
        // is set by now; the neighbouring entries use the fragment's own getString instead.
        models.add(new GenericRecyclerViewModel(context.getString(R.string.metrolink), "metrolink", "2131231711", "", ""));
        models.add(new GenericRecyclerViewModel(getString(R.string.sky_broadband), "skybroadband", "2131231713", "", ""));
        models.add(new GenericRecyclerViewModel(getString(R.string.deon_net), "doennet", "2131231709", "", ""));
        models.add(new GenericRecyclerViewModel(getString(R.string.loop_internet), "loop", "2131231710", "", ""));
        models.add(new GenericRecyclerViewModel(getString(R.string.reliant_internet), "reliant", "2131231712", "", ""));
        models.add(new GenericRecyclerViewModel(getString(R.string.prabhuinternet_title), "prabhu", "2131231290", "", ""));

        models.add(new GenericRecyclerViewModel("Fendafen", "fendafen", "2131231279", "", ""));
        models.add(new GenericRecyclerViewModel("Fiber World Communication", "fiberWorld", "2131231190", "", ""));
        models.add(new GenericRecyclerViewModel("LNT Infotech", "lntinfo", "2131231235", "", ""));
        // Unlike the other entries, the third argument here is built at run time from a drawable
        // resource ID turned into decimal text.
        models.add(new GenericRecyclerViewModel("HONS", "hons", String.valueOf(R.drawable.hons_logo), "", ""));

        // Sorting uses GenericRecyclerViewModel's own ordering, so the rows on screen need not
        // follow the order the entries were added above.
        Collections.sort(models);
        // The fragment is passed as the click listener, which links row taps to onItemClick.
        adapter = new SpecialMerchantAdapter(this);

        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(this.getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter gets the whole sorted list, and notifyDataSetChanged then makes the
        // RecyclerView redraw every row from it.
        adapter.setData(models);
        adapter.notifyDataSetChanged();

        // Registered only after the adapter is set, so a search typed on this view always has data
        // to filter.
        etSearchInternet.addTextChangedListener(new SearchTextWatcher(this));

    }

    /**
     * Required by TransactionBaseFragment; this screen does no work when the transaction is ready.
     */
    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onItemClick(GenericRecyclerViewModel model) {

        // The key is always put into a bundle, but only the form-based group below passes it on;
        // every other case passes null.
        Bundle bundle = new Bundle();
        bundle.putString("FragmentKey", model.value);

        // Tracking uses the upper-cased key under the "Internet" category, so a tap on the "adsl"
        // entry is reported as "ADSL".
        if (model.value != null) {
            CategoryEvent.create().trackProductViewed("Internet", model.value.toUpperCase());
        }

        switch (model.value) {

            // These keys share one generic form layout, so the FragmentKey in the bundle is what
            // tells that screen which provider it serves. The title is the wimax layout's title
            // with " Payment" appended.
            case "doennet":
            case "skybroadband":
            case "rapidUniqueinternet":
            case "PathivaraInternet":
            case "lntinfo":
            case "metrolink":
            case "infonettechnology":
                String title1 = FeatureHelper.getTitleForLayout(R.layout.fragment_wimax) + " Payment";
                listener.startActivityWithId(R.layout.fragment_form_based_internet_payment, title1, bundle);
                break;


            // Each remaining case opens a provider-specific layout and passes no bundle, since the
            // layout itself already identifies the provider.
            case "adsl":
                String title = FeatureHelper.getTitleForLayout(R.layout.fragment_adsl);
                listener.startActivityWithId(R.layout.fragment_adsl, title, null);
                break;

            case "hons":
                String title17 = FeatureHelper.getTitleForLayout(R.layout.fragment_hons);
                listener.startActivityWithId(R.layout.fragment_hons, title17, null);
                break;


            case "norvolor":
                String title2 = FeatureHelper.getTitleForLayout(R.layout.fragment_norvolor_user_input);
                listener.startActivityWithId(R.layout.fragment_norvolor_user_input, title2, null);
                break;


            case "zalmedex":
                String title3 = FeatureHelper.getTitleForLayout(R.layout.fragment_zalmedex);
                listener.startActivityWithId(R.layout.fragment_zalmedex, title3, null);
                break;

            // Titles for these cases come from the same string resources as their list labels, so
            // the screen title matches the row that was tapped.
            case "loop":
                String title4 = getString(R.string.loop_internet);
                listener.startActivityWithId(R.layout.fragment_loop_internet, title4, null);
                break;

            case "reliant":
                String title18 = getString(R.string.reliant_internet);
                listener.startActivityWithId(R.layout.fragment_reliant_internet, title18, null);
                break;

            case "arrownet":
                String title5 = FeatureHelper.getTitleForLayout(R.layout.fragment_arrownet);
                listener.startActivityWithId(R.layout.fragment_arrownet, title5, null);
                break;

            case "prabhu":
                String title7 = getString(R.string.prabhuinternet_title);
                listener.startActivityWithId(R.layout.fragment_prabhh_internet_home, title7, null);
                break;

            // This title and the one for fiberWorld are fixed literals rather than looked up by
            // layout.
            case "fendafen":
                listener.startActivityWithId(R.layout.fragment_fendafen_user_input, "Fendafen", null);
                break;
            case "classictech":
                String title10 = FeatureHelper.getTitleForLayout(R.layout.fragment_classic_tech_username_input);
                listener.startActivityWithId(R.layout.fragment_classic_tech_username_input, title10, null);
                break;

            case "pokharanet":
                String title11 = FeatureHelper.getTitleForLayout(R.layout.fragment_pokhara);
                listener.startActivityWithId(R.layout.fragment_pokhara, title11, null);
                break;

            case "ntfiber":
                // Concatenating with an empty string turns whatever getTitleForLayout returns into
                // a String before it is passed on.
                String title8 = "" + FeatureHelper.getTitleForLayout(R.layout.fragment_nt_fiber);
                listener.startActivityWithId(R.layout.fragment_nt_fiber, title8, null);
                break;

            case "fiberWorld":
                listener.startActivityWithId(R.layout.fragment_fiber_world_communication_user_input, "Fiber World Communication", null);
                break;

            case "wimax":
                String title12 = "" + FeatureHelper.getTitleForLayout(R.layout.fragment_wimax);
                listener.startActivityWithId(R.layout.fragment_wimax, title12, null);
                break;

            case "worldlink":
                String title13 = FeatureHelper.getTitleForLayout(R.layout.fragment_worldlink);
                listener.startActivityWithId(R.layout.fragment_worldlink, title13, null);
                break;

            case "tallatia":
                String title14 = FeatureHelper.getTitleForLayout(R.layout.fragment_tallatia_direct);
                listener.startActivityWithId(R.layout.fragment_tallatia_direct, title14, null);
                break;

            case "techminds":
                String title15 = FeatureHelper.getTitleForLayout(R.layout.fragment_techminds);
                listener.startActivityWithId(R.layout.fragment_techminds, title15, null);
                break;
            case "virtualnet":
                String title16 = FeatureHelper.getTitleForLayout(R.layout.fragment_virtual_net);
                listener.startActivityWithId(R.layout.fragment_virtual_net, title16, null);
                break;

        }
    }

    /**
     * Does nothing until onViewCreated has created the adapter. A new filter object is built on each call.
     * The error layout is updated 50 ms later rather than at once, giving the filter's result time
     * to land first. new Handler() uses the calling thread's Looper, so this must be called from a
     * thread that has one, such as the UI thread.
     */
    public static void filterAndScroll(InternetListingFragment fragment, CharSequence newText) {
        if (fragment.adapter != null) {
            // Each call wraps the fragment's current adapter, the same one set on the
            // RecyclerView, so the filter acts on the list that is on screen.
            SpecialMerchantFilter filter = new SpecialMerchantFilter(fragment.adapter);
            filter.filter(newText);
            new Handler().postDelayed(new ErrorLayoutUpdater(fragment), 50);
        }
    }

}
