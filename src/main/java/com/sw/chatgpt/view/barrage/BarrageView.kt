/*
 * FrameLayout that scrolls one white single-line TextView per Barrage from right to left, each on
 * its own repeating ValueAnimator. setStop(true), which is also called on detach, cancels every
 * animator, empties the list and removes the views.
 */
package com.sw.chatgpt.view.barrage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView

class BarrageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var stop = false
    private var sentenceList: List<Barrage> = ArrayList()
    private val animators = ArrayList<ValueAnimator>()

    fun setStop(stop: Boolean) {
        // The flag is set before cancelling because cancel also fires onAnimationEnd, which
        // restarts an animator unless stop is already true.
        this.stop = stop
        if (stop) {
            animators.forEach { it.cancel() }
            animators.clear()
            removeAllViews()
        }
    }

    /**
     * Only stores the list; it takes effect on the next startBarrageView call.
     */
    fun setSentenceList(list: List<Barrage>) {
        sentenceList = list
    }

    /**
     * Each text crosses from the right edge to the left in DURATION, starting GAP after the one
     * before it; a text runs again once the whole list has passed.
     */
    fun startBarrageView() {
        stop = false
        // With 5 texts the cycle is 10000 ms, so each restart waits 10000 - 6000 = 4000 ms. With 2
        // texts, 4000 - 6000 clamps to 0, so each text restarts as soon as it ends.
        val cycle = sentenceList.size * GAP
        sentenceList.forEachIndexed { i, barrage ->
            val tv = TextView(context)
            tv.text = barrage.text
            tv.setTextColor(Color.WHITE)
            tv.textSize = 12f
            tv.setSingleLine()
            tv.visibility = INVISIBLE
            addView(tv, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
            val animator = ValueAnimator.ofFloat(0f, 1f)
            animator.duration = DURATION
            animator.interpolator = LinearInterpolator()
            animator.startDelay = i * GAP
            animator.addUpdateListener {
                tv.visibility = VISIBLE
                // A value of 0 puts the text just past the right edge and 1 puts it fully past the
                // left; with width 1000 and text width 200, value 0.5 gives 1000 - 600 = 400.
                tv.translationX = width - (it.animatedValue as Float) * (width + tv.width)
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!stop) {
                        animator.startDelay = maxOf(0L, cycle - DURATION)
                        animator.start()
                    }
                }
            })
            animators.add(animator)
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setStop(true)
    }

    companion object {
        private const val DURATION = 6000L
        private const val GAP = 2000L
    }
}
