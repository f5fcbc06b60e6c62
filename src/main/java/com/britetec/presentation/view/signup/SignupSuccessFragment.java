/*
 * Shows the screen reached after signup or login, with a header and a text that depend on
 * navigation arguments and a single action button. The ViewModel and the arguments resolve lazily
 * through the provider classes, so neither is touched until a getter is first called. onCreateView
 * must run before onViewCreated, because every later step reads back the binding it stores through
 * setResultCallback and fails with NullPointerException without it. View creation logs a screen
 * view, watches the ViewModel's signup-success result, starts loading, sets up the top bar and
 * wires the button.
 */
package com.britetec.presentation.view.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import kf.AvatarCatalog;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.viewmodel.signup.SignupSuccessViewModel;

import databinding.FragmentSignupSuccessBinding;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import listeners.ViewClickHandler;

import androidx.viewbinding.ViewBindings;

import observers.ActionObserver;

import app.navigation.SignupSuccessFragmentArgs;
import app.navigation.SignupSuccessFragmentBase;
import app.navigation.SignupSuccessFragmentHandler;

import util.AppClock;

import app.ui.animation.UiHelpersKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SignupSuccessFragment extends SignupSuccessFragmentBase {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Parses the argument bundle into SignupSuccessFragmentArgs on first getValue and keeps the
     * result; a missing bundle fails there, not at construction.
     */
    public final NavArgsLazy args$delegate;
    /**
     * Creates or fetches the SignupSuccessViewModel on first getValue, using the store, extras and
     * factory providers built in the constructor.
     */
    public final Lazy viewModel$delegate;

    public SignupSuccessFragment() {
        SignupSuccessFragment$FragmentProvider fragmentProvider = new SignupSuccessFragment$FragmentProvider(this);
        // One owner lazy is shared by the three providers so the owner is resolved once; NONE
        // skips locking, so this lazy expects single-threaded access.
        Lazy lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SignupSuccessFragment$OwnerProvider(fragmentProvider));
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupSuccessViewModel.class), new SignupSuccessFragment$StoreProvider(lazyHolder), new SignupSuccessFragment$ExtrasProvider(lazyHolder), new SignupSuccessFragment$FactoryProvider(this, lazyHolder));
        this.args$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SignupSuccessFragmentArgs.class), new SignupSuccessFragment$ArgumentsProvider(this));
    }

    private final SignupSuccessFragmentArgs getArgs() {
        return (SignupSuccessFragmentArgs) this.args$delegate.getValue();
    }

    /**
     * The first call creates the ViewModel or retrieves the existing one from the fragment's
     * store; later calls return the cached instance.
     */
    private final SignupSuccessViewModel getViewModel() {
        return (SignupSuccessViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int id;
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_signup_success, container, false);
        // Every view of the layout must be present; the first missing one is reported by name.
        ActionButtonComponent actionButtonComponent = (ActionButtonComponent) ViewBindings.findChildViewById(inflate, R.id.fragment_signup_success_button);
        if(actionButtonComponent == null) {
            id = R.id.fragment_signup_success_button;
        }
        else {
            TextView headerView = (TextView) ViewBindings.findChildViewById(inflate, R.id.fragment_signup_success_header);
            if(headerView == null) {
                id = R.id.fragment_signup_success_header;
            }
            else {
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.fragment_signup_success_image);
                if(imageView == null) {
                    id = R.id.fragment_signup_success_image;
                }
                else {
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(inflate, R.id.fragment_signup_success_subtitle);
                    if(subtitleView == null) {
                        id = R.id.fragment_signup_success_subtitle;
                    }
                    else {
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.fragment_signup_success_text);
                        if(textView == null) {
                            id = R.id.fragment_signup_success_text;
                        }
                        else {
                            TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, R.id.fragment_signup_success_title);
                            if(titleView == null) {
                                id = R.id.fragment_signup_success_title;
                            }
                            else {
                                // The binding stored here is what onViewCreated reads back from
                                // resultCallback.
                                this.setResultCallback(new FragmentSignupSuccessBinding(((ConstraintLayout) inflate), actionButtonComponent, headerView, textView));
                                FragmentSignupSuccessBinding binding = (FragmentSignupSuccessBinding) this.resultCallback;
                                Intrinsics.checkNotNull(binding);
                                return binding.root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id holds that view's resource ID, turned into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(id));
    }

    @Override
    public final void onViewCreated(View view) {
        // Logs a screen view named signup_success with an empty array of extra pairs, before any
        // data is loaded.
        BaseViewModel.trackEvent$default(this.getViewModel(), false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "signup_success", null, null, new Pair[0], 0xDD);
        // Observation is tied to the view lifecycle owner rather than the fragment, so it follows
        // the view's lifetime; results reach SignupSuccessFragmentHandler through ActionObserver.
        this.getViewModel().getSignupSuccess().observe(this.getViewLifecycleOwner(), new ActionObserver(1, new SignupSuccessFragmentHandler(this)));
        this.getViewModel().loadSignup();
        // The two time arguments come from separate AppClock reads with the same flag; the last
        // one reports whether the context counts as a small screen.
        this.getTopbar().setup(0, AppClock.INSTANCE.getMillis(false), AppClock.INSTANCE.getMillis(false), 0, UiHelpersKt.isSmallScreen(this.requireContext()));
        SignupMode signupMode = this.getArgs().getSignupMode();
        // Login mode also calls loginLoad and uses the login header; otherwise laterMode selects
        // the later header, and with neither the layout's own header text stays.
        if(signupMode == SignupMode.LOGIN) {
            this.getViewModel().loginLoad();
            FragmentSignupSuccessBinding binding = (FragmentSignupSuccessBinding) this.resultCallback;
            Intrinsics.checkNotNull(binding);
            binding.header.setText(this.getString(R.string.signup_success_header_login));
        }
        else if(this.getArgs().getLaterMode()) {
            FragmentSignupSuccessBinding binding = (FragmentSignupSuccessBinding) this.resultCallback;
            Intrinsics.checkNotNull(binding);
            binding.header.setText(this.getString(R.string.signup_success_header_later));
        }
        FragmentSignupSuccessBinding textBinding = (FragmentSignupSuccessBinding) this.resultCallback;
        Intrinsics.checkNotNull(textBinding);
        // SIGN_UP shows the upgrade text; any other mode, LOGIN included, formats the generic text
        // with the avatar count as a string, so a catalog of 12 avatars passes "12".
        textBinding.text.setText((this.getArgs().getSignupMode() == SignupMode.SIGN_UP ? this.getString(R.string.signup_success_text_upgrade) : this.getString(R.string.signup_success_text, String.valueOf(AvatarCatalog.avatars.size()))));
        FragmentSignupSuccessBinding buttonBinding = (FragmentSignupSuccessBinding) this.resultCallback;
        Intrinsics.checkNotNull(buttonBinding);
        // The click handler receives the root view passed into onViewCreated.
        buttonBinding.button.setOnClickListener(new ViewClickHandler(view, 1));
    }
}
