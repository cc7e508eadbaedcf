/*
 * Binds activity details to rows inflated from a fixed layout, each showing a name and a picture.
 * The adapter itself is the click listener of every row. Binding stores the row's ActivityDetail
 * in the view tag, and onClick passes that tag on, so the listener gets the object rather than a
 * position.
 */
package com.application.freadom.adapters.individualactivitiesandthemes;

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

import java.util.List;

/**
 * The activities of a pack, one row each; a tapped row hands its activity to the listener.
 */
public class DoCompletedActivitiesAdapter extends RecyclerView.Adapter<DoCompletedActivitiesAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<ActivityDetail> activities;
    private AdapterResponseListener listener;

    public DoCompletedActivitiesAdapter(Context context, List<ActivityDetail> activities, AdapterResponseListener listener) {
        this.context = context;
        // The list is kept by reference. A null list shows as zero rows through getItemCount.
        this.activities = activities;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_do_completed_activity, parent, false);
        // One shared listener is set per created view. The item it reports comes from the tag set
        // during binding, so it stays correct when the view is recycled.
        rootView.setOnClickListener(this);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActivityDetail activityDetail = activities.get(position);
        holder.tvActivityName.setText(activityDetail.getName());
        ImageUtils.loadImageWithoutAnimation(context, activityDetail.getImage(), R.drawable.ic_do_placeholder, holder.ivActivityImage);
        // This must be set again on every bind, because onClick reads the tag of the tapped view.
        holder.itemView.setTag(activityDetail);
    }

    @Override
    public int getItemCount() {
        return activities != null ? activities.size() : 0;
    }

    @Override
    public void onClick(View view) {
        // With no listener, a tap is ignored.
        if (listener != null) {
            listener.onAdapterResponded(view.getTag());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivActivityImage;
        private TextView tvActivityName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivActivityImage = itemView.findViewById(R.id.iv_activity_image);
            tvActivityName = itemView.findViewById(R.id.tv_activity_name);
        }
    }
}
