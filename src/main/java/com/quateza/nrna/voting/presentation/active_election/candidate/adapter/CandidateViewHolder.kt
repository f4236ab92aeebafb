/*
 * Binds one candidate row: it shows the name, loads the photo with Glide and wires a checkbox that
 * counts votes against the position's limit. Before a fresh change listener is attached, the
 * checkbox is set from the listener's isChosen, so recycled rows show the right choice. All rows
 * of a position share one ElectionCandidateListData, whose selectedCount is the running tally that
 * every checkbox listener reads and changes. CandidateSettings.sortMode is overwritten with the
 * parsed limit on every change, and name or photo taps report the candidate's id through
 * onCandidateSelected.
 */
package com.quateza.nrna.voting.presentation.active_election.candidate.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.election.model.candidate.ElectionCandidateData
import app.election.model.candidate.ElectionCandidateListData
import com.bumptech.glide.Glide
import com.google.android.material.checkbox.MaterialCheckBox
import com.caltavan.kirimuang.views.LayoutIds
import com.caltavan.kirimuang.views.ViewIds

class CandidateViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
) : RecyclerView.ViewHolder(
    inflater.inflate(
        LayoutIds.partial_candidate,
        parent,
        false,
    ),
) {

    /**
     * These views are looked up once per holder and reused across binds; safe calls allow a
     * missing id, but the photo view must exist because it is passed to Glide with !!.
     */
    private var nameText: AppCompatTextView? = itemView.findViewById(ViewIds.tv_candidate_name)
    private var imageView: AppCompatImageView? = itemView.findViewById(ViewIds.iv_candidate)
    private var checkBox: MaterialCheckBox? = itemView.findViewById(ViewIds.cb_candidate)

    fun bind(
        electionDocumentDataModel: ElectionCandidateData,
        allowedNumberToVote: String?,
        list: ElectionCandidateListData,
        onCandidateClick: CandidateActionListener,
    ) {
        Log.e("imageName", electionDocumentDataModel.candidateName.toString())
        nameText?.text = electionDocumentDataModel.candidateName
        var selectedCount = 0
        Glide.with(itemView)
            .load(electionDocumentDataModel.imageUrl)
            .centerCrop()
            .into(imageView!!)

        // The box shows the kept choice; no listener is set yet, so this counts nothing.
        checkBox?.setOnCheckedChangeListener(null)
        checkBox?.isChecked = onCandidateClick.isChosen(list, electionDocumentDataModel)
        checkBox?.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
                var allowedVotes = 1
                try {
                    // A null or non-numeric limit throws here, including the NullPointerException
                    // from !!, and the throw is swallowed, so the limit stays at 1.
                    allowedVotes = allowedNumberToVote!!.toInt()
                } catch (e: Exception) {
                }
                CandidateSettings.sortMode = allowedVotes

                // This is the tally before the current change, so the debug logs below show the
                // old value.
                selectedCount = list.selectedCount

                if (isChecked) {
                    // A check is kept only while the limit exceeds the count so far: with a limit
                    // of 2 and two already chosen, 2 > 2 fails, so the box is reverted and
                    // onVoteLimitReached is called.
                    if (CandidateSettings.sortMode > selectedCount) {
                        list.selectedCount += 1
                        Log.d("test", selectedCount.toString())
                        Log.d("allowvote", CandidateSettings.sortMode.toString())
                        onCandidateClick.onVoteAdded(list, electionDocumentDataModel)
                    } else {
                        // Detach the listener so the reverting uncheck is not counted as a deselection.
                        checkBox?.setOnCheckedChangeListener(null)
                        checkBox?.setChecked(false)
                        checkBox?.setOnCheckedChangeListener(this)
                        Log.d("test", "large")
                        Log.d("allowvote", CandidateSettings.sortMode.toString())
                        onCandidateClick.onVoteLimitReached()
                    }
                } else {
                    // Every uncheck that reaches the listener frees one vote from the shared tally
                    // and reports which candidate was dropped; reverting unchecks never arrive
                    // here because the listener is detached for them.
                    list.selectedCount -= 1
                    Log.d("test", selectedCount.toString())
                    Log.d("allow vote", CandidateSettings.sortMode.toString())
                    onCandidateClick.onVoteRemoved(list, electionDocumentDataModel)
                }
            }
        })
        // Name and photo taps leave the checkbox and the tally untouched and only pass the
        // candidate's id on.
        nameText?.setOnClickListener(NameClickListener(onCandidateClick, electionDocumentDataModel))
        imageView?.setOnClickListener(ImageClickListener(onCandidateClick, electionDocumentDataModel))
    }

    /**
     * Each listener holds the listener and candidate of the bind that made it, so rebinding a
     * recycled row replaces it with one for the new candidate.
     */
    private class NameClickListener(
        val onCandidateClick: CandidateActionListener,
        val electionDocumentDataModel: ElectionCandidateData,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            onCandidateClick.onCandidateSelected(electionDocumentDataModel.candidateId)
        }
    }

    private class ImageClickListener(
        val onCandidateClick: CandidateActionListener,
        val electionDocumentDataModel: ElectionCandidateData,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            onCandidateClick.onCandidateSelected(electionDocumentDataModel.candidateId)
        }
    }
}
