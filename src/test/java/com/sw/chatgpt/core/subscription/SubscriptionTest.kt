/*
 * Robolectric tests of the membership screen: user and member display, the plan grid, unlocking,
 * the WeChat pay round trip, back handling and the masked-name barrage and comments. setUp resets
 * the backend, stores the token "tk" and pauses frames. From then on, layout only advances when a
 * helper moves the main looper clock through frames(). open, click and row all advance that clock
 * before they look at views. order and payAnswer are the two halves of a payment: first the WeChat
 * order is created, then the pay answer is fed back and PayDialog is confirmed.
 */
package com.sw.chatgpt.core.subscription

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.chatgpt.R
import com.sw.chatgpt.TestApp
import com.sw.chatgpt.core.login.WxLoginActivity
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.subscription.bean.VIPBean
import com.sw.chatgpt.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.modelpay.PayResp
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private val head = "http://a.example/7.png"

    @Before
    fun setUp() {
        TestApp.backend.reset()
        // "tk" is the token that payAnswerIsQueriedAndScreenFollowsIt later marks as paid through
        // backend.setPaid.
        SpUser.setToken("tk")
        // The barrage never ends: layout and frames run only in frames().
        ShadowChoreographer.setPaused(true)
    }

    /**
     * Saves the user with the given type and status; as the first test checks, status 1 shows as
     * not a member, 2 as VIP until the stored date and 3 as lifetime.
     */
    private fun user(type: Int, status: Int) =
        SpUser.saveUserInfo(UserInfoEntity("w", "小明", head, "a", type, 0, status, "2030-01-01", 0))

    /** Opens the screen once both plan loads (create, resume) are in. */
    private fun open(type: Int = 1, status: Int = 1, intent: Intent? = null) =
        Robolectric.buildActivity(SubscriptionActivity::class.java, intent).also { user(type, status) }.create().apply {
            var loads = 0
            get().viewModel.getMemberMoneyListResult.observeForever { loads++ }
            start().resume().visible()
            TestApp.waitUntil { loads == 2 }
        }

    /**
     * Moves the paused main looper clock forward by ms and runs everything due by then, the paused
     * choreographer's frames included.
     */
    private fun frames(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun click(v: View) {
        // 600 ms of frames first let work the screen scheduled earlier run; the 100 ms after the
        // click let the click's posted results run before the caller looks.
        frames(600)
        v.performClick()
        frames()
    }

    /**
     * Frames come first because, with frames paused, the RecyclerView lays out only here;
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and !! then
     * fails the test.
     */
    private fun row(rv: RecyclerView, i: Int) = frames().let { rv.findViewHolderForAdapterPosition(i)!!.itemView }

    /**
     * Gives null once the dialog fragment is removed, which the back test relies on.
     */
    private fun dialog(a: SubscriptionActivity, tag: String) = a.supportFragmentManager.findFragmentByTag(tag)?.view

    private fun outTime(a: SubscriptionActivity) = a.binding.tvSubscriptionUserOutTime.text.toString()

    private fun order(a: SubscriptionActivity) {
        click(a.binding.tvSubscriptionUnlockVip)
        // Waits until the create-order answer has been posted to the view model.
        TestApp.waitUntil { a.viewModel.createWxOrderResult.value != null }
    }

    @Test
    fun subscribeIconOpensScreenWithUserAndMemberState() {
        // Set before MainActivity is built, so the chat page is created with the switch on.
        AdConfig.OPEN_WECHAT_AND_AD = true
        user(1, 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val icon = (main.supportFragmentManager.findFragmentByTag("ChatFragment") as ChatFragment).binding.ivChatSubscribe
        assertTrue(icon.isShown)
        click(icon)
        // The intent the icon started is passed on, so the screen gets the same extras it would
        // get in the app.
        val c = open(intent = shadowOf(main).nextStartedActivity)
        val a = c.get()
        val grid = a.binding.rvSubscriptionVipType
        assertEquals("小明", a.binding.tvSubscriptionUserName.text.toString())
        // Glide keeps its request under this view tag, and the test expects that request's text to
        // name the head URL.
        assertTrue(a.binding.ivSubscriptionUserIcon.getTag(R.id.glide_custom_view_target_tag).toString().contains(head))
        assertEquals("您还不是尊贵的会员", outTime(a))
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("周会员", "月会员", "季会员", "年会员"), a.vipAdapter.data.map { it.title })
        assertTrue(row(grid, 0).isSelected)
        // Row texts in view order: the backend's first plan gives its tip, title and price,
        // "限时特惠", "周会员", "12".
        assertEquals(listOf("限时特惠", "周会员", "12"), TestApp.shownTexts(row(grid, 0)))

        SpUser.setStatus(2)
        // pause then resume makes the screen show the newly stored status, as the text checked
        // below shows.
        c.pause().resume()
        assertEquals("VIP会员：2030-01-01到期", outTime(a))
        SpUser.setStatus(3)
        c.pause().resume()
        assertEquals("终身会员", outTime(a))
        // For lifetime members the plan grid, the unlock button and the pay row are all hidden.
        a.binding.run { assertFalse(grid.isShown || tvSubscriptionUnlockVip.isShown || tvSubscriptionWxPay.isShown) }
    }

    @Test
    fun choosingPlanKeepsExactlyOneSelected() {
        val a = open().get()
        val grid = a.binding.rvSubscriptionVipType
        // Clicking row 2 twice checks that clicking the selected row keeps it selected; row 1 then
        // moves the choice.
        for (i in listOf(2, 2, 1)) {
            row(grid, i).performClick()
            // Adapter flags and row views are joined into one list, so [i, i] means each side
            // shows exactly one selection and both agree on row i.
            assertEquals(listOf(i, i), (0..3).filter { a.vipAdapter.data[it].select } + (0..3).filter { row(grid, it).isSelected })
        }
        // A plan answer without a list keeps the plans shown.
        a.viewModel.getMemberMoneyListResult.value = VIPBean()
        assertEquals(4, a.vipAdapter.data.size)
    }

    @Test
    fun unlockSendsGuestToLoginAndMemberToWxOrder() {
        val a = open(type = 0).get()
        // Type 0 counts as a guest, so unlock opens the login screen instead of ordering.
        click(a.binding.tvSubscriptionUnlockVip)
        val login = Robolectric.buildActivity(WxLoginActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        click(login.binding.tvWxLogin)
        // Robolectric's package manager has no WeChat installed, so the login button only shows
        // this toast and no order is made.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())
        assertNull(a.viewModel.createWxOrderResult.value)

        // The plan list arrives with its first plan already selected, and that plan is ordered.
        user(1, 1)
        order(a)
        // A member's unlock creates the order without starting any other screen.
        assertNull(shadowOf(a).nextStartedActivity)
    }

    /** WeChat's pay answer as the SDK hands it over; then PayDialog's confirm. */
    private fun payAnswer(a: SubscriptionActivity) {
        val wx = "com.tencent.mm"
        // The PayResp goes in through its own toBundle, so the entry activity gets it in the SDK's
        // bundle form, with the message extras beside it.
        val pay = Intent(a, WXPayEntryActivity::class.java).putExtras(Bundle().also { PayResp().toBundle(it) })
            .putExtra("_mmessage_content", "pay").putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", wx)
            .putExtra("_mmessage_checksum", b.a("pay", 1, wx)).putExtra("wx_token_key", "$wx.openapi.token")
        Robolectric.buildActivity(WXPayEntryActivity::class.java, pay).setup()
        // These frames let the entry activity's answer reach the subscription screen and show
        // PayDialog before its confirm is clicked.
        frames()
        click(dialog(a, "PayDialog")!!.findViewById(R.id.tv_confirm))
    }

    @Test
    fun payAnswerIsQueriedAndScreenFollowsIt() {
        val a = open().get()
        // Row 1 is the backend's 30-day monthly plan, which fixes the out date checked at the end.
        row(a.binding.rvSubscriptionVipType, 1).performClick()
        order(a)
        payAnswer(a)
        // With "tk" not yet marked paid, the backend's order query answers status 1 and an empty
        // out date, so the stored status stays 1.
        TestApp.waitUntil { a.viewModel.queryWxOrderResult.value != null }
        assertEquals(1, SpUser.getStatus())
        assertEquals("您还不是尊贵的会员", outTime(a))

        TestApp.backend.setPaid("tk", true)
        payAnswer(a)
        // Once paid, the query answers status 2 and an out date of today plus the plan's 30 days.
        TestApp.waitUntil { SpUser.getStatus() == 2 }
        val outDate = LocalDate.now().plusDays(30).toString()
        assertEquals(outDate, SpUser.getOutDate())
        assertEquals("VIP会员：${outDate}到期", outTime(a))
    }

    @Test
    fun backLeavesMembersAndAsksNonMembers() {
        val a = open().get()
        // Cancel comes first: it must close the dialog and leave the screen open, which the next
        // pass checks; confirm then finishes the screen.
        for (button in listOf(R.id.tv_cancel, R.id.tv_confirm)) {
            assertFalse(a.isFinishing)
            click(a.binding.ivSubscriptionBack)
            click(dialog(a, "ExitSubscriptionDialog")!!.findViewById(button))
            assertNull(dialog(a, "ExitSubscriptionDialog"))
        }
        assertTrue(a.isFinishing)

        // Status 2 is a member, so back finishes at once without the exit dialog.
        val member = open(status = 2).get()
        click(member.binding.ivSubscriptionBack)
        assertTrue(member.isFinishing)
    }

    @Test
    fun commentsAndBarrageShowMaskedNames() {
        val a = open().get()
        val barrage = a.binding.barrageView
        TestApp.waitUntil { barrage.childCount == 5 }
        // A digit, one or more asterisks, then a digit, as in "1***9".
        val masked = "\\d\\*+\\d"
        listOf("终身", "年度", "季", "月", "周").forEachIndexed { i, kind ->
            assertTrue((barrage.getChildAt(i) as TextView).text.matches(Regex("${masked}于\\d+分钟前购买了${kind}会员")))
        }
        val rows = (0..2).map { TestApp.shownTexts(row(a.binding.rvSubscriptionComment, it)) }
        // In each of the first three comment rows the second text is the member kind and the first
        // is the masked name.
        assertEquals(listOf("终身会员", "年度会员", "终身会员"), rows.map { it[1] })
        assertTrue(rows.all { it[0].matches(Regex(masked)) })
    }
}
