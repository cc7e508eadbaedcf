/*
 * Pages through image URLs in a ViewPager, one zoomable TouchImageView per URL. Each page is
 * inflated, filled and added to the container when created, and removed when destroyed. Tapping
 * any image calls the listener with null.
 */
package com.application.freadom.adapters.individualactivitiesandthemes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.application.freadom.R;
import com.application.freadom.listeners.AdapterResponseListener;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.ImageUtils;
import com.ortiz.touchview.TouchImageView;

import java.util.List;

public class ImageViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> imageUrlList;
    private AdapterResponseListener listener;
    private static final String TAG = ImageViewPagerAdapter.class.getSimpleName();

    public ImageViewPagerAdapter(List<String> imageUrlList, Context context, AdapterResponseListener listener) {
        this.imageUrlList = imageUrlList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page must be added to the container and returned; isViewFromObject then matches
        // pages by identity and destroyItem removes the same view.
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View page = inflater.inflate(R.layout.image_view_pager_layout, container, false);
        initUiComponents(page, position);
        container.addView(page);
        return page;
    }

    private void initUiComponents(View page, int position) {
        AppLog.i("TAG", "image url: " + imageUrlList.get(position));
        TouchImageView ivPhoto = page.findViewById(R.id.iv_photo);
        ImageUtils.loadImageWithoutAnimation(context, imageUrlList.get(position),
                R.drawable.view_experience_placeholder,ivPhoto);
        // The listener is called with no null check, so a listener must be given whenever images
        // can be tapped.
        ivPhoto.setOnClickListener(view -> {
            listener.onAdapterResponded(null);
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null URL list shows no pages.
        return imageUrlList != null ? imageUrlList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
    
}
