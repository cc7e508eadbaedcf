package com.application.freadom.modals.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class HomeFeedData {
    private String header;
    @SerializedName("feed_data")
    private List<Object> feedData;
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
}
