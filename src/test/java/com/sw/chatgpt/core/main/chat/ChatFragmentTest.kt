/*
 * Exercises the chat tab's ChatFragment inside MainActivity: sending, quota and sensitive-word
 * refusals, history loading and repair, the hot-word header, hold-to-talk and reading replies
 * aloud. open inserts rows into ChatDbHelper before the activity is set up, so the fragment loads
 * them when created. Only type -1 rows belong to this tab. The reply helper rebuilds the backend's
 * answer text from the question, so expectations follow from what was asked.
 */
package com.sw.chatgpt.core.main.chat

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechSynthesizer
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.TestApp
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.core.chat.db.ChatDbHelper
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.main.chat.bean.HotWordBean
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.event.RefreshChatEvent
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    /**
     * Created per test but set up only inside open, after the database is seeded.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java)
    private lateinit var chat: ChatFragment
    private val db = ChatDbHelper(RuntimeEnvironment.getApplication())
    /**
     * Text that stands in place of an answer left thinking.
     */
    private val apology = "抱歉，在我回答前，您离开了页面。导致我无法正常为您解答。"

    @Before
    fun setUp() {
        TestApp.backend.reset()
    }

    private fun open(vararg rows: ChatAIInfoBean) {
        rows.forEach { db.insert(it) }
        main.setup()
        chat = main.get().supportFragmentManager.findFragmentByTag("ChatFragment") as ChatFragment
        // Waits for the header and for exactly the seeded type -1 rows; rows of other types must
        // not be counted.
        TestApp.waitUntil { chat.adapter.headerLayoutCount == 1 && chat.adapter.data.size == rows.count { it.type == -1 } }
    }

    private fun row(ai: Boolean, text: String, thinking: Boolean = false) = ChatAIInfoBean(0, -1, ai, text, false, "", thinking)

    private fun texts() = chat.adapter.data.map { it.content }

    /**
     * Template: length, first and last character, most frequent character, then a tail. For
     * "怎样学好数学？" the count is 7 and 学 occurs twice, so the caller passes top '学' and that
     * question's own tail.
     */
    private fun reply(q: String, tail: String = "不妨换个角度再看一遍。", top: Char = q.first()) =
        "关于「$q」：这个问题共${q.length}个字，从「${q.first()}」开始，到「${q.last()}」结束，出现最多的是「$top」。$tail"

    /**
     * Looks among the fragment's child fragments and yields null until a fragment with that tag
     * has a view.
     */
    private fun dialog(tag: String): View? = chat.childFragmentManager.findFragmentByTag(tag)?.view

    private fun send(text: String) {
        // Lets 600 ms of fake time pass before each tap so successive sends are spaced apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        chat.binding.etChatInfo.setText(text)
        chat.binding.ivChatSend.performClick()
        // Empty text never enters the list, so for it the wait returns at once.
        TestApp.waitUntil { texts().contains(text) || text.isEmpty() }
    }

    @Test
    fun sendStoresTheQuestionAndShowsTheReplyWithinQuota() {
        SpUser.setCountLimit(2)
        open()
        val added = mutableListOf<Boolean>()
        // Records, for each insertion, whether the newest row is thinking: the question arrives
        // settled and the answer arrives thinking.
        chat.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) {
                added += chat.adapter.data.last().isThinking
            }
        })
        send("怎样学好数学？")
        assertEquals("", chat.binding.etChatInfo.text.toString())
        TestApp.waitUntil { texts().size == 2 && !chat.adapter.data[1].isThinking }
        assertEquals(listOf(false, true), added)
        // One send uses one unit of the quota of 2.
        assertEquals(1, SpUser.getCountLimit())
        val answer = reply("怎样学好数学？", "可以先拆成几个小问题逐一想清楚。", '学')
        assertEquals(listOf("怎样学好数学？", answer), db.getAllByType(-1).map { it.content })
        TestApp.waitUntil { TestApp.shownTexts(chat.binding.rvChatMain).containsAll(listOf("怎样学好数学？", answer)) }
    }

    @Test
    fun emptyInputSensitiveWordsAndNoQuotaAskNothing() {
        // Marking the words as initialised makes the check use this list as set.
        SpSensitiveWord.words = listOf(" ", "赌博")
        SpSensitiveWord.wordsInit = true
        SpUser.setCountLimit(1)
        open()
        // Empty input and a sensitive word are each refused with a toast and cost no quota, which
        // stays at 1.
        send("")
        assertEquals("请输入您要查询的内容", ShadowToast.getTextOfLatestToast())
        send("我想去赌博")
        assertEquals("存在敏感词，请重新输入", ShadowToast.getTextOfLatestToast())
        assertEquals(1, SpUser.getCountLimit())
        // This send uses the last unit, so the next two find none.
        send("你好")
        assertEquals(0, SpUser.getCountLimit())

        // Out of quota with the flag on, OpenVipDialog appears and its confirm starts
        // SubscriptionActivity; with the flag off, SeeTomorrowDialog appears instead.
        AdConfig.OPEN_WECHAT_AND_AD = true
        send("再问一次")
        TestApp.waitUntil { dialog("OpenVipDialog") != null }
        dialog("OpenVipDialog")!!.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
        AdConfig.OPEN_WECHAT_AND_AD = false
        send("明天再问")
        TestApp.waitUntil { dialog("SeeTomorrowDialog") != null }

        // Status 2 lets a question through while the quota is 0, and the quota stays 0. Only "你好"
        // and "会员提问" get stored answers, so the refused sends stored none.
        SpUser.setStatus(2)
        send("会员提问")
        assertEquals(0, SpUser.getCountLimit())
        TestApp.waitUntil { chat.adapter.data.count { it.isAi && !it.isThinking } == 2 }
        assertEquals(
            listOf(reply("你好"), reply("会员提问")),
            db.getAllByType(-1).filter { it.isAi }.map { it.content })
    }

    @Test
    fun historyLoadsRepairsRowsLeftThinkingAndReloadsOnRefresh() {
        // The type-1 row is not shown here. The thinking AI row shows the apology at once and is
        // rewritten in the database shortly after.
        open(row(false, "在吗"), row(true, "", true), ChatAIInfoBean(0, 1, false, "别的助手", false, "", false))
        assertEquals(listOf("在吗", apology), texts())
        TestApp.waitUntil { db.getAllByType(-1)[1].content == apology }
        assertFalse(db.getAllByType(-1)[1].isThinking)
        TestApp.waitUntil { TestApp.shownTexts(chat.binding.rvChatMain).contains(apology) }

        db.insert(row(false, "新消息"))
        // The event makes the fragment reload from the database, picking up the row inserted after
        // the first load.
        EventBusHelper.post(RefreshChatEvent())
        TestApp.waitUntil { texts() == listOf("在吗", apology, "新消息") }
    }

    @Test
    fun hotWordsFillTheHeaderAboveTheMessages() {
        open()
        val head = chat.adapter.headerLayout!!
        TestApp.waitUntil {
            TestApp.shownTexts(head) == listOf("大家都在问", "如何提高学习效率？", "帮我写一首关于春天的诗", "怎样才能睡个好觉？", "推荐几本值得读的书")
        }
        // Tapping the third hot word fills the input box with it and does not send.
        head.findViewById<ViewGroup>(R.id.ll_chat_head_words).getChildAt(2).performClick()
        assertEquals("怎样才能睡个好觉？", chat.binding.etChatInfo.text.toString())
        // An answer without a list keeps the header that is there.
        chat.viewModel.getHotWordsResult.value = HotWordBean()
        assertEquals(head, chat.adapter.headerLayout)
    }

    @Test
    fun holdToTalkAsksWhatTheRecognizerHeard() {
        SpUser.setCountLimit(1)
        open()
        // Switches to hold-to-talk so the talk button becomes visible.
        chat.binding.ivChatEditChange.performClick()
        val talk = chat.binding.tvChatInfo
        assertTrue(talk.isShown)
        SpeechRecognizer.hear("明天会下雨吗")
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        TestApp.waitUntil { dialog("StartListenDialog") != null }
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        TestApp.waitUntil { texts().size == 2 && !chat.adapter.data[1].isThinking }
        assertEquals(listOf("明天会下雨吗", reply("明天会下雨吗")), texts())
        // The heard text is asked like a typed question and gets a normal reply; releasing also
        // removes the listening dialog.
        assertEquals(null, dialog("StartListenDialog"))
    }

    @Test
    fun speechIconReadsTheReplyAloudWithTheSavedVoice() {
        // Saved before the fragment exists, so the synthesizer gets this voice when it is created.
        SpVoice.voice = "xiaofeng"
        open(row(false, "讲个故事"), row(true, "从前有座山，山里有座庙。"))
        // The synthesizer is a private field, read by reflection to check its voice and whether it
        // is speaking.
        val synthesizer = ChatFragment::class.java.getDeclaredField("synthesizer")
            .apply { isAccessible = true }.get(chat) as SpeechSynthesizer
        assertEquals("xiaofeng", synthesizer.getParameter("voice_name"))
        val rv = chat.binding.rvChatMain
        // Position 2 is the AI reply: 0 is the header and 1 the question.
        fun icon() = rv.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.svga_speech)
        fun tap(speaking: Boolean) {
            icon().performClick()
            TestApp.waitUntil { icon().isSelected == speaking && synthesizer.isSpeaking == speaking }
        }
        TestApp.waitUntil { rv.findViewHolderForAdapterPosition(2) != null }

        tap(true)
        // 12 characters at speed 70 take about 1.7 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // Still speaking at 1.5 s; 300 ms more passes the end, and the icon clears itself without
        // a tap.
        assertTrue(icon().isSelected)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        TestApp.waitUntil { !icon().isSelected && !synthesizer.isSpeaking }

        // A tap while speaking stops it and the next tap starts it again.
        tap(true)
        tap(false)
        tap(true)
        // Pausing the activity stops speech and clears the row's speaking flag.
        main.pause()
        assertFalse(synthesizer.isSpeaking)
        assertFalse(chat.adapter.data[1].speaking)
    }
}
