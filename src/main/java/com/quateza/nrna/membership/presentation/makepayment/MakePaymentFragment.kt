/*
 * Drives the payment step from a chain of PaymentState updates: the membership types result starts
 * the gateway request, and the gateways result starts the receipt lookup. Picking a type and a
 * gateway chooses the path. On the online path, Next creates the payment. On the bank or cash
 * path, the picks themselves create the payment, load the bank details and show a receipt slot. A
 * photographed receipt then goes through token, upload and completion, each step started by the
 * state before it.
 */
package com.quateza.nrna.membership.presentation.makepayment

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.accounts.flow.DocumentTokenInfo
import com.caltavan.camerascanner.intent.openCamera
import com.caltavan.uikit.dialog.ProgressDialog
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.handleError
import com.quateza.nrna.errors.observe
import com.quateza.nrna.membership.R
import com.quateza.nrna.membership.presentation.pickCatalogue
import com.quateza.nrna.membership.di.injectDI
import com.quateza.nrna.membership.flow.MemberShipFlows
import com.quateza.nrna.views.AppTextField
import com.quateza.nrna.views.document.CatalogueDataModel
import java.io.File
import javax.inject.Inject

/**
 * Third step: membership type and fee, then either an online payment on the gateway's page or a
 * bank or cash payment whose receipt is photographed and uploaded.
 */
class MakePaymentFragment : BaseFragment(R.layout.fragment_make_payment) {

    private val binding by viewBinding(ViewBinder)

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Being a Kotlin lazy, NavEntryGetter runs only when the entry is first read. Both the Lazy
     * and its property reference are handed to the store and factory getters below.
     */
    private val backStackEntry = lazy(NavEntryGetter(this, com.quateza.nrna.R.id.nav_membership))

    /**
     * createViewModelLazy pulls the ViewModelStore and the factory from these getters on first
     * access, which must come after injectDI has set factory.
     */
    private val viewModel: MemberShipFlows by createViewModelLazy(
        MemberShipFlows::class,
        ViewModelStoreGetter(backStackEntry, ::backStackEntry),
        factoryProducer = ViewModelFactoryGetter({ factory }, backStackEntry, ::backStackEntry)
    )

    private var membershipTypes = ArrayList<CatalogueDataModel>()
    private var gateways = ArrayList<CatalogueDataModel>()
    private var membershipType: CatalogueDataModel? = null
    private var gateway: CatalogueDataModel? = null
    /**
     * receipt holds the photographed file until its upload token arrives. receiptToken is kept
     * because completing the upload, one state later, needs it again.
     */
    private var receipt: File? = null
    private var receiptToken: DocumentTokenInfo? = null

    /**
     * Case-insensitive match on the gateway's text, so "Bank transfer" or "CASH" count. A null
     * gateway gives "" and so false, as does any other name.
     */
    private val isBankOrCash get() = gateway?.value.orEmpty().let { it.contains("bank", true) || it.contains("cash", true) }

    override fun initViews() {
        super.initViews()
        binding.toolbar.toolbar.setTitle(R.string.membership_payment)
        binding.toolbar.toolbar.setNavigationOnClickListener { navigateBackFrom(this) }
        viewModel.paymentState.observe(viewLifecycleOwner, ::onStateChange)
        observeNavigation(viewModel.navigation)
        showBankOrCash()
        binding.cashPayment.membershipTypeField.setOnClickListener {
            pickCatalogue(membershipTypes, binding.cashPayment.membershipTypeField) {
                membershipType = it
                // Shows, for example, "100 + 10 EUR" built from membershipFee, iccFee and
                // currency. With no memberFee the text becomes null.
                binding.cashPayment.tvMembershipFee.text = it.memberFee?.run { "$membershipFee + $iccFee $currency" }
                chooseBankOrCash()
            }
        }
        binding.paymentGateway.payGateway.setOnClickListener {
            pickCatalogue(gateways, binding.paymentGateway.payGateway) {
                gateway = it
                chooseBankOrCash()
            }
        }
        binding.proof.root.setOnClickListener { openCamera(RECEIPT, "receipt") }
        binding.btnNext.setOnClickListener {
            when {
                // Next does nothing until both a type and a gateway are picked. On the bank or
                // cash path the picks already created the payment, so Next only moves to the
                // review.
                membershipType == null || gateway == null -> Unit
                isBankOrCash -> viewModel.navigateToReview()
                else -> viewModel.createPayment(membershipType?.membershipTypeId, membershipType?.membershipTextEnglish)
            }
        }
        // One request at a time: each result asks for the next.
        viewModel.fetchMembershipTypes()
    }

