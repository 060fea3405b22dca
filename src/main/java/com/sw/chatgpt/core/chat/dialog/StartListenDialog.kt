/*
 * Speech input dialog that, on view creation, registers for events, creates a recognizer set to
 * zh_cn and starts listening at once. Intermediate results are ignored. The last result dismisses
 * the dialog and then goes to the listener, with "" for a null result. A StopListenEvent only
 * stops recording; the dialog closes from onResult, not from the event handler.
 */
package com.sw.chatgpt.core.chat.dialog

import android.os.Bundle
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.event.StopListenEvent
import com.sw.chatgpt.interface_.SingleParameterListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Listens from the moment it shows until a StopListenEvent, then hands the recognised text to its
 * listener.
 */
class StartListenDialog : BaseDialogFragment() {
    private var listener: SingleParameterListener<String>? = null
    private var recognizer: SpeechRecognizer? = null

    /**
     * Returns this so the listener can be chained before show; with no listener set, the result is
     * dropped.
     */
    fun setListener(listener: SingleParameterListener<String>): StartListenDialog {
        this.listener = listener
        return this
    }

    override fun getLayout(): Int {
        return R.layout.dialog_start_listen
    }

    override fun initView() {
        EventBusHelper.register(this)
        recognizer = SpeechRecognizer.createRecognizer(requireContext()) {}
        recognizer?.setParameter("language", "zh_cn")
        recognizer?.startListening(object : RecognizerListener {
            override fun onVolumeChanged(volume: Int, data: ByteArray?) {
            }

            override fun onBeginOfSpeech() {
            }

            override fun onEndOfSpeech() {
            }

            override fun onResult(result: RecognizerResult?, isLast: Boolean) {
                if (isLast) {
                    // Dismisses first, so the listener runs while the dialog is already closing.
                    dismissAllowingStateLoss()
                    listener?.onConfirm(result?.resultString ?: "")
                }
            }

            override fun onError(error: SpeechError?) {
            }

            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
            }
        })
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStopListenEvent(e: StopListenEvent) {
        recognizer?.stopListening()
    }

    override fun onDestroyView() {
        // Pairs with the registration in initView, which runs from onViewCreated, so each view
        // lifetime registers once.
        EventBusHelper.unregister(this)
        super.onDestroyView()
    }
}
