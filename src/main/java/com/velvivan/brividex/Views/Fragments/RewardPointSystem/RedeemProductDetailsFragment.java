/*
 * Shows the details of one redeemable reward product, using strings passed in through the fragment
 * arguments. onCreateView copies those arguments into the public fields, sizes the header image
 * from a stored screen width and loads it either from a bundled drawable or from a remote path. It
 * then animates the text and redeem controls in and fills them from the copied fields. For
 * products other than "Evalue", tapping the image opens ImageViewer with that single image.
 */
package com.velvivan.brividex.Views.Fragments.RewardPointSystem;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velvivan.brividex.BRIVIDEXApplication;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Activity.RewardPoint.ImageViewer;

import app.brividex.helpers.AnimationChain;
import app.brividex.helpers.AnimatorBuilder;
import app.ui.base.TransactionBaseFragment;

import java.util.ArrayList;

public class RedeemProductDetailsFragment extends TransactionBaseFragment {

    @BindView(R.id.product_image)
    public ImageView productImage;
    @BindView(R.id.iv_redeemStrip)
    public ImageView redeemStrip;
    @BindView(R.id.tv_product_name)
    public TextView tvProductName;
    @BindView(R.id.tv_product_desc)
    public TextView tvProductDesc;
    @BindView(R.id.tv_term_condition)
    public TextView tvTermCondition;
    @BindView(R.id.tv_term_condition_list)
    public TextView tvTermConditionList;
    @BindView(R.id.tv_redeem_points)
    public TextView tvRedeemPoints;
    @BindView(R.id.btn_redeem_now)
    public TextView btnRedeemNow;
    @BindView(R.id.redeem_layout)
    public CardView redeemLayout;
    /**
     * Shown with " Points" appended, so a missing argument displays as "null Points".
     */
    public String rewardPoint;
    /**
     * The value "Evalue" selects the bundled default picture and leaves the image without a
     * tap-to-enlarge listener.
     */
    public String itemCode;
    public String productType;

    public String title;
    public String description;
    public String imageUrl;
    public String totalCredits;
    public String termCondition;
    /**
     * Put on productImage so a shared-element transition can match it; it stays null when no
     * arguments are given.
     */
    public String transitionName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_redeem_product_details, container, false);
        ButterKnife.bind(this, rootView);
        // With no arguments, every field stays null and the toolbar title is not changed; the
        // TextViews then show empty text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            rewardPoint = bundle.getString("rewardPoint");
            itemCode = bundle.getString("itemCode");
            productType = bundle.getString("type");
            imageUrl = bundle.getString("image");
            title = bundle.getString("title");
            description = bundle.getString("desc");
            totalCredits = bundle.getString("total_credits");
            termCondition = bundle.getString("term_condition");
            transitionName = bundle.getString("transitionName");
            listener.setToolbarTitle("Detail");
        }

        // View.setTransitionName exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            productImage.setTransitionName(transitionName);
        }

        // The height is 73% of the stored width, e.g. 1080 gives (int) 788.4 = 788 px; if
        // "deviceWidth" was never stored, the default 0 gives a zero-height image.
        int screenWidth = BRIVIDEXApplication.sharedPreferences.getInt("deviceWidth", 0);
        // Changing the params directly works here because the view has not been laid out yet.
        productImage.getLayoutParams().height = (int) (screenWidth * 0.73f);

        // Calling equals on the literal tolerates a null itemCode, which falls through to the
        // remote-image branch.
        if ("Evalue".equals(itemCode)) {
            Glide.with(getContext())
                    .load(R.drawable.product_detail_default1)
                    .into(productImage);
        } else {
            // imageUrl is a relative path appended to a fixed base; the click handler below passes
            // that same relative path on to ImageViewer.
            String url = "https://json.wallet.example:8787/" + imageUrl;

            Glide.with(getContext())
                    .load(url)
                    .error(R.drawable.sample_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(productImage);
        }
        // Fades these views in over 800 ms while the redeem button and points label slide up over
        // 400 ms.
        resetView(tvProductName);
        resetView(tvProductDesc);
        resetView(tvTermCondition);
        resetView(tvProductName);
        resetView(redeemStrip);
        slideIn(btnRedeemNow);
        slideIn(tvRedeemPoints);
        tvProductName.setText(title);
        tvProductDesc.setText(description);
        tvRedeemPoints.setText(rewardPoint + " Points");
        tvTermConditionList.setText(termCondition);

        // Passing null still makes the card clickable, so taps on it are consumed with no action.
        redeemLayout.setOnClickListener(null);
        // Unlike the image branch above, a null itemCode also skips this listener.
        if (itemCode != null && !itemCode.equals("Evalue")) {
            productImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> imagesUrl = new ArrayList<>();
                    imagesUrl.add(imageUrl);
                    Intent intent = new Intent(getContext(), ImageViewer.class);
                    intent.putStringArrayListExtra("IMAGE", imagesUrl);
                    // The position is passed as the string "0", pointing at the only entry in the
                    // list.
                    intent.putExtra("POSITION", "0");
                    RedeemProductDetailsFragment.this.startActivity(intent, null);
                }
            });
        }
        return rootView;
    }

    /**
     * Moves the view from 300 px below its place up to it while fading alpha from 0 to 1; the
     * duration has to be set before start() to take effect.
     */
    public void slideIn(View view) {
        AnimatorBuilder builder = AnimationChain.createChain(view);
        builder.animateProperty("translationY", 300.0F, 0.0F);
        builder.animateProperty("alpha", 0.0F, 1.0F);

        builder.settings.duration = 400L;
        builder.start();
    }

    /**
     * Uses the builder's fade-in with an 800 ms duration, again set before start().
     */
    public void resetView(View view) {
        AnimatorBuilder builder = AnimationChain.createChain(view);
        builder.fadeIn();

        builder.settings.duration = 800L;
        builder.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds back this fragment's enter transition until startPostponedEnterTransition is
        // called.
        postponeEnterTransition();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onTransactionReady() {

    }

}
