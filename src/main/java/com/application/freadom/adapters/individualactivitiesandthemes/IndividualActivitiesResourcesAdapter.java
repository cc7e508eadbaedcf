/*
 * Shows one row per entry of an Integer list using the activity video layout; the shown code reads
 * only the list's size, not its values.
 */
package com.application.freadom.adapters.individualactivitiesandthemes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;

import java.util.List;

/**
 * Rows get no per-item data during binding, so each row shows the layout as inflated.
 */
public class IndividualActivitiesResourcesAdapter extends RecyclerView.Adapter<IndividualActivitiesResourcesAdapter.ViewHolder> {


    private List<Integer> list;

    public IndividualActivitiesResourcesAdapter(List<Integer> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.do_individual_activity_vedio_layout, parent, false);
        return new ViewHolder(rootView);

    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {

    }


    /**
     * Keeps the thumbnail view found once at creation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivVideoThumbnail;

        public ViewHolder(View itemView) {
            super(itemView);
            ivVideoThumbnail = itemView.findViewById(R.id.iv_video_thumbnail);
        }
    }
}
