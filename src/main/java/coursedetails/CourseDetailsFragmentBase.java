package coursedetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class CourseDetailsFragmentBase extends BaseFragment implements oh.b_2 {

    public volatile FragmentComponentManager componentManager;

    public boolean contextFixDisabled;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public ViewComponentManager$FragmentContextWrapper componentContext;

    @Override
    public final void M(Activity activity) {
        N = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.componentContext;
        boolean sameActivity = true;
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        e8.a_2.H(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CourseDetailsHost) d()).inject();
    }

    @Override
    public final void N(Context context) {
        super.N(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CourseDetailsHost) d()).inject();
    }

    @Override
    public final LayoutInflater T(Bundle bundle) {
        LayoutInflater inflater = super.T(bundle);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory g() {
        return lh.a_2.a(this, super.g());
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            Context baseContext = super.x();
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
            this.contextFixDisabled = jh.a_2.a(super.x());
        }
    }

    // Returns null once detached, unless the context fix is disabled
    @Override
    public final Context x() {
        if (super.x() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }
}
