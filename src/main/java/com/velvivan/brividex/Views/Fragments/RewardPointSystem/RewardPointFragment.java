/*
 * Builds the reward point screen: a two-column grid of redeemable products, a two-entry FAQ list
 * that starts hidden, and a "learn more" link. The product adapter starts with no items and "0"
 * points and reports back to this fragment as its RedeemListener. An activity-scoped
 * LiveDataViewModel is first seeded with an empty ReservedModel and then observed for the lifetime
 * of this view by a RewardPointUpdateListener that holds this fragment. Views are bound through
 * ButterKnife and released in onDestroyView.
 */
package com.velvivan.brividex.Views.Fragments.RewardPointSystem;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvivan.brividex.R;

import app.rewards.NamedValue;
import app.model.misc.ReservedModel;
import rewards.adapters.FaqAdapter;
import rewards.adapters.RedeemProductAdapter;
import app.ui.base.TransactionBaseFragment;
import app.reward.ui.RewardPointUpdateListener;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.ArrayList;

/**
 * Acts as the product adapter's RedeemListener and as the click listener for rewardPointLayout.
 */
public class RewardPointFragment extends TransactionBaseFragment implements RedeemProductAdapter.RedeemListener, View.OnClickListener {
    @BindView(R.id.tv_your_redeem_point)
    public TextView tvYourRedeemPoint;
    @BindView(R.id.imageView)
    public ImageView rewardImage;
    @BindView(R.id.tv_reward_title)
    public TextView rewardTitle;
    @BindView(R.id.rv_redeem_product)
    public RecyclerView rvRedeemProduct;
    @BindView(R.id.no_product_found)
    public LinearLayout noProductFoundLayout;
    @BindView(R.id.reward_point_layout)
    public RelativeLayout rewardPointLayout;
    @BindView(R.id.reward_layout)
    public RelativeLayout container;
    @BindView(R.id.container_scrollview)
    public NestedScrollView containerScrollview;
    @BindView(R.id.faq_rv)
    public RecyclerView faqRecyclerView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.ll_learnmore)
    public LinearLayout learMoreLayout;
    public RedeemProductAdapter redeemProductAdapter;
    public FaqAdapter faqAdapter;
    /**
     * Starts at "0", the same point value given to the adapter when it is created.
     */
    public String currentPoints = "0";
    public Unbinder unbinder;
    public String rewardLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_reward_point, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // LinearLayoutManager.VERTICAL and the staggered grid's VERTICAL constant share the same
        // value, so this gives two vertical columns.
        rvRedeemProduct.setLayoutManager(new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
        redeemProductAdapter = new RedeemProductAdapter(getContext(), new ArrayList<>(), "0");
        rvRedeemProduct.setAdapter(redeemProductAdapter);
        // Turned off so the grid scrolls together with the enclosing NestedScrollView instead of
        // on its own.
        rvRedeemProduct.setNestedScrollingEnabled(false);
        redeemProductAdapter.listener = this;

        // The FAQ adapter below is still filled and attached, but the list stays hidden.
        faqRecyclerView.setVisibility(View.GONE);
        ArrayList<NamedValue> faqList = new ArrayList<>();
        NamedValue model1 = new NamedValue("How do I find my Windows product key?", "Windows 8.1 and Windows 10\n" +
                "The product key is located inside the product packaging, on the receipt or confirmation page for a digital purchase or in a confirmation e-mail that shows you purchased Windows. If you purchased a digital copy from Microsoft Store, you can locate your product key in your Account under Digital Content.");

        NamedValue model2 = new NamedValue("My Windows 7 product key won't verify. What's the problem?", "The most common issue is the use of a product key for a product not currently supported by the site such as an Upgrade key, an MSDN key, product keys for pre-installed media or an Enterprise edition key. " +
                "For access to MSDN products or Enterprise edition visit the MSDN Portal or the Volume Licensing Service Center. " +
                "Upgrades and pre-installed media are not currently supported by the tools on the site.");
        faqList.add(model1);
        faqList.add(model2);

        faqRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Receives the scroll view along with the two FAQ entries.
        faqAdapter = new FaqAdapter(faqList, getContext(), containerScrollview);
        faqRecyclerView.setAdapter(faqAdapter);

        // Seeding the shared LiveData before observing it means the observer's first delivery is
        // this empty model rather than a value left by an earlier screen.
        ReservedModel model = new ReservedModel();
        try {
            // LiveData.setValue throws when called off the main thread; any such exception is
            // printed and the screen carries on.
            ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class).liveData.setValue(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and a
        // fresh one is added each time the view is recreated.
        ViewModelProviders.of(getActivity()).get(LiveDataViewModel.class)
                .liveData
                .observe(getViewLifecycleOwner(), new RewardPointUpdateListener(this));
        rewardPointLayout.setOnClickListener(this);

        learMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("webUrlKey", "http://www.wallet.example/rewards-faq/");
                // The host listener gets the web view layout id, the title "Info" and the page
                // address under "webUrlKey".
                listener.startActivityWithId(R.layout.fragment_webview, "Info", bundle);
            }
        });
        return rootView;
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super so the ButterKnife-bound views are cleared last.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        // Only reads the id, so taps on rewardPointLayout have no further effect.
        v.getId();
    }
}
