/*
 * Lists candidate groups, one row per position group. Each holder gets its group, the shared
 * candidate listener and the row's adapter position, and the holder uses that position to decide
 * whether the group starts expanded.
 */
package com.quateza.nrna.voting.presentation.upcoming_election.view_candidate.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.election.model.candidate.ElectionCandidateListData

class ElectionGroupAdapter(
    private val list: List<ElectionCandidateListData>,
    private val onCandidateItemClick : CandidateDetailListener
) : RecyclerView.Adapter<ElectionGroupHolder>() {
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ElectionGroupHolder, position: Int) {
        val item: ElectionCandidateListData = list[position]
        // Passing the position means only the row at index 0 binds expanded; no other open or
        // closed state is kept per row.
        holder.bind(item, onCandidateItemClick,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElectionGroupHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ElectionGroupHolder(inflater, parent)
    }
}
