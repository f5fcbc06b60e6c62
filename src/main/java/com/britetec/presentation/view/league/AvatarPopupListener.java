/*
 * Shows a dialog explaining how a locked avatar can be obtained. The message comes from the first
 * source the avatar has, checked in the order division, badge, shop, pack, with a fallback text
 * when none applies. The title and the single button's label are fixed strings read through the
 * fragment.
 */
package com.britetec.presentation.view.league;

import android.content.Context;

import app.ui.animation.UiHelpersKt;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;

import kf.AvatarCatalog;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarPopupListener implements AvatarAdapter.AvatarSelectionListener {

    public final LeagueProfileFragment fragment;

    public AvatarPopupListener(LeagueProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showAvatarPopup(AvatarAdapter.AvatarItem item) {
        Context context = this.fragment.getContext();
        String title = this.fragment.getString(R.string.leagues_profile_avatar_popup_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        String message;
        // The checks are ordered, so an avatar that has a division id and is also in the shop
        // shows only the division message.
        if (item.avatar.divisionId != null) {
            // Division reward
            String divisionName = this.fragment.getString(DivisionDefinition.fromDivision(item.avatar.divisionId).nameRes);
            message = this.fragment.getString(R.string.leagues_profile_avatar_popup_division_message, divisionName);
        } else if (item.avatar.badgeId != null) {
            // Badge reward
            message = this.fragment.getString(
                    R.string.leagues_profile_avatar_popup_badge_message,
                    this.fragment.getString(AvatarCatalog.BadgeCatalog.fromCourseId(item.avatar.badgeId).labelRes));
        } else if (item.avatar.inShop) {
            // Shop exclusive
            message = this.fragment.getString(R.string.leagues_profile_avatar_popup_shop_message);
        } else if (item.avatar.inPack) {
            // Pack exclusive
            message = this.fragment.getString(R.string.leagues_profile_avatar_popup_pack_message);
        } else {
            // Never a reward, technically impossible
            message = this.fragment.getString(R.string.leagues_profile_avatar_popup_impossible_message);
        }
        // The dialog gets a single NORMAL-style button whose label comes from resources, with null
        // passed as its third argument.
        UiHelpersKt.showMessageDialog(context, title, message, null, new ActionDialog.DialogButtonConf[]{
                new ActionDialog.DialogButtonConf(
                        this.fragment.getString(R.string.leagues_profile_avatar_popup_button),
                        ActionButtonComponent.ButtonStyle.NORMAL,
                        null
                )
        }, 10);
    }
}
