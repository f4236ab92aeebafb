/*
 * Shows a fixed list of notifications in a RecyclerView; each holder inflates its own row, and
 * bind copies one item's text into it.
 */
package com.quateza.nrna.views.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class NotificationAdapter(private val items: List<NotificationDataModel>) :
    RecyclerView.Adapter<NotificationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return NotificationViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // RecyclerView only passes positions below getItemCount, so this index stays in range.
        val notification: NotificationDataModel = items[position]
        holder.bind(notification)
    }

    override fun getItemCount(): Int = items.size

}
