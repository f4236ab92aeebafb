/*
 * Sealed base for every voting state hierarchy, so subclasses stay in this package and module.
 */
package com.quateza.nrna.voting.presentation

sealed class ViewState
