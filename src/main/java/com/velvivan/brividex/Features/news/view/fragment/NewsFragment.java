/*
 * Shows news articles in tabs, one tab per category. onCreateView binds the views, creates a
 * NewsPresenter and requests page one, so loadNews can rely on both. loadNews sends an
 * asynchronous request whose callback is built from the presenter's holder. showNews takes the
 * response, or null on failure, and switches between the error layout and the content. On success
 * it replaces the stored News rows in Room, reads back one row per category to build the tabs and
 * pager, and restores the page the user was on.
 */
package com.velvivan.brividex.Features.news.view.fragment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.velvivan.brividex.Features.news.view.adapter.NewsViewPagerAdapter;
import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.MyRoomDatabase;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.base.BasePresenter;
import app.news.contract.NewsContract;
import app.news.data.News;
import app.news.data.NewsDao;
import app.news.data.NewsResponse;
import app.news.listeners.NewsRefreshListener;
import app.news.listeners.NewsTabListener;
import app.news.listeners.NewsTabPageListener;
import app.news.presenter.NewsPresenter;
import app.news.task.NewsCallback;
import app.news.task.NewsPresenterHolder;
import app.ui.base.TransactionBaseFragment;

import androidx.room.RoomSQLiteQuery;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends TransactionBaseFragment implements NewsContract, NewsViewPagerAdapter.NewsPagerListener {

    @BindView(R.id.news_viewpager)
    public ViewPager newsViewPager;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.tabs)
    public TabLayout tabs;
    @BindView(R.id.siwpeRefreshLayout)
    public SwipeRefreshLayout siwpeRefreshLayout;
    @BindView(R.id.llErrorLayout)
    public RelativeLayout llErrorLayout;
    public Context context;
    public NewsViewPagerAdapter adapter;
    public List<News> newsList = new ArrayList<>();
    public NewsContract.Listener presenter;
    /**
     * Pager position saved at the start of each successful refresh and reapplied after the new
     * adapter is set.
     */
    public int selectedTab = 0;

    public NewsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_news, container, false);
        ButterKnife.bind(this, view);
        presenter = new NewsPresenter(this);
        // Must come after ButterKnife.bind and the presenter assignment, because loadNews touches
        // the tabs, progress bar and error layout and casts the presenter.
        loadNews(1);
        // Pull-to-refresh is handled by a separate listener object that receives this fragment.
        siwpeRefreshLayout.setOnRefreshListener(new NewsRefreshListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    // Requests the given page of news, ten items per page.
    public final void loadNews(int page) {
        // Resets the screen to its loading state and hides any earlier error before the request
        // goes out.
        tabs.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        llErrorLayout.setVisibility(View.GONE);
        // The cast holds only because onCreateView always creates a NewsPresenter; the holder
        // supplies the msisdn and token for the request.
        NewsPresenter newsPresenter = (NewsPresenter) presenter;
        NewsPresenterHolder interactor = newsPresenter.holder;
        JsonObject params = new JsonObject();
        params.addProperty("Msisdn", interactor.getMsisdn());
        params.addProperty("Page", page);
        params.addProperty("Size", 10);
        // Enqueue is asynchronous, so this returns at once; the result arrives later through
        // ApiCallback wrapping a NewsCallback built on the same holder.
        ApiClient.createService().getNews(interactor.getToken(), params).enqueue(new ApiCallback<>(new NewsCallback(interactor)));
    }

    public void showNews(NewsResponse newsResponse, String error) {

        // A null response is the failure case: it stops the refresh spinner and shows the error
        // layout, which holds the retry button, in place of the tabs.
        if (newsResponse == null) {
            siwpeRefreshLayout.setRefreshing(false);
            progressBar.setVisibility(View.GONE);
            llErrorLayout.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
        } else {
            llErrorLayout.setVisibility(View.GONE);
            siwpeRefreshLayout.setRefreshing(false);
            progressBar.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);

            if(newsViewPager != null){
                // Captured before the adapter is replaced below, so a refresh keeps the user on
                // the same tab.
                selectedTab = newsViewPager.getCurrentItem();
            }

             try {
                // Any failure here is only printed, and the insert below still runs against
                // whatever rows remain.
                MyRoomDatabase.getInstance(getContext()).newsDao().clearAll();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Store the fresh news in a single transaction.
            NewsDao newsDao = MyRoomDatabase.getInstance(getContext()).newsDao();
            List<News> response = newsResponse.getResponse();
            // setTransactionSuccessful is reached only if the insert returns normally. endTransaction runs
            // in every case.
            newsDao.__db.beginTransaction();
            try {
                newsDao.__insertionAdapterOfNews.insert(response);
                newsDao.__db.setTransactionSuccessful();
            } finally {
                newsDao.__db.endTransaction();
            }

            // One row per category, ordered by category priority; each row becomes a tab.
            NewsDao categoryDao = MyRoomDatabase.getInstance(getContext()).newsDao();
            // GROUP BY collapses the rows to one per category, so the result list has one News per
            // tab; for example, twelve articles in three categories give three rows. The other
            // columns of each row come from one article in that group.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from News GROUP BY News.category ORDER BY News.categoryPriority asc", 0);
            Cursor cursor = categoryDao.__db.query(query);
            ArrayList<News> categories;
            try {
                // getColumnIndexOrThrow throws if a column is absent; the finally block still
                // closes the cursor and releases the query either way.
                int idIndex = cursor.getColumnIndexOrThrow("id");
                int titleIndex = cursor.getColumnIndexOrThrow("title");
                int linkUrlIndex = cursor.getColumnIndexOrThrow("linkUrl");
                int descriptionIndex = cursor.getColumnIndexOrThrow("description");
                int publishedDateIndex = cursor.getColumnIndexOrThrow("publishedDate");
                int timeStampIndex = cursor.getColumnIndexOrThrow("timeStamp");
                int categoryIndex = cursor.getColumnIndexOrThrow("category");
                int sourceIndex = cursor.getColumnIndexOrThrow("source");
                int logoUrlIndex = cursor.getColumnIndexOrThrow("logoUrl");
                int sourcePriorityIndex = cursor.getColumnIndexOrThrow("sourcePriority");
                int categoryPriorityIndex = cursor.getColumnIndexOrThrow("categoryPriority");
                categories = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    News news = new News();
                    // A SQL NULL id stays null instead of becoming 0.
                    news.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                    news.setTitle(cursor.getString(titleIndex));
                    news.setLinkUrl(cursor.getString(linkUrlIndex));
                    news.setDescription(cursor.getString(descriptionIndex));
                    news.setPublishedDate(cursor.getString(publishedDateIndex));
                    news.setTimeStamp(cursor.getString(timeStampIndex));
                    news.setCategory(cursor.getString(categoryIndex));
                    news.setSource(cursor.getString(sourceIndex));
                    news.setLogoUrl(cursor.getString(logoUrlIndex));
                    news.setSourcePriority(cursor.getString(sourcePriorityIndex));
                    news.setCategoryPriority(cursor.getString(categoryPriorityIndex));
                    categories.add(news);
                }
            } finally {
                cursor.close();
                query.release();
            }
            // From here newsList holds the per-category rows, not every article.
            newsList = categories;

            if (tabs != null && tabs.getTabCount() > 0) {
                tabs.removeAllTabs();
            }

            for (News news : newsList) {
                Log.d("TEST", news.getCategory()+" : "+news.getCategoryPriority());
                TabLayout.Tab tab = tabs.newTab();
                tab.setText(news.getCategory());
                // The second argument selects only the first tab added.
                tabs.addTab(tab, tabs.getTabCount() == 0);
            }


            // Exactly two tabs share the width in fixed mode. Any other count, including zero or
            // one, uses scrollable mode.
            if(tabs.getTabCount() == 2 ){
                tabs.setTabMode(TabLayout.MODE_FIXED);
            }
            else {
                tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            }

            adapter = new NewsViewPagerAdapter(getContext(), newsList, this);
            newsViewPager.setAdapter(adapter);
            // Falls back to the first page when the saved position no longer exists, for example
            // selectedTab 3 after a refresh that returns only two categories.
            if(selectedTab < tabs.getTabCount()){
                newsViewPager.setCurrentItem(selectedTab);
            } else {
                newsViewPager.setCurrentItem(0);
            }
            // Links tab taps and page swipes so that each follows the other.
            tabs.setupWithViewPager(newsViewPager);

            NewsTabListener tabListener = new NewsTabListener(this);
            tabs.addOnTabSelectedListener(tabListener);
            // Tab selections and page changes are passed back to this fragment through these
            // listener objects.
            newsViewPager.addOnPageChangeListener(new NewsTabPageListener(this));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Presenter attach
        ((BasePresenter) presenter).resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Presenter detach
        ((BasePresenter) presenter).isDetached = false;
    }


    /**
     * Left empty: loading is shown by the progress bar that loadNews and showNews toggle directly.
     */
    @Override
    public void showProgress(boolean loading, String message) {
    }

    @Override
    public void showMessage(String message) {

    }


    @Override
    public void onTransactionReady() {
    }

    // Errors are shown the same way as messages.
    @Override
    public void showError(String message) {
        showMessage(message);
    }
}
