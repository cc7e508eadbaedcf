/*
 * Shows stories as fixed-width cards in a RecyclerView, each with title, author, cover image,
 * reading time, likes and collection names, and a grey cover plus overlay when the story is
 * locked. updateList swaps in the data; binding reads each StoryDetail by position and stores that
 * position as a tag on the clickable card and likes views. The adapter is itself the click
 * listener. A card tap hands the position to the first listener. A likes tap for a logged-in user
 * toggles the like on the StoryDetail, redraws, then hands the changed story to the second
 * listener. The context must be an Activity that is also a BaseActivity.
 */
package com.application.freadom.adapters.ReadFlow;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.ImageUtils;
import com.application.freadom.utils.Utils;

import java.util.List;

public class StoriesAdapter extends RecyclerView.Adapter<StoriesAdapter.ViewHolder> implements View.OnClickListener {


    /**
     * Holds the caller's own list, not a copy; like toggles in onClick change the StoryDetail
     * objects inside it.
     */
    private List<StoryDetail> list;
    private Context context;
    private AdapterResponseListener adapterResponseListener;
    private SecondAdapterResponseListener secondAdapterResponseListener;
    /**
     * Saturation-zero (greyscale) matrix and filter, built in onCreateViewHolder and shared by
     * every holder to grey out locked covers.
     */
    private ColorMatrix matrix = null;
    private ColorMatrixColorFilter filter = null;

    public StoriesAdapter(Context context, AdapterResponseListener adapterResponseListener,
                          SecondAdapterResponseListener secondAdapterResponseListener) {
        this.context = context;
        this.adapterResponseListener = adapterResponseListener;
        this.secondAdapterResponseListener = secondAdapterResponseListener;
    }

    /**
     * Must be called before rows can appear, since getItemCount reports 0 while the list is null;
     * redraws every row.
     */
    public void updateList(List<StoryDetail> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Card width is the screen width plus 15dp twice minus 65dp, which nets to 35dp narrower
        // than the screen width; e.g. at 3 px per dp on a 1080px screen that is 1080 + 45 + 45 -
        // 195 = 975px.
        int width = Utils.getScreenDimensions((Activity) context)[0] + Utils.dpToPx(15) + Utils.dpToPx(15) - Utils.dpToPx(65);
        View view = LayoutInflater.from(context).inflate(R.layout.list_row_recommended_stories, parent, false);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        lp.width = width;
        view.setLayoutParams(lp);
        StoriesAdapter.ViewHolder holder = new StoriesAdapter.ViewHolder(view);
        // Listeners are attached once per holder; which story was tapped comes from the tag set in
        // onBindViewHolder, not from the holder.
        holder.cvStory.setOnClickListener(this);
        holder.llLikes.setOnClickListener(this);
        // The filter is created here, so it always exists before any bind uses it on a locked
        // story.
        matrix = new ColorMatrix();
        matrix.setSaturation(0);
        filter = new ColorMatrixColorFilter(matrix);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(list.get(position).getProgressCreatedAt() != null){
            AppLog.i("Progress created time name", list.get(position).getStoryName());
            AppLog.i("Progress created time", list.get(position).getProgressCreatedAt());
        }else{
            AppLog.i("Progress created time name", list.get(position).getStoryName());
            AppLog.i("Progress created time","null");
        }
        // INVISIBLE rather than GONE keeps the MCQ icon's space, so the row layout does not shift
        // between stories.
        if (list.get(position).getHasMCQ()) {
            holder.ivhasMcq.setVisibility(View.VISIBLE);
        }else {
            holder.ivhasMcq.setVisibility(View.INVISIBLE);
        }
        if (list.get(position).isLiked()) {
            holder.ivHeart.setImageResource(R.drawable.ic_heart_red);
            holder.tvLikesCount.setText("" + list.get(position).getLikeCount());
        } else {
            holder.ivHeart.setImageResource(R.drawable.ic_heart_white);
            holder.tvLikesCount.setText("" + list.get(position).getLikeCount());
        }
        // Tags carry the bound position so onClick can look the story up in list; every
        // notifyDataSetChanged rebinds and refreshes them.
        holder.cvStory.setTag(position);
        holder.llLikes.setTag(position);
        holder.tvStoryName.setText(list.get(position).getStoryName());
        holder.tvAuthor.setText("by " + list.get(position).getAuthorName());
        ImageUtils.loadImageWithAnimation(context, list.get(position).getImage(),
                R.drawable.img_read_default_placeholder,R.anim.imagefadein_animation, holder.ivStoryImage);
        // Both branches set the filter and overlay because holders are recycled; without the else
        // a reused view would stay grey and locked.
        if (list.get(position).getLocked()) {
            holder.ivStoryImage.setColorFilter(filter);
            holder.rlStoryLocked.setVisibility(View.VISIBLE);
        } else {
            holder.ivStoryImage.setColorFilter(null);
            holder.rlStoryLocked.setVisibility(View.INVISIBLE);
        }
        holder.tvReadingTime.setText(list.get(position).getReadingTime());
        inflateActivityGenreTags(list.get(position).getCollectionDetailList(), holder);
    }

