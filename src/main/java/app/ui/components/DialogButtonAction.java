package app.ui.components;

import android.view.View;

// ActionClickListener2 under the name EnergyDialog gives it (kind 0: the video button runs its action, then
// closes the dialog).
public final class DialogButtonAction implements View.OnClickListener {
    private final ActionClickListener2 delegate;

    public DialogButtonAction(int kind, Object target, Object extra) {
        this.delegate = new ActionClickListener2(kind, target, extra);
    }

    @Override
    public void onClick(View view) {
        delegate.onClick(view);
    }
}
