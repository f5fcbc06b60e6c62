/*
 * Drives the shop screen. It inflates the shop layout, checks that each required child view
 * exists, and hands the found views to a FragmentShopBinding, which the rest of the class reads
 * through getBinding. Once the view exists, onViewCreated logs a screen-view event, hides the
 * container's navigation and shows its top bar. It then opens a loading dialog, subscribes
 * ShopStateHandler to the view model's shop stream, attaches click listeners to every item and
 * card, and starts the view model's background work. The view model is built lazily on first use.
 * showUnlockedPack restyles the pack section by rewriting constraints on the shared
 * ConstraintLayout, and onDestroyView cancels the registered countdown timers.
 */
package com.britetec.presentation.view.shop;

import kotlin.Pair;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.airbnb.lottie.LottieAnimationView;
import com.britetec.domain.entities.AnalyticsEvent;
import com.britetec.flags.R;
import com.britetec.presentation.base.BaseViewModel;
import com.britetec.presentation.view.MacaronComponent;
import com.britetec.presentation.view.activities.ContainerActivity;
import com.britetec.presentation.view.components.ActionButtonComponent;
import com.britetec.presentation.view.components.AvatarComponent;
import com.britetec.presentation.view.components.ShopCardsItemComponent;
import com.britetec.presentation.view.components.ShopItemComponent;
import com.britetec.presentation.viewmodel.shop.ShopViewModel;

import app.ui.listeners.ClickListenerAdapter;

import androidx.viewbinding.ViewBinding;

import app.ui.components.TopbarClickListener;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;

import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineScope;

import databinding.FragmentShopBinding;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import helpers.CoroutineLauncher;

import app.container.callbacks.FunctionObserverWrapper;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModelKt;

import shopmodel.ModelFunction;
import shopmodel.ModelLambda;

import app.base.BaseFragment;
import shop.ui.BigGemsAndCardsClickListener;
import shop.ui.DebugMixedClickListener;
import shop.ui.DebugStarterClickListener;
import shop.ui.GemsAndCardsClickListener;
import shop.ui.ShopStateHandler;
import shop.ui.TicketsAndGemsClickListener;

import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import shop.ui.Hilt_ShopFragment;

import ui.ErrorHandler;
import app.ui.animation.UiHelpersKt;

import java.util.Objects;

// Classe qui va gérer la boutique
public final class ShopFragment extends Hilt_ShopFragment {
    /**
     * Public constant holding 0; nothing in this class reads it.
     */
    public static final int INITIAL_STATE = 0;
    /**
     * Lazy handle to the view model, built in the constructor. It is final, so it is assigned
     * once, and getViewModel reads it through getValue.
     */
    public final ViewModelLazy viewModelLazy;
    // The promotions' countdowns (ShopCountdownTimer, ShopCountdownLabelTimer), cancelled when the view goes
    public final java.util.List<android.os.CountDownTimer> countdownTimers = new java.util.ArrayList<>();

