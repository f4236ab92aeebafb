/*
 * A shared do-nothing Int listener, for places that require a callback but need no reaction.
 */
package com.quateza.nrna.dashboard.presentation

internal val NoOpIntCallback: (Int) -> Unit = {}
