/*
 * Shows a notification list, replacing it with a content-state view for loading, empty and error
 * cases. onResume and the content view's retry both call requestNotification on the view model.
 * Each state it emits comes back through onViewStateChange, which switches visibility between the
 * list and the content view. Dependencies are injected in onFragmentAttached, before the view
 * model is first read, because its factory is set then. Failures are mapped to domain errors to
 * choose the title, message and button shown.
 */
package com.quateza.nrna.notification.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltavan.uikit.animation.observe
import com.caltavan.uikit.animation.setStatusBarColor
import com.caltavan.uikit.fragment.BaseFragment
import com.caltavan.uikit.transition.TransitionType
import com.caltavan.uikit.transition.setPresentingAnimation
import com.caltavan.uikit.viewBinding
import com.quateza.nrna.errors.showAlert
import com.quateza.nrna.errors.toDomainError
import com.quateza.nrna.notification.R
import com.quateza.nrna.notification.binding.NotificationBinding
import com.quateza.nrna.notification.di.injectDI
import com.quateza.nrna.views.contentloader.LoadingListener
import com.quateza.nrna.views.notification.NotificationAdapter
import com.quateza.nrna.views.notification.NotificationDataModel
import app.common.checks.AppError
import javax.inject.Inject

/**
 * Shows the notification list, or an error / no-data screen when nothing can be shown.
 */
class NotificationFragment : BaseFragment(R.layout.fragment_notification_list), LoadingListener {

    private val viewBinding: NotificationBinding by viewBinding(NotificationBinding::bind)

    /**
     * Set by injectDI in onFragmentAttached; the viewModels delegate reads it lazily on first
     * access, so touching viewModel before attachment would fail on an uninitialized lateinit
     * property.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: NotificationViewModel by viewModels { factory }

    override fun onFragmentAttached() {
        injectDI()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPresentingAnimation(TransitionType.FadeTransition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColor(0, true)

        // Observation starts in onViewCreated, so states are only rendered once the binding's
        // views exist.
        observe(viewModel.state, this::onViewStateChange)
        observeNavigation(viewModel.navigation)

        /*set content loading*/
        with(viewBinding.contentState) {
            // Hands the list to the content-state view and registers this fragment as its
            // LoadingListener, so its retry action reaches setLoading.
            setContent(viewBinding.notificationRecyclerView, this@NotificationFragment)
        }

        /*set toolbar*/
        with(viewBinding.transactionAppBar.toolbar) {
            title = getString(R.string.notification)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches on every resume, not only on first creation, so returning to this screen reloads
        // the list.
        viewModel.requestNotification()
    }

    override fun setLoading(retry: Boolean) {
        // Only a retry triggers a new request; a call with retry false does nothing here.
        if (retry) viewModel.requestNotification()
    }

    private fun onViewStateChange(viewState: NotificationState) {
        when (viewState) {
            NotificationState.Loading -> {
                viewBinding.contentState.showLoading()
            }
            is NotificationState.NotificationFetched -> {
                // An empty result is shown as a no-notifications screen rather than an empty list,
                // with a try-again button that requests again through setLoading.
                if (viewState.items.isEmpty()) {
                    viewBinding.notificationRecyclerView.visibility = View.GONE
                    viewBinding.contentState.visibility = View.VISIBLE
                    viewBinding.contentState.showError(
                        R.drawable.ic_error_notification,
                        getString(R.string.error_title_no_notification),
                        getString(R.string.error_message_no_notification),
                        getString(R.string.txt_try_again)
                    )
                } else {
                    showNotifications(viewState.items)
                }
            }
            is NotificationState.Error -> {
                // The list is hidden before the error is drawn so only the content-state view is
                // visible.
                viewBinding.notificationRecyclerView.visibility = View.GONE
                viewBinding.contentState.visibility = View.VISIBLE

                showError(viewState.failure)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showNotifications(items: ArrayList<NotificationDataModel>) {
        viewBinding.notificationRecyclerView.visibility = View.VISIBLE
        viewBinding.contentState.visibility = View.GONE

        with(viewBinding.notificationRecyclerView) {
            // Each fetched state gets a fresh layout manager and adapter, so the previous list is
            // replaced wholesale rather than updated.
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = NotificationAdapter(items)
        }
    }

    private fun showError(failure: Throwable) {
        // The throwable is converted once to an AppError, and the branch picks the texts and
        // button shown; any unmatched error falls to else.
        when (val error = failure.toDomainError()) {
            AppError.Timeout, AppError.NotFound -> {
                viewBinding.contentState.showError(
                    R.drawable.ic_error_notification,
                    getString(R.string.error_title_internet),
                    getString(R.string.error_message_internet),
                    getString(R.string.txt_try_again)
                )
            }

            // Maintenance and Expired both use the session texts, shown inline and in an alert;
            // pressing OK, the only button at index 0, recreates the activity and this fragment
            // with it.
            AppError.Maintenance, AppError.Expired -> {
                viewBinding.contentState.showError(
                    R.drawable.ic_error_notification,
                    getString(R.string.error_title_session),
                    getString(R.string.error_message_session),
                    getString(R.string.text_common_ok)
                )

                showAlert(
                    getString(R.string.error_title_session),
                    getString(R.string.error_message_session),
                    null,
                    arrayOf(getString(R.string.text_common_ok))
                ) { index ->
                    if (index == 0) {
                        requireActivity().recreate()
                    }
                }
            }

            AppError.Unauthorized -> {
                viewBinding.contentState.showError(
                    R.drawable.ic_error_notification,
                    getString(R.string.txt_sorry),
                    getString(R.string.error_message_unknown),
                    getString(R.string.txt_try_again)
                )
            }

            is AppError.ServerError -> {
                // Server errors display the message carried by the error itself under a generic
                // alert title.
                viewBinding.contentState.showError(
                    R.drawable.ic_error_notification,
                    getString(R.string.title_alert),
                    error.message,
                    getString(R.string.txt_try_again)
                )
            }

            else -> {
                // Fallback for other errors; a throwable without a message shows an empty message.
                viewBinding.contentState.showError(
                    R.drawable.ic_error_notification,
                    getString(R.string.title_alert),
                    failure.message ?: "",
                    getString(R.string.txt_try_again)
                )
            }
        }
    }

    /**
     * Nothing is released when the fragment is torn down.
     */
    override fun tearDown() {}
}
