/*
 * Hosts three tab fragments in one container and switches between them by showing one and hiding
 * the others rather than replacing them, so each keeps its view state. onCreate finds or creates
 * the fragments and adds them once on a fresh start. It then gives each tab a click handler that
 * runs a show/hide transaction, and finally sets the tabs' selected state from which fragment is
 * visible.
 */
package com.sw.chatgpt.core.main

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.AssistantFragment
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.main.create.CreateFragment
import com.sw.chatgpt.databinding.ActivityMainBinding

/**
 * Main screen: chat, assistants and create tabs; the chat tab shows first.
 */
class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var fragments: List<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        val tabs = listOf<TextView>(binding.tvMainChat, binding.tvMainAssistant, binding.tvMainCreate)
        // After a recreation the fragment manager has restored the pages under their tags: reuse them.
        fragments = listOf<Fragment>(ChatFragment(), AssistantFragment(), CreateFragment())
            .map { supportFragmentManager.findFragmentByTag(it.javaClass.simpleName) ?: it }
        // Only on a fresh start: after recreation the restored fragments are already added, and
        // adding them again would throw an IllegalStateException.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            fragments.forEachIndexed { i, fragment ->
                transaction.add(R.id.fl_main, fragment, fragment.javaClass.simpleName)
                // Index 0, the chat page, stays visible; the other two are added hidden.
                if (i > 0) transaction.hide(fragment)
            }
            // commitNow applies the transaction synchronously, so isHidden is already correct when
            // it is read at the end of onCreate.
            transaction.commitNow()
        }
        // Tab index i matches fragments[i]: tapping tab 1 shows the assistant page, hides the
        // other two and marks only tab 1 selected.
        tabs.forEachIndexed { i, tab ->
            tab.setOnClickListener {
                val switch = supportFragmentManager.beginTransaction()
                fragments.forEachIndexed { j, fragment ->
                    if (i == j) switch.show(fragment) else switch.hide(fragment)
                    tabs[j].isSelected = i == j
                }
                switch.commit()
            }
        }
        // Selection is derived from visibility, so after a recreation the tab of the restored
        // visible page is the selected one.
        tabs.forEachIndexed { i, tab -> tab.isSelected = !fragments[i].isHidden }
    }
}
