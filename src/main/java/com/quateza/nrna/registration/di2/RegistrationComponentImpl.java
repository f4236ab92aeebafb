/*
 * Builds the registration screen graph by hand: each inject call hands the fragment a new
 * ViewModelFactory whose map has one entry, keyed by RegistrationViewModel.class, that points at a
 * provider. That provider builds a fresh RegistrationViewModel on each get() from five use cases
 * and a RegistrationNavigator, each created new from the AppComponent and CoreComponent stored at
 * construction. Instances come only through factory().create(...), which rejects null components.
 * Apart from the provider object, nothing is reused across calls.
 */
package com.quateza.nrna.registration.di2;

import androidx.lifecycle.ViewModel;

import app.user.usecase.RegisterAuthUseCase;
import app.user.usecase.SignInRetryUseCase;
import app.catalog.usecase.GetCatalogNccs;
import app.otp.usecase.GenerateOtp;
import app.otp.usecase.VerifyOtp;

import com.quateza.nrna.application.core.CoreComponent;
import com.quateza.nrna.base.di.component.AppComponent;
import com.quateza.nrna.base.viewmodel.ViewModelFactory;
import com.quateza.nrna.registration.navigation.RegistrationNavigator;
import com.quateza.nrna.registration.presentation.otp.SignUpOtpFragment;
import com.quateza.nrna.registration.presentation.otp.SignUpOtpInjector;
import com.quateza.nrna.registration.presentation.resetcodeverify.ResetCodeVerifyFragment;
import com.quateza.nrna.registration.presentation.resetcodeverify.ResetCodeVerifyInjector;
import com.quateza.nrna.registration.presentation.signup.SignUpFragment;
import com.quateza.nrna.registration.presentation.signup.SignUpInjector;
import com.quateza.nrna.registration.presentation.success.SignUpSuccessFragment;
import com.quateza.nrna.registration.presentation.success.SignUpSuccessInjector;
import com.quateza.nrna.registration.signup.RegistrationViewModel;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class  RegistrationComponentImpl implements RegistrationComponent {
    /**
     * Supplies the analytics, settings, feature and payment components that the use-case builders
     * consume.
     */
    private final AppComponent baseComponent;

    /**
     * Read only for getReviewFeature() when the navigator is built.
     */
    private final CoreComponent appComponent;

    /**
     * Created on first use by getViewModelProvider and then shared by every factory this component
     * builds afterwards; volatile, so a write from one thread is seen by later reads on others.
     */
    private volatile Provider<RegistrationViewModel> viewModelProvider;

    private RegistrationComponentImpl(AppComponent baseComponentParam,
                                        CoreComponent appComponentParam) {
        this.baseComponent = baseComponentParam;
        this.appComponent = appComponentParam;

    }

    private GetCatalogNccs createRemoteSource() {
        // Preconditions.checkNotNull throws NullPointerException with the given message if the
        // component method returns null.
        return new GetCatalogNccs(Preconditions.checkNotNull(this.baseComponent.analyticsComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private GenerateOtp createLocalSource() {
        return new GenerateOtp(Preconditions.checkNotNull(this.baseComponent.featureComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private RegisterAuthUseCase createAccountSource() {
        return new RegisterAuthUseCase(Preconditions.checkNotNull(this.baseComponent.paymentComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private SignInRetryUseCase createSessionSource() {
        return new SignInRetryUseCase(Preconditions.checkNotNull(this.baseComponent.paymentComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private VerifyOtp createUserSource() {
        return new VerifyOtp(Preconditions.checkNotNull(this.baseComponent.featureComponent(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.baseComponent.settingsComponent(), "Cannot return null from a non-@Nullable component method"));
    }

    private RegistrationViewModel createViewModel() {
        // Argument order must match the RegistrationViewModel constructor: catalog, register,
        // verify, generate and retry use cases, then the navigator. Every call builds all six
        // anew, so two view models never share a use case instance.
        return new RegistrationViewModel(createRemoteSource(), createAccountSource(), createUserSource(), createLocalSource(), createSessionSource(), createRegistrationModule());
    }

    private RegistrationNavigator createRegistrationModule() {
        return new RegistrationNavigator(Preconditions.checkNotNull(this.appComponent.getReviewFeature(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void injectSignUp(SignUpFragment fragment) {
        fillSignUp(fragment);
    }

    @Override
    public void injectResetCodeVerify(ResetCodeVerifyFragment fragment) {
        fillResetCodeVerify(fragment);
    }

    @Override
    public void injectSignUpOtp(SignUpOtpFragment fragment) {
        fillSignUpOtp(fragment);
    }

    @Override
    public void injectSignUpSuccess(SignUpSuccessFragment fragment) {
        fillSignUpSuccess(fragment);
    }

    private ResetCodeVerifyFragment fillResetCodeVerify(ResetCodeVerifyFragment instance) {
        // Each fill builds its own ViewModelFactory, so the four fragments get distinct factory
        // objects that all route to the same provider.
        ResetCodeVerifyInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
    }

    private SignUpFragment fillSignUp(SignUpFragment instance) {
        SignUpInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
    }

    private SignUpOtpFragment fillSignUpOtp(SignUpOtpFragment instance) {
        SignUpOtpInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
    }

    private SignUpSuccessFragment fillSignUpSuccess(SignUpSuccessFragment instance) {
        SignUpSuccessInjector.injectViewModelFactory(instance, createViewModelFactory());
        return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactories(
    ) {
        // The raw Provider cast lets the RegistrationViewModel provider sit in a map typed for
        // Provider<ViewModel>. Because the singleton map holds only this one key, no other view
        // model class has an entry here.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(RegistrationViewModel.class, ((Provider) (getViewModelProvider())));
    }

    // Lazily creates the view model provider once and reuses it.
    private Provider<RegistrationViewModel> getViewModelProvider() {
        Provider<RegistrationViewModel> viewModelProviderReference = viewModelProvider;
        if (viewModelProviderReference == null) {
            // The id 0 selects createViewModel in LazyProvider.get.
            viewModelProviderReference = new LazyProvider(0);
            viewModelProvider = viewModelProviderReference;
        }
        return viewModelProviderReference;
    }

    private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(viewModelFactories());
    }

    private static final class FactoryImpl implements RegistrationComponent.Factory {
        private FactoryImpl() {
        }

        @Override
        public RegistrationComponent create(AppComponent baseComponentParam,
                CoreComponent appComponentParam) {
            // Both checks run before construction, so a null argument throws NullPointerException
            // and no component is made.
            Preconditions.checkNotNull(baseComponentParam);
            Preconditions.checkNotNull(appComponentParam);
            return new RegistrationComponentImpl(baseComponentParam, appComponentParam);
        }
    }

    // Provider that builds the binding selected by its id.
    private final class LazyProvider<T>  implements Provider<T> {
        /**
         * Binding selector; 0 is the only id with a case.
         */
        private final int value;

        LazyProvider(int value) {
            this.value = value;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (value) {
                case 0:
                    // There is no caching: each get() returns a new RegistrationViewModel built
                    // from new use cases.
                    return (T) RegistrationComponentImpl.this.createViewModel();

                default:
                    // Any id other than 0 ends here, with the id as the error message.
                    throw new AssertionError(value);
            }
        }
    }

    public static RegistrationComponent.Factory factory() {
        // Returns a new stateless FactoryImpl on each call; the private constructors make this the
        // only way to obtain a component from outside.
        return new FactoryImpl();
    }
}
