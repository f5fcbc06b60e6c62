/*
 * Profile screen fragment that inflates the profile layout, wires its buttons and drives its
 * content from a ProfileViewModel scoped to this fragment. The constructor prepares a lazy
 * ViewModel, lazily read navigation arguments and an activity-result launcher. onCreate copies the
 * arguments, and onCreateView builds the binding. onViewCreated logs the screen view, resets the
 * buttons, starts the ViewModel's init job with the action from the arguments and observes its
 * results for the view's lifetime. updatePlayGamesButton switches the Play Games button between
 * its sign-in and achievements forms, and onDestroyView drops the binding and view again.
 */
package com.britetec.presentation.view.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBinding;

import callbacks.ResultCallback;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.viewmodel.profile.ProfileViewModel;

import databinding.ProfileBinding;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.lifecycle.ViewModelKt;

import app.container.callbacks.FunctionObserverWrapper;
import app.cards.ScreenClickDispatcher;
import app.cards.ViewClickDispatcher;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import app.ui.listeners.ClickListenerAdapter;

import androidx.viewbinding.ViewBindings;

import app.profile.fragments.ProfileAccountClickListener;
import profile.ProfileFragmentArgs;
import app.profile.fragments.ProfileFragmentBase;
import app.profile.fragments.ProfileHelpConsentClickListener;
import app.profile.fragments.ProfileInfoSoundClickListener;
import app.profile.fragments.ProfileMenuClickListener;
import profile.ProfileStateObserver;

import app.profile.state.ProfileInit;
import app.profile.state.ProfileErrorHandler;

import app.ui.animation.ActionCollector;

import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The binding and view are only valid between onCreateView and onDestroyView; getBinding() throws
 * outside that window.
 */
public final class ProfileFragment extends ProfileFragmentBase {
    public static final int initialIndex;
    /**
     * Parses ProfileFragmentArgs from mArguments on first access, so it can only be read after
     * onCreate has copied the arguments.
     */
    public final NavArgsLazy args;
    /**
     * Creates or fetches the ProfileViewModel on first getValue(); the producers set up in the
     * constructor scope it to this fragment's own ViewModelStore.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Registered in the constructor because the Activity Result API rejects registration once the
     * fragment has reached the created state; IntentResultHandler launches through this single
     * registration.
     */
    public final ActivityResultLauncher activityLauncher;

    static {
        initialIndex = 0;
    }

