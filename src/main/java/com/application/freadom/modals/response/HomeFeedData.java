/*
 * One home feed section: a header, a numeric section type and its items. Server keys are mapped by
 * @SerializedName; carouselList has no such mapping and is filled through its setter.
 */
package com.application.freadom.modals.response;

import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnitContent;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HomeFeedData {
    private String header;
    /**
     * Declared as List<Object>, so Gson decodes each item as generic maps, lists, strings and
     * doubles; callers convert items to a concrete type according to the section type.
     */
    @SerializedName("feed_data")
    private List<Object> feedData;
    /**
     * An int, so a section without section_type reads as 0.
     */
    @SerializedName("section_type")
    private int sectionType;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public List<Object> getFeedData() {
        return feedData;
    }

    public void setFeedData(List<Object> feedData) {
        this.feedData = feedData;
    }

    public int getSectionType() {
        return sectionType;
    }

    public void setSectionType(int sectionType) {
        this.sectionType = sectionType;
    }

    /** Which banner a banner section (type 8) shows. */
    @SerializedName("banner_type")
    private int bannerType;

    /** The carousel banners that came from CleverTap native display rather than the server. */
    private List<CleverTapDisplayUnitContent> carouselList;

    public int getBannerType() {
        return bannerType;
    }

    public List<CleverTapDisplayUnitContent> getCarouselList() {
        return carouselList;
    }

    public void setCarouselList(List<CleverTapDisplayUnitContent> carouselList) {
        this.carouselList = carouselList;
    }
}
