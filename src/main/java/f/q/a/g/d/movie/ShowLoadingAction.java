package f.q.a.g.d.movie;

import com.velvivan.brividex.Views.Fragments.Movies.HallInWebViewFragment;

import app.brividex.helpers.EcommerceWebController;

/**
 * Task that shows the progress indicator with "Loading..." text. It is queued through addTask
 * while the fragment is not resumed.
 */
public final class ShowLoadingAction implements EcommerceWebController.Task {

    public final HallWebViewClient webViewClient;

    public ShowLoadingAction(HallWebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    @Override
    public final void run() {
        HallInWebViewFragment fragment = this.webViewClient.fragment;
        fragment.setProgressVisible(true, "Loading...");
    }
}
