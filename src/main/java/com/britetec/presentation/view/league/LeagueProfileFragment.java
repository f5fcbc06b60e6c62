/*
 * Builds the league profile screen. The constructor sets up lazy lookups for a
 * LeagueProfileViewModel and the navigation arguments. onCreateView inflates the layout, checks
 * each required child view and stores a binding. onViewCreated then logs a screen view, launches
 * profile initialisation on the IO dispatcher in the view model's scope, observes leagueProfile
 * and attaches click and text listeners, with canBack choosing between two title setups. The
 * nested Function0 classes feed the lazy helpers, sharing one Lazy that resolves the fragment
 * itself as view-model store owner.
 */
package com.britetec.presentation.view.league;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.viewmodel.league.LeagueProfileViewModel;

import com.britetec.presentation.view.league.FunctionObserver;
import app.cards.ScreenClickDispatcher;
import databinding.FragmentLeagueProfileBinding;
import app.league.LeagueProfileFragmentBase;
import app.league.LeagueProfileLayoutAction;
import app.league.LeagueProfileFragmentArgs;
import app.league.NicknameTextWatcher;
import ui.CoroutineErrorHandler;
import app.ui.animation.UiHelpersKt;
import com.britetec.presentation.view.league.ProfileClickHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import league.LeagueProfileErrorHandler;
import league.ProfileInitContinuation;

public final class LeagueProfileFragment extends LeagueProfileFragmentBase {
    // Read by the click dispatchers (ViewClickDispatcher, ScreenClickDispatcher)
    public static final int DEFAULT_VALUE = 0;
    /**
     * Parsed from the argument Bundle on the first getValue and cached by NavArgsLazy after that;
     * a fragment without arguments makes that first read throw IllegalStateException.
     */
    public final NavArgsLazy<LeagueProfileFragmentArgs> navArgs;
    /**
     * Resolved on first getValue; its store, creation extras and factory all come from this
     * fragment through the shared Lazy, so the view model is scoped to the fragment.
     */
    public final ViewModelLazy viewModel;
    public AvatarAdapter avatarsAdapter;

