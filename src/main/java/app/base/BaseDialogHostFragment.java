package app.base;

public abstract class BaseDialogHostFragment extends g.d_2 {
}
