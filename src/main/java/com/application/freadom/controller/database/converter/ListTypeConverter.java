/*
 * Room calls these static methods to write a field as one TEXT column and to read it back, pairing
 * each writer with a reader for the same type. Gson handles both directions, with a TypeToken
 * supplying the element type of each list.
 */
package com.application.freadom.controller.database.converter;

import androidx.room.TypeConverter;

import com.application.freadom.controller.database.entity.OfflieReading.SessionDataDetail;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.controller.database.entity.profile.AccountDetails;
import com.application.freadom.controller.database.entity.profile.Subscription;
import com.application.freadom.controller.database.entity.user.UserRankDetail;
import com.application.freadom.modals.response.SkillTagDetail;
import com.application.freadom.modals.response.home.SectionDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Room type converters: lists and nested objects are stored as their JSON text, and NULL stays
 * null both ways.
 */
public class ListTypeConverter {
    /**
     * One Gson instance is shared by every call, and Gson instances may be used from several
     * threads at once.
     */
    private static final Gson gson = new Gson();

    @TypeConverter
    public static ArrayList<String> fromString(String value) {
        // Text such as ["a","b"] reads back as an ArrayList holding "a" and "b". Malformed JSON
        // makes Gson throw JsonSyntaxException, which ends the query.
        return gson.fromJson(value, new TypeToken<ArrayList<String>>() {}.getType());
    }

    @TypeConverter
    public static String fromArrayList(List<String> list) {
        return list == null ? null : gson.toJson(list);
    }

    @TypeConverter
    public static List<SessionDataDetail> fromSessionDetail(String value) {
        // The anonymous TypeToken subclass keeps the generic type at runtime. With a plain
        // List.class, Gson would build maps instead of SessionDataDetail objects.
        return gson.fromJson(value, new TypeToken<List<SessionDataDetail>>() {}.getType());
    }

    @TypeConverter
    public static String fromSessionDetail(List<SessionDataDetail> list) {
        // This writer shares its name with the reader above; Java tells the two apart by parameter
        // type.
        return list == null ? null : gson.toJson(list);
    }

    @TypeConverter
    public static Subscription toSubscription(String value) {
        // A class literal is enough here because Subscription is not a generic type.
        return gson.fromJson(value, Subscription.class);
    }

    @TypeConverter
    public static String fromSubscription(Subscription subscription) {
        return subscription == null ? null : gson.toJson(subscription);
    }

    @TypeConverter
    public static AccountDetails toAccountDetails(String value) {
        return gson.fromJson(value, AccountDetails.class);
    }

    @TypeConverter
    public static String fromAccountDetails(AccountDetails accountDetails) {
        return accountDetails == null ? null : gson.toJson(accountDetails);
    }

    @TypeConverter
    public static List<ActivityDetail> toActivityList(String value) {
        // Each activity's own fields come back from the nested JSON, so the whole list is rebuilt
        // from one column.
        return gson.fromJson(value, new TypeToken<List<ActivityDetail>>() {}.getType());
    }

    @TypeConverter
    public static String fromActivityList(List<ActivityDetail> list) {
        return list == null ? null : gson.toJson(list);
    }

    @TypeConverter
    public static List<SkillTagDetail> toSkillList(String value) {
        return gson.fromJson(value, new TypeToken<List<SkillTagDetail>>() {}.getType());
    }

    @TypeConverter
    public static String fromSkillList(List<SkillTagDetail> list) {
        return list == null ? null : gson.toJson(list);
    }

    @TypeConverter
    public static List<UserRankDetail> toRankList(String value) {
        return gson.fromJson(value, new TypeToken<List<UserRankDetail>>() {}.getType());
    }

    @TypeConverter
    public static String fromRankList(List<UserRankDetail> list) {
        return list == null ? null : gson.toJson(list);
    }

    @TypeConverter
    public static List<SectionDataSet> toSectionList(String value) {
        return gson.fromJson(value, new TypeToken<List<SectionDataSet>>() {}.getType());
    }

    @TypeConverter
    public static String fromSectionList(List<SectionDataSet> list) {
        return list == null ? null : gson.toJson(list);
    }
}
