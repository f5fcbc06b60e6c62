package app.di;

import app.container.callbacks.InjectionListener;

public abstract class BaseActivity implements InjectionListener, lh.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, oh.a_2 {
}
