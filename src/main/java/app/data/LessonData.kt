package app.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.britetec.flags.R
import kf.AvatarCatalog

/**
 * What the quiz's welcome page shows of its lesson: its title, and an image to fall back on when the lesson's
 * stored image resource no longer exists. The per-lesson titles of the original are lost: a lesson with a label
 * (kf.AvatarCatalog.LessonLabel, e.g. the chrono lessons) shows it, the others a numbered title.
 */
object LessonData {

    class Lesson(@JvmField @StringRes val title: Int)

    class Image(@JvmField @DrawableRes val image: Int)

    /** The lessons of the courses. */
    object LessonCatalog {
        /**
         * A lesson whose label has no title resource gets the common lesson title.
         */
        @JvmStatic
        fun lookup(lessonId: Int): Lesson =
            Lesson(AvatarCatalog.LessonLabel.create(lessonId).titleRes ?: R.string.questions_welcome_lesson_title)
    }

    /** The league's lessons (one per division). */
    object LeagueLessonCatalog {
        /**
         * The division is not read: every league lesson gets the same title.
         */
        @JvmStatic
        fun lookup(division: Int): Lesson = Lesson(R.string.questions_welcome_league_lesson_title)
    }

    /** The image shown for a lesson whose own image resource is missing. */
    object FallbackCatalog {
        /**
         * The missing resource is not read: every lesson falls back to the same image.
         */
        @JvmStatic
        fun lookup(@DrawableRes imageRes: Int): Image = Image(R.drawable.ic_quiz_lesson_fallback)
    }
}