    /**
     * Joins collection names with " • " and no trailing separator, e.g. ["Fun", "Animals"] gives
     * "Fun • Animals" and an empty list gives an empty label; topics must not be null.
     */
    private void inflateActivityGenreTags(List<CollectionDetail> topics, ViewHolder holder) {
        String genreString = "";
        for (int i = 0; i < topics.size(); i++) {
            if (i == topics.size() - 1) {
                genreString += topics.get(i).getCollectionName();
            } else {
                genreString += topics.get(i).getCollectionName() + " • ";
            }
        }
        holder.tvgenres.setText(genreString);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_story:
                // The tag is the Integer position set during binding and is passed on unchanged.
                if (adapterResponseListener != null && v.getTag() != null) {
                    adapterResponseListener.onAdapterResponded(v.getTag());
                }
                break;
            case R.id.ll_likes:
                // Likes need a logged-in user; otherwise the user is sent to the login or sign-up
                // screen and nothing changes.
                if (((BaseActivity) context).isUserLoggedIn()) {
                    if (secondAdapterResponseListener != null && v.getTag() != null) {
                        StoryDetail story = list.get((int) v.getTag());
                        if (story.isLiked()) {
                            // The like is updated locally before the listener is told. Unliking
                            // lowers the count but never below 0, e.g. 5 becomes 4 and 0 stays 0;
                            // liking adds 1.
                            story.setLikeCount(story.getLikeCount() > 0 ? story.getLikeCount() - 1 : 0);
                            story.setLiked(false);
                        } else {
                            story.setLikeCount(story.getLikeCount() + 1);
                            story.setLiked(true);
                        }
                        // Redraws first so the heart and count reflect the new state, then passes
                        // the changed story to the second listener.
                        notifyDataSetChanged();
                        secondAdapterResponseListener.onSecondAdapterResponded(story);
                    }
                } else {
                    ((BaseActivity) context).moveToLoginSignUpActivity(null, false);
                }
                break;
        }
    }


    /**
     * Looks up the row's views once so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private CardView cvStory;
        private TextView tvAuthor, tvStoryName, tvLikesCount, tvReadingTime, tvgenres;
        private ImageView ivStoryImage,ivhasMcq, ivHeart;
        private RelativeLayout rlStoryLocked;
        private LinearLayout llLikes;

        public ViewHolder(View itemView) {
            super(itemView);
            cvStory = itemView.findViewById(R.id.cv_story);
            tvAuthor = itemView.findViewById(R.id.tv_author);
            tvStoryName = itemView.findViewById(R.id.tv_story_name);
            ivStoryImage = itemView.findViewById(R.id.iv_story_image);
            tvLikesCount = itemView.findViewById(R.id.tv_likes_count);
            tvReadingTime = itemView.findViewById(R.id.tv_reading_time);
            tvgenres = itemView.findViewById(R.id.tv_genres);
            ivhasMcq = itemView.findViewById(R.id.ic_has_mcq);
            llLikes = itemView.findViewById(R.id.ll_likes);
            ivHeart = itemView.findViewById(R.id.iv_heart);
            rlStoryLocked = itemView.findViewById(R.id.rl_story_locked);
        }
    }

}
