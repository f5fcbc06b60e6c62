package kf

import android.content.Context

/** The item (flag) catalog, built at app start by QuizzFlagsApplication. */
object AvatarCatalog {

    /** One flag: its id (1..257) and its properties. */
    class Entry(@JvmField val id: Int, @JvmField val answers: List<Answer>) {
        /** The property of the given type, or null when the flag has none (e.g. no map). */
        fun property(type: Int): Answer? = answers.firstOrNull { it.type == type }

        /** The flag's name (type 0). */
        val labelRes: Int?
            get() = (property(0) as? AnswerOption)?.labels?.firstOrNull()?.resId
    }

    @JvmField
    var avatars: List<Entry> = emptyList()

    @JvmStatic
    fun find(id: Int): Entry = avatars.first { it.id == id }

    @JvmStatic
    fun byIds(ids: List<Int>): List<Entry> = ids.map { find(it) }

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
        DEFAULT(0),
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

        // Given by the starter pack
        val purchasable: Boolean
            get() = inShop

        // Won on a scratch card
        val unlockable: Boolean
            get() = inShop

        companion object {
            /** The avatar given for reaching that division, if any. */
            @JvmStatic
            fun forDivision(division: Int): Avatar? = values().firstOrNull { it.unlockDivision == division }

            /** The avatar of a course (DEFAULT for a course without one). */
            @JvmStatic
            fun forCourse(courseId: Int): Avatar = values().firstOrNull { it.courseId == courseId } ?: DEFAULT
        }
    }

    /** The drawable of that name, or null when there is none. */
    @JvmStatic
    fun getResourceId(context: Context, name: String): Int? =
        context.resources.getIdentifier(name, "drawable", context.packageName).takeIf { it != 0 }
}
