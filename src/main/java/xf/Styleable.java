package xf;

import com.britetec.flags.R;

// The components' styleables under the names their first-commit callers use (xf.Styleable.CARD_GROUP).
public final class Styleable {
    public static final int[] CARD_GROUP = R.styleable.CardGroupComponent;
    public static final int[] CARD_REWARD = R.styleable.CardRewardComponent;

    private Styleable() {
    }
}
