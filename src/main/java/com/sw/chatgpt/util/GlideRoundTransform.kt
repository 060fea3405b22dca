/*
 * Glide transformation that center-crops the bitmap to the requested size and then rounds its
 * corners with a radius that is given in dp and converted to pixels once, at construction. equals,
 * hashCode and the disk cache key all derive from that pixel radius, so Glide treats instances
 * with equal radii as the same transformation.
 */
package com.sw.chatgpt.util

import android.content.res.Resources
import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class GlideRoundTransform(dp: Int) : BitmapTransformation() {

    /**
     * Truncates density times dp; for example, density 2.75 and 10 dp give 27 px.
     */
    private val radius = (Resources.getSystem().displayMetrics.density * dp).toInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, bitmap, radius)
    }

    override fun equals(other: Any?): Boolean {
        return other is GlideRoundTransform && other.radius == radius
    }

    override fun hashCode(): Int {
        return ID.hashCode() * 31 + radius
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + radius).toByteArray(Key.CHARSET))
    }

    companion object {
        private const val ID = "com.sw.chatgpt.util.GlideRoundTransform"
    }
}
