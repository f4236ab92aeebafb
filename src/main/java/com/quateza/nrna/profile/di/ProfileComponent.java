/*
 * Declares how the profile feature's fragments get their dependencies: each `inject` overload
 * fills one fragment type, and `Factory` builds the component from an `AppComponent` and a
 * `CoreComponent`.
 */
package com.quateza.nrna.profile.di;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.profile.presentation.personalinfo.PersonalInfoUpdateFragment;
import com.quateza.nrna.profile.presentation.personalinfo.edit_email_phone.send_otp.ChangeEmailAndPhoneSendOtpFragment;
import com.quateza.nrna.profile.presentation.personalinfo.edit_email_phone.verify_otp.ChangeEmailAndPhoneVerifyOtpFragment;
import com.quateza.nrna.profile.presentation.profile.ProfileFragment;
import com.quateza.nrna.profile.presentation.profilestatus.ProfileStatusFragment;
import com.quateza.nrna.profile.presentation.skillsexperties.SkillsExpertiesUpdateFragment;

/**
 * Profile Feature Components
 */
public interface ProfileComponent {

    /**
     * In `ProfileComponentImpl` each overload only hands the fragment a newly built
     * `ViewModelFactory` covering the four profile view models.
     */
    void inject(SkillsExpertiesUpdateFragment target);

    void inject(ChangeEmailAndPhoneSendOtpFragment target);

    void inject(PersonalInfoUpdateFragment target);

    void inject(ProfileFragment target);

    void inject(ProfileStatusFragment target);

    void inject(ChangeEmailAndPhoneVerifyOtpFragment target);

    /**
     * `ProfileComponentImpl.builder()` returns the one implementation shown, which throws
     * `NullPointerException` if either argument is null.
     */
    interface Factory {
        ProfileComponent build(AppComponent baseComponent, CoreComponent applicationComponent);
    }

}
