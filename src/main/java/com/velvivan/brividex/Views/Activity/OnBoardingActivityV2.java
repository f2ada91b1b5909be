/*
 * Shows the onboarding pager. onCreate colours the status bar on Lollipop and later, inflates and
 * binds the layout, and fills a DynamicPagerAdapter with a single OnBoardFragment. Each selected
 * page gets a logo and description by position. The newest instance is published in a static
 * field, which onDestroy clears.
 */
package com.velvivan.brividex.Views.Activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.OnBoardV2.OnBoardFragment;

import app.ui.listeners.BaseActivity;
import app.ui.adapter2.DynamicPagerAdapter;

public class OnBoardingActivityV2 extends BaseActivity {
    @BindView(R.id.onBoard_container)
    public ViewPager container;


    /**
     * The fragments list is read directly by the page listener to find the page at each position.
     */
    public DynamicPagerAdapter pagerAdapter;
    /**
     * Overwritten on every onCreate, so it holds the most recently created instance; cleared when
     * that instance is destroyed.
     */
    public static OnBoardingActivityV2 instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {


        // The translucent-status flag must be cleared and the system-bar-background flag added, or
        // setStatusBarColor has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(("#9b1d1d")));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboardingv2);
        // Binding must happen before container is used below, since it is null until then.
        ButterKnife.bind(this, getWindow().getDecorView());


        instance = this;
        pagerAdapter = new DynamicPagerAdapter(getSupportFragmentManager());
        container.setAdapter(pagerAdapter);
        ViewPager viewPager = container;
        if (viewPager != null) {
            BRIVIDEXApplication.sharedPreferences.getString("userLanguage", "").isEmpty();
            // With the single page added here, only case 0 of the listener is reached; cases 1 and
            // 2 apply when the public list holds more pages.
            pagerAdapter.fragments.add(new OnBoardFragment());
            viewPager.setAdapter(pagerAdapter);
            container.setCurrentItem(0, false);
        }

        container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages of other types are skipped, and the page's logoImage and description views
                // must already be bound when it is selected.
                if (pagerAdapter.fragments.get(position) instanceof OnBoardFragment){
                    OnBoardFragment fragment=(OnBoardFragment) pagerAdapter.fragments.get(position);
                    switch (position){
                        case 0:
                            fragment.logoImage.setImageResource(R.drawable.onboard_logo_send);
                            fragment.description.setText(fragment.getResources().getString(R.string.onboard_send));
                            break;
                        case 1:
                            fragment.logoImage.setImageResource(R.drawable.onboard_logo_billpayment);
                            fragment.description.setText(fragment.getResources().getString(R.string.onboard_billpayment));
                            break;
                        case 2:
                            fragment.logoImage.setImageResource(R.drawable.onboard_logo_movie);
                            fragment.description.setText(fragment.getResources().getString(R.string.onboard_movie));

                            break;
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // The identity check stops an older instance, destroyed after a newer one was created,
        // from clearing the newer reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

}
