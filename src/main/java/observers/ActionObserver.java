package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * The LiveData observer of the signup success screen: hands each value to the function (the same wrapper as
 * app.container.callbacks.FunctionObserverWrapper, under the name SignupSuccessFragment uses).
 */
public final class ActionObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public ActionObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        callback.invoke(value);
    }
}
