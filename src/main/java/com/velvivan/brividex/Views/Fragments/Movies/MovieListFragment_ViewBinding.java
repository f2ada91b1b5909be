/*
 * Finds the recycler view, the wrapper layout, the retry button and the message text by id in
 * source and assigns them to the fragment. findRequiredView and castView throw when an id is
 * missing or a view has another type. unbind clears the four fields again.
 */
package com.velvivan.brividex.Views.Fragments.Movies;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvivan.brividex.R;

public class MovieListFragment_ViewBinding implements Unbinder{

    public MovieListFragment target;

    public MovieListFragment_ViewBinding( MovieListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_movieList, "field 'recyclerView'"), R.id.rv_movieList, "field 'recyclerView'", RecyclerView.class);
        target.wrapper = Utils.castView(Utils.findRequiredView(source, R.id.ll_wrapper, "field 'wrapper'"), R.id.ll_wrapper, "field 'wrapper'", LinearLayout.class);
        target.btnRetry = Utils.castView(Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry'"), R.id.btn_retry, "field 'btnRetry'", TextView.class);
        target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        MovieListFragment target = this.target;
        // The binder is single-use: target is set to null here, so a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.wrapper = null;
        target.btnRetry = null;
        target.tvMessage = null;
    }
}
