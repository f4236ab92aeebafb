/*
 * Takes the new password twice and asks the shared forgot-password view model to reset it, using
 * what the earlier screens of the graph left there. This screen observes only resetState, not the
 * view model's navigation. Once the reset succeeds, it leaves the graph itself through the nav
 * controller. Idle opens the progress dialog; PasswordReset and Error dismiss it before acting.
 */
package com.quateza.nrna.forgot_password.presentation.set_password

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.isEmptyWithError
import com.quateza.nrna.forgot_password.R
import com.quateza.nrna.forgot_password.databinding.ResetPasswordBinding
import com.quateza.nrna.forgot_password.di.injectDI
import com.quateza.nrna.forgot_password.state.ForgotPasswordViewModel
import com.quateza.nrna.forgot_password.state.SetPasswordState
import javax.inject.Inject

/**
 * New password, twice -> reset with the user id and the verified code; then the whole
 * forgot-password graph closes, back to where it was opened (sign in).
 */
class SetPasswordFragment : BaseFragment(R.layout.reset_password) {

    private val binding: ResetPasswordBinding by viewBinding(ResetPasswordBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: ForgotPasswordViewModel by navGraphViewModels(R.id.nav_parent_forgotPassword) { viewModelFactory }

    override fun initViews() {
        super.initViews()
        viewModel.resetState.observe(viewLifecycleOwner, ::onResetStateChanged)
        binding.appBar.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.resetButton.setOnClickListener {
            val required = getString(R.string.forgot_password_password_required)
            // Passwords are compared only when both checks return true. Because of &&, the confirm
            // field is checked only when the first field passes.
            if (binding.passwordField.isEmptyWithError(required) && binding.confirmPasswordField.isEmptyWithError(required)) {
                val password = binding.passwordField.editTextView.text.toString()
                // The compare is exact and untrimmed, so "abc" and "abc " differ. A mismatch puts
                // the error on the confirm field and sends no request.
                if (password == binding.confirmPasswordField.editTextView.text.toString())
                    viewModel.resetPassword(password)
                else
                    binding.confirmPasswordField.textInputLayout.error = getString(R.string.forgot_password_passwords_differ)
            }
        }
    }

    private fun onResetStateChanged(state: SetPasswordState?) {
        when (state) {
            SetPasswordState.Idle -> ProgressDialog.show(requireContext()).show()
            is SetPasswordState.PasswordReset -> {
                ProgressDialog.show(requireContext()).dismiss()
                // inclusive = true pops the graph's own entry as well, which also clears the view
                // model scoped to it.
                findNavController().popBackStack(R.id.nav_parent_forgotPassword, true)
            }
            is SetPasswordState.Error -> {
                ProgressDialog.show(requireContext()).dismiss()
                handleError(state.failure)
            }
            null -> {}
        }
    }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun tearDown() {}
}
