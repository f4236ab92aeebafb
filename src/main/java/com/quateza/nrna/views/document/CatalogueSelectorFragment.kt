/*
 * Presents a full-screen dialog that lists the given catalogue items and lets the user search and
 * pick one. In onStart it builds a CatalogueAdapter from the items and registers itself as that
 * adapter's click listener, while the search box feeds its text into the adapter's filter. A tap
 * forwards the item to the caller's listener and closes the dialog.
 */
package com.quateza.nrna.views.document

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.caltavan.kirimuang.views.LayoutIds
import com.caltavan.kirimuang.views.ResourceIds
import com.caltavan.kirimuang.views.binding.CatalogueSelectorBinding
import com.caltavan.uikit.animation.setStatusBarColor
import com.caltavan.uikit.transition.TransitionType
import com.caltavan.uikit.transition.setPresentingAnimation

class CatalogueSelectorFragment(
    private val items: ArrayList<CatalogueDataModel>,
    private val listener: OnCatalogueSelectedListener
) : DialogFragment(), CatalogueAdapter.OnItemClickListener {

    /** The system recreates a shown dialog with no arguments; with its items and listener gone, it closes. */
    constructor() : this(ArrayList(), object : OnCatalogueSelectedListener {
        override fun onItemSelected(item: CatalogueDataModel, position: Int) {}
    })

    interface OnCatalogueSelectedListener {
        fun onItemSelected(item: CatalogueDataModel, position: Int)
    }

    private lateinit var binding: CatalogueSelectorBinding
    private lateinit var adapter: CatalogueAdapter
    /**
     * Text changes filter on every keystroke, including the empty string that shows all items
     * again; a submit only filters non-empty text. Both return false so the SearchView keeps its
     * default handling.
     */
    private val queryListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            if (!TextUtils.isEmpty(query)) {
                adapter.filter.filter(query)
            }
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            adapter.filter.filter(newText)
            return false
        }

    }

    // State and Life Cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style: Int = STYLE_NORMAL
        setStyle(style, ResourceIds.DIALOG_THEME)
        setPresentingAnimation(TransitionType.FadeTransition)
        // The state-loss variant lets this dismissal go through even when it runs after state has
        // been saved.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with no parent and from requireContext(), not with the inflater and container
        // supplied.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), LayoutIds.CATALOGUE_SELECTOR, null, false)
        this.binding.searchView.setOnQueryTextListener(this.queryListener)
        this.binding.imageView.setOnClickListener {
            this.dismiss()
        }
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(Color.TRANSPARENT, lightStatus = true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen in both directions; the safe calls skip
        // this when there is no dialog or window.
        this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Each start builds a new adapter holding all items unfiltered, so adapter can only be
        // used from this point on.
        setupAdapter(list = this.items)
    }

    // Delegate Methods
    override fun onItemClick(item: CatalogueDataModel, position: Int) {
        // The caller is told first, then the dialog closes; position is the index in the filtered
        // list.
        this.listener.onItemSelected(item, position)
        this.dismiss()
    }

    //Private Methods
    private fun setupAdapter(list: ArrayList<CatalogueDataModel>) {
        this.adapter = CatalogueAdapter(this)
        this.adapter.addItems(item = list)
        this.binding.recyclerView.adapter = this.adapter
        this.binding.searchView.apply {

        }
    }

    private var cache: HashMap<Any, Any>? = null
    fun clearCache(){
        this.cache?.clear()
    }

}
