/*
 * A constraint layout for one purchasable card in a group: the card image, an owned-quantity
 * label, a buy button, and a video button with its own cooldown. bind should run first, since it
 * stores the Card that the click listeners receive and that changeQuantity later reads for its
 * video cooldown. setupQuantity keeps the quantity field and label in step and disables the card
 * at zero. animatePulse scales the card image. setupVideoButton switches the video button between
 * hidden, available and a cooldown countdown driven by the single timer field.
 */
package com.britetec.presentation.view.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.britetec.flags.R;
import com.britetec.presentation.viewmodel.cards.Card;

import app.ui.animation.UiHelpersKt;

import app.ui.components.ActionClickListener;
import app.ui.components.BranchClickListener;
import app.ui.components.SignupHelloClickListener;

import e5.ViewEndAction;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import xf.Styleable;


import databinding.CardGroupBinding;

public final class CardGroupComponent extends ConstraintLayout {
    public static final int DEFAULT_INDEX = 0;
    public Card card;
    public int quantity;
    /**
     * Only one video cooldown timer is kept; setupVideoButton cancels it before starting another,
     * and also when no cooldown remains.
     */
    public CountDownTimer timer;
    public final CardGroupBinding binding;

    public CardGroupComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.component_card_group, this);
        int missingId = R.id.buy_button;
        // missingId tracks the lookup in progress, so the exception below names the first absent
        // child.
        ActionButtonComponent buyButton = (ActionButtonComponent) ViewBindings.findChildViewById(this, R.id.buy_button);
        if (buyButton != null) {
            missingId = R.id.card;
            ImageView cardImageView = (ImageView) ViewBindings.findChildViewById(this, R.id.card);
            if (cardImageView != null) {
                missingId = R.id.quantity;
                TextView quantityView = (TextView) ViewBindings.findChildViewById(this, R.id.quantity);
                if (quantityView != null) {
                    missingId = R.id.video_button;
                    ActionButtonComponent videoButton = (ActionButtonComponent) ViewBindings.findChildViewById(this, R.id.video_button);
                    if (videoButton != null) {
                        binding = new CardGroupBinding(this, buyButton, cardImageView, quantityView, videoButton);

                        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                                attrs, Styleable.CARD_GROUP,
                                0, 0);

                        // Attribute index 0 of the CARD_GROUP styleable selects the initial card
                        // drawable, falling back to R.drawable.card_1 when the layout sets none.
                        Drawable defaultDrawable = ContextCompat
                                .getDrawable(context, typedArray.getResourceId(0, R.drawable.card_1));
                        binding.card.setImageDrawable(defaultDrawable);

                        // Turning off child clipping lets the card image draw past this layout's
                        // bounds while animatePulse scales it up.
                        this.setClipChildren(false);

                        // The TypedArray is recycled only after its value has been read.
                        typedArray.recycle();
                        return;
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // changeQuantity under the Kotlin default-arguments name its Java callers use
    public static void changeQuantity$default(CardGroupComponent component, boolean sameQuantity, int defaultsMask) {
        changeQuantity(component, sameQuantity, defaultsMask);
    }

    // Bit 1 of defaultsMask resets sameQuantity to false; bit 2 adds one card.
    public static void changeQuantity(CardGroupComponent component, boolean sameQuantity, int defaultsMask) {
        // Example: quantity 3 with mask 2 and sameQuantity true adds one card without a pulse,
        // shows 4 and refreshes the video button from card.videoCooldown; mask 3 forces
        // sameQuantity false, so the card pulses, shows 4 and leaves the video button alone.
        int delta = 0;
        if ((defaultsMask & 1) != 0) {
            sameQuantity = false;
        }
        if ((defaultsMask & 2) != 0) {
            delta = 1;
        }
        if(!sameQuantity)
            component.animatePulse();
        component.setupQuantity(component.quantity + delta);
        // This path reads component.card, so bind must have stored a card before.
        if(sameQuantity)
            component.setupVideoButton(component.card.videoCooldown);
    }

    private void setupVideoButton(Integer videoCooldown) {
        // A null cooldown hides the button, zero shows it as available with the video label, and
        // any other value shows the remaining time in the cooldown style.
        if(videoCooldown == null) {
            ((ActionButtonComponent) binding.videoButton).setVisibility(GONE);
        } else if(videoCooldown.intValue() == 0) {
            ActionButtonComponent videoButton = (ActionButtonComponent) binding.videoButton;
            videoButton.setVisibility(VISIBLE);
            videoButton.setText(getContext().getString(R.string.cards_video_button));
            videoButton.showAvailable();
        } else {
            ActionButtonComponent videoButton = (ActionButtonComponent) binding.videoButton;
            videoButton.setVisibility(VISIBLE);
            videoButton.setText(UiHelpersKt.formatDuration(videoCooldown.intValue()));
            videoButton.showCooldown();
        }

        // Example: 120 starts a 120,000 ms countdown that updates the label each second; when it
        // ends, onFinish calls setupVideoButton(0), which shows the button as available and
        // cancels the already finished timer.
        if(videoCooldown != null && videoCooldown.intValue() > 0) {
            if (timer != null)
                timer.cancel();

            timer = new CountDownTimer(videoCooldown.intValue() * 1_000, 1000L) {
                @Override
                public void onFinish() {
                    setupVideoButton(0);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    TextView textView = (ActionButtonComponent) binding.videoButton;
                    textView.setText(UiHelpersKt.formatDuration(millisUntilFinished / 1000));
                }
            };
            timer.start();
        } else if (timer != null) {
            // no cooldown now: a timer left from before would show its countdown and the button again
            timer.cancel();
        }
    }

    public final void setupQuantity(int initialCardQuantity) {
        this.quantity = initialCardQuantity;
        binding.quantity.setText(String.valueOf(initialCardQuantity));

        View cardView = binding.card;
        // Zero and negative quantities both disable the card image and dim it to 30% opacity; any
        // positive amount restores it.
        if(initialCardQuantity <= 0) {
            cardView.setClickable(false);
            binding.card.setFocusable(false);
            binding.card.setEnabled(false);
            cardView.setAlpha(.3f);
        } else {
            cardView.setClickable(true);
            binding.card.setFocusable(true);
            binding.card.setEnabled(true);
            cardView.setAlpha(1f);
        }
    }

    public final void animatePulse() {
        View cardView = binding.card;
        final View viewThis = cardView;

        // Setup the ViewPropertyAnimator for this View.
        // It is a linear animation that takes 300 ms
        // and makes the View 10% larger in both directions.
        ViewPropertyAnimator viewPropertyAnimator = viewThis.animate();
        viewPropertyAnimator.setInterpolator(new LinearInterpolator());
        viewPropertyAnimator.setDuration(300L);
        viewPropertyAnimator.scaleX(1.1f);
        viewPropertyAnimator.scaleY(1.1f);
        // A centre pivot spreads the 10% growth evenly on all sides; before the first layout,
        // width and height are zero, which puts the pivot at the top-left corner.
        viewThis.setPivotX(viewThis.getWidth() / 2);
        viewThis.setPivotY(viewThis.getHeight() / 2);

        // Add an end action to the animation.
        // This action is executed, when the first part of the
        // animation is ended.
        viewPropertyAnimator.withEndAction(new ViewEndAction(viewThis, 300L));

        // Start the animation
        viewPropertyAnimator.start();
    }

    public final void bind(
            int initialCardQuantity,
            Integer videoCooldown,
            Card card,
            BuyHandler buyListener,
            VideoHandler videoListener,
            CardHandler flipListener,
            boolean isSmall) {
        // Stored before anything else so the listeners below and later changeQuantity calls see
        // this card.
        this.card = card;

        setupQuantity(initialCardQuantity);
        ((ActionButtonComponent) binding.buyButton).setText(String.valueOf(card.price));
        setupVideoButton(videoCooldown);

        // Each click listener is built with the same card, together with its own handler.
        binding.card.setOnClickListener(new ActionClickListener(0, flipListener, card));
        ((ActionButtonComponent) binding.buyButton).setOnClickListener(new BranchClickListener(0, buyListener, card));
        ((ActionButtonComponent) binding.videoButton).setOnClickListener(new SignupHelloClickListener(0, videoListener, card));

        binding.quantity.setVisibility(VISIBLE);
        binding.card.setVisibility(VISIBLE);
        ((ActionButtonComponent) binding.buyButton).setVisibility(VISIBLE);

        // On small screens the card height is replaced with the small-screen dimension; otherwise
        // the height from the layout is kept.
        if (isSmall) {
            binding.card.getLayoutParams().height = (int) getResources().getDimension(R.dimen.card_size_small_screen);

            TextView quantityView = binding.quantity;
            Context context = getContext();
            // The size passed is 16 dp converted to pixels for this context, or null when
            // getContext() returns null.
            UiHelpersKt.setDrawables(quantityView, null, null, null,
                    context != null ? Integer.valueOf((int) UiHelpersKt.dpToPx(16f, context)) : null, 7);
        }

    }
}
