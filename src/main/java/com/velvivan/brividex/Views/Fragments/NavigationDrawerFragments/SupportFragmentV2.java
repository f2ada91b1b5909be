/*
 * The fragment shows a fixed list of eleven FAQ entries, built from string resources, in a
 * RecyclerView and filters them as the user types in a search field. onViewCreated builds faqList
 * and hands it to the adapter. onStart attaches a SearchTextWatcher and onStop removes it, so
 * filtering runs only while the fragment is started. After each edit, the watcher matches the
 * query against each entry's key and passes the matches to updateFaqList, or swaps the list for
 * the no-topic text when nothing matches.
 */
package com.velvivan.brividex.Views.Fragments.NavigationDrawerFragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.model.response2.NamedValue;
import app.ui.adapter2.FaqAdapter;
import app.ui.ExpandCollapseItemAnimator;
import app.ui.DividerItemDecoration;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class SupportFragmentV2 extends TransactionBaseFragment {
    @BindView(R.id.faqRecyclerView)
    public RecyclerView faqRecyclerView;
    @BindView(R.id.searchEditText)
    public EditText searchEditText;
    @BindView(R.id.noTopicFoundTextView)
    public TextView noTopicFoundTxtView;
    /**
     * Null whenever no watcher is registered; onStart and onStop read it to decide whether to
     * attach or detach.
     */
    public SearchTextWatcher searchWatcher = null;

    public LinearLayoutManager layoutManager;
    public FaqAdapter adapter;

    /**
     * The full, unfiltered entries; filtering always builds new lists, so this stays intact as the
     * fallback that updateFaqList restores.
     */
    public List<NamedValue> faqList;

    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_support_v2, container, false);
        ButterKnife.bind(this, rootView);


        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The null check stops a repeated onStart from adding a second watcher when onStop has not run in
        // between.
        if (searchWatcher == null) {
            searchWatcher = new SearchTextWatcher();
            searchEditText.addTextChangedListener(searchWatcher);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Removing and nulling pairs with onStart, so the next onStart attaches a fresh watcher.
        if (searchWatcher != null) {
            searchEditText.removeTextChangedListener(searchWatcher);
            searchWatcher = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds again on the same view that onCreateView already bound.
        ButterKnife.bind(this, view);

        faqRecyclerView.setItemAnimator(new ExpandCollapseItemAnimator());
        faqRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

        adapter = new FaqAdapter(getContext());
        layoutManager = new LinearLayoutManager(getActivity());
        faqRecyclerView.setLayoutManager(layoutManager);
        faqRecyclerView.setAdapter(adapter);
        faqRecyclerView.setNestedScrollingEnabled(false);


        faqList = new ArrayList<>();
        faqList.add(new NamedValue(getString(R.string.faq_1_title), getString(R.string.faq_1_desc)));
        faqList.add(new NamedValue(getString(R.string.faq_2_title), getString(R.string.faq_2_desc)));
        faqList.add(new NamedValue(getString(R.string.faq_3_title), getString(R.string.faq_3_desc)));
        faqList.add(new NamedValue(getString(R.string.faq_4_title), getString(R.string.faq_4_desc)));
        faqList.add(new NamedValue(getString(R.string.faq_5_title), getString(R.string.faq_5_desc)));
        faqList.add(new NamedValue(getString(R.string.faq_6_title), getString(R.string.faq_6_desc)));
        faqList.add(new NamedValue(getString(R.string.faq_7_title), getString(R.string.faq_7_desc)));
        faqList.add(new NamedValue(getString(R.string.faq_8_title), getString(R.string.faq_8_desc)));
        faqList.add(new NamedValue(getString(R.string.faq_9_title), getString(R.string.faq_9_desc)));
        faqList.add(new NamedValue(getString(R.string.faq_10_title), getString(R.string.faq_10_desc)));
        faqList.add(new NamedValue(getString(R.string.faq_11_title), getString(R.string.faq_11_desc)));


        // Sizing the view cache to the list length, eleven here, lets off-screen rows keep their
        // views instead of being rebound.
        faqRecyclerView.setItemViewCacheSize(faqList.size());
        // The adapter's items field is assigned directly, so the notify call below is what makes
        // the RecyclerView redraw.
        adapter.items = faqList;
        adapter.notifyDataSetChanged();
    }

    /**
     * Static and given the fragment explicitly, it first undoes the no-match state by showing the
     * list and hiding the no-topic text. It then shows the given list, or the full faqList when
     * the list is null or empty.
     */
    public static void updateFaqList(SupportFragmentV2 fragment, List<NamedValue> list) {
        if (fragment.faqRecyclerView.getVisibility() != View.VISIBLE) {
            fragment.noTopicFoundTxtView.setVisibility(View.GONE);
            fragment.faqRecyclerView.setVisibility(View.VISIBLE);
        }
        if (list != null && list.size() >= 1) {
            fragment.adapter.items = list;
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.adapter.items = fragment.faqList;
            fragment.adapter.notifyDataSetChanged();
        }
    }

    public class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

            // faqList is null until onViewCreated has run, and edits before then are ignored.
            if (faqList != null && faqList.size() > 0) {

                String aSourceString = editable.toString();
                List<NamedValue> aResultList = new ArrayList<>();

                // An empty query skips the loop and reaches the final call, so deleting "pay" back
                // to "" restores all eleven entries.
                if (aSourceString.length() > 0) {

                    NamedValue tempDataItem;

                    for (int i = 0; i < faqList.size(); i++) {
                        // The match is a case-insensitive substring test on each entry's key, so a
                        // query of "PAY" matches a key containing "pay".
                        if (faqList.get(i).key.toLowerCase().contains(aSourceString.toLowerCase())) {
                            tempDataItem = faqList.get(i);
                            aResultList.add(tempDataItem);
                        }
                    }
                    if (aResultList.size() > 0) {
                        updateFaqList(SupportFragmentV2.this, aResultList);
                        return;
                    } else {
                        // The visibility test makes repeated misses no-ops; the next match
                        // re-shows the list through updateFaqList.
                        if (faqRecyclerView.getVisibility() == View.VISIBLE) {
                            faqRecyclerView.setVisibility(View.GONE);
                            noTopicFoundTxtView.setVisibility(View.VISIBLE);
                        }
                    }
                    // Without this return, a query with no matches would fall through to the reset
                    // and show the full list again.
                    return;
                }
                updateFaqList(SupportFragmentV2.this, null);
            }
        }
    }
}
