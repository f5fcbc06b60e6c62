package kf

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One property of a catalog item, by type: 0 = name, 1 = flag image, 2 = map image, 3 = capital. */
abstract class Answer(@JvmField val type: Int)

/** A text property (name, capital). */
class AnswerOption(type: Int, @JvmField val labels: List<TextAnswer>) : Answer(type) {
    /** The question pages' name for [labels]. */
    val text: List<TextAnswer>
        get() = labels
}

/** An image property (flag, map). */
class AnswerProperty(type: Int, @JvmField val images: List<ImageAnswer>) : Answer(type)

class TextAnswer(@JvmField @StringRes val resId: Int) {
    /** The question pages' name for [resId]. */
    val textRes: Int
        get() = resId
}

class ImageAnswer @JvmOverloads constructor(
    @JvmField @DrawableRes val imageRes: Int,
    @JvmField @DrawableRes val blurredImageRes: Int,
    @JvmField val revealedImageRes: Int? = null,
    @JvmField val revealedBlurredImageRes: Int? = null,
    @JvmField val answerImageRes: Number? = null,
    @JvmField val caption: Int? = null,
)