    /**
     * Only wires the lazy chain; no view model exists after construction. The first getViewModel
     * call resolves the owner, then the store, creation extras and factory, and builds a
     * ShopViewModel. Later calls return that same cached instance.
     */
    public ShopFragment() {
        // The fragment provider wraps this fragment and is the starting point from which the owner
        // lazy below resolves the owner.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips locking, so the owner must not be read first from two
        // threads at once. The same lazy is handed to the store, extras and factory providers
        // below, so the owner is computed once and all three refer to the same owner.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // Reflection.getOrCreateKotlinClass supplies the KClass that createViewModelLazy needs to
        // know which view model type to build. The cast relies on the returned Lazy being a
        // ViewModelLazy, and the field keeps it for getViewModel.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ShopViewModel.class),
            new StoreProvider(lazy), new CreationExtrasProvider(lazy), new FactoryProvider(this, lazy));
    }

    /**
     * Switches the pack card of the given fragment to its unlocked look. The fragment needs a live
     * binding, since getBinding throws otherwise, and must be attached, since
     * Fragment.getResources needs a context. It first re-anchors two views inside shop_cl. It then
     * restyles the pack title, hides the pack's button, timer, timer label, macaron and rcePack,
     * and makes the outline inert.
     */
    public static final void showUnlockedPack(ShopFragment fragment) {
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout shopCl = fragment.getBinding().shopCl;
        // Cloning copies the current constraints of shop_cl into the set, so the two connect calls
        // below replace only the top anchors they name. Every other constraint stays as inflated.
        constraintSet.clone(shopCl);
        int i = R.id.shop_header_small;
        int i2 = R.id.shop_starter_outline;
        // getDimension returns pixels as a float, and the int cast truncates; for example, 16.8
        // becomes 16.
        int i3 = (int) fragment.getResources().getDimension(R.dimen.shop_margin);
        // Ties the top (side 3, ConstraintSet.TOP) of shop_header_small to the bottom (side 4,
        // ConstraintSet.BOTTOM) of shop_starter_outline with a shop_margin gap. This replaces the
        // header's earlier top anchor, so it sits directly under the starter outline.
        constraintSet.connect(i, 3, i2, 4, i3);
        // Likewise moves the top of shop_pack_top_background under the bottom of shop_cards_2,
        // with the same truncated shop_margin gap.
        constraintSet.connect(R.id.shop_pack_top_background, 3, R.id.shop_cards_2, 4,
            (int) fragment.getResources().getDimension(R.dimen.shop_margin));
        // Nothing moves on screen until applyTo, which pushes both new connections onto shop_cl in
        // one pass.
        constraintSet.applyTo(shopCl);
        // 4 is View.INVISIBLE, not GONE. The background stops drawing but keeps its measured size
        // and position, so views constrained to it do not collapse or shift.
        fragment.getBinding().shopPackTopBackground.setVisibility(4);
        Context context = fragment.getContext();
        // The colour change runs only when getContext returns a context. getContext is null while
        // the fragment is not attached, and ContextCompat.getColor needs one.
        if (context != null) {
            fragment.getBinding().shopPackTitle.setTextColor(ContextCompat.getColor(context, R.color.dark));
        }
        // Passing the title's current typeface with style 1 (Typeface.BOLD) keeps its font family
        // and adds bold.
        fragment.getBinding().shopPackTitle.setTypeface(fragment.getBinding().shopPackTitle.getTypeface(), 1);
        // Replaces whatever title text the layout or earlier code set with the unlocked wording
        // from resources.
        fragment.getBinding().shopPackTitle.setText(fragment.getResources().getString(R.string.shop_pack_title_unlocked));
        // 8388611 is Gravity.START, which aligns the title to the start edge: the left in
        // left-to-right layouts and the right in right-to-left ones.
        fragment.getBinding().shopPackTitle.setGravity(8388611);
        TextView shopPackTitle = fragment.getBinding().shopPackTitle;
        // Sets two of the title's margins to margin_24, each truncated to int pixels, and passes
        // null for the first two margin slots.
        UiHelpersKt.setMargins$default(shopPackTitle, null, null,
            (int) fragment.getResources().getDimension(R.dimen.margin_24),
            (int) fragment.getResources().getDimension(R.dimen.margin_24), 3);
        // 8 is View.GONE, so the pack button both disappears and frees its space, unlike the
        // INVISIBLE background above.
        fragment.getBinding().packButton.setVisibility(8);
        // The outline stays visible but loses clickability and focusability, and its foreground
        // drawable is cleared. Touches and keyboard focus no longer reach it, and nothing is drawn
        // over it.
        fragment.getBinding().packOutline.setClickable(false);
        fragment.getBinding().packOutline.setFocusable(false);
        fragment.getBinding().packOutline.setForeground(null);
        // The timer, its label, the macaron and rcePack are also set GONE, so they free their
        // space in the layout as well as vanishing.
        fragment.getBinding().packTimer.setVisibility(8);
        fragment.getBinding().packTimerLabel.setVisibility(8);
        fragment.getBinding().packMacaron.setVisibility(8);
        fragment.getBinding().rcePack.setVisibility(8);
    }

    /**
     * Only delegates to the base class. No state of this fragment is set up here, and the view
     * model stays unbuilt until getViewModel is first called.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Inflates fragment_shop and resolves each required child one by one. It fails fast with a
     * NullPointerException naming the first missing view. Only when every lookup succeeds is the
     * binding built and passed to onCreateView_bind, and its root is returned as the fragment's
     * view.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing the container still lets the root get layout params suited to
        // that parent.
        View view = layoutInflater.inflate(R.layout.fragment_shop, viewGroup, false);
        // i holds the id of the lookup in progress; each lookup sets it just beforehand. When a
        // lookup returns null and the nesting falls through, the error at the end reports exactly
        // that id.
        int i = R.id.shop_ads_barrier;
        // Barriers, icons, headers and labels such as this one are only checked for presence and
        // then discarded; they are not passed to FragmentShopBinding. The layout must still
        // contain them or view creation fails, even though no code here uses them.
        if (((Barrier) ViewBindings.findChildViewById(view, R.id.shop_ads_barrier)) != null) {
            i = R.id.shop_ads_icon;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.shop_ads_icon)) != null) {
                i = R.id.shop_ads_text;
                // Views kept in locals, such as this text, are handed to the binding constructor
                // at the end, which takes them by position.
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.shop_ads_text);
                if (textView != null) {
                    i = R.id.shop_avatars_barrier;
                    if (((Barrier) ViewBindings.findChildViewById(view, R.id.shop_avatars_barrier)) != null) {
                        i = R.id.shop_avatars_icon;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.shop_avatars_icon)) != null) {
                            i = R.id.shop_avatars_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.shop_avatars_text);
                            if (textView2 != null) {
                                i = R.id.shop_cards_1;
                                // The two card components are looked up separately. shop_cards_2
                                // is also the view that showUnlockedPack anchors the pack
                                // background under, so renaming it affects both places.
                                ShopCardsItemComponent shopCardsItemComponent = (ShopCardsItemComponent) ViewBindings.findChildViewById(view, R.id.shop_cards_1);
                                if (shopCardsItemComponent != null) {
                                    i = R.id.shop_cards_2;
                                    ShopCardsItemComponent shopCardsItemComponent2 = (ShopCardsItemComponent) ViewBindings.findChildViewById(view, R.id.shop_cards_2);
                                    if (shopCardsItemComponent2 != null) {
                                        i = R.id.shop_cl;
                                        // shop_cl is the ConstraintLayout whose constraints
                                        // showUnlockedPack clones and rewrites. The views
                                        // re-anchored there must be its direct children, since a
                                        // ConstraintSet applies only to children of the layout it
                                        // is applied to.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.shop_cl);
                                        if (constraintLayout != null) {
                                            i = R.id.shop_description;
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.shop_description)) != null) {
                                                i = R.id.shop_energy_barrier;
                                                if (((Barrier) ViewBindings.findChildViewById(view, R.id.shop_energy_barrier)) != null) {
                                                    i = R.id.shop_energy_icon;
                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.shop_energy_icon)) != null) {
                                                        i = R.id.shop_energy_text;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.shop_energy_text);
                                                        if (textView3 != null) {
                                                            i = R.id.shop_gems_barrier;
                                                            if (((Barrier) ViewBindings.findChildViewById(view, R.id.shop_gems_barrier)) != null) {
                                                                i = R.id.shop_gems_icon;
                                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.shop_gems_icon)) != null) {
                                                                    i = R.id.shop_gems_text;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.shop_gems_text);
                                                                    if (textView4 != null) {
                                                                        i = R.id.shop_header_big;
                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.shop_header_big)) != null) {
                                                                            i = R.id.shop_header_cards;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.shop_header_cards)) != null) {
                                                                                i = R.id.shop_header_medium;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.shop_header_medium)) != null) {
                                                                                    i = R.id.shop_header_mixed;
                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.shop_header_mixed)) != null) {
                                                                                        i = R.id.shop_header_small;
                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.shop_header_small)) != null) {
                                                                                            i = R.id.shop_item_1;
                                                                                            // Seven ShopItemComponent lookups follow, in order
                                                                                            // from shop_item_1 to shop_item_7, and onViewCreated
                                                                                            // attaches a custom click listener to each of them.
                                                                                            ShopItemComponent shopItemComponent = (ShopItemComponent) ViewBindings.findChildViewById(view, R.id.shop_item_1);
                                                                                            if (shopItemComponent != null) {
                                                                                                i = R.id.shop_item_2;
                                                                                                ShopItemComponent shopItemComponent2 = (ShopItemComponent) ViewBindings.findChildViewById(view, R.id.shop_item_2);
                                                                                                if (shopItemComponent2 != null) {
                                                                                                    i = R.id.shop_item_3;
                                                                                                    ShopItemComponent shopItemComponent3 = (ShopItemComponent) ViewBindings.findChildViewById(view, R.id.shop_item_3);
                                                                                                    if (shopItemComponent3 != null) {
                                                                                                        i = R.id.shop_item_4;
                                                                                                        ShopItemComponent shopItemComponent4 = (ShopItemComponent) ViewBindings.findChildViewById(view, R.id.shop_item_4);
                                                                                                        if (shopItemComponent4 != null) {
                                                                                                            i = R.id.shop_item_5;
                                                                                                            ShopItemComponent shopItemComponent5 = (ShopItemComponent) ViewBindings.findChildViewById(view, R.id.shop_item_5);
                                                                                                            if (shopItemComponent5 != null) {
                                                                                                                i = R.id.shop_item_6;
                                                                                                                ShopItemComponent shopItemComponent6 = (ShopItemComponent) ViewBindings.findChildViewById(view, R.id.shop_item_6);
                                                                                                                if (shopItemComponent6 != null) {
                                                                                                                    i = R.id.shop_item_7;
                                                                                                                    ShopItemComponent shopItemComponent7 = (ShopItemComponent) ViewBindings.findChildViewById(view, R.id.shop_item_7);
                                                                                                                    if (shopItemComponent7 != null) {
                                                                                                                        i = R.id.shop_macaron_big;
                                                                                                                        MacaronComponent macaronComponent = (MacaronComponent) ViewBindings.findChildViewById(view, R.id.shop_macaron_big);
                                                                                                                        if (macaronComponent != null) {
                                                                                                                            i = R.id.shop_macaron_medium;
                                                                                                                            MacaronComponent macaronComponent2 = (MacaronComponent) ViewBindings.findChildViewById(view, R.id.shop_macaron_medium);
                                                                                                                            if (macaronComponent2 != null) {
                                                                                                                                i = R.id.shop_macaron_mixed;
                                                                                                                                MacaronComponent macaronComponent3 = (MacaronComponent) ViewBindings.findChildViewById(view, R.id.shop_macaron_mixed);
                                                                                                                                if (macaronComponent3 != null) {
                                                                                                                                    i = R.id.shop_pack_avatar_1;
                                                                                                                                    AvatarComponent avatarComponent = (AvatarComponent) ViewBindings.findChildViewById(view, R.id.shop_pack_avatar_1);
                                                                                                                                    if (avatarComponent != null) {
                                                                                                                                        i = R.id.shop_pack_avatar_2;
                                                                                                                                        AvatarComponent avatarComponent2 = (AvatarComponent) ViewBindings.findChildViewById(view, R.id.shop_pack_avatar_2);
                                                                                                                                        if (avatarComponent2 != null) {
                                                                                                                                            i = R.id.shop_pack_avatar_3;
                                                                                                                                            AvatarComponent avatarComponent3 = (AvatarComponent) ViewBindings.findChildViewById(view, R.id.shop_pack_avatar_3);
                                                                                                                                            if (avatarComponent3 != null) {
                                                                                                                                                i = R.id.shop_pack_button;
                                                                                                                                                ActionButtonComponent actionButtonComponent = (ActionButtonComponent) ViewBindings.findChildViewById(view, R.id.shop_pack_button);
                                                                                                                                                if (actionButtonComponent != null) {
                                                                                                                                                    i = R.id.shop_pack_cards_label;
                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.shop_pack_cards_label)) != null) {
                                                                                                                                                        i = R.id.shop_pack_macaron;
                                                                                                                                                        MacaronComponent macaronComponent4 = (MacaronComponent) ViewBindings.findChildViewById(view, R.id.shop_pack_macaron);
                                                                                                                                                        if (macaronComponent4 != null) {
                                                                                                                                                            i = R.id.shop_pack_outline;
                                                                                                                                                            // The outline and both top backgrounds are looked up
                                                                                                                                                            // as plain View, so any view type in the layout
                                                                                                                                                            // satisfies the check. showUnlockedPack later
                                                                                                                                                            // changes this outline's clickability, focus and
                                                                                                                                                            // foreground.
                                                                                                                                                            View packOutline = ViewBindings.findChildViewById(view, R.id.shop_pack_outline);
                                                                                                                                                            if (packOutline != null) {
                                                                                                                                                                i = R.id.shop_pack_quizz_mascot;
                                                                                                                                                                if (((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.shop_pack_quizz_mascot)) != null) {
                                                                                                                                                                    i = R.id.shop_pack_timer;
                                                                                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.shop_pack_timer);
                                                                                                                                                                    if (textView5 != null) {
                                                                                                                                                                        i = R.id.shop_pack_timer_label;
                                                                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.shop_pack_timer_label);
                                                                                                                                                                        if (textView6 != null) {
                                                                                                                                                                            i = R.id.shop_pack_title;
                                                                                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.shop_pack_title);
                                                                                                                                                                            if (textView7 != null) {
                                                                                                                                                                                i = R.id.shop_pack_top_background;
                                                                                                                                                                                View packTopBackground = ViewBindings.findChildViewById(view, R.id.shop_pack_top_background);
                                                                                                                                                                                if (packTopBackground != null) {
                                                                                                                                                                                    i = R.id.shop_purchasables;
                                                                                                                                                                                    // shop_purchasables and shop_starter are
                                                                                                                                                                                    // ConstraintLayout Groups, which apply visibility to
                                                                                                                                                                                    // all the views they reference at once.
                                                                                                                                                                                    Group group = (Group) ViewBindings.findChildViewById(view, R.id.shop_purchasables);
                                                                                                                                                                                    if (group != null) {
                                                                                                                                                                                        i = R.id.shop_rce_gems;
                                                                                                                                                                                        ActionButtonComponent actionButtonComponent2 = (ActionButtonComponent) ViewBindings.findChildViewById(view, R.id.shop_rce_gems);
                                                                                                                                                                                        if (actionButtonComponent2 != null) {
                                                                                                                                                                                            i = R.id.shop_rce_pack;
                                                                                                                                                                                            ActionButtonComponent actionButtonComponent3 = (ActionButtonComponent) ViewBindings.findChildViewById(view, R.id.shop_rce_pack);
                                                                                                                                                                                            if (actionButtonComponent3 != null) {
                                                                                                                                                                                                i = R.id.shop_starter;
                                                                                                                                                                                                Group group2 = (Group) ViewBindings.findChildViewById(view, R.id.shop_starter);
                                                                                                                                                                                                if (group2 != null) {
                                                                                                                                                                                                    i = R.id.shop_starter_avatar;
                                                                                                                                                                                                    if (((AvatarComponent) ViewBindings.findChildViewById(view, R.id.shop_starter_avatar)) != null) {
                                                                                                                                                                                                        i = R.id.shop_starter_avatar_check;
                                                                                                                                                                                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.shop_starter_avatar_check)) != null) {
                                                                                                                                                                                                            i = R.id.shop_starter_avatar_label;
                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.shop_starter_avatar_label)) != null) {
                                                                                                                                                                                                                i = R.id.shop_starter_button;
                                                                                                                                                                                                                ActionButtonComponent actionButtonComponent4 = (ActionButtonComponent) ViewBindings.findChildViewById(view, R.id.shop_starter_button);
                                                                                                                                                                                                                if (actionButtonComponent4 != null) {
                                                                                                                                                                                                                    i = R.id.shop_starter_gems;
                                                                                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.shop_starter_gems)) != null) {
                                                                                                                                                                                                                        i = R.id.shop_starter_gems_check;
                                                                                                                                                                                                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.shop_starter_gems_check)) != null) {
                                                                                                                                                                                                                            i = R.id.shop_starter_gems_icon;
                                                                                                                                                                                                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.shop_starter_gems_icon)) != null) {
                                                                                                                                                                                                                                i = R.id.shop_starter_macaron;
                                                                                                                                                                                                                                MacaronComponent macaronComponent5 = (MacaronComponent) ViewBindings.findChildViewById(view, R.id.shop_starter_macaron);
                                                                                                                                                                                                                                if (macaronComponent5 != null) {
                                                                                                                                                                                                                                    i = R.id.shop_starter_mascot;
                                                                                                                                                                                                                                    if (((LottieAnimationView) ViewBindings.findChildViewById(view, R.id.shop_starter_mascot)) != null) {
                                                                                                                                                                                                                                        i = R.id.shop_starter_outline;
                                                                                                                                                                                                                                        View starterOutline = ViewBindings.findChildViewById(view, R.id.shop_starter_outline);
                                                                                                                                                                                                                                        if (starterOutline != null) {
                                                                                                                                                                                                                                            i = R.id.shop_starter_tickets;
                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.shop_starter_tickets)) != null) {
                                                                                                                                                                                                                                                i = R.id.shop_starter_tickets_check;
                                                                                                                                                                                                                                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.shop_starter_tickets_check)) != null) {
                                                                                                                                                                                                                                                    i = R.id.shop_starter_tickets_icon;
                                                                                                                                                                                                                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.shop_starter_tickets_icon)) != null) {
                                                                                                                                                                                                                                                        i = R.id.shop_starter_timer;
                                                                                                                                                                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.shop_starter_timer);
                                                                                                                                                                                                                                                        if (textView8 != null) {
                                                                                                                                                                                                                                                            i = R.id.shop_starter_timer_label;
                                                                                                                                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.shop_starter_timer_label)) != null) {
                                                                                                                                                                                                                                                                i = R.id.shop_starter_title;
                                                                                                                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.shop_starter_title)) != null) {
                                                                                                                                                                                                                                                                    i = R.id.shop_starter_top_background;
                                                                                                                                                                                                                                                                    View starterTopBackground = ViewBindings.findChildViewById(view, R.id.shop_starter_top_background);
                                                                                                                                                                                                                                                                    if (starterTopBackground != null) {
                                                                                                                                                                                                                                                                        i = R.id.shop_tickets_barrier;
                                                                                                                                                                                                                                                                        if (((Barrier) ViewBindings.findChildViewById(view, R.id.shop_tickets_barrier)) != null) {
                                                                                                                                                                                                                                                                            i = R.id.shop_tickets_icon;
                                                                                                                                                                                                                                                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.shop_tickets_icon)) != null) {
                                                                                                                                                                                                                                                                                i = R.id.shop_tickets_text;
                                                                                                                                                                                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.shop_tickets_text);
                                                                                                                                                                                                                                                                                if (textView9 != null) {
                                                                                                                                                                                                                                                                                    i = R.id.shop_title;
                                                                                                                                                                                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.shop_title);
                                                                                                                                                                                                                                                                                    if (textView10 != null) {
                                                                                                                                                                                                                                                                                        // Arguments are matched by position to
                                                                                                                                                                                                                                                                                        // FragmentShopBinding's constructor, starting with
                                                                                                                                                                                                                                                                                        // the root cast to NestedScrollView. Reordering or
                                                                                                                                                                                                                                                                                        // adding a view here without changing the
                                                                                                                                                                                                                                                                                        // constructor to match puts views into the wrong
                                                                                                                                                                                                                                                                                        // fields or fails to compile. The cast throws
                                                                                                                                                                                                                                                                                        // ClassCastException if the layout's root is some
                                                                                                                                                                                                                                                                                        // other view type.
                                                                                                                                                                                                                                                                                        onCreateView_bind(new FragmentShopBinding((NestedScrollView) view, textView, textView2, shopCardsItemComponent, shopCardsItemComponent2, constraintLayout, textView3, textView4, shopItemComponent, shopItemComponent2, shopItemComponent3, shopItemComponent4, shopItemComponent5, shopItemComponent6, shopItemComponent7, macaronComponent, macaronComponent2, macaronComponent3, avatarComponent, avatarComponent2, avatarComponent3, actionButtonComponent, macaronComponent4, packOutline, textView5, textView6, textView7, packTopBackground, group, actionButtonComponent2, actionButtonComponent3, group2, actionButtonComponent4, macaronComponent5, starterOutline, textView8, starterTopBackground, textView9, textView10));
                                                                                                                                                                                                                                                                                        // The root is read back through getBinding, which
                                                                                                                                                                                                                                                                                        // relies on onCreateView_bind having stored the
                                                                                                                                                                                                                                                                                        // binding in viewBinding; otherwise requireNonNull
                                                                                                                                                                                                                                                                                        // throws here.
                                                                                                                                                                                                                                                                                        NestedScrollView root = getBinding().getRoot();
                                                                                                                                                                                                                                                                                        return root;
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if shop_cards_2 is missing, i
        // still equals R.id.shop_cards_2, and getResourceName gives its full package:type/entry
        // name. concat appends that name to the message, and the thrown exception aborts view
        // creation.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs on every return to the foreground, not only the first. The navigation is hidden and the
     * top bar shown again even if another screen in the same ContainerActivity changed them.
     * Unlike onViewCreated, it neither tracks the screen nor starts any data work.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        ContainerActivity containerActivity = getContainerActivity();
        containerActivity.hideNavigation();
        containerActivity.showTopbar();
    }

    /**
     * Sets up everything that needs the view: tracking, container chrome, the loading dialog, the
     * state observer, click handlers, the background work and the legend texts. It calls
     * getBinding, so the binding stored during onCreateView must be in place.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        AnalyticsEvent analyticsEvent = AnalyticsEvent.SCREEN_VIEW;
        // Logs an AnalyticsEvent.SCREEN_VIEW tagged "shop" through the view model, and the empty
        // Pair array adds no extra key-value properties. It fires on each onViewCreated, so
        // re-creating the view, for instance when coming back from the back stack, logs another
        // screen view.
        BaseViewModel.trackEvent$default(getViewModel(), false, analyticsEvent, null, null, null, "shop", null, null, new Pair[0], 221);
        ContainerActivity containerActivity = getContainerActivity();
        containerActivity.hideNavigation();
        containerActivity.showTopbar();
        // On top of what onResume repeats, view creation also calls hideSplash on the container.
        containerActivity.hideSplash();
        // The dialog opens before the shop data is requested below.
        showLoadingDialog();
        // Observing with getViewLifecycleOwner ties the subscription to the view rather than the
        // fragment. It is dropped when the view is destroyed, and a fresh one is added on each
        // onViewCreated. ShopStateHandler, which receives this fragment and its view, therefore
        // gets no updates for a destroyed view.
        getViewModel().shop.observe(getViewLifecycleOwner(), new FunctionObserverWrapper(1, new ShopStateHandler(this, view)));
        // Items share listener classes and differ only by the integer passed with this fragment;
        // for example, TicketsAndGemsClickListener gets 0 on shopItem1 and 1 on shopItem6. Keep
        // each integer matched to its item if items are reassigned.
        getBinding().shopItem1.setCustomClickListener(new TicketsAndGemsClickListener(this, 0));
        getBinding().shopItem3.setCustomClickListener(new GemsAndCardsClickListener(this, 0));
        getBinding().shopItem5.setCustomClickListener(new BigGemsAndCardsClickListener(this, 0));
        // shopItem2 and shopItem4 take TopbarClickListener and ClickListenerAdapter, with integers
        // 9 and 15, rather than the shop listener classes used on the other items.
        getBinding().shopItem2.setCustomClickListener(new TopbarClickListener(this, 9));
        getBinding().shopItem4.setCustomClickListener(new ClickListenerAdapter(this, 15));
        getBinding().shopItem6.setCustomClickListener(new TicketsAndGemsClickListener(this, 1));
        getBinding().shopItem7.setCustomClickListener(new DebugMixedClickListener(this, 1));
        // The starter button and both rce buttons are ActionButtonComponents and use the standard
        // setOnClickListener. The item and card components go through setCustomClickListener
        // instead.
        getBinding().starterButton.setOnClickListener(new DebugStarterClickListener(this, 1));
        // The card components reuse GemsAndCardsClickListener and BigGemsAndCardsClickListener
        // with 1, while shopItem3 and shopItem5 use the same classes with 0.
        getBinding().shopCards1.setCustomClickListener(new GemsAndCardsClickListener(this, 1));
        getBinding().shopCards2.setCustomClickListener(new BigGemsAndCardsClickListener(this, 1));
        getBinding().rceGems.setOnClickListener(new DebugMixedClickListener(this, 0));
        getBinding().rcePack.setOnClickListener(new DebugStarterClickListener(this, 0));
        // Runs the view model's work in its scope on the background dispatcher, errors going to the handler
        ShopViewModel model = getViewModel();
        // viewModelScope lives as long as the view model, not the view. The job launched below
        // keeps running through view re-creation and ends with that scope when the view model is
        // cleared. Each onViewCreated launches another one.
        CoroutineScope scope = ViewModelKt.getViewModelScope(model);
        ModelFunction modelFunction = new ModelFunction(model);
        ModelLambda modelLambda = new ModelLambda(model, null);
        // The handler receives the view model through ModelFunction, so failures of the launched
        // work are reported to the model.
        ErrorHandler errorHandler = new ErrorHandler(modelFunction);
        // Dispatchers.IO moves the work off the main thread, and plus merges it with the handler
        // into the single context given to launch.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // CoroutineStart.DEFAULT schedules the work immediately on IO. launch returns without
        // waiting, and its Job is not kept, so this fragment never cancels the work directly.
        BuildersKt.launch(scope, dispatcher.plus(errorHandler), CoroutineStart.DEFAULT, modelLambda);
        // Each legend text asks getContext anew. When it returns null, setText receives null and
        // the TextView shows empty text instead of throwing.
        Context adsContext = getContext();
        // CoroutineLauncher.getStyledString builds the displayed text from the string resource
        // using the context. The same pattern repeats below for the energy, gems, tickets and
        // avatars texts.
        getBinding().adsText.setText(adsContext != null ? CoroutineLauncher.getStyledString(adsContext, R.string.shop_pack_ads) : null);
        Context energyContext = getContext();
        getBinding().energyText.setText(energyContext != null ? CoroutineLauncher.getStyledString(energyContext, R.string.shop_pack_energy) : null);
        Context gemsContext = getContext();
        getBinding().gemsText.setText(gemsContext != null ? CoroutineLauncher.getStyledString(gemsContext, R.string.shop_pack_gems) : null);
        Context ticketsContext = getContext();
        getBinding().ticketsText.setText(ticketsContext != null ? CoroutineLauncher.getStyledString(ticketsContext, R.string.shop_pack_tickets) : null);
        Context avatarsContext = getContext();
        getBinding().avatarsText.setText(avatarsContext != null ? CoroutineLauncher.getStyledString(avatarsContext, R.string.shop_pack_avatars) : null);
    }

    /**
     * Stops every countdown this screen registered before the base class tears the view down, so
     * no tick runs from here on against views that are going away.
     */
    @Override
    public final void onDestroyView() {
        // CountDownTimer.cancel only removes pending ticks, so it can be called on any entry,
        // whether it is running, finished or already cancelled.
        for (android.os.CountDownTimer timer : countdownTimers) {
            timer.cancel();
        }
        // Clearing drops the references, so the list starts empty for the next view. Without it,
        // the cancelled timers would stay listed and be cancelled again at the next destroy.
        countdownTimers.clear();
        super.onDestroyView();
    }

    /**
     * Returns the binding that the base class holds in viewBinding, cast to FragmentShopBinding.
     */
    public final FragmentShopBinding getBinding() {
        ViewBinding currentBinding = this.viewBinding;
        // Throws NullPointerException when no binding is stored, for instance before onCreateView
        // has bound the view. Callers such as showUnlockedPack and onViewCreated depend on this
        // rather than checking for null.
        Objects.requireNonNull(currentBinding);
        return (FragmentShopBinding) currentBinding;
    }

    /**
     * The first call builds the ShopViewModel through the chain set up in the constructor. Later
     * calls return the same instance, so the observer, click handlers, analytics and background
     * work all use one model.
     */
    public final ShopViewModel getViewModel() {
        return (ShopViewModel) this.viewModelLazy.getValue();
    }
}
