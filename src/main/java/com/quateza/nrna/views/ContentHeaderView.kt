package com.quateza.nrna.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The title and description above a form (verification code, forgot password). Both come from
 * android:title and android:description in the layout, or from setTitle and setDescription.
 */
class ContentHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    private val titleView = TextView(context).also { it.textSize = 22f }
    private val descriptionView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(descriptionView)
        // Sorted by attr id, as obtainStyledAttributes needs.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.description, android.R.attr.title)).apply {
            setDescription(getString(0))
            setTitle(getString(1))
            recycle()
        }
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setDescription(description: String?) {
        descriptionView.text = description
    }
}
