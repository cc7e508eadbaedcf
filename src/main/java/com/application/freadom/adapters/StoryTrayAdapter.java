/*
 * Lists stories in a RecyclerView tray, each row showing an image, name, author, reading time,
 * genre names, a quiz marker and a like count with a heart icon. Two clickable areas per row, the
 * story card and the likes area, share this adapter as their listener and carry the row position
 * as a tag. A card tap reports the position to the AdapterResponseListener. A likes tap from a
 * logged-in user flips the liked state and count directly on the StoryDetail in the list, redraws,
 * and passes that story to the SecondAdapterResponseListener. updateItem lets the caller swap in a
 * replacement story for one row.
 */
package com.application.freadom.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.activities.BaseActivity;
import com.application.freadom.controller.database.entity.Story.CollectionDetail;
import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.listeners.AdapterResponseListener;
import com.application.freadom.listeners.SecondAdapterResponseListener;
import com.application.freadom.utils.ImageUtils;

import java.util.List;

public class StoryTrayAdapter extends RecyclerView.Adapter<StoryTrayAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Must be a BaseActivity, because the like handler casts it to check login state and to open
     * the sign-in screen.
     */
    private Context context;
    private AdapterResponseListener adapterResponseListener;
    private SecondAdapterResponseListener secondAdapterResponseListener;
    /**
     * Stays null until updateList is called; getItemCount returns 0 in the meantime.
     */
    private List<StoryDetail> list;

    public StoryTrayAdapter(Context context, AdapterResponseListener adapterResponseListener, SecondAdapterResponseListener secondAdapterResponseListener) {
        this.context = context;
        this.adapterResponseListener = adapterResponseListener;
        this.secondAdapterResponseListener = secondAdapterResponseListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_row_story_tray_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Both areas share one listener, so onClick tells them apart by view id and finds the row
        // through the position tag set in onBindViewHolder.
        viewHolder.cvStory.setOnClickListener(this);
        viewHolder.llLikes.setOnClickListener(this);
        return viewHolder;
    }

    public void updateList(List<StoryDetail> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the heart icon depends on the liked flag; the count text is set the same way in
        // both branches.
        if (list.get(position).isLiked()) {
            holder.ivHeart.setImageResource(R.drawable.ic_heart_red);
            holder.tvLikesCount.setText(list.get(position).getLikeCount() + "");
        } else {
            holder.ivHeart.setImageResource(R.drawable.ic_heart_white);
            holder.tvLikesCount.setText(list.get(position).getLikeCount() + "");
        }
        holder.llLikes.setTag(position);
        holder.cvStory.setTag(position);
        holder.tvStoryName.setText(list.get(position).getStoryName());
        holder.tvAuthorName.setText("by " + list.get(position).getAuthorName());
        if(list.get(position).getHasMCQ()){
            holder.ivHasMcq.setVisibility(View.VISIBLE);
        }else{
            holder.ivHasMcq.setVisibility(View.GONE);
        }

        // Reading time and genres are refreshed on every bind, so a recycled holder does not keep
        // the previous story's values.
        holder.tvReadingTime.setText(list.get(position).getReadingTime());
        // A null collection list clears the genre text. A non-null but empty list also ends as an
        // empty string, through inflateActivityGenreTags.
        if (list.get(position).getCollectionDetailList() != null) {
            inflateActivityGenreTags(list.get(position).getCollectionDetailList(), holder);
        } else {
            holder.tvgenres.setText("");
        }
        if (list.get(position).getImage() != null) {
            ImageUtils.loadImageWithAnimation(context, list.get(position).getImage(), R.drawable.img_read_default_placeholder, R.anim.imagefadein_animation, holder.ivStoryImage);
        }

    }

    /**
     * Joins the collection names with a bullet between entries and none after the last one. For
     * example, "Fun" and "Animals" become "Fun • Animals".
     */
    private void inflateActivityGenreTags(List<CollectionDetail> collectionDetailList, ViewHolder holder) {
        String genres = "";
        for (int i = 0; i < collectionDetailList.size(); i++) {
            if (i == collectionDetailList.size() - 1) {
                genres = genres + collectionDetailList.get(i).getCollectionName();
            } else {
                genres = genres + collectionDetailList.get(i).getCollectionName() + " \u2022 ";
            }
        }
        holder.tvgenres.setText(genres);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_story:
                if (adapterResponseListener != null && view.getTag() != null) {
                    adapterResponseListener.onAdapterResponded(view.getTag());
                }
                break;
            case R.id.ll_likes:
                // When the user is not logged in, the login or sign-up screen opens and the like
                // state stays unchanged.
                if (((BaseActivity) context).isUserLoggedIn()) {
                    if (secondAdapterResponseListener != null && view.getTag() != null) {
                        // The toggle edits the StoryDetail held in the list, so the redraw shows
                        // it at once. For example, a liked story with 10 likes becomes unliked
                        // with 9.
                        StoryDetail story = list.get((int) view.getTag());
                        if (story.isLiked()) {
                            story.setLikeCount(story.getLikeCount() - 1);
                            story.setLiked(false);
                        } else {
                            story.setLikeCount(story.getLikeCount() + 1);
                            story.setLiked(true);
                        }
                        // Redraws every row, not just this one, before the listener is told about
                        // the change.
                        notifyDataSetChanged();
                        // Passes the changed story object rather than its position, so the
                        // listener gets the new liked flag and count.
                        secondAdapterResponseListener.onSecondAdapterResponded(story);
                    }
                } else {
                    ((BaseActivity) context).moveToLoginSignUpActivity(null, false);
                }
                break;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CardView cvStory;
        private TextView tvAuthorName, tvStoryName, tvReadingTime, tvgenres, tvLikesCount;
        private ImageView ivStoryImage, ivHeart, ivHasMcq;
        private LinearLayout llLikes;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cvStory = itemView.findViewById(R.id.cv_story);
            tvAuthorName = itemView.findViewById(R.id.tv_author_name);
            tvStoryName = itemView.findViewById(R.id.tv_story_name);
            ivStoryImage = itemView.findViewById(R.id.iv_story_image);
            tvLikesCount = itemView.findViewById(R.id.tv_likes_count);
            tvReadingTime = itemView.findViewById(R.id.tv_reading_time);
            tvgenres = itemView.findViewById(R.id.tv_genres);
            ivHeart = itemView.findViewById(R.id.iv_heart);
            llLikes = itemView.findViewById(R.id.ll_likes);
            ivHasMcq= itemView.findViewById(R.id.ic_has_mcq);
        }
    }

    /**
     * Puts a new object in place of the row at the given position and redraws only that row.
     * Nothing happens when the list is null or empty, or when the position is at or beyond its
     * end.
     */
    public void updateItem(StoryDetail storyDetail, int position) {
        if (list != null && list.size() > 0 && position < list.size()) {
            list.remove(position);
            list.add(position, storyDetail);
            notifyItemChanged(position);
        }
    }
}
