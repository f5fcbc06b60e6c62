@file:JvmName("Spans")

package spans

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat

// An HTML string resource, formatted with its arguments, as styled text.
fun getText(context: Context, @StringRes res: Int, vararg args: Any): SpannableStringBuilder =
    SpannableStringBuilder(HtmlCompat.fromHtml(context.getString(res, *args), HtmlCompat.FROM_HTML_MODE_LEGACY))
