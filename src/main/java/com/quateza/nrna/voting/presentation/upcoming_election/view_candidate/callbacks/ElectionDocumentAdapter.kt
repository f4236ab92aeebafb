/*
 * Feeds a list of candidate entries to a RecyclerView, creating holders from the parent's context
 * and handing each bound row its candidate plus the shared click listener.
 */
package com.quateza.nrna.voting.presentation.upcoming_election.view_candidate.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.election.model.candidate.ElectionCandidateData

class ElectionDocumentAdapter(
    private val list : List<ElectionCandidateData>,
    private val onCandidateItemClick: CandidateDetailListener) : RecyclerView.Adapter<ElectionDocumentHolder>() {
    /**
     * The row count is read straight from the list passed in, so the list's size and order fix
     * what the rows show.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ElectionDocumentHolder, position: Int) {
        val item: ElectionCandidateData = list[position]
        // Every row shares one listener instance, and the holder reports the candidate's id rather
        // than its position.
        holder.bind(item, onCandidateItemClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElectionDocumentHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ElectionDocumentHolder(inflater, parent)
    }
}
