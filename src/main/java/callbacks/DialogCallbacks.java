package callbacks;

// The starter-pack dialog's confirm callback (StarterPackDialog.confirmListener, called by ClickDispatcher kind 4).
public final class DialogCallbacks {
    private DialogCallbacks() {
    }

    public interface Listener {
        void onConfirm();
    }
}
