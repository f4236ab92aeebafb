/*
 * Shows the sign-up and log-in choices. Each button calls the fragment-scoped SplashViewModel,
 * which emits a navigation event that observeNavigation, registered first in initViews, carries
 * out.
 */
package com.quateza.nrna.splash.presentation.options

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.splash.R
import com.quateza.nrna.splash.databinding.SplashSignUpBinding
import com.quateza.nrna.splash.di.injectDI
import com.quateza.nrna.splash.presentation.splash.SplashViewModel
import javax.inject.Inject

/**
 * Sign up opens the register graph, log in the login graph (SplashNavigatorImpl.openRegister and
 * openLogin, reached through onSignUpClick and onLoginClick).
 */
class ChooseOptionFragment : BaseFragment(R.layout.splash_sign_up) {

    private val binding: SplashSignUpBinding by viewBinding(SplashSignUpBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Fragment-scoped; the factory is read on first use, after injectDI in onFragmentAttached.
     */
    private val viewModel: SplashViewModel by viewModels { viewModelFactory }

    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        binding.btnSignUp.setOnClickListener { viewModel.onSignUpClick() }
        binding.tvLogin.setOnClickListener { viewModel.onLoginClick() }
    }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun tearDown() {}
}
