/*
 * A do-nothing Int function: calling it discards the argument and returns Unit.
 */
package com.quateza.nrna.dashboard.presentation

internal val NoOpIntHandler: (Int) -> Unit = {}
