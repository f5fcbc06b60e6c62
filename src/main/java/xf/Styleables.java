package xf;

import com.britetec.flags.R;

// MixedTextViewComponent's styleable under the name its first-commit code uses (xf.Styleables.MixedTextView).
public final class Styleables {
    public static final int[] MixedTextView = R.styleable.MixedTextView;

    private Styleables() {
    }
}
