package helpers

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.annotation.StringRes
import spans.getText

// The shop screen's name for spans.Spans.getText (an HTML string resource as styled text).
object CoroutineLauncher {
    /**
     * Java callers reach it as CoroutineLauncher.getStyledString, with no format arguments.
     */
    @JvmStatic
    fun getStyledString(context: Context, @StringRes res: Int): SpannableStringBuilder = getText(context, res)
}
