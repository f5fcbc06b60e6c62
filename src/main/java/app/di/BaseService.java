package app.di;

public abstract class BaseService implements ApplicationComponent, jh.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.a_2, oh.a_2 {
}
