/*
 * Binds a list of courses into a RecyclerView, adding one extra "other quizzes" tile at position
 * 4, or at the end when there are fewer than four courses. getItemViewType and getItemCount set
 * that layout. onCreateViewHolder inflates the row layout for the type and checks it.
 * onBindViewHolder maps the adapter position back to a course index and fills the tile: badge
 * title and header, star progress, broken state, background image and lock state. Both holder
 * kinds keep their view bindings, and clicks go to listeners built with this adapter.
 */
package com.britetec.presentation.view.home;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import databinding.CourseItemBinding;
import databinding.OtherQuizzesItemBinding;
import databinding.StarCompletionBinding;

import kf.AvatarCatalog;

import com.britetec.domain.entities.CourseEntity;
import com.britetec.domain.entities.LessonEntity;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.MixedTextViewComponent;
import com.britetec.presentation.view.components.StarCompletionComponent;

import app.ui.animation.UiHelpersKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.components.ClickActionListener;
import app.ui.components.TopbarClickListener;

import androidx.viewbinding.ViewBindings;

public final class CoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored as given rather than copied. Past the extra tile, adapter positions are one higher
     * than indexes in this list.
     */
    public List<CourseEntity> courses;
    /**
     * The host fragment, passed in as HomeFragment, so that fragment must implement
     * CourseListener.
     */
    public final CourseListener listener;

    /**
     * The Kotlin null check rejects a null course list at once. The raw List parameter is assigned
     * to the typed field without element checks.
     */
    public CoursesAdapter(List courseList, HomeFragment listener) {
        super();
        Intrinsics.checkNotNullParameter(courseList, "courses");
        this.courses = courseList;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 is the other-quizzes tile and type 1 is a course. With 10 courses, position 4 is
        // type 2. With 3 courses, min gives 3, so the tile comes last after positions 0 to 2.
        return position == Math.min(4, this.courses.size()) ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        // One more than the course count to make room for the other-quizzes tile. An empty list
        // still shows that single tile: size 0 gives min 0, so position 0 is type 2.
        return this.courses.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "viewGroup");
        // Type 1 inflates the course layout; every other type falls through to the other-quizzes
        // layout.
        if (viewType == 1) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_course, parent, false);
            // id always holds the child being looked up, so when a lookup fails the exception
            // below names exactly the missing view.
            int id = R.id.course_background;
            ImageView background = (ImageView) ViewBindings.findChildViewById(view, R.id.course_background);
            if (background != null) {
                id = R.id.course_badge;
                ImageView badge = (ImageView) ViewBindings.findChildViewById(view, R.id.course_badge);
                if (badge != null) {
                    id = R.id.course_broken_overlay;
                    View brokenOverlay = ViewBindings.findChildViewById(view, R.id.course_broken_overlay);
                    if (brokenOverlay != null) {
                        id = R.id.course_completion_mixed_textview;
                        MixedTextViewComponent completionText =
                                (MixedTextViewComponent) ViewBindings.findChildViewById(view, R.id.course_completion_mixed_textview);
                        if (completionText != null) {
                            id = R.id.course_gem_icon;
                            ImageView gemIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.course_gem_icon);
                            if (gemIcon != null) {
                                id = R.id.course_gem_quantity;
                                TextView gemQuantity = (TextView) ViewBindings.findChildViewById(view, R.id.course_gem_quantity);
                                if (gemQuantity != null) {
                                    id = R.id.course_header;
                                    TextView header = (TextView) ViewBindings.findChildViewById(view, R.id.course_header);
                                    if (header != null) {
                                        id = R.id.course_overlay;
                                        View overlay = ViewBindings.findChildViewById(view, R.id.course_overlay);
                                        if (overlay != null) {
                                            id = R.id.course_stars_completion;
                                            StarCompletionComponent starCompletion =
                                                    (StarCompletionComponent) ViewBindings.findChildViewById(view, R.id.course_stars_completion);
                                            if (starCompletion != null) {
                                                id = R.id.course_title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.course_title);
                                                if (title != null) {
                                                    id = R.id.fake_star_completion_for_text_position;
                                                    StarCompletionComponent fakeStarCompletion =
                                                            (StarCompletionComponent) ViewBindings.findChildViewById(view, R.id.fake_star_completion_for_text_position);
                                                    if (fakeStarCompletion != null) {
                                                        return new CourseViewHolder(new CourseItemBinding(
                                                                (ConstraintLayout) view, background, badge, brokenOverlay,
                                                                completionText, gemIcon, gemQuantity, header, overlay,
                                                                starCompletion, title));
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
            // Reached only when a required child is absent; getResourceName turns the numeric id
            // into its resource name for the message.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_other_quizzes, parent, false);
            int id = R.id.imageView5;
            if (ViewBindings.findChildViewById(view, R.id.imageView5) != null) {
                id = R.id.imageView6;
                if (ViewBindings.findChildViewById(view, R.id.imageView6) != null) {
                    // The root ConstraintLayout is passed as both root and container, so the click
                    // listener set on the container in onBindViewHolder covers the whole tile.
                    return new OtherQuizzesViewHolder(
                            new OtherQuizzesItemBinding((ConstraintLayout) view, (ConstraintLayout) view));
                }
            }

            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        if (holder instanceof CourseViewHolder) {
            // Position 4 holds the other-quizzes item, so later positions are shifted by one
            int offset = index > 4 ? 1 : 0;
            // With 10 courses, position 6 reads courses.get(5) and position 3 reads
            // courses.get(3). With fewer than five courses no course sits above position 4, so the
            // offset stays 0.
            CourseEntity entity = this.courses.get(index - offset);
            AvatarCatalog.BadgeCatalog.Lookup badgeLookup = AvatarCatalog.BadgeCatalog.lookup;
            Integer courseId = entity.getCourseId();
            badgeLookup.getClass();
            // The badge catalog entry for the course id supplies the title string resource and an
            // optional secondary label resource.
            AvatarCatalog.BadgeCatalog badgeInfo = AvatarCatalog.BadgeCatalog.Lookup.fromCourseId(courseId);
            CourseItemBinding binding = ((CourseViewHolder) holder).binding;
            TextView title = binding.title;
            String text = title.getResources().getString(badgeInfo.labelRes);
            title.setText(text);
            Number header = badgeInfo.secondaryLabelRes;
            // A missing secondary label hides the header. Both branches set visibility because a
            // recycled holder may still show the previous course's header.
            if (header != null) {
                int secondaryLabel = header.intValue();
                TextView headerView = binding.header;
                headerView.setVisibility(0);
                String headerText = headerView.getResources().getString(secondaryLabel);
                headerView.setText(headerText);
            } else {
                new HeaderHider(holder).invoke();
            }
            boolean brokenLessonFound = false;
            Iterable lessons = entity.getLessons();
            // An empty collection gives false at once. Otherwise the loop stops at the first
            // lesson whose getBroken is true.
            if (lessons instanceof Collection && ((Collection) lessons).isEmpty()) brokenLessonFound = false;
            else {
                Iterator iterator = lessons.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    if (((LessonEntity) element).getBroken()) {
                        brokenLessonFound = true;
                        break;
                    }
                }
            }
            int stars = entity.getStars();
            int maxStars = entity.getMaxStars();
            MixedTextViewComponent completionText = binding.completionText;
            completionText.setupBigValue(stars);
            completionText.setupSmallValue(maxStars);
            // Float division, so a maxStars of 0 gives NaN or infinity instead of throwing, and
            // neither equals 1. Example: 3 of 4 stars gives 0.75.
            float starCompletionRatio = (float) entity.getStars() / entity.getMaxStars();
            StarCompletionComponent starCompletion = binding.starsCompletion;
            // Full completion hides the overlay; any other ratio shows it and resizes it.
            if (starCompletionRatio == 1.0F) {
                StarCompletionBinding starBinding = starCompletion.binding;
                // The component's binding is a late-initialised property, so reading it before the
                // component has set it throws the uninitialised-property exception.
                if (starBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                starBinding.overlay.setVisibility(8);
            } else {
                StarCompletionBinding starBinding = starCompletion.binding;
                if (starBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                starBinding.overlay.setVisibility(0);
                // Overlay height is (1 − ratio) times the inner-size dimension. At 0.75 with a 40
                // px inner size the overlay is 10 px tall; the int cast truncates toward zero.
                StarCompletionBinding overlayBinding = starCompletion.binding;
                if (overlayBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The overlay covers the part of the star that is not completed yet
                overlayBinding.overlay.getLayoutParams().height = (int) ((1 - starCompletionRatio)
                        * starCompletion.getResources().getDimension(R.dimen.stars_completion_inner_size));
            }

            StarCompletionBinding innerBinding = starCompletion.binding;
            if (innerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Context context = starCompletion.getContext();
            // index is reused to hold the drawable resource id. The broken star is chosen when any
            // lesson is broken.
            index = brokenLessonFound ? R.drawable.ic_star_inner_broken : R.drawable.ic_star_inner;
            Drawable drawable = ContextCompat.getDrawable(context, index);
            ImageView innerStar = innerBinding.innerStar;
            innerStar.setImageDrawable(drawable);
            // The badge shows only when stars exactly equal maxStars (0 is VISIBLE, 8 is GONE).
            binding.badgeView.setVisibility(entity.getStars() == entity.getMaxStars() ? 0 : 8);
            View brokenOverlay = binding.brokenOverlay;
            // Broken courses get the broken margins, a 15.5-degree tilt and the broken overlay.
            // The else branch restores the normal margins, sets rotation to 0 and hides the
            // overlay, so a recycled tile does not keep the tilt.
            if (brokenLessonFound) {
                int marginStart = (int) starCompletion.getResources().getDimension(R.dimen.course_star_broken_margin_start);
                UiHelpersKt.setMargins$default(starCompletion,
                        (int) starCompletion.getResources().getDimension(R.dimen.course_star_broken_margin_bottom), null,
                        marginStart, null, 10);
                starCompletion.setRotation(15.5F);
                brokenOverlay.setVisibility(0);
            } else {
                int marginStart = (int) starCompletion.getResources().getDimension(R.dimen.course_star_margin_start);
                UiHelpersKt.setMargins$default(starCompletion,
                        (int) starCompletion.getResources().getDimension(R.dimen.course_star_margin_bottom), null,
                        marginStart, null, 10);
                starCompletion.setRotation(0.0F);
                brokenOverlay.setVisibility(8);
            }

            int imageId = entity.getImageId();
            ImageView background = binding.background;
            Context backgroundContext = background.getContext();
            AvatarCatalog.BackgroundImageCatalog.lookup.getClass();
            // The background drawable comes from the image catalog entry for the course's image
            // id.
            AvatarCatalog.BackgroundImageCatalog image = AvatarCatalog.BackgroundImageCatalog.Lookup.fromImageId(imageId);
            Drawable backgroundDrawable = ContextCompat.getDrawable(backgroundContext, image.drawableRes);
            background.setImageDrawable(backgroundDrawable);
            // String concatenation turns the price into its text form for the gem label.
            String price = "" + entity.getPrice();
            TextView gemQuantity = binding.gemQuantity;
            gemQuantity.setText(price);
            boolean flag = entity.getUnlocked();
            ImageView gemIcon = binding.gemIcon;
            // Locked courses are shown greyscale, since saturation 0 removes all colour, at half
            // opacity with the gem price visible. Unlocked courses clear the filter, use near-full
            // alpha and hide the price. Setting both states keeps recycled views correct.
            if (!flag) {
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0.0F);
                background.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                background.setAlpha(0.5F);
                gemIcon.setVisibility(0);
                gemQuantity.setVisibility(0);
            } else {
                background.setColorFilter(null);
                background.setAlpha(0.99F);
                gemIcon.setVisibility(8);
                gemQuantity.setVisibility(8);
            }
            // Clips the drawable to the view's outline shape.
            background.setClipToOutline(true);
            // The listener is built with this adapter and the bound course. It is replaced on
            // every bind, so a recycled tile never keeps the previous course.
            background.setOnClickListener(new ClickActionListener(1, this, entity));
        } else if (holder instanceof OtherQuizzesViewHolder) {
            // container is the root layout, so the whole tile responds to the click.
            ConstraintLayout layout = ((OtherQuizzesViewHolder) holder).binding.container;
            View.OnClickListener item = new TopbarClickListener(this, 5);
            layout.setOnClickListener(item);
        }
    }

    /**
     * Implemented by the host fragment, with one callback for each tile kind.
     */
    public interface CourseListener {
        void onCourseClick(CourseEntity course);

        void onOtherQuizzesClick();
    }

    /**
     * Keeps the course row binding so binding needs no view lookups. As an inner class, each
     * instance holds a reference to the adapter.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final CourseItemBinding binding;

        public CourseViewHolder(CourseItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public final class OtherQuizzesViewHolder extends RecyclerView.ViewHolder {
        public final OtherQuizzesItemBinding binding;

        public OtherQuizzesViewHolder(OtherQuizzesItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
