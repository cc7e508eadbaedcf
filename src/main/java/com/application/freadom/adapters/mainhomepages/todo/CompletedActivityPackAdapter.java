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
 * The completed activity packs row: name, picture and the freados the pack gave. A tapped pack
 * hands its position to the listener.
 */
public class CompletedActivityPackAdapter extends RecyclerView.Adapter<CompletedActivityPackAdapter.ViewHolder> {

    private final Context context;
    private final AdapterResponseListener listener;
    private List<ActivityPack> packs = new ArrayList<>();

    public CompletedActivityPackAdapter(Context context, AdapterResponseListener listener) {
        this.context = context;
        this.listener = listener;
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
        holder.tvPackFreados.setText(String.valueOf(pack.getTotalFreados()));
        ImageUtils.loadImageWithoutAnimation(context, pack.getBackgroundImage(), R.drawable.img_activity_default_placeholder, holder.ivPackImage);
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
