/*
 * Shows the final screen of the membership flow, using the view model scoped to the membership
 * graph. Its navigation events go through observeNavigation. The two buttons only ask that view
 * model to open home or the skills screen.
 */
package com.quateza.nrna.membership.presentation.confirmation

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.membership.R
import com.quateza.nrna.membership.binding.DashboardBinding
import com.quateza.nrna.membership.di.injectDI
import com.quateza.nrna.membership.flow.MemberShipFlows
import javax.inject.Inject

/**
 * The application is sent: on to the dashboard, or to the skills screen.
 */
class ConfirmationFragment : BaseFragment(R.layout.fragment_confirmation) {

    private val binding by viewBinding(DashboardBinding::bind)

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to the nav_membership graph, so every screen scoped to that graph gets the same
     * MemberShipFlows instance. The factory lambda is read only when the view model is first
     * created, which comes after injectDI has set it in onFragmentAttached.
     */
    private val viewModel: MemberShipFlows by navGraphViewModels(com.quateza.nrna.R.id.nav_membership) {
        factory
    }

    override fun initViews() {
        super.initViews()
        // The review's status request leaves its progress showing until this screen opens.
        ProgressDialog.show(requireContext()).dismiss()
        observeNavigation(viewModel.navigation)
        binding.btnDashboard.setOnClickListener { viewModel.openHome() }
        binding.btnEditSkills.setOnClickListener { viewModel.openSkills() }
    }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun tearDown() {}
}
