/*
 * A screen with a back arrow and a RecyclerView, fed by the view model's otherQuizzes LiveData.
 * The view model is created through createViewModelLazy with three providers that share one lazily
 * resolved owner, so the store, the creation extras and the factory all come from the same owner.
 * onCreateView must run before onViewCreated, because onViewCreated reads the binding that
 * onCreateView stores with setBinding. onViewCreated logs a screen view, wires the back arrow and
 * observes the data. It then shows a loading dialog and launches the load on the IO dispatcher in
 * the view model's scope.
 */
package com.britetec.presentation.view.home;

import kotlinx.coroutines.BuildersKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import databinding.OtherQuizzesBinding;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.viewmodel.home.OtherQuizzesViewModel;

import home.actions.CallbackWrapper;
import home.actions.OtherQuizzesFragmentBase;
import home.actions.OtherQuizzesStateHandler;

import app.ui.animation.ActionCollector;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import app.ui.components.ClickDispatcher;

import loaders.OtherQuizzesLoad;
import loaders.OtherQuizzesLoadCoroutine;

import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;


public final class OtherQuizzesFragment extends OtherQuizzesFragmentBase {

    /**
     * Constant fixed at 0 by the static initialiser.
     */
    public static final int DEFAULT_INDEX;
    /**
     * The view model is created on the first getValue; later calls return the same instance.
     */
    public final Lazy viewModel;

    public OtherQuizzesFragment() {
        OwnerProvider fragmentProvider = new OwnerProvider(this);
        // NONE skips synchronisation, so first access must not race across threads. The same Lazy
        // goes to the store, extras and factory providers, so the owner is resolved once.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OtherQuizzesViewModel.class), new ViewModelStoreProvider(lazyOwner),
                new DefaultExtrasProvider(lazyOwner), new FactoryProvider(this, lazyOwner));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup data, Bundle idx) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View callback = inflater.inflate(R.layout.fragment_other_quizzes, data, false);
        // id tracks the child being looked up, so the exception below names the one that is
        // missing. All three children must exist for the layout to be accepted.
        int id = R.id.other_quizzes_back_arrow;
        ImageView updateBackArrow = (ImageView) ViewBindings.findChildViewById(callback, R.id.other_quizzes_back_arrow);
        if (updateBackArrow != null) {
            id = R.id.other_quizzes_rv;
            RecyclerView updateOtherQuizzesRv = (RecyclerView) ViewBindings.findChildViewById(callback, R.id.other_quizzes_rv);
            if (updateOtherQuizzesRv != null) {
                id = R.id.other_quizzes_title;
                TextView accepted = (TextView) ViewBindings.findChildViewById(callback, R.id.other_quizzes_title);
                if (accepted != null) {
                    setBinding(new OtherQuizzesBinding((ConstraintLayout) callback, updateBackArrow, updateOtherQuizzesRv));
                    // Read back from the base class field that setBinding fills; checkNotNull
                    // fails if nothing was stored.
                    ViewBinding currentBinding = this.viewBinding;
                    Intrinsics.checkNotNull(currentBinding);
                    ConstraintLayout root = ((OtherQuizzesBinding) currentBinding).root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }

        // Reached only when a required child is absent; the numeric id is turned into its resource
        // name for the message.
        String missingId = callback.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View value) {
        Intrinsics.checkNotNullParameter(value, "view");
        Lazy callback = this.viewModel;
        OtherQuizzesViewModel data = (OtherQuizzesViewModel) callback.getValue();
        String screenName = "other_apps";
        // Logs a screen-view analytics event under the screen name "other_apps", with the
        // remaining arguments null or false.
        data.logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, screenName, null, null);
        ViewBinding items = this.viewBinding;
        Intrinsics.checkNotNull(items);
        OtherQuizzesBinding binding = (OtherQuizzesBinding) items;
        ImageView pos = binding.backArrow;
        // The back arrow's click handler is a ClickDispatcher built with this fragment.
        ClickDispatcher backClickListener = new ClickDispatcher(this, 5);
        pos.setOnClickListener(backClickListener);
        LiveData otherQuizzes = ((OtherQuizzesViewModel) callback.getValue()).otherQuizzes;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        OtherQuizzesStateHandler handler = new OtherQuizzesStateHandler(this);
        CallbackWrapper wrapper = new CallbackWrapper(0, handler);
        // Observing with the view lifecycle owner stops updates when the fragment's view is
        // destroyed and resumes them with the next view, so callbacks never reach a discarded
        // binding.
        otherQuizzes.observe(viewLifecycleOwner, wrapper);
        // The loading dialog appears before the background load is launched.
        this.showLoadingDialog();
        OtherQuizzesViewModel viewModel = (OtherQuizzesViewModel) callback.getValue();
        viewModel.getClass();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        OtherQuizzesLoad onLoadError = new OtherQuizzesLoad(viewModel);
        // The host string resource is stored on the view model before the load coroutine is built
        // and launched.
        viewModel.catalogHost = getString(R.string.other_apps_host);
        OtherQuizzesLoadCoroutine loadBlock = new OtherQuizzesLoadCoroutine(viewModel, null);
        ActionCollector exceptionHandler = new ActionCollector(onLoadError);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        dispatcher.getClass();
        // The IO dispatcher is combined with the ActionCollector element, which wraps
        // OtherQuizzesLoad for this view model. Running in viewModelScope means the job is
        // cancelled when the view model is cleared.
        CoroutineContext context = dispatcher.plus(exceptionHandler);
        // DEFAULT start schedules the block at once, and launch returns without waiting for it.
        BuildersKt.launch(viewModelScope, context, CoroutineStart.DEFAULT, loadBlock);
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
