package com.quateza.nrna.profile.viewmodel

/**
 * The sealed root for ProfileResult, so the compiler can check a when over it for exhaustiveness.
 */
sealed class ProfileResultBase
