/*
 * About screen built without data binding. onCreate finds each view by id and sets the toolbar
 * title. It makes the back button finish the activity and fills in the app name and version from
 * AppInfoUtils.
 */
package com.sw.chatgpt.core.setting

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.util.AppInfoUtils

class AboutUsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        findViewById<TextView>(R.id.toolbar_title).text = "关于我们"
        findViewById<View>(R.id.toolbar_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_about_name).text = AppInfoUtils.getAppName(this)
        findViewById<TextView>(R.id.tv_about_version).text = AppInfoUtils.getVersionName(this)
    }
}
