/*
 * Shows each election position as a row with its name, a "Select N candidate(s)" prompt and a
 * nested candidate list. The nested list is built with a new CandidateAdapter over that position's
 * data when the row is the first one or already has selections. Otherwise the container is hidden
 * and the nested adapter is cleared. Tapping the name or the count expands a position that has no
 * selections. Selections made in the nested list change the shared selectedCount, which decides
 * the expanded state the next time the row is bound.
 */
package com.quateza.nrna.voting.presentation.active_election.candidate.adapter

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

class ElectionDocumentAdapter(
    private val onCandidateClick: CandidateActionListener,
    private var list: List<ElectionCandidateListData>,
) : RecyclerView.Adapter<ElectionDocumentAdapter.DocumentViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        // The row index is passed on so that bind can tell which row comes first.
        holder.bind(list[position], onCandidateClick, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DocumentViewHolder(inflater, parent)
    }

    /**
     * Each holder keeps its header views and nested RecyclerView; the nested list gets a new
     * LinearLayoutManager and adapter on every expand instead of reusing old ones.
     */
    class DocumentViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        RecyclerView.ViewHolder(
            inflater.inflate(
                LayoutIds.partial_election_document,
                parent,
                false,
            ),
        ) {
        private var nameText: AppCompatTextView? = itemView.findViewById(ViewIds.tv_position_name)
        private var countText: AppCompatTextView? = itemView.findViewById(ViewIds.tv_allowed_count)
        private var candidateList: RecyclerView? = itemView.findViewById(ViewIds.rv_candidates)
        private var candidateContainer: View? = itemView.findViewById(ViewIds.candidate_container)

        fun bind(
            electionDocumentDataModel: ElectionCandidateListData,
            onCandidateClick: CandidateActionListener,
            position: Int,
        ) {
            Log.e("imageName", electionDocumentDataModel.positionName.toString())
            nameText?.text = electionDocumentDataModel.positionName
            // The text is compared as a string, so "1" gives "Select 1 candidate" and "3" gives
            // "Select 3 candidates".
            if (electionDocumentDataModel.allowedNumberToVote.toString() == "1") {
                countText?.text = "Select ${electionDocumentDataModel.allowedNumberToVote} candidate"
            } else {
                countText?.text = "Select ${electionDocumentDataModel.allowedNumberToVote} candidates"
            }

            // The first position starts expanded.
            if (position == 0 || electionDocumentDataModel.selectedCount > 0) {
                candidateContainer!!.visibility = View.VISIBLE
                candidateList!!.visibility = View.VISIBLE
                // A fresh layout manager and adapter are made on each expanding bind, so the
                // nested rows always point at this position's current data object and its tally.
                candidateList!!.layoutManager = LinearLayoutManager(candidateList!!.context)
                candidateList!!.adapter = CandidateAdapter(
                    electionDocumentDataModel,
                    onCandidateClick,
                )
            } else {
                candidateContainer?.visibility = View.GONE
                candidateList?.visibility = View.GONE
                // Clearing the adapter keeps a recycled holder from showing the candidate rows of
                // the position it was last bound to.
                candidateList?.adapter = null
            }

            nameText?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The tap does nothing once the position has a selection, so an open nested
                    // list with checked boxes is not rebuilt.
                    if (electionDocumentDataModel.selectedCount == 0) {
                        candidateContainer!!.visibility = View.VISIBLE
                        candidateList!!.visibility = View.VISIBLE
                        candidateList!!.layoutManager =
                            LinearLayoutManager(candidateList!!.context)
                        candidateList!!.adapter =
                            CandidateAdapter(
                                electionDocumentDataModel,
                                onCandidateClick,
                            )
                    }
                }
            })

            // This repeats the name tap's expand step, so either header text opens the position.
            countText?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (electionDocumentDataModel.selectedCount == 0) {
                        candidateContainer!!.visibility = View.VISIBLE
                        candidateList!!.visibility = View.VISIBLE
                        candidateList!!.layoutManager =
                            LinearLayoutManager(candidateList!!.context)
                        candidateList!!.adapter =
                            CandidateAdapter(
                                electionDocumentDataModel,
                                onCandidateClick,
                            )
                    }
                }
            })
        }
    }
}
