package com.caltavan.uikit.ui.fragment

import com.caltavan.uikit.fragment.BaseViewModel

/**
 * The view model base that screen view models such as PersonalInfoBaseScreen extend.
 */
abstract class BaseScreen : BaseViewModel()
