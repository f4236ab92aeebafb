/*
 * A screen where the user enters a verification code sent for a user ID. It reads the user ID and
 * password from its arguments and passes them, with the typed code, to a RegistrationViewModel. It
 * reacts to the view model's RegistrationEffect stream by showing or dismissing a progress dialog,
 * reporting errors or a code-sent alert, and handing the next step back to the view model. A
 * resend timer starts with the views and is cancelled on successful verification or when the view
 * is destroyed.
 */
package com.quateza.nrna.registration.presentation.resetcodeverify

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.caltavan.uikit.animation.setStatusBarColor
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.transition.TransitionType
import com.caltavan.uikit.transition.setDismissingAnimation
import com.caltavan.uikit.transition.setPresentingAnimation
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.ResendTimer
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.errors.showAlert
import com.quateza.nrna.registration.R
import com.quateza.nrna.registration.databinding.FragmentVerifyCodeBinding
import com.quateza.nrna.registration.di.injectDI
import com.quateza.nrna.registration.signup.RegistrationEffect
import com.quateza.nrna.registration.signup.RegistrationViewModel

class ResetCodeVerifyFragment : BaseFragment(R.layout.fragment_verify_code) {

    private var userID: String = ""
    private var pass: String = ""

    private val viewBinding by viewBinding(FragmentVerifyCodeBinding::bind)
    /**
     * Must be assigned before viewModel is first read in initViews; otherwise reading this
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var factory: ViewModelProvider.Factory
    private val viewModel: RegistrationViewModel by viewModels { factory }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPresentingAnimation(TransitionType.SlideTransition.SlideLeft)

        // Missing keys fall back to empty strings, so a call without these arguments leaves userID
        // and pass empty rather than null.
        arguments?.apply {
            userID = getString("userID", "")
            pass = getString("pass", "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColor(0,true)
    }

    override fun initViews() {
        super.initViews()
        // Runs before the observers below are registered, so the reset happens before any state
        // reaches onViewStateChange.
        viewModel.resetState()

        viewModel.viewState.observe(viewLifecycleOwner, ::onViewStateChange)
        observeNavigation(viewModel.navigation)

        viewBinding.registerAppBar.toolbar.setNavigationOnClickListener {
            findNavController().run {
                popBackStack()
            }
        }
        viewBinding.contentHeaderView.setTitle(getString(R.string.text_title_code_verify))
        viewBinding.contentHeaderView.setDescription(getString(R.string.text_msg_enter_verification_code) + " " + userID)

        context?.let {
            ResendTimer.startResendTimer(
                it,
                viewBinding.tvResend
            )
        }

        viewBinding.btnVerify.setOnClickListener {
            // The ID and password are pushed on every tap, just before verifyOtp, so the view
            // model holds them when verification runs.
            viewModel.setUserId(userID)
            viewModel.setPassword(pass)
            val code = viewBinding.etVerificationCode.text.toString().trim()
            // Empty or whitespace-only input is ignored silently: no request and no message.
            if (code.isNotEmpty())
                viewModel.verifyOtp(code)
        }

        viewBinding.tvResend.setOnClickListener {
            viewModel.resendOtp(userID)
        }
    }

    override fun onDestroyView() {
        // Cancelled before super.onDestroyView so the timer stops together with the tvResend view
        // it was started on.
        ResendTimer.cancelResendTimer()
        super.onDestroyView()
    }

    override fun tearDown() {}

    private fun onViewStateChange(viewState: RegistrationEffect) {
        Log.d("RegisterAuthenticateVM", viewState.toString())
        when (viewState) {
            is RegistrationEffect.OtpVerified -> {
                // Each branch gets the dialog through ProgressDialog.show and then either
                // dismisses it or shows it.
                ProgressDialog.show(requireContext()).dismiss()
                ResendTimer.cancelResendTimer()
                viewModel.onOtpVerified()
            }

            is RegistrationEffect.Error -> {
                ProgressDialog.show(requireContext()).dismiss()
                handleError(viewState.failure)
            }
            is RegistrationEffect.Dismissed -> {
                ProgressDialog.show(requireContext()).dismiss()
                setDismissingAnimation(TransitionType.FadeTransition)
                viewModel.onSignedIn()
            }
            // These three effects show the progress dialog; effects not listed fall into the empty
            // else branch and change nothing.
            RegistrationEffect.Cancelled,
            RegistrationEffect.Started,
            RegistrationEffect.Idle -> ProgressDialog.show(requireContext()).show()
            is RegistrationEffect.Loading -> {
                // Loading is answered by hiding the dialog and showing the code-sent alert, not by
                // a loading indicator.
                ProgressDialog.show(requireContext()).dismiss()
                showCodeSentMessage()
            }
            else -> {
            }
        }
    }

    private fun showCodeSentMessage() {
        // A single OK button with an empty callback, so dismissing the alert triggers no further
        // action.
        showAlert(
            message = "Verification code successfully sent",
            icon = null,
            buttons = arrayOf("OK")
        ) {
        }
    }
}
