/*
 * Toggles a RecentView's favourite icon on each click and uses its initialized flag as the
 * favourite state.
 */
package app.ui.recent;

import android.view.View;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Components.customview.RecentView;

public class FavoriteClickListener implements View.OnClickListener {
    public final RecentView recentView;

    public FavoriteClickListener(RecentView recentView) {
        this.recentView = recentView;
    }

    @Override
    public void onClick(View v) {
        // When initialized is true the icon switches to the not-favourite image and the flag
        // clears; otherwise both flip the other way.
        if (recentView.initialized){
            recentView.favoriteIcon.setImageResource(R.drawable.ico_agent_not_fav);
            recentView.initialized = false;
        }else {
            recentView.favoriteIcon.setImageResource(R.drawable.ico_agent_fav);
            recentView.initialized = true;
        }
    }
}
