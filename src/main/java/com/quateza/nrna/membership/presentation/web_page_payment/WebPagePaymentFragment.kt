/*
 * Shows the payment gateway page named by the webURL argument in a WebView with JavaScript turned
 * on. A spinner runs from each page start to that page's finish. The toolbar's back tells the
 * shared membership flow that the page is done, and any navigation the flow emits is followed
 * through observeNavigation.
 */
package com.quateza.nrna.membership.presentation.web_page_payment

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.membership.R
import com.quateza.nrna.membership.binding.WebPageBinding
import com.quateza.nrna.membership.di.injectDI
import com.quateza.nrna.membership.flow.MemberShipFlows
import javax.inject.Inject

/**
 * The payment gateway's page ("webURL"); leaving it, once the payment is made there, goes on to
 * the review.
 */
class WebPagePaymentFragment : BaseFragment(R.layout.fragment_web_page_payment) {

    private val binding by viewBinding(WebPageBinding::bind)

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Taken from the nav_membership graph, so this screen shares the flow instance with the
     * graph's other screens.
     */
    private val viewModel: MemberShipFlows by navGraphViewModels(com.quateza.nrna.R.id.nav_membership) {
        factory
    }

    override fun initViews() {
        super.initViews()
        observeNavigation(viewModel.navigation)
        binding.toolbar.toolbar.setTitle(R.string.membership_payment)
        // Back is handed to the view model rather than popped here.
        binding.toolbar.toolbar.setNavigationOnClickListener { viewModel.onPaymentPageDone() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.webPageProgress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.webPageProgress.visibility = View.GONE
            }
        }
        // The URL comes from the fragment's arguments; requireArguments throws when none were
        // given.
        binding.webView.loadUrl(requireArguments().getString("webURL").orEmpty())
    }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun tearDown() {}
}
