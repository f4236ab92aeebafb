/*
 * Outcomes a splash screen can observe: Idle before any result, then Success, or Error carrying
 * the thrown failure.
 */
package com.quateza.nrna.splash.presentation.splash

sealed class SplashState {
    object Success : SplashState()
    data class Error(val failure: Throwable) : SplashState()
    object Idle : SplashState()
}
