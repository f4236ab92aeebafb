/*
 * Common sealed parent shared by country states, code check results and registration effects.
 */
package com.quateza.nrna.registration.signup

sealed class RegistrationResult
