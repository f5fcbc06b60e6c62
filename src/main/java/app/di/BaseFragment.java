package app.di;

public abstract class BaseFragment implements ih.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3, oh.a_2 {
}
