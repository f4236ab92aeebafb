/*
 * Lists the candidates of one election position in a RecyclerView. Every row is bound to its own
 * candidate together with the same position data and action listener, so all rows of a position
 * read and change one shared selectedCount.
 */
package com.quateza.nrna.voting.presentation.active_election.candidate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.election.model.candidate.ElectionCandidateListData

class CandidateAdapter(
    private val list: ElectionCandidateListData,
    private val onCandidateClick: CandidateActionListener,
) :
    RecyclerView.Adapter<CandidateViewHolder>() {

    override fun getItemCount(): Int = list.electionCandidateData.size

    override fun onBindViewHolder(holder: CandidateViewHolder, position: Int) {
        holder.bind(
            list.electionCandidateData[position],
            list.allowedNumberToVote,
            list,
            onCandidateClick,
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CandidateViewHolder(inflater, parent)
    }
}
