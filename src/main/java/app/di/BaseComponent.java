package app.di;

public abstract class BaseComponent implements lh.c_2.b_2, oh.a_2 {
}
