/*
 * The pack kind is fixed at construction and read on every bind to decide the points text. The
 * list starts empty, and updateList replaces it by reference and redraws all rows.
 */
package com.application.freadom.adapters.mainhomepages.todo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.home.ActivityPack;
import com.application.freadom.listeners.AdapterResponseListener;
import com.application.freadom.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of activity packs of one kind ("ongoing", "locked", "unlocked", "completed"); a locked pack
 * shows the freados that unlock it, a completed one the freados it gave. A tapped pack hands its
 * position to the listener.
 */
public class ActivityPackAdapter extends RecyclerView.Adapter<ActivityPackAdapter.ViewHolder> {

    private final Context context;
    private final AdapterResponseListener listener;
    /**
     * Compared against exact lower-case strings. Any other value, including null, hides the points
     * text.
     */
    private final String packType;
    private List<ActivityPack> packs = new ArrayList<>();

    public ActivityPackAdapter(Context context, AdapterResponseListener listener, String packType) {
        this.context = context;
        this.listener = listener;
        this.packType = packType;
    }

    public void updateList(List<ActivityPack> packs) {
        this.packs = packs;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_row_activity_pack, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActivityPack pack = packs.get(position);
        holder.tvPackName.setText(pack.getName());
        // There are only two visible cases. A completed pack shows getTotalFreados and a locked
        // pack shows getUnlockPoint. Every other kind hides the text. For example, a locked pack
        // that needs 50 points shows 50.
        boolean isCompleted = "completed".equals(packType);
        holder.tvPackFreados.setVisibility(isCompleted || "locked".equals(packType) ? View.VISIBLE : View.GONE);
        // The text is set even when it is hidden, so a recycled row never keeps a number from the
        // pack it showed before.
        holder.tvPackFreados.setText(String.valueOf(isCompleted ? pack.getTotalFreados() : pack.getUnlockPoint()));
        ImageUtils.loadImageWithoutAnimation(context, pack.getBackgroundImage(), R.drawable.img_activity_default_placeholder, holder.ivPackImage);
        // Reports the adapter position at tap time, not the pack. The listener must look the pack
        // up in the same list it gave to updateList.
        holder.itemView.setOnClickListener(v -> listener.onAdapterResponded(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivPackImage;
        private final TextView tvPackName;
        private final TextView tvPackFreados;

        ViewHolder(View itemView) {
            super(itemView);
            ivPackImage = itemView.findViewById(R.id.ivPackImage);
            tvPackName = itemView.findViewById(R.id.tvPackName);
            tvPackFreados = itemView.findViewById(R.id.tvPackFreados);
        }
    }
}
