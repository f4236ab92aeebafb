/*
 * Adapts DashboardBinding::bind into a plain function that binds an already inflated View.
 */
package com.quateza.nrna.dashboard.presentation

import android.view.View
import com.quateza.nrna.dashboard.databinding.DashboardBinding

internal val DashboardBindingFactory: (View) -> DashboardBinding = DashboardBinding::bind
