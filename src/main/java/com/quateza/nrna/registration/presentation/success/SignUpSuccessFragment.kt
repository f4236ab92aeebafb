/*
 * Ends registration with two ways out: Continue asks the view model to navigate to the membership
 * route built with "register", which observeNavigation carries out, while Later navigates straight
 * to the global dashboard flow action. This screen's RegistrationViewModel comes from viewModels,
 * so it is scoped to this fragment, not to the register graph.
 */
package com.quateza.nrna.registration.presentation.success

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.registration.R
import com.quateza.nrna.registration.databinding.FragmentCompleteRegistrationBinding
import com.quateza.nrna.registration.di.injectDI
import com.quateza.nrna.registration.signup.RegistrationViewModel
import javax.inject.Inject

/**
 * The account is verified and signed in: Continue opens the membership application (navFrom
 * "register", which the application's review screen reads), Later the dashboard.
 */
class SignUpSuccessFragment : BaseFragment(R.layout.fragment_complete_registration) {

    private val binding: FragmentCompleteRegistrationBinding by viewBinding(FragmentCompleteRegistrationBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: RegistrationViewModel by viewModels { viewModelFactory }

    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        binding.btnContinue.setOnClickListener { viewModel.navigate(viewModel.navigator.openMembership("register")) }
        // Navigates directly through the nav controller rather than through the view model.
        binding.btnContinueLater.setOnClickListener { findNavController().navigate(R.id.action_global_nav_dashboard_flow) }
    }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun tearDown() {}
}
