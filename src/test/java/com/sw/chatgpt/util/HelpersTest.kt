/*
 * Robolectric tests of shared helpers: the per-app ad config choice, the common HTTP client and
 * its Retrofit error path, date formatting, view animations and Glide image loading. Results are
 * read directly where they are visible and by reflection where they are not. AdConfig getters are
 * listed and invoked, and Glide's request is taken from the view tag and its private fields. The
 * HTTP test runs against TestApp.backend, resetting it and queuing one failure with failNext so
 * that a single call comes back as an error. assertRange samples an animation across its run and
 * compares the extremes of one matrix value.
 */
package com.sw.chatgpt.util

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.ThumbnailRequestCoordinator
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.R
import com.sw.chatgpt.TestApp
import com.sw.chatgpt.advertisement.config.AdConfigManager
import com.sw.chatgpt.advertisement.config.channel.*
import com.sw.chatgpt.config.APP
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.subscription.SubscriptionService
import com.sw.chatgpt.http.RetrofitUtils
import com.sw.chatgpt.http.interceptor.CacheInterceptor
import com.sw.chatgpt.interface_.SingleListener
import com.zhy.http.okhttp.OkHttpUtils
import java.io.File
import java.text.SimpleDateFormat
import kotlin.math.asin
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun adConfigIsBuiltForTheAppSetBeforeTheCall() {
        // ChatGo, the default, last.
        for ((app, kind) in listOf(APP.ChatLand to ChatLandAdConfig::class, APP.PayTest to PayTestAdConfig::class, APP.ChatGo to ChatGoAdConfig::class)) {
            // The app is set before getInstance, which builds the config for whichever app is set
            // at the time of the call.
            AdConfigManager.app = app
            val config = AdConfigManager.getInstance()
            // The !== part checks that each getInstance call builds a new object.
            assertTrue(kind.isInstance(config) && config !== AdConfigManager.getInstance())
            // Every getter AdConfig declares is invoked on the chosen config; only the GroMore id
            // is expected to be non-empty, "1", for all three apps.
            val values = AdConfig::class.java.declaredMethods.filter { it.name.startsWith("get") }.map { it.name to it.invoke(config) }
            assertEquals(listOf("getGroMoreAppId" to "1"), values.filter { it.second != "" })
            assertEquals("1", ConfigManager.getInstance().getAD_ID())
        }
    }

    @Test
    fun httpClientReachesBackendAndErrorsCarryServerMessage() {
        val client = OkHttpUtils.getOkHttpClient()
        // Connect, read, write and call timeouts are all expected to be 60 000 ms.
        client.run { assertEquals(List(4) { 60_000 }, listOf(connectTimeoutMillis(), readTimeoutMillis(), writeTimeoutMillis(), callTimeoutMillis())) }
        // 104857600 bytes is 100 × 1024 × 1024, a 100 MiB cache in the SwCache folder under the
        // external cache folder.
        assertEquals(File(app.externalCacheDir, "SwCache") to 104857600L, client.cache()!!.run { directory() to maxSize() })
        // single() also fails if any second interceptor is added.
        assertTrue(client.interceptors().single() is CacheInterceptor)
        assertEquals(HttpLoggingInterceptor.Level.BODY, (client.networkInterceptors().single() as HttpLoggingInterceptor).level)

        TestApp.backend.reset()
        val service = RetrofitUtils.getService(SubscriptionService::class.java)
        // Index 1 is the backend's second plan, the monthly one.
        assertEquals("月会员", runBlocking { service.getMemberMoneyList("tk") }!!.resultBody!!.list!![1].title)
        // The backend throws on the next path with this ending and still answers HTTP 200, with
        // code 500 and the message in the body, so the error has to come from the body's code.
        TestApp.backend.failNext("chat/getMemberMoneyList", "服务繁忙")
        var error: ResponseThrowable? = null
        // fail() as the success branch makes any success fail the test; the error branch keeps
        // what it receives.
        BaseViewModel().launchOnlyResultBody({ service.getMemberMoneyList("tk") }, { fail() }, { error = it })
        TestApp.waitUntil { error != null }
        assertEquals(500 to "服务繁忙", error!!.code to error!!.errMsg)
    }

    @Test
    fun dateUtilFormatsShiftsAndCountsTime() {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-03-01 08:30")!!
        assertEquals("2024/03/01 08:30", DateUtil.format("yyyy/MM/dd HH:mm", date))
        // The parsed day is the first of March in a leap year, so one day back lands on 29
        // February.
        assertEquals("2024-02-29", DateUtil.before("yyyy-MM-dd", date, 1))
        // 61 days back: 29 reach the first of February, 31 more the first of January, and one more
        // the last day of the year before.
        assertEquals("2023-12-31", DateUtil.format("yyyy-MM-dd", DateUtil.beforeDay(date, 61)))
        // Seconds become hours:minutes with the seconds dropped: 3725 s is 1 h 2 min 5 s, giving
        // "01:02"; 360000 s is 100 h, so hours are not capped at two digits.
        assertEquals(listOf("01:02", "100:00"), listOf("3725", "360000").map { DateUtil.setSessionNum(it) })
        // getNowDate's text is parsed back with seconds and must be no more than 2 s behind the
        // test's own clock.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(DateUtil.getNowDate())!!.time
        assertTrue(System.currentTimeMillis() - now in 0..2000)
    }

    /** Over a run of [a], matrix value [index] (-1: rotation in degrees) spans [low]..[high]. */
    private fun assertRange(a: Animation, index: Int, low: Float, high: Float) {
        // startAnimation sets the animation to start on its first frame, so the first
        // getTransformation call, at time 0, becomes its start time.
        View(app).startAnimation(a)
        // Sets the view and parent sizes to 100, so pivots given relative to a size resolve to
        // numbers.
        a.initialize(100, 100, 100, 100)
        val v = FloatArray(9)
        val seen = (0..240).map {
            // Takes 241 samples, from 0 to the full duration in 240 equal steps.
            Transformation().also { t -> a.getTransformation(it * a.duration / 240, t) }.matrix.getValues(v)
            // In a rotation matrix MSKEW_Y is sin θ, so asin gives the angle back; 3° shows as
            // about 0.0523.
            if (index < 0) Math.toDegrees(asin(v[Matrix.MSKEW_Y].toDouble())).toFloat() else v[index]
        }
        // Only the lowest and highest samples are compared, within 0.01.
        assertArrayEquals(floatArrayOf(low, high), floatArrayOf(seen.min(), seen.max()), 0.01f)
    }

    @Test
    fun animationsMoveViewsWithinTheirStatedRanges() {
        assertRange(AnimationUtil.shakeAnimation(), -1, -3f, 3f)
        assertRange(AnimationUtil.shakeBall(), Matrix.MTRANS_Y, -15f, 5f)
        assertRange(AnimationUtil.scaleOneLine(), Matrix.MSCALE_X, 0.9f, 1.1f)
        assertRange(AnimationUtil.btnAnimation(), Matrix.MSCALE_Y, 0.9f, 1f)
        assertRange(AnimationUtil.shakeClockIn(), Matrix.MSCALE_Y, 0.8f, 1f)
        var pressed = 0
        val view = View(app)
        AnimationUtil.btnPress(view, object : SingleListener { override fun onConfirm() { pressed++ } })
        // The call at time 0 starts the animation; at 600 ms it is expected to have ended and
        // called back exactly once.
        view.animation.run { getTransformation(0, Transformation()); getTransformation(600, Transformation()) }
        assertEquals("btnPress runs once, then calls back", 1, pressed)
    }

    /**
     * Finds the field by name among those the object's own runtime class declares and makes it
     * accessible. A field declared only in a superclass is not found, and a null value fails
     * through !!.
     */
    private fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

    /** What Glide was asked to load into a new ImageView, and its transform. */
    private fun glide(load: (ImageView) -> Unit): Pair<Any, Any?> {
        // Glide keeps its request under this tag on the view it loads into.
        var request = ImageView(app).also(load).getTag(R.id.glide_custom_view_target_tag)
        // With a thumbnail the view holds a coordinator, and its "full" field is the main request.
        if (request is ThumbnailRequestCoordinator) request = request.field("full")
        // model is what was asked to load; the second value is the transformation set for Bitmap
        // results.
        return request.field("model") to (request.field("requestOptions") as BaseRequestOptions<*>).transformations[Bitmap::class.java]
    }

    @Test
    fun imageLoadsReachGlideWithTheHeadSwap() {
        val head = "http://cdn.example/static/head/head.png"
        // Both helpers are expected to swap head.png for ai_head.png in the URL.
        val aiHead = head.replace("head.png", "ai_head.png")
        val round = glide { ImageUtils.loadRound(it, head) }
        assertTrue(round.first == aiHead && round.second is CircleCrop)
        // Compared with equals, so a GlideRoundTransform with the same radius has to count as
        // equal here.
        assertEquals(aiHead to GlideRoundTransform(8), glide { ImageUtils.loadCornersImage(it, head, 8) })
    }
}
