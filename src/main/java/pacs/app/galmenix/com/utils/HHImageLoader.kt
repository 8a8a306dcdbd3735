/*
 * Loads an image URL into an ImageView with Glide, and falls back to a drawable resource when
 * there is no URL.
 */
package pacs.app.galmenix.com.utils

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

object HHImageLoader {

    fun commonLoad(url: String?, image: ImageView?, defaultRes: Int) {
        // A null or empty url skips Glide and shows defaultRes directly; a null image makes the
        // call do nothing.
        if (image != null && !TextUtils.isEmpty(url)) {
            // defaultRes is also the placeholder while loading, and dontAnimate makes the image
            // appear without a fade.
            Glide.with(image.context)
                    .load(url)
                    .apply(RequestOptions()
                            .placeholder(defaultRes)
                            .dontAnimate())
                    .into(image)
        } else {
            image?.setImageResource(defaultRes)
        }
    }
}
