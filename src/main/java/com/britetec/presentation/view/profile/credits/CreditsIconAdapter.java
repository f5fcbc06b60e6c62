package com.britetec.presentation.view.profile.credits;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.britetec.flags.R;

import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import databinding.ItemCreditsIconBinding;

public class CreditsIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is stored as given and read by position in every bind.
     */
    public final List<IconItem> iconItems;

    public CreditsIconAdapter(List<IconItem> iconItems) {
        // A null list throws at once instead of at the first getItemCount().
        Intrinsics.checkNotNullParameter(iconItems, "iconItems");
        this.iconItems = iconItems;
    }

    @Override
    public final int getItemCount() {
        return this.iconItems.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "viewGroup");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // Inflated with attachToRoot false, which RecyclerView requires because it attaches rows
        // itself.
        View view = from.inflate(R.layout.item_credits_icon, recyclerView, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // i2 tracks the id being checked so the exception names the first one missing.
        int i2 = R.id.credits_copyright;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
        if (textView != null) {
            i2 = R.id.credits_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
            if (imageView != null) {
                i2 = R.id.credits_separator;
                // The separator is only required to exist; the binding keeps it.
                View q = ViewBindings.findChildViewById(view, i2);
                if (q != null) {
                    return new IconViewHolder(new ItemCreditsIconBinding(q, imageView, textView, layout));
                }
            }
        }
        // Reached only when one of the three row children is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        IconViewHolder iconViewHolder = (IconViewHolder) holder;
        IconItem iconItem = this.iconItems.get(i);
        // ContextCompat.getDrawable throws Resources.NotFoundException when resId names no
        // resource.
        int i2 = iconItem.resId;
        ImageView image = iconViewHolder.binding.image;
        image.setImageDrawable(ContextCompat.getDrawable(image.getContext(), i2));
        // Views are reused, so both image and text are set on every bind.
        iconViewHolder.binding.copyright.setText(iconItem.copyright);
    }

    public final class IconViewHolder extends RecyclerView.ViewHolder {
        public final ItemCreditsIconBinding binding;

        public IconViewHolder(ItemCreditsIconBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public static final class IconItem {

        public final int resId;

        public final String copyright;

        public IconItem(int resId, String copyright) {
            this.resId = resId;
            this.copyright = copyright;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IconItem)) {
                return false;
            }
            IconItem iconItem = (IconItem) obj;
            if (this.resId != iconItem.resId) {
                return false;
            }
            return Intrinsics.areEqual(this.copyright, iconItem.copyright);
        }

        @Override
        public final int hashCode() {
            return (Integer.hashCode(this.resId) * 31) + this.copyright.hashCode();
        }

        @Override
        public final String toString() {
            return "IconItem(resId=" + this.resId + ", copyright=" + this.copyright + ")";
        }
    }
}
