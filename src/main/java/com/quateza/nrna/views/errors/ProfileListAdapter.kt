/*
 * Feeds a fixed list of profile entries to a RecyclerView, inflating one LoaderItemBinding row per
 * holder and giving every bound row the same ErrorListener, so a tap reports that entry's type.
 */
package com.quateza.nrna.views.errors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltavan.kirimuang.views.binding.LoaderItemBinding

class ProfileListAdapter(
    private val items: List<ProfileListDataModel>,
    private val clickListener: ErrorListener
) : RecyclerView.Adapter<ProfileListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileListViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return ProfileListViewHolder(LoaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ProfileListViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, clickListener)
    }

    override fun getItemCount(): Int = items.size

}
