package f.q.a.g.d.movie;

import com.velvivan.brividex.Views.Fragments.Movies.HallInWebViewFragment;

import app.brividex.helpers.EcommerceWebController;

/**
 * Task that hides the hall page progress indicator. It is queued through addTask when the fragment
 * is not resumed.
 */
public final class HideLoadingAction implements EcommerceWebController.Task {

    public final HallWebViewClient webViewClient;

    public HideLoadingAction(HallWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override
    public final void run() {
        HallInWebViewFragment fragment = this.webViewClient.fragment;
        fragment.setProgressVisible(false, "");
    }
}
