/*
 * Tests the create tab: its template grid, the detail screen that generates text from a word count
 * and a keyword, the manageable list of past creations and the screen showing one. Activities
 * started by the app are caught by next, which builds the most recently started intent's class
 * under Robolectric. rows waits for adapter data, then forces a layout so view holders exist
 * before rows are read or clicked.
 */
package com.sw.chatgpt.core.main.create

import android.app.Activity
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sw.chatgpt.R
import com.sw.chatgpt.TestApp
import com.sw.chatgpt.core.main.MainActivity
import com.sw.chatgpt.core.main.create.activity.CreateDetailActivity
import com.sw.chatgpt.core.main.create.activity.CreateMyActivity
import com.sw.chatgpt.core.main.create.activity.CreateShowActivity
import com.sw.chatgpt.core.main.create.bean.CreateRecordBean
import com.sw.chatgpt.core.main.create.dialog.ThinkingDialog
import com.sw.chatgpt.core.main.create.model.CreateDetailViewModel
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CreateTest {
    /**
     * A getter, so each use asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestApp.backend.reset()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun type(a: Activity, id: Int, s: String) = a.findViewById<TextView>(id).setText(s)
    /**
     * Reads the first item of the primary clip and throws if nothing was copied.
     */
    private fun clip() = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    private fun click(a: Activity, id: Int) {
        // Lets 600 ms of fake time pass before each tap so taps are spaced apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        a.findViewById<View>(id).performClick()
    }

    private fun next(): Activity {
        val intent = shadowOf(app).nextStartedActivity
        // The class comes from the intent's component, so this works only for explicit intents.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun rows(rv: RecyclerView, n: Int): List<View> {
        TestApp.waitUntil { (rv.adapter as BaseQuickAdapter<*, *>).data.size == n }
        // Without a layout pass the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null.
        rv.layout(0, 0, 1080, 1920)
        return (0 until n).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun createTab() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { it.findViewById<View>(R.id.tv_main_create).performClick() }

    private fun openTemplate(i: Int): CreateDetailActivity {
        rows(createTab().findViewById(R.id.rv_create_content), 3)[i].performClick()
        return next() as CreateDetailActivity
    }

    @Test
    fun createTabListsTemplatesAndOpensOne() {
        val rv = createTab().findViewById<RecyclerView>(R.id.rv_create_content)
        // Index 0 is 作文, 1 is 周报 and 2 is 诗歌, the order openTemplate relies on.
        assertEquals(listOf("作文", "周报", "诗歌"), rows(rv, 3).flatMap { TestApp.shownTexts(it) })
        assertEquals(3, (rv.layoutManager as GridLayoutManager).spanCount)
        rows(rv, 3)[1].performClick()
        val d = next() as CreateDetailActivity
        assertEquals("周报", text(d, R.id.toolbar_title))
        assertEquals("本周工作", text(d, R.id.tv_create_detail_key_word))
        assertEquals("例如：完成登录页面", d.findViewById<TextView>(R.id.et_create_detail_key_word).hint.toString())
        assertEquals("请输入字数(< 500)", d.findViewById<TextView>(R.id.et_create_detail_work_num).hint.toString())
    }

    @Test
    fun generatingShowsAndCopiesTheText() {
        val d = openTemplate(2)
        type(d, R.id.et_create_detail_work_num, "20")
        type(d, R.id.et_create_detail_key_word, "月亮")
        click(d, R.id.tv_create_detail_confirm)
        val dialog = ShadowDialog.getLatestDialog()
        // While the request runs, ThinkingDialog shows and the button reads 生成中....
        assertTrue(dialog is ThinkingDialog && dialog.isShowing)
        assertEquals("生成中...", text(d, R.id.tv_create_detail_confirm))
        TestApp.waitUntil { !dialog.isShowing }
        // The stand-in read id 3, the keyword and wordMax 20 from the encrypted body.
        assertEquals("以「月亮」为题的诗歌：「月亮」是一个值得", text(d, R.id.tv_create_detail_result))
        assertTrue(d.findViewById<View>(R.id.cl_result).isShown)
        // After a result the button offers regeneration, and the result panel is shown.
        assertEquals("重新生成", text(d, R.id.tv_create_detail_confirm))
        click(d, R.id.tv_create_detail_result_copy)
        assertEquals("以「月亮」为题的诗歌：「月亮」是一个值得", clip())
        assertEquals("已复制到粘贴板~", toast())
    }

    @Test
    fun generatingRefusesBadInputAndReportsFailure() {
        val d = openTemplate(0)
        // Checks run in order: missing count, count above 1000, then empty keyword. 1000 itself
        // passes the count check, and the button keeps its label throughout.
        click(d, R.id.tv_create_detail_confirm)
        assertEquals("请输入字数", toast())
        type(d, R.id.et_create_detail_work_num, "1001")
        click(d, R.id.tv_create_detail_confirm)
        assertEquals("字数输入小于1000", toast())
        type(d, R.id.et_create_detail_work_num, "1000")
        click(d, R.id.tv_create_detail_confirm)
        assertEquals("关键字不能为空", toast())
        assertEquals("AI生成", text(d, R.id.tv_create_detail_confirm))
        type(d, R.id.et_create_detail_key_word, "春天")
        // Only the next aiCreate call fails. Its message is toasted, the button returns to AI生成,
        // and neither the dialog nor the result panel remains shown.
        TestApp.backend.failNext("chat/aiCreate", "生成失败")
        click(d, R.id.tv_create_detail_confirm)
        TestApp.waitUntil { text(d, R.id.tv_create_detail_confirm) == "AI生成" }
        assertEquals("生成失败", toast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing || d.findViewById<View>(R.id.cl_result).isShown)
    }

    @Test
    fun myCreationsManageDeleteAndOpen() {
        // Two creations are made through the view model, template 1 with 春天 and template 3 with
        // 月亮, 30 words each, so the list has two rows.
        for ((id, kw) in listOf(1 to "春天", 3 to "月亮")) {
            val vm = CreateDetailViewModel()
            vm.getAICreate(id, kw, 30)
            TestApp.waitUntil { vm.getAICreate.value != null }
        }
        createTab().findViewById<View>(R.id.tv_create_my).performClick()
        val my = next() as CreateMyActivity
        val rv = my.findViewById<RecyclerView>(R.id.rv_create_my)
        // The second creation, the 月亮 poem, is row 0. The date is rendered with two spaces between
        // date and time and a trailing space.
        val row = TestApp.shownTexts(rows(rv, 2)[0])
        assertEquals(listOf("诗歌", "30字"), row.take(2))
        assertTrue(row[2].matches(Regex("\\d{4}-\\d\\d-\\d\\d  \\d\\d:\\d\\d:\\d\\d ")))
        assertTrue(row[3].startsWith("以「月亮」"))

        val selected = { rows(rv, 2).map { it.findViewById<View>(R.id.iv_create_select).run { isShown && isSelected } } }
        // Manage mode shows 取消. Leaving and re-entering it clears the selection, as the two taps
        // below show.
        click(my, R.id.toolbar_right)
        assertEquals("取消", text(my, R.id.toolbar_right))
        rows(rv, 2)[0].performClick()
        assertEquals(listOf(true, false), selected())
        click(my, R.id.toolbar_right)
        click(my, R.id.toolbar_right)
        assertEquals(listOf(false, false), selected())
        // Select all, then tapping row 0 unselects it, so delete removes only row 1 and the 诗歌 row
        // remains. Deleting also ends manage mode: the label returns to 管理 and the bottom bar
        // hides.
        click(my, R.id.tv_select_all)
        assertEquals(listOf(true, true), selected())
        rows(rv, 2)[0].performClick()
        click(my, R.id.tv_delete)
        assertEquals("诗歌", TestApp.shownTexts(rows(rv, 1)[0])[0])
        assertEquals("删除成功", toast())
        assertEquals("管理", text(my, R.id.toolbar_right))
        assertFalse(my.findViewById<View>(R.id.cl_bottom_edit).isShown)

        // Outside manage mode a tap opens the show screen, titled 我的 followed by the item title.
        rows(rv, 1)[0].performClick()
        assertEquals("我的诗歌", text(next() as CreateShowActivity, R.id.toolbar_title))
    }

    @Test
    fun showingACreationCleansItsDateAndCopies() {
        val rec = CreateRecordBean.Item().apply {
            title = "诗歌"; content = "春风又绿江南岸"; createDate = "2024-05-06T07:08:09.000+00:00"
        }
        CreateShowActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), rec)
        val show = next() as CreateShowActivity
        // The 'T' becomes a space and the fraction and offset are dropped, leaving a trailing
        // space; 7字 is the content's 7 characters.
        assertEquals(listOf("我的诗歌", "诗歌", "7字", "2024-05-06 07:08:09 ", "春风又绿江南岸", "复制"),
            TestApp.shownTexts(show.window.decorView))
        click(show, R.id.tv_create_show_copy)
        assertEquals("春风又绿江南岸", clip())
        assertEquals("已复制到粘贴板~", toast())
    }
}
