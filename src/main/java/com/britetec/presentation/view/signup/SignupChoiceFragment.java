/*
 * Shows the screen where the user picks email, Google or Facebook to sign up, log in, upgrade or
 * reauthenticate. Its texts and visible controls are chosen from the signupMode navigation
 * argument. The constructor wires lazy lookups for the view model and the arguments, plus an
 * activity-result launcher. onCreateView builds the binding. onViewCreated copies arguments into
 * SignupChoiceViewModel, observes its navigation events, prepares the Google client and the
 * Facebook login button, and attaches click listeners. Facebook results reach the view model
 * because onActivityResult forwards each result to its callbackManager, the same manager
 * registered on the login button.
 */
package com.britetec.presentation.view.signup;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import app.cards.ScreenClickDispatcher;
import app.cards.ViewClickListener;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.viewmodel.signup.SignupChoiceViewModel;

import app.ui.components.BranchClickListener;
import app.ui.components.ClickDispatcher;
import app.ui.components.TopbarClickListener;

import databinding.FragmentSignupChoiceBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.activity.result.contract.ActivityResultContracts;

import app.ui.animation.ActionCollector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.container.callbacks.FunctionObserverWrapper;

import app.navigation.BackPressCallback;
import app.navigation.SignupChoiceFragmentArgs;
import app.navigation.SignupChoiceFragmentBase;
import app.navigation.SignupChoiceStateHandler;

import reauth.ReauthErrorHandler;
import reauth.ReauthenticateBlock;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


public final class SignupChoiceFragment extends SignupChoiceFragmentBase {
    public static final int DEFAULT_ID = 0;
    /**
     * Launcher for a started activity whose result goes to GoogleSignInResultCallback. It is
     * registered in the constructor because AndroidX only allows registerForActivityResult before
     * the fragment is started.
     */
    public final ActivityResultLauncher signInLauncher;
    /**
     * A lazy SignupChoiceViewModel. Its store, creation extras and factory all come from the
     * single owner lazy built in the constructor.
     */
    public final Lazy viewModelLazy$delegate;
    public final NavArgsLazy argsLazy$delegate;
    public GoogleSignInClient googleSignInClient;

