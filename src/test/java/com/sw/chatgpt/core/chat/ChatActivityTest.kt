/*
 * Drives ChatActivity under Robolectric, reaching it the way a user does. Each test taps an
 * assistant on MainActivity's assistants tab, then builds the chat activity from the intent
 * MainActivity recorded. It then checks the message list, the rows ChatDbHelper stored and the
 * question quota in SpUser. The checks show that the assistant at position p stores its rows under
 * type p + 1: position 0 uses type 1, 1 uses 2 and 2 uses 3. Type -1 belongs to the chat tab.
 */
package com.sw.chatgpt.core.chat

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.iflytek.cloud.SpeechRecognizer
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.R
import com.sw.chatgpt.TestApp
import com.sw.chatgpt.core.chat.db.ChatDbHelper
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A second helper on the same application, used to seed history and to read back what the
     * activity stored.
     */
    private val db = ChatDbHelper(app)

    @Before
    fun setUp() {
        // Puts the backend back to its starting state before each test.
        TestApp.backend.reset()
    }

    /**
     * Lazy, so one MainActivity per test is built on the first open and switched to the assistants
     * tab, and later opens reuse it.
     */
    private val main by lazy {
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .apply { findViewById<View>(R.id.tv_main_assistant).performClick() }
    }

    /** Taps the assistant at [position] on the assistants tab and opens the chat it starts. */
    private fun open(position: Int, rows: Int = 2): ActivityController<ChatActivity> {
        val rv = main.findViewById<RecyclerView>(R.id.rv_assistant)
        // The list fills asynchronously; tapping before the three titles show would find no view
        // holder.
        TestApp.waitUntil { TestApp.shownTexts(rv).containsAll(listOf("学习助手", "写作助手", "生活助手")) }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Builds the chat from the intent MainActivity recorded, then waits for the adapter to
        // hold rows items. That is 2 for a fresh assistant (the seeded question and its automatic
        // answer), or the number of stored history rows.
        return Robolectric.buildActivity(ChatActivity::class.java, shadowOf(main).nextStartedActivity).setup().also { c ->
            TestApp.waitUntil { c.get().adapter.data.size == rows }
        }
    }

    private fun ChatActivity.texts() = adapter.data.map { it.content }

    @Test
    fun assistantOpensItsChatSeededWithQuestionAndAutoAnswer() {
        val chat = open(1).get()
        assertEquals("写作助手", chat.binding.toolbar.toolbarTitle.text)
        assertEquals(listOf("帮我起一个文章标题", "告诉我文章内容，我来帮你写。"), chat.texts())
        // The automatic answer starts as a thinking row; 3 s of fake time passes its delay, after
        // which both stored rows of type 2 are settled.
        assertTrue(chat.adapter.data[1].isThinking)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        TestApp.waitUntil { !chat.adapter.data[1].isThinking }
        assertEquals(listOf(false, false), db.getAllByType(2).map { it.isThinking })
        TestApp.waitUntil { TestApp.shownTexts(chat.binding.rvChatMain).contains("告诉我文章内容，我来帮你写。") }
    }

    @Test
    fun askingKeepsToTheAssistantsTypeAndEachTypeKeepsItsHistory() {
        // One question of quota; the send below uses it, leaving 0.
        SpUser.setCountLimit(1)
        // Eight type-1 rows alternate user (even index) and AI (odd index), so position 0 opens
        // with 8 rows instead of the seeded pair.
        repeat(8) { db.insert(ChatAIInfoBean(0, 1, it % 2 == 1, "旧消息$it", false, "", false)) }
        val chat = open(0, 8).get()
        chat.binding.etChatInfo.setText("你好")
        chat.binding.ivChatSend.performClick()
        // Ten rows means 8 history rows, the question and the answer, and that answer must also
        // have stopped thinking.
        TestApp.waitUntil { chat.texts().size == 10 && !chat.adapter.data[9].isThinking }
        // The reply describes the question: "你好" has 2 characters, starts with 你 and ends with 好.
        // Both characters occur once, and the first is named as most frequent.
        val history = (0..7).map { "旧消息$it" } +
            listOf("你好", "关于「你好」：这个问题共2个字，从「你」开始，到「好」结束，出现最多的是「你」。不妨换个角度再看一遍。")
        assertEquals(history, chat.texts())
        TestApp.waitUntil { TestApp.shownTexts(chat.binding.rvChatMain) == history }
        assertEquals("", chat.binding.etChatInfo.text.toString())
        assertEquals(0, SpUser.getCountLimit())

        // Another assistant still shows only its seeded pair, and reopening position 0 brings back
        // all 10 rows, so histories stay apart by type and none reached type -1.
        assertEquals(listOf("帮我起一个文章标题", "告诉我文章内容，我来帮你写。"), open(1).get().texts())
        assertEquals(history, open(0, 10).get().texts())
        assertEquals(history, db.getAllByType(1).map { it.content })
        assertEquals(0, db.getAllByType(-1).size)
    }

    @Test
    fun answerLeftThinkingByLeavingIsRepairedOnReopen() {
        // Destroying the chat before the automatic answer arrives leaves the stored answer marked
        // thinking.
        open(2).pause().stop().destroy()
        assertTrue(db.getAllByType(3)[1].isThinking)
        val repaired = listOf("晚饭吃什么好？", "抱歉，在我回答前，您离开了页面。导致我无法正常为您解答。")
        // On reopen that row shows the apology at once; the database is rewritten to match only
        // afterwards, hence the wait.
        assertEquals(repaired, open(2).get().texts())
        TestApp.waitUntil { db.getAllByType(3).map { it.content } == repaired }
    }

    @Test
    fun holdToTalkAsksTheHeardWords() {
        // With this flag off, the dialog expected at the end is SeeTomorrowDialog rather than the
        // VIP offer.
        AdConfig.OPEN_WECHAT_AND_AD = false
        val chat = open(0).get()
        chat.binding.etChatInfo.setText("打出来的字")
        // Switches to hold-to-talk; the typed text must not be what gets sent.
        chat.binding.ivChatEditChange.performClick()
        // The recognizer is primed before the press starts listening.
        SpeechRecognizer.hear("听到的话")
        val talk = chat.binding.tvChatInfo
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Releasing only after StartListenDialog appears ends listening, and the heard words
        // become the third row.
        TestApp.waitUntil { chat.supportFragmentManager.findFragmentByTag("StartListenDialog") != null }
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        TestApp.waitUntil { chat.texts().size == 3 }
        assertEquals("听到的话", chat.texts()[2])
        TestApp.waitUntil { chat.supportFragmentManager.findFragmentByTag("SeeTomorrowDialog") != null }
    }
}
