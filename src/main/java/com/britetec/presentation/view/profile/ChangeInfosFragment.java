/*
 * Shows the screen for changing the account email or password, built from a layout whose root must
 * be a ScrollView. The constructor sets up two lazy delegates: one resolves ChangeInfosViewModel
 * from this fragment's own ViewModelStore, and the other reads navigation arguments from the
 * fragment's Bundle. onCreateView builds the ChangeInfosBinding and hands it to setBinding.
 * onViewCreated then logs a screen view, sets the window to resize for the keyboard, observes the
 * view model's results, and either starts the view model's initial load or submits the email or
 * password form. The static updateButtonState switches the password button on or off based on the
 * two password fields.
 */
package com.britetec.presentation.view.profile;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;

import app.profile.fragments.ChangeInfosFragmentArgs;
import app.profile.fragments.ChangeInfosFragmentBase;
import app.profile.fragments.ChangeInfosObserver;
import app.profile.state.ChangeInfosErrorHandler;
import app.profile.state.ChangeInfosInit;
import app.ui.animation.ActionCollector;

import com.google.android.material.textfield.TextInputLayout;
import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.viewmodel.profile.ChangeInfosViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import databinding.ChangeInfosBinding;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.container.callbacks.FunctionObserverWrapper;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ChangeInfosFragment extends ChangeInfosFragmentBase {

    /**
     * Created lazily on the first getValue call, using the store, extras and factory providers
     * passed to createViewModelLazy in the constructor.
     */
    public final ViewModelLazy viewModelDelegate;

    /**
     * Parses ChangeInfosFragmentArgs from the fragment's arguments Bundle on first access;
     * ArgumentsProvider throws if that Bundle is null.
     */
    public final NavArgsLazy argsDelegate;

    public ChangeInfosFragment() {
        final ChangeInfosFragment fragment = this;

        // The fragment itself is the ViewModelStoreOwner: FragmentProvider returns it and
        // StoreOwnerProvider casts it. LazyThreadSafetyMode.NONE skips locking, so this lazy must
        // be read from a single thread, which here is the main thread of the fragment lifecycle.
        Function0 producer = new FragmentProvider(fragment);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(producer));

        // All three providers share the same owner lazy, so the store, the creation extras and the
        // factory all come from one object.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            fragment,
            Reflection.getOrCreateKotlinClass(ChangeInfosViewModel.class),
            new ViewModelStoreProvider(owner),
            new CreationExtrasProvider(owner),
            new FactoryProvider(fragment, owner)
        );

        this.argsDelegate = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(ChangeInfosFragmentArgs.class),
            new ArgumentsProvider(fragment)
        );
    }

    /**
     * Calling this before the fragment is attached fails, because Fragment.getViewModelStore
     * throws in that state.
     */
    public final ChangeInfosViewModel getViewModel() {
        return (ChangeInfosViewModel) viewModelDelegate.getValue();
    }

    /**
     * Casts the base class's resultCallback field, which onCreateView fills through setBinding; it
     * only holds this binding once onCreateView has run.
     */
    public final ChangeInfosBinding getBinding() {
        return (ChangeInfosBinding) this.resultCallback;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView root;
        int resId;

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_change_infos, container, false);

        // Each required child is looked up by ID, and a missing one aborts with a
        // NullPointerException naming the resource. A layout change that drops or renames one of
        // these IDs therefore fails here, not later.
        resId = R.id.change_infos_back_arrow;
        ImageView backArrow = (ImageView) ViewBindings.findChildViewById(view, resId);
        if (backArrow == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resId));
        }

        resId = R.id.change_infos_confirm_password_edit;
        TextInputLayout confirmPasswordEdit = (TextInputLayout) ViewBindings.findChildViewById(view, resId);
        if (confirmPasswordEdit == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resId));
        }

        resId = R.id.change_infos_email_button;
        ActionButtonComponent emailButton = (ActionButtonComponent) ViewBindings.findChildViewById(view, resId);
        if (emailButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resId));
        }

        resId = R.id.change_infos_email_edit;
        TextInputLayout emailEdit = (TextInputLayout) ViewBindings.findChildViewById(view, resId);
        if (emailEdit == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resId));
        }

        resId = R.id.change_infos_password_button;
        ActionButtonComponent passwordButton = (ActionButtonComponent) ViewBindings.findChildViewById(view, resId);
        if (passwordButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resId));
        }

        resId = R.id.change_infos_password_edit;
        TextInputLayout passwordEdit = (TextInputLayout) ViewBindings.findChildViewById(view, resId);
        if (passwordEdit == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resId));
        }

        // The inflated root is cast to ScrollView, so the layout's root element must be a
        // ScrollView or this throws ClassCastException.
        setBinding(new ChangeInfosBinding((ScrollView) view, backArrow, confirmPasswordEdit, emailButton, emailEdit, passwordButton, passwordEdit));

        // Reads the root back through getBinding, which depends on setBinding having just stored
        // the binding.
        root = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        Activity activity;
        LiveData results;

        Intrinsics.checkNotNullParameter(view, "view");

        ChangeInfosViewModel viewModel = getViewModel();

        // Logs a SCREEN_VIEW analytics event under the screen name "change_infos" through the view
        // model.
        BaseViewModel.trackEvent(viewModel, false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "change_infos", null,
                null, new Pair[0], 221);

        Window window = null;

        // getActivity returns null when the fragment is detached; in that case the soft input mode
        // is left as it is.
        activity = getActivity();
        if (activity != null) {
            window = activity.getWindow();
        }
        if (window != null) {
            // ADJUST_RESIZE shrinks the window when the keyboard opens, so the ScrollView can
            // bring the focused field into view.
            int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            window.setSoftInputMode(softInputMode);
        }

        // Observing with the view lifecycle owner stops delivery once this view is destroyed, so
        // ChangeInfosObserver, which receives this fragment and the root view, does not run
        // against a destroyed view.
        results = getViewModel().results;
        results.observe(
            getViewLifecycleOwner(),
            new FunctionObserverWrapper(1, new ChangeInfosObserver(this, view))
        );

        // The loading dialog is shown before either branch below runs.
        showLoadingDialog();
        // closed is a flag held by the base class. When it is false, the view model's initial load
        // is launched; otherwise the form matching the navigation action is submitted straight
        // away.
        if (!this.closed) {
            ChangeInfosViewModel model = getViewModel();
            // The job runs in viewModelScope on the IO dispatcher, so it survives view recreation
            // and is cancelled when the ViewModel is cleared. The ActionCollector built around
            // ChangeInfosErrorHandler is added to the same coroutine context.
            CoroutineScope scope = ViewModelKt.getViewModelScope(model);
            ChangeInfosErrorHandler errorHandler = new ChangeInfosErrorHandler(model);
            ChangeInfosInit block = new ChangeInfosInit(model, null);
            ActionCollector collector = new ActionCollector(errorHandler);
            BuildersKt.launch(scope, Dispatchers.getIO().plus(collector), CoroutineStart.DEFAULT, block);
        } else {
            ChangeInfosFragmentArgs changeInfosFragmentArgs = (ChangeInfosFragmentArgs) argsDelegate.getValue();
            // Only ordinals 2 and 3 of the action argument do anything; any other ordinal leaves
            // the form untouched. Reordering the action enum's constants would change which branch
            // runs.
            switch (changeInfosFragmentArgs.action.ordinal()) {
                case 2:
                    //email
                    ChangeInfosViewModel viewModel2 = getViewModel();
                    // getEditText can return null when the TextInputLayout has no child EditText.
                    // String.valueOf of a null Editable yields the four-letter string "null", and
                    // that string is then passed on as the email.
                    EditText emailEditField = getBinding().emailEdit.getEditText();
                    Editable emailEditText = null;
                    if (emailEditField != null) {
                        emailEditText = emailEditField.getText();
                    }
                    String email = String.valueOf(emailEditText);
                    viewModel2.updateEmail(email);
                    break;
                case 3:
                    //password
                    ChangeInfosViewModel viewModel3 = getViewModel();

                    // Same null handling as the email branch: a missing EditText produces the text
                    // "null", not an empty string.
                    EditText passwordField = getBinding().passwordEdit.getEditText();
                    Editable passwordEditText = null;
                    if (passwordField != null) {
                        passwordEditText = passwordField.getText();
                    }
                    String password = String.valueOf(passwordEditText);

                    EditText confirmationField = getBinding().confirmPassword.getEditText();
                    Editable confirmationEditText = null;
                    if (confirmationField != null) {
                        confirmationEditText = confirmationField.getText();
                    }
                    String confirmation = String.valueOf(confirmationEditText);
                    // Both strings are passed exactly as read; no trimming or matching happens in
                    // this fragment.
                    viewModel3.updatePassword(password, confirmation);
                    break;
            }
        }
    }

    public static final int DEFAULT_INDEX = 0;

    // Enables the password button once both fields have text and disables it once both are empty.
    public static final void updateButtonState(ChangeInfosFragment fragment) {
        // A missing EditText becomes "null" through String.valueOf (length 4), so it counts as
        // filled. Example: password "ab" with an empty confirmation leaves the button unchanged,
        // while "ab" and "cd" enable it if it is currently DISABLED.
        Editable passwordText;
        Editable confirmedPasswordText;
        boolean passwordValid;
        EditText passwordEditField = fragment.getBinding().passwordEdit.getEditText();

        if (passwordEditField == null) {
            passwordText = null;
        } else {
            passwordText = passwordEditField.getText();
        }

        int passwordTextLength = String.valueOf(passwordText).length();
        // When exactly one field has text, neither branch touches the button, so it keeps whatever
        // state it had.
        boolean isValid = 0 < passwordTextLength;
        if (isValid) {
            EditText confirmPasswordEditField = fragment.getBinding().confirmPassword.getEditText();

            if (confirmPasswordEditField == null) {
                confirmedPasswordText = null;
            } else {
                confirmedPasswordText = confirmPasswordEditField.getText();
            }

            int confirmedPasswordTextLength = String.valueOf(confirmedPasswordText).length();
            passwordValid = 0 < confirmedPasswordTextLength;
            // The style check means enable is only called on a button that is currently DISABLED.
            if (passwordValid
                    &&
                fragment.getBinding().passwordButton.getType() == ActionButtonComponent.ButtonStyle.DISABLED) {
                fragment.getBinding().passwordButton.enable();
            }
        } else {
            // Reached only when the password text had length 0. The button is disabled only if the
            // confirmation field is empty as well.
            EditText passwordEditField2 = fragment.getBinding().passwordEdit.getEditText();

            if (passwordEditField2 == null) {
                passwordText = null;
            } else {
                passwordText = passwordEditField2.getText();
            }

            int passwordTextLength2 = String.valueOf(passwordText).length();
            if (passwordTextLength2 == 0) {
                EditText confirmPasswordEditField2 = fragment.getBinding().confirmPassword.getEditText();

                if (confirmPasswordEditField2 == null) {
                    confirmedPasswordText = null;
                } else {
                    confirmedPasswordText = confirmPasswordEditField2.getText();
                }

                int confirmedPasswordTextLength = String.valueOf(confirmedPasswordText).length();
                // disable is only called when the button is not already DISABLED, so repeated
                // calls while both fields stay empty change nothing.
                if (confirmedPasswordTextLength == 0
                        &&
                    fragment.getBinding().passwordButton.getType() != ActionButtonComponent.ButtonStyle.DISABLED) {
                    fragment.getBinding().passwordButton.disable();
                }
            }
        }
    }

    /**
     * Function0 that returns the fragment it wraps; it serves as the producer of the
     * ViewModelStoreOwner.
     */
    private static final class FragmentProvider extends Lambda implements Function0 {

        final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Invokes the wrapped producer and casts its result to ViewModelStoreOwner; the cast throws
     * ClassCastException if the producer returns anything else.
     */
    private static final class StoreOwnerProvider extends Lambda implements Function0 {

        final Function0 provider;

        public StoreOwnerProvider(Function0 function0) {
            super(0);
            this.provider = function0;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.provider.invoke();
        }
    }

    /**
     * Supplies the shared owner's ViewModelStore, which ViewModelLazy reads when it resolves the
     * view model.
     */
    private static final class ViewModelStoreProvider extends Lambda implements Function0 {

        final Lazy owner;

        public ViewModelStoreProvider(Lazy lazy) {
            super(0);
            this.owner = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();

            return storeOwner.getViewModelStore();
        }
    }

    /**
     * Uses the owner's default CreationExtras when the owner implements
     * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise, so view model
     * creation never receives null extras.
     */
    private static final class CreationExtrasProvider extends Lambda implements Function0 {

        final Lazy owner;

        public CreationExtrasProvider(Lazy lazy) {
            super(0);
            this.owner = lazy;
        }

        @Override
        public final Object invoke() {
            HasDefaultViewModelProviderFactory owner;
            CreationExtras invoke;
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();

            if (!(storeOwner instanceof HasDefaultViewModelProviderFactory)) {
                storeOwner = null;
            }
            owner = (HasDefaultViewModelProviderFactory) storeOwner;

            if (owner == null) {
                invoke = CreationExtras.Empty.INSTANCE;
            } else {
                invoke = owner.getDefaultViewModelCreationExtras();
            }

            return invoke;
        }
    }

    /**
     * Prefers the owner's default factory when the owner offers one and falls back to the
     * fragment's own default factory. The Intrinsics check ensures the fallback result is not
     * null.
     */
    private static final class FactoryProvider extends Lambda implements Function0 {

        private final Lazy owner;

        private final Fragment fragment;

        public FactoryProvider(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.owner = lazy;
        }

        @Override
        public final Object invoke() {
            HasDefaultViewModelProviderFactory owner;
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();

            if (!(storeOwner instanceof HasDefaultViewModelProviderFactory)) {
                storeOwner = null;
            }
            owner = (HasDefaultViewModelProviderFactory) storeOwner;

            if (owner == null) {
                defaultViewModelProviderFactory = null;
            } else {
                defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
            }
            if (defaultViewModelProviderFactory == null) {
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            }
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Supplies the Bundle for NavArgsLazy. A fragment opened without arguments fails with
     * IllegalStateException on the first argsDelegate read, rather than passing on a null Bundle.
     */
    private static final class ArgumentsProvider extends Lambda implements Function0 {
        private final Fragment fragment;

        public ArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            Bundle arguments = this.fragment.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }
}
