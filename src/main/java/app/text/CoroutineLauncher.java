/*
 * A static-only holder: buildSpannable hands back the SpannableStringBuilder for a resource id,
 * and the private constructor blocks instances.
 */
package app.text;

import android.content.Context;
import android.text.SpannableStringBuilder;

import spans.Spans;

/** QuestionInfoChronoFragment's name for the styled-text helper spans.Spans.getText. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static SpannableStringBuilder buildSpannable(Context context, int res) {
        return Spans.getText(context, res);
    }
}
