/*
 * Wraps an already inflated payment view in its generated PaymentBinding, under a fragment-style
 * alias.
 */
package com.quateza.nrna.membership.presentation.makepayment

import android.view.View
import com.quateza.nrna.membership.binding.PaymentBinding as FragmentMakePaymentBinding

internal object ViewBinder : Function1<View, FragmentMakePaymentBinding> {
    override operator fun invoke(view: View): FragmentMakePaymentBinding {
        // The binding is built on the view passed in.
        return FragmentMakePaymentBinding.bind(view)
    }
}
