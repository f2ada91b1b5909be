/*
 * Pages through a list of photo URLs in a ViewPager. It inflates one full-size, zoomable page per
 * URL and loads the image into it with Glide.
 */
package rewards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.velvivan.brividex.R;

import com.github.chrisbanes.photoview.PhotoViewAttacher;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {

    public List<String> photoUrls;
    public Context context;
    public LayoutInflater inflater;

    public PhotoPagerAdapter(Context context, List<String> photoUrls) {
        this.photoUrls = photoUrls;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return photoUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough here. destroyItem can then cast the key back to a View to remove it.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        String photoUrl = photoUrls.get(position);
        View imageLayout = inflater.inflate(R.layout.product_photo_viewpager_item, container, false);

        PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.show_image_list);
        final ProgressBar progress = (ProgressBar) imageLayout.findViewById(R.id.imageLoader);

        // Attaches PhotoView's pinch-zoom and pan gesture handling to the image view.
        new PhotoViewAttacher(imageView);
        Glide.with(context)
                .load(photoUrl)
                .into(imageView);
        // The PagerAdapter contract expects instantiateItem to add the page to the container
        // itself before returning its key.
        container.addView(imageLayout, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        return imageLayout;

    }
}
