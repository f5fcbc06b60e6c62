/*
 * Shows a grid of avatars in a RecyclerView and tracks which one is selected. onCreateViewHolder
 * inflates each row's binding, and onBindViewHolder draws an AvatarItem and attaches an
 * AvatarItemClickListener holding that row's position. That listener calls selectItem for unlocked
 * avatars, or the selection listener for locked ones. selectItem updates the shared selectedItem
 * and refreshes only the two affected rows. The list passed in must not be empty, because the
 * constructor selects its first element.
 */
package com.britetec.presentation.view.league;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.britetec.flags.R;
import com.britetec.presentation.view.components.AvatarComponent;

import java.util.ArrayList;
import java.util.List;

import kf.AvatarCatalog;
import databinding.ItemAvatarBinding;

public final class AvatarAdapter extends RecyclerView.Adapter {

    public interface AvatarSelectionListener {
        void showAvatarPopup(AvatarItem item);
    }

    public final class AvatarViewHolder extends RecyclerView.ViewHolder {
        public final ItemAvatarBinding binding;

        public AvatarViewHolder(ItemAvatarBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Pairs an avatar with whether the user may pick it; value equality over both fields is what
     * bind and selectItem rely on when comparing against selectedItem.
     */
    public static final class AvatarItem {
        public final AvatarCatalog.Avatar avatar;
        public final boolean unlocked;

        public AvatarItem(AvatarCatalog.Avatar avatar, boolean unlocked) {
            this.avatar = avatar;
            this.unlocked = unlocked;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AvatarItem)) return false;
            AvatarItem that = (AvatarItem) o;
            // Avatars are compared by identity, which matches the enum constants produced by
            // AvatarCatalog.Avatar.values().
            return avatar == that.avatar
                    && unlocked == that.unlocked;
        }

        @Override
        public int hashCode() {
            int result = avatar.hashCode();
            result = 31 * result + Boolean.hashCode(unlocked);
            return result;
        }

        @Override
        public String toString() {
            return "AvatarItem("
                    + "avatar=" + avatar
                    + ", unlocked=" + unlocked
                    + ")";
        }
    }

    public final List<AvatarItem> items;
    public final AvatarSelectionListener listener;

    /**
     * Starts as the first item and changes only in selectItem; every bind reads it to decide
     * whether a row is drawn as selected.
     */
    public AvatarItem selectedItem;

    public AvatarAdapter(
            ArrayList<AvatarItem> items,
            AvatarPopupListener popupListener
    ) {
        this.items = items;
        this.listener = popupListener;
        // Kotlin's first throws on an empty list, so the adapter cannot be built without avatars.
        selectedItem = (AvatarItem) CollectionsKt.first(items);
    }

    // Item count
    @Override
    public int getItemCount() {
        return items.size();
    }

    // Binds the item at the given position
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AvatarViewHolder vh = (AvatarViewHolder) holder;
        AvatarItem item = items.get(position);
        ItemAvatarBinding binding = vh.binding;
        // A new listener is made on every bind and captures this row's position; a later click
        // looks the item up again by that index.
        binding.avatarComponent.setListener(new AvatarItemClickListener(this, position));
        AvatarComponent component = binding.avatarComponent;
        Intrinsics.checkNotNullExpressionValue(component, "avatarComponent");
        AvatarComponent.setAvatar(component, item.avatar, item.unlocked, 2);
        // A row is highlighted only when its item equals selectedItem, so once selectItem notifies
        // both rows, this line draws the new highlight and clears the old one.
        component.setAvatarSelected(Intrinsics.areEqual(selectedItem, item));
    }

    // Creates a view holder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "viewGroup");
        // The view is inflated without attaching it to the parent, because RecyclerView adds row
        // views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_avatar, parent, false);
        int i = R.id.avatar_component;
        AvatarComponent avatarComponent = (AvatarComponent) ViewBindings.findChildViewById(view, i);
        // Fails at once with the resource name of the missing view rather than building a binding
        // around a null component.
        if (avatarComponent == null) {
            String missingId = view.getResources().getResourceName(R.id.avatar_component);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        ItemAvatarBinding binding = new ItemAvatarBinding(root, avatarComponent);
        return new AvatarViewHolder(binding);
    }

    public final void selectItem(int position) {
        // A position of -1 falls back to the first item; for example, selectItem(-1) on a fresh
        // adapter picks the item that is already selected and changes nothing.
        AvatarItem newSelectedItem = position == -1 ? CollectionsKt.first(items) : items.get(position);
        // Selecting the current item again is a no-op, so no rows are refreshed.
        if (!Intrinsics.areEqual(selectedItem, newSelectedItem)) {
            AvatarItem prevSelectedItem = selectedItem;
            selectedItem = newSelectedItem;
            // Refresh the newly and the previously selected rows
            notifyItemRangeChanged(this.items.indexOf(newSelectedItem), 1, null);
            // The old row is looked up after selectedItem has changed, so its rebind no longer
            // matches and the highlight is removed.
            int prevSelectedItemPosition = this.items.indexOf(prevSelectedItem);
            notifyItemRangeChanged(prevSelectedItemPosition, 1, null);
        }
    }
}
