package app.brividex.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

// Request manager that hands out AppRequestBuilder and AppRequestOptions.
public class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Every builder this manager creates is an AppRequestBuilder. The casts in asBitmap, asDrawable, asFile and the load methods
     * rely on this.
     */
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Override to return an AppRequestBuilder.
        return new AppRequestBuilder<>(this.glide, this, resourceClass, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public AppRequestBuilder<File> asFile() {
        return (AppRequestBuilder<File>) super.asFile();
    }

    /**
     * Calling load on the builder and returning that builder is safe, because AppRequestBuilder.load
     * returns the same instance.
     */
    @Override
    public AppRequestBuilder<Drawable> load(Uri uri) {
        AppRequestBuilder<Drawable> builder = asDrawable();
        builder.load(uri);
        return builder;
    }

    @Override
    public AppRequestBuilder<Drawable> load(Integer resourceId) {
        return asDrawable().load(resourceId);
    }

    @Override
    public AppRequestBuilder<Drawable> load(String string) {
        AppRequestBuilder<Drawable> builder = asDrawable();
        builder.load(string);
        return builder;
    }

    /**
     * Stored options are always AppRequestOptions, so later chained calls on them keep that type.
     */
    @Override
    public void setRequestOptions(RequestOptions toSet) {
        // Only AppRequestOptions are stored; other options are wrapped.
        if (toSet instanceof AppRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new AppRequestOptions().applyOptions(toSet));
        }
    }

}
