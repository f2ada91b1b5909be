/*
 * Supplies ViewPager pages from a list of slides, one page per entry, each showing an image, a
 * title and a description. instantiateItem inflates a page, attaches it to the container and
 * returns the page view itself as the page key. isViewFromObject matches pages by identity, and
 * destroyItem removes that same view, so all three methods depend on the key being the view. The
 * index of the page the pager reports as primary is kept in currentPosition.
 */
package app.incomedetail.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvivan.brividex.R;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.model.response.OnboardingSlide;

import java.util.List;

public class OnboardingPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public Context context;
    /**
     * Stays -1 until the pager first reports a primary item, so -1 means no page has been shown
     * yet.
     */
    public int currentPosition = -1;
    public List<OnboardingSlide> slides;

    public OnboardingPagerAdapter(List<OnboardingSlide> list, Context context) {
        this.slides = list;
        this.context = context;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return this.slides.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.onboarding_slide, (ViewGroup) null);
        ImageView imageView = (ImageView) view.findViewById(R.id.tutorial_image);
        TextView titleView = (TextView) view.findViewById(R.id.tutorial_title);
        TextView descriptionView = (TextView) view.findViewById(R.id.tutorial_desc);
        // Vector resources are loaded through VectorDrawableCompat so they work on platforms
        // without native vector drawable support; other images use the plain resource lookup.
        if (this.slides.get(position).isVector) {
            imageView.setImageDrawable(VectorDrawableCompat.create(this.context.getResources(), this.slides.get(position).imageResId, null));
        } else {
            imageView.setImageDrawable(this.context.getResources().getDrawable(this.slides.get(position).imageResId));
        }
        titleView.setText(this.slides.get(position).title);
        descriptionView.setText(this.slides.get(position).description);
        viewGroup.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(ViewGroup viewGroup, int position, Object object) {
        if (this.currentPosition != position) {
            this.currentPosition = position;
        }
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView((View) object);
    }
}
