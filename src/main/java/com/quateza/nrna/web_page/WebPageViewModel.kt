package com.quateza.nrna.web_page

import com.caltavan.uikit.fragment.BaseViewModel
import com.quateza.nrna.application.webpage.WelcomeNavigator

/**
 * The web page screen's view model; the page itself is the fragment's WebView.
 */
class WebPageViewModel(private val navigator: WelcomeNavigator) : BaseViewModel()
