/*
 * Turns the entries of a RandomImgBean into BarrageView messages and restarts that view with them.
 * Each entry's image is paired with a text built from a masked name, derived from a freshly
 * generated uid, and a random minute count from 1 to 30. The text names one of five membership
 * tiers, chosen by the entry's index. The view is only stopped, refilled and started when at least
 * one message was built.
 */
package com.sw.chatgpt.util

import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.view.barrage.Barrage
import com.sw.chatgpt.view.barrage.BarrageView

@Suppress("DEPRECATION","NAME_SHADOWING")
object MarqueeHelper {
    @JvmStatic
    fun barrageData(bean: RandomImgBean, barrageView: BarrageView) {
        val dataList: MutableList<Barrage> = ArrayList()
        // The !! means a null list throws before anything is built. Every entry yields exactly one
        // Barrage, so the output size matches the list size.
        for (i in 0 until bean.list!!.size) {
            // The tier cycles every five entries. For example, i = 7 gives 7 % 5 = 2, which is the
            // third label, and i = 9 falls to the else branch.
            when {
                i % 5 == 0 -> {
                    //终身会员
                    "${DesensitizationUtils.getShowName(CommonUtil.genUid())}于${(1..30).random()}分钟前购买了终身会员".let {
                        dataList.add(Barrage(it, bean.list!![i]))
                    }
                }
                i % 5 == 1 -> {
                    //年度会员
                    "${DesensitizationUtils.getShowName(CommonUtil.genUid())}于${(1..30).random()}分钟前购买了年度会员".let {
                        dataList.add(Barrage(it, bean.list!![i]))
                    }
                }
                i % 5 == 2 -> {
                    //季度会员
                    "${DesensitizationUtils.getShowName(CommonUtil.genUid())}于${(1..30).random()}分钟前购买了季会员".let {
                        dataList.add(Barrage(it, bean.list!![i]))
                    }
                }
                i % 5 == 3 -> {
                    //月度会员
                    "${DesensitizationUtils.getShowName(CommonUtil.genUid())}于${(1..30).random()}分钟前购买了月会员".let {
                        dataList.add(Barrage(it, bean.list!![i]))
                    }
                }
                else -> {
                    //周度会员
                    "${DesensitizationUtils.getShowName(CommonUtil.genUid())}于${(1..30).random()}分钟前购买了周会员".let {
                        dataList.add(Barrage(it, bean.list!![i]))
                    }
                }
            }
        }
        // An empty list leaves the barrage view untouched. Otherwise setStop(true) comes before
        // the new sentence list is set, and startBarrageView runs last.
        if (dataList.size > 0) {
            barrageView.setStop(true)
            barrageView.setSentenceList(dataList)
            barrageView.startBarrageView()
        }
    }
}
