/*
 * Shows a member's reward tier screen: four tier rows, a list of description lines, a tinted seek
 * bar and an unlock hint. onCreateView inflates and binds the layout, sets up the list with an
 * empty adapter and starts observing the activity-scoped LiveDataViewModel through a
 * MembershipInfoListener built on this fragment. Tapping a tier row calls showTier with a position
 * from 0 to 3. showTier reads the shared rewardTypeResponse, fills the adapter with that tier's
 * lines and colour, and uses the response's member code to pick icons, thumb, tint, maximum and
 * progress through applyTierColor, setTierIcons and animateSeekbar. It then builds the hint from
 * the points still needed and the KYC state.
 */
package com.velvivan.brividex.Views.Fragments.RewardPointSystem;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.CustomTextFormat.NunitoSemiBoldTextView;

import app.util.AppUtils;
import app.rewards.RewardTypeData;
import app.rewards.RewardTypeResponse;
import rewards.adapters.InfoListAdapter;
import app.brividex.helpers.ProgressAnimation;
import app.ui.base.TransactionBaseFragment;
import app.reward.ui.MembershipInfoListener;
import app.ui.indicator.state.LiveDataViewModel;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.lifecycle.ViewModelProviders;

public class MembershipInfoFragment extends TransactionBaseFragment
        implements View.OnClickListener {

    /**
     * Written only by setMemberTypeIcon.
     */
    @BindView(R.id.iv_member_type)
    public ImageView memberTypeImage;

    /**
     * The four row icons, always set together by setTierIcons in unverified, silver, gold,
     * platinum order.
     */
    @BindView(R.id.im_unverified)
    public ImageView imUnverified;

    @BindView(R.id.im_silver)
    public ImageView imSilver;

    @BindView(R.id.im_gold)
    public ImageView imGold;

    @BindView(R.id.im_platinum)
    public ImageView imPlatinum;

    @BindView(R.id.tv_member_type)
    public TextView memberType;

    @BindView(R.id.tv_pts_count)
    public TextView tvPointsCount;

    @BindView(R.id.tv_pts_earned)
    public NunitoSemiBoldTextView tvPointsEarned;

    @BindView(R.id.tv_pts_desc)
    public TextView tvPointDesc;

    @BindView(R.id.li_seekbar)
    public LinearLayout seekbarLayout;

    @BindView(R.id.tv_pts_redeemed)
    public NunitoSemiBoldTextView tvPointsRedeemed;

    @BindView(R.id.membership_card)
    public RelativeLayout membershipCard;

    @BindView(R.id.card_above)
    public CardView cardAbove;

    @BindView(R.id.card_last)
    public CardView cardlast;

    @BindView(R.id.tv_reward_point_history)
    public TextView tvPointHistory;

    /**
     * Per-tier selection markers; showTier hides all four and then shows at most the one for the
     * chosen position.
     */
    @BindView(R.id.v_unverified)
    public View viewUnverified;

    @BindView(R.id.v_silver)
    public View viewSilver;

    @BindView(R.id.v_gold)
    public View viewGold;

    @BindView(R.id.v_platinum)
    public View viewPlatinum;

    /**
     * Display only, because onCreateView disables it; applyTierColor changes its thumb and tint,
     * and showTier sets its max and progress.
     */
    @BindView(R.id.seekbar)
    public SeekBar seekbar;

    /**
     * Unlock hint; every showTier call ends by setting its text and visibility.
     */
    @BindView(R.id.tire_desc)
    public TextView tireDesc;

    /**
     * Name, description and colour of the tier last shown; showTier overwrites all three for
     * positions 0 to 3 and leaves them unchanged for any other position.
     */
    public String tierName;
    public String tierDescription = "";
    public String tierColor = "";

    @BindView(R.id.listInfoRecyclerView)
    public RecyclerView listInfoRecyclerView;

    /**
     * Created with no lines in onCreateView; showTier replaces its descriptions and colorHex and
     * then notifies it.
     */
    public InfoListAdapter tierAdapter;

    /**
     * Source of all tier data read by showTier; it must hold response data before any row is
     * tapped.
     */
    public RewardTypeResponse rewardTypeResponse;

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so the later methods
     * can use it for strings, drawables and resources.
     */
    public Context hostContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View mView = inflater.inflate(
                R.layout.fragment_membership_info,
                container,
                false);
        // Binds the annotated views and the @OnClick handler to this inflated view; every method
        // below depends on this having run.
        ButterKnife.bind(this, mView);
        tvPointHistory.setOnClickListener(this);

        // Scoped to the activity, so the same model is shared with other fragments of that
        // activity; tied to the view lifecycle, so updates stop once this view is destroyed.
        ViewModelProviders.of(getActivity())
                .get(LiveDataViewModel.class).liveData.observe(getViewLifecycleOwner(), new MembershipInfoListener(this));

        listInfoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with an empty array so the list shows nothing until the first showTier call.
        tierAdapter = new InfoListAdapter(getContext(), new String[]{});
        listInfoRecyclerView.setAdapter(tierAdapter);
        listInfoRecyclerView.setNestedScrollingEnabled(false);

        String toolbarTitle = hostContext.getString(R.string.membership_info);
        // listener comes from TransactionBaseFragment.
        listener.setToolbarTitle(toolbarTitle);
        seekbar.setEnabled(false);
        return mView;
    }

    /**
     * Builds a ProgressAnimation from 0f to mLevel and plays it on the seek bar over 700 ms.
     * showTier calls setProgress right after this, so the bar keeps the final value whatever the
     * animation does.
     */
    public void animateSeekbar(ProgressBar mProgressBar, int mLevel) {
        Animation anim = new ProgressAnimation(mProgressBar,
                0f,
                mLevel);
        anim.setDuration(700);
        seekbar.startAnimation(anim);
    }

    /**
     * The progress argument is the tier position from showTier (0 to 3), not a points value. For
     * each member code it picks a thumb drawable and a colour string, then tints the progress
     * layer. Example: code "S" with position 1 gives the gold thumb and "#ecb24f". Position 0,
     * code "U" or any other code changes no thumb and keeps the fallback colour.
     */
    public final void applyTierColor(int progress,
                                     String memberCode) {

        // Falls back to the gold colour when no tier matches
        String progressColor = "#ecb24f";
        // A switch on a String throws NullPointerException when memberCode is null.
        switch (memberCode) {
            case "G":
                if (progress == 1) {
                    setThumbDrawable(R.drawable.ic_thumb_silver);
                    progressColor = "#1f99a2";
                } else if (progress == 2) {
                    setThumbDrawable(R.drawable.ic_thumb_platinum);
                    progressColor = "#39386f";
                } else if (progress == 3) {
                    setThumbDrawable(R.drawable.ic_thumb_platinum);
                    progressColor = "#39386f";
                }
                break;
            case "P":
                if (progress == 1) {
                    setThumbDrawable(R.drawable.ic_thumb_silver);
                    progressColor = "#1f99a2";
                } else if (progress == 2) {
                    setThumbDrawable(R.drawable.ic_thumb_gold);
                    progressColor = "#ecb24f";
                } else if (progress == 3) {
                    setThumbDrawable(R.drawable.ic_thumb_platinum);
                    progressColor = "#39386f";
                }
                break;
            case "S":
                if (progress == 1) {
                    setThumbDrawable(R.drawable.ic_thumb_gold);
                    progressColor = "#ecb24f";
                } else if (progress == 2) {
                    setThumbDrawable(R.drawable.ic_thumb_gold);
                    progressColor = "#ecb24f";
                } else if (progress == 3) {
                    setThumbDrawable(R.drawable.ic_thumb_platinum);
                    progressColor = "#39386f";
                }
                break;
        }
        // The seek bar's progress drawable must be a LayerDrawable whose R.id.progress layer is a
        // ClipDrawable; any other shape fails with ClassCastException.
        Drawable progressDrawable = seekbar.getProgressDrawable();
        ClipDrawable d = (ClipDrawable) ((LayerDrawable) progressDrawable)
                .findDrawableByLayerId(R.id.progress);
        int color = Color.parseColor(progressColor);
        // SRC_IN replaces the layer's own colour with the chosen colour while keeping its shape.
        d.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Each resource id is handed with hostContext to AppUtils.setDrawable for the matching row
     * icon.
     */
    public void setTierIcons(
            int unverifiedId,
            int silverId,
            int goldId,
            int platinumId) {

        AppUtils.setDrawable(hostContext, unverifiedId, imUnverified);
        AppUtils.setDrawable(hostContext, silverId, imSilver);
        AppUtils.setDrawable(hostContext, goldId, imGold);
        AppUtils.setDrawable(hostContext, platinumId, imPlatinum);
    }

    /**
     * Updates every part of the tier panel for one position. Positions outside 0 to 3 leave all
     * markers hidden and the list empty.
     */
    public void showTier(int position) {
        // All markers are hidden first so that only one can show after the switch.
        viewUnverified.setVisibility(View.INVISIBLE);
        viewSilver.setVisibility(View.INVISIBLE);
        viewGold.setVisibility(View.INVISIBLE);
        viewPlatinum.setVisibility(View.INVISIBLE);

        switch (position) {
            case 0:
                viewUnverified.setVisibility(View.VISIBLE);
                break;

            case 1:
                viewSilver.setVisibility(View.VISIBLE);
                break;

            case 2:
                viewGold.setVisibility(View.VISIBLE);
                break;

            case 3:
                viewPlatinum.setVisibility(View.VISIBLE);
                break;
        }
        // Stays empty when no case matches, which clears the list below.
        String[] descriptionArray = new String[]{};
        switch (position) {
            case 0:
                tierColor = "#c9161c";
                tierName = "Member";
                // In Java the regex is a backslash followed by a newline, which matches one
                // newline. Example: "Free shipping\nPriority support" splits into two rows.
                // String.split drops trailing empty strings, so a final newline adds no blank row.
                descriptionArray = rewardTypeResponse.getResponseData()
                        .getUnverified()
                        .getDescription()
                        .split("\\\n");
                tierDescription = rewardTypeResponse.getResponseData()
                        .getUnverified()
                        .getDescription();
                break;

            case 1:
                tierColor = "#1f99a2";
                tierName = "Silver";
                descriptionArray = rewardTypeResponse.getResponseData()
                        .getSilver()
                        .getDescription()
                        .split("\\\n");
                tierDescription = rewardTypeResponse.getResponseData()
                        .getSilver()
                        .getDescription();
                break;

            case 2:
                tierColor = "#ecb24f";
                tierName = "Gold";
                descriptionArray = rewardTypeResponse.getResponseData()
                        .getGold()
                        .getDescription()
                        .split("\\\n");
                tierDescription = rewardTypeResponse.getResponseData()
                        .getGold()
                        .getDescription();
                break;

            case 3:
                tierColor = "#39386f";
                tierName = "Platinum";
                descriptionArray = rewardTypeResponse.getResponseData()
                        .getPlatinum()
                        .getDescription()
                        .split("\\\n");
                tierDescription = rewardTypeResponse.getResponseData()
                        .getPlatinum()
                        .getDescription();
                break;
        }
        tierAdapter.descriptions = new String[]{};
        // The adapter keeps the array it is given, and notifyDataSetChanged redraws every row with
        // the new lines and colorHex.
        tierAdapter.descriptions = descriptionArray;
        tierAdapter.colorHex = tierColor;
        tierAdapter.notifyDataSetChanged();
        // rewardTypeResponse must be set before any tier row is clicked. Every branch of this method
        // dereferences its response data without checking for null.
        String memberCode = rewardTypeResponse.getResponseData().getMemberType();
        RewardTypeData mResponseData = rewardTypeResponse.getResponseData();
        long pts = mResponseData.getCurrentCredits();
        long redeempts = mResponseData.getRedeemCredits();
        // Points earned so far plus points already redeemed, narrowed from long to int. Example:
        // current 320 and redeemed 80 give a progress of 400.
        int progress = (int) (pts + redeempts);
        String unlockTierName = "";
        int kycLevel = 1;
        int pointsPending = 0;
        // Branches on the member's actual tier code, while position is the tier the user tapped;
        // each case sets the icons, the seek bar and the values the hint needs.
        switch (memberCode) {
            case "G":
                applyTierColor(position, memberCode);
                setTierIcons(
                        R.drawable.ic_reward_unverified_unlocked,
                        R.drawable.ic_reward_silver_unlocked,
                        R.drawable.ico_gold_check,
                        R.drawable.ic_reward_platinum_locked);
                // For a member with code "G", the seek bar row is shown only for positions 2 and
                // 3.
                switch (position) {
                    case 0:
                        seekbarLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        unlockTierName = "";
                        // Counts only current credits, not redeemed ones. Example: required "500"
                        // with current 320 gives 180. parseInt throws NumberFormatException unless
                        // getRequiredCredits returns a decimal integer string.
                        pointsPending = (Integer.parseInt(
                                mResponseData.getSilver().getRequiredCredits())
                                - (int) rewardTypeResponse.getResponseData().getCurrentCredits());
                        seekbar.setMax(Integer.parseInt(mResponseData.getSilver().getRequiredCredits()));
                        seekbarLayout.setVisibility(View.GONE);
                        // The animation comes first, and setProgress then fixes the value the bar
                        // keeps.
                        animateSeekbar(seekbar, progress);
                        seekbar.setProgress(progress);
                        break;
                    case 2:
                        unlockTierName = "Platinum";
                        pointsPending = (Integer.parseInt(
                                mResponseData.getGold().getRequiredCredits())
                                - (int) rewardTypeResponse.getResponseData().getCurrentCredits());
                        seekbar.setMax(Integer.parseInt(mResponseData.getGold().getRequiredCredits()));
                        seekbarLayout.setVisibility(View.VISIBLE);
                        animateSeekbar(seekbar, progress);
                        seekbar.setProgress(progress);
                        break;
                    case 3:
                        unlockTierName = "Platinum";
                        pointsPending = (Integer.parseInt(
                                mResponseData.getPlatinum().getRequiredCredits())
                                - (int) rewardTypeResponse.getResponseData().getCurrentCredits());
                        seekbar.setMax(Integer.parseInt(mResponseData.getPlatinum().getRequiredCredits()));
                        seekbarLayout.setVisibility(View.VISIBLE);
                        animateSeekbar(seekbar, progress);
                        seekbar.setProgress(progress);
                        break;
                }
                break;
            case "P":
                applyTierColor(position, memberCode);
                setTierIcons(R.drawable.ic_reward_unverified_unlocked,
                        R.drawable.ic_reward_silver_unlocked,
                        R.drawable.ic_reward_gold_unlocked,
                        R.drawable.ico_platinium_check);
                // For a member with code "P", the seek bar row is shown only for position 3. That
                // position sets unlockTierName to "Congratulation", which hides the hint at the
                // end.
                switch (position) {
                    case 0:
                        seekbarLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        unlockTierName = "";
                        pointsPending = (Integer.parseInt(
                                mResponseData.getSilver().getRequiredCredits())
                                - (int) rewardTypeResponse.getResponseData().getCurrentCredits());
                        seekbar.setMax(Integer.parseInt(mResponseData.getSilver().getRequiredCredits()));
                        seekbarLayout.setVisibility(View.GONE);
                        animateSeekbar(seekbar, progress);
                        seekbar.setProgress(progress);
                        break;
                    case 2:
                        unlockTierName = "";
                        pointsPending = (Integer.parseInt(
                                mResponseData.getGold().getRequiredCredits())
                                - (int) rewardTypeResponse.getResponseData().getCurrentCredits());
                        seekbar.setMax(Integer.parseInt(mResponseData.getGold().getRequiredCredits()));
                        seekbarLayout.setVisibility(View.GONE);
                        animateSeekbar(seekbar, progress);
                        seekbar.setProgress(progress);
                        break;
                    case 3:
                        unlockTierName = "Congratulation";
                        pointsPending = (Integer.parseInt(
                                mResponseData.getPlatinum().getRequiredCredits())
                                - (int) rewardTypeResponse.getResponseData().getCurrentCredits());
                        seekbar.setMax(Integer.parseInt(mResponseData.getPlatinum().getRequiredCredits()));
                        seekbarLayout.setVisibility(View.VISIBLE);
                        animateSeekbar(seekbar, progress);
                        seekbar.setProgress(progress);
                        break;
                }
                break;
            case "S":
                applyTierColor(position, memberCode);
                setTierIcons(
                        R.drawable.ic_reward_unverified_unlocked,
                        R.drawable.ico_silver_check,
                        R.drawable.ic_reward_gold_locked,
                        R.drawable.ic_reward_platinum_locked);
                // For a member with code "S", positions 1 and 2 both measure against the Gold
                // requirement, and position 3 measures against the Platinum requirement.
                switch (position) {
                    case 0:
                        unlockTierName = "";
                        seekbarLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        unlockTierName = "Gold";
                        pointsPending = (Integer.parseInt(
                                mResponseData.getGold().getRequiredCredits())
                                - (int) rewardTypeResponse.getResponseData().getCurrentCredits());
                        seekbar.setMax(Integer.parseInt(mResponseData.getGold().getRequiredCredits()));
                        seekbarLayout.setVisibility(View.VISIBLE);
                        animateSeekbar(seekbar, progress);
                        seekbar.setProgress(progress);
                        break;
                    case 2:
                        unlockTierName = "Gold";
                        pointsPending = (Integer.parseInt(
                                mResponseData.getGold().getRequiredCredits())
                                - (int) rewardTypeResponse.getResponseData().getCurrentCredits());
                        seekbar.setMax(Integer.parseInt(mResponseData.getGold().getRequiredCredits()));
                        seekbarLayout.setVisibility(View.VISIBLE);
                        animateSeekbar(seekbar, progress);
                        seekbar.setProgress(progress);
                        break;
                    case 3:
                        unlockTierName = "Platinum";
                        pointsPending = (Integer.parseInt(
                                mResponseData.getPlatinum().getRequiredCredits())
                                - (int) rewardTypeResponse.getResponseData().getCurrentCredits());
                        seekbar.setMax(Integer.parseInt(mResponseData.getPlatinum().getRequiredCredits()));
                        seekbarLayout.setVisibility(View.VISIBLE);
                        animateSeekbar(seekbar, progress);
                        seekbar.setProgress(progress);
                        break;
                }
                break;
            case "U":
                // Unverified members still need KYC before unlocking a tier
                kycLevel = 0;
                applyTierColor(position, memberCode);
                setTierIcons(
                        R.drawable.ico_member_check,
                        R.drawable.ic_reward_silver_locked,
                        R.drawable.ic_reward_gold_locked,
                        R.drawable.ic_reward_platinum_locked);
                // In the "U" branch the seek bar gets a new max but is neither animated nor given
                // a progress value, and its row is always hidden.
                switch (position) {
                    case 0:
                        unlockTierName = "";
                        seekbarLayout.setVisibility(View.GONE);
                        break;
                    case 1:
                        unlockTierName = "Silver";
                        pointsPending = (Integer.parseInt(
                                mResponseData.getSilver().getRequiredCredits())
                                - (int) rewardTypeResponse.getResponseData().getCurrentCredits());
                        seekbar.setMax(Integer.parseInt(mResponseData.getSilver().getRequiredCredits()));
                        seekbarLayout.setVisibility(View.GONE);
                        break;
                    case 2:
                        unlockTierName = "Gold";
                        pointsPending = (Integer.parseInt(
                                mResponseData.getGold().getRequiredCredits())
                                - (int) rewardTypeResponse.getResponseData().getCurrentCredits());
                        seekbar.setMax(Integer.parseInt(mResponseData.getGold().getRequiredCredits()));
                        seekbarLayout.setVisibility(View.GONE);
                        break;
                    case 3:
                        unlockTierName = "Platinum";
                        pointsPending = (Integer.parseInt(
                                mResponseData.getPlatinum().getRequiredCredits())
                                - (int) rewardTypeResponse.getResponseData().getCurrentCredits());
                        seekbar.setMax(Integer.parseInt(mResponseData.getPlatinum().getRequiredCredits()));
                        seekbarLayout.setVisibility(View.GONE);
                        break;
                }
                break;
            // An unknown code skips applyTierColor and setTierIcons, so thumb, tint and icons keep
            // their previous state; kycLevel 0 and an empty unlockTierName make the hint ask for
            // KYC to unlock Silver.
            default:
                kycLevel = 0;
                break;
        }

        int i = pointsPending;
        Date date = new Date();
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        cal.get(Calendar.YEAR);

        // Built before the checks below but shown only in the final else branch.
        String pointsSubTitle =
                "Earn " + i + " points to unlock " + unlockTierName;

        // The order of these checks matters. KYC state is tested first, then an empty target, then
        // "Congratulation", and only then the points message. Example: a "U" member tapping Gold
        // gets "Verify your KYC to unlock Gold", and tapping Member gets "Verify your KYC to
        // unlock Silver".
        if (unlockTierName.isEmpty() && kycLevel == 0) {
            tireDesc.setText("Verify your KYC to unlock Silver");
            tireDesc.setVisibility(View.VISIBLE);
        } else if (!unlockTierName.isEmpty() && kycLevel == 0) {
            tireDesc.setText("Verify your KYC to unlock " + unlockTierName);
            tireDesc.setVisibility(View.VISIBLE);
        } else if (unlockTierName.isEmpty() && kycLevel != 0) {
            tireDesc.setText("");
            tireDesc.setVisibility(View.GONE);
        } else if (unlockTierName.equals("Congratulation")) {
            tireDesc.setText("");
            tireDesc.setVisibility(View.GONE);
        } else {
            tireDesc.setText(pointsSubTitle);
            // Zero or negative means the requirement is already met, so the hint is hidden rather
            // than showing a count that is not positive.
            if (i <= 0) {
                tireDesc.setVisibility(View.GONE);
            } else {
                tireDesc.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hands the resource id with a null third argument to AppUtils.setThemedDrawable for the large
     * member image.
     */
    public void setMemberTypeIcon(int image) {
        AppUtils.setThemedDrawable(hostContext, image, null, memberTypeImage);
    }

    /**
     * Inflates the vector resource through VectorDrawableCompat so the thumb can be built from a
     * vector drawable resource.
     */
    public void setThumbDrawable(int drawable) {
        seekbar.setThumb(VectorDrawableCompat.create(hostContext.getResources(), drawable, null));
    }

    /**
     * Overrides the base fragment's callback and does nothing here.
     */
    @Override
    public void onTransactionReady() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reward_point_history:
                break;
        }
    }
    /**
     * Maps each tier row to the position showTier expects: 0 unverified, 1 silver, 2 gold, 3
     * platinum. Changing this order would change which tier each row shows.
     */
    @OnClick({R.id.ll_unverified, R.id.ll_silver, R.id.ll_gold,
            R.id.ll_platinum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_unverified:
                showTier(0);
                break;
            case R.id.ll_silver:
                showTier(1);
                break;
            case R.id.ll_gold:
                showTier(2);
                break;
            case R.id.ll_platinum:
                showTier(3);
                break;
        }
    }

    /**
     * Only delegates to the base fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
