/*
 * A constraint layout that inflates the avatar layout, gathers its five child views into an
 * AvatarBinding and shows one catalog avatar with its lock and selection states. The constructor
 * must succeed before anything else is called, because every other method reaches the children
 * only through binding. setAvatar reloads the icon only when a different avatar object arrives,
 * then applies selectability and the lock state. setAvatarSelected separately toggles the
 * selection circle and the isSelected flag that getAvatarSelected reports. The listener field is
 * held for callers through getListener and setListener.
 */
package com.britetec.presentation.view.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.britetec.flags.R;

import app.ui.animation.ShadowOutlineProvider;

import app.ui.listeners.ClickListenerAdapter;

import kf.AvatarCatalog;

import androidx.viewbinding.ViewBindings;

import databinding.AvatarBinding;

import androidx.core.content.ContextCompat;

public final class AvatarComponent extends ConstraintLayout {
    public static final int DEFAULT_INDEX = 0;
    public AvatarClickListener listener;
    public boolean isSelected;
    /**
     * Compared by reference in setAvatar, so passing the same instance again skips reloading its
     * drawable.
     */
    public AvatarCatalog.Avatar avatar;
    public final AvatarBinding binding;

    public AvatarComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.avatar = null; // no avatar shown yet: the first setAvatar loads its icon

        inflate(context, R.layout.component_avatar, this);
        int missingId = R.id.avatar_background;
        // Each lookup first records its ID in missingId, so when a child is absent the exception
        // below names the first one not found; for example, a missing avatar_lock with the three
        // earlier views present reports avatar_lock.
        View background = ViewBindings.findChildViewById(this, R.id.avatar_background);
        if (background != null) {
            missingId = R.id.avatar_click_zone;
            View clickZone = ViewBindings.findChildViewById(this, R.id.avatar_click_zone);
            if (clickZone != null) {
                missingId = R.id.avatar_icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(this, R.id.avatar_icon);
                if (icon != null) {
                    missingId = R.id.avatar_lock;
                    ImageView lock = (ImageView) ViewBindings.findChildViewById(this, R.id.avatar_lock);
                    if (lock != null) {
                        missingId = R.id.avatar_select_circle;
                        View selectCircle = ViewBindings.findChildViewById(this, R.id.avatar_select_circle);
                        if (selectCircle != null) {
                            binding = new AvatarBinding(background, clickZone, icon, lock, selectCircle);

                            // The shadow offsets are truncated to whole pixels, while the radius
                            // is a rounded pixel size widened to float for the outline provider.
                            int xshift = (int)getResources().getDimension(R.dimen.avatar_shadow_xshift);
                            int yshift = (int)getResources().getDimension(R.dimen.avatar_shadow_yshift);
                            float shadowRadius = (float)getResources().getDimensionPixelSize(R.dimen.avatar_shadow_radius);

                            background.setOutlineProvider(
                                    new ShadowOutlineProvider(shadowRadius, xshift, yshift));

                            binding.clickZone.setOnClickListener(new ClickListenerAdapter(this, 2));
                            // Clipping to the outline keeps the click zone's drawing inside its
                            // outline shape.
                            binding.clickZone.setClipToOutline(true);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the recorded ID
        // into its full resource name for the message.
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The Kotlin callers' instance form setAvatar(avatar, canBeSelected): shown unlocked
    public final void setAvatar(AvatarCatalog.Avatar avatar, boolean canBeSelected) {
        // Both masks carry bit 4, so this form always shows the avatar unlocked; 6 also carries
        // bit 2, which keeps it selectable.
        setAvatar(this, avatar, true, canBeSelected ? 6 : 4);
    }

    // setAvatar under the Kotlin default-arguments name its Java callers use
    public static void setAvatar$default(AvatarComponent component, AvatarCatalog.Avatar avatar, boolean isUnlocked, int defaultsMask) {
        setAvatar(component, avatar, isUnlocked, defaultsMask);
    }

    // Bit 2 of defaultsMask allows the avatar to be selected; bit 4 forces the unlocked state.
    public static void setAvatar(
            AvatarComponent component,
            AvatarCatalog.Avatar avatar,
            boolean isUnlocked,
            int defaultsMask){
        // Example: a mask of 6 gives canBeSelected true and overrides isUnlocked to true, while a
        // mask of 0 keeps the caller's isUnlocked and makes the avatar unselectable.
        boolean canBeSelected = (defaultsMask & 2) != 0;
        if ((defaultsMask & 4) != 0) {
            isUnlocked = true;
        }

        // The first call always loads the icon because the field starts null; avatar must not be
        // null here since its drawableRes is read.
        if(component.avatar != avatar) {
            component.avatar = avatar;
            Drawable drawable = ContextCompat.getDrawable(component.getContext(), avatar.drawableRes);
            component.binding.icon.setImageDrawable(drawable);
        }

        // Unselectable avatars lose focus, clicks and the foreground on the click zone; nothing
        // here changes the click zone when selection is allowed.
        if(!canBeSelected){
            component.binding.clickZone.setFocusable(false);
            component.binding.clickZone.setClickable(false);
            component.binding.clickZone.setForeground(null);
        }

        // Locked avatars show the lock icon and dim the whole component, not just the icon, to 30%
        // opacity.
        if(isUnlocked) {
            component.binding.lock.setVisibility(View.GONE);
            component.setAlpha(1f);
        } else {
            component.binding.lock.setVisibility(View.VISIBLE);
            component.setAlpha(.3f);
        }
    }

    public final boolean getAvatarSelected() {
        return isSelected;
    }

    public final AvatarClickListener getListener() {
        return listener;
    }

    public final void setAvatarSelected(boolean selected) {
        isSelected = selected;
        // INVISIBLE rather than GONE keeps the circle's space in the layout, so toggling selection
        // does not shift the other children.
        binding.selectCircle.setVisibility(selected ? VISIBLE : INVISIBLE);
    }

    public final void setListener(AvatarClickListener listener) {
        this.listener = listener;
    }

    public interface AvatarClickListener {
        void onClick();
    }

}
