/*
 * Pages through books in a ViewPager, one page per BookDetail, showing its cover, title, author,
 * reading time and the highest page reached out of the total. instantiateItem inflates each page
 * and points the shared view fields at that page's widgets through initComponent, then fills them.
 * As a result, those fields refer only to the page most recently built. Each page is tagged with
 * its position, and a tap reports that position to the AdapterResponseListener. Because
 * getItemPosition answers POSITION_NONE, the notifyDataSetChanged in updateList makes the pager
 * discard and rebuild every page.
 */
package com.application.freadom.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.application.freadom.R;
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail;
import com.application.freadom.controller.database.entity.OfflieReading.SessionDataDetail;
import com.application.freadom.listeners.AdapterResponseListener;
import com.application.freadom.utils.ImageUtils;
import com.application.freadom.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter implements View.OnClickListener {
    private List<BookDetail> list = new ArrayList<>();
    private Context context;
    /**
     * These widget fields are rebound by initComponent on each instantiateItem call and are
     * meaningful only while that call is filling its page.
     */
    private ImageView ivBookImage;
    private TextView tvAppTitle, tvAuthorName, tvReadingTime, tvPageNumber;
    private LinearLayout rlBookDetail;
    private AdapterResponseListener listener;
    private int totalTime = 0;
    /**
     * Holds the highest page number found by the latest calculateTimeAndPages call;
     * instantiateItem reads it right after that call to build the page counter.
     */
    private int maxNumber = 0;

    public ImagePagerAdapter(Context context, AdapterResponseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key object, so an identity
        // comparison is enough here.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.list_row_image_view_pager_layout, null);
        view.setTag(position);
        // This must run before any widget below is touched, or the fields would still point at the
        // previously built page.
        initComponent(view);
        if (Utils.isNotEmpty(list.get(position).getBookImage())) {
            // A non-empty image reference is loaded with a fade-in and the placeholder; otherwise
            // the placeholder is set directly.
            ImageUtils.loadImageWithAnimation(context, list.get(position).getBookImage(), R.drawable.img_book, R.anim.imagefadein_animation, ivBookImage);
        } else {
            ivBookImage.setImageResource(R.drawable.img_book);
        }
        // This must come before the text is set, because tvPageNumber reads maxNumber. For
        // example, sessions at pages 3, 7 and 5 in a 120-page book show "7/120".
        calculateTimeAndPages(position);

        tvAppTitle.setText(list.get(position).getBookName());
        tvAuthorName.setText("by " + list.get(position).getBookAuthor());
        tvReadingTime.setText(formatTime(list.get(position).getTotalTime()));
        tvPageNumber.setText(String.valueOf(maxNumber).concat("/" + list.get(position).getTotalPages()));

        view.setOnClickListener(this);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Treating every page as changed forces the pager to call instantiateItem again for all
        // visible pages after a data change.
        return POSITION_NONE;
    }

    @Override
    public void onClick(View view) {
        if (listener != null && view.getTag() != null) {
            listener.onAdapterResponded(view.getTag());
        }
    }

    /**
     * Uses the same hours, minutes and seconds split as elsewhere but without a trailing space:
     * "3725" becomes "1h 2m 5s".
     */
    private String formatTime(String seconds) {
        int timeInSeconds = (int) Long.parseLong(seconds);
        int hours, minutes, remainingSeconds;
        hours = timeInSeconds / 3600;
        remainingSeconds = timeInSeconds - (hours * 3600);
        minutes = remainingSeconds / 60;
        remainingSeconds = remainingSeconds - (minutes * 60);

        return String.valueOf(hours).concat("h ").concat(String.valueOf(minutes)).concat("m ").concat(String.valueOf(remainingSeconds)).concat("s");
    }

    /**
     * Takes the largest page number across the book's sessions, seeding the search from the first
     * session, and adds each session's reading time into totalTime. A book with no sessions resets
     * both values to zero. Page and time strings must be numeric, or Integer.parseInt throws.
     */
    private void calculateTimeAndPages(int position) {
        List<SessionDataDetail> sessionDataDetailList = list.get(position).getSessionDataDetailList();
        if (sessionDataDetailList != null && sessionDataDetailList.size() > 0) {
            if (sessionDataDetailList.get(0).getPageNo() != null) {
                maxNumber = Integer.parseInt(sessionDataDetailList.get(0).getPageNo());
            }
            for (int i = 1; i < sessionDataDetailList.size(); i++) {
                if ((sessionDataDetailList.get(i).getPageNo() != null) && (Integer.parseInt(sessionDataDetailList.get(i).getPageNo()) > maxNumber)) {
                    maxNumber = Integer.parseInt(sessionDataDetailList.get(i).getPageNo());
                }
            }
            for (int i = 0; i < sessionDataDetailList.size(); i++) {
                if (sessionDataDetailList.get(i).getReadingTime() != null) {
                    totalTime = totalTime + Integer.parseInt(sessionDataDetailList.get(i).getReadingTime());
                }
            }
        } else {
            totalTime = 0;
            maxNumber = 0;
        }

    }


    private void initComponent(View view) {
        rlBookDetail = view.findViewById(R.id.viewBook);
        ivBookImage = view.findViewById(R.id.iv_book_image);
        tvReadingTime = view.findViewById(R.id.tv_reading_time);
        tvPageNumber = view.findViewById(R.id.tv_page_number);
        tvAppTitle = view.findViewById(R.id.tvAppTitle);
        tvAuthorName = view.findViewById(R.id.tv_author_name);
        // Keeps the inflated typeface family and only switches its style to bold italic.
        tvAuthorName.setTypeface(tvAuthorName.getTypeface(), Typeface.BOLD_ITALIC);
    }

    /**
     * Stores the given list as is, with no empty check; a null list gives zero pages through
     * getCount.
     */
    public void updateList(List<BookDetail> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
