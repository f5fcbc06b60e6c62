/*
 * Turns a flat list of header and lesson-row items into RecyclerView rows. getItemViewType picks
 * the holder by whether an item is a HeaderItem, and onCreateViewHolder inflates the matching
 * binding. onBindViewHolder fills headers directly and passes each row's three Triple slots to
 * bindLesson. bindLesson either sets up a LessonComponent with a state derived from the lesson's
 * type and stars, or writes only its icon and name, and then attaches a LessonClickListener.
 */
package com.britetec.presentation.view.coursedetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.britetec.domain.entities.LessonEntity;
import com.britetec.domain.entities.LessonType;
import com.britetec.flags.R;
import com.britetec.presentation.view.components.LessonComponent;

import java.util.List;

import databinding.ItemCourseLessonsHeaderBinding;
import databinding.ItemCourseLessonsRowBinding;
import kotlin.Triple;

/**
 * The lessons of the course-details screen: rows of up to three lessons (those of one "line"), each optionally
 * under a header. A row is unlocked once every lesson above it has stars; a locked row's lessons are shown dimmed
 * and not set up, so their click reports them locked. (The screen implements CourseLessonsAdapter.LessonClickListener,
 * the same callback under the fragment's name.)
 */
public final class CourseDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holder kinds: any item that is not a HeaderItem gets TYPE_LESSONS, so onBindViewHolder
     * treats it as a LessonsItem.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_LESSONS = 1;

    /**
     * Stored without a copy; getItemCount and onBindViewHolder read it directly, so edits to the
     * list show only after a notify call.
     */
    public final List<ListItem> items;
    public final LessonCallback lessonCallback;

    public CourseDetailsAdapter(List<ListItem> items, LessonCallback lessonCallback) {
        this.items = items;
        this.lessonCallback = lessonCallback;
    }

    /** What the screen does with a click on a lesson tile: the info bubble, or the "locked" dialog. */
    public interface LessonCallback {
        void onLessonClick(LessonEntity lesson, LessonComponent lessonComponent, boolean unlocked);
    }

    public abstract static class ListItem {
        public final boolean unlocked;

        /**
         * The adapter only reads this flag, to dim headers and to decide whether a lesson tile is
         * set up.
         */
        ListItem(boolean unlocked) {
            this.unlocked = unlocked;
        }
    }

    public static final class HeaderItem extends ListItem {
        public final String title;
        public final String subtitle;

        public HeaderItem(String title, String subtitle, boolean unlocked) {
            super(unlocked);
            this.title = title;
            this.subtitle = subtitle;
        }
    }

    public static final class LessonsItem extends ListItem {
        /**
         * A null slot hides that tile, so a line of one or two lessons leaves the rest of the row
         * empty.
         */
        public final Triple<LessonEntity, LessonEntity, LessonEntity> lessons;

        public LessonsItem(Triple<LessonEntity, LessonEntity, LessonEntity> lessons, boolean unlocked) {
            super(unlocked);
            this.lessons = lessons;
        }
    }

    static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        final ItemCourseLessonsHeaderBinding binding;

        HeaderViewHolder(ItemCourseLessonsHeaderBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    static final class LessonsViewHolder extends RecyclerView.ViewHolder {
        final ItemCourseLessonsRowBinding binding;

        LessonsViewHolder(ItemCourseLessonsRowBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof HeaderItem ? TYPE_HEADER : TYPE_LESSONS;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(ItemCourseLessonsHeaderBinding.inflate(inflater, parent, false));
        }
        return new LessonsViewHolder(ItemCourseLessonsRowBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem item = items.get(position);
        // The holder's class, not the item, picks the branch; it matches because
        // onCreateViewHolder built it from getItemViewType for this same position.
        if (holder instanceof HeaderViewHolder) {
            HeaderItem header = (HeaderItem) item;
            ItemCourseLessonsHeaderBinding binding = ((HeaderViewHolder) holder).binding;
            bindText(binding.lessonsHeaderTitle, header.title);
            bindText(binding.lessonsHeaderSubtitle, header.subtitle);
            binding.root.setAlpha(header.unlocked ? 1f : 0.5f);
        } else {
            LessonsItem row = (LessonsItem) item;
            ItemCourseLessonsRowBinding binding = ((LessonsViewHolder) holder).binding;
            // A tile that was set up keeps its state: a row is bound once
            holder.setIsRecyclable(false);
            bindLesson(binding.lessonsRow1, row.lessons.getFirst(), row.unlocked);
            bindLesson(binding.lessonsRow2, row.lessons.getSecond(), row.unlocked);
            bindLesson(binding.lessonsRow3, row.lessons.getThird(), row.unlocked);
        }
    }

    /**
     * A null text hides the view; an empty string keeps it visible with nothing in it.
     */
    private static void bindText(android.widget.TextView view, String text) {
        view.setVisibility(text != null ? View.VISIBLE : View.GONE);
        view.setText(text);
    }

    private void bindLesson(LessonComponent component, LessonEntity lesson, boolean unlocked) {
        // A missing lesson returns before bind(), so its hidden tile never gets a listener or an
        // index.
        if (lesson == null) {
            component.setVisibility(View.GONE);
            return;
        }
        component.setVisibility(View.VISIBLE);
        String name = component.getContext().getString(R.string.course_details_lesson_name, lesson.getLessonId());
        int icon = lesson.getBroken() ? R.drawable.ic_mascot_sad : R.drawable.ic_mascot;
        if (unlocked) {
            boolean chrono = lesson.getType() == LessonType.CHRONO;
            LessonComponent.LessonState state;
            if (chrono) {
                state = lesson.getStars() > 0 ? LessonComponent.LessonState.DONE_CHRONO : LessonComponent.LessonState.TODO_CHRONO;
            } else {
                state = lesson.getStars() > 0 ? LessonComponent.LessonState.DONE : LessonComponent.LessonState.TODO;
            }
            // Passing null as the mistakes count hides the tile's mistakes circle.
            component.setup(lesson.getStars(), state, icon, name, null);
            component.setAlpha(1f);
        } else {
            // Only the icon and name are written through the binding, skipping setup(), so the
            // tile's state stays null and its stars, chrono and circle are not touched.
            component.binding.lessonIcon.setImageResource(icon);
            component.binding.lessonName.setText(name);
            component.setAlpha(0.5f);
        }
        // Bound after both branches, so locked tiles also get a click listener and their lessonId
        // as index. The listener is given this adapter, the lesson and the tile itself.
        component.bind(new com.britetec.presentation.view.coursedetails.LessonClickListener(this, lesson, component), lesson.getLessonId());
    }
}