    public ProfileFragment() {
        // The owner is the fragment itself, so the store, extras and factory producers below all
        // resolve against this fragment.
        Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return ProfileFragment.this;
            }
        };
        LazyThreadSafetyMode[] lazyModes = LazyThreadSafetyMode.values();
        Function0 storeOwnerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        };
        // NONE means the lazy does no locking, so it must only be read from one thread, as
        // fragment lifecycle calls are.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        Function0 storeProducer = new Function0() {
            @Override
            public final Object invoke() {
                // Using the fragment's own store ties the ViewModel to this fragment's lifetime
                // rather than to the activity's.
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            }
        };
        Function0 extrasProducer = new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                // Fragment implements HasDefaultViewModelProviderFactory, so with the fragment as
                // owner this yields its default extras; Empty covers owners without defaults.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            }
        };
        Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    factoryOwner = null;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner != null) {
                    // With the fragment as owner, this returns the same factory that the fallback
                    // below would.
                    factory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Falls back to the fragment's own factory when the owner provides none.
                factory = ProfileFragment.this.getDefaultViewModelProviderFactory();
                // Throws NullPointerException if the fragment reports no default factory.
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        };
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), storeProducer, extrasProducer, factoryProducer);
        Function0 argumentsProducer = new Function0() {
            @Override
            public final Object invoke() {
                // Reads the copy made in onCreate; before onCreate runs it is null and the check
                // below throws.
                Bundle arguments = ProfileFragment.this.mArguments;
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + ProfileFragment.this + " has null arguments");
                }
                return arguments;
            }
        };
        // The Bundle is turned into ProfileFragmentArgs only when args is first read, which
        // happens in onViewCreated.
        this.args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ProfileFragmentArgs.class), argumentsProducer);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Results of every Intent launched through activityLauncher come back to this
        // ResultCallback.
        this.activityLauncher = registerForActivityResult(contract, new ResultCallback(11));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before args is read, because the argument producer throws on a null mArguments.
        this.mArguments = getArguments();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; the container only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.fragment_profile, viewGroup, false);
        // i tracks the id being looked up so the failure path can name it. For example, if the
        // help button is absent, the lookups stop there and the message ends with
        // profile_help_button's resource name.
        int i = R.id.profile_account_title;
        // Lookups run in a fixed order and stop at the first null; the four title views and the
        // scroll container are only checked for presence and are not kept in the binding.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.profile_account_title);
        if (textView != null) {
            i = R.id.profile_confidentiality_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.profile_confidentiality_title);
            if (textView2 != null) {
                i = R.id.profile_consent_button;
                ActionButtonComponent actionButtonComponent = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.profile_consent_button);
                if (actionButtonComponent != null) {
                    i = R.id.profile_create_account_button;
                    ActionButtonComponent actionButtonComponent2 = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.profile_create_account_button);
                    if (actionButtonComponent2 != null) {
                        i = R.id.profile_delete_button;
                        ActionButtonComponent actionButtonComponent3 = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.profile_delete_button);
                        if (actionButtonComponent3 != null) {
                            i = R.id.profile_help_button;
                            ActionButtonComponent actionButtonComponent4 = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.profile_help_button);
                            if (actionButtonComponent4 != null) {
                                i = R.id.profile_infos_button;
                                ActionButtonComponent actionButtonComponent5 = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.profile_infos_button);
                                if (actionButtonComponent5 != null) {
                                    i = R.id.profile_language_button;
                                    ActionButtonComponent actionButtonComponent6 = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.profile_language_button);
                                    if (actionButtonComponent6 != null) {
                                        i = R.id.profile_legals_infos;
                                        ActionButtonComponent actionButtonComponent7 = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.profile_legals_infos);
                                        if (actionButtonComponent7 != null) {
                                            i = R.id.profile_logout_button;
                                            ActionButtonComponent actionButtonComponent8 = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.profile_logout_button);
                                            if (actionButtonComponent8 != null) {
                                                i = R.id.profile_play_games_button;
                                                ActionButtonComponent actionButtonComponent9 = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.profile_play_games_button);
                                                if (actionButtonComponent9 != null) {
                                                    i = R.id.profile_play_games_title;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.profile_play_games_title);
                                                    if (textView3 != null) {
                                                        i = R.id.profile_scrollview;
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.profile_scrollview);
                                                        if (constraintLayout != null) {
                                                            i = R.id.profile_sound_image;
                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.profile_sound_image);
                                                            if (imageView != null) {
                                                                i = R.id.profile_title;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.profile_title);
                                                                if (textView4 != null) {
                                                                    // The layout root must be a ScrollView or this cast
                                                                    // fails; setBinding stores the binding both in this
                                                                    // class and in the base class.
                                                                    setBinding(new ProfileBinding((ScrollView) inflate, actionButtonComponent, actionButtonComponent2, actionButtonComponent3, actionButtonComponent4, actionButtonComponent5, actionButtonComponent6, actionButtonComponent7, actionButtonComponent8, actionButtonComponent9, imageView));
                                                                    ScrollView scrollView = getBinding().rootView;
                                                                    Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                                                                    return scrollView;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first required view that was not found.
        String resourceName = inflate.getResources().getResourceName(i);
        // A missing view means the layout and this code disagree, so it fails at once instead of
        // returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        // Toolbar and bottom navigation are set up again on every resume, not only when the view
        // is first created.
        super.onResume();
        ContainerActivity activity = getContainerActivity();
        activity.setupToolbar();
        activity.setupBottomNavigation();
    }

    @Override
    public final void onViewCreated(View view) {
        // Set before anything else so that code reached from the listeners and observer below
        // finds the view.
        this.mView = view;
        Intrinsics.checkNotNullParameter(view, "view");
        // Logged on each view creation, so returning to this fragment with a new view counts as
        // another screen view.
        BaseViewModel.logEvent(getViewModel(), false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "profile", null, null, new Pair[0], 221);
        ContainerActivity activity = getContainerActivity();
        activity.setupToolbar();
        activity.setupBottomNavigation();
        // Resets the Play Games button to its sign-in form and hides the consent button before any
        // ViewModel result arrives.
        setupScreen();
        ProfileViewModel viewModel = getViewModel();
        // This is the first read of args, so the navigation arguments are parsed here; a null
        // action fails the check below.
        ProfileAction profileAction = ((ProfileFragmentArgs) this.args.getValue()).action;
        Intrinsics.checkNotNullParameter(profileAction, "action");
        // viewModelScope keeps the init job running across view recreation and cancels it when the
        // ViewModel is cleared.
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        ProfileErrorHandler secondaryErrorHandler = new ProfileErrorHandler(viewModel);
        ProfileInit profileInit = new ProfileInit(viewModel, profileAction, null);
        // The collector, wrapping the error handler, is added to the coroutine context next to the
        // IO dispatcher, so the init job runs off the main thread.
        ActionCollector actionCollector = new ActionCollector(secondaryErrorHandler);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // getClass() is a plain dereference, so a null dispatcher fails here with
        // NullPointerException before the launch.
        dispatcher.getClass();
        BuildersKt.launch(scope, dispatcher.plus(actionCollector), CoroutineStart.DEFAULT, profileInit);
        LiveData liveData = getViewModel().results;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        ProfileStateObserver stateObserver = new ProfileStateObserver(this, view);
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, so
        // the observer never reaches a cleared binding.
        liveData.observe(lifecycleOwner, new FunctionObserverWrapper(4, stateObserver));
        // Each listener is handed this fragment; these calls rely on the binding that onCreateView
        // has just set.
        getBinding().profileInfosButton.setOnClickListener(new ProfileInfoSoundClickListener(this, 0));
        getBinding().profileHelpButton.setOnClickListener(new ProfileHelpConsentClickListener(this, 0));
        getBinding().profileLanguageButton.setOnClickListener(new ViewClickDispatcher(this, 8));
        getBinding().profileLegalsInfos.setOnClickListener(new ScreenClickDispatcher(this, 10));
        getBinding().profileLogoutButton.setOnClickListener(new ProfileMenuClickListener(this, 1));
        getBinding().profileDeleteButton.setOnClickListener(new ProfileAccountClickListener(this, 1));
        getBinding().profileCreateAccountButton.setOnClickListener(new ClickListenerAdapter(this, 12));
        getBinding().profileSoundImage.setOnClickListener(new ProfileInfoSoundClickListener(this, 1));
        getBinding().profileConsentButton.setOnClickListener(new ProfileHelpConsentClickListener(this, 1));
        // setupScreen hid the consent button, so it becomes visible (0 is View.VISIBLE) only when
        // the container activity reports that consent is required.
        if (getContainerActivity().isConsentRequired()) {
            getBinding().profileConsentButton.setVisibility(0);
        }
    }

    // The Play Games button signs in until the account says otherwise (ProfileInfo); the consent button shows only when
    // the privacy options are required
    public final void setupScreen() {
        updatePlayGamesButton(false);
        // GONE keeps the button out of the layout entirely until onViewCreated decides whether to
        // show it.
        getBinding().profileConsentButton.setVisibility(View.GONE);
    }

    // Fragment's mView and mArguments are package-private: the first-commit readers (this class, the profile
    // listeners) read these copies, set in onViewCreated and onCreate
    public View mView;
    /**
     * Null until onCreate copies getArguments(), and still null there if the fragment was created
     * without arguments.
     */
    public Bundle mArguments;

    // The typed binding that getBinding() reads, kept beside BaseFragment's viewBinding
    public ProfileBinding binding;

    /**
     * Called from onCreateView each time the view is built; it keeps the typed reference for
     * getBinding() and hands the same object to the base class.
     */
    public final void setBinding(ProfileBinding binding) {
        this.binding = binding;
        super.setBinding(binding);
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view on the back stack, so both references are cleared to
        // release the destroyed hierarchy; getBinding() then throws until the next onCreateView.
        super.onDestroyView();
        this.binding = null;
        this.mView = null;
    }

    public final ProfileBinding getBinding() {
        ViewBinding binding = this.binding;
        // checkNotNull throws NullPointerException when the binding is null, that is before
        // onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(binding);
        return (ProfileBinding) binding;
    }

    public final ProfileViewModel getViewModel() {
        // The first call creates the ViewModel through the factory producer; later calls return
        // the instance held in the fragment's ViewModelStore.
        return (ProfileViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Called with false by setupScreen and with true by PlayGamesLoginHandler after a successful
     * sign-in. Each call replaces the previous listener and label, so repeating a call just
     * re-applies the same state.
     */
    public final void updatePlayGamesButton(boolean signedIn) {
        String text;
        if (signedIn) {
            getBinding().profilePlayGamesButton.setOnClickListener(new ProfileMenuClickListener(this, 0));
            ActionButtonComponent actionButtonComponent = getBinding().profilePlayGamesButton;
            text = getString(R.string.profile_play_games_achievements_button);
            actionButtonComponent.setText(text);
            // Returns early so the sign-in form below does not overwrite the achievements form.
            return;
        }
        // Not signed in: the button gets the sign-in listener and the login label.
        getBinding().profilePlayGamesButton.setOnClickListener(new ProfileAccountClickListener(this, 0));
        ActionButtonComponent actionButtonComponent2 = getBinding().profilePlayGamesButton;
        text = getString(R.string.profile_play_games_login_button);
        actionButtonComponent2.setText(text);
    }
}