    /**
     * FragmentSupplier, StoreOwnerSupplier and LazyKt.lazy chain together so the owner is computed
     * once and the three view-model suppliers agree on it; no arguments or view model are read
     * until first access.
     */
    public LeagueProfileFragment() {
        final FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        final Lazy lazy = LazyKt.lazy(new StoreOwnerSupplier(fragmentSupplier));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(LeagueProfileViewModel.class), new ViewModelStoreSupplier(lazy),
                new CreationExtrasSupplier(lazy), new ViewModelFactorySupplier(this, lazy));
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(LeagueProfileFragmentArgs.class),
                new ArgumentsGetter(this));
    }

    /**
     * Reads the binding stored by onCreateView; checkNotNull throws NullPointerException if
     * nothing was stored, so this must not be called before onCreateView succeeds.
     */
    public final FragmentLeagueProfileBinding getBinding() {
        ViewBinding binding = this.resultCallback;
        Intrinsics.checkNotNull(binding);
        return (FragmentLeagueProfileBinding) binding;
    }

    /**
     * The first call reads the Bundle through ArgumentsGetter and later calls reuse the parsed
     * object.
     */
    public final LeagueProfileFragmentArgs getNavArgs() {
        return (LeagueProfileFragmentArgs) navArgs.getValue();
    }

    public final LeagueProfileViewModel getViewModel() {
        return (LeagueProfileViewModel) viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false, so the root is returned unattached and the caller
        // adds it to the container.
        View inflate = inflater.inflate(R.layout.fragment_league_profile, container, false);
        // i always holds the id being checked, so when a lookup returns null control falls out of
        // the nested ifs with i still naming that view; if league_nickname_edit is absent, for
        // example, i equals R.id.league_nickname_edit at the throw.
        int i = R.id.league_arrow_back;
        ImageView leagueArrowBack = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (leagueArrowBack != null) {
            i = R.id.league_avatars_rv;
            RecyclerView leagueAvatarsRv = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
            if (leagueAvatarsRv != null) {
                i = R.id.league_button;
                ActionButtonComponent leagueButton = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, i);
                if (leagueButton != null) {
                    // The cast assumes the layout's root is a ConstraintLayout; any other root
                    // type fails here with ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) inflate;
                    i = R.id.league_inner_cl;
                    ConstraintLayout leagueInnerCl = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                    if (leagueInnerCl != null) {
                        i = R.id.league_nickname_edit;
                        TextInputLayout leagueNicknameEdit = (TextInputLayout) ViewBindings.findChildViewById(inflate, i);
                        if (leagueNicknameEdit != null) {
                            i = R.id.league_scrollview;
                            // The scroll view must exist, but it is not kept in the binding.
                            if (((ScrollView) ViewBindings.findChildViewById(inflate, i)) != null) {
                                i = R.id.league_subtitle;
                                TextView leagueSubtitle = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (leagueSubtitle != null) {
                                    i = R.id.league_title;
                                    TextView leagueTitle = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (leagueTitle != null) {
                                        // Reached only when all eight lookups return non-null; the
                                        // binding is stored first so getBinding can return its
                                        // root on the next line.
                                        setResultCallback(new FragmentLeagueProfileBinding(root, leagueArrowBack,
                                                leagueAvatarsRv, leagueButton, leagueInnerCl, leagueNicknameEdit,
                                                leagueSubtitle, leagueTitle));
                                        ConstraintLayout constraintLayout = getBinding().rootView;
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup reaches here; the id left in i is turned into its resource name for
        // the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, in addition to the call made once in onViewCreated.
        getContainerActivity().onScreenShown();
    }

    @Override
    public final void onViewCreated(View view) {
        // Logged once for each view creation, before any UI setup.
        BaseViewModel.trackEvent(getViewModel(), false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "league_profile",
                null, null, new Pair[0], 221);
        // The soft-input mode changes only when the fragment has an activity with a window;
        // otherwise the step is skipped without error.
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(16);
            }
        }
        getContainerActivity().onScreenShown();
        final LeagueProfileViewModel viewModel2 = getViewModel();
        // viewModelScope lives as long as the view model, so this coroutine can outlive the view,
        // and each new view creation launches another one.
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel2);
        LeagueProfileErrorHandler errorHandler = new LeagueProfileErrorHandler(viewModel2);
        ProfileInitContinuation continuation = new ProfileInitContinuation(viewModel2, null);
        CoroutineErrorHandler handler = new CoroutineErrorHandler(errorHandler);
        // The work runs off the main thread, and the error handler is added to the same coroutine
        // context as the dispatcher.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Start the profile initialisation in the view model's scope, with failures sent to the error handler.
        BuildersKt.launch(scope, dispatcher.plus(handler), CoroutineStart.DEFAULT, continuation);
        runIfAdded(new LeagueProfileLayoutAction(this));
        getBinding().leagueAvatarsRv.setFocusable(false);
        final LeagueProfileViewModel viewModel3 = getViewModel();
        LiveData leagueProfile = viewModel3.leagueProfile;
        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so a recreated view registers a fresh one without duplicates; the state
        // handler gets both the root view and this fragment.
        leagueProfile.observe(getViewLifecycleOwner(), new FunctionObserver(1, new LeagueProfileStateHandler(view, this)));
        FragmentLeagueProfileBinding binding = getBinding();
        binding.leagueArrowBack.setOnClickListener(new ScreenClickDispatcher(this, 5));
        FragmentLeagueProfileBinding binding2 = getBinding();
        binding2.leagueInnerCl.setOnClickListener(new ProfileClickHandler(2, this, view));
        // getEditText returns null when the TextInputLayout holds no EditText; then no watcher is
        // attached and the initial call is skipped too.
        TextView editText = getBinding().leagueNicknameEdit.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new NicknameTextWatcher(this));
            // The Save button starts as the watcher would set it (disabled while the nickname is blank)
            new NicknameTextWatcher(this).afterTextChanged(editText.getEditableText());
        }
        // With canBack true only the arrow's visibility and the plain profile title are set; with
        // false the creation title is used, the subtitle's visibility is set and the title gets a
        // margin from back_arrow_margin_start.
        if (getNavArgs().canBack) {
            getBinding().leagueArrowBack.setVisibility(0);
            FragmentLeagueProfileBinding binding3 = getBinding();
            String string = getResources().getString(R.string.leagues_profile_title);
            binding3.leagueTitle.setText(string);
            return;
        }
        FragmentLeagueProfileBinding binding4 = getBinding();
        String string2 = getResources().getString(R.string.leagues_profile_title_creation);
        binding4.leagueTitle.setText(string2);
        getBinding().leagueSubtitle.setVisibility(0);
        TextView leagueTitle = getBinding().leagueTitle;
        // The dimension is a float and the cast truncates it to whole pixels.
        UiHelpersKt.setMargins(leagueTitle, null, null,
                (int) getResources().getDimension(R.dimen.back_arrow_margin_start), null, 11);
    }

    /**
     * Supplies the Bundle that NavArgsLazy parses; a null Bundle becomes an IllegalStateException
     * that names the fragment.
     */
    public final class ArgumentsGetter extends Lambda implements Function0 {
        public final Fragment fragment;

        public ArgumentsGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            Bundle bundle = this.fragment.getArguments();
            if (bundle != null) {
                return bundle;
            }
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }

    /**
     * Returns the fragment it was built with; this is the head of the chain that makes the
     * fragment its own store owner.
     */
    public final class FragmentSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        public FragmentSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment;
        }
    }

    /**
     * The cast fails with ClassCastException on the first read of the shared Lazy if the supplied
     * object is not a ViewModelStoreOwner.
     */
    public final class StoreOwnerSupplier extends Lambda implements Function0 {
        public final Function0 supplier;

        public StoreOwnerSupplier(FragmentSupplier supplier) {
            super(0);
            this.supplier = supplier;
        }

        @Override
        public Object invoke() {
            return (ViewModelStoreOwner) this.supplier.invoke();
        }
    }

    /**
     * Reading the store forces the shared Lazy, so the owner is resolved at most once.
     */
    public final class ViewModelStoreSupplier extends Lambda implements Function0 {
        public final Lazy lazy;

        public ViewModelStoreSupplier(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public Object invoke() {
            ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazy.getValue();
            return owner.getViewModelStore();
        }
    }

    /**
     * An owner that implements HasDefaultViewModelProviderFactory supplies its default creation
     * extras; any other owner gets CreationExtras.Empty.
     */
    public final class CreationExtrasSupplier extends Lambda implements Function0 {
        public final Lazy lazy;

        public CreationExtrasSupplier(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public Object invoke() {
            HasDefaultViewModelProviderFactory factoryOwner = null;
            Object value = this.lazy.getValue();
            if (value instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) value;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
        }
    }

    /**
     * Uses the owner's default factory when the owner implements the interface and returns one,
     * and otherwise falls back to the fragment's default factory; here the owner is the fragment
     * itself, so both paths ask the same object.
     */
    public final class ViewModelFactorySupplier extends Lambda implements Function0 {
        public final Lazy lazy;
        public final Fragment fragment;

        public ViewModelFactorySupplier(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.lazy = lazy;
        }

        @Override
        public Object invoke() {
            ViewModelProvider.Factory factory;
            HasDefaultViewModelProviderFactory factoryOwner = null;
            Object value = this.lazy.getValue();
            if (value instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) value;
            }
            if (factoryOwner != null && (factory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
                return factory;
            }
            ViewModelProvider.Factory defaultFactory = this.fragment.getDefaultViewModelProviderFactory();
            return defaultFactory;
        }
    }
}
