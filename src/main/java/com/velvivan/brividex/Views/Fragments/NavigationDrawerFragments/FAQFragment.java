/*
 * Shows a static FAQ screen in which one text view renders an HTML-formatted answer string;
 * onCreateView inflates the layout, binds that view and sets its text.
 */
package com.velvivan.brividex.Views.Fragments.NavigationDrawerFragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoRegularTextView;

import app.ui.base.TransactionBaseFragment;

public class FAQFragment extends TransactionBaseFragment {
    @BindView(R.id.fd2)
    public NunitoRegularTextView fd2;

    public View rootView;

    @Override
    public void onTransactionReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_faq, container, false);
        ButterKnife.bind(this, rootView);


        // Html.fromHtml turns the markup in the string resource into styled text, so tags in
        // faq_2_desc show up as formatting rather than as literal characters.
        fd2.setText(Html.fromHtml(getString(R.string.faq_2_desc )));

        return rootView;
    }


}
