/*
 * Wraps the subscription endpoints of SubscriptionService in LiveData for the screen to observe.
 * Each public method runs one request through launchOnlyResultBody. One callback publishes the
 * response body to the matching field, and another publishes null, so observers must treat null as
 * "no result". Authenticated calls send the token read from SpUser, while the two image calls send
 * none. queryWxOrder also writes the returned expiry and status into SpUser before publishing.
 */
package com.sw.chatgpt.core.subscription

import androidx.lifecycle.MutableLiveData

import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.bean.LoginBean
import com.sw.chatgpt.core.subscription.bean.OrderBean
import com.sw.chatgpt.core.subscription.bean.RandomImgBean
import com.sw.chatgpt.core.subscription.bean.VIPBean
import com.sw.chatgpt.http.RetrofitUtils

class SubscriptionViewModel : BaseViewModel() {

    //获取会员金额列表
    val getMemberMoneyListResult = MutableLiveData<VIPBean>()

    //创建微信订单
    val createWxOrderResult = MutableLiveData<OrderBean>()

    //查询微信订单
    val queryWxOrderResult = MutableLiveData<LoginBean>()


    //获得随机图片
    val getRandomImgResult = MutableLiveData<RandomImgBean>()
    /**
     * Kept apart from getRandomImgResult so the comment-section image and the main image requests
     * never overwrite each other's result.
     */
    val getCommentRandomImgResult = MutableLiveData<RandomImgBean>()

    fun getMemberMoneyList() {
        launchOnlyResultBody({
            RetrofitUtils.getService(SubscriptionService::class.java).getMemberMoneyList(SpUser.getToken())
        }, {
            getMemberMoneyListResult.value = it
        },{
            // Null is posted instead of leaving the old value, so observers see that this request
            // gave no list.
            getMemberMoneyListResult.value = null
        },{

        },false)
    }

    fun createWxOrder(id:Int) {
        launchOnlyResultBody({
            // The plan is sent as a request body map with the single key "id".
            RetrofitUtils.getService(SubscriptionService::class.java).createWxOrder(SpUser.getToken(), hashMapOf("id" to id))
        }, {
            createWxOrderResult.value = it
        },{
            createWxOrderResult.value = null
        },{

        },false)
    }

    fun queryWxOrder(prepayId: String) {
        launchOnlyResultBody({
            RetrofitUtils.getService(SubscriptionService::class.java).queryWxOrder(SpUser.getToken(), hashMapOf("prepayId" to prepayId))
        }, {
            // Both values are saved before the LiveData is set, so an observer reacting to the
            // result already reads the updated membership state from SpUser.
            SpUser.setOutDate(it.outDate)
            SpUser.setStatus(it.status)
            queryWxOrderResult.value = it
        },{
            queryWxOrderResult.value = null
        },{

        },false)
    }

    fun getRandomImg() {
        launchOnlyResultBody({
            RetrofitUtils.getService(SubscriptionService::class.java).getRandomImg()
        }, {
            getRandomImgResult.value = it
        },{
            getRandomImgResult.value = null
        },{

        },false)
    }


    fun getCommentRandomImg() {
        launchOnlyResultBody({
            RetrofitUtils.getService(SubscriptionService::class.java).getCommentRandomImg()
        }, {
            getCommentRandomImgResult.value = it
        },{
            getCommentRandomImgResult.value = null
        },{

        },false)
    }

}
