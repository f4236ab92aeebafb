/*
 * Wraps a suspend call in a flow that runs it on collection, emits its single result and rethrows
 * any failure as the mapped AppError.
 */
package app.repository

import app.mapping.toDomainError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

abstract class BaseRepository {

    protected fun <T> makeFlow(call: suspend () -> T): Flow<T> =
        flow { emit(call()) }
        .catch { throw it.toDomainError() }
}
