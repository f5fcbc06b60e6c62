package kf

import android.content.Context

/** The item (flag) catalog, built at app start by QuizzFlagsApplication. */
object AvatarCatalog {

    /** One flag: its id (1..257) and its properties. */
    class Entry(@JvmField val id: Int, @JvmField val answers: List<Answer>) {
        /** The property of the given type, or null when the flag has none (e.g. no map). */
        fun property(type: Int): Answer? = answers.firstOrNull { it.type == type }

        /** Kotlin `entry[type]` (the question pages): the same as [property]. */
        operator fun get(type: Int): Answer? = property(type)

        /** The flag's name (type 0). */
        val labelRes: Int?
            get() = (property(0) as? AnswerOption)?.labels?.firstOrNull()?.resId
    }

    /**
     * Empty until the app start fills it, so find and byIds throw NoSuchElementException if called
     * before then.
     */
    @JvmField
    var avatars: List<Entry> = emptyList()

    /** The credits screen's name for [avatars]. */
    val answerOptions: List<Entry>
        get() = avatars

    /**
     * Throws NoSuchElementException for an id not in the catalog. The avatar, badge and image
     * lookups fall back to a default instead.
     */
    @JvmStatic
    fun find(id: Int): Entry = avatars.first { it.id == id }

    /**
     * Keeps the order and any duplicates of ids. A single unknown id makes the whole call throw.
     */
    @JvmStatic
    fun byIds(ids: List<Int>): List<Entry> = ids.map { find(it) }

    /** The question pages' name for [find]. */
    @JvmStatic
    fun byId(id: Int): Entry = find(id)

