package com.britetec.presentation.view.profile.credits;

import app.ui.animation.UiHelpersKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.k0;
import androidx.recyclerview.widget.RecyclerView;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.viewmodel.profile.credits.CreditsViewModel;

import app.cards.BoosterClickAdapter;

import mj.j_2;
import mj.k_2;
import mj.w_2;

import ng.BaseFragment;
import ng.CreditsToDetailsAction;

import q1.r0_2;

import vj.h0_2;
import vj.s0_2;

import zf.CreditsBinding;

import zi.e_2;
import zi.h_2;

/**
 * Credits screen; tapping a listed item opens {@link CreditsDetailsFragment} for it.
 */
public final class CreditsFragment extends BaseFragment implements CreditsItemAdapter.OnItemClickListener {
    public static final int FLAGS;

    public final k0 viewModel;

    static {
        FLAGS = 0;
    }

    public CreditsFragment() {
        CreditsFragmentProvider fragmentProvider = new CreditsFragmentProvider(this);
        zi.f_2[] modes = zi.f_2.$VALUES;
        e_2 owner = h0_2.e(new CreditsStoreOwnerProvider(fragmentProvider));
        viewModel = x0_2.a(this, w_2.a(CreditsViewModel.class), new CreditsStoreProvider(owner), new CreditsFactoryProvider(owner), new CreditsDefaultFactoryProvider(this, owner));
    }

    @Override
    public final View P(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_credits, viewGroup, false);
        int i = R.id.credits_back_arrow;
        ImageView imageView = (ImageView) j_2.q(inflate, i);
        if (imageView != null) {
            i = R.id.credits_icons_list;
            RecyclerView recyclerView = (RecyclerView) j_2.q(inflate, i);
            if (recyclerView != null) {
                i = R.id.credits_icons_title;
                TextView textView = (TextView) j_2.q(inflate, i);
                if (textView != null) {
                    i = R.id.credits_items_list;
                    RecyclerView recyclerView2 = (RecyclerView) j_2.q(inflate, i);
                    if (recyclerView2 != null) {
                        i = R.id.credits_items_title;
                        TextView textView2 = (TextView) j_2.q(inflate, i);
                        if (textView2 != null) {
                            i = R.id.credits_title;
                            if (((TextView) j_2.q(inflate, i)) != null) {
                                setBinding(new CreditsBinding((ConstraintLayout) inflate, imageView, recyclerView, textView, recyclerView2, textView2));
                                return getBinding().root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void a0(View view) {
        BaseViewModel.trackEvent$default((BaseViewModel) this.viewModel.getValue(), false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "credits", null, null, new h_2[0], 221);
        if (!this.dataLoaded) {
            loadData();
            ai.c_2.r(e8.a_2.b0((CreditsViewModel) this.viewModel.getValue()), s0_2.a, new CreditsLoader(this, null), 2);
        }
        getBinding().backArrow.setOnClickListener(new BoosterClickAdapter(this, 9));
    }

    @Override
    public final void onItemClick(int i) {
        CreditsToDetailsAction creditsToDetailsAction = new CreditsToDetailsAction(i);
        View view = this.P;
        if (view != null) {
            UiHelpersKt.navigateToDestination(r0_2.a(view), creditsToDetailsAction);
        }
    }

    public final CreditsBinding getBinding() {
        o2.a_2 binding = this.binding;
        k_2.c(binding);
        return (CreditsBinding) binding;
    }
}
