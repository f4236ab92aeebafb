/*
 * Three singleton outcomes, Idle, Error and Success, with no payload.
 */
package com.quateza.nrna.errors

sealed class ResultState {
    object Idle : ResultState()
    object Error : ResultState()
    object Success : ResultState()
}
