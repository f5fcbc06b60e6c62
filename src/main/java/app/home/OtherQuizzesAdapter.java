package app.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.britetec.flags.R;

import databinding.ItemOtherQuizBinding;
import listeners.ClickHandler;
import ui.OtherQuizClickAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class OtherQuizzesAdapter extends RecyclerView.e_2 {

    @NotNull
    public final List<OtherQuizItem> items;

    public OtherQuizzesAdapter(
        @NotNull final ArrayList<OtherQuizItem> items) {
        this.items = items;
    }

    @Override
    public int c() {
        return items.size();
    }

    @Override
    public void g(final RecyclerView.c0_2 holder, final int position) {
        final OtherQuizViewHolder item = (OtherQuizViewHolder) holder;

        final OtherQuizItem i = items.get(position);
        final ItemOtherQuizBinding binding = item.binding;

        final Context context = ((ImageView) binding.otherQuizIcon).getContext();
        final com.bumptech.glide.m_2 glide = com.bumptech.glide.b_2.d(context);
        final String url = "https://apphub.example/apps/" + i.iconUrl;
        final com.bumptech.glide.l_2 request =
            new com.bumptech.glide.l_2<>(glide.a, glide, Drawable.class, glide.b).y(url);
        final ImageView icon = (ImageView) binding.otherQuizIcon;
        u4.l_2.a();
        mj.j_2.k(icon);

        // Pick scaling options from the image view's scale type, then a target for the transcode class
        q4.a_2 options;
        if (!q4.a_2.e(request.a, 2048) && request.w && icon.getScaleType() != null) {
            switch (icon.getScaleType()) {
                case CENTER_CROP:
                    options = request.clone().f(h4.k_2.c, new h4.h_2());
                    break;
                case CENTER_INSIDE:
                    options = request.clone().f(h4.k_2.b, new h4.i_2());
                    options.H = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = request.clone().f(h4.k_2.a, new h4.p_2());
                    options.H = true;
                    break;
                case FIT_XY:
                    options = request.clone().f(h4.k_2.b, new h4.i_2());
                    options.H = true;
                    break;
                default:
                    options = request;
                    break;
            }
        } else {
            options = request;
        }
        final Class<Bitmap> bitmapClass = Bitmap.class;
        final Class transcodeClass = request.L;
        r4.e_2 target;
        if (bitmapClass.equals(transcodeClass)) {
            target = new r4.b_2(icon);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new r4.d_2(icon);
        }
        request.x(target, options);

        binding.otherQuizTitle.setText(i.title);

        binding.container.setOnClickListener(new ClickHandler(5, i, context));
    }

    @NotNull
    @Override
    public RecyclerView.c0_2 h(@NotNull final RecyclerView viewGroup, final int viewType) {
        mj.k_2.f(viewGroup, "viewGroup");

        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(
            com.britetec.flags.R.layout.item_other_quiz,
            viewGroup,
            false);
        final ConstraintLayout layout = (ConstraintLayout) view;
        int missingId = R.id.other_quiz_icon;
        final ImageView icon = (ImageView) mj.j_2.q(view, R.id.other_quiz_icon);
        if (icon != null) {
            missingId = R.id.other_quiz_title;
            final TextView title = (TextView) mj.j_2.q(view, R.id.other_quiz_title);
            if (title != null) {
                final ItemOtherQuizBinding binding = new ItemOtherQuizBinding(layout, layout, icon, title);
                return new OtherQuizViewHolder(binding);
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final class OtherQuizViewHolder extends RecyclerView.c0_2 {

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
        public final lj.a_2<zi.n_2> onClick;

        public OtherQuizItem(
            @NotNull final String iconUrl,
            @NotNull final String title,
            @NotNull final String packageName,
            final OtherQuizClickAction onClick) {
            mj.k_2.f(iconUrl, "iconUrl");
            mj.k_2.f(title, "title");
            mj.k_2.f(packageName, "packageName");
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

            if (!mj.k_2.a(this.iconUrl, other.iconUrl)) return false;

            if (!mj.k_2.a(this.title, other.title)) return false;

            if (!mj.k_2.a(this.packageName, other.packageName)) return false;

            if (!mj.k_2.a(this.onClick, other.onClick)) return false;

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