    /**
     * The player's avatars and how each is won: the shop's (the starter pack and the scratch cards give them), the
     * avatar pack's, one per course (all its stars) and one per division reached. The original list is lost: these
     * entries are chosen.
     */
    enum class Avatar(
        @JvmField val id: Int,
        @JvmField val unlockDivision: Int? = null,
        @JvmField val courseId: Int? = null,
        @JvmField val inShop: Boolean = false,
        @JvmField val inPack: Boolean = false,
    ) {
        // Ids must stay unique, because fromId returns the first entry with a matching id. DEFAULT
        // is also what forCourse and fromId return when nothing matches.
        DEFAULT(0),
        // Free avatars: every player may pick them for the league profile
        FREE_1(41),
        FREE_2(42),
        FREE_3(43),
        FREE_4(44),
        FREE_5(45),
        FREE_6(46),
        COURSE_1(1, courseId = 1),
        COURSE_2(2, courseId = 2),
        COURSE_3(3, courseId = 3),
        DIVISION_1(11, unlockDivision = 1),
        DIVISION_2(12, unlockDivision = 2),
        DIVISION_3(13, unlockDivision = 3),
        DIVISION_4(14, unlockDivision = 4),
        DIVISION_5(15, unlockDivision = 5),
        DIVISION_6(16, unlockDivision = 6),
        PACK_1(21, inPack = true),
        PACK_2(22, inPack = true),
        PACK_3(23, inPack = true),
        SHOP_1(31, inShop = true),
        SHOP_2(32, inShop = true),
        SHOP_3(33, inShop = true);

        // The avatar's picture (AvatarComponent, course images). The art is lost: one placeholder each, avatar_<name>.
        @JvmField
        val drawableRes: Int = when (name) {
            "FREE_1" -> com.britetec.flags.R.drawable.avatar_free_1
            "FREE_2" -> com.britetec.flags.R.drawable.avatar_free_2
            "FREE_3" -> com.britetec.flags.R.drawable.avatar_free_3
            "FREE_4" -> com.britetec.flags.R.drawable.avatar_free_4
            "FREE_5" -> com.britetec.flags.R.drawable.avatar_free_5
            "FREE_6" -> com.britetec.flags.R.drawable.avatar_free_6
            "COURSE_1" -> com.britetec.flags.R.drawable.avatar_course_1
            "COURSE_2" -> com.britetec.flags.R.drawable.avatar_course_2
            "COURSE_3" -> com.britetec.flags.R.drawable.avatar_course_3
            "DIVISION_1" -> com.britetec.flags.R.drawable.avatar_division_1
            "DIVISION_2" -> com.britetec.flags.R.drawable.avatar_division_2
            "DIVISION_3" -> com.britetec.flags.R.drawable.avatar_division_3
            "DIVISION_4" -> com.britetec.flags.R.drawable.avatar_division_4
            "DIVISION_5" -> com.britetec.flags.R.drawable.avatar_division_5
            "DIVISION_6" -> com.britetec.flags.R.drawable.avatar_division_6
            "PACK_1" -> com.britetec.flags.R.drawable.avatar_pack_1
            "PACK_2" -> com.britetec.flags.R.drawable.avatar_pack_2
            "PACK_3" -> com.britetec.flags.R.drawable.avatar_pack_3
            "SHOP_1" -> com.britetec.flags.R.drawable.avatar_shop_1
            "SHOP_2" -> com.britetec.flags.R.drawable.avatar_shop_2
            "SHOP_3" -> com.britetec.flags.R.drawable.avatar_shop_3
            else -> com.britetec.flags.R.drawable.avatar_default
        }

        // Won (division, course, shop or pack), not free: locked in the league profile until the player owns it
        @JvmField
        val exclusive: Boolean = unlockDivision != null || courseId != null || inShop || inPack

        // The same rewards under the names the league profile reads (AvatarPopupListener): the division that
        // unlocks the avatar, and the badge (course) that gives it
        @JvmField
        val divisionId: Int? = unlockDivision

        @JvmField
        val badgeId: Int? = courseId

        // inPack under the name the league profile creation reads (UpdateProfileContinuation)
        @JvmField
        val pack: Boolean = inPack

        // Given by the starter pack
        val purchasable: Boolean
            get() = inShop

        // Won on a scratch card
        val unlockable: Boolean
            get() = inShop

        // Each lookup scans values() in declaration order, so the first match wins. values()
        // returns a fresh array copy on every call.
        companion object {
            /** The avatar given for reaching that division, if any. */
            @JvmStatic
            fun forDivision(division: Int): Avatar? = values().firstOrNull { it.unlockDivision == division }

            /** The avatar of a course (DEFAULT for a course without one). */
            @JvmStatic
            fun forCourse(courseId: Int): Avatar = values().firstOrNull { it.courseId == courseId } ?: DEFAULT

            /** The avatar of that id (DEFAULT for an unknown id). */
            @JvmStatic
            fun fromId(id: Int?): Avatar = values().firstOrNull { it.id == id } ?: DEFAULT

            /** `Avatar[id]` (LeagueListState): the same as fromId. */
            operator fun get(id: Int?): Avatar = fromId(id)
        }
    }

    /**
     * Two more catalogs of credited icons, listed on the credits screen with the avatars (each entry: its drawable and
     * its copyright, null when the art needs no credit). The original entries are lost: none are known.
     */
    enum class TypeOne(@JvmField val resId: Int, @JvmField val copyright: String?) {
        /**
         * The lone semicolon ends an empty constant list, so values() returns an empty array.
         */
        ;
    }

    /**
     * Also empty: values() returns no entries.
     */
    enum class TypeThree(@JvmField val resId: Int, @JvmField val copyright: String?) {
        ;
    }

    /** The drawable of that name, or null when there is none. */
    @JvmStatic
    fun getResourceId(context: Context, name: String): Int? =
        context.resources.getIdentifier(name, "drawable", context.packageName).takeIf { it != 0 }

    /**
     * The badge of each course: its name (course tile, course details, unlocked screen) and an optional header on
     * the tile. The original list is lost: one entry per course of quizz.json, chosen.
     */
    class BadgeCatalog(@JvmField val courseId: Int, @JvmField val labelRes: Int, @JvmField val secondaryLabelRes: Int?) {
        // The name under the callers' other spelling (course details, home's dialogs)
        @JvmField
        val titleRes: Int = labelRes

