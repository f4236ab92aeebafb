/*
 * Shows the candidates of one election position as rows: the item count and each bound row come
 * straight from that position's electionCandidateData list, and every row is a CandidateViewHolder
 * inflated from the parent's context.
 */
package com.quateza.nrna.voting.presentation.active_election.voting_summary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.election.model.candidate.ElectionCandidateListData

class CandidateAdapter(
    private val list: ElectionCandidateListData,
) : RecyclerView.Adapter<CandidateViewHolder>() {

    override fun getItemCount(): Int = list.electionCandidateData.size

    override fun onBindViewHolder(holder: CandidateViewHolder, position: Int) {
        holder.bind(list.electionCandidateData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return CandidateViewHolder(layoutInflater, parent)
    }
}
