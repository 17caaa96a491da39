package com.activity

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.prefs.config.AdConfig
import com.bytedance.volc.voddemo.settings.adapter.AttentionAdapter
import com.momomoney.video.R
import com.torteren.stepcount.databinding.ActivityMiSettingBinding

/**
 * The settings screen opened from the cash tab: lists the user's id, nickname, channel and app
 * version; the back image closes it.
 */
class MiSettingActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMiSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Finishing returns to whatever screen opened this one.
        binding.imageView.setOnClickListener { finish() }
        val labels = resources.getStringArray(R.array.cash_setting_labels)
        // Must match the labels in count and order: label i pairs with values[i], and fewer values
        // would throw in the map below.
        val values = arrayOf(AdConfig.getUserIdText(), AdConfig.getUserNickName(), AdConfig.getChannel(), AdConfig.getAppVersion())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Each row is cash_setting_item formatted with a label and its value.
        binding.recyclerView.adapter =
            AttentionAdapter(this, labels.indices.map { getString(R.string.cash_setting_item, labels[it], values[it]) })
    }
}
