/*
 * Adapts QuestionsStateObserver to a one-argument Kotlin function. The constructor builds the
 * observer over the fragment and view, and each invoke hands the event to it and returns its
 * result.
 */
package com.britetec.presentation.view.questions;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** QuestionsFragment's name for its QuestionsStateObserver (the quiz events' handler). */
public final class QuestionsStateCallback extends Lambda implements Function1 {
    public final QuestionsStateObserver observer;

    public QuestionsStateCallback(QuestionsFragment fragment, View view) {
        super(1);
        this.observer = new QuestionsStateObserver(fragment, view);
    }

    @Override
    public final Object invoke(Object event) {
        return observer.invoke(event);
    }
}
