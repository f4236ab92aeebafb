/*
 * Common root that MembershipListState and MembershipResult both extend.
 */
package com.quateza.nrna.membership.flow

sealed class MembershipUiState
