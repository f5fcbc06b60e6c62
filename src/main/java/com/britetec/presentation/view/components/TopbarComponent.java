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

    public enum TopbarState {NOTHING, LEARNED, ENERGY, GEMS}

    // What the screen does with the bar: the panel was dismissed, the help icon was tapped,
    // and an analytics event for each tap (topbar_energy, topbar_gems, ...).
    public interface Listener {
        void onInfoDismissed();

        void onHelpClicked();

        void onCustomEvent(String event);
    }

    public TopbarBinding binding;
    public Listener listener;
    private TopbarState state = TopbarState.NOTHING;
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
        this.listener = listener;
    }

    public final TopbarState getState() {
        return state;
    }

    // Opens the info panel of the tapped item, or closes it (NOTHING).
    public final void setState(TopbarState state) {
        this.state = state;
        if (state == TopbarState.NOTHING) {
            binding.topbarInfo.setVisibility(GONE);
            return;
        }
        binding.topbarInfo.setVisibility(VISIBLE);
        binding.topbarInfoText.setText(infoText());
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
    public final void setup(int learned, int energy, int maxEnergy, int gems, boolean smallScreen) {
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

    public final void increaseGems(int amount) {
        this.gems += amount;
        refresh();
    }

    // The countdown to the next energy (ContainerActivity's timer).
    public final void setSeconds(int seconds) {
        this.secondsEnergyRemaining = seconds;
        binding.topbarEnergyTimer.setVisibility(energy < maxEnergy && seconds > 0 ? VISIBLE : GONE);
        binding.topbarEnergyTimer.setText(UiHelpersKt.formatDuration(seconds));
        if (state == TopbarState.ENERGY) {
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
        if (state != TopbarState.NOTHING) {
            binding.topbarInfoText.setText(infoText());
        }
    }
}
