package app.cards;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import com.britetec.presentation.view.cards.CardScratchFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.base.BaseFragment;

public abstract class CardScratchFragmentBase extends BaseFragment implements oh.b_2 {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void M(Activity activity) {
        super.N = true;
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        e8.a_2.H(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CardsFragmentComponent component = (CardsFragmentComponent) this.d();
            CardScratchFragment fragment = (CardScratchFragment) this;
            component.injectCardScratchFragment();
        }

    }

    @Override
    public final void N(Context context) {
        super.N(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            CardsFragmentComponent component = (CardsFragmentComponent) this.d();
            CardScratchFragment fragment = (CardScratchFragment) this;
            component.injectCardScratchFragment();
        }

    }

    @Override
    public final LayoutInflater T(Bundle savedInstanceState) {
        LayoutInflater inflater = super.T(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Creates the component manager once, guarded by double-checked locking
    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }

        return this.componentManager.d();
    }

    @Override
    public final m0_2.b_2 g() {
        return lh.a_2.a(this, super.g());
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.x(), this);
            this.disableGetContextFix = jh.a_2.a(super.x());
        }

    }

    @Override
    public final Context x() {
        Context context;
        if (super.x() == null && !this.disableGetContextFix) {
            context = null;
        } else {
            this.ensureContextWrapper();
            context = this.componentContext;
        }

        return context;
    }
}
