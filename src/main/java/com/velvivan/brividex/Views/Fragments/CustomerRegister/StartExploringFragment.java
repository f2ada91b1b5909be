/*
 * Shows the last registration screen with a partly coloured message. Tapping the next button opens
 * the customer home screen and closes the registration activity.
 */
package com.velvivan.brividex.Views.Fragments.CustomerRegister;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.CustomerHomeScreenActivity;
import com.velvivan.brividex.Views.Activity.CustomerRegisterActivity;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import app.ui.base.BaseIMEFragment;

/**
 * A simple {@link Fragment} subclass.
 */
public class StartExploringFragment extends BaseIMEFragment  implements View.OnClickListener{

    @BindView(R.id.tv_description)
    public NunitoSemiBoldTextView tv_description;
    @BindView(R.id.rl_btn_next)
    public View rl_btn_next;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_start_exploring, container, false);
        ButterKnife.bind(this, rootView);
        // Html.fromHtml renders the font tag, so only the word "good" is drawn in the given
        // colour.
        String processText = "You're <font color='#e72429'>good</font> to go!";
        tv_description.setText(Html.fromHtml(processText));
        rl_btn_next.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_btn_next:
                // The cast assumes CustomerRegisterActivity hosts this fragment; any other host
                // would throw ClassCastException.
                CustomerRegisterActivity registerActivity = (CustomerRegisterActivity) getActivity();
                registerActivity.startActivity(new Intent(registerActivity, CustomerHomeScreenActivity.class));
                // Finishing after startActivity removes the registration activity from the back
                // stack, so Back from the home screen does not return here.
                registerActivity.finish();
                break;
        }
    }
}
