package com.britetec.presentation.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cards.ScreenClickDispatcher;
import app.cards.ViewClickDispatcher;

import databinding.TopbarCardsBinding;

// The cards top bar: back arrow, the player's stars, and a panel that explains what stars are for.
public final class TopbarCardsComponent extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;

    public enum CardsTopbarState {NOTHING, STARS}

    // The same states under the name CardsFragment uses (setMode(Mode.NOTHING)).
    public static final class Mode {
        public static final CardsTopbarState NOTHING = CardsTopbarState.NOTHING;
        public static final CardsTopbarState STARS = CardsTopbarState.STARS;
    }

    public interface TopbarCardsListener {
        void onLeftClick();

        void onStarsClick();
    }

    // The listener the bar holds, under the name ViewClickDispatcher types it by.
    public interface CardsTopbarListener extends TopbarCardsListener {
    }

    public TopbarCardsBinding binding;
    public CardsTopbarListener listener;
    public Integer stars;
    private CardsTopbarState state = CardsTopbarState.NOTHING;

    public TopbarCardsComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = TopbarCardsBinding.inflate(LayoutInflater.from(context), this);
        binding.topbarCardsBack.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick();
            }
        });
        binding.topbarCardsStarsZone.setOnClickListener(new ViewClickDispatcher(this, 2));
        binding.topbarCardsInfoClose.setOnClickListener(new ScreenClickDispatcher(this, 2));
    }

    public final void setListener(TopbarCardsListener listener) {
        if (listener == null || listener instanceof CardsTopbarListener) {
            this.listener = (CardsTopbarListener) listener;
            return;
        }
        this.listener = new CardsTopbarListener() {
            @Override
            public void onLeftClick() {
                listener.onLeftClick();
            }

            @Override
            public void onStarsClick() {
                listener.onStarsClick();
            }
        };
    }

    public final void setMode(CardsTopbarState state) {
        setState(state);
    }

    public final CardsTopbarState getState() {
        return state;
    }

    // Opens the stars panel, or closes it (NOTHING).
    public final void setState(CardsTopbarState state) {
        this.state = state;
        binding.topbarCardsInfo.setVisibility(state == CardsTopbarState.STARS ? VISIBLE : GONE);
    }

    // setStars under the name CardsStateHandler uses for the first display.
    public final void setupData(int stars) {
        setStars(stars);
    }

    public final void setStars(int stars) {
        this.stars = stars;
        binding.topbarCardsStars.setText(String.valueOf(stars));
    }
}
