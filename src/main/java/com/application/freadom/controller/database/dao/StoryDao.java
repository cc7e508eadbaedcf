/*
 * Declares the operations used on stored StoryDetail rows: saving, updating and deleting single or
 * batched stories, and reading them back. Reads come either once as plain values or as RxJava
 * Flowables that can emit again. They select by owner user id, by story id, or by boolean flags
 * for top, liked and recommended stories, and several lists have separate WithLimit variants.
 */
package com.application.freadom.controller.database.dao;

import com.application.freadom.controller.database.entity.Story.StoryDetail;

import io.reactivex.Flowable;

import java.util.List;

public interface StoryDao {

    void saveStory(StoryDetail story);

    void saveUniqueStory(StoryDetail story);

    void updateStory(StoryDetail story);

    void updateUniqueStory(StoryDetail uniqueStory);

    /**
     * The two overloads let a caller delete stories given as varargs or as a List.
     */
    void deleteStory(StoryDetail... story);

    void deleteBookByID(String cgc);

    void deleteStory(List<StoryDetail> story);

    Flowable<List<StoryDetail>> getAllStories(String userId);

    /**
     * Unlike the Flowable forms, this List is read once and does not update afterwards.
     */
    List<StoryDetail> getAllStoriesList();

    Flowable<List<StoryDetail>> getAllStories();

    Flowable<List<StoryDetail>> getAllOnGoingStories(String userId);

    Flowable<List<StoryDetail>> getAllOnGoingStoriesWithLimit(String userId);

    Flowable<StoryDetail> getStoryById(String storyId);

    Flowable<List<StoryDetail>> getAllTopStories(Boolean isTopStory);

    Flowable<List<StoryDetail>> getAllTopStoriesWithLimit(Boolean isTop);

    List<StoryDetail> getTopStories(Boolean isTop);

    Flowable<List<StoryDetail>> getLikedStories(Boolean isLiked);

    Flowable<List<StoryDetail>> getLikedStoriesWithLimit(Boolean isLiked);

    Flowable<List<StoryDetail>> getRecommendedStories(boolean isRecommended);

    Flowable<List<StoryDetail>> getRecommendedStoriesWithLimit(boolean isRecommended);

    List<StoryDetail> getRecommendedStoryList(boolean isRecommended);

    int getRecommendedHighestOrder(boolean isRecommended);

    void deleteRecommendedStories(boolean isTOP, boolean isLiked, boolean isOngoing, String userId);

    void deleteAllStories();

    void deleteAllStories(String userId);

    void updateStoryList(List<StoryDetail> storyDetail);

    StoryDetail getStoryDetail(String storyId);
}
