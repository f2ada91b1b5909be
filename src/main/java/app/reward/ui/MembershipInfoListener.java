/*
 * Reacts to LiveData updates carrying a RewardTypeResponse and fills the membership screen of
 * MembershipInfoFragment. It stores the response on the fragment, then shows current, redeemed and
 * total earned points. It picks the tier icon, name and card color from the member type code, and
 * animates the upper and lower cards into view. Values of any other type are ignored.
 */
package app.reward.ui;

import android.graphics.Color;
import android.view.View;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Fragments.RewardPointSystem.MembershipInfoFragment;

import androidx.lifecycle.Observer;

import app.brividex.helpers.AnimationChain;
import app.brividex.helpers.AnimatorBuilder;
import app.rewards.RewardTypeResponse;

public class MembershipInfoListener implements Observer {

    public final MembershipInfoFragment fragment;

    public MembershipInfoListener(MembershipInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (o instanceof RewardTypeResponse) {
            fragment.rewardTypeResponse = (RewardTypeResponse) o;
            // The numbers are turned into strings so they can be shown directly and also compared
            // as text or parsed back below.
            String totalPoints = String.valueOf(fragment.rewardTypeResponse.getResponseData().getCurrentCredits());
            String membershipType = String.valueOf(fragment.rewardTypeResponse.getResponseData().getMemberType());
            String pointsRedeemed = String.valueOf(fragment.rewardTypeResponse.getResponseData().getRedeemCredits());

            //set total available points
            fragment.tvPointsCount.setText(totalPoints + "");
            // Zero or negative credits are shown as "00", and the description switches to the
            // zero-points text.
            if (Integer.parseInt(totalPoints) <= 0) {
                fragment.tvPointsCount.setText("00");
                fragment.tvPointDesc.setVisibility(View.VISIBLE);
                fragment.tvPointDesc.setText(fragment.hostContext.getString(R.string.available_zero_points));
            } else {
                fragment.tvPointDesc.setVisibility(View.GONE);
                fragment.tvPointDesc.setText(fragment.hostContext.getString(R.string.available_points));
            }

            //set total points redeemed
            if (!pointsRedeemed.isEmpty() && !pointsRedeemed.equals("0")) {
                fragment.tvPointsRedeemed.setText(pointsRedeemed + "");
            } else {
                fragment.tvPointsRedeemed.setText("00");
            }     //set total points earned


            // Earned points are current plus redeemed, so 120 available and 30 redeemed give 150.
            int totalCreditsEarned = Integer.parseInt(totalPoints) + Integer.parseInt(pointsRedeemed);


            if (totalCreditsEarned <= 0) {
                fragment.tvPointsEarned.setText("00");
            } else {
                fragment.tvPointsEarned.setText(totalCreditsEarned + "");
            }


            // String.valueOf turns a null member type into "null", which matches no case. Any code
            // other than P, G, S or U leaves the icon, name and card color unchanged.
            switch (membershipType) {
                case "P":
                    //set platinum story
                    fragment.setMemberTypeIcon(R.drawable.ic_reward_platinum_unlocked_banner);
                    fragment.memberType.setText("Platinum");
                    //set card color
                    fragment.membershipCard.setBackgroundColor(Color.parseColor("#39386f"));
                    break;
                case "G":
                    //set gold story
                    fragment.setMemberTypeIcon(R.drawable.ic_reward_gold_unlocked_banner);
                    fragment.memberType.setText("Gold");
                    //set card color
                    fragment.membershipCard.setBackgroundColor(Color.parseColor("#ecb24f"));
                    break;
                case "S":
                    //set silver story
                    fragment.setMemberTypeIcon(R.drawable.ic_reward_silver_unlocked_banner);
                    fragment.memberType.setText("Silver");
                    //set card color
                    fragment.membershipCard.setBackgroundColor(Color.parseColor("#1f99a2"));
                    break;
                case "U":
                    //set normal story
                    fragment.setMemberTypeIcon(R.drawable.ic_reward_unverified_unlocked_banner);
                    fragment.memberType.setText("Member");
                    //set card color
                    fragment.membershipCard.setBackgroundColor(Color.parseColor("#c9161c"));
                    break;
            }

            //set animation for card above section
            AnimatorBuilder animatorBuilder = AnimationChain.createChain(fragment.cardAbove);
            // The upper card slides down from 50 pixels above its place while fading in, over 500
            // ms.
            animatorBuilder.animateProperty("translationY", -50.0F, 0.0F);
            animatorBuilder.animateProperty("alpha", 0.0F, 1.0F);
            animatorBuilder.settings.duration = 500L;
            animatorBuilder.start();

            //set membership type
            String member_code = fragment.rewardTypeResponse.getResponseData().getMemberType();
            // The same codes map to tier indexes 0 to 3 for showTier. The name text is set again,
            // so this switch decides the final label.
            switch (member_code) {
                case "U":
                    fragment.showTier(0);
                    fragment.memberType.setText("Member");
                    break;
                case "S":
                    fragment.showTier(1);
                    fragment.memberType.setText("Silver");
                    break;
                case "G":
                    fragment.showTier(2);
                    fragment.memberType.setText("Gold");
                    break;
                case "P":
                    fragment.showTier(3);
                    fragment.memberType.setText("Platinum");
                    break;
            }


            // The lower card mirrors the upper one, sliding up from 50 pixels below while fading
            // in.
            AnimatorBuilder cardLastAnimation = AnimationChain.createChain(fragment.cardlast);
            cardLastAnimation.animateProperty("translationY", 50.0F, 0.0F);
            cardLastAnimation.animateProperty("alpha", 0.0F, 1.0F);
            cardLastAnimation.settings.duration = 500L;
            cardLastAnimation.start();

        }
    }
}
