/*
 * Binds activity details to cards showing a name, a description, points and a picture. The list
 * starts empty, so no cards appear until updateList replaces it and redraws everything. The
 * listener gets only the position, and looks the activity up in its own copy of the list.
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
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.listeners.AdapterResponseListener;
import com.application.freadom.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The individual activities row of the to-do page; a tapped card hands its position to the listener.
 */
public class IndividualActivityAdapter extends RecyclerView.Adapter<IndividualActivityAdapter.ViewHolder> {

    private final Context context;
    private final AdapterResponseListener listener;
    private List<ActivityDetail> activities = new ArrayList<>();

    public IndividualActivityAdapter(Context context, AdapterResponseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void updateList(List<ActivityDetail> activities) {
        // The given list is held, not copied. If the caller later changes it without notifying,
        // the change shows up on the next rebind.
        this.activities = activities;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.individual_activity_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActivityDetail activityDetail = activities.get(position);
        holder.tvActivityName.setText(activityDetail.getName());
        holder.tvActivityDescription.setText(activityDetail.getDescription());
        // The points go through String.valueOf, so 15 points show as 15.
        holder.tvActivityFreados.setText(String.valueOf(activityDetail.getFreadomPoint()));
        ImageUtils.loadImageWithoutAnimation(context, activityDetail.getImage(), R.drawable.img_activity_default_placeholder, holder.ivActivityImage);
        // A new click listener is set on each bind. getAdapterPosition is read at tap time, so
        // after inserts above the row it reports the new index, and it reports -1 (NO_POSITION)
        // while the row is being removed.
        holder.itemView.setOnClickListener(v -> listener.onAdapterResponded(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivActivityImage;
        private final TextView tvActivityName;
        private final TextView tvActivityDescription;
        private final TextView tvActivityFreados;

        ViewHolder(View itemView) {
            super(itemView);
            ivActivityImage = itemView.findViewById(R.id.ivActivityImage);
            tvActivityName = itemView.findViewById(R.id.tvActivityName);
            tvActivityDescription = itemView.findViewById(R.id.tvActivityDescription);
            tvActivityFreados = itemView.findViewById(R.id.tvActivityFreados);
        }
    }
}
