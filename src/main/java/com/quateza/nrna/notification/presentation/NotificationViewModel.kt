/*
 * Turns the flow from getAllNotification into NotificationState values that observers read through
 * the read-only state LiveData. Calling requestNotification starts collection in viewModelScope.
 * Loading is emitted first, each emitted pagination is mapped to a NotificationFetched list, and
 * an upstream failure becomes an Error.
 */
package com.quateza.nrna.notification.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.payment.usecase.GetPaymentTypes
import com.caltavan.uikit.animation.toDateFormat
import com.caltavan.uikit.fragment.BaseViewModel
import com.quateza.nrna.application.selfie.SplashNavigator
import com.quateza.nrna.views.notification.NotificationDataModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class NotificationViewModel(
    private val getAllNotification: GetPaymentTypes,
    private val coordinator: SplashNavigator
) : BaseViewModel() {

    private var mutableState = MutableLiveData<NotificationState>()

    val state: LiveData<NotificationState>
        get() = mutableState


    fun requestNotification() {
        // Because the flow is launched in viewModelScope, its collection is cancelled when the
        // view model is cleared.
        getAllNotification()
            .map { pagination ->
                val notificationData = arrayListOf<NotificationDataModel>()

                // Each item becomes one model carrying the page's totalCount, so a page of 3 items
                // with totalCount 10 gives three models that all hold 10. Null name or code become
                // "", null enabled becomes false, and a null description becomes "" instead of
                // being formatted.
                pagination.list.forEach {
                    notificationData.add(
                        NotificationDataModel(
                            pagination.totalCount,
                            it.id,
                            it.name ?: "",
                            it.code ?: "",
                            it.enabled ?: false,
                            it.description?.let { rawDate
                                ->
                                rawDate.toDateFormat()
                            } ?: ""
                        )
                    )
                }

                notificationData.let {
                    // The cast widens the flow to NotificationState, so onStart and catch can emit
                    // Loading and Error into the same stream.
                    NotificationState.NotificationFetched(it) as NotificationState
                }
            }
            .onStart { emit(NotificationState.Loading) }
            .catch { failure -> emit(NotificationState.Error(failure)) }
            .onEach { state -> mutableState.value = state }
            .launchIn(viewModelScope)
    }
}
