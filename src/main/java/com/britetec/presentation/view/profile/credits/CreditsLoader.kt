package com.britetec.presentation.view.profile.credits

import android.view.View
import kf.AnswerProperty
import kf.AvatarCatalog
import com.britetec.presentation.view.profile.credits.AnswerOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Being a suspend (CoroutineScope) -> Unit, an instance can be handed to a coroutine builder in
 * place of a lambda.
 */
internal class CreditsLoader(private val fragment: CreditsFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = load(fragment)

    /**
     * Waits briefly, collects the credited entries and attaches the prepared adapters to the fragment UI.
     */
    suspend fun load(fragment: CreditsFragment) {
        delay(500)

        // Only options with at least one captioned image are credited; sorting by id keeps their
        // order the same on every load.
        val avatarItems = CreditsSources.answerOptions
            .filter { it.hasNestedItems() }
            .sortedBy { it.id }

        val typeTwoResIds = CreditsSources.typeTwoEntries
            .filter { it.copyright != null }
            .map { IconAdapter.IconItem(resId = it.resId, copyright = it.copyright!!) }

        val typeOneResIds = CreditsSources.typeOneEntries
            .filter { it.copyright != null }
            .map { IconAdapter.IconItem(resId = it.resId, copyright = it.copyright!!) }

        val typeThreeResIds = CreditsSources.typeThreeEntries
            .filter { it.copyright != null }
            .map { IconAdapter.IconItem(resId = it.resId, copyright = it.copyright!!) }

        // The icon list shows type three entries first, then type two, then type one.
        val icons = typeThreeResIds + (emptyList<CreditsIconAdapter.IconItem>() + (typeTwoResIds + typeOneResIds))

        withContext(Dispatchers.Main) {
            // The screen may be gone (back pressed during the delay)
            if (fragment.binding == null) return@withContext
            fragment.binding.itemsList.adapter = ItemAdapter(avatarItems, fragment)
            fragment.binding.iconsList.adapter = IconAdapter(icons)

            // Titles are only ever made visible here; with an empty list a title keeps its layout
            // visibility.
            if (avatarItems.isNotEmpty()) fragment.binding.itemsTitle.visibility = View.VISIBLE
            if (icons.isNotEmpty()) fragment.binding.iconsTitle.visibility = View.VISIBLE

            fragment.refreshVisibility()
        }
    }

    /**
     * Declares the source collections scanned for the credits screen.
     */
    private object CreditsSources {
        val answerOptions: List<AnswerOption> = AvatarCatalog.answerOptions
        val typeOneEntries = AvatarCatalog.TypeOne.entries
        val typeTwoEntries = AvatarCatalog.Avatar.entries
        val typeThreeEntries = AvatarCatalog.TypeThree.entries
    }

    /**
     * Checks whether any answer property of this option holds an image with a caption.
     */
    private fun AnswerOption.hasNestedItems(): Boolean =
        answers.any { answer ->
            answer is AnswerProperty && answer.images.any { it.caption != null }
        }
}

/** The avatars' art is the app's own: no copyright to credit (CreditsLoader lists the entries that carry one). */
private val AvatarCatalog.Avatar.copyright: String?
    get() = null

/**
 * The avatar's drawable serves as its icon resource in the credits list.
 */
private val AvatarCatalog.Avatar.resId: Int
    get() = drawableRes
