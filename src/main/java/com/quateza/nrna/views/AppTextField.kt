/*
 * A ConstraintLayout that builds a title TextView above a Material TextInputLayout, with a
 * TextInputEditText inside it, configured from XML attributes. initView first reads the attributes
 * into nullable fields, then creates and constrains the child views, then replays the stored
 * values onto them. Each view-touching setter checks isViewInitialized and returns early until the
 * children exist. Values read before that point therefore only land in the fields, and the replay
 * after the flag is set applies them.
 */
package com.quateza.nrna.views

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Log
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.caltavan.kirimuang.views.ResourceIds
import com.caltavan.kirimuang.views.StyleableIds
import com.caltavan.uikit.animation.dpToPx
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The init block runs initView. It sits after the field declarations, so isViewInitialized already
 * holds its AtomicBoolean when initView first uses it.
 */
class AppTextField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        ConstraintLayout(context, attrs, defStyle) {

    private var titleTextStyle: Int? = null
    private var titleText: String? = null
    private var editTextStyle: Int? = null
    private var hintText: String? = null
    private var helperText: String? = null
    private var inputType: Int? = null
    private var maxLength: Int? = null
    private var maxLines: Int? = null

    lateinit var titleTextView: TextView

    lateinit var textInputLayout: TextInputLayout

    lateinit var editTextView: TextInputEditText

    /**
     * Set to true only once all three child views have been created and added, and never reset.
     * The private view setters return without effect while it is false.
     */
    private val isViewInitialized = AtomicBoolean(false)

    private fun setHelperText(value: String?) {
        helperText = value
        setTitle(value)
    }

    private fun setTitleText(value: String?) {
        titleText = value
        setTitle(value)
    }

    private fun setHintText(value: String?) {
        hintText = value
        setTitle(value)
    }

    /**
     * Negative and null values are ignored, so an absent attribute read with the default -1 leaves
     * the field null and nothing is replayed later. The inner call resolves to the non-null Int
     * overload because value is smart-cast.
     */
    private fun setInputType(value: Int?) {
        if (value == null || value < 0) return
        inputType = value
        setInputType(value)
    }

    /**
     * A value of 0 passes the check and is stored, which later installs a filter that rejects all
     * typed input.
     */
    private fun setMaxLength(value: Int?) {
        if (value == null || value < 0) return
        maxLength = value
        setMaxLength(value)
    }

