/*
 * Robolectric tests that take the app's first start through the disclaimer dialog and then check
 * the main screen's three tab pages. Each test starts from a reset TestApp.backend. The agree test
 * builds MainActivity from the intent the splash started, so it follows the same hand-over the app
 * makes. It then opens a second splash to check that nothing asks again.
 */
package com.sw.chatgpt.core.splash

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.chatgpt.R
import com.sw.chatgpt.TestApp
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.main.chat.ChatFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() {
        // Clears the backend's records, orders, paid tokens, queued failures and ad switch, so no
        // test sees what another one left behind.
        TestApp.backend.reset()
    }

    /**
     * The !! fails the test at once if the splash never added the dialog under this tag, and
     * requireView throws if its view has not been created yet.
     */
    private fun clickDisclaimer(splash: FragmentActivity, id: Int) {
        splash.supportFragmentManager.findFragmentByTag("DisclaimerDialog")!!.requireView()
            .findViewById<View>(id).performClick()
    }

    @Test
    fun agreeLoadsConfigAndOpensMainScreenOnChatTab() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        clickDisclaimer(splash, R.id.tv_agree)
        // peekNextStartedActivity only looks, so the intent stays queued for nextStartedActivity
        // to take further down.
        TestApp.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertTrue(splash.isFinishing)
        // The backend's word list holds these four words; both sides are sorted, so the check
        // ignores the order they are stored in.
        assertEquals(listOf("赌博", "毒品", "暴力", "诈骗").sorted(), SpSensitiveWord.words.sorted())
        assertTrue(SpSensitiveWord.getWordsInit())
        assertTrue(AdConfig.OPEN_WECHAT_AND_AD)

        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // Built from the splash's own intent, so any extras it carries reach MainActivity as they
        // would in the app.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        TestApp.waitUntil { true }
        val chat = main.supportFragmentManager.findFragmentByTag("ChatFragment") as ChatFragment
        assertTrue(chat.isVisible)
        assertFalse(main.supportFragmentManager.findFragmentByTag("CreateFragment")!!.isVisible)
        val texts = TestApp.shownTexts(main.window.decorView)
        println("Main screen shows: $texts")
        assertTrue(texts.containsAll(listOf("聊天", "助理", "创作")))

        // The agreement is remembered: the next start goes on without the dialog.
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // null means the second splash never added the dialog fragment at all.
        assertEquals(null, again.supportFragmentManager.findFragmentByTag("DisclaimerDialog"))
    }

    @Test
    fun turningTheMainScreenKeepsOnePagePerTab() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.tv_main_create).performClick()
        TestApp.waitUntil { true }
        // recreate() runs a configuration-change round trip in which the fragment manager restores
        // the pages, so pages added again on top of the restored ones would make this list longer
        // than three.
        val main = controller.recreate().get()
        TestApp.waitUntil { true }
        val tabs = listOf(R.id.tv_main_chat, R.id.tv_main_assistant, R.id.tv_main_create).map { main.findViewById<View>(it) }
        val pages = main.supportFragmentManager.fragments.filter { it.id == R.id.fl_main }
        assertEquals(listOf("ChatFragment", "AssistantFragment", "CreateFragment"), pages.map { it.tag })
        // After recreation the create tab chosen before it is still both the visible page and the
        // selected tab.
        assertEquals(listOf(false, false, true), pages.map { it.isVisible })
        assertEquals(listOf(false, false, true), tabs.map { it.isSelected })
        tabs.forEachIndexed { i, tab ->
            tab.performClick()
            TestApp.waitUntil { true }
            // For i = 1 the expected list is [false, true, false], so only the clicked tab's page
            // may be visible.
            assertEquals(listOf(0, 1, 2).map { it == i }, pages.map { it.isVisible })
        }
    }

    @Test
    fun disagreeClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        clickDisclaimer(splash, R.id.tv_disagree)
        TestApp.waitUntil { true }
        assertTrue(splash.isFinishing)
        // Disagreeing must finish the splash without starting any other screen.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())
    }
}
