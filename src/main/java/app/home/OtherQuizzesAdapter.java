/*
 * RecyclerView adapter that shows OtherQuizItem rows, each with an icon and a title.
 * onCreateViewHolder inflates the item layout and builds ItemOtherQuizBinding by hand, failing
 * with the first missing view's resource name. onBindViewHolder resolves the icon address through
 * OtherAppsHosts.iconUrl, loads it with Glide, sets the title and attaches an ActionClickListener
 * to the row container.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.britetec.flags.R;

import databinding.ItemOtherQuizBinding;
import app.ui.components.ActionClickListener;
import com.bumptech.glide.Glide;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class OtherQuizzesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the same list object the caller passed in, not a copy, and the adapter calls no
     * notify method itself, so callers who change the list have to notify it.
     */
    @NotNull
    public final List<OtherQuizItem> items;

    public OtherQuizzesAdapter(
        @NotNull final ArrayList<OtherQuizItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns only OtherQuizViewHolder instances.
        final OtherQuizViewHolder item = (OtherQuizViewHolder) holder;

        final OtherQuizItem i = items.get(position);
        final ItemOtherQuizBinding binding = item.binding;

        final Context context = ((ImageView) binding.otherQuizIcon).getContext();
        // The raw iconUrl goes through OtherAppsHosts.iconUrl with the view's context before
        // loading.
        final String url = OtherAppsHosts.iconUrl(context, i.iconUrl);
        final ImageView icon = (ImageView) binding.otherQuizIcon;
        // Glide's into() drops any earlier request on the same recycled ImageView, so a reused row
        // does not keep loading an older icon.
        Glide.with(context).load(url).into(icon);

        binding.otherQuizTitle.setText(i.title);

        // Clicks on the whole row container go to an ActionClickListener built from this item and
        // the context.
        binding.container.setOnClickListener(new ActionClickListener(5, i, context));
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull final ViewGroup viewGroup, final int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");

        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(
            com.britetec.flags.R.layout.item_other_quiz,
            viewGroup,
            false);
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        final ConstraintLayout layout = (ConstraintLayout) view;
        // missingId always names the view being looked up next, so the exception reports the first
        // missing one; a found icon with no title puts the other_quiz_title resource in the
        // message.
        int missingId = R.id.other_quiz_icon;
        final ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.other_quiz_icon);
        if (icon != null) {
            missingId = R.id.other_quiz_title;
            final TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.other_quiz_title);
            if (title != null) {
                // The root layout fills both leading binding slots, so the clickable container is
                // the row's root view itself.
                final ItemOtherQuizBinding binding = new ItemOtherQuizBinding(layout, layout, icon, title);
                return new OtherQuizViewHolder(binding);
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Inner holder that keeps the binding, so onBindViewHolder reaches the icon, title and
     * container without repeated lookups.
     */
    public final class OtherQuizViewHolder extends RecyclerView.ViewHolder {

        public final ItemOtherQuizBinding binding;

        public OtherQuizViewHolder(
            @NotNull final ItemOtherQuizBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public static final class OtherQuizItem {

        @NotNull
        public final String iconUrl;
        @NotNull
        public final String title;

        @NotNull
        public final String packageName;
        /**
         * Not null-checked in the constructor, unlike the three strings.
         */
        public final Function0<Unit> onClick;

        public OtherQuizItem(
            @NotNull final String iconUrl,
            @NotNull final String title,
            @NotNull final String packageName,
            final Function0<Unit> onClick) {
            Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            this.iconUrl = iconUrl;
            this.title = title;
            this.packageName = packageName;
            this.onClick = onClick;
        }

        @Override
        public boolean equals(@Nullable final Object o) {
            if (this == o) return true;

            if (!(o instanceof OtherQuizItem)) return false;
            final OtherQuizItem other = (OtherQuizItem) o;

            if (!Intrinsics.areEqual(this.iconUrl, other.iconUrl)) return false;

            if (!Intrinsics.areEqual(this.title, other.title)) return false;

            if (!Intrinsics.areEqual(this.packageName, other.packageName)) return false;

            // onClick is compared through its own equals, so items that differ only by distinct
            // callback objects are unequal unless the callback type defines equality.
            if (!Intrinsics.areEqual(this.onClick, other.onClick)) return false;

            return true;
        }

        @Override
        public int hashCode() {


            int result = this.iconUrl.hashCode();

            result = 31 * result + this.title.hashCode();

            result = 31 * result + this.packageName.hashCode();

            result = 31 * result + this.onClick.hashCode();
            return result;
        }

        @Override
        public String toString() {

            return "OtherQuizzesItem(iconUrl=" + this.iconUrl + ", title=" + this.title + ", packageName=" + this.packageName + ", onClick=" + this.onClick + ")";
        }
    }
}
