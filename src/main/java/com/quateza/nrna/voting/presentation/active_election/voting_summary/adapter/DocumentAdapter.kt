/*
 * Lists election positions, each with its own nested list of candidates. The outer adapter binds
 * one ElectionCandidateListData per row and passes the row index along, which the holder uses only
 * to decide whether to show the divider. Each bind rebuilds the inner list from scratch, giving it
 * a fresh layout manager and a new CandidateAdapter for that position, so no candidate rows carry
 * over when a row view is recycled.
 */
package com.quateza.nrna.voting.presentation.active_election.voting_summary.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.election.model.candidate.ElectionCandidateListData
import com.caltavan.kirimuang.views.LayoutIds
import com.caltavan.kirimuang.views.ViewIds

class DocumentAdapter(private var list: List<ElectionCandidateListData>) : RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>() {


    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return DocumentViewHolder(layoutInflater, parent)
    }

    class DocumentViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(LayoutIds.itemElectionPosition, parent, false)) {
        private val titleView: AppCompatTextView? = itemView.findViewById(ViewIds.tvPositionName)
        private val candidatesList: RecyclerView? = itemView.findViewById(ViewIds.rvCandidates)
        private val divider: View? = itemView.findViewById(ViewIds.divider)

        fun bind(electionDocumentDataModel: ElectionCandidateListData, position: Int) {

            // Logs the position name at error level on every bind.
            Log.e("imageName", electionDocumentDataModel.positionName.toString())

            titleView?.text = electionDocumentDataModel.positionName
            // the first item has no divider above it
            divider?.visibility = if (position != 0) View.VISIBLE else View.GONE
            // Halts any scroll still running in the recycled inner list before its contents are
            // swapped for the newly bound position.
            candidatesList?.stopScroll()

            // A position with no candidates gets no layout manager assigned in this call, and
            // any adapter left from an earlier binding is cleared.
            if (electionDocumentDataModel.electionCandidateData.isNotEmpty()) {
                candidatesList!!.layoutManager = LinearLayoutManager(candidatesList.context)

                candidatesList.adapter = CandidateAdapter(electionDocumentDataModel)
            } else {
                candidatesList?.adapter = null
            }
        }
    }
}
