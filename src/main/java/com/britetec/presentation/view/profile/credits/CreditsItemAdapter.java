package com.britetec.presentation.view.profile.credits;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.britetec.flags.R;

import java.util.List;

import app.ui.components.ActionClickListener;

import kf.AvatarCatalog;

import mj.j_2;
import mj.k_2;

import zf.CardGroupBinding;

public final class CreditsItemAdapter extends RecyclerView.e_2 {
    public final List<AvatarCatalog.AnswerOption> items;
    public final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    public CreditsItemAdapter(List list, CreditsFragment creditsFragment) {
        this.items = list;
        this.listener = creditsFragment;
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.c0_2 h(RecyclerView recyclerView, int i) {
        k_2.f(recyclerView, "viewGroup");
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        View view = from.inflate(R.layout.item_credits_item, recyclerView, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        int i2 = R.id.credits_chevron;
        ImageView imageView = (ImageView) j_2.q(view, i2);
        if (imageView != null) {
            i2 = R.id.credits_separator;
            View q = j_2.q(view, i2);
            if (q != null) {
                i2 = R.id.credits_title;
                TextView textView = (TextView) j_2.q(view, i2);
                if (textView != null) {
                    return new ItemViewHolder(new CardGroupBinding(q, imageView, textView, layout, layout));
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void g(RecyclerView.c0_2 holder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        AvatarCatalog.AnswerOption answerOption = this.items.get(i);
        CardGroupBinding cardGroupBinding = itemViewHolder.binding;
        CreditsItemAdapter creditsItemAdapter = CreditsItemAdapter.this;
        TextView textView = cardGroupBinding.title;
        Number labelRes = answerOption.getLabelRes();
        String label = null;
        if (labelRes != null) {
            label = cardGroupBinding.title.getContext().getString(labelRes.intValue());
        }
        textView.setText(label);
        ((ConstraintLayout) cardGroupBinding.container).setOnClickListener(new ActionClickListener(3, creditsItemAdapter, answerOption));
    }

    public final class ItemViewHolder extends RecyclerView.c0_2 {
        public final CardGroupBinding binding;

        public ItemViewHolder(CardGroupBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
