package com.quateza.nrna.views.contentloader

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.caltavan.kirimuang.views.LayoutIds
import com.caltavan.kirimuang.views.binding.PageBinding

/**
 * Only the XML constructor exists, so this view has to be inflated from a layout.
 */
@SuppressLint("ViewConstructor")
class ContentLoader : FrameLayout {
    /**
     * The retry button reads this listener, so tapping it before setContent throws.
     */
    private lateinit var listener: LoadingListener
    private var contentView: View? = null
    private val binding: PageBinding

     constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), LayoutIds.CONTENT_LOADER, this,
            true
        )
    }

    /**
     * Shows the icon, title and message and hides the content view. Throws NullPointerException if
     * setContent was never called.
     */
    private fun showContent() {
        NullCheck.checkNotNull(contentView, "content view == null, must call setContent(View)")
        visibility = VISIBLE
        binding.progressBar.visibility = INVISIBLE
        binding.ivIcon.visibility = VISIBLE
        binding.tvTitle.visibility = VISIBLE
        binding.tvMessage.visibility = VISIBLE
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
        binding.tvTitle.text = title
        binding.tvMessage.text = message
        // An empty button title hides the retry button.
        if (btnTitle.isNotEmpty()) {
            binding.btn.text = btnTitle
            binding.btn.visibility = VISIBLE
            // A tap asks the listener to start loading again.
            binding.btn.setOnClickListener { listener.setLoading(true) }
        } else {
            binding.btn.visibility = GONE
        }
        binding.ivIcon.setImageDrawable(e.i.d.a.f(binding.ivIcon.context, icon))
        showContent()
    }

    /**
     * INVISIBLE keeps the icon's space so the spinner does not shift. The content view's
     * visibility is left unchanged.
     */
    fun showLoading() {
        visibility = VISIBLE
        binding.progressBar.visibility = VISIBLE
        binding.ivIcon.visibility = INVISIBLE
        binding.tvTitle.visibility = GONE
        binding.tvMessage.visibility = GONE
        binding.btn.visibility = GONE
    }


}
