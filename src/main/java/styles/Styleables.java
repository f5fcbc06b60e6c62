package styles;

import com.britetec.flags.R;

// RuleItemComponent's styleable under the name its first-commit code uses (styles.Styleables.RuleItemComponent).
public final class Styleables {
    public static final int[] RuleItemComponent = R.styleable.RuleItemComponent;

    private Styleables() {
    }
}
