/*
 * Covers the settings screen and the pages reached from it. These are the voice choice shared with
 * the chat tab, cache clearing, the links, account deletion and the splash privacy dialog's links.
 * Tests move between screens by clicking and then building the recorded intent with next. Dialog
 * buttons are reached through inDialog, which finds the dialog fragment by tag after idling the
 * looper.
 */
package com.sw.chatgpt.core.setting

import android.app.Activity
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.iflytek.cloud.SpeechSynthesizer
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.chatgpt.R
import com.sw.chatgpt.TestApp
import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.core.chat.db.ChatDbHelper
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.splash.SplashActivity
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    /**
     * A getter, so each use asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestApp.backend.reset()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * WebView pages are checked only by the last URL they were asked to load.
     */
    private fun url(a: Activity) = shadowOf(a.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private fun chat(m: MainActivity) = m.supportFragmentManager.findFragmentByTag("ChatFragment") as ChatFragment

    private fun click(a: Activity, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        a.findViewById<View>(id).performClick()
    }

    private fun next(): FragmentActivity {
        val intent = shadowOf(app).nextStartedActivity
        val cls = Class.forName(intent.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun inDialog(a: FragmentActivity, tag: String, id: Int) {
        // An always-true wait just idles the main looper once, so the dialog shown by the last
        // click is committed and has a view.
        TestApp.waitUntil { true }
        a.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<View>(id).performClick()
    }

    @Test
    fun settingsChangesTheVoiceTheChatTabSpeaksWith() {
        click(main(), R.id.iv_chat_setting)
        val s = next()
        assertEquals("设置", text(s, R.id.toolbar_title))
        // Before any choice the label reads 女声.
        assertEquals("女声", text(s, R.id.tv_voice))
        click(s, R.id.cl_change_voice)
        inDialog(s, "ChangeVoiceDialog", R.id.tv_voice_male)
        // The choice is stored in SpVoice; the label changes at once, and a newly built settings
        // screen reads it back.
        assertEquals("aisjiuxu", SpVoice.voice)
        assertEquals("男声", text(s, R.id.tv_voice))
        assertEquals("男声", text(Robolectric.buildActivity(SettingActivity::class.java).setup().get(), R.id.tv_voice))
        // A new MainActivity's chat fragment sets its synthesizer from the saved voice.
        val synthesizer = ReflectionHelpers.getField<SpeechSynthesizer>(chat(main()), "synthesizer")
        assertEquals("aisjiuxu", synthesizer.getParameter("voice_name"))
    }

    @Test
    fun clearingTheCacheEmptiesEveryChatAndTheChatTab() {
        val db = ChatDbHelper(app)
        // One row for the chat tab (type -1) and one for an assistant (type 2); the tab shows only
        // the first.
        db.insert(ChatAIInfoBean(0L, -1, false, "你好", false, "", false))
        db.insert(ChatAIInfoBean(0L, 2, false, "写一首诗", false, "", false))
        val m = main()
        TestApp.waitUntil { chat(m).adapter.data.size == 1 }
        click(m, R.id.iv_chat_setting)
        val s = next()
        click(s, R.id.tv_clear_cache)
        // Confirming clears both types and toasts 清理完成, and the chat tab that is already open
        // empties without being rebuilt.
        inDialog(s, "ClearCacheDialog", R.id.tv_confirm)
        TestApp.waitUntil { ShadowToast.getTextOfLatestToast() == "清理完成" }
        assertTrue(db.getAllByType(-1).isEmpty() && db.getAllByType(2).isEmpty())
        TestApp.waitUntil { chat(m).adapter.data.isEmpty() }
    }

    @Test
    fun settingsLinksOpenTheirScreens() {
        val head = "http://www.assets.example/static/head/3.png"
        // The saved user supplies the avatar URL, name and VIP line that the user center shows.
        SpUser.saveUserInfo(UserInfoEntity("wx1", "小明", head, "miniapp", 1, 0, 2, "2030-01-01", 0))
        val m = main()
        click(m, R.id.iv_chat_service)
        assertEquals("客户服务", text(next(), R.id.toolbar_title))
        click(m, R.id.iv_chat_setting)
        val s = next()
        click(s, R.id.tv_user_agreement)
        assertEquals("http://www.app-host.example/static/html/mzsm.html", url(next()))
        click(s, R.id.tv_privacy_policy)
        assertEquals("http://www.assets.example/static/html/privacy.html", url(next()))
        click(s, R.id.tv_user_center)
        val u = next()
        assertEquals(listOf("用户中心", "小明", "VIP会员：2030-01-01到期"), TestApp.shownTexts(u.window.decorView))
        // Glide keeps its request as a tag on the target view; the check relies on that tag's
        // string form containing the loaded URL.
        val avatar = u.findViewById<View>(R.id.iv_user_icon).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertTrue("$avatar".contains(head))
        click(s, R.id.tv_customer_server)
        assertEquals("客户服务", text(next(), R.id.toolbar_title))
        click(s, R.id.tv_about_us)
        assertEquals(listOf("关于我们", "AI助手", "v1.0.1"), TestApp.shownTexts(next().window.decorView))
    }

    @Test
    fun deletingTheAccountShowsFailureAndOutcome() {
        click(Robolectric.buildActivity(SettingActivity::class.java).setup().get(), R.id.tv_delete_user)
        val w = next()
        // Waits for the screen to load its initial notice before confirming.
        TestApp.waitUntil { text(w, R.id.tv_withdraw_info) == "注销后账号数据将被清除，不可恢复" }
        // The first confirm fails and shows this message in the info text; the second succeeds and
        // shows 账号已注销 both there and as a toast.
        TestApp.backend.failNext("app/logoutAccount", "请稍后再试")
        click(w, R.id.tv_withdraw_confirm)
        TestApp.waitUntil { text(w, R.id.tv_withdraw_info) == "请稍后再试" }
        click(w, R.id.tv_withdraw_confirm)
        TestApp.waitUntil { text(w, R.id.tv_withdraw_info) == "账号已注销" }
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun privacyDialogLinksOpenTheirPages() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val tv = splash.supportFragmentManager.findFragmentByTag("DisclaimerDialog")!!.requireView()
            .findViewById<TextView>(R.id.tv_content)
        val text = tv.text as Spanned
        // Sorted by start offset so the order matches the text, since getSpans does not promise
        // one.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("《用户协议》", "《隐私政策》"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        assertEquals(
            listOf("http://www.disclaimer-site.example/static/html/mzsm.html", "http://www.assets.example/static/html/privacy.html"),
            links.map { it.onClick(tv); url(next()) })
    }
}
