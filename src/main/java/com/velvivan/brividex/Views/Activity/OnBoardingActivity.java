/*
 * Shows the onboarding pager: after ButterKnife binds container, it fills a DynamicPagerAdapter
 * with an optional language page followed by send/receive, pay-bills and sign-up pages, and
 * setPage lets other code move the pager.
 */
package com.velvivan.brividex.Views.Activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OnBoards.OnBoardLanguageSelectFragment;
import com.velvivan.brividex.Views.Fragments.OnBoards.OnBoardPayBillsFragment;
import com.velvivan.brividex.Views.Fragments.OnBoards.OnBoardSendReceiveFragment;
import com.velvivan.brividex.Views.Fragments.OnBoards.OnBoardSignUpFragment;

import app.ui.listeners.BaseActivity;
import app.ui.adapter2.DynamicPagerAdapter;

public class OnBoardingActivity extends BaseActivity {

    @BindView(R.id.onBoard_container)
    public ViewPager container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        ButterKnife.bind(this, getWindow().getDecorView());

        // This first, empty adapter is replaced further down by the filled one.
        container.setAdapter(new DynamicPagerAdapter(getSupportFragmentManager()));


        ViewPager viewPager = container;
        if (viewPager != null) {
            DynamicPagerAdapter adapter = new DynamicPagerAdapter(getSupportFragmentManager());
            // the language page is only shown until a language has been chosen
            if (BRIVIDEXApplication.sharedPreferences.getString("userLanguage", "").isEmpty()) {
                adapter.fragments.add(new OnBoardLanguageSelectFragment());

            }
            adapter.fragments.add(new OnBoardSendReceiveFragment());
            adapter.fragments.add(new OnBoardPayBillsFragment());
            adapter.fragments.add(new OnBoardSignUpFragment());


            viewPager.setAdapter(adapter);
            container.setCurrentItem(0, false);
        }
    }

    /**
     * isMVC is passed as setCurrentItem's smoothScroll flag; positions shift with the language
     * page, so sign-up is page 3 when it is present and page 2 when it is not.
     */
    public void setPage(int pageLoc, boolean isMVC) {
        container.setCurrentItem(pageLoc, isMVC);
    }
}
