/*
 * Shows a web page whose URL and title come from navigation arguments, with a back arrow above it.
 * onCreateView inflates and checks the layout and stores the binding, which getBinding reads back
 * for every later step, so onViewCreated must follow it. onViewCreated logs the visit with its
 * URL, shows a loading dialog, wires the back arrow, colours and titles the page, installs
 * WebviewPageClient and then loads the URL. The ViewModel and the arguments resolve lazily on
 * first use.
 */
package com.britetec.presentation.view.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.viewmodel.webview.WebviewViewModel;

import databinding.FragmentWebviewBinding;

import app.ui.components.ClickDispatcher;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.webview.WebviewBaseFragment;
import webview.WebviewFragmentArgs;
import app.webview.WebviewPageClient;

public final class WebviewFragment extends WebviewBaseFragment {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Initialized in the field declaration, so it exists before the constructor body runs; the
     * bundle is still read only on the first getArgs call.
     */
    public final NavArgsLazy args$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WebviewFragmentArgs.class), new WebviewFragment$ArgumentsProvider(this));
    public final Lazy viewModel$delegate;

    public WebviewFragment() {
        WebviewFragment$FragmentProvider fragmentProvider = new WebviewFragment$FragmentProvider(this);
        // The shared owner lazy uses NONE, so it takes no lock and expects single-threaded access.
        Lazy lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WebviewFragment$OwnerProvider(fragmentProvider));
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(WebviewViewModel.class), new WebviewFragment$StoreProvider(lazyHolder), new WebviewFragment$ExtrasProvider(lazyHolder), new WebviewFragment$FactoryProvider(this, lazyHolder));
    }

    private final WebviewFragmentArgs getArgs() {
        return (WebviewFragmentArgs) this.args$delegate.getValue();
    }

    /**
     * Throws NullPointerException when called before onCreateView has stored the binding.
     */
    public final FragmentWebviewBinding getBinding() {
        Object binding = this.resultCallback;
        Intrinsics.checkNotNull(binding);
        return (FragmentWebviewBinding) binding;
    }

    private final WebviewViewModel getViewModel() {
        return (WebviewViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int id;
        View inflate = inflater.inflate(R.layout.fragment_webview, container, false);
        // Every view of the layout must be present; the first missing one is reported by name.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.fragment_webview_back_arrow);
        if(imageView == null) {
            id = R.id.fragment_webview_back_arrow;
        }
        else {
            WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.webview);
            if(webView == null) {
                id = R.id.webview;
            }
            else {
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.webview_title);
                if(textView == null) {
                    id = R.id.webview_title;
                }
                else {
                    // Stores the binding so getBinding can return it; the view returned is that
                    // binding's root.
                    this.setResultCallback(new FragmentWebviewBinding(((ConstraintLayout) inflate), imageView, webView, textView));
                    return this.getBinding().root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(id));
    }

    @Override
    public final void onViewCreated(View view) {
        // The screen-view event carries the target URL as a "url" pair, read from the same args
        // used for loading.
        BaseViewModel.trackEvent$default(this.getViewModel(), false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "webview", null, null, new Pair[]{new Pair<>("url", this.getArgs().getUrl())}, 0xDD);
        // The dialog is shown before the page client is attached and the load starts.
        this.showLoadingDialog();
        this.getBinding().backArrow.setOnClickListener(new ClickDispatcher(this, 12));
        Context context = this.getContext();
        // getContext returns null when the fragment is not attached; the background colour is then
        // left unset, while the remaining steps still run.
        if(context != null) {
            this.getBinding().webView.setBackgroundColor(ContextCompat.getColor(context, R.color.complementary));
        }
        this.getBinding().title.setText(this.getArgs().getTitle());
        // The client is installed before loadUrl so it receives the callbacks of this first load.
        this.getBinding().webView.setWebViewClient(new WebviewPageClient(this));
        this.getBinding().webView.loadUrl(this.getArgs().getUrl());
    }
}
