package com.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.volc.voddemo.home.MainActivity
import com.bytedance.volc.voddemo.settings.adapter.AttentionAdapter
import com.momomoney.video.R
import com.torteren.stepcount.databinding.ActivityWithdrawalListBinding

/**
 * The withdrawal records screen opened from the cash tab: one row per withdrawal entry the app
 * holds (amount and seconds left), or the empty notice; the back image closes it.
 */
class WithdrawalListActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWithdrawalListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageView.setOnClickListener { finish() }
        // Read once here; later changes to the list show only when the screen is opened again.
        val rows = MainActivity.withdrawalDataList.map { getString(R.string.cash_withdrawal_item, it.withdrawCash, it.expireTime) }
        // The empty notice shows only when there are no rows.
        binding.group.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is set even when there are no rows, so the list is still laid out.
        binding.recyclerView.adapter = AttentionAdapter(this, rows)
    }
}
