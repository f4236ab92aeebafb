/*
 * Wraps an already inflated details-form view in its generated DetailsFormBinding, under a
 * personal-info alias, without inflating a new view.
 */
package com.quateza.nrna.membership.presentation.personal

import android.view.View
import com.quateza.nrna.membership.binding.DetailsFormBinding as FragmentPersonalInfoBinding

internal object    ViewBinder : Function1<View, FragmentPersonalInfoBinding> {
    override  operator fun invoke(view: View): FragmentPersonalInfoBinding =
        FragmentPersonalInfoBinding.bind(view)
}
