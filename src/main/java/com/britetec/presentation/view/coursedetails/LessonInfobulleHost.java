package com.britetec.presentation.view.coursedetails;

import com.britetec.presentation.view.components.LessonInfobulleComponent;

// The lesson bubble as ViewClickListener kind 4 sees it (a tap on the bubble itself): its `listener` forwards to
// the bubble's LessonInfobulleListener.onInfobulleClick(). LessonInfobulleComponent wires it.
public final class LessonInfobulleHost {
    public interface Listener {
        void onInfobulleClick();
    }

    public final Listener listener;

    public LessonInfobulleHost(LessonInfobulleComponent component) {
        // component.listener is read on each tap, not at construction. A listener set later is
        // used, and a null one makes the tap do nothing.
        this.listener = () -> {
            if (component.listener != null) {
                component.listener.onInfobulleClick();
            }
        };
    }
}
