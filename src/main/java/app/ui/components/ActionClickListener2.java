/*
 * Handles taps for three unrelated screens, picked by kind: an energy dialog's video button, the
 * language picker's confirm action, and the shop's pack purchase. The constructor stores a target
 * and an extra whose types depend on kind, and onClick casts them and passes them to one private
 * static handler. Kind 0 runs the button callback if there is one and closes the dialog, kind 1
 * switches the app locale and relaunches the activity, and any other kind logs the pack tap and
 * buys the pack for every avatar flagged inPack.
 */
package app.ui.components;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.FragmentActivity;

import kf.AvatarCatalog;

import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.domain.entities.Sku;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.profile.language.LanguageAdapter;
import com.britetec.presentation.view.profile.language.LanguageFragment;
import com.britetec.presentation.view.shop.ShopFragment;
import com.britetec.presentation.viewmodel.shop.ShopViewModel;

import events.ShopDataEvent;
import events.ShopEvent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionClickListener2 implements android.view.View.OnClickListener {

    /**
     * Selects the handler: 0 for the video button, 1 for the language choice, any other value for
     * the shop pack; target and extra must hold the types that handler casts to, or onClick throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionClickListener2(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: {
                    EnergyDialog.DialogButtonConf videoButton = (EnergyDialog.DialogButtonConf) target;
                    EnergyDialog dialog = (EnergyDialog) extra;
                   onVideoButtonClick(videoButton, dialog, view);
                break;
            }
            case 1: {
                List items = (List) target;
                LanguageFragment fragment = (LanguageFragment) extra;

                 onLanguageClick(items, fragment, view);
                break;
            }
            default: {
                ShopFragment shopFragment = (ShopFragment) target;
                ShopEvent result = (ShopEvent) extra;
                onPackClick(shopFragment, result, view);
                break;
            }
        }
    }

    private static void onVideoButtonClick(EnergyDialog.DialogButtonConf videoButton, EnergyDialog dialog, android.view.View view) {
        Function0<Unit> callBack = videoButton.callBack;
        if (callBack != null) {
            callBack.invoke();
        }

        dialog.dismiss();
    }

    private static void onLanguageClick(List items, LanguageFragment fragment, android.view.View view) {
        // The chosen entry is the one at fragment.savedIndex, so that index must lie within items;
        // its locale string is read as a language tag list.
        LocaleListCompat appLocale = LocaleListCompat.forLanguageTags(((LanguageAdapter.LanguageItem) items.get(fragment.savedIndex)).locale);
        AppCompatDelegate.setApplicationLocales(appLocale);
        // The launching intent is read before the activity is finished and is then started again
        // from the fragment, so the screen comes back under the new locale; without an attached
        // activity nothing is finished or restarted.
        Intent intent = null;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            intent = activity.getIntent();
        }

        Activity currentActivity = fragment.getActivity();
        if (currentActivity != null) {
            currentActivity.finish();
        }

        if (intent != null) {
            fragment.startActivity(intent);
        }

    }

    private static void onPackClick(ShopFragment shopFragment, ShopEvent previoustate, android.view.View view) {
        // The tap is logged even when the fragment has no activity, while the purchase below needs
        // one.
        BaseViewModel.logEvent$default(shopFragment.getViewModel(), false, AnalyticsEvent.CUSTOM, "pack", null, null, "shop", null, null, new Pair[0], 217);
        FragmentActivity activity = shopFragment.getActivity();
        if (activity != null) {
            ShopViewModel shopViewModel = shopFragment.getViewModel();
            // The extra must be a ShopDataEvent; a non-null promo selects the promo pack SKU,
            // otherwise the regular pack SKU.
            Sku sku = ((ShopDataEvent)previoustate).promo != null ? Sku.PACK_PROMO_SKU : Sku.PACK_SKU;
            // Collects the ids of avatars whose inPack flag is set, in enum declaration order, as
            // the avatar list passed to the purchase.
            Object[] sourceCollection = AvatarCatalog.Avatar.values();

            ArrayList destinationCollection = new ArrayList();
            for (Object element : sourceCollection) {
                if (((AvatarCatalog.Avatar)element).inPack) {
                    destinationCollection.add(element);
                }
            }

            ArrayList avatar = new ArrayList(destinationCollection.size());
            Iterator sourceCollection2 = destinationCollection.iterator();
            while (sourceCollection2.hasNext()) {
                Object sourceElement2 = sourceCollection2.next();
                avatar.add(Integer.valueOf(((AvatarCatalog.Avatar)sourceElement2).id));
            }

            ShopViewModel.buySku(shopViewModel, sku, activity, avatar, 0, 8);
        }

    }
}
