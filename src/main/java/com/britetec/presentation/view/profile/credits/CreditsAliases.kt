package com.britetec.presentation.view.profile.credits

/*
 * CreditsLoader's names for the credits classes (its first-commit text): one class each.
 */

/** A catalog item (flag) as the credits list shows it. */
typealias AnswerOption = kf.AvatarCatalog.Entry

/** The credits items list. */
internal typealias ItemAdapter = CreditsItemAdapter

/** The credits icons list and its rows. */
internal object IconAdapter {
    operator fun invoke(items: List<CreditsIconAdapter.IconItem>): CreditsIconAdapter = CreditsIconAdapter(items)

    fun IconItem(resId: Int, copyright: String): CreditsIconAdapter.IconItem = CreditsIconAdapter.IconItem(resId, copyright)
}
