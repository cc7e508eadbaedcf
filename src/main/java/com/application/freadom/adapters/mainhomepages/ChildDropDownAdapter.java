/*
 * Binds child profiles to rows with a name and a round picture, and marks the row whose id equals
 * the selectedChildId preference. The row height is reported at most once per adapter. Rows bound
 * before the height is known post a check that runs after layout, and the first with a non-zero
 * height reports it and sets the flag.
 */
package com.application.freadom.adapters.mainhomepages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.listeners.AdapterResponseListener;
import com.application.freadom.utils.ImageUtils;
import com.application.freadom.utils.Prefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The children in the home header's drop-down. A tap reports the row's position to the
 * AdapterResponseListener; the first laid-out row reports its height, which the drop-down's
 * open and close animation is computed from.
 */
public class ChildDropDownAdapter extends RecyclerView.Adapter<ChildDropDownAdapter.ViewHolder> {

    /**
     * Told the height of one row once a row has been laid out.
     */
    public interface MultiPurposeListener {
        void onHeightCalculated(int height);
    }

    private final Context context;
    private final AdapterResponseListener listener;
    private final MultiPurposeListener multiPurposeListener;
    private List<User> childList;
    /**
     * This is set once the height has been sent and is never cleared, so updateList and later
     * redraws do not report again.
     */
    private boolean isHeightReported = false;

    public ChildDropDownAdapter(Context context, AdapterResponseListener listener, List<User> childList,
                                MultiPurposeListener multiPurposeListener) {
        this.context = context;
        this.listener = listener;
        // A null list at construction becomes empty, so getItemCount starts at zero.
        this.childList = childList != null ? childList : new ArrayList<>();
        this.multiPurposeListener = multiPurposeListener;
    }

    public void updateList(List<User> childList) {
        this.childList = childList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.list_row_child_drop_down, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        User child = childList.get(position);
        holder.tvChildName.setText(child.getName());
        // the selected child is marked
        holder.tvChildName.setSelected(child.getId().equals(Prefs.getPrefsString("selectedChildId")));
        // A null picture is passed as an empty string, with the white profile drawable as
        // placeholder.
        ImageUtils.loadCircleImageWithoutAnimation(context, child.getImage() != null ? child.getImage() : "", R.drawable.ic_profile_white, holder.ivChildImage);
        // The position is read at tap time rather than at bind time, so it follows the row if it
        // has moved since.
        holder.itemView.setOnClickListener(v -> listener.onAdapterResponded(holder.getAdapterPosition()));
        if (!isHeightReported) {
            // Height is still zero during binding, so it is read in a message posted to the view,
            // which runs after layout. The flag is checked again inside because several rows may
            // post before the first one runs. A row that is still zero high reports nothing and
            // leaves a later bind to try again.
            holder.itemView.post(() -> {
                if (holder.itemView.getHeight() > 0 && !isHeightReported) {
                    isHeightReported = true;
                    multiPurposeListener.onHeightCalculated(holder.itemView.getHeight());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return childList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivChildImage;
        final TextView tvChildName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivChildImage = itemView.findViewById(R.id.iv_child_image);
            tvChildName = itemView.findViewById(R.id.tv_child_name);
        }
    }
}
