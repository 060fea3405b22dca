/*
 * Runs a chat screen for one assistant type: it lists stored conversation entries in a
 * RecyclerView, accepts typed or spoken questions, and reads answers aloud through the iFlytek
 * synthesizer. Actions go to ChatViewModel and come back through LiveData observers, which add
 * rows, start the next step and scroll down. A user question becomes a user entry. After the
 * sensitive-word and quota checks it becomes an AI placeholder entry, and then a sendMsg call
 * whose result updates that entry and reloads all entries for the type. An empty history is seeded
 * with the question and answer passed through the launch intent.
 */
package com.sw.chatgpt.core.chat

import android.content.Context
import android.content.Intent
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
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpSensitiveWord
import com.sw.chatgpt.core.chat.adapter.ChatAdapter
import com.sw.chatgpt.core.chat.dialog.StartListenDialog
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.core.subscription.dialog.OpenVipDialog
import com.sw.chatgpt.core.subscription.dialog.SeeTomorrowDialog
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.databinding.ActivityChatBinding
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

class ChatActivity : BaseMvvmActivity<ActivityChatBinding, ChatViewModel>() {
    lateinit var adapter: ChatAdapter
    /**
     * Assistant type from the intent, defaulting to 0; every load, insert and update in this
     * screen is scoped by it.
     */
    private var type = 0
    private var title: String? = null
    private var question: String? = null
    /**
     * question and answer are only read when the stored history for the type is empty, to seed the
     * first exchange.
     */
    private var answer: String? = null
    private var synthesizer: SpeechSynthesizer? = null
    override fun getLayout(): Int {
        return R.layout.activity_chat
    }

    override fun initIntentData() {
        title = intent.getStringExtra(ASSISTANT_TITLE)
        type = intent.getIntExtra(ASSISTANT_TYPE, 0)
        question = intent.getStringExtra(ASSISTANT_QUESTION)
        answer = intent.getStringExtra(ASSISTANT_ANSWER)
    }

    override fun initData() {
        // Created once per activity; onPause and startSpeech stop it before anything else is
        // spoken.
        synthesizer = SpeechSynthesizer.createSynthesizer(this) {
        }
        adapter = ChatAdapter()
        binding.rvChatMain.layoutManager = GridLayoutManager(this, 1)
        binding.rvChatMain.adapter = adapter
        // Loads the saved history first; the allChatAIInfoNoThinkingResult observer handles the
        // result and also decides whether to seed a new conversation.
        viewModel.getAllChatAIInfoNoThinkingByType(this, type)
    }

    override fun initView() {
        if (!TextUtils.isEmpty(title)) {
            binding.toolbar.toolbarTitle.text = title
        } else {
            binding.toolbar.toolbarTitle.text = "AI助理"
        }
    }

