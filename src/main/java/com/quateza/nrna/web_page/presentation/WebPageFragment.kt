/*
 * Loads the address passed in the "paymentURL" argument into a WebView and keeps the progress bar
 * visible from each page start until that page finishes. Dependencies come from a Dagger component
 * that onFragmentAttached builds from the application's AppComponent and the activity's
 * CoreComponent entry points. The view model reads the injected factory only on its first access,
 * so injection has to happen before anything touches viewModel.
 */
package com.quateza.nrna.web_page.presentation

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.application.core.CoreComponent
import com.quateza.nrna.base.di.component.AppComponent
import com.quateza.nrna.web_page.R
import com.quateza.nrna.web_page.WebPageViewModel
import com.quateza.nrna.web_page.binding.WebPageBinding
import com.quateza.nrna.web_page.di.component.DaggerWebPageComponent
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

/**
 * Shows the page whose address it is given as "paymentURL" (terms and privacy, links of the
 * dashboard), with the progress bar up while a page loads.
 */
class WebPageFragment : BaseFragment(R.layout.web_page) {

    private val binding: WebPageBinding by viewBinding(WebPageBinding::bind)

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * This is lazy: the lambda reads the lateinit factory on first access, and that read throws if
     * onFragmentAttached has not injected it yet.
     */
    private val viewModel: WebPageViewModel by viewModels { factory }

    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        binding.toolbar.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // The client is set before loadUrl below, so it already sees the start of the first page.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.isVisible = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.isVisible = false
            }
        }
        // A missing bundle or key becomes an empty string, not null.
        binding.webView.loadUrl(arguments?.getString("paymentURL").orEmpty())
    }

    override fun onFragmentAttached() {
        DaggerWebPageComponent.builder().create(
            EntryPointAccessors.fromApplication(requireContext().applicationContext, AppComponent::class.java),
            EntryPointAccessors.fromActivity(requireActivity(), CoreComponent::class.java)
        ).inject(this)
    }

    override fun tearDown() {}
}
