/*
 * Shows finished books as a RecyclerView list, one row per BookDetail with its title, page count,
 * reading time and cover image. Rows are bound from the list the adapter holds, which updateList
 * replaces. Each row's clickable layout carries its position as a tag, and a tap hands that
 * position to the SecondAdapterResponseListener so the caller can look up the book. The adapter
 * itself is the click listener for every row, attached once when a holder is created.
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
import androidx.recyclerview.widget.RecyclerView;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail;
import com.application.freadom.listeners.SecondAdapterResponseListener;
import com.application.freadom.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class FinishedBookAdapter extends RecyclerView.Adapter<FinishedBookAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Starts empty rather than null, so the list can be shown and counted before the first
     * updateList call.
     */
    private List<BookDetail> list = new ArrayList<>();
    private Context context;
    private SecondAdapterResponseListener listener;

    public FinishedBookAdapter(Context context, SecondAdapterResponseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * A null or empty list leaves the current rows in place, but the view is still refreshed
     * either way.
     */
    public void updateList(List<BookDetail> list) {
        if (list != null && list.size() > 0) {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_book_finished_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Attached once per holder rather than on every bind; the position tag written in
        // onBindViewHolder is what tells onClick which row was tapped.
        viewHolder.llFinishedBoook.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is rewritten on every bind, so a recycled holder reports its current position
        // and not the one it was first created for.
        holder.llFinishedBoook.setTag(position);
        holder.tvBookTitle.setText(list.get(position).getBookName());
        holder.tvTotalPages.setText(list.get(position).getTotalPages());
        holder.tvTotalReadTime.setText(formatTime(list.get(position).getTotalTime()));

        ImageUtils.loadImageWithAnimation(context, list.get(position).getBookImage(), R.drawable.img_book, R.anim.imagefadein_animation, holder.ivBookImage);

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_finished_book:
                // The tag is the boxed row position, passed on unchanged for the listener to
                // resolve against its own copy of the data.
                if (listener != null && view.getTag() != null) {
                    listener.onSecondAdapterResponded(view.getTag());
                }
                break;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivBookImage;
        private TextView tvBookTitle, tvTotalPages, tvTotalReadTime;
        private LinearLayout llFinishedBoook;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivBookImage = itemView.findViewById(R.id.iv_book_image);
            tvBookTitle = itemView.findViewById(R.id.tv_book_title);
            tvTotalPages = itemView.findViewById(R.id.tv_total_pages);
            tvTotalReadTime = itemView.findViewById(R.id.tv_total_read_time);
            llFinishedBoook = itemView.findViewById(R.id.ll_finished_book);
        }
    }

    /**
     * Splits a count of seconds into whole hours, minutes and leftover seconds. For example,
     * "3725" gives 1 hour (3600), leaving 125, then 2 minutes (120), leaving 5, so the result is
     * "1h 2m 5s " with a trailing space. A null or non-numeric string makes Long.parseLong throw.
     */
    private String formatTime(String seconds) {
        int timeInSeconds = (int) Long.parseLong(seconds);
        int hours, minutes, remainingSeconds;
        hours = timeInSeconds / 3600;
        remainingSeconds = timeInSeconds - (hours * 3600);
        minutes = remainingSeconds / 60;
        remainingSeconds = remainingSeconds - (minutes * 60);

        return String.valueOf(hours).concat("h ").concat(String.valueOf(minutes)).concat("m ").concat(String.valueOf(remainingSeconds)).concat("s ");
    }
}
