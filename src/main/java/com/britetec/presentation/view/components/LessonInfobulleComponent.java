/*
 * Shows a lesson info bubble below a tapped lesson and fills it from that lesson. The constructor
 * inflates the layout, binds the views and wires two click dispatchers, one for the button and one
 * for the whole bubble. show() copies the lesson's state into the public fields, picks the stars
 * or chrono, colours and texts from the broken flag, then positions the bubble and its triangle.
 * It smooth-scrolls the NestedScrollView when the bubble would fall under the bottom bar. Calling
 * show() again for the lesson already visible hides the bubble instead, and hide() clears the ids.
 */
package com.britetec.presentation.view.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.britetec.flags.R;

import app.ui.components.ClickDispatcher;
import app.cards.ViewClickListener;



import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

import databinding.LessonInfobulleBinding;

/**
 * Bulle informative de leçon
 * Attention pour ces classes stateful : binding est non null SEULEMENT à partir du constructor
 */
public class LessonInfobulleComponent extends ConstraintLayout {

    public static final int INVALID_ID = 0;

    /**
     * Id of the lesson the bubble is shown for, or null after hide(). show() compares it with the
     * requested id to decide whether the call closes the bubble rather than reopening it.
     */
    public Integer shownLessonId;

    /**
     * Star state passed to the last show(). It selects how many stars appear, and hide() leaves it
     * unchanged.
     */
    public Integer lessonState;

    /**
     * Copied from the LessonComponent in show(). When true, the chrono icon replaces the stars
     * whatever the state is.
     */
    public boolean isSpecial;

    // The same state under the names ClickDispatcher reads (kept equal to shownLessonId, lessonState).
    public Integer lessonId;
    public Integer level;

    /**
     * Assigned only on the constructor's success path, and every other path throws. Any built
     * instance therefore has all eight bound views.
     */
    public final LessonInfobulleBinding binding;

    // The bubble's listener under the name ClickDispatcher uses (Listener.onLessonClick = onInfobulleAction).
    public interface Listener {
        void onLessonClick(int lessonId, @Nullable Integer lessonState, @Nullable Integer stars);
    }

    /**
     * Implementers only write onInfobulleAction. Code holding the plain Listener type reaches it
     * through the default onLessonClick, which forwards all three arguments unchanged.
     */
    public interface LessonInfobulleListener extends Listener {
        @Override
        default void onLessonClick(int lessonId, @Nullable Integer lessonState, @Nullable Integer stars) {
            onInfobulleAction(lessonId, lessonState, stars);
        }

        void onInfobulleAction(int lessonId, @Nullable Integer lessonState,
                               @Nullable Integer stars);

        // A tap on the bubble itself (not its button): nothing by default.
        default void onInfobulleClick() {
        }

        // The bubble was closed.
        default void onInfobulleDismissed() {
        }
    }
    public LessonInfobulleListener listener;


