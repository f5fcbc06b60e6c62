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

    /**
     * The player's avatars and where each is won: the shop's (the starter pack and the scratch cards give them)
     * or the avatar pack's. Only these members are used so far; the catalog's data is lost, the entries are chosen.
     */
    enum class Avatar(@JvmField val id: Int, @JvmField val inShop: Boolean = false, @JvmField val inPack: Boolean = false) {
        DEFAULT(0),
        SHOP_1(1, inShop = true),
        SHOP_2(2, inShop = true),
        SHOP_3(3, inShop = true),
        PACK_1(4, inPack = true),
        PACK_2(5, inPack = true),
        PACK_3(6, inPack = true);

        // Given by the starter pack
        val purchasable: Boolean
            get() = inShop

        // Won on a scratch card
        val unlockable: Boolean
            get() = inShop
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
