/*
 * Inflates a notification row and shows an item's title, message and creation time in three
 * TextViews that are looked up once when the holder is created.
 */
package com.quateza.nrna.views.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltavan.kirimuang.views.LayoutIds
import com.caltavan.kirimuang.views.ViewIds

class NotificationViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(LayoutIds.notificationItem, parent, false)) {
    private var title: TextView? = null
    private var subtitle: TextView? = null
    private var time: TextView? = null


    /**
     * Views are found once here rather than in bind, which runs on every reuse; a missing id
     * leaves the field null, and bind then skips it.
     */
    init {

        title = itemView.findViewById(ViewIds.title)
        subtitle = itemView.findViewById(ViewIds.subtitle)
        time = itemView.findViewById(ViewIds.time)
    }

    fun bind(notificationDataModel: NotificationDataModel) {
        title?.text = notificationDataModel.msgTitle
        subtitle?.text = notificationDataModel.message
        time?.text = notificationDataModel.createdAt
    }

}