    override fun initListener() {
        binding.ivChatEditChange.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Both views flip together so the mode icon and background stay in step;
                // initBottomView then swaps the text field for the hold-to-talk view.
                binding.ivChatEditChange.isSelected = !binding.ivChatEditChange.isSelected
                binding.ivChatBgEditSpeech.isSelected =
                    !binding.ivChatBgEditSpeech.isSelected
                initBottomView()
            }
        })
        // 发送消息
        binding.ivChatSend.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Blank input only shows a toast; non-blank text is stored as a user entry with id
                // 0, and the addUserInfoResult observer clears the input later.
                if (!TextUtils.isEmpty(binding.etChatInfo.text.toString())) {
                    viewModel.addUserChatInfo(
                        this@ChatActivity,
                        ChatAIInfoBean(0, type, false, binding.etChatInfo.text.toString(), false, SpUser.getUserInfo().wxId, false)
                    )
                } else {
                    ToastUtil.show("请输入您要查询的内容")
                }
            }
        })
        // Only taps on the speech animation view start or switch playback for that row.
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            if (view.id == R.id.svga_speech) {
                startSpeech(adapter1 as ChatAdapter, position)
            }
        }
        binding.tvChatInfo.setOnTouchListener { v, event ->
            when (event?.action) {
                // Pressing opens the listen dialog, whose recognized text goes through the same
                // add path as typed text. Returning true consumes the down event, so ACTION_UP is
                // also delivered here and can stop listening via StopListenEvent.
                MotionEvent.ACTION_DOWN -> {
                    DialogHelper.show(this@ChatActivity,  StartListenDialog().setListener(object :
                        SingleParameterListener<String>{
                        override fun onConfirm(t: String) {
                            if (!TextUtils.isEmpty(t)) {
                                viewModel.addUserChatInfo(
                                    this@ChatActivity,
                                    ChatAIInfoBean(0, type, false, t, false, SpUser.getUserInfo().wxId, false)
                                )
                            } else {
                                ToastUtil.show("请输入您要查询的内容")
                            }
                        }
                    }))
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_UP -> {
                    EventBusHelper.post(StopListenEvent())
                    return@setOnTouchListener true
                }
                else -> return@setOnTouchListener false
            }
        }
        SoftKeyboardHelper(this).setKeyboardListener(
            binding.clRoot,
            object : SoftKeyboardHelper.SoftKeyboardListener {
                // Keeps the newest messages visible once the keyboard shrinks the layout.
                override fun onSoftKeyboardShow(softKeyboardHeight: Int) {
                    scrollBottom()
                }

                override fun onSoftKeyboardHide(softKeyboardHeight: Int) {
                }
            })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // 中断阻挡
        viewModel.allChatAIInfoNoThinkingResult.observe(this) {
            // An entry still marked thinking was left without an answer, for example when the page
            // was closed mid-request. Before the list is shown, it is rewritten with an apology,
            // its thinking flag is cleared and it is saved with a 0 argument.
            if (it != null && it.size > 0) {
                for (bean in it) {
                    if (bean.isThinking) {
                        bean.content = "抱歉，在我回答前，您离开了页面。导致我无法正常为您解答。"
                        bean.isThinking = false
                        viewModel.updateAiNoThinkingInfo(this, bean, 0L)
                    }
                }
                adapter.setNewInstance(it)
                scrollBottom()
            } else {
                // With no history for this type, the intent question and answer become the first
                // pair, so both extras must be present, as start() supplies them.
                viewModel.addAutoUserChatInfo(this, ChatAIInfoBean(0, type, false, question!!, false, SpUser.getUserInfo().wxId, false))
                viewModel.addAiAutoChatInfo(this, ChatAIInfoBean(0, type, true, answer!!, false, SpUser.getUserInfo().wxId, true))
            }
        }
        // 获取所有对话
        viewModel.allChatAIInfoResult.observe(this) {
            if (it != null) {
                if (it.size > 0) {
                    adapter.setNewInstance(it)
                    scrollBottom()
                }
            }
        }
        // 获取所有对话
        viewModel.allChatAIInfoResult.observe(this) {
            if (it != null) {
                adapter.setNewInstance(it)
                scrollBottom()
            } else {
                binding.rvChatMain.scrollToPosition(0)
                scrollBottom()
            }
        }
        // 添加自动回复信息
        viewModel.addAiAutoInfoResult.observe(this) {
            if (it != null) {
                adapter.addData(it)
                scrollBottom()
                // The auto answer is first shown as it was inserted. It is then updated with its
                // own content and a random third argument from 1000 to 3000 in steps of 100; for
                // example, a draw of 17 gives 1700.
                viewModel.updateAiInfo(
                    this@ChatActivity,
                    ChatAIInfoBean(it.id, type, true, it.content, false, SpUser.getUserInfo().wxId, false),
                    (10..30).random() * 100L
                )
            }
        }
        // 添加自动问询信息
        viewModel.addUserAutoInfoResult.observe(this) {
            if (it != null) {
                binding.etChatInfo.setText("")
                adapter.addData(it)
                scrollBottom()
            }
        }
        // 添加回复信息
        viewModel.addAiInfoResult.observe(this) {
            if (it != null) {
                adapter.addData(it)
                scrollBottom()
                // The AI placeholder row is shown before the request, and sendMsgResult later
                // fills it in by id.
                viewModel.sendMsg(it)
            }
        }
        // 添加问询信息
        viewModel.addUserInfoResult.observe(this) {
            if (it != null) {
                binding.etChatInfo.setText("")
                adapter.addData(it)
                scrollBottom()
                // The check runs only once the sensitive-word list has been initialized. A match
                // stops the flow after the user entry is shown, so no AI entry is created.
                if (SpSensitiveWord.getWordsInit() && SensitiveWordUtil.contains(it.content)) {
                    ToastUtil.showAtCenter("存在敏感词，请重新输入")
                } else {
                    // Status above 1 skips the quota; otherwise each question uses one count. For
                    // example, a limit of 1 drops to 0 and this question is sent, while the next
                    // question shows a dialog instead.
                    if (SpUser.getStatus() > 1) {
                        viewModel.addAiChatInfo(this, ChatAIInfoBean(0, type, true, it.content, false, SpUser.getUserInfo().wxId, true))
                    } else {
                        if (SpUser.getCountLimit() > 0) {
                            SpUser.setCountLimit(SpUser.getCountLimit() - 1)
                            viewModel.addAiChatInfo(this, ChatAIInfoBean(0, type, true, it.content, false, SpUser.getUserInfo().wxId, true))
                        } else {
                            // With the flag on, the dialog's confirm opens SubscriptionActivity;
                            // otherwise SeeTomorrowDialog is shown with no listener.
                            if (AdConfig.OPEN_WECHAT_AND_AD) {
                                DialogHelper.show(this, OpenVipDialog().setListener(object :
                                    OppositeListener {
                                    override fun onConfirm() {
                                        startActivity(SubscriptionActivity::class.java)
                                    }

                                    override fun onCancel() {}
                                }))

                            } else {
                                DialogHelper.show(this, SeeTomorrowDialog())
                            }
                        }
                    }
                }
            }
        }
        // 更新回复信息
        viewModel.updateAiInfoResult.observe(this) {
            // Any entry update reloads the whole list for the type, which reaches the
            // allChatAIInfoResult observers.
            viewModel.getAllChatAIInfoByType(this, type)
            scrollBottom()
        }
        // 发送消息
        viewModel.sendMsgResult.observe(this) {
            if (it != null) {
                // The response keeps the placeholder id, so this overwrites that row with the
                // returned content and a 0 argument.
                viewModel.updateAiInfo(
                    this@ChatActivity,
                    ChatAIInfoBean(it.id, type, true, it.content, false, SpUser.getUserInfo().wxId, false),
                    0
                )
            }
        }
    }

    /**
     * 设置底部是否开启语音识别
     */
    private fun initBottomView() {
        // Selected means voice mode: the text field is hidden and the hold-to-talk view shown.
        if (binding.ivChatEditChange.isSelected) {
            binding.etChatInfo.visibility = View.GONE
            binding.tvChatInfo.visibility = View.VISIBLE
        } else {
            binding.etChatInfo.visibility = View.VISIBLE
            binding.tvChatInfo.visibility = View.GONE
        }
    }

    /***
     * 滚动到低部
     */
    private fun scrollBottom() {
        // Posted so the scroll runs after the current layout pass, when the RecyclerView height
        // includes newly added rows; scrolling the outer scroll view to that height reaches the
        // bottom.
        binding.svMain.post() {
            binding.svMain.scrollTo(0, binding.rvChatMain.height)
        }
    }

    /**
     * 开始语音
     */
    private fun startSpeech(adapter: ChatAdapter, position: Int) {
        // When idle, speaks the tapped row's content and refreshes that row on begin and on
        // completion so its speaking state can redraw.
        if (!synthesizer!!.isSpeaking) {
            synthesizer?.startSpeaking(adapter.data[position].content, object : SynthesizerListener {
                override fun onSpeakBegin() {
                    adapter.notifyItemChanged(position)
                }

                override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String?) {
                }

                override fun onSpeakPaused() {
                }

                override fun onSpeakResumed() {
                }

                override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
                }

                override fun onCompleted(error: SpeechError?) {
                    adapter.notifyItemChanged(position)
                }

                override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
                }
            })
        } else {
            // When already speaking, stops, reloads the list and calls itself again, which takes
            // the idle branch once isSpeaking reports false and starts the tapped row.
            synthesizer?.stopSpeaking()
            viewModel.getAllChatAIInfoByType(this, type)
            startSpeech(adapter, position)
        }
    }

    /**
     * Opts this activity into EventBus so onRefreshChatEvent can receive RefreshChatEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initResume() {

    }

    override fun onPause() {
        super.onPause()
        // Speech stops whenever the screen leaves the foreground.
        synthesizer?.stopSpeaking()
    }

    /**
     * Delivered on the main thread; it reloads all entries for the current type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshChatEvent(refreshChatEvent: RefreshChatEvent) {
        viewModel.getAllChatAIInfoByType(this, type)
    }


    companion object {
        private const val ASSISTANT_TITLE = "ASSISTANT_TITLE"
        private const val ASSISTANT_TYPE = "ASSISTANT_TYPE"
        private const val ASSISTANT_QUESTION = "ASSISTANT_QUESTION"
        private const val ASSISTANT_ANSWER = "ASSISTANT_ANSWER"

        @JvmStatic
        fun start(context: Context, title: String, type: Int, question: String, answer: String) {
            context.startActivity(Intent(context, ChatActivity::class.java).putExtra(ASSISTANT_TITLE, title)
                .putExtra(ASSISTANT_TYPE, type)
                .putExtra(ASSISTANT_QUESTION, question)
                .putExtra(ASSISTANT_ANSWER, answer))
        }
    }
}
