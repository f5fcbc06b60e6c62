package app.animals

import kf.AnswerOption
import kf.AnswerProperty
import kf.AvatarCatalog

/** QuestionTextImagesFragment's names for the item catalog (kf.AvatarCatalog) and its property types. */
object Animals {
    @JvmStatic
    fun loadAnimal(id: Int): AvatarCatalog.Entry = AvatarCatalog.find(id)

    /**
     * Null ids are dropped before the lookup, so the result can be shorter than ids. An all-null
     * list asks the catalog for no entries.
     */
    @JvmStatic
    fun loadAnimals(ids: List<Int?>): List<AvatarCatalog.Entry> = AvatarCatalog.byIds(ids.filterNotNull())
}

/** An image property of an item (flag, map). */
typealias ImageProperty = AnswerProperty

/** A text property of an item (name, capital). */
typealias TextProperty = AnswerOption