    public LessonInfobulleComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.component_lesson_infobulle, this);

        // Looks up every bound view; the first missing one is reported below
        int missingId = R.id.barrier3;
        // barrier3 must exist in the layout, but it is only checked here and is not stored in the
        // binding.
        if ((Barrier) ViewBindings.findChildViewById(this, R.id.barrier3) != null) {
            missingId = R.id.lesson_infobulle_background;
            ImageView background = (ImageView) ViewBindings.findChildViewById(this, R.id.lesson_infobulle_background);
            if (background != null) {
                missingId = R.id.lesson_infobulle_button;
                ActionButtonComponent button = (ActionButtonComponent) ViewBindings.findChildViewById(this, R.id.lesson_infobulle_button);
                if (button != null) {
                    missingId = R.id.lesson_infobulle_chrono;
                    ImageView chrono = (ImageView) ViewBindings.findChildViewById(this, R.id.lesson_infobulle_chrono);
                    if (chrono != null) {
                        missingId = R.id.lesson_infobulle_star_1;
                        ImageView star1 = (ImageView) ViewBindings.findChildViewById(this, R.id.lesson_infobulle_star_1);
                        if (star1 != null) {
                            missingId = R.id.lesson_infobulle_star_2;
                            ImageView star2 = (ImageView) ViewBindings.findChildViewById(this, R.id.lesson_infobulle_star_2);
                            if (star2 != null) {
                                missingId = R.id.lesson_infobulle_star_3;
                                ImageView star3 = (ImageView) ViewBindings.findChildViewById(this, R.id.lesson_infobulle_star_3);
                                if (star3 != null) {
                                    missingId = R.id.lesson_infobulle_title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(this, R.id.lesson_infobulle_title);
                                    if (title != null) {
                                        missingId = R.id.lesson_infobulle_triangle;
                                        ImageView triangle = (ImageView) ViewBindings.findChildViewById(this, R.id.lesson_infobulle_triangle);
                                        if (triangle != null) {
                                            this.binding = new LessonInfobulleBinding(background, button, chrono,
                                                    star1, star2, star3, title, triangle);

                                            // Button taps and taps on the rest of the bubble go to
                                            // two separate objects. Both are handed this
                                            // component, the second one wrapped in
                                            // LessonInfobulleHost, rather than the listener.
                                            button.setOnClickListener(new ClickDispatcher(this, 0));
                                            setOnClickListener(new ViewClickListener(new com.britetec.presentation.view.coursedetails.LessonInfobulleHost(this), 4));
                                            // Returning skips the throw below, which is reached
                                            // only when some lookup returned null.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setListener(LessonInfobulleListener listener) {
        this.listener = listener;
    }

    public final LessonInfobulleListener getListener() {
        return listener;
    }

    /**
     * Clears both id copies, so the toggle check in show() and anything reading lessonId no longer
     * see the closed lesson.
     */
    public final void hide() {
        this.setVisibility(GONE);
        this.shownLessonId = null;
        this.lessonId = null;
    }

    // hide() under the names the course details callers use (detailsLayout.r(), detailsView.reset())
    public final void r() {
        hide();
    }

    public final void reset() {
        hide();
    }

    public final void show(int lessonId, LessonComponent lessonComponent, Integer state,
                     NestedScrollView scrollView,
                     TopbarComponent topbar, boolean broken) {
        // A second show() for the lesson already displayed closes the bubble. For example, with 12
        // shown, show(12, …) hides it, while show(15, …) refills the bubble for 15. The null check
        // guards the unboxing of shownLessonId.
        if (this.getVisibility() == VISIBLE && shownLessonId != null && shownLessonId == lessonId) {
            hide();
            return;
        } else {
            this.setVisibility(VISIBLE);
        }

        shownLessonId = lessonId;
        String lessonTitle = lessonComponent.getSubtitle();
        boolean isSpecial = lessonComponent.isSpecial();

        // Mirrors the state under both field pairs, so readers of either naming get the same
        // values.
        this.lessonState = state;
        this.isSpecial = isSpecial;
        this.lessonId = shownLessonId;
        this.level = state;

        //Les étoiles/chronos
        if (isSpecial) {
            // Special lessons show only the chrono. Otherwise state sets the star count: 0 gives
            // one star, 1 gives two, 2 or 3 give three, and null or any other value gives none.
            this.binding.chrono.setVisibility(VISIBLE);
            this.binding.star1.setVisibility(GONE);
            this.binding.star2.setVisibility(GONE);
            this.binding.star3.setVisibility(GONE);
        } else if (state != null && state == 0) {
            this.binding.chrono.setVisibility(GONE);
            this.binding.star1.setVisibility(VISIBLE);
            this.binding.star2.setVisibility(GONE);
            this.binding.star3.setVisibility(GONE);
        } else if (state != null && (state == 1)) {
            this.binding.chrono.setVisibility(GONE);
            this.binding.star1.setVisibility(VISIBLE);
            this.binding.star2.setVisibility(VISIBLE);
            this.binding.star3.setVisibility(GONE);
        } else if (state != null && (state == 2 ||
                state == 3)) {
            this.binding.chrono.setVisibility(GONE);
            this.binding.star1.setVisibility(VISIBLE);
            this.binding.star2.setVisibility(VISIBLE);
            this.binding.star3.setVisibility(VISIBLE);
        } else {
            this.binding.chrono.setVisibility(GONE);
            this.binding.star1.setVisibility(GONE);
            this.binding.star2.setVisibility(GONE);
            this.binding.star3.setVisibility(GONE);
        }

        // The broken flag drives four things together: the background and triangle tint, the
        // button label and the chrono drawable. A non-broken lesson gets colorPrimary and the
        // plain string and drawable.
        ColorStateList backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(
                this.getContext(), broken ? R.color.broken : R.color.colorPrimary));
        this.binding.background.setImageTintList(backgroundTintList);
        ColorStateList triangleTintList = ColorStateList.valueOf(ContextCompat.getColor(
                this.getContext(), broken ? R.color.broken : R.color.colorPrimary));
        this.binding.triangle.setImageTintList(triangleTintList);

        String buttonText = this.getContext().getString(
                broken ? R.string.infobulle_begin_broken : R.string.infobulle_begin);
        this.binding.button.setText(buttonText);

        Drawable drawable = ContextCompat.getDrawable(this.getContext(), broken
                ? R.drawable.ic_lesson_chrono_broken_revert
                : R.drawable.ic_lesson_chrono_done_revert);
        binding.chrono.setImageDrawable(drawable);

        //Titre de l'infobulle
        binding.title.setText(lessonTitle);


        // Centres the triangle under the lesson: left edge plus half the lesson width minus half
        // the triangle width. With x 100, width 80 and triangle 20, this gives 100 + 40 - 10 =
        // 130. getWidth() / 2 is integer division, so a width of 81 also contributes 40.
        float pos = (lessonComponent.getX() + lessonComponent.getWidth() / 2
                - this.getResources()
                .getDimension(R.dimen.lesson_infobulle_triangle_width) / 2);
        binding.triangle.setX(pos);



        // Both the lesson's and the top bar's screen coordinates are needed to place the bubble
        // relative to the content below the top bar.
        int[] location = new int[2];
        lessonComponent.getLocationOnScreen(location);
        int yPosition = location[1];

        int[] parentLocation = new int[2];
        topbar.getLocationOnScreen(parentLocation);
        int parentYPosition = parentLocation[1];

        // Converts the lesson's screen y into the bubble's y. It adds the scroll offset, removes
        // the scroll view's y, the top bar's screen y and the top bar height, then adds the lesson
        // height so the bubble starts at the lesson's bottom. For example, 500 + 200 - 0 - 50 -
        // 100 + 80 = 630.
        float relativeYPosition = yPosition + scrollView.getScrollY()
                - scrollView.getY() - parentYPosition
                - this.getResources().getDimension(R.dimen.topbar_height)
                + lessonComponent.getHeight();

        // The lesson's vertical offset is added last, and the same offset is added to lessonBottom
        // in the scroll test below.
        float y = relativeYPosition + lessonComponent.getVerticalOffset();

        this.setY(y);


        //on ajuste la position si on a besoin d'autoscroll
        int screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        float lessonPosition = yPosition;
        float lessonHeight = lessonComponent.getHeight();
        float lessonBottom = lessonPosition + lessonHeight;

        float infobulleHeight = this.getHeight();
        float bottomBarHeight = this.getResources().getDimension(R.dimen.bottom_bar_height);

        // Lowest screen bottom a lesson may have before its bubble would run under the bottom bar.
        // A 2000 screen, 400 bubble and 150 bar give 1450, so a lesson ending at 1500 triggers a
        // scroll.
        float bottomLimit = screenHeight - infobulleHeight - bottomBarHeight;

        if (lessonBottom + lessonComponent.getVerticalOffset() > bottomLimit) {
            float extraSpace = bottomBarHeight + this.getResources()
                    .getDimension(R.dimen.topbar_height)
                    + this.getResources()
                    .getDimension(R.dimen.lesson_infobulle_margin_bottom);
            // scrollAmount is the bubble's y minus the highest y that still leaves room for it
            // above the bottom bar, the top bar and the bottom margin. smoothScrollBy is relative,
            // so passing -scrollX and scrollAmount - scrollY aims the view at scroll position (0,
            // scrollAmount).
            int scrollAmount = (int) (this.getY() - (screenHeight - this.getHeight() - extraSpace));
            scrollView.smoothScrollBy(0 - scrollView.getScrollX(),
                    scrollAmount - scrollView.getScrollY());
        }
    }
}
