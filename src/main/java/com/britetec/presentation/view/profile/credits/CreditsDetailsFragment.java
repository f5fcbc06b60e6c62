/*
 * Inflates a layout with a back arrow, a title and a list, then fills them in onViewCreated. It
 * finds the catalog entry whose id arrives in the navigation arguments and titles the screen with
 * that entry's label. It lists rows built from the entry's answers. The view model and the
 * arguments are both lazies, so they are built only on first getValue(). The typed binding exists
 * only from onCreateView until onDestroyView.
 */
package com.britetec.presentation.view.profile.credits;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.viewmodel.profile.credits.CreditsDetailsViewModel;

import java.util.List;

import app.ui.listeners.ClickListenerAdapter;

import kf.AvatarCatalog;

import kotlin.jvm.internal.Reflection;

import ng.BaseDetailsFragment;
import ng.CreditsDetailsAdapter;
import ng.CopyrightMapper;
import ng.CreditsDetailsArgs;
import ng.IconFilter;
import ng.IconMapper;
import ng.NonNullFilter;


import kotlin.sequences.SequencesKt;


import databinding.CreditsDetailsBinding;


/**
 * Shows the credited icons of one catalog option, picked through the navigation arguments.
 */
public final class CreditsDetailsFragment extends BaseDetailsFragment {
    public static final int FLAGS;

    // The same constant under the name ClickListenerAdapter (kind 13) reads
    public static final int defaultRes = 0;

    /**
     * Resolved on first getValue() from this fragment's own view model store, its default creation
     * extras and its default factory, all passed as method references.
     */
    public final ViewModelLazy viewModel;

    public final NavArgsLazy navArgs;

    static {
        FLAGS = 0;
    }

    public CreditsDetailsFragment() {
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreditsDetailsViewModel.class), this::getViewModelStore, this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);
        // Parses CreditsDetailsArgs from requireArguments() only when first read, so reading it on
        // a fragment without arguments throws at that point.
        navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CreditsDetailsArgs.class), this::requireArguments);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToRoot false, so the container attaches the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_credits_details, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the first child
        // found missing.
        int i = R.id.credits_details_back_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.credits_details_rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
            if (recyclerView != null) {
                i = R.id.credits_details_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    // setBinding stores the typed copy here and passes the same object to the base
                    // class.
                    setBinding(new CreditsDetailsBinding((ConstraintLayout) inflate, imageView, recyclerView, textView));
                    return ((CreditsDetailsBinding) this.binding).root;
                }
            }
        }
        // Reached only when one of the three children is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view) {
        ((BaseViewModel) this.viewModel.getValue()).logEvent(false, AnalyticsEvent.SCREEN_VIEW, null, null, null, "credits_details", null, null);
        ((CreditsDetailsBinding) this.binding).backArrow.setOnClickListener(new ClickListenerAdapter(this, 13));
        List<AvatarCatalog.Entry> list = AvatarCatalog.avatars;
        // The entry is chosen by the itemId carried in the navigation arguments.
        AvatarCatalog.Entry find = AvatarCatalog.find(((CreditsDetailsArgs) navArgs.getValue()).itemId);
        TextView textView = ((CreditsDetailsBinding) this.binding).title;
        Number labelRes = find.getLabelRes();
        String obj = null;
        // An entry without a label, or a fragment with no context, leaves the title empty through
        // setText(null).
        if (labelRes != null) {
            Context context = getContext();
            String string = context != null ? context.getString(labelRes.intValue()) : null;
            obj = string;
        }
        textView.setText(obj);
        ((CreditsDetailsBinding) this.binding).recyclerView.setAdapter(new CreditsDetailsAdapter(SequencesKt.toList(SequencesKt.map(SequencesKt.filter(SequencesKt.flatMapIterable(SequencesKt.filter(CollectionsKt.asSequence(find.answers), IconFilter.INSTANCE), IconMapper.INSTANCE), NonNullFilter.INSTANCE), new CopyrightMapper(this)))));
    }

    // The typed binding that the screen reads, kept beside BaseFragment's viewBinding
    public CreditsDetailsBinding binding;

    /**
     * Both copies must be set so this class and the base class read the same binding.
     */
    public final void setBinding(CreditsDetailsBinding binding) {
        this.binding = binding;
        super.setBinding(binding);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown; binding stays null until the next onCreateView.
        this.binding = null;
    }
}
