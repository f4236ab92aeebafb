package com.caltavan.uikit.fragment.base

import com.caltavan.uikit.fragment.BaseViewModel

/**
 * A view model whose only work is navigation; it goes into the ViewModelFactory map as any other.
 */
abstract class BaseNavigator : BaseViewModel()