    public SignupChoiceFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner lazy is this fragment itself, reached through FragmentProvider and cast by
        // OwnerProvider. LazyThreadSafetyMode.NONE skips synchronisation, so the lazy should only
        // be resolved on one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // StoreProvider, CreationExtrasProvider and FactoryProvider share ownerLazy, so the store,
        // extras and factory all come from one owner. The view model itself is not created until
        // getViewModel is first called.
        this.viewModelLazy$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupChoiceViewModel.class), new StoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
        // Arguments are parsed on the first getArgs call. A fragment without arguments then fails
        // with IllegalStateException from ArgumentsProvider.
        this.argsLazy$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SignupChoiceFragmentArgs.class), new ArgumentsProvider(this));
        ActivityResultContracts.StartActivityForResult divisions = new ActivityResultContracts.StartActivityForResult();
        this.signInLauncher = registerForActivityResult(divisions, new GoogleSignInResultCallback(this));
    }

    public final SignupChoiceFragmentArgs getArgs() {
        return (SignupChoiceFragmentArgs) this.argsLazy$delegate.getValue();
    }

    public final FragmentSignupChoiceBinding getBinding() {
        // The binding is read from resultCallback. checkNotNull makes getBinding fail if it is
        // called before onCreateView has handed a binding to setResultCallback.
        Object obj = this.resultCallback;
        Intrinsics.checkNotNull(obj);
        return (FragmentSignupChoiceBinding) obj;
    }

    public final SignupChoiceViewModel getViewModel() {
        return (SignupChoiceViewModel) this.viewModelLazy$delegate.getValue();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        getViewModel().callbackManager.onActivityResult(i, i2, intent);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Views are looked up one at a time, and i always holds the ID of the view about to be
        // checked, so a failed lookup reports that view. For example, if
        // fragment_signup_choice_facebook_button_logic is absent, i holds that ID when the chain
        // ends and the message names its resource.
        View inflate = inflater.inflate(R.layout.fragment_signup_choice, container, false);
        int i = R.id.fragment_signup_choice_back_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.fragment_signup_choice_back_arrow);
        if (imageView != null) {
            i = R.id.fragment_signup_choice_email_button;
            ActionButtonComponent actionButtonComponent = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.fragment_signup_choice_email_button);
            if (actionButtonComponent != null) {
                i = R.id.fragment_signup_choice_facebook_button;
                ActionButtonComponent actionButtonComponent2 = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.fragment_signup_choice_facebook_button);
                if (actionButtonComponent2 != null) {
                    i = R.id.fragment_signup_choice_facebook_button_logic;
                    LoginButton loginButton = (LoginButton) ViewBindings.findChildViewById(inflate, R.id.fragment_signup_choice_facebook_button_logic);
                    if (loginButton != null) {
                        i = R.id.fragment_signup_choice_google_button;
                        ActionButtonComponent actionButtonComponent3 = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.fragment_signup_choice_google_button);
                        if (actionButtonComponent3 != null) {
                            i = R.id.fragment_signup_choice_later_button;
                            ActionButtonComponent actionButtonComponent4 = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.fragment_signup_choice_later_button);
                            if (actionButtonComponent4 != null) {
                                i = R.id.fragment_signup_choice_text;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.fragment_signup_choice_text);
                                if (textView != null) {
                                    i = R.id.fragment_signup_choice_title;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.fragment_signup_choice_title);
                                    if (textView2 != null) {
                                        // The binding is built only when all eight child views are
                                        // found. It is then read back through getBinding, and its
                                        // root is returned.
                                        setResultCallback(new FragmentSignupChoiceBinding((ConstraintLayout) inflate, imageView, actionButtonComponent, actionButtonComponent2, loginButton, actionButtonComponent3, actionButtonComponent4, textView, textView2));
                                        ConstraintLayout root = getBinding().getRoot();
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the ID stored in i into
        // its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Records a screen-view analytics event tagged signup_choice each time the view is
        // created.
        getViewModel().logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "signup_choice", null, null);
        // Observing with the view lifecycle owner ties the SignupChoiceStateHandler observer to
        // this view. It stops when the view is destroyed, and a recreated view registers a fresh
        // one.
        getViewModel().navigationEvents.observe(getViewLifecycleOwner(), new FunctionObserverWrapper(2, new SignupChoiceStateHandler(this, view)));
        // Only SIGN_UP and UPGRADE copy learned items and gems into the view model. A null
        // learnedItems array becomes an empty list, while an array [3, 7] becomes the list 3, 7.
        if (getArgs().signupMode == SignupMode.SIGN_UP || getArgs().signupMode == SignupMode.UPGRADE) {
            SignupChoiceViewModel viewModel = getViewModel();
            int[] learnedItems = getArgs().learnedItems;
            List itemList = learnedItems != null ? ArraysKt.toList(learnedItems) : CollectionsKt.emptyList();
            int gems = getArgs().gems;
            viewModel.getClass();
            viewModel.learnedItems = itemList;
            viewModel.gems = gems;
        }
        SignupMode mode = getArgs().signupMode;
        SignupMode reauthenticateMode = SignupMode.REAUTHENTICATE;
        // REAUTHENTICATE starts ReauthenticateBlock in the view model's scope on the IO
        // dispatcher, with ActionCollector wrapping ReauthErrorHandler added to the context. The
        // work is tied to the view model rather than the view, so it is cancelled when the view
        // model is cleared.
        if (mode == reauthenticateMode) {
            SignupChoiceViewModel viewModel2 = getViewModel();
            viewModel2.getClass();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel2);
            ReauthErrorHandler action = new ReauthErrorHandler(viewModel2);
            ReauthenticateBlock block = new ReauthenticateBlock(viewModel2, null);
            ActionCollector handler = new ActionCollector(action);
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            dispatcher.getClass();
            BuildersKt.launch(scope, dispatcher.plus(handler), CoroutineStart.DEFAULT, block);
        } else {
            // All other modes make the email, Google and Facebook buttons visible (0 is
            // View.VISIBLE). In REAUTHENTICATE they keep whatever visibility they already have.
            getBinding().emailButton.setVisibility(0);
            getBinding().googleButton.setVisibility(0);
            getBinding().facebookButton.setVisibility(0);
        }
        SignupChoiceViewModel viewModel3 = getViewModel();
        SignupMode signupMode = getArgs().signupMode;
        viewModel3.getClass();
        Intrinsics.checkNotNullParameter(signupMode, "<set-?>");
        // The mode is stored on the view model only after the branches above, and
        // checkNotNullParameter rejects a null mode.
        viewModel3.signupMode = signupMode;
        FragmentSignupChoiceBinding binding = getBinding();
        binding.googleButton.setOnClickListener(new TopbarClickListener(this, 10));
        // Google sign-in options: the defaults plus an ID token for the app's server client id and the email scope
        new HashSet<>();
        new HashMap<>();
        String clientId = getString(R.string.google_sign_in_key);
        GoogleSignInOptions build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(clientId).requestEmail().build();
        FragmentActivity hostActivity = getActivity();
        // With no attached activity, no client is built and googleSignInClient keeps its previous
        // value.
        if (hostActivity != null) {
            this.googleSignInClient = GoogleSignIn.getClient(hostActivity, build);
        }
        FragmentSignupChoiceBinding binding2 = getBinding();
        binding2.facebookButton.setOnClickListener(new ViewClickListener(this, 12));
        // The Facebook LoginButton asks for the email permission and starts login from this
        // fragment, so its activity result comes back through onActivityResult.
        getBinding().facebookButtonLogic.setPermissions(new String[]{"email"});
        getBinding().facebookButtonLogic.setFragment(this);
        // Registers the view model's Facebook callback on the login button
        FragmentSignupChoiceBinding binding3 = getBinding();
        CallbackManager callbackManager = getViewModel().callbackManager;
        FacebookCallback<LoginResult> facebookCallback = getViewModel().accessTokenTracker;
        LoginButton loginButton = binding3.facebookButtonLogic;
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.getClass();
        // Only a CallbackManagerImpl is accepted. Any other manager skips all the text, visibility
        // and listener setup below and ends in the FacebookException at the end of the method.
        if (callbackManager instanceof CallbackManagerImpl) {
            callbackManager.getClass();
            CallbackManager registeredManager = loginButton.getCallbackManager();
            // A button that already has a callback manager keeps it. A different manager only logs
            // a warning and the view model's callback is not registered, while the same manager is
            // left as it is.
            if (registeredManager != null) {
                if (registeredManager != callbackManager) {
                    Log.w("com.facebook.login.widget.LoginButton", "You're registering a callback on the one Facebook login button with two different callback managers. It's almost wrong and may cause unexpected results. Only the first callback manager will be used for handling activity result with androidx.");
                }
            } else {
                loginButton.registerCallback(callbackManager, facebookCallback);
            }
            // LOGIN and REAUTHENTICATE relabel the three sign-in buttons with login texts and hide
            // the later button (8 is View.GONE).
            if (getArgs().signupMode == SignupMode.LOGIN || getArgs().signupMode == reauthenticateMode) {
                FragmentSignupChoiceBinding binding4 = getBinding();
                String string2 = getString(R.string.login_choice_email_button);
                binding4.emailButton.setText(string2);
                FragmentSignupChoiceBinding binding5 = getBinding();
                String string3 = getString(R.string.login_choice_google_button);
                binding5.googleButton.setText(string3);
                FragmentSignupChoiceBinding binding6 = getBinding();
                String string4 = getString(R.string.login_choice_facebook_button);
                binding6.facebookButton.setText(string4);
                getBinding().laterButton.setVisibility(8);
            }
            if (getArgs().signupMode == SignupMode.UPGRADE) {
                getBinding().title.setVisibility(8);
                getBinding().backArrow.setVisibility(8);
                getBinding().laterButton.setVisibility(8);
            }
            // Title and text are chosen by enum ordinal. Ordinal 1 gets the login title and text,
            // ordinal 2 the reauthenticate title and text, and any other ordinal hides the back
            // arrow instead.
            int ordinal = getArgs().signupMode.ordinal();
            boolean z4 = false;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    getBinding().backArrow.setVisibility(8);
                    // Only SIGN_UP also adds BackPressCallback(true) to the activity's back-press
                    // dispatcher. It is scoped to the view lifecycle, so it is removed together
                    // with the view.
                    if (getArgs().signupMode == SignupMode.SIGN_UP) {
                        z4 = true;
                    }
                    if (z4) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                            if (onBackPressedDispatcher != null) {
                                onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), new BackPressCallback(true));
                            }
                        }
                    }
                } else {
                    FragmentSignupChoiceBinding binding7 = getBinding();
                    String string5 = getString(R.string.reauthenticate_choice_title);
                    binding7.title.setText(string5);
                    FragmentSignupChoiceBinding binding8 = getBinding();
                    String string6 = getString(R.string.reauthenticate_choice_text);
                    binding8.text.setText(string6);
                }
            } else {
                FragmentSignupChoiceBinding binding9 = getBinding();
                String string7 = getString(R.string.login_choice_title);
                binding9.title.setText(string7);
                FragmentSignupChoiceBinding binding10 = getBinding();
                String string8 = getString(R.string.login_choice_text);
                binding10.text.setText(string8);
            }
            // The later, email and back-arrow listeners are attached in every mode, including
            // those where the later button or back arrow is hidden.
            getBinding().laterButton.setOnClickListener(new ClickDispatcher(this, 10));
            getBinding().emailButton.setOnClickListener(new BranchClickListener(2, this, view));
            getBinding().backArrow.setOnClickListener(new ScreenClickDispatcher(this, 13));
            return;
        }
        throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
    }
}
