package com.quateza.nrna.change_password.di.component;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.change_password.presentation.ChangePasswordFragment;

/**
 * Component that injects {@link ChangePasswordFragment}.
 */
public interface ChangePasswordComponent {

    /**
     * This method will help inject an instance of
     * {@link ChangePasswordFragment}.
     *
     * @param changePasswordFragment fragment that receives its view model factory.
     */
    void inject(ChangePasswordFragment changePasswordFragment);

    /**
     * Factory responsible for creating an instance of {@link ChangePasswordComponent}.
     */
    interface Factory {
        /**
         * This method will help in creating instance of
         * {@link ChangePasswordComponent}.
         *
         * @param baseComponent        component obtained from base module.
         * @param applicationComponent component obtained from app module.
         * @return it will return an instance of {@link ChangePasswordComponent}.
         */
        ChangePasswordComponent create(AppComponent baseComponent,
                                       CoreComponent applicationComponent);
    }
}
