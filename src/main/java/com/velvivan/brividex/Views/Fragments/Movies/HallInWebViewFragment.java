/*
 * Hosts a web page inside a WebView. onViewCreated enables JavaScript, installs a client whose
 * error callback also reaches a HallWebErrorClient, and loads the URL passed in the arguments
 * while fading out the progress overlay. Between onStart and onStop the fragment is registered
 * through listener.showDialog, and download links do nothing. isValid lets a back action step
 * through the WebView's history before anything else handles it.
 */
package com.velvivan.brividex.Views.Fragments.Movies;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;

import app.ui.listeners.BooleanCheck;
import app.ui.base.TransactionBaseFragment;
import app.brividex.helpers.EcommerceWebController;
import f.q.a.g.d.movie.HallWebErrorClient;
import f.q.a.g.d.movie.HallWebViewClient;
import f.q.a.g.d.movie.UrlLoadAnimatorListener;

public class HallInWebViewFragment extends TransactionBaseFragment implements BooleanCheck {

    @BindView(R.id.progressbarContainer)
    public View progressbarContainer;
    @BindView(R.id.eCommerceWebView)
    public WebView mWebview;

    public EcommerceWebController presenter;
    public boolean isResumed=false;


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return  inflater.inflate(R.layout.fragment_movie_web, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // isResumed is true only between onResume and onPause.
        isResumed=false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed=true;
        // presenter is created in onViewCreated, which the fragment lifecycle runs before
        // onResume, so it is set by the time pending tasks run here.
        presenter.runPendingTasks();
    }

    @Override
    public boolean isValid() {
        // Returns true after stepping back one page in the WebView's history; false means there is
        // no earlier page and nothing was changed.
        if (mWebview.canGoBack()) {
            mWebview.goBack();
            return true;}
        return  false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers this fragment with the listener while it is started; onStop passes null to
        // undo the registration.
        listener.showDialog(this);
        // An empty download listener, so download links start nothing. It stays installed until onStop
        // clears it.
        mWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        listener.showDialog(null);
        mWebview.setDownloadListener(null);
    }

    @Override
    public void onTransactionReady() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this,view);
        presenter=new EcommerceWebController();
        // ADJUST_RESIZE makes the window shrink when the soft keyboard opens, so input fields on
        // the web page are not hidden behind it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mWebview.getSettings().setJavaScriptEnabled(true);
        final HallWebErrorClient errorClient = new HallWebErrorClient(this);
        // A WebView keeps a single client, so HallWebViewClient passes its errors on.
        mWebview.setWebViewClient(new HallWebViewClient(this) {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The parent's handling runs first, then the same error is handed to errorClient.
                super.onReceivedError(view, request, error);
                errorClient.onReceivedError(view, request, error);
            }
        });
        Bundle args=getArguments();
        // Without arguments no page is loaded and the progress overlay keeps its current alpha.
        if (args!=null) {
            String url = args.getString("webUrlKey");
            mWebview.loadUrl(url);
            // Fades the progress overlay to fully transparent over 200 ms; the animator listener
            // is given the same URL that was just loaded.
            progressbarContainer.animate().alpha(0).setDuration(200).setListener(new UrlLoadAnimatorListener(this,url));
        }
    }

}
