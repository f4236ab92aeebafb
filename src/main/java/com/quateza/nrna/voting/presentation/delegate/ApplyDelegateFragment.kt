/*
 * Collects an application to serve as a delegate. When the view is built it loads the delegate
 * types. When the types arrive, their state triggers the load of the positions, and each list is
 * kept for its picker. The picked items, the year and the remarks go to createNewDelegate. A
 * single DelegateState drives the progress dialog, the lists, the success alert and errors. The
 * view model is scoped to this fragment alone, not to the voting graph, and its view state is
 * cleared in tearDown.
 */
package com.quateza.nrna.voting.presentation.delegate

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.errors.showAlert
import com.quateza.nrna.views.AppTextField
import com.quateza.nrna.views.datepicker.DatePickerHelper
import com.quateza.nrna.views.document.CatalogueDataModel
import com.quateza.nrna.views.document.CatalogueSelectorFragment
import com.quateza.nrna.voting.R
import com.quateza.nrna.voting.binding.ApplyDelegateBinding
import com.quateza.nrna.voting.injection.injectDI

/**
 * The application as a delegate: a type and a position from the server's lists, the year the
 * tenure starts and remarks.
 */
class ApplyDelegateFragment : BaseFragment(R.layout.fragment_apply_delegate) {
    private val binding by viewBinding(ApplyDelegateBinding::bind)

    lateinit var factory: ViewModelProvider.Factory

    /**
     * Uses fragment scope rather than nav graph scope, so this state does not leak into the voting
     * screens.
     */
    private val viewModel: DelegateViewModel by viewModels { factory }

    /**
     * Both lists are empty until their fetched states arrive. A picker opened earlier shows
     * nothing to choose.
     */
    private var types: List<CatalogueDataModel> = emptyList()
    private var positions: List<CatalogueDataModel> = emptyList()
    /**
     * Both stay null until the member picks one, and the null id is then sent as it is.
     */
    private var type: CatalogueDataModel? = null
    private var position: CatalogueDataModel? = null

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun initViews() {
        super.initViews()
        viewModel.delegateViewState.observe(viewLifecycleOwner, ::onStateChange)
        // Types first, then the positions when the types are in: the two share one state.
        viewModel.fetchDelegateType()
        binding.toolbar.imageStatus.setOnClickListener { findNavController().popBackStack() }
        // The lambda writes the pick into the matching field, so each picker updates only its own
        // selection.
        binding.delegateTypeField.setOnClickListener { pick(types, binding.delegateTypeField) { type = it } }
        binding.positionField.setOnClickListener { pick(positions, binding.positionField) { position = it } }
        binding.yearField.setOnClickListener { DatePickerHelper(binding.yearField).showDatePicker(requireActivity()) }
        binding.applyButton.setOnClickListener {
            // The year is taken as the text from the picker field; empty fields are sent as empty
            // strings.
            viewModel.createNewDelegate(
                type?.id,
                position?.id,
                binding.yearField.editTextView.text?.toString(),
                binding.remarksField.editTextView.text?.toString()
            )
        }
    }

    /**
     * Copies the list into an ArrayList for the selector. The field id serves as the fragment tag,
     * so the type picker and the position picker use different tags.
     */
    private fun pick(items: List<CatalogueDataModel>, field: AppTextField, picked: (CatalogueDataModel) -> Unit) {
        CatalogueSelectorFragment(ArrayList(items), object : CatalogueSelectorFragment.OnCatalogueSelectedListener {
            override fun onItemSelected(item: CatalogueDataModel, position: Int) {
                picked(item)
                // The field shows item.value, while only item.id is sent when applying.
                field.editTextView.setText(item.value)
            }
        }).show(childFragmentManager, field.id.toString())
    }

    private fun onStateChange(state: DelegateState?) {
        when (state) {
            DelegateState.Loading -> ProgressDialog.show(requireContext()).show()
            is DelegateState.TypeFetched -> {
                ProgressDialog.show(requireContext()).dismiss()
                types = state.items
                // Requesting the positions here puts the two loads in order, so the positions
                // state cannot overwrite the types state before the types have been read.
                viewModel.fetchDelegatePosition()
            }
            is DelegateState.PositionFetched -> {
                ProgressDialog.show(requireContext()).dismiss()
                positions = state.items
            }
            // Only a completed application reports Idle.
            DelegateState.Idle -> {
                ProgressDialog.show(requireContext()).dismiss()
                // Closing the alert pops this screen, returning to the one that opened it.
                showAlert("Success", getString(R.string.voting_delegate_applied), null, arrayOf("Okay")) {
                    findNavController().popBackStack()
                }
            }
            is DelegateState.Failure -> {
                ProgressDialog.show(requireContext()).dismiss()
                handleError(state.failure)
            }
            // A null state, for example after clearViewState, is ignored.
            null -> Unit
        }
    }

    override fun tearDown() {
        viewModel.clearViewState()
    }
}
