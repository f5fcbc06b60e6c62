package xf;

import com.britetec.flags.R;

// MacaronComponent's styleable under the name its first-commit code uses (xf.MacaronStyleable.MacaronComponent).
public final class MacaronStyleable {
    public static final int[] MacaronComponent = R.styleable.MacaronComponent;

    private MacaronStyleable() {
    }
}
