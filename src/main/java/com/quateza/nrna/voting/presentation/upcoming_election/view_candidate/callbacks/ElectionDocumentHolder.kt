/*
 * Shows one candidate row. The constructor inflates the candidate item layout without attaching it
 * to the parent and looks up the name, image and container views once. bind then fills those views
 * for a given candidate. Tapping the container reports the candidate's id to the listener, and the
 * photo is loaded from its URL with Glide, center-cropped.
 */
package com.quateza.nrna.voting.presentation.upcoming_election.view_candidate.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.election.model.candidate.ElectionCandidateData
import com.bumptech.glide.Glide
import com.caltavan.kirimuang.views.LayoutIds
import com.caltavan.kirimuang.views.ViewIds

class ElectionDocumentHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    inflater.inflate(
        LayoutIds.item_candidate,
        parent,
        false
    )
) {
    /**
     * These lookups run once per holder, and the views are reused across binds; each is null if
     * the layout has no view with that id.
     */
    private var title: AppCompatTextView? = itemView.findViewById(ViewIds.candidate_name)
    private var image: AppCompatImageView? = itemView.findViewById(ViewIds.candidate_image)
    private var containerLayout: ConstraintLayout? = itemView.findViewById(ViewIds.candidate_container)

    fun bind(
        electionDocumentDataModel: ElectionCandidateData,
        onCandidateItemClick: CandidateDetailListener
    ) {
        title?.text = electionDocumentDataModel.candidateName
        // The listener is replaced on every bind, so a recycled row reports the id of the
        // candidate it currently shows, not one it showed earlier.
        containerLayout?.setOnClickListener {
            onCandidateItemClick.onCandidateClicked(electionDocumentDataModel.candidateId)
        }

        // Glide.with(itemView) ties the request to the view's lifecycle, and loading into the same
        // ImageView cancels any request left over from a previous bind.
        Glide.with(itemView)
            .load(electionDocumentDataModel.imageUrl)
            .centerCrop()
            .into(image!!)
    }

}
