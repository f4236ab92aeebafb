/*
 * Renders one document row. A label ending in .pdf gets a fixed PDF icon, and any other label is
 * loaded into the image by Glide from the label string. Tapping the image of a .pdf row passes the
 * label to the SelectionListener. Each bind also replaces a DOWNLOAD_COMPLETE broadcast receiver
 * on the item view's context. When a completed download's id matches the id held in bind, the
 * receiver opens that download through DownloadManager.
 */
package com.quateza.nrna.views.selection

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caltavan.kirimuang.views.DrawableIds
import com.caltavan.kirimuang.views.LayoutIds
import com.caltavan.kirimuang.views.ViewIds
import com.caltavan.uikit.dialog.ProgressDialog
import java.io.FileNotFoundException

class ElectionDocumentViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(LayoutIds.ELECTION_DOCUMENT_ITEM, parent, false)) {

    private var imageView: AppCompatImageView? = null

    /**
     * Kept so the next bind can unregister the receiver registered before it; without this, a
     * recycled holder would pile up receivers.
     */
    private var downloadReceiver: BroadcastReceiver? = null


    init {
        imageView = itemView.findViewById(ViewIds.IMAGE_VIEW)
    }

    private fun loadPdfIcon(context: Context): Drawable? {
        return AppCompatResources.getDrawable(context, DrawableIds.PDF_ICON)
    }

    fun bind(
        electionDocumentDataModel: SelectionOption,
        electionDocumentClickListener: SelectionListener
    ) {
        Log.e("imageName", electionDocumentDataModel.label.toString())

        // The suffix test is case-sensitive, so a label ending in .PDF goes to the Glide branch.
        if (!electionDocumentDataModel.label.toString().endsWith(".pdf")) {
            imageView?.scaleType = ImageView.ScaleType.FIT_XY
            Glide
                .with(itemView)
                .load(electionDocumentDataModel.label)
                .into(imageView!!)
        } else {
            // minimumHeight is in pixels, which keeps the icon row from collapsing.
            imageView?.minimumHeight = 150
            imageView?.setImageDrawable(loadPdfIcon(itemView.context))
        }

        // The receiver compares broadcast ids against this value, 0.
        val downloadId:Long=0

        val context = itemView.context
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // Rows that are not PDFs also get this listener, but a tap on them does nothing.
        imageView?.setOnClickListener{
             if (electionDocumentDataModel.label.toString().endsWith(".pdf")) {
                 if (electionDocumentDataModel.label.toString().endsWith(".pdf")) {
                     electionDocumentClickListener.onSelected(electionDocumentDataModel.label.toString())
                 }
             }
         }

        // Opens the downloaded file once the matching download completes
        downloadReceiver?.let { context.unregisterReceiver(it) }
        downloadReceiver = object: BroadcastReceiver() {
            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                // If the broadcast carries no id, the fallback is -1, which does not match.
                val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                val pd = ProgressDialog.show(context)
                pd.dismiss()

                if (id != null) {
                    if (id == downloadId) {
                        Toast.makeText(context, "complect", Toast.LENGTH_SHORT).show()
                        try {
                            // Throws FileNotFoundException when the download cannot be opened;
                            // this is reported with a toast instead of ending the app.
                            manager.openDownloadedFile(downloadId)
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                            Toast.makeText(context, "The File is Not Found", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
        // Stays registered on the item view's context until the next bind on this holder replaces
        // it.
        context.registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE) )

    }

}
