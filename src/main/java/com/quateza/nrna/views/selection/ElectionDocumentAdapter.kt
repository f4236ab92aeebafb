/*
 * Feeds a fixed list of SelectionOption items to a RecyclerView. It creates an
 * ElectionDocumentViewHolder for each row and binds every row with the same shared click listener.
 */
package com.quateza.nrna.views.selection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ElectionDocumentAdapter(private val list: List<SelectionOption>,
                              private val electionDocumentClickListener: SelectionListener
) : RecyclerView.Adapter<ElectionDocumentViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ElectionDocumentViewHolder, position: Int) {
        // The holder decides its image and click handling from the option's label.
        holder.bind(list[position],electionDocumentClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElectionDocumentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ElectionDocumentViewHolder(inflater, parent)
    }
}
