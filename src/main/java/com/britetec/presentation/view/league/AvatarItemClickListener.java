/*
 * Handles a tap on one avatar row: an unlocked avatar becomes the adapter's selection, and a
 * locked one opens an explanation popup through the adapter's listener, when one is set.
 */
package com.britetec.presentation.view.league;

import com.britetec.presentation.view.components.AvatarComponent;

public final class AvatarItemClickListener implements AvatarComponent.AvatarClickListener {

    public final AvatarAdapter adapter;
    public final int position;

    public AvatarItemClickListener(AvatarAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick() {
        // The item is read from the adapter's list at the stored position when the click happens,
        // not when the listener was made.
        if (this.adapter.items.get(this.position).unlocked) {
            // Unlocked
            this.adapter.selectItem(this.position);
        } else {
            // Locked, show info popup
            if (this.adapter.listener != null) {
                this.adapter.listener.showAvatarPopup(this.adapter.items.get(this.position));
            }
        }
    }
}
