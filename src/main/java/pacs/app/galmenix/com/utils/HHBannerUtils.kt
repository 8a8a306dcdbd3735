/*
 * Sets up a Banner carousel with one fixed configuration: a style, a Glide-based image loader, the
 * default transition, autoplay and indicator placement.
 */
package pacs.app.galmenix.com.utils

import com.youth.banner.Banner
import com.youth.banner.Transformer
import pacs.app.galmenix.com.expert.GlideImageLoader

class HHBannerUtils {
    companion object {
        fun config(banner: Banner) {
            banner.setBannerStyle(1)
            banner.setImageLoader(GlideImageLoader())

            //设置banner动画效果
            banner.setBannerAnimation(Transformer.Default)
            //设置自动轮播
            banner.isAutoPlay(true)
            //设置轮播时间
            banner.setDelayTime(5000)
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(6)
        }
    }
}
