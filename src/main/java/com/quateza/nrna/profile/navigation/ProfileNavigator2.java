/*
 * Declares the profile screens' navigation entry points on top of MainNavigator; each returns a
 * NavigationRequest, and toVerifyOtp also takes a string tag.
 */
package com.quateza.nrna.profile.navigation;

import com.caltavan.uikit.navigation.NavigationRequest;
import com.quateza.nrna.application.skills.MainNavigator;

public interface ProfileNavigator2 extends MainNavigator {

    NavigationRequest toEditEmailPhone();

    NavigationRequest toEditPersonalInfo();

    NavigationRequest toSkillsExperties();

    NavigationRequest toProfileStatus();

    NavigationRequest toVerifyOtp(String tag);
}
