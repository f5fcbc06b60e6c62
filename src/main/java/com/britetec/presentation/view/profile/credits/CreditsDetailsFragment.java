package com.britetec.presentation.view.profile.credits;

import aj.r_2;

import android.content.Context;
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
import com.britetec.presentation.viewmodel.profile.credits.CreditsDetailsViewModel;

import java.util.List;

import app.ui.listeners.ClickListenerAdapter;

import kf.AvatarCatalog;

import mj.j_2;
import mj.w_2;

import ng.BaseDetailsFragment;
import ng.CopyrightMapper;
import ng.CreditsDetailsAdapter;
import ng.CreditsDetailsArgs;
import ng.IconFilter;
import ng.IconMapper;
import ng.NonNullFilter;

import q1.g_2;

import sj.f_2;
import sj.m_2;
import sj.q_2;
import sj.s_2;

import vj.h0_2;

import zf.CreditsDetailsBinding;

import zi.e_2;
import zi.h_2;

/**
 * Shows the credited icons of one catalog option, picked through the navigation arguments.
 */
public final class CreditsDetailsFragment extends BaseDetailsFragment {
    public static final int FLAGS;

    public final k0 viewModel;

    public final g_2 navArgs;

    static {
        FLAGS = 0;
    }

    public CreditsDetailsFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        zi.f_2[] modes = zi.f_2.$VALUES;
        e_2 owner = h0_2.e(new StoreOwnerProvider(fragmentProvider));
        viewModel = x0_2.a(this, w_2.a(CreditsDetailsViewModel.class), new StoreProvider(owner), new FactoryProvider(owner), new DefaultFactoryProvider(this, owner));
        navArgs = new g_2<>(w_2.a(CreditsDetailsArgs.class), new ArgumentsProvider(this));
    }

    @Override
    public final View P(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_credits_details, viewGroup, false);
        int i = R.id.credits_details_back_arrow;
        ImageView imageView = (ImageView) j_2.q(inflate, i);
        if (imageView != null) {
            i = R.id.credits_details_rv;
            RecyclerView recyclerView = (RecyclerView) j_2.q(inflate, i);
            if (recyclerView != null) {
                i = R.id.credits_details_title;
                TextView textView = (TextView) j_2.q(inflate, i);
                if (textView != null) {
                    setBinding(new CreditsDetailsBinding((ConstraintLayout) inflate, imageView, recyclerView, textView));
                    return ((CreditsDetailsBinding) this.binding).root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void a0(View view) {
        BaseViewModel.trackEvent$default((BaseViewModel) this.viewModel.getValue(), false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "credits_details", null, null, new h_2[0], 221);
        ((CreditsDetailsBinding) this.binding).backArrow.setOnClickListener(new ClickListenerAdapter(this, 13));
        List<AvatarCatalog.AnswerOption> list = AvatarCatalog.options;
        AvatarCatalog.AnswerOption find = AvatarCatalog.find(((CreditsDetailsArgs) navArgs.getValue()).itemId);
        TextView textView = ((CreditsDetailsBinding) this.binding).title;
        Number labelRes = find.getLabelRes();
        String obj = null;
        if (labelRes != null) {
            Context context = x();
            String string = context != null ? context.getString(labelRes.intValue()) : null;
            obj = string;
        }
        textView.setText(obj);
        ((CreditsDetailsBinding) this.binding).recyclerView.setAdapter(new CreditsDetailsAdapter(q_2.Y0(new s_2(q_2.W0(new f_2(q_2.W0(r_2.O((Iterable) find.icons), IconFilter.INSTANCE), IconMapper.INSTANCE, m_2.a), NonNullFilter.INSTANCE), new CopyrightMapper(this)))));
    }
}
