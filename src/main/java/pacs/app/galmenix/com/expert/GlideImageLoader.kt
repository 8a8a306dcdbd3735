/*
 * Banner image loader that hands each path to Glide for the given ImageView. It does nothing when
 * the context or view is null, or when the activity is finishing.
 */
package pacs.app.galmenix.com.expert

import android.app.Activity
import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.youth.banner.loader.ImageLoader

class GlideImageLoader : ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        context?.let { c ->
            if (c is Activity && c.isFinishing) return
            imageView?.let { i ->
                Glide.with(c).load(path).into(i)
            }
        }
    }
}
