/*
 * Loads images into ImageViews through Glide, each method pairing one source type with a set of
 * display options. Every String-based loader first compares the path with one fixed avatar address
 * and, on an exact match, loads a second fixed address instead. Any other value, null included,
 * goes to Glide unchanged. Resource-id loaders skip that swap. Options differ per method: centre
 * crop, a 30% thumbnail, resizing to given bounds, GlideRoundTransform with a corner value, or a
 * circle crop.
 */
package com.sw.chatgpt.util

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

@Suppress("DEPRECATION")
object ImageUtils {

    @JvmStatic
    fun loadImgByUrl(imageView: ImageView, filePath: String?) {
        // The comparison is an exact string match, so a variant of the same address, such as one
        // with a query string, takes the else branch.
        if (filePath=="http://cdn.example/static/head/head.png"){
            Glide.with(imageView.context)
                .load("http://cdn.example/static/head/ai_head.png")
                .centerCrop()
                .thumbnail(0.3f)
                .into(imageView)
        }else{
            Glide.with(imageView.context)
                .load(filePath)
                .centerCrop()
                .thumbnail(0.3f)
                .into(imageView)
        }
    }

    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: String?) {
        if (filePath=="http://cdn.example/static/head/head.png"){
            // Loads with Glide defaults only: no crop, thumbnail or cache option is set here.
            Glide.with(imageView.context).load("http://cdn.example/static/head/ai_head.png").into(imageView)
        }else{
            Glide.with(imageView.context).load(filePath).into(imageView)
        }

    }
    @JvmStatic
    fun loadImg(imageView: ImageView, resId: Int) {
        Glide.with(imageView.context).load(resId).into(imageView)
    }

    @JvmStatic
    fun loadImg(imageView: ImageView, filePath: String?, width: Int, height: Int) {
        if (filePath=="http://cdn.example/static/head/head.png"){
            Glide.with(imageView.context).load("http://cdn.example/static/head/ai_head.png")
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .override(width, height)).into(imageView)
        }else{
            Glide.with(imageView.context).load(filePath)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .override(width, height)).into(imageView)
        }

    }

    @JvmStatic
    fun loadCornersImage(view: ImageView, url: String?, corners: Int) {
        if (url=="http://cdn.example/static/head/head.png"){
            // GlideRoundTransform is built from corners and applied after decoding. A 30%
            // thumbnail also shows first.
            Glide.with(view.context)
                .load("http://cdn.example/static/head/ai_head.png")
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transform(GlideRoundTransform(corners))
                )
                .thumbnail(0.3f)
                .into(view)
        }else{
            Glide.with(view.context)
                .load(url)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .transform(GlideRoundTransform(corners))
                )
                .thumbnail(0.3f)
                .into(view)
        }
    }

    @JvmStatic
    fun loadCornersImage(view: ImageView, resId: Int, corners: Int) {
        // Uses the same options as the URL version, without the address swap.
        Glide.with(view.context)
            .load(resId)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .transform(GlideRoundTransform(corners))
            )
            .thumbnail(0.3f)
            .into(view)
    }
    @JvmStatic
    fun loadRound(imageView: ImageView, url: String?) {
        if (url=="http://cdn.example/static/head/head.png"){
            // CircleCrop crops to the largest centred circle, which suits a round avatar.
            Glide.with(imageView.context).load("http://cdn.example/static/head/ai_head.png")
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
        }else{
            Glide.with(imageView.context).load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(imageView)
        }
    }

    @JvmStatic
    fun loadRound(imageView: ImageView, resId: Int?) {
        // A nullable resource id is passed straight to Glide.
        Glide.with(imageView.context).load(resId)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }
}
