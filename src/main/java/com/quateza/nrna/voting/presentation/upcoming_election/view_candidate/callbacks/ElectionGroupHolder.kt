/*
 * Renders one group of candidates as a title, a count label, a divider and a nested RecyclerView.
 * bind sets the texts and picks the starting state from the adapter position. At index 0 it shows
 * the nested list with a fresh ElectionDocumentAdapter, and at every other index it hides the list
 * and drops its adapter. Tapping the title or the count expands the group by building the same
 * nested adapter. Taps only expand; a group goes back to hidden only when it is rebound at a
 * non-zero position.
 */
package com.quateza.nrna.voting.presentation.upcoming_election.view_candidate.callbacks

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

class ElectionGroupHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    inflater.inflate(
        LayoutIds.item_candidate_group,
        parent,
        false
    )
) {
    /**
     * Views are looked up once per holder. The divider and the nested list are later unwrapped
     * with !!, so the group layout has to define them.
     */
    private var title: AppCompatTextView? = itemView.findViewById(ViewIds.position_name)
    private var candidateCount: AppCompatTextView? = itemView.findViewById(ViewIds.candidate_count)
    private var candidatesView: RecyclerView? = itemView.findViewById(ViewIds.candidate_list)
    private var divider: View? = itemView.findViewById(ViewIds.divider)

    fun bind(
        electionDocumentDataModel: ElectionCandidateListData,
        onCandidateItemClick: CandidateDetailListener, position:Int
    ) {
        Log.e("imageName", electionDocumentDataModel.positionName.toString())
        title?.text = electionDocumentDataModel.positionName
        // The label comes from totalCount, not from the size of electionCandidateData, so it can
        // differ from the number of rows shown; for example, totalCount 3 gives "3 candidates".
        candidateCount?.text = electionDocumentDataModel.totalCount.toString() + " candidates"
        // The first group starts expanded.
        if (position == 0) {
            divider!!.visibility = View.VISIBLE
            candidatesView!!.visibility = View.VISIBLE
            // A new LinearLayoutManager and adapter are built on every expanded bind, so the
            // nested list always reflects the current group's candidates.
            candidatesView!!.layoutManager = LinearLayoutManager(candidatesView!!.context)
            candidatesView!!.adapter = ElectionDocumentAdapter(
                electionDocumentDataModel.electionCandidateData,
                onCandidateItemClick
            )
        } else {
            // The collapsed branch has to reset visibility and clear the adapter because holders
            // are recycled: a holder that showed group 0 expanded may be reused for a later group.
            divider!!.visibility = View.GONE
            candidatesView!!.visibility = View.GONE
            candidatesView!!.adapter = null
        }

        // Both click listeners capture the model from this bind and are replaced on the next bind,
        // so a recycled row expands the group it now shows; repeated taps rebuild the nested
        // adapter each time.
        title?.setOnClickListener {
            divider!!.visibility = View.VISIBLE
            candidatesView!!.visibility = View.VISIBLE
            candidatesView!!.layoutManager = LinearLayoutManager(candidatesView!!.context)
            candidatesView!!.adapter = ElectionDocumentAdapter(
                electionDocumentDataModel.electionCandidateData,
                onCandidateItemClick
            )
        }
        candidateCount?.setOnClickListener {
            divider!!.visibility = View.VISIBLE
            candidatesView!!.visibility = View.VISIBLE
            candidatesView!!.layoutManager = LinearLayoutManager(candidatesView!!.context)
            candidatesView!!.adapter = ElectionDocumentAdapter(
                electionDocumentDataModel.electionCandidateData,
                onCandidateItemClick
            )
        }
    }

}
