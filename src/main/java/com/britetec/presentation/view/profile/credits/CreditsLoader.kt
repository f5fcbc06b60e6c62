package com.britetec.presentation.view.profile.credits

import android.view.View
import kf.AnswerProperty
import kf.AvatarCatalog
import kf.AvatarCatalog.Entry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class CreditsLoader(private val fragment: CreditsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load(fragment)

    /**
     * Waits briefly, collects the credited entries and attaches the prepared adapters to the fragment UI.
     */
    suspend fun load(fragment: CreditsFragment) {
        delay(500)

        val avatarItems = CreditsSources.answerOptions
            .filter { it.hasNestedItems() }
            .sortedBy { it.id }

        val typeTwoResIds = CreditsSources.typeTwoEntries
            .filter { it.copyright != null }
            .map { CreditsIconAdapter.IconItem(it.resId, it.copyright!!) }

        val typeOneResIds = CreditsSources.typeOneEntries
            .filter { it.copyright != null }
            .map { CreditsIconAdapter.IconItem(it.resId, it.copyright!!) }

        val typeThreeResIds = CreditsSources.typeThreeEntries
            .filter { it.copyright != null }
            .map { CreditsIconAdapter.IconItem(it.resId, it.copyright!!) }

        val icons = typeThreeResIds + (emptyList<CreditsIconAdapter.IconItem>() + (typeTwoResIds + typeOneResIds))

        withContext(Dispatchers.Main) {
            fragment.getBinding().itemsList.adapter = CreditsItemAdapter(avatarItems, fragment)
            fragment.getBinding().iconsList.adapter = CreditsIconAdapter(icons)

            if (avatarItems.isNotEmpty()) fragment.getBinding().itemsTitle.visibility = View.VISIBLE
            if (icons.isNotEmpty()) fragment.getBinding().iconsTitle.visibility = View.VISIBLE

            fragment.refreshVisibility()
        }
    }

    /**
     * Declares the source collections scanned for the credits screen.
     */
    private object CreditsSources {
        val answerOptions: List<Entry> = AvatarCatalog.avatars
        val typeOneEntries = AvatarCatalog.TypeOne.entries
        val typeTwoEntries = AvatarCatalog.Avatar.entries
        val typeThreeEntries = AvatarCatalog.TypeThree.entries
    }

    /**
     * Checks whether any answer property of this option holds an image with a caption.
     */
    private fun Entry.hasNestedItems(): Boolean =
        answers.any { answer ->
            answer is AnswerProperty && answer.images.any { it.caption != null }
        }
}

/** The avatars' art is the app's own: no copyright to credit (CreditsLoader lists the entries that carry one). */
private val AvatarCatalog.Avatar.copyright: String?
    get() = null

private val AvatarCatalog.Avatar.resId: Int
    get() = drawableRes
