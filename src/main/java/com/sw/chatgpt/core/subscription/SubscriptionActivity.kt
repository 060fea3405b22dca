/*
 * Shows the user's membership state, a grid of paid plans and sample comments, and starts a WeChat
 * Pay order for the chosen plan. initData registers the WeChat API with the configured app id,
 * binds VipAdapter, asks the view model for marquee images and fills the comment list. vipView
 * renders the header from SpUser and, for statuses 1 and 2, requests the plan list. Observers in
 * initResponseListener preselect plan 0, store and pay a created order, and redraw after an order
 * query. lastPosition is shared by the list observer, the item click handler and the unlock
 * button.
 */
package com.sw.chatgpt.core.subscription

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.bean.CommentBean
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.login.WxLoginActivity
import com.sw.chatgpt.core.subscription.adapter.CommentAdapter
import com.sw.chatgpt.core.subscription.adapter.VipAdapter
import com.sw.chatgpt.core.subscription.bean.OrderBean
import com.sw.chatgpt.core.subscription.dialog.ExitSubscriptionDialog
import com.sw.chatgpt.core.subscription.dialog.PayDialog
import com.sw.chatgpt.databinding.ActivitySubscriptionBinding
import com.sw.chatgpt.event.PayEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.interface_.SingleListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.CommonUtil
import com.sw.chatgpt.util.DesensitizationUtils
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.MarqueeHelper
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SubscriptionActivity : BaseMvvmActivity<ActivitySubscriptionBinding, SubscriptionViewModel>() {
    override fun getLayout(): Int {
        return R.layout.activity_subscription
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initIntentData() {
    }

    /**
     * Rebuilds the membership header from SpUser each time this hook runs, so a status saved while
     * another screen was in front is picked up.
     */
    override fun initResume() {
        vipView()
    }

    /**
     * Stays null until initData; doWXPay uses a safe call, so nothing is sent to WeChat before
     * that.
     */
    private var api: IWXAPI? = null
    /**
     * Assigned in initData; initListener reads it, so touching it before initData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vipAdapter: VipAdapter
    /**
     * Holds the most recently created order; onPayEvent ignores events while it is null and
     * queries by its prepayId otherwise.
     */
    private var wxOrder: OrderBean? = null

    override fun initData() {
        api = WXAPIFactory.createWXAPI(
            this,
            ConfigManager.getInstance().WECHAT_APP_ID, true
        )
        api?.registerApp(ConfigManager.getInstance().WECHAT_APP_ID)
        vipAdapter = VipAdapter(this)
        // Plans are laid out three per row.
        binding.rvSubscriptionVipType.layoutManager = GridLayoutManager(this, 3)
        binding.rvSubscriptionVipType.adapter = vipAdapter
        viewModel.getRandomImg()
        initComment()
    }

    override fun initView() {
        vipView()
    }

    private fun vipView() {
        ImageUtils.loadRound(binding.ivSubscriptionUserIcon, SpUser.getUserInfo().imgUrl)
        binding.tvSubscriptionUserName.text = SpUser.getUserInfo().name
        // Status 1 is a non-member, 2 a member with an end date and 3 a lifetime member; any other
        // value leaves every view as it was.
        when (SpUser.getStatus()) {
            1 -> {
                //非会员
                binding.tvSubscriptionUserOutTime.text = "您还不是尊贵的会员"
                binding.rvSubscriptionVipType.visibility = View.VISIBLE
                binding.tvSubscriptionUnlockVip.visibility = View.VISIBLE
                binding.tvSubscriptionWxPay.visibility = View.VISIBLE
                binding.ivSubscriptionVipIcon.setImageResource(R.mipmap.ic_subscription_vip_icon)
                binding.ivSubscriptionVipRightTitle.setImageResource(R.mipmap.ic_vip_right)
                binding.tvSubscriptionUserOutTime.setTextColor(
                    resources.getColor(
                        R.color.white
                    )
                )
                // The plan list reply is handled in initResponseListener, which resets the
                // selection to the first plan.
                viewModel.getMemberMoneyList()
            }
            2 -> {
                //限期会员
                binding.tvSubscriptionUserOutTime.text = "VIP会员：" + SpUser.getOutDate() + "到期"
                binding.rvSubscriptionVipType.visibility = View.VISIBLE
                binding.tvSubscriptionUnlockVip.visibility = View.VISIBLE
                binding.tvSubscriptionWxPay.visibility = View.VISIBLE
                binding.ivSubscriptionVipIcon.setImageResource(R.mipmap.ic_subscription_vip_gold_icon)
                binding.ivSubscriptionVipRightTitle.setImageResource(R.mipmap.ic_vip_right_gold)
                binding.tvSubscriptionUserOutTime.setTextColor(
                    resources.getColor(
                        R.color.yellow_FFEF62
                    )
                )
                viewModel.getMemberMoneyList()
            }
            3 -> {
                //终身会员
                binding.tvSubscriptionUserOutTime.text = "终身会员"
                // Lifetime members get no plan grid or purchase buttons, and no plan list is
                // requested for them.
                binding.rvSubscriptionVipType.visibility = View.GONE
                binding.tvSubscriptionUnlockVip.visibility = View.GONE
                binding.tvSubscriptionWxPay.visibility = View.GONE
                binding.ivSubscriptionVipIcon.setImageResource(R.mipmap.ic_subscription_vip_gold_icon)
                binding.ivSubscriptionVipRightTitle.setImageResource(R.mipmap.ic_vip_right_gold)
                binding.tvSubscriptionUserOutTime.setTextColor(
                    resources.getColor(
                        R.color.yellow_FFEF62
                    )
                )
            }
        }
    }

    /**
     * The selected plan index, or -1 before any plan list has arrived.
     */
    private var lastPosition = -1

    override fun initListener() {
        // Clears the old selection, then selects the tapped item. Example: with lastPosition 0,
        // tapping item 2 deselects 0, selects 2 and sets lastPosition to 2; tapping item 2 again
        // deselects it and then reselects it, so a plan can't be unselected.
        vipAdapter.setOnItemClickListener { adapter, view, position ->
            if (lastPosition != -1) {
                (adapter as VipAdapter).data[lastPosition].select = false
            }
            (adapter as VipAdapter).data[position].also {
                if (!it.select) {
                    it.select = true
                    lastPosition = position
                }
            }
            // Two rows change, so the whole list is redrawn.
            adapter.notifyDataSetChanged()
        }

        binding.tvSubscriptionUnlockVip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A user type other than 1 is sent to WeChat login instead of ordering.
                if (SpUser.getUserInfo().type != 1) {//未登录
                    startActivity(WxLoginActivity::class.java)
                } else {
                    // Orders the plan at lastPosition; the reply arrives through
                    // createWxOrderResult.
                    viewModel.createWxOrder(vipAdapter.data[lastPosition].id)
                }
            }
        })

        binding.ivSubscriptionBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Members (status 2 or 3) leave at once; non-members must confirm in
                // ExitSubscriptionDialog, and cancelling keeps them on this screen.
                if (SpUser.getStatus() > 1) {
                    this@SubscriptionActivity.finish()
                } else {
                    DialogHelper.show(
                        this@SubscriptionActivity,
                        ExitSubscriptionDialog().setListener(object : OppositeListener {
                            override fun onConfirm() {
                                this@SubscriptionActivity.finish()
                            }

                            override fun onCancel() {
                            }
                        })
                    )
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()

        // Preselects the first plan, whether or not it arrived selected, so lastPosition is 0, and
        // flags its tip.
        viewModel.getMemberMoneyListResult.observe(this) {
            if (it != null) {
                if (it.list?.isNotEmpty() == true) {
                    it.list?.get(0)?.select = true
                    lastPosition = 0
                    it.list?.get(0)?.showTip = true
                    // An empty or null list leaves the adapter data and lastPosition unchanged.
                    vipAdapter.setNewInstance(it.list)
                }
            }
        }

        viewModel.createWxOrderResult.observe(this) {
            if (it != null) {
                // Kept so a later PayEvent can query this order by prepayId.
                wxOrder = it
                doWXPay(it)
            }
        }
        viewModel.queryWxOrderResult.observe(this) {
            if (it != null) {
                // The returned LoginBean isn't read here; vipView re-renders purely from SpUser.
                vipView()
            }
        }
        viewModel.getRandomImgResult.observe(this) {
            if (it != null) {
                // Only a non-empty image list is handed to the barrage view.
                if (it.list?.size!! > 0) {
                    MarqueeHelper.barrageData(it, binding.barrageView)
                }
            }
        }
    }

    /**
     * Builds a WeChat PayReq: app id and partner id come from ConfigManager, while nonce, prepay
     * id, timestamp and sign come from the server order. The timestamp is turned into a String
     * because PayReq stores it that way. sendReq only hands the request to WeChat; nothing here
     * waits for the payment result.
     */
    private fun doWXPay(data: OrderBean) {
        val req = PayReq()
        req.appId = ConfigManager.getInstance().WECHAT_APP_ID
        req.nonceStr = data.nonceStr
        req.partnerId = ConfigManager.getInstance().PARTNER_ID
        req.prepayId = data.prepayId
        req.packageValue = "Sign=WXPay"
        req.timeStamp = data.timestamp.toString()
        req.sign = data.sign
        api?.sendReq(req)
    }

    /**
     * Builds three fixed comments that share one avatar URL, each with a masked name from a
     * generated uid. Their fourth argument, i % 2, runs 0, 1, 0. They are shown in a single-column
     * grid.
     */
    private fun initComment() {
        val commentList = ArrayList<CommentBean>()
        val randomStr = ArrayList<String>()

        randomStr.add("这个软件真的太棒了，除了能资讯内容，还可以写作文，帮了我很多大忙")
        randomStr.add("非常智能，回答的问题比较全面")
        randomStr.add("和AI聊天简直太有趣了，可以推荐朋友下载玩一下")

        for (i in 0 until randomStr.size) {
            commentList.add(
                CommentBean(
                    "http://www.assets.example/static/head/ai_head.png",
                    DesensitizationUtils.getShowName(CommonUtil.genUid()),
                    randomStr[i], i % 2
                )
            )
        }

        val adapter = CommentAdapter()
        binding.rvSubscriptionComment.layoutManager = GridLayoutManager(this, 1)
        binding.rvSubscriptionComment.adapter = adapter
        adapter.setNewInstance(commentList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        // A PayEvent that arrives before any order was created is ignored. Otherwise, confirming
        // PayDialog queries the order, and queryWxOrderResult then redraws the header.
        if (wxOrder != null) {
            DialogHelper.show(this, PayDialog().setListener(object : SingleListener {
                override fun onConfirm() {
                    viewModel.queryWxOrder(wxOrder?.prepayId!!)
                }
            }))
        }
    }
}
