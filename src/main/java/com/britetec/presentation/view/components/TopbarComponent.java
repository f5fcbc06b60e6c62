package com.britetec.presentation.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cards.BoosterClickAdapter;
import app.cards.ViewClickDispatcher;
import app.cards.ViewClickListener;
import app.ui.animation.UiHelpersKt;
import app.ui.components.ClickDispatcher;
import app.ui.components.TopbarClickListener;
import app.ui.listeners.ClickListenerAdapter;

import com.britetec.flags.R;

import databinding.TopbarBinding;

// The main top bar: learned items, energy (with the countdown to the next energy), gems, and an info
// panel that opens under the bar when one of them is tapped (state LEARNED, ENERGY or GEMS).
public final class TopbarComponent extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_INDEX = 0;

    // The bar's states: which info panel is open (NOTHING = none).
    public enum State {NOTHING, LEARNED, ENERGY, GEMS}

    // The same states under the callers' other names (TopbarComponent.TopbarState.ENERGY, Tab.LEARNED).
    public static final class TopbarState {
        public static final State NOTHING = State.NOTHING;
        public static final State LEARNED = State.LEARNED;
        public static final State ENERGY = State.ENERGY;
        public static final State GEMS = State.GEMS;
    }

    public static final class Tab {
        public static final State LEARNED = State.LEARNED;
    }

    // A screen's listener, as course details writes it: the panel was closed (onBackClicked), the help
    // icon was tapped, and an analytics event for each tap. The tap events also go by the callers' names.
    public interface Listener {
        void onBackClicked();

        void onHelpClicked();

        void onCustomEvent(String event);

        default void onTopbarAction(String event) {
            onCustomEvent(event);
        }

        default void onTabClick(String event) {
            onCustomEvent(event);
        }

        default void onItemClick(String event) {
            onCustomEvent(event);
        }
    }

    // The same listener as home writes it: the panel was closed, help, and the analytics event.
    public interface TopbarListener {
        void onInfoDismissed();

        void onHelpClicked();

        void onActionClicked(String event);

        default void onButtonClicked(String event) {
            onActionClicked(event);
        }

        default void onClosed() {
            onInfoDismissed();
        }
    }

    // The listener the bar holds: either kind, seen under both types.
    public interface AnyListener extends Listener, TopbarListener {
    }

    private static final class ListenerAdapter implements AnyListener {
        private final Listener listener;
        private final TopbarListener topbarListener;

        ListenerAdapter(Listener listener, TopbarListener topbarListener) {
            this.listener = listener;
            this.topbarListener = topbarListener;
        }

        @Override
        public void onBackClicked() {
            if (listener != null) {
                listener.onBackClicked();
            } else {
                topbarListener.onInfoDismissed();
            }
        }

        @Override
        public void onInfoDismissed() {
            onBackClicked();
        }

        @Override
        public void onHelpClicked() {
            if (listener != null) {
                listener.onHelpClicked();
            } else {
                topbarListener.onHelpClicked();
            }
        }

        @Override
        public void onCustomEvent(String event) {
            if (listener != null) {
                listener.onCustomEvent(event);
            } else {
                topbarListener.onActionClicked(event);
            }
        }

        @Override
        public void onActionClicked(String event) {
            onCustomEvent(event);
        }
    }

    public TopbarBinding binding;
    public AnyListener listener;
    private State state = State.NOTHING;
    private int learned;
    private int energy;
    private int maxEnergy;
    private int gems;
    private int secondsEnergyRemaining;

    public TopbarComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = TopbarBinding.inflate(LayoutInflater.from(context), this);
        binding.topbarLearnedZone.setOnClickListener(new ViewClickListener(this, 2));
        binding.topbarEnergyZone.setOnClickListener(new TopbarClickListener(this, 1));
        binding.topbarEnergyTimer.setOnClickListener(new ClickListenerAdapter(this, 5));
        binding.topbarGemsZone.setOnClickListener(new BoosterClickAdapter(this, 3));
        binding.topbarInfoClose.setOnClickListener(new ClickDispatcher(this, 1));
        binding.topbarInfoButton.setOnClickListener(new ViewClickDispatcher(this, 3));
        binding.topbarInfoHelp.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHelpClicked();
            }
        });
    }

    public final void setListener(Listener listener) {
        this.listener = listener == null ? null : new ListenerAdapter(listener, null);
    }

    public final void setListener(TopbarListener listener) {
        this.listener = listener == null ? null : new ListenerAdapter(null, listener);
    }

    public final State getState() {
        return state;
    }

    // Opens the info panel of the tapped item, or closes it (NOTHING).
    public final void setState(State state) {
        this.state = state;
        if (state == State.NOTHING) {
            binding.topbarInfo.setVisibility(GONE);
            return;
        }
        binding.topbarInfo.setVisibility(VISIBLE);
        binding.topbarInfoText.setText(infoText());
    }

    // The learned-items tab (the same as opening its panel).
    public final void selectTab(State tab) {
        setState(tab);
    }

    private String infoText() {
        switch (state) {
            case LEARNED:
                return getContext().getString(R.string.topbar_info_learned, learned);
            case ENERGY:
                if (energy >= maxEnergy) {
                    return getContext().getString(R.string.topbar_energy_max);
                }
                return getContext().getString(R.string.topbar_info_energy,
                        UiHelpersKt.formatDuration(secondsEnergyRemaining));
            case GEMS:
                return getContext().getString(R.string.topbar_info_gems);
            default:
                return "";
        }
    }

    // First display of the bar (signup success screen).
    public final void setup(int learned, long energy, long maxEnergy, int gems, boolean smallScreen) {
        update(learned, (int) energy, (int) maxEnergy, gems, smallScreen);
    }

    // update under course details' name.
    public final void setStats(int learned, int energy, int maxEnergy, int gems, boolean smallScreen) {
        update(learned, energy, maxEnergy, gems, smallScreen);
    }

    public final void update(int learned, int energy, int maxEnergy, int gems, boolean smallScreen) {
        this.learned = learned;
        this.energy = energy;
        this.maxEnergy = maxEnergy;
        this.gems = gems;
        float size = getResources().getDimension(smallScreen ? R.dimen.topbar_textsize_small : R.dimen.topbar_textsize);
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        binding.topbarGems.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        refresh();
    }

    public final void setEnergy(int energy) {
        this.energy = energy;
        refresh();
    }

    public final void setGems(int gems) {
        this.gems = gems;
        refresh();
    }

    // Adds the newly learned items and returns the new total (the quiz end checks the achievements with it).
    public final int updateLearned(int newlyLearned) {
        this.learned += newlyLearned;
        refresh();
        return learned;
    }

    // A listener of the learned-items progress (the quiz end clears it with null); the bar only keeps it.
    public Object progressListener;

    public final void setProgressListener(Object progressListener) {
        this.progressListener = progressListener;
    }

    public final void increaseGems(int amount) {
        this.gems += amount;
        refresh();
    }

    // The countdown to the next energy (ContainerActivity's timer).
    public final void setSeconds(int seconds) {
        this.secondsEnergyRemaining = seconds;
        binding.topbarEnergyTimer.setVisibility(energy < maxEnergy && seconds > 0 ? VISIBLE : GONE);
        binding.topbarEnergyTimer.setText(UiHelpersKt.formatDuration(seconds));
        if (state == State.ENERGY) {
            binding.topbarInfoText.setText(infoText());
        }
    }

    public final int getSecondsEnergyRemaining() {
        return secondsEnergyRemaining;
    }

    // Shows the current values again.
    public final void refresh() {
        binding.title.setText(String.valueOf(learned));
        binding.topbarEnergy.setupBigValue(energy);
        binding.topbarEnergy.setupSmallValue(maxEnergy);
        binding.topbarGems.setText(String.valueOf(gems));
        if (energy >= maxEnergy) {
            binding.topbarEnergyTimer.setVisibility(GONE);
        }
        if (state != State.NOTHING) {
            binding.topbarInfoText.setText(infoText());
        }
    }
}
