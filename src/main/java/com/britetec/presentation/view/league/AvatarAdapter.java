package com.britetec.presentation.view.league;

import aj.r_2;
import mj.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.britetec.flags.R;
import com.britetec.presentation.view.components.AvatarComponent;

import java.util.ArrayList;
import java.util.List;

import kf.AvatarCatalog;
import zf.ItemAvatarBinding;

public final class AvatarAdapter extends RecyclerView.e_2 {

    public interface AvatarSelectionListener {
        void showAvatarPopup(AvatarItem item);
    }

    public final class AvatarViewHolder extends RecyclerView.c0_2 {
        public final ItemAvatarBinding binding;

        public AvatarViewHolder(ItemAvatarBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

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

    public AvatarItem selectedItem;

    public AvatarAdapter(
            ArrayList<AvatarItem> items,
            AvatarPopupListener popupListener
    ) {
        this.items = items;
        this.listener = popupListener;
        selectedItem = (AvatarItem) r_2.R(items);
    }

    // Item count
    @Override
    public int c() {
        return items.size();
    }

    // Binds the item at the given position
    @Override
    public void g(RecyclerView.c0_2 holder, int position) {
        AvatarViewHolder vh = (AvatarViewHolder) holder;
        AvatarItem item = items.get(position);
        ItemAvatarBinding binding = vh.binding;
        binding.avatarComponent.setListener(new AvatarItemClickListener(this, position));
        AvatarComponent component = binding.avatarComponent;
        Intrinsics.e(component, "avatarComponent");
        AvatarComponent.setAvatar$default(component, item.avatar, item.unlocked, 2);
        component.setAvatarSelected(Intrinsics.a(selectedItem, item));
    }

    // Creates a view holder
    @Override
    public RecyclerView.c0_2 h(RecyclerView parent, int viewType) {
        Intrinsics.f(parent, "viewGroup");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_avatar, parent, false);
        int i = R.id.avatar_component;
        AvatarComponent avatarComponent = (AvatarComponent) mj.j_2.q(view, i);
        if (avatarComponent == null) {
            String missingId = view.getResources().getResourceName(R.id.avatar_component);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        ItemAvatarBinding binding = new ItemAvatarBinding(root, avatarComponent);
        return new AvatarViewHolder(binding);
    }

    public final void selectItem(int position) {
        AvatarItem newSelectedItem = position == -1 ? r_2.R(items) : items.get(position);
        if (!Intrinsics.a(selectedItem, newSelectedItem)) {
            AvatarItem prevSelectedItem = selectedItem;
            selectedItem = newSelectedItem;
            // Refresh the newly and the previously selected rows
            RecyclerView.f_2 observable = this.a_5;
            observable.d(position, 1, null);
            int prevSelectedItemPosition = this.items.indexOf(prevSelectedItem);
            observable.d(prevSelectedItemPosition, 1, null);
        }
    }
}
