/*
 * Turns delegate use case flows into one nullable DelegateState for the view. Each action maps its
 * use case result to a state, emits Loading first, turns upstream exceptions into Failure and
 * writes every state into one shared MutableStateFlow. Concurrent actions interleave there, and
 * the latest emission wins.
 */
package com.quateza.nrna.voting.presentation.delegate

import androidx.lifecycle.viewModelScope
import app.election.model.delegate.CreateNewDelegateData
import app.election.model.delegate.DelegatePositionData
import app.election.model.delegate.DelegateTypeData
import app.voting.usecases.VoteUseCase as CreateNewDelegateUseCase
import app.voting.usecases.VotingHistoryUseCase as GetAllDelegatePositionsUseCase
import app.voting.usecases.VotingListUseCase as GetAvailableDelegateTypeUseCase
import com.caltavan.uikit.fragment.BaseViewModel
import com.quateza.nrna.errors.asSingle
import com.quateza.nrna.views.document.CatalogueDataModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class DelegateViewModel(
    private val getAvailableDelegateType: GetAvailableDelegateTypeUseCase,
    private val getAllDelegatePositions: GetAllDelegatePositionsUseCase,
    private val createNewDelegateModel: CreateNewDelegateUseCase,
) : BaseViewModel() {

    private val _delegateViewState = MutableStateFlow<DelegateState?>(null)
    val delegateViewState = _delegateViewState.asSingle()

    /**
     * Resets the shared state to null so a finished result is not left as the current value.
     */
    fun clearViewState() {
        _delegateViewState.value = null
    }

    fun createNewDelegate(
        delegateTypeID: Int?,
        delegatePositionID: Int?,
        year: String?,
        remarks: String?,
    ) {
        // Any successful value collapses to Idle, so the view learns only that creation finished.
        // All arguments, nulls included, pass through unchanged.
        createNewDelegateModel(
            CreateNewDelegateData(
                positionId = delegatePositionID,
                delegateTypeId = delegateTypeID,
                tenureStartingDate = year,
                remarks = remarks
            )
        ).map<Unit, DelegateState> {
            DelegateState.Idle
        }.onStart {
            emit(DelegateState.Loading)
        }.catch {
            emit(DelegateState.Failure(it))
        }.onEach {
            _delegateViewState.value = it
        }.launchIn(viewModelScope)
    }

    fun fetchDelegatePosition() {
        // Each emitted list becomes one PositionFetched. For example, two positions give two
        // entries tagged "selectDelegatePosition", built from positionId and positionName.
        getAllDelegatePositions().map<List<DelegatePositionData>, DelegateState> {
            DelegateState.PositionFetched(
                it.map { position ->CatalogueDataModel(id = position.positionId, value = position.positionName, type = "selectDelegatePosition")}
                )
        }.onStart {
            emit(DelegateState.Loading)
        }.catch {
            emit(DelegateState.Failure(it))
        }.onEach {
            // Collection stops when viewModelScope is cancelled. Each call starts another
            // collector without cancelling earlier ones.
            _delegateViewState.value = it
        }.launchIn(viewModelScope)
    }

    fun fetchDelegateType() {
        getAvailableDelegateType().map<List<DelegateTypeData>, DelegateState> {
            // Entries are tagged "selectDelegateType" and built from typeId and typeName.
            DelegateState.TypeFetched(it.map { type ->CatalogueDataModel(id = type.typeId, value = type.typeName, type = "selectDelegateType")})
        }.onStart {
            emit(DelegateState.Loading)
        }.catch {
            emit(DelegateState.Failure(it))
        }.onEach {
            _delegateViewState.value = it
        }.launchIn(viewModelScope)
    }
}
