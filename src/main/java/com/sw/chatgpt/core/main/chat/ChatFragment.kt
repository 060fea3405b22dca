/*
 * Shows a chat screen where the user types or dictates a question, stores it, and then adds a
 * reply row that is later rewritten with the answer. Each step goes through the view model: an
 * action calls a view model method, and one of the LiveData observers in initResponseListener
 * picks up the result. Those observers add rows to the adapter, may start the next call, or reload
 * the whole list. A shared SpeechSynthesizer reads a tapped message aloud. The field position
 * records which row it is reading, and the synthesizer callbacks use that field to keep the row's
 * speaking flag and icon up to date.
 */
package com.sw.chatgpt.core.main.chat

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.chache.SpVoice
import com.sw.chatgpt.core.chat.ChatViewModel
import com.sw.chatgpt.core.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.chat.dialog.StartListenDialog
import com.sw.chatgpt.core.customer.core.CustomerServiceActivity
import com.sw.chatgpt.core.setting.SettingActivity
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.core.subscription.dialog.OpenVipDialog
import com.sw.chatgpt.core.subscription.dialog.SeeTomorrowDialog
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.databinding.FragmentChatBinding
import com.sw.chatgpt.event.RefreshChatEvent
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.interface_.SingleParameterListener
import com.sw.chatgpt.listener.OnFastClickListener
import com.sw.chatgpt.util.DialogHelper
import com.sw.chatgpt.util.SensitiveWordUtil
import com.sw.chatgpt.util.SoftKeyboardHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatFragment : BaseMvvmFragment<FragmentChatBinding, ChatViewModel>() {

    override fun getLayout(): Int {
        return R.layout.fragment_chat
    }

    override fun initIntentData() {
    }

    /**
     * Created in initData and released in onDestroyView, so it only exists between those two
     * calls.
     */
    private var synthesizer: SpeechSynthesizer? = null
    /**
     * Data index of the row last tapped for speech. It stays -1 until a row is tapped, and onPause
     * uses that value to avoid indexing adapter.data.
     */
    private var position = -1
    /**
     * When SpVoice has no voice stored, the default name is used and also written back to SpVoice,
     * so later runs take the else branch. Both branches set the speed to 70.
     */
    override fun initData() {
        // 使用SpeechSynthesizer合成，不弹出合成Ui
        synthesizer = SpeechSynthesizer.createSynthesizer(requireContext()) {}
        if (TextUtils.isEmpty(SpVoice.voice)) {
            synthesizer?.setParameter("voice_name", "xiaoyan")
            synthesizer?.setParameter("speed", "70")
            SpVoice.voice = "xiaoyan"
        } else {
            synthesizer?.setParameter("voice_name", SpVoice.voice)
            synthesizer?.setParameter("speed", "70")
        }

        viewModel.getHotWords()

        adapter = ChatAdapter()
        binding.rvChatMain.layoutManager = GridLayoutManager(requireActivity(), 1)
        binding.rvChatMain.adapter = adapter
        // The -1 here is the same value passed as the second ChatAIInfoBean argument everywhere in
        // this fragment.
        viewModel.getAllChatAIInfoNoThinkingByType(requireContext(), -1)
    }

    /**
     * Sets the input row to match the current selected state of the toggle, and hides the
     * subscribe button when AdConfig.OPEN_WECHAT_AND_AD is off.
     */
    override fun initView() {
        initBottomView()
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding.clChatTitle)
        if (!AdConfig.OPEN_WECHAT_AND_AD) {
            binding.ivChatSubscribe.visibility = View.GONE
        }
    }

    override fun initListener() {

        binding.ivChatEditChange.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The toggle and the speech background flip together, and initBottomView reads
                // only the toggle's selected state to choose between typing and press-to-talk.
                binding.ivChatEditChange.isSelected = !binding.ivChatEditChange.isSelected
                binding.ivChatBgEditSpeech.isSelected = !binding.ivChatBgEditSpeech.isSelected
                initBottomView()
                scrollBottom()
            }
        })

        binding.ivChatSend.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // An empty field shows a toast and sends nothing. Anything else becomes a user
                // bean whose third and last arguments are false.
                if (!TextUtils.isEmpty(binding.etChatInfo.text.toString())) {
                    viewModel.addUserChatInfo(
                        requireContext(), ChatAIInfoBean(
                            0L,
                            -1,
                            false,
                            binding.etChatInfo.text.toString(),
                            false,
                            SpUser.getUserInfo().wxId,
                            false
                        )
                    )
                } else {
                    ToastUtil.show("请输入您要查询的内容")
                }
            }
        })

        binding.ivChatSubscribe.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(SubscriptionActivity::class.java)
            }
        })

        binding.ivChatService.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(CustomerServiceActivity::class.java)
            }
        })

        binding.ivChatSetting.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(SettingActivity::class.java)
            }
        })

        // The click listener has an empty body, so tapping refresh does nothing.
        binding.ivChatRefresh.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
            }
        })

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.svga_speech -> {
                    // The row index is stored in the field before speech starts, because the
                    // synthesizer callbacks read this.position later instead of capturing it here.
                    this.position = position
                    val bean = adapter.data[position] as ChatAIInfoBean
                    // The row's speaking flag decides what a tap does: a silent row starts
                    // playback and a row that is playing stops.
                    if (!bean.speaking) {
                        startSpeech()
                    } else {
                        stopSpeech()
                    }
                }
            }
        }

        // Pressing down opens the listening dialog. Releasing posts StopListenEvent. Both cases
        // return true so the view keeps receiving the gesture until ACTION_UP; any other action
        // returns false.
        binding.tvChatInfo.setOnTouchListener(View.OnTouchListener { v, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    DialogHelper.show(
                        this, StartListenDialog().setListener(object :
                            SingleParameterListener<String> {
                            override fun onConfirm(msg: String) {
                                // A blank recognition result is ignored. Otherwise the text is
                                // stored just like a typed message.
                                if (!TextUtils.isEmpty(msg)) {
                                    viewModel.addUserChatInfo(
                                        requireContext(), ChatAIInfoBean(
                                            0L,
                                            -1,
                                            false,
                                            msg,
                                            false,
                                            SpUser.getUserInfo().wxId,
                                            false
                                        )
                                    )
                                }
                            }
                        })
                    )
                    return@OnTouchListener true
                }
                MotionEvent.ACTION_UP -> {
                    EventBusHelper.post(StopListenEvent())
                    return@OnTouchListener true
                }
            }
            false
        })

        // Scrolls to the end when the soft keyboard appears, so the newest messages stay visible
        // above it.
        SoftKeyboardHelper(context).setKeyboardListener(view, object :
            SoftKeyboardHelper.SoftKeyboardListener {
            override fun onSoftKeyboardShow(softKeyboardHeight: Int) {
                scrollBottom()
            }

            override fun onSoftKeyboardHide(softKeyboardHeight: Int) {
            }
        })
    }

    /**
     * Assigned in initData. The listeners and observers read it, so initData has to run before
     * them.
     */
    lateinit var adapter: ChatAdapter
    private fun initBottomView() {
        // When selected, the press-to-talk label tvChatInfo replaces the text field etChatInfo.
        // When not selected, the text field is shown.
        if (binding.ivChatEditChange.isSelected) {
            binding.etChatInfo.visibility = View.GONE
            binding.tvChatInfo.visibility = View.VISIBLE
        } else {
            binding.etChatInfo.visibility = View.VISIBLE
            binding.tvChatInfo.visibility = View.GONE
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Rows still flagged as thinking when the list loads are given an explanatory text and
        // cleared. Each one is then saved through updateAiNoThinkingInfo with 0 as its last
        // argument, before the whole list is shown.
        viewModel.allChatAIInfoNoThinkingResult.observe(this) {
            if (it != null && it.isNotEmpty()) {
                for (data in it) {
                    if (data.isThinking) {
                        data.content = "抱歉，在我回答前，您离开了页面。导致我无法正常为您解答。"
                        data.isThinking = false
                        viewModel.updateAiNoThinkingInfo(requireContext(), data, 0)
                    }
                }
                adapter.setNewInstance(it)
                scrollBottom()
            } else {
                scrollBottom()
            }
        }
        viewModel.allChatAIInfoResult.observe(this) {
            if (it != null) {
                adapter.setNewInstance(it)
                scrollBottom()
            } else {
                scrollBottom()
            }
        }

        // A second observer on allChatAIInfoResult. On null it first jumps to the top and then
        // scrolls to the bottom.
        viewModel.allChatAIInfoResult.observe(this) {
            if (it != null) {
                adapter.setNewInstance(it)
                scrollBottom()
            } else {
                binding.rvChatMain.scrollToPosition(0)
                scrollBottom()
            }
        }
        // The stored row is shown right away. Then updateAiInfo is called with the same id, the
        // third argument set to true and the last set to false. The delay is a random whole number
        // from 10 to 30 times 100; for example, 17 gives 1700.
        viewModel.addAiAutoInfoResult.observe(this) {
            it?.let {
                adapter.addData(it)
                scrollBottom()
                // 开始回复 修改内容
                val delayed = (10..30).random() * 100L
                viewModel.updateAiInfo(
                    requireContext(),
                    ChatAIInfoBean(
                        it.id,
                        -1,
                        true,
                        it.content,
                        false,
                        SpUser.getUserInfo().wxId,
                        false
                    ), delay = delayed
                )
            }
        }
        viewModel.addUserAutoInfoResult.observe(this) {
            it?.let {
                adapter.addData(it)
                scrollBottom()
            }
        }

        // Each stored reply row is added to the list and then passed on to sendMsg.
        viewModel.addAiInfoResult.observe(this) {
            it?.let {
                adapter.addData(it)
                scrollBottom()
                viewModel.sendMsg(it)
            }
        }

        // The input is cleared and the user's row is added before the checks. This means a message
        // with a blocked word still appears, but it gets no reply request. The word check only
        // runs once SpSensitiveWord.wordsInit is true.
        viewModel.addUserInfoResult.observe(this) {
            it?.let {
                binding.etChatInfo.setText("")
                adapter.addData(it)
                scrollBottom()
                if (SpSensitiveWord.wordsInit && SensitiveWordUtil.contains(it.content)) {
                    ToastUtil.showAtCenter("存在敏感词，请重新输入")
                } else {
                    // When status is 1 or less, each reply uses up one unit of the stored count.
                    // For example, a count of 1 becomes 0 and the reply goes ahead; the next
                    // message finds 0 and shows a dialog instead. When status is above 1, the
                    // count is skipped.
                    if (SpUser.getStatus() <= 1) {
                        if (SpUser.getCountLimit() > 0) {
                            SpUser.setCountLimit(SpUser.getCountLimit() - 1)
                            // The reply bean differs from the user bean only in its third and last
                            // arguments, which are true.
                            viewModel.addAiChatInfo(
                                requireContext(), ChatAIInfoBean(
                                    0L,
                                    -1,
                                    true,
                                    it.content,
                                    false,
                                    SpUser.getUserInfo().wxId,
                                    true
                                )
                            )
                        } else {
                            // When the count has run out, OPEN_WECHAT_AND_AD chooses the dialog:
                            // the subscription offer, whose confirm button opens
                            // SubscriptionActivity, or the plain dialog with no action.
                            if (AdConfig.OPEN_WECHAT_AND_AD) {
                                DialogHelper.show(
                                    this, OpenVipDialog().setListener(object : OppositeListener {
                                        override fun onConfirm() {
                                            startActivity(SubscriptionActivity::class.java)
                                        }

                                        override fun onCancel() {
                                        }

                                    })
                                )
                            } else {
                                DialogHelper.show(
                                    this, SeeTomorrowDialog()
                                )
                            }
                        }
                    } else {
                        viewModel.addAiChatInfo(
                            requireContext(), ChatAIInfoBean(
                                0L,
                                -1,
                                true,
                                it.content,
                                false,
                                SpUser.getUserInfo().wxId,
                                true
                            )
                        )
                    }
                }
            }
        }

        // Every saved reply reloads the full list, so the rows shown come from storage and not
        // from the adapter's own copies.
        viewModel.updateAiInfoResult.observe(this) {
            viewModel.getAllChatAIInfoByType(requireContext(), -1)
            scrollBottom()
        }

        // The sendMsg result is saved with the same id and a delay of 0, using the same argument
        // pattern as the delayed update.
        viewModel.sendMsgResult.observe(this) {
            viewModel.updateAiInfo(
                requireContext(),
                ChatAIInfoBean(
                    it.id,
                    -1,
                    true,
                    it.content,
                    false,
                    SpUser.getUserInfo().wxId,
                    false
                ), delay = 0L
            )
        }

        viewModel.getHotWordsResult.observe(this) {
            it?.let {
                // The head view is built only when the list has at least one entry, so the list is
                // non-null when the !! is reached.
                if ((it.list?.size ?: 0) > 0)
                    ChatHeadHelper(this, binding, it.list!!).initHeadView()
            }
        }
    }

    /**
     * Posting the scroll to the ScrollView's queue makes it run after pending layout. Scrolling to
     * the RecyclerView's full height then reaches the bottom even right after rows are added.
     */
    private fun scrollBottom() {
        binding.svMain.post(java.lang.Runnable {
            binding.svMain.scrollTo(0, binding.rvChatMain.height)
        })
    }

    /**
     * 开始播放
     */
    private fun startSpeech() {
        // If speech is already playing, playback stops, the list is reloaded, and the method calls
        // itself again so the newly tapped row plays. That second call expects isSpeaking to be
        // false after stopSpeaking.
        if (!synthesizer?.isSpeaking!!) {
            synthesizer?.startSpeaking(
                adapter.data[position].content,
                object : SynthesizerListener {
                    override fun onSpeakBegin() {
                        // onSpeakBegin flips the flag, while the other callbacks set it to an
                        // exact value.
                        adapter.data[position].speaking =
                            !adapter.data[position].speaking
                        // Adapter positions include header views but data indices do not. So data
                        // index 3 with one header refreshes adapter position 4, and the
                        // svga_speech payload limits the refresh to the speech icon.
                        adapter.notifyItemChanged(
                            position + adapter.headerLayoutCount, R.id.svga_speech
                        )
                    }

                    override fun onSpeakPaused() {
                        adapter.data[position].speaking = false
                        adapter.notifyItemChanged(
                            position + adapter.headerLayoutCount, R.id.svga_speech
                        )
                    }

                    override fun onBufferProgress(
                        percent: Int, beginPos: Int, endPos: Int, info: String?
                    ) {
                    }

                    override fun onSpeakResumed() {
                        adapter.data[position].speaking = true
                        adapter.notifyItemChanged(
                            position + adapter.headerLayoutCount, R.id.svga_speech
                        )
                    }

                    override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
                    }

                    // The flag is cleared when playback ends, whether or not error is null.
                    override fun onCompleted(error: SpeechError?) {
                        adapter.data[position].speaking = false
                        adapter.notifyItemChanged(
                            position + adapter.headerLayoutCount, R.id.svga_speech
                        )
                    }

                    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {

                    }

                })
        } else {
            synthesizer?.stopSpeaking()
            viewModel.getAllChatAIInfoByType(requireContext(), -1)
            startSpeech()
        }
    }

    /**
     * Reads adapter.data[position], so callers must have set position to a valid row first.
     */
    private fun stopSpeech() {
        synthesizer?.stopSpeaking()
        adapter.data[position].speaking = false
        adapter.notifyItemChanged(
            position + adapter.headerLayoutCount, R.id.svga_speech
        )
    }

    override fun onPause() {
        super.onPause()
        // position > -1 guards stopSpeech, which would otherwise index adapter.data with -1.
        if (synthesizer != null && position > -1) {
            if (synthesizer?.isSpeaking!!) {
                stopSpeech()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The synthesizer is recreated only in initData, so it is not used after this point.
        synthesizer?.destroy()
    }

    override fun initResume() {
    }

    /**
     * Returning true registers the fragment for events, which is how onRefreshChatEvent receives
     * RefreshChatEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Runs on the main thread, so reloading the list can touch the view model and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatEvent(event: RefreshChatEvent?) {
        viewModel.getAllChatAIInfoByType(requireContext(), -1)
    }
}
