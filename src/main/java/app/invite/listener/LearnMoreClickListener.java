/*
 * On click, a web view fragment titled "Invite Friend" opens on the invite activity, with the
 * learn-more URL string resource passed under "webUrlKey".
 */
package app.invite.listener;

import android.os.Bundle;
import android.view.View;

import com.velvivan.brividex.Features.InviteFriends.View.Activity.InviteFriendActivity;
import com.velvivan.brividex.R;

public class LearnMoreClickListener implements View.OnClickListener {

    public final InviteFriendActivity activity;

    public LearnMoreClickListener(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Bundle args = new Bundle();
        args.putString("webUrlKey", activity.getResources().getString(R.string.invite_learn_more_url));
        activity.showFragmentForLayout(R.layout.fragment_webview, "Invite Friend", true, args, false);
    }
}
