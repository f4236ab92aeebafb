/*
 * Holds one candidate row, inflated without attaching to the parent because RecyclerView attaches
 * it itself; the name view is looked up once at creation, and bind logs the candidate name, then
 * writes it into that view, skipping the write when the view is absent.
 */
package com.quateza.nrna.voting.presentation.active_election.voting_summary.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.election.model.candidate.ElectionCandidateData
import com.caltavan.kirimuang.views.LayoutIds
import com.caltavan.kirimuang.views.ViewIds

class CandidateViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(LayoutIds.itemElectionCandidate, parent, false)) {
    private val titleView: AppCompatTextView? = itemView.findViewById(ViewIds.tvCandidateName)
    fun bind(electionDocumentDataModel: ElectionCandidateData) {
        Log.e("imageName", electionDocumentDataModel.candidateName.toString())

        titleView?.text = electionDocumentDataModel.candidateName
    }
}
