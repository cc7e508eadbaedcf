/*
 * Lists children's shared experiences as rows with name and round profile image. When the stored
 * status shows the user has not shared yet, one extra first row, "You" with an add icon and the
 * user's own image, is shown ahead of the data. Rows after it map to data index position - 1. Each
 * row's container carries a tag, -1 for the "You" row or the data index otherwise, and a tap
 * passes that tag to the listener. shouldShowShareStatus drives binding and item count together,
 * so status and list should be set through the update methods, which redraw.
 */
package com.application.freadom.adapters.individualactivitiesandthemes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.listeners.AdapterResponseListener;
import com.application.freadom.modals.response.home.ActivityExperienceData;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.ImageUtils;
import com.application.freadom.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ExperienceSectionAdapter extends RecyclerView.Adapter<ExperienceSectionAdapter.ViewHolder> implements View.OnClickListener, Constants.ActivityProgressStatus {


    private List<ActivityExperienceData> experienceSectionsList;
    private Context context;
    private AdapterResponseListener listener;
    private String status;
    private String userImage;


    public ExperienceSectionAdapter(Context context, AdapterResponseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * A non-empty status replaces the stored one; an empty status keeps the previous status. A
     * null list becomes an empty list, so later counting and binding treat it as having no
     * entries.
     */
    public void updateExperienceList(List<ActivityExperienceData> experienceSectionList, String status) {
        if (Utils.isNotEmpty(status))
            this.status = status;
        if (experienceSectionList != null) {
            experienceSectionsList = experienceSectionList;
        } else {
            experienceSectionsList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_activity_experiences_section, parent, false);
        ViewHolder viewHolder = new ViewHolder(rootView);
        viewHolder.llShareExperienceContainer.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The leading "You" row exists only while sharing is still open, and its -1 tag marks it
        // apart from data rows.
        if (position == 0 && shouldShowShareStatus()) {
            holder.tvUserName.setText("You");
            holder.ivAddExperience.setVisibility(View.VISIBLE);
            setImage(userImage, holder.ivUserImage);
            holder.llShareExperienceContainer.setTag(-1);
        } else {
            // Turns the adapter position into a data index by skipping the "You" row, e.g.
            // position 3 reads entry 2.
            if (shouldShowShareStatus())
                position = position - 1;
            holder.tvUserName.setText(experienceSectionsList.get(position).getChildName());
            holder.ivAddExperience.setVisibility(View.INVISIBLE);
            setImage(experienceSectionsList.get(position).getChildImage(), holder.ivUserImage);
            holder.llShareExperienceContainer.setTag(position);
        }
    }

    private void setImage(String imageUrl, ImageView ivImage) {
        ImageUtils.loadCircleImageWithAnimation(context, imageUrl, R.drawable.ic_profile_blue,
                R.anim.imagefadein_animation, ivImage);
    }

    /**
     * Four cases: list present with sharing open gives size + 1 (4 entries give 5); list present
     * otherwise gives size; no list with sharing open gives just the "You" row (1); no list
     * otherwise gives 0.
     */
    @Override
    public int getItemCount() {
        int size = 1;
        if (experienceSectionsList != null) {
            if (shouldShowShareStatus())
                size = size + experienceSectionsList.size();
            else
                size = experienceSectionsList.size();
        } else {
            if (!shouldShowShareStatus())
                size = 0;
        }
        return size;
    }

    /**
     * Takes a data index, the same value carried in row tags, not an adapter position; returns
     * null when the index is past the end of the list or no list is set.
     */
    public ActivityExperienceData getItem(int index) {
        if (experienceSectionsList != null && experienceSectionsList.size() > index) {
            return experienceSectionsList.get(index);
        } else {
            return null;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_share_experience_container:
                if (listener != null) {
                    listener.onAdapterResponded(view.getTag());
                }
                break;
        }
    }

    /**
     * Sharing is open only when status is non-empty and is not "shared" or "shared-completed"
     * (case-sensitive) and not "true" in any case.
     */
    public boolean shouldShowShareStatus() {
        return Utils.isNotEmpty(status) && !status.equals("shared") && !status.equals("shared-completed") && !status.equalsIgnoreCase(String.valueOf(true));
    }

    /**
     * Unlike updateExperienceList, a null list keeps the current entries, and status is left
     * untouched.
     */
    public void updateList(List<ActivityExperienceData> experienceSectionList) {
        if (experienceSectionList != null) {
            experienceSectionsList = experienceSectionList;
        }
        notifyDataSetChanged();
    }

    /**
     * Sets no redraw, so the new image shows only when the "You" row is next bound.
     */
    public void setUserImage(String imageUrl) {
        userImage = imageUrl;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivUserImage, ivAddExperience;
        private TextView tvUserName;
        private LinearLayout llShareExperienceContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            ivUserImage = itemView.findViewById(R.id.iv_user_image);
            ivAddExperience = itemView.findViewById(R.id.iv_add_experience);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            llShareExperienceContainer = itemView.findViewById(R.id.ll_share_experience_container);
        }
    }

}
