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

    /** The drawable of that name, or null when there is none. */
    @JvmStatic
    fun getResourceId(context: Context, name: String): Int? =
        context.resources.getIdentifier(name, "drawable", context.packageName).takeIf { it != 0 }
}
