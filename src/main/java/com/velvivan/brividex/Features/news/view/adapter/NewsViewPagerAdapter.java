/*
 * Builds one swipeable page per entry in newsItems, each a vertical list of stored News rows whose
 * category matches that entry's. instantiateItem inflates a page, binds its RecyclerView into this
 * adapter's fields, reads the matching rows from the Room database with a hand-built query and
 * hands them to a fresh NewsAdapter; the page view doubles as the key that isViewFromObject and
 * destroyItem expect. setPrimaryItem only records the current page.
 */
package com.velvivan.brividex.Features.news.view.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvivan.brividex.R;
import com.velvivan.brividex.Views.Utils.MyRoomDatabase;

import app.news.data.News;
import app.news.data.NewsDao;

import java.util.ArrayList;
import java.util.List;

public class NewsViewPagerAdapter extends PagerAdapter implements NewsAdapter.NewsItemListener {

    public Context context;
    /**
     * -1 means no page yet, so the first setPrimaryItem call always records its position.
     */
    public int currentPosition = -1;
    public List<News> newsItems;
    public NewsViewPagerAdapter.NewsPagerListener listener;

    public NewsViewPagerAdapter(Context context, List<News> newsItems, NewsPagerListener listener) {
        this.context = context;
        this.newsItems = newsItems;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Two entries with the same category give two pages with the same rows.
        return newsItems.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return newsItems.get(position).getCategory();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }
    /**
     * Overwritten by every instantiateItem call, so both refer to the last page built, not
     * necessarily the one on screen.
     */
    @BindView(R.id.rvNewsLayout)
    public RecyclerView rvNewsLayout;
    public NewsAdapter currentAdapter;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.news_pager, container, false);
        ButterKnife.bind(this, view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvNewsLayout.setLayoutManager(layoutManager);

        currentAdapter = new NewsAdapter(context, this);
        rvNewsLayout.setAdapter(currentAdapter);

        String category = newsItems.get(position).getCategory();
        NewsDao newsDao = MyRoomDatabase.getInstance(context).newsDao();
        // The 1 is the count of bound arguments. LIKE without wildcards matches the whole text,
        // ignoring ASCII case in SQLite, so sports also matches Sports, while % or _ in a category
        // act as wildcards.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "select * from News where News.category LIKE ? ORDER BY News.sourcePriority asc", 1);
        // A null category binds SQL NULL, and LIKE NULL matches no row, leaving the page empty.
        if (category == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, category);
        }
        Cursor cursor = newsDao.__db.query(query);
        List<News> news;
        try {
            // Each lookup throws if the table lacks the named column.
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
            news = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                News item = new News();
                // getLong reads NULL as 0, so the isNull check keeps a missing id as null.
                item.setId(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)));
                item.setTitle(cursor.getString(titleIndex));
                item.setLinkUrl(cursor.getString(linkUrlIndex));
                item.setDescription(cursor.getString(descriptionIndex));
                item.setPublishedDate(cursor.getString(publishedDateIndex));
                item.setTimeStamp(cursor.getString(timeStampIndex));
                item.setCategory(cursor.getString(categoryIndex));
                item.setSource(cursor.getString(sourceIndex));
                item.setLogoUrl(cursor.getString(logoUrlIndex));
                item.setSourcePriority(cursor.getString(sourcePriorityIndex));
                item.setCategoryPriority(cursor.getString(categoryPriorityIndex));
                news.add(item);
            }
        } finally {
            // Runs even if mapping throws; release hands the query object back to Room's pool.
            cursor.close();
            query.release();
        }

        // The adapter is new, so its list is already empty; notifying makes it draw the loaded
        // rows.
        currentAdapter.items.clear();
        currentAdapter.items.addAll(news);
        currentAdapter.notifyDataSetChanged();

        // The pager expects instantiateItem itself to add the page to the container.
        container.addView(view);
        return view;
    }


    public interface NewsPagerListener {
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Repeated calls for the same page return early.
        if (currentPosition == position) {
            return;
        }

        currentPosition = position;
    }


}
