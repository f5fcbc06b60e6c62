package com.britetec.presentation.view.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cards.BoosterClickAdapter;
import app.ui.components.ClickDispatcher;
import app.ui.components.TopbarClickListener;
import app.ui.listeners.ClickListenerAdapter;

import databinding.TopbarLeagueBinding;

// The league top bar: back arrow, an info (or loading) text, the ticket and VIP ticket counters
// (content, shown once the league is loaded), and a panel that explains tickets or VIP tickets.
public final class TopbarLeagueComponent extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;

    public enum State {NOTHING, TICKETS, VIP}

    // The same states under the name ClickListenerAdapter uses.
    public static final class LeagueState {
        /**
         * These are the State constants themselves, so == against State values holds.
         */
        public static final State NOTHING = State.NOTHING;
        public static final State TICKETS = State.TICKETS;
        public static final State VIP = State.VIP;
    }

    // A screen's listener (LeagueDivisionTopbarListener's names); the callers' other names delegate to them.
    public interface Listener {
        void onBackClick();

        // The panel's VIP button: the screen's own action (ContainerActivity.handleTopbarAction).
        void onActionClick();

        void onAnalyticsEvent(String event);

        /**
         * The defaults route to the two abstract callbacks, so a screen implements only
         * onBackClick, onActionClick and onAnalyticsEvent.
         */
        default void onVipClick() {
            onActionClick();
        }

        default void logClick(String event) {
            onAnalyticsEvent(event);
        }

        default void onTopbarAction(String event) {
            onAnalyticsEvent(event);
        }

        default void onAction(String event) {
            onAnalyticsEvent(event);
        }
    }

    public TopbarLeagueBinding binding;
    public Listener listener;
    private State state = State.NOTHING;
    // 2 when the player has the pack (AppClock.packMode).
    public int packMode;
    public int ticketCount;
    public int energy;
    public int maxEnergy;

    public TopbarLeagueComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = TopbarLeagueBinding.inflate(LayoutInflater.from(context), this);
        // The listener is read at click time. Taps before setListener do nothing, and a later
        // listener takes over.
        binding.topbarLeagueBack.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick();
            }
        });
        binding.topbarLeagueTicketsZone.setOnClickListener(new TopbarClickListener(this, 2));
        binding.topbarLeagueVipZone.setOnClickListener(new ClickListenerAdapter(this, 6));
        binding.topbarLeaguePanelButton.setOnClickListener(new ClickDispatcher(this, 2));
        binding.topbarLeaguePanelClose.setOnClickListener(new BoosterClickAdapter(this, 4));
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    public final State getState() {
        return state;
    }

    // Opens the tickets or VIP panel, or closes it (NOTHING).
    public final void setState(State state) {
        // The state is stored before the early return, so after a close getState and refresh see
        // NOTHING.
        this.state = state;
        if (state == State.NOTHING) {
            binding.topbarLeaguePanel.setVisibility(GONE);
            return;
        }
        binding.topbarLeaguePanel.setVisibility(VISIBLE);
        // Exactly one of the two info blocks is visible; the panel button shows only for VIP.
        boolean vip = state == State.VIP;
        binding.ticketsInfo.setVisibility(vip ? GONE : VISIBLE);
        binding.vipInfo.setVisibility(vip ? VISIBLE : GONE);
        binding.topbarLeaguePanelButton.setVisibility(vip ? VISIBLE : GONE);
    }

    // The text beside the back arrow (null hides it).
    public final void setInfo(CharSequence info) {
        binding.text.setText(info);
        // The text is set even when null, and the visibility then hides the view.
        binding.text.setVisibility(info == null ? GONE : VISIBLE);
    }

    public final void setTickets(int tickets) {
        // The count is kept so refresh can redraw it.
        this.ticketCount = tickets;
        binding.ticketsCount.setText(String.valueOf(tickets));
    }

    /**
     * The VIP count is not stored, so refresh leaves its text as it was.
     */
    public final void setVip(int vipTickets) {
        binding.vipTicketsCount.setText(String.valueOf(vipTickets));
    }

    // Shows the current values again (ContainerActivityStateHandler after a daily tickets update; the argument is
    // not read).
    public final void refresh(Object unused) {
        // Redraws the stored ticket count and reapplies the panel state. Nothing else is redrawn.
        setTickets(ticketCount);
        setState(state);
    }
}
