package com.britetec.presentation.view.home;

import ai.c_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.w0_2;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.k0;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bindings.OtherQuizzesBinding;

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

import mj.j_2;

import vj.h0_2;
import vj.s0_2;

import zi.h_2;

public final class OtherQuizzesFragment extends OtherQuizzesFragmentBase {

    public static final int DEFAULT_INDEX;
    public final k0 viewModel;

    public OtherQuizzesFragment() {
        OwnerProvider fragmentProvider = new OwnerProvider(this);
        Lazy lazyOwner = h0_2.e(new StoreOwnerProvider(fragmentProvider));
        this.viewModel = x0_2.a(this, Reflection.getOrCreateKotlinClass(OtherQuizzesViewModel.class), new ViewModelStoreProvider(lazyOwner),
                new DefaultExtrasProvider(lazyOwner), new FactoryProvider(this, lazyOwner));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup data, Bundle idx) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View callback = inflater.inflate(R.layout.fragment_other_quizzes, data, false);
        int id = R.id.other_quizzes_back_arrow;
        ImageView updateBackArrow = (ImageView) j_2.q(callback, R.id.other_quizzes_back_arrow);
        if (updateBackArrow != null) {
            id = R.id.other_quizzes_rv;
            RecyclerView updateOtherQuizzesRv = (RecyclerView) j_2.q(callback, R.id.other_quizzes_rv);
            if (updateOtherQuizzesRv != null) {
                id = R.id.other_quizzes_title;
                TextView accepted = (TextView) j_2.q(callback, R.id.other_quizzes_title);
                if (accepted != null) {
                    setBinding(new OtherQuizzesBinding((ConstraintLayout) callback, updateBackArrow, updateOtherQuizzesRv));
                    ViewBinding currentBinding = this.resultCallback;
                    Intrinsics.checkNotNull(currentBinding);
                    ConstraintLayout root = ((OtherQuizzesBinding) currentBinding).root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }

        String missingId = callback.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void a0(View value) {
        Intrinsics.checkNotNullParameter(value, "view");
        k0 callback = this.viewModel;
        OtherQuizzesViewModel data = (OtherQuizzesViewModel) callback.getValue();
        String screenName = "other_apps";
        data.logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, screenName, null, null);
        ViewBinding items = this.resultCallback;
        Intrinsics.checkNotNull(items);
        OtherQuizzesBinding binding = (OtherQuizzesBinding) items;
        ImageView pos = binding.backArrow;
        ClickDispatcher backClickListener = new ClickDispatcher(this, 5);
        pos.setOnClickListener(backClickListener);
        LiveData otherQuizzes = ((OtherQuizzesViewModel) callback.getValue()).otherQuizzes;
        w0_2 viewLifecycleOwner = E();
        OtherQuizzesStateHandler handler = new OtherQuizzesStateHandler(this);
        CallbackWrapper wrapper = new CallbackWrapper(0, handler);
        otherQuizzes.observe(viewLifecycleOwner, wrapper);
        this.showLoadingDialog();
        OtherQuizzesViewModel viewModel = (OtherQuizzesViewModel) callback.getValue();
        viewModel.getClass();
        CoroutineScope viewModelScope = e8.a_2.b0(viewModel);
        OtherQuizzesLoad onLoadError = new OtherQuizzesLoad(viewModel);
        OtherQuizzesLoadCoroutine loadBlock = new OtherQuizzesLoadCoroutine(viewModel, null);
        ActionCollector exceptionHandler = new ActionCollector(onLoadError);
        dk.b_2 dispatcher = s0_2.b;
        dispatcher.getClass();
        CoroutineContext context = CoroutineContext.DefaultImpls.plus(dispatcher, exceptionHandler);
        c_2.r(viewModelScope, context, loadBlock, 2);
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
