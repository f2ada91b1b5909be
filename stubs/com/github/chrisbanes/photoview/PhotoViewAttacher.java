// Stand-in for PhotoView's PhotoViewAttacher (not served here): attaches nothing, so the image
// view it is given keeps its plain behaviour (no pinch zoom).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public class PhotoViewAttacher {
    private final ImageView imageView;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
    }
}
