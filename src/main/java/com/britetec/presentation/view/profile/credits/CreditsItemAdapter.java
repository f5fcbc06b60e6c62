/*
 * Lists catalog entries, one row per entry, each showing the entry's label string. A row layout is
 * inflated and its chevron, separator and title are found by id; a missing one fails with its
 * resource name. Each bind puts a new click listener on the row container. That listener is built
 * from this adapter and the bound entry, while listener holds the fragment whose onItemClick opens
 * details.
 */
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

import app.ui.components.ActionClickListener;

import kf.AvatarCatalog;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import databinding.ItemCreditsItemBinding;

public final class CreditsItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as passed; elements are cast to entries only when read in onBindViewHolder.
     */
    public final List<AvatarCatalog.Entry> items;
    /**
     * Taken from the CreditsFragment passed to the constructor.
     */
    public final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    /**
     * The raw List is not checked here; an element of another type fails at bind time with
     * ClassCastException.
     */
    public CreditsItemAdapter(List list, CreditsFragment creditsFragment) {
        this.items = list;
        this.listener = creditsFragment;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "viewGroup");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // Inflated with attachToRoot false, which RecyclerView requires because it attaches rows
        // itself.
        View view = from.inflate(R.layout.item_credits_item, recyclerView, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // i2 tracks the id being checked so the exception names the first one missing.
        int i2 = R.id.credits_chevron;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
        if (imageView != null) {
            i2 = R.id.credits_separator;
            View q = ViewBindings.findChildViewById(view, i2);
            if (q != null) {
                i2 = R.id.credits_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
                if (textView != null) {
                    // The root layout fills two of the binding's slots; onBindViewHolder uses it
                    // as the clickable container.
                    return new ItemViewHolder(new ItemCreditsItemBinding(q, imageView, textView, layout, layout));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i2);
        // Reached only when one of the three row children is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        AvatarCatalog.Entry answerOption = this.items.get(i);
        ItemCreditsItemBinding cardGroupBinding = itemViewHolder.binding;
        CreditsItemAdapter creditsItemAdapter = CreditsItemAdapter.this;
        TextView textView = cardGroupBinding.title;
        Number labelRes = answerOption.getLabelRes();
        String label = null;
        // An entry without a label shows an empty title.
        if (labelRes != null) {
            label = cardGroupBinding.title.getContext().getString(labelRes.intValue());
        }
        textView.setText(label);
        ((ConstraintLayout) cardGroupBinding.container).setOnClickListener(new ActionClickListener(3, creditsItemAdapter, answerOption));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemCreditsItemBinding binding;

        public ItemViewHolder(ItemCreditsItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
