package text

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.annotation.StringRes
import spans.getText

// The pack dialog's name for spans.Spans.getText (an HTML string resource as styled text).
object CoroutineLauncher {
    @JvmStatic
    fun formatString(context: Context, @StringRes res: Int): SpannableStringBuilder = getText(context, res)
}
