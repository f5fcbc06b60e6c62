/*
 * Shows the pack quiz dialog. onCreateView inflates the layout, requires every listed child view
 * and stores a binding in the inherited sharedState field, which getBinding reads for all later
 * work. onViewCreated fills the skip button and the five shop lines with formatted text and
 * shrinks the layout through AdPackLayoutLambda on small screens. It then wires the shop and skip
 * buttons to click handlers and starts an animator whose update handler shares a mutable int.
 * Injection and the context returned by getContext come from HiltFragmentBase, and getBinding only
 * works once onCreateView has stored a binding.
 */
package app.shop.packdialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.ActionButtonComponent;
import app.ui.components.TopbarClickListener;
import databinding.DialogPackQuizzBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.ui.listeners.ClickListenerAdapter;
import text.CoroutineLauncher;
import app.ui.animation.AnimatorUpdateHandler;
import app.ui.animation.UiHelpersKt;

public final class PackQuizzDialog extends HiltFragmentBase {

    public static final int DEFAULT_ID = 0;

    /**
     * Fails through checkNotNull before onCreateView has stored a binding or whenever sharedState
     * is null; the cast assumes the stored ViewBinding is a DialogPackQuizzBinding.
     */
    public final DialogPackQuizzBinding getBinding() {
        ViewBinding holder = this.sharedState;
        Intrinsics.checkNotNull(holder);
        return (DialogPackQuizzBinding) holder;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflater does not add the root to the container; the
        // caller of onCreateView attaches the returned view.
        View root = inflater.inflate(R.layout.dialog_pack_quizz, container, false);

        // id always holds the most recently looked-up resource id, so when a lookup fails the
        // exception at the end names exactly that view. Lookups run in a fixed order and stop at
        // the first miss.
        int id = R.id.custom_ad_pack_quizz_mascot;
        // The mascot, title and barriers are looked up and required even though the binding does
        // not keep them, so a layout lacking any of them still fails here.
        LottieAnimationView customAdPackQuizzMascot = (LottieAnimationView) ViewBindings.findChildViewById(root, id);

        if (customAdPackQuizzMascot != null) {
            id = R.id.custom_ad_pack_quizz_shop_button;
            ActionButtonComponent customAdPackQuizzShopButton = (ActionButtonComponent) ViewBindings.findChildViewById(root, id);

            if (customAdPackQuizzShopButton != null) {
                id = R.id.custom_ad_pack_quizz_skip_button;
                ActionButtonComponent customAdPackQuizzSkipButton = (ActionButtonComponent) ViewBindings.findChildViewById(root, id);

                if (customAdPackQuizzSkipButton != null) {
                    id = R.id.custom_ad_pack_quizz_subtitle;
                    TextView customAdPackQuizzSubtitle = (TextView) ViewBindings.findChildViewById(root, id);

                    if (customAdPackQuizzSubtitle != null) {
                        id = R.id.custom_ad_pack_quizz_title;
                        TextView customAdPackQuizzTitle = (TextView) ViewBindings.findChildViewById(root, id);

                        if (customAdPackQuizzTitle != null) {
                            id = R.id.shop_ads_barrier;
                            Barrier shopAdsBarrier = (Barrier) ViewBindings.findChildViewById(root, id);

                            if (shopAdsBarrier != null) {
                                id = R.id.shop_ads_icon;
                                ImageView shopAdsIcon = (ImageView) ViewBindings.findChildViewById(root, id);

                                if (shopAdsIcon != null) {
                                    id = R.id.shop_ads_text;
                                    TextView shopAdsText = (TextView) ViewBindings.findChildViewById(root, id);

                                    if (shopAdsText != null) {
                                        id = R.id.shop_avatars_barrier;
                                        Barrier shopAvatarsBarrier = (Barrier) ViewBindings.findChildViewById(root, id);

                                        if (shopAvatarsBarrier != null) {
                                            id = R.id.shop_avatars_icon;
                                            ImageView shopAvatarsIcon = (ImageView) ViewBindings.findChildViewById(root, id);

                                            if (shopAvatarsIcon != null) {
                                                id = R.id.shop_avatars_text;
                                                TextView shopAvatarsText = (TextView) ViewBindings.findChildViewById(root, id);

                                                if (shopAvatarsText != null) {
                                                    id = R.id.shop_energy_icon;
                                                    ImageView shopEnergyIcon = (ImageView) ViewBindings.findChildViewById(root, id);

                                                    if (shopEnergyIcon != null) {
                                                        id = R.id.shop_energy_text;
                                                        TextView shopEnergyText = (TextView) ViewBindings.findChildViewById(root, id);

                                                        if (shopEnergyText != null) {
                                                            id = R.id.shop_gems_barrier;
                                                            Barrier shopGemsBarrier = (Barrier) ViewBindings.findChildViewById(root, id);

                                                            if (shopGemsBarrier != null) {
                                                                id = R.id.shop_gems_icon;
                                                                ImageView shopGemsIcon = (ImageView) ViewBindings.findChildViewById(root, id);

                                                                if (shopGemsIcon != null) {
                                                                    id = R.id.shop_gems_text;
                                                                    TextView shopGemsText = (TextView) ViewBindings.findChildViewById(root, id);

                                                                    if (shopGemsText != null) {
                                                                        id = R.id.shop_tickets_barrier;
                                                                        Barrier shopTicketsBarrier = (Barrier) ViewBindings.findChildViewById(root, id);

                                                                        if (shopTicketsBarrier != null) {
                                                                            id = R.id.shop_tickets_icon;
                                                                            ImageView shopTicketsIcon = (ImageView) ViewBindings.findChildViewById(root, id);

                                                                            if (shopTicketsIcon != null) {
                                                                                id = R.id.shop_tickets_text;
                                                                                TextView shopTicketsText = (TextView) ViewBindings.findChildViewById(root, id);

                                                                                if (shopTicketsText != null) {
                                                                                    id = R.id.shop_top_barrier;
                                                                                    Barrier shopTopBarrier = (Barrier) ViewBindings.findChildViewById(root, id);

                                                                                    if (shopTopBarrier != null) {
                                                                                        // The root is cast to ConstraintLayout, so the
                                                                                        // layout's top element must be one or this throws
                                                                                        // ClassCastException.
                                                                                        DialogPackQuizzBinding binding = new DialogPackQuizzBinding((ConstraintLayout) root, customAdPackQuizzShopButton, customAdPackQuizzSkipButton, customAdPackQuizzSubtitle, shopAdsIcon, shopAdsText, shopAvatarsText, shopEnergyIcon, shopEnergyText, shopGemsIcon, shopGemsText, shopTicketsIcon, shopTicketsText);
                                                                                        ViewBinding holder = this.sharedState;

                                                                                        // An existing binding is kept rather than replaced;
                                                                                        // in that case the root returned below belongs to
                                                                                        // the held binding, not to the view just inflated.
                                                                                        if (holder == null) {
                                                                                            this.sharedState = binding;
                                                                                        }

                                                                                        // The root is read back through getBinding, so it is
                                                                                        // always the root of whichever binding sharedState
                                                                                        // now holds.
                                                                                        ConstraintLayout rootView = getBinding().rootView;
                                                                                        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                                                        return rootView;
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

        // Reached only when some lookup returned null. getResourceName turns the saved id into a
        // readable name, so a missing shop_gems_text produces a message ending in its
        // id/shop_gems_text resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Runs after onCreateView, so every getBinding call here finds the stored binding.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogPackQuizzBinding binding = getBinding();

        // The skip label's string resource takes one format argument, filled with the literal "0".
        String skipText = getString(R.string.custom_ad_skip_button, "0");
        binding.customAdPackQuizzSkipButton.setText(skipText);

        DialogPackQuizzBinding binding2 = getBinding();
        // getContext is the HiltFragmentBase override and returns the Hilt wrapper or null. With
        // no context the line is set to null rather than kept with the layout's text. The same
        // pattern repeats for all five shop lines, each rereading the binding and the context.
        Context context = getContext();

        if (context != null) {
            // formatString builds a SpannableStringBuilder from the string resource using the
            // given context.
            SpannableStringBuilder shopAdsText = CoroutineLauncher.formatString(context, R.string.shop_pack_ads);
            binding2.shopAdsText.setText(shopAdsText);
        } else {
            binding2.shopAdsText.setText(null);
        }

        DialogPackQuizzBinding binding3 = getBinding();
        Context context2 = getContext();

        if (context2 != null) {
            SpannableStringBuilder shopEnergyText = CoroutineLauncher.formatString(context2, R.string.shop_pack_energy);
            binding3.shopEnergyText.setText(shopEnergyText);
        } else {
            binding3.shopEnergyText.setText(null);
        }

        DialogPackQuizzBinding binding4 = getBinding();
        Context context3 = getContext();

        if (context3 != null) {
            SpannableStringBuilder shopGemsText = CoroutineLauncher.formatString(context3, R.string.shop_pack_gems);
            binding4.shopGemsText.setText(shopGemsText);
        } else {
            binding4.shopGemsText.setText(null);
        }

        DialogPackQuizzBinding binding5 = getBinding();
        Context context4 = getContext();

        if (context4 != null) {
            SpannableStringBuilder shopTicketsText = CoroutineLauncher.formatString(context4, R.string.shop_pack_tickets);
            binding5.shopTicketsText.setText(shopTicketsText);
        } else {
            binding5.shopTicketsText.setText(null);
        }

        DialogPackQuizzBinding binding6 = getBinding();
        Context context5 = getContext();

        if (context5 != null) {
            SpannableStringBuilder shopAvatarsText = CoroutineLauncher.formatString(context5, R.string.shop_pack_avatars);
            binding6.shopAvatarsText.setText(shopAvatarsText);
        } else {
            binding6.shopAvatarsText.setText(null);
        }

        // Created every time, but invoked only on small screens. requireActivity throws
        // IllegalStateException if the dialog has no activity at this point.
        Function0 adaptPackLayout = new AdPackLayoutLambda(this);

        if (UiHelpersKt.isSmallScreen(requireActivity())) {
            adaptPackLayout.invoke();
        }

        DialogPackQuizzBinding binding7 = getBinding();
        // Each handler receives this dialog, so its click callback can act on it; the integer
        // passed alongside is part of each handler's constructor.
        TopbarClickListener topbarClickListener = new TopbarClickListener(this, 4);
        binding7.customAdPackQuizzShopButton.setOnClickListener(topbarClickListener);

        DialogPackQuizzBinding binding8 = getBinding();
        ClickListenerAdapter skipButtonCallback = new ClickListenerAdapter(this, 8);
        binding8.customAdPackQuizzSkipButton.setOnClickListener(skipButtonCallback);

        // A boxed int the update handler can both read and write across callbacks; it starts at
        // -1, a value this animator never produces because it only yields 0.
        Ref.IntRef state = new Ref.IntRef();
        state.element = -1;

        // ofInt(0, 0) with zero duration and no repeats finishes at once and only reports the
        // value 0, so the handler runs with that value rather than over a visible animation.
        ValueAnimator animator = ValueAnimator.ofInt(0, 0);
        animator.setRepeatCount(0);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(0);

        // Registered before start, so the handler also receives the update that start delivers
        // immediately for a zero-length run.
        AnimatorUpdateHandler animatorUpdateHandler = new AnimatorUpdateHandler(1, state, this);
        animator.addUpdateListener(animatorUpdateHandler);

        animator.start();
    }
}
