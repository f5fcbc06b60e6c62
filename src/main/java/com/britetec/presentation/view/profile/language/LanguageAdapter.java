/*
 * Lists languages in a RecyclerView and lets a tap move the selection. The selected index is kept
 * in the fragment's savedIndex rather than here, and both binding and selecting read it, so the
 * adapter and the fragment share one value. A change of selection rebinds only the old row and the
 * new row.
 */
package com.britetec.presentation.view.profile.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import databinding.ItemLanguageBinding;

/** The languages the app offers; the chosen one (LanguageFragment.savedIndex) carries a check mark. */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    public final List<LanguageItem> items;
    public final LanguageFragment fragment;

    public LanguageAdapter(List<LanguageItem> items, LanguageFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        LanguageItem item = items.get(position);
        holder.binding.languageItemTitle.setText(item.labelRes);
        // INVISIBLE rather than GONE keeps the check mark's space, so rows keep the same layout
        // whether selected or not.
        holder.binding.languageItemCheck.setVisibility(position == fragment.savedIndex ? View.VISIBLE : View.INVISIBLE);
        // The position is read at click time through getBindingAdapterPosition rather than the
        // bound position, so it is current when the click happens and is NO_POSITION if the row is
        // no longer bound.
        holder.binding.getRoot().setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
    }

    private void select(int position) {
        // Ignores a click that has no position and a click on the row already chosen, which would
        // otherwise rebind the same row twice.
        if (position == RecyclerView.NO_POSITION || position == fragment.savedIndex) {
            return;
        }
        int previous = fragment.savedIndex;
        fragment.savedIndex = position;
        // The old row is rebound to hide its check and the new one to show it. For example, moving
        // from 0 to 2 notifies only rows 0 and 2.
        notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final ItemLanguageBinding binding;

        public LanguageViewHolder(ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** One language: its BCP 47 tag (for the app's locale) and its name. */
    public static final class LanguageItem {
        /**
         * LanguageFragment compares this with Locale.getLanguage(), so only a bare language code
         * such as fr can ever match.
         */
        public final String locale;
        @StringRes
        public final int labelRes;

        public LanguageItem(String locale, @StringRes int labelRes) {
            this.locale = locale;
            this.labelRes = labelRes;
        }

        @Override
        public String toString() {
            return "LanguageItem(locale=" + locale + ")";
        }
    }
}
