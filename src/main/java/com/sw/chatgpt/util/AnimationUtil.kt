/*
 * Builds view animations for buttons, icons and other widgets, plus one helper that plays a press
 * effect on a view and then reports back. Each factory method returns a new, unstarted Animation
 * that the caller attaches to a view, so no state is shared between calls. Every animation uses a
 * CycleInterpolator, which swings the interpolated value between -1 and 1 rather than 0 and 1. As
 * a result each range below reaches past its "from" value by the same distance it spans.
 */
package com.sw.chatgpt.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import com.sw.chatgpt.interface_.SingleListener

@Suppress("DEPRECATION")
object AnimationUtil {

   // 抖动
    @JvmStatic
   fun shakeAnimation(): Animation {
       // Rotation runs from 0 to 3 degrees about the view's centre. The cycle interpolator turns
       // that into a swing between -3 and 3 degrees.
       val rotate: Animation = RotateAnimation(
           0F,3F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
       )
       // Three sine cycles per 1000 ms pass means three wobbles a second.
       rotate.interpolator = CycleInterpolator(3f)
       // With an infinite repeat count, the rotation keeps running until the view's animation is
       // cleared or cancelled.
       rotate.repeatCount = Animation.INFINITE
       rotate.duration = 1000
       return rotate
   }

    @JvmStatic
    fun shakeBall(): Animation {
        //平移动画
        val translate: Animation = TranslateAnimation(0f, 0f, -5f, 5f)
        // Y is computed as -5 + 10·v with v between -1 and 1, so the view drifts from -15 px to 5
        // px. It makes three slow cycles over each 8000 ms pass.
        translate.interpolator = CycleInterpolator(3f)
        translate.repeatCount = Animation.INFINITE
        translate.duration = 8000
        return translate
    }

    //放大缩小动画
    @JvmStatic
    fun scaleOneLine(): Animation {
        // Scale is 1 + 0.1·v on both axes, so the view pulses between 0.9 and 1.1 about its
        // centre. That is three pulses per 3000 ms, one per second.
        val scaleAnimation = ScaleAnimation(1f, 1.1f, 1f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.interpolator = CycleInterpolator(3f)
        scaleAnimation.duration = 3000
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.fillAfter = true
        return scaleAnimation
    }

    @JvmStatic
    fun btnAnimation(): Animation {
        // Only Y scales, from 0.95 + 0.05·v, which gives 0.90 to 1.0. The pivot is the bottom
        // edge, so the view squashes downward.
        val scaleAnimation = ScaleAnimation(
            1.0f, 1.0f, 0.95f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f
        )
        scaleAnimation.interpolator = CycleInterpolator(3f)
        scaleAnimation.duration = 2000
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.fillAfter = true
        return scaleAnimation
    }

    @JvmStatic
   fun btnPress(view: View,listener: SingleListener?) {
       val scaleAnimation = ScaleAnimation(
           1.0f, 1.0f, 0.9f, 1.0f,
           Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1f
       )
       // Y scale 0.9 + 0.1·v runs 0.8 to 1.0 about the bottom edge, one cycle in 500 ms.
       scaleAnimation.interpolator = CycleInterpolator(1f)
       scaleAnimation.duration = 500
       view.startAnimation(scaleAnimation)
       // onConfirm fires once when the single 500 ms cycle ends. A null listener leaves just the
       // visual effect.
       scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
           override fun onAnimationStart(animation: Animation) {
           }
           override fun onAnimationEnd(animation: Animation) {
                listener?.onConfirm()
           }

           override fun onAnimationRepeat(animation: Animation) {

           }
       })
   }


    @JvmStatic
    fun shakeClockIn(): Animation {
        // Both axes scale as 0.9 + 0.1·v, giving 0.8 to 1.0 about the centre, with three pulses
        // every 3100 ms and no fillAfter.
        val scaleAnimation = ScaleAnimation(
            0.9f, 1.0f, 0.9f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.interpolator = CycleInterpolator(3f)
        scaleAnimation.duration = 3100
        scaleAnimation.repeatCount = Animation.INFINITE
        return scaleAnimation
    }
}
