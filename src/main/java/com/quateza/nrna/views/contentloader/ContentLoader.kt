/*
 * Overlays a loading spinner or a message panel (icon, title, subtitle and an optional retry
 * button) on top of a separate content view, inflating its own layout into itself through data
 * binding. setContent must be called before showError, because showMessagePanel rejects a null
 * content view and the retry click calls the stored listener. showError fills in the texts and
 * icon, then shows the panel and hides the content view. showLoading shows only the progress bar
 * and leaves the content view as it was.
 */
package com.quateza.nrna.views.contentloader

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.caltavan.kirimuang.views.LayoutIds
import com.caltavan.kirimuang.views.binding.PageBinding

@SuppressLint("ViewConstructor")
class ContentLoader : FrameLayout {
    /**
     * Set only by setContent, so a retry click before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: LoadingListener
    private var contentView: View? = null
    private val binding: PageBinding

     constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), LayoutIds.VIEW_CONTENT_LOADER, this,
            true
        )
    }

    private fun showMessagePanel() {
        NullCheck.checkNotNull(contentView, "content view == null, must call setContent(View)")
        visibility = VISIBLE
        binding.progressBar.visibility = INVISIBLE
        binding.iconView.visibility = VISIBLE
        binding.titleText.visibility = VISIBLE
        binding.subtitleText.visibility = VISIBLE
        contentView!!.visibility = GONE
    }
    fun setContent(contentLoader: View, listener: LoadingListener ) {
        contentView = contentLoader
        this.listener = listener
    }

    fun showError(
        icon: Int,
        title: String,
        message: String,
        btnTitle: String
    ) {
        binding.titleText.text = title
        binding.subtitleText.text = message
        // An empty button title hides the retry button; any other text shows it, and a click
        // reports setLoading(true) to the listener.
        if (btnTitle.isNotEmpty()) {
            binding.valueText.text = btnTitle
            binding.valueText.visibility = VISIBLE
            binding.valueText.setOnClickListener { listener.setLoading(true) }
        } else {
            binding.valueText.visibility = GONE
        }
        binding.iconView.setImageDrawable(ContextCompat.getDrawable(binding.iconView.context, icon))
        // Shows the panel last, so its visibility changes follow the new texts and icon.
        showMessagePanel()
    }

    fun showLoading() {
        visibility = VISIBLE
        binding.progressBar.visibility = VISIBLE
        binding.iconView.visibility = INVISIBLE
        binding.titleText.visibility = GONE
        binding.subtitleText.visibility = GONE
        binding.valueText.visibility = GONE
    }


}
