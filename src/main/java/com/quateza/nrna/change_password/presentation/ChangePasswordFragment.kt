/*
 * Checks the three fields locally and only then asks the view model to change the password. The
 * view model reports through state: Loading shows the progress dialog, Idle hides it and pops
 * back, and Error hides it and passes the failure to handleError. injectDI in onFragmentAttached
 * fills viewModelFactory, which the lazy viewModel needs on its first read in initViews.
 */
package com.quateza.nrna.change_password.presentation

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.change_password.R
import com.quateza.nrna.change_password.databinding.ChangePasswordBinding
import com.quateza.nrna.change_password.di.injectDI
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.isEmptyWithError
import javax.inject.Inject

/**
 * Current, new and confirmed password -> the server changes it; the screen then closes. A refusal
 * (such as a wrong current password) shows the server's message.
 */
class ChangePasswordFragment : BaseFragment(R.layout.change_password) {

    private val binding: ChangePasswordBinding by viewBinding(ChangePasswordBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily from the injected factory on first access.
     */
    private val viewModel: ChangePasswordViewModel by viewModels { viewModelFactory }

    override fun initViews() {
        super.initViews()
        // Observed with the view's lifecycle, so updates stop when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        binding.toolbar.toolbar.title = getString(R.string.change_password_title)
        binding.toolbar.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.changePassButton.setOnClickListener {
            val required = getString(R.string.change_password_required)
            // && stops at the first check that returns false, so the later fields are not checked
            // on that tap.
            if (binding.oldPasswordField.isEmptyWithError(required) && binding.newPasswordField.isEmptyWithError(required)
                && binding.confirmPasswordField.isEmptyWithError(required)) {
                val newPassword = binding.newPasswordField.editTextView.text.toString()
                // Exact comparison with no trimming: "abc" and "abc " count as different.
                if (newPassword == binding.confirmPasswordField.editTextView.text.toString())
                    viewModel.changePassword(binding.oldPasswordField.editTextView.text.toString(), newPassword)
                else
                    binding.confirmPasswordField.textInputLayout.error = getString(R.string.change_password_passwords_differ)
            }
        }
    }

    private fun onStateChanged(state: ChangePasswordState) {
        when (state) {
            ChangePasswordState.Loading -> ProgressDialog.show(requireContext()).show()
            // Idle comes only after Loading: the password is changed.
            ChangePasswordState.Idle -> {
                ProgressDialog.show(requireContext()).dismiss()
                findNavController().popBackStack()
            }
            is ChangePasswordState.Error -> {
                ProgressDialog.show(requireContext()).dismiss()
                handleError(state.failure)
            }
        }
    }

    override fun onFragmentAttached() {
        injectDI()
    }

    /**
     * Nothing to release here.
     */
    override fun tearDown() {}
}
