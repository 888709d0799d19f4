/*
 * Shows the offers from a BannerExtraData passed under the "data" intent extra, using OfferAdapter
 * in a RecyclerView.
 */
package com.dratevik.quickludo.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OfferAdapter
import app.adapters.ClickActionHandler
import app.adapters.BaseActivity
import app.ui.binding.RecyclerBaseBinding
import com.dratevik.quickludo.R
import com.dratevik.quickludo.model.BannerExtraData
import app.binding.AdapterBinding

class OfferActivity : BaseActivity() {
    @JvmField var loaded = false
    var titleText = ""
    lateinit var adapter: OfferAdapter
    lateinit var binding: RecyclerBaseBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offer)
        // Throws if the extra is missing or is not a BannerExtraData.
        val extra = (intent.getSerializableExtra("data") as BannerExtraData).Data
        // Passed to OfferAdapter with index 10, along with the Data list and this activity.
        val viewHolder = AdapterBinding(this,10)
        adapter = OfferAdapter(this, extra, viewHolder)
        // Default LinearLayoutManager, so the offers are listed in one vertical column.
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this
        )
        binding.recyclerView.adapter = adapter
        // The button gets a ClickActionHandler bound to this activity with index 8.
        binding.button.setOnClickListener(ClickActionHandler(this,8))
    }
    companion object {
        const val DEFAULT_CODE = 0
    }
}
