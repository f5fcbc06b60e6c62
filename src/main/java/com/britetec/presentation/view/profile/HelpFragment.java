/*
 * Shows a help screen with account and email sections, a back arrow and a contact button, and
 * records a screen view when it appears. The constructor sets up a lazy HelpViewModel bound to
 * this fragment's own ViewModelStore, using the same provider chain as ChangeInfosFragment.
 * onCreateView checks that every expected child exists, then stores a HelpBinding that keeps only
 * the root, the back arrow and the contact button. onViewCreated logs the event and attaches click
 * listeners to those two views.
 */
package com.britetec.presentation.view.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.profile.fragments.HelpFragmentBase;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.viewmodel.profile.HelpViewModel;

import databinding.HelpBinding;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.cards.ScreenClickDispatcher;
import app.cards.ViewClickListener;

public final class HelpFragment extends HelpFragmentBase {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Resolves HelpViewModel on the first getValue call, using the store, extras and factory
     * providers passed to createViewModelLazy in the constructor.
     */
    public final ViewModelLazy viewModelDelegate;

    public HelpFragment() {
        final HelpFragment fragment = this;

        Function0 producer = new FragmentProvider(fragment);
        // The owner lazy resolves to this fragment. LazyThreadSafetyMode.NONE means no locking, so
        // this lazy must be read from a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(producer));

        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            fragment,
            Reflection.getOrCreateKotlinClass(HelpViewModel.class),
            new ViewModelStoreProvider(owner),
            new CreationExtrasProvider(owner),
            new FactoryProvider(fragment, owner)
        );
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HelpBinding binding;
        ScrollView root;
        int resId;

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated without attaching; the fragment manager adds the returned root to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_help, container, false);

        // The text views are looked up and null-checked even though the binding keeps none of
        // them, so their IDs stay required in the layout. Removing one throws a
        // NullPointerException that names the missing resource.
        resId = R.id.help_account_text;
        TextView accountText = (TextView) ViewBindings.findChildViewById(view, resId);
        if (accountText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resId));
        }

        resId = R.id.help_account_title;
        TextView accountTitle = (TextView) ViewBindings.findChildViewById(view, resId);
        if (accountTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resId));
        }

        resId = R.id.help_back_arrow;
        ImageView backArrow = (ImageView) ViewBindings.findChildViewById(view, resId);
        if (backArrow == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resId));
        }

        resId = R.id.help_contact_button;
        ActionButtonComponent contactButton = (ActionButtonComponent) ViewBindings.findChildViewById(view, resId);
        if (contactButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resId));
        }

        resId = R.id.help_email_text;
        TextView emailText = (TextView) ViewBindings.findChildViewById(view, resId);
        if (emailText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resId));
        }

        resId = R.id.help_email_title;
        TextView emailTitle = (TextView) ViewBindings.findChildViewById(view, resId);
        if (emailTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resId));
        }

        resId = R.id.help_title;
        TextView helpTitle = (TextView) ViewBindings.findChildViewById(view, resId);
        if (helpTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(resId));
        }

        // Only the back arrow and the contact button are kept. The root cast requires a ScrollView
        // as the top element of the layout.
        setBinding(new HelpBinding((ScrollView) view, backArrow, contactButton));

        // The binding is read back from resultCallback, which setBinding has just filled.
        binding = (HelpBinding) this.resultCallback;
        root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view) {
        HelpViewModel viewModel;
        HelpBinding binding;
        ScreenClickDispatcher screenClickDispatcher;
        ViewClickListener viewClickListener;
        HelpBinding binding2;

        Intrinsics.checkNotNullParameter(view, "view");

        // Reading the delegate here creates the HelpViewModel on first use, which requires the
        // fragment to be attached.
        viewModel = (HelpViewModel) this.viewModelDelegate.getValue();

        // Records a SCREEN_VIEW analytics event with the screen name "help".
        BaseViewModel.trackEvent(viewModel, false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "help", null, null,
                new Pair[0], 221);

        binding = (HelpBinding) this.resultCallback;
        // Both listeners are built with this fragment. They are set again each time a view is
        // created, since every inflation produces fresh views without listeners.
        screenClickDispatcher = new ScreenClickDispatcher(this, 8);
        binding.backArrow.setOnClickListener(screenClickDispatcher);

        binding2 = (HelpBinding) this.resultCallback;
        viewClickListener = new ViewClickListener(this, 8);
        binding2.contactButton.setOnClickListener(viewClickListener);
    }

    /**
     * Returns the wrapped fragment, which serves as the ViewModelStoreOwner.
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
     * Casts the producer's result to ViewModelStoreOwner, throwing ClassCastException if the
     * producer returns anything else.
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
     * Gives ViewModelLazy the owner's ViewModelStore, which keeps HelpViewModel across
     * configuration changes.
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
     * Returns the owner's default CreationExtras, or CreationExtras.Empty when the owner has no
     * default factory, so creation never receives null extras.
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
     * Prefers the owner's default factory and falls back to the fragment's own. Since the owner
     * lazy resolves to this same fragment, both paths call getDefaultViewModelProviderFactory on
     * the same object.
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

}