    private fun setMaxLines(value: Int?) {
        if (value == null) return
        maxLines = value
        setMaxLines(value)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws.
        context.obtainStyledAttributes(attrs, StyleableIds.APP_TEXT_FIELD, defStyle, 0).apply {
            try {
                // Resource Id for Title Textview attr
                titleTextStyle = getResourceId(StyleableIds.TITLE_TEXT_STYLE, ResourceIds.DEFAULT_TITLE_STYLE)
                // Title Textview Text Attribute
                setTitleText(getString(StyleableIds.TITLE_TEXT))

                // Resource Id for Edit Text attr
                editTextStyle = getResourceId(StyleableIds.EDIT_TEXT_STYLE, ResourceIds.DEFAULT_EDIT_TEXT_STYLE)
                // Edit Text Hint Text Attribute
                setHintText(getString(StyleableIds.HINT_TEXT))
                // Edit Text Helper Text Attribute
                setHelperText(getString(StyleableIds.HELPER_TEXT))

                // InputType for EditText
                setInputType(getInteger(StyleableIds.INPUT_TYPE, -1) as Int?)
                // Max Length for EditText
                setMaxLength(getInteger(StyleableIds.MAX_LENGTH, -1) as Int?)
                // Max lines for EditText, read from the max length attribute
                setMaxLines(getInteger(StyleableIds.MAX_LENGTH, 1) as Int?)
            } finally {
                recycle()
            }
        }
        // Remove all the views if have been initialized previously
        removeAllViews()

        // Title TextView Initialization
        titleTextView = TextView(ContextThemeWrapper(context, titleTextStyle!!)).also {
            it.id = ViewCompat.generateViewId()
            addView(it)
        }

        // Text Input Layout Initialization
        textInputLayout = TextInputLayout(context, attrs, defStyle).also {
            it.id = ViewCompat.generateViewId()
            addView(it)
        }

        // Edit Text Initialization
        editTextView = TextInputEditText(ContextThemeWrapper(textInputLayout.context, editTextStyle!!)).also {
            it.id = ViewCompat.generateViewId()
            textInputLayout.addView(it)
        }

        // The child views exist from here on, so the setters may apply their values
        isViewInitialized.set(true)

        // Views margin setup
        val topMargin = dpToPx(4)
        val verticalMargin = dpToPx(12)
        val horizontalMargin = dpToPx(16)

        // The title is pinned at the top with a 4dp offset. The input layout hangs from the
        // title's bottom, stretches between the parent's start and end, and reaches the parent's
        // bottom. A vertical bias of 0 keeps it against the title when the parent is taller than
        // its content.
        ConstraintSet().apply {
            // Title TextView Constraint Setup
            constrainWidth(titleTextView.id, ConstraintSet.WRAP_CONTENT)
            constrainHeight(titleTextView.id, ConstraintSet.WRAP_CONTENT)
            setHorizontalBias(titleTextView.id, 0f)
            connect(titleTextView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
            connect(titleTextView.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, topMargin)
            connect(titleTextView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)

            // Text Input Layout Constraint Setup
            constrainWidth(
                textInputLayout.id, // Use ConstraintSet.MATCH_CONSTRAINT (0) to fill up the entire space
                ConstraintSet.MATCH_CONSTRAINT
            )
            constrainHeight(
                textInputLayout.id, // Use WRAP_CONTENT to vertically wrap the content height
                ConstraintSet.WRAP_CONTENT
            )

            setVerticalBias(textInputLayout.id, 0f)
            connect(textInputLayout.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
            connect(textInputLayout.id, ConstraintSet.TOP, titleTextView.id, ConstraintSet.BOTTOM, 0)
            connect(textInputLayout.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
            connect(textInputLayout.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        }.applyTo(this)

        // Setup default view with initial data
        setTitle(titleText)
        setHint(hintText)
        setHelper(helperText)
        inputType?.let {
            setInputType(it)
        }
        maxLength?.let {
            setMaxLength(it)
        }
        maxLines?.let {
            setMaxLines(it)
        }

        // Padding is 16dp horizontally and 12dp vertically, converted to pixels by dpToPx.
        editTextView.setPadding(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin)
    }

    private fun setTitle(text: String?) {
        // Cannot add setTitle Or setHelper before initialization
        if (!isViewInitialized.get()) return

        titleTextView.text = text
    }

    private fun setHelper(text: String?) {
        // Cannot add setTitle Or setHelper before initialization
        if (!isViewInitialized.get()) return

        textInputLayout.helperText = text
    }

    /**
     * The hint is put on the edit text and the layout's own hint is cleared. As a result the text
     * shows as a plain placeholder rather than a floating label.
     */
    private fun setHint(text: String?) {
        // Cannot add setHint before initialization
        if (!isViewInitialized.get()) return

        editTextView.hint = text
        textInputLayout.hint = null
    }

    private fun setInputType(inputType: Int) {
        // Cannot add setInputType before initialization
        if (!isViewInitialized.get()) return

        // The typeface is captured before inputType is assigned and written back afterwards, so
        // the styled typeface survives the type change. The password check compares the whole
        // value with each variation constant. A value that also carries a class bit, such as
        // TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD (0x81), equals none of them and gets no
        // transformation.
        editTextView.apply {
            val typeface = typeface
            this.inputType = inputType
            this.typeface = typeface
            if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || inputType == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || inputType == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
                transformationMethod = PasswordTransformationMethod()
            }
        }
    }

    private fun setMaxLength(length: Int) {
        // Cannot add setMaxLength before initialization
        if (!isViewInitialized.get()) return

        // Assigning a new array replaces every filter previously set on the edit text with this
        // single length filter.
        editTextView.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    private fun setMaxLines(lines: Int) {
        // Cannot add setMaxLines before initialization
        if (!isViewInitialized.get()) return

        editTextView.maxLines = lines
    }

    init {
        // Build the child views from the XML attributes
        initView(context, attrs, defStyle)
    }

    /**
     * A non-null listener makes the edit text unfocusable, so a tap reaches the listener instead
     * of focusing the field and raising the keyboard. Passing null restores focusability and
     * removes the edit text's listener. The listener is registered on both this layout and the
     * edit text.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        Log.d("AppTextField", "setOnClickListener")
        if (l != null) {
            editTextView.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                setOnClickListener(l)
            }
        } else {
            editTextView.apply {
                isFocusable = true
                isFocusableInTouchMode = true
                setOnClickListener(null)
            }
        }
    }
}
