/*
 * Passes the context, string resource id and format arguments straight to Spans.getText and
 * returns its builder without changing it.
 */
package coroutines;

import android.content.Context;
import android.text.SpannableStringBuilder;

import spans.Spans;

/** QuestionEndFragment's name for the styled-text helper spans.Spans.getText. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static SpannableStringBuilder getFormattedText(Context context, int res, Object[] args) {
        return Spans.getText(context, res, args);
    }
}