    private fun showBankOrCash() {
        val visibility = if (isBankOrCash) View.VISIBLE else View.GONE
        binding.cashPayment.bankPayment.root.visibility = visibility
        binding.proof.root.visibility = visibility
    }

    private fun chooseBankOrCash() {
        showBankOrCash()
        // This runs after either pick, so the payment is created by whichever pick completes a
        // type plus a bank or cash gateway, and again on each later pick while both hold.
        if (isBankOrCash && membershipType != null) {
            viewModel.createPaymentForBankCash(membershipType?.membershipTypeId, gateway?.id?.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera returns the image path under the "user_id" extra. A cancelled capture or
        // another request code leaves the current receipt as it was.
        val path = data?.getStringExtra("user_id")
        if (requestCode != RECEIPT || resultCode != Activity.RESULT_OK || path == null) return
        receipt = File(path)
        binding.proof.paymentReceipt.setImageBitmap(BitmapFactory.decodeFile(path))
        binding.proof.progressBar.visibility = View.VISIBLE
        // Starts the receipt chain: the upload follows in BankReceiptTokenFetched, the completion
        // on Cleared, and it ends in Empty.
        viewModel.fetchReceiptUploadToken(membershipType?.membershipTypeId, membershipType?.membershipTextEnglish)
    }

    private fun onStateChange(state: PaymentState) {
        when (state) {
            PaymentState.Processing, PaymentState.Started -> ProgressDialog.show(requireContext()).show()
            is PaymentState.MembershipTypesFetched -> {
                // Each fetch result starts the next request, so types, gateways and the receipt
                // status load in that fixed order, and the progress dialog stays until the
                // gateways arrive.
                membershipTypes = state.items
                viewModel.fetchPaymentGateways()
            }
            is PaymentState.GatewaysFetched -> {
                ProgressDialog.show(requireContext()).dismiss()
                gateways = state.items
                viewModel.fetchPaymentReceipt()
            }
            is PaymentState.ReceiptFetched -> if (!state.data.receipt?.medium?.url.isNullOrEmpty()) {
                // A non-empty medium URL means a receipt is already on file, so the proof is shown
                // as sent.
                binding.proof.proofStatus.visibility = View.VISIBLE
            }
            is PaymentState.PaymentCreated -> ProgressDialog.show(requireContext()).dismiss()
            is PaymentState.BankCashPaymentCreated -> viewModel.fetchBankDetails()
            is PaymentState.BankDetailsFetched -> binding.cashPayment.bankPayment.run {
                tvAccountNumber.text = state.data.accountNumber
                tvBIC.text = state.data.bic
                tvReferenceNumber.text = state.data.message
            }
            is PaymentState.BankReceiptTokenFetched -> {
                receiptToken = state.data
                // With no captured file, the return leaves onStateChange without uploading,
                // although the token has already been stored.
                viewModel.uploadReceipt(state.data, receipt ?: return)
            }
            PaymentState.Cleared -> viewModel.completeReceiptUpload(receiptToken ?: return)
            PaymentState.Empty -> {
                binding.proof.progressBar.visibility = View.GONE
                binding.proof.proofStatus.visibility = View.VISIBLE
            }
            is PaymentState.Failed -> {
                ProgressDialog.show(requireContext()).dismiss()
                binding.proof.progressBar.visibility = View.GONE
                handleError(state.failure)
            }
            else -> Unit
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.paymentState.reset()
    }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun tearDown() {}

    private companion object {
        /**
         * Request code for the receipt camera, matched in onActivityResult.
         */
        const val RECEIPT = 7
    }
}
