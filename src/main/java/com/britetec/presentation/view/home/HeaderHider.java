/*
 * Hides the header TextView of a course row by setting it to GONE and returns Unit. The holder
 * must be a CourseViewHolder, or the cast throws.
 */
package com.britetec.presentation.view.home;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HeaderHider extends Lambda implements Function0 {

    public final RecyclerView.ViewHolder holder;

    public HeaderHider(RecyclerView.ViewHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        ((CoursesAdapter.CourseViewHolder) holder).binding.header.setVisibility(8);
        return Unit.INSTANCE;
    }
}
