/*
 * Fetches election documents through a view model shared across the nav_voting graph and lists
 * them for the user to pick. initViews registers the state observer before asking the view model
 * to prepare and fetch, so the resulting states reach onViewStateChange, which drives a progress
 * dialog, the list, an empty-result alert or error handling. Picking a document hands its URL to
 * whichever app can view it.
 */
package com.quateza.nrna.voting.presentation.election_document

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltavan.uikit.animation.setStatusBarColor
import com.caltavan.uikit.transition.TransitionType
import com.caltavan.uikit.transition.setPresentingAnimation
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.errors.showAlert
import com.quateza.nrna.voting.R
import com.quateza.nrna.voting.binding.ElectionDocumentBinding as FragmentElectionDocumentBinding
import com.quateza.nrna.voting.injection.injectElectionDocument
import com.quateza.nrna.voting.presentation.ElectionDocumentViewModel
import com.quateza.nrna.voting.presentation.election_document.ElectionDocState as ElectionDocumentViewState
import com.quateza.nrna.views.selection.ElectionDocumentAdapter
import com.quateza.nrna.views.selection.SelectionListener
import com.quateza.nrna.views.selection.SelectionOption

class ElectionDocumentFragment : BaseFragment(R.layout.fragment_election_document), SelectionListener {
  private val binding by viewBinding(FragmentElectionDocumentBinding::bind)

  /**
   * Must be assigned before viewModel is first read, since the navGraphViewModels delegate calls
   * this factory lazily on first access; reading it unset throws
   * UninitializedPropertyAccessException.
   */
  lateinit var factory: ViewModelProvider.Factory

  private val viewModel: ElectionDocumentViewModel by navGraphViewModels(com.quateza.nrna.R.id.nav_voting) { factory }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setPresentingAnimation(TransitionType.SlideTransition.SlideLeft)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setStatusBarColor(0, false)
  }

  override fun onFragmentAttached() {
    injectElectionDocument()
  }

  override fun onDestroy() {
    super.onDestroy()
    // The view model outlives this fragment because it is scoped to the nav_voting graph, so its
    // view state is reset when the fragment is destroyed.
    viewModel.viewState.reset()
  }

  override fun initViews() {
    super.initViews()
    viewModel.viewState.observe(viewLifecycleOwner, ::onViewStateChange)
    binding.titleView.welcomeTitle.text = "Elections Document"
    binding.toolbar.imageStatus.setOnClickListener { findNavController().popBackStack() }
    viewModel.prepare()
    viewModel.fetchElectionDocuments()
  }

  /**
   * Each call installs a new layout manager and a new ElectionDocumentAdapter, with this fragment
   * as the listener for picks.
   */
  private fun showCandidates(items: ArrayList<SelectionOption>) = with(binding.electionDocumentList) {
    layoutManager = LinearLayoutManager(this@ElectionDocumentFragment.requireContext())
    adapter = ElectionDocumentAdapter(items, this@ElectionDocumentFragment)
  }

  override fun onSelected(url: String) {
    Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { //open the document link
      startActivity(this)
    }
  }

  private fun onViewStateChange(viewState: ElectionDocumentViewState) {
    when (viewState) {
      ElectionDocumentViewState.Idle -> ProgressDialog.show(requireContext()).show()
      is ElectionDocumentViewState.Fetched -> {
        ProgressDialog.show(requireContext()).dismiss()

        when {
          // A non-empty result fills the list; an empty one shows an alert whose only button, Okay
          // at index 0, pops back to the previous screen.
          viewState.data.size != 0 -> showCandidates(viewState.data)
          else -> showAlert("Alert !", "Document not found", null, arrayOf("Okay")) {
            if (it == 0) {
              findNavController().popBackStack()
            }
          }
        }

      }
      is ElectionDocumentViewState.Failure -> {
        ProgressDialog.show(requireContext()).dismiss()

        handleError(viewState.failure)

      }
      else -> Unit
    }
  }

  override fun tearDown() {}
}
