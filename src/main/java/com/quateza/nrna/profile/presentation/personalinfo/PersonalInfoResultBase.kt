/*
 * The shared sealed root of OtpSendResult, OtpVerifyResult and PersonalInfoResult, which makes a
 * when over it exhaustive.
 */
package com.quateza.nrna.profile.presentation.personalinfo

sealed class PersonalInfoResultBase
