/*
 * Shows a list of CatalogueDataModel items in a RecyclerView and narrows it by a text query. Items
 * added through addItems go into a full list and a displayed list; the filter rebuilds the
 * displayed list from the full one, and binding, item count and click positions all read the
 * displayed list. Clicks go to the listener given at construction.
 */
package com.quateza.nrna.views.document

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.caltavan.kirimuang.views.binding.ItemCatalogueBinding

import java.util.Locale

class CatalogueAdapter(
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    interface OnItemClickListener {
        fun onItemClick(item: CatalogueDataModel, position: Int)
    }

    /**
     * Full, unfiltered list; the filter searches this one for every query, empty or not.
     */
    private val items = arrayListOf<CatalogueDataModel>()
    /**
     * Rows actually shown, replaced by each filter result.
     */
    private var filteredItems = arrayListOf<CatalogueDataModel>()

    inner class CatalogueViewHolder(val binding: ItemCatalogueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CatalogueDataModel) {
            this.binding.textView.text = item.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCatalogueBinding.inflate(inflater, parent, false)
        return CatalogueViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = filteredItems[position]
        (holder as CatalogueViewHolder).bind(item)
        // The position passed on is the index in the filtered list, not in items: with items
        // Nepal, India, Japan and query "pa", tapping Japan reports 1.
        holder.binding.root.setOnClickListener {
            this.listener.onItemClick(item,position)
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return this.filteredItems.count()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            @SuppressLint("DefaultLocale")
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val qry = charSequence.toString()
                // An empty query yields a copy of every item, which restores the full list.
                val result = if (qry.isEmpty()) {
                    ArrayList(items)
                } else {
                    val filteredElements = arrayListOf<CatalogueDataModel>()
                    items.forEach {
                        // Case-insensitive substring match in the default locale; each item's
                        // value must be non-null here.
                        if (it.value!!.lowercase(Locale.getDefault()).contains(qry.lowercase(Locale.getDefault()))) {
                            filteredElements.add(element = it)
                        }
                    }
                    filteredElements
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(s: CharSequence, filterResults: FilterResults) {
                // This takes the list built by performFiltering and always redraws.
                filteredItems = filterResults.values as ArrayList<CatalogueDataModel>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Appends to both lists without re-running the filter, so calling it twice adds the same items
     * twice.
     */
    fun addItems(item: ArrayList<CatalogueDataModel>) {
        this.items.addAll(item)
        this.filteredItems.addAll(item)
        notifyDataSetChanged()
    }
}
