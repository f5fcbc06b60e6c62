package com.britetec.presentation.view.league;

import android.content.Context;

import app.ui.animation.UiHelpersKt;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.ActionDialog;

import kf.AvatarCatalog;
import mj.Intrinsics;

public final class AvatarPopupListener implements AvatarAdapter.AvatarSelectionListener {

    public final LeagueProfileFragment fragment;

    public AvatarPopupListener(LeagueProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showAvatarPopup(AvatarAdapter.AvatarItem item) {
        Context context = this.fragment.x();
        String title = this.fragment.C(R.string.leagues_profile_avatar_popup_title);
        Intrinsics.e(title, "getString(...)");
        String message;
        if (item.avatar.divisionId != null) {
            // Division reward
            String divisionName = this.fragment.C(Divisions.Companion.fromId(item.avatar.divisionId).nameRes);
            message = this.fragment.D(R.string.leagues_profile_avatar_popup_division_message, divisionName);
        } else if (item.avatar.badgeId != null) {
            // Badge reward
            message = this.fragment.D(
                    R.string.leagues_profile_avatar_popup_badge_message,
                    this.fragment.C(AvatarCatalog.BadgeCatalog.Companion.fromId(item.avatar.badgeId).nameRes));
        } else if (item.avatar.inShop) {
            // Shop exclusive
            message = this.fragment.C(R.string.leagues_profile_avatar_popup_shop_message);
        } else if (item.avatar.inPack) {
            // Pack exclusive
            message = this.fragment.C(R.string.leagues_profile_avatar_popup_pack_message);
        } else {
            // Never a reward, technically impossible
            message = this.fragment.C(R.string.leagues_profile_avatar_popup_impossible_message);
        }
        UiHelpersKt.showMessageDialog(context, title, message, null, new ActionDialog.DialogButtonConf[]{
                new ActionDialog.DialogButtonConf(
                        this.fragment.C(R.string.leagues_profile_avatar_popup_button),
                        ActionButtonComponent.ButtonStyle.NORMAL,
                        null
                )
        }, 10);
    }
}
