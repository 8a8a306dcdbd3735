// Stand-in for the youth Banner library (com.youth.banner.loader): loads one banner image (path is
// whatever was passed to Banner.setImages) into the page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