        /** The lookup under the name course details uses: FACTORY.forCourse(courseId). */
        class BadgeFactory {
            /**
             * Never null: a course without a badge gets the first badge of the list.
             */
            fun forCourse(courseId: Int): BadgeCatalog = fromCourseId(courseId)
        }

        /**
         * Naming the companion Lookup lets Java reach it as BadgeCatalog.Lookup. The lookup field
         * also exposes it as a plain static field.
         */
        companion object Lookup {
            @JvmField
            val lookup: Lookup = this

            @JvmField
            val FACTORY = BadgeFactory()

            /**
             * Order matters: the first entry is the fallback for any unknown or null course id, so
             * it must stay first.
             */
            private val badges = listOf(
                BadgeCatalog(1, com.britetec.flags.R.string.course_1_name, null),
                BadgeCatalog(2, com.britetec.flags.R.string.course_2_name, null),
                BadgeCatalog(3, com.britetec.flags.R.string.course_3_name, com.britetec.flags.R.string.course_new_header),
            )

            /** The badge of that course (the first one for a course without its own). */
            @JvmStatic
            fun fromCourseId(courseId: Int?): BadgeCatalog = badges.firstOrNull { it.courseId == courseId } ?: badges[0]

            /**
             * The same lookup as fromCourseId, but taking a non-null id.
             */
            @JvmStatic
            fun find(courseId: Int): BadgeCatalog = fromCourseId(courseId)
        }
    }

    /** The header picture of each course (course tile, course details), by the course's imageId. Placeholder art. */
    class BackgroundImageCatalog(@JvmField val imageId: Int, @JvmField val drawableRes: Int) {
        // The picture under the name home's dialogs use (AvatarItem.find(imageId).imageRes)
        @JvmField
        val imageRes: Int = drawableRes

        /**
         * Same shape as BadgeCatalog: a Lookup companion plus a lookup field for Java callers.
         */
        companion object Lookup {
            @JvmField
            val lookup: Lookup = this

            /**
             * The first entry is the fallback for an unknown imageId, so it must stay first.
             */
            private val images = listOf(
                BackgroundImageCatalog(1, com.britetec.flags.R.drawable.course_image_1),
                BackgroundImageCatalog(2, com.britetec.flags.R.drawable.course_image_2),
                BackgroundImageCatalog(3, com.britetec.flags.R.drawable.course_image_3),
            )

            /**
             * For example, fromImageId(7) returns the course_image_1 entry, because no entry has
             * id 7.
             */
            @JvmStatic
            fun fromImageId(imageId: Int): BackgroundImageCatalog = images.firstOrNull { it.imageId == imageId } ?: images[0]

            @JvmStatic
            fun find(imageId: Int): BackgroundImageCatalog = fromImageId(imageId)
        }
    }

    /** The course pictures under the name course details uses: AvatarImage.FACTORY.forId(imageId).drawableRes. */
    object AvatarImage {
        /**
         * Holds no state. It reads the same list as BackgroundImageCatalog, so both names always
         * agree.
         */
        class AvatarImageFactory {
            fun forId(imageId: Int): BackgroundImageCatalog = BackgroundImageCatalog.fromImageId(imageId)
        }

        @JvmField
        val FACTORY = AvatarImageFactory()
    }

    /** The header shown above a row of lessons of the course details, by the row's first lesson (most have none). */
    class LessonLabel(@JvmField val titleRes: Int?, @JvmField val subtitleRes: Int?) {
        /**
         * Only lesson 4 has a header. Any other id gets a label with both resources null, which
         * callers must treat as no header.
         */
        companion object LessonLabelFactory {
            @JvmField
            val FACTORY: LessonLabelFactory = this
            private val labels = mapOf(
                4 to LessonLabel(com.britetec.flags.R.string.lesson_label_chrono_title, com.britetec.flags.R.string.lesson_label_chrono_subtitle),
            )

            /**
             * Builds a new empty label on every miss and never returns null.
             */
            @JvmStatic
            fun create(lessonId: Int): LessonLabel = labels[lessonId] ?: LessonLabel(null, null)
        }
    }
}
