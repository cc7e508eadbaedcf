/*
 * Maps a parent or child account to one Room row in a table named after the class. Plain fields
 * become columns, while list and object fields need type converters, and the grade and book are
 * flattened in as extra columns. Every field has a getter and a setter because Room reaches the
 * private fields only through them. Primitive fields read 0 or false when absent and get NOT NULL
 * columns. The boxed Boolean and Integer fields may be null, so callers must check for null before
 * unboxing them.
 */
package com.application.freadom.controller.database.entity.profile;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.application.freadom.controller.database.entity.OfflieReading.BookDetail;
import com.application.freadom.controller.database.entity.home.GradeDetail;

import java.util.List;

/**
 * A parent or child account as the server sends it and the User table keeps it; the grade and
 * the book being read are embedded in the same row.
 */
@Entity
public class User {
    /**
     * The id is the table key: Room needs a non-null value, and a second row with the same id
     * can't exist alongside the first.
     */
    @PrimaryKey
    @NonNull
    private String id;

    /**
     * The auth token is an ordinary column, so it is stored and read back together with the rest
     * of the row.
     */
    private String authToken;

    /**
     * streak and freadomPoints are ints, so a missing value reads as 0 and their columns can't
     * hold null.
     */
    private int streak;

    private String name;

    private String image;

    private String email;

    private String contactNo;

    /**
     * isStaff, isActive and isVerified are primitive flags that start as false and can never hold
     * null.
     */
    private boolean isStaff;

    private boolean isActive;

    private boolean isVerified;

    private String userType;

    /**
     * age is kept as text, not as a number, so it must be parsed before any numeric comparison.
     */
    private String age;

    private String school;

    private String level;

    private String gradeLevel;

    /**
     * Room can't store a list in a column on its own, so interest relies on a type converter, and
     * the whole list sits in this one row.
     */
    private List<String> interest;

    private String inviteCode;

    /**
     * isDeleted is read through getIsDeleted and written through setIsDeleted, while the other
     * primitive flags drop the is prefix in their setters.
     */
    private boolean isDeleted;

    private String parentId;

    /**
     * createdAt, modifiedAt and deletedAt are kept as text, so ordering or comparing them depends
     * on the string format the data uses.
     */
    private String createdAt;

    private String modifiedAt;

    private String activeDevice;

    private String deletedAt;

    private int freadomPoints;

    private String levelTestStatus;

    /**
     * isCommitmentTaken is a boxed Boolean and reads null when unset, so if
     * (user.getCommitmentTaken()) throws a NullPointerException in that case.
     */
    private Boolean isCommitmentTaken;

    /**
     * subscription and accountDetails are objects, so, like interest, they need type converters to
     * fit into a single column.
     */
    private Subscription subscription;

    /**
     * completedActivitesCount is text, so a count of 12 arrives as the string "12" and must be
     * parsed before any arithmetic.
     */
    private String completedActivitesCount;

    private boolean isPendingChild;

    private boolean isSelected;

    private boolean isRecommendationSet;

    private boolean isContentAccessible;

    /**
     * book_status keeps its underscore in the field, the column and the accessor names, so the
     * column is named book_status.
     */
    private String book_status;

    /**
     * isTrialExpired is boxed, so null, true and false are three distinct states here.
     */
    private Boolean isTrialExpired;

    private String subscriptionStatus;

    /**
     * daysLeft is text here, as it is in AccountDetails, so a value must be parsed before it can
     * be counted down.
     */
    private String daysLeft;

    /**
     * childCount is a boxed Integer, so an unset count is null rather than 0.
     */
    private Integer childCount;

    /**
     * countryCode is a primitive int, so an absent code reads as 0 and a code can't keep leading
     * zeros.
     */
    private int countryCode;

    private String wowClassName;

    /**
     * The Boolean fields from here down are boxed, so each may be null when unset, and unboxing
     * any of them in a condition without a null check throws.
     */
    private Boolean showFeedback;

    private AccountDetails accountDetails;

    private Boolean hasAddedInterest;

    private Boolean requestLocationPermission;

    private Boolean isLocationEnabled;

    private Boolean showBasicFeed;

    private Boolean accountExists;

    private String signupToken;

    private String schoolCode;

    private String schoolTag;

    private Boolean fliveTrialBooked;

    private Boolean isEligibleForTest;

    private Boolean isLinkViaClub1brCt;

    private Boolean isSchoolClassLinked;

    /**
     * The grade's fields are flattened into this table with no prefix, so a GradeDetail field
     * whose name matches a column here or in book would clash. Any change to GradeDetail also
     * changes this table's schema.
     */
    @Embedded
    private GradeDetail grade;

    /**
     * book is flattened in the same way; if every one of its columns is null when a row is read,
     * Room leaves book null.
     */
    @Embedded
    private BookDetail book;


    public String getId() {
        return id;
    }

    /**
     * Room fills the key through this setter when it reads a row, so the setter receives a
     * non-null id there.
     */
    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public int getStreak() {
        return streak;
    }

    public void setStreak(int streak) {
        this.streak = streak;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public boolean isStaff() {
        return isStaff;
    }

    public void setStaff(boolean isStaff) {
        this.isStaff = isStaff;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getGradeLevel() {
        return gradeLevel;
    }

    public void setGradeLevel(String gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    public List<String> getInterest() {
        return interest;
    }

    public void setInterest(List<String> interest) {
        this.interest = interest;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public String getActiveDevice() {
        return activeDevice;
    }

    public void setActiveDevice(String activeDevice) {
        this.activeDevice = activeDevice;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public int getFreadomPoints() {
        return freadomPoints;
    }

    public void setFreadomPoints(int freadomPoints) {
        this.freadomPoints = freadomPoints;
    }

    public String getLevelTestStatus() {
        return levelTestStatus;
    }

    public void setLevelTestStatus(String levelTestStatus) {
        this.levelTestStatus = levelTestStatus;
    }

    /**
     * getCommitmentTaken and setCommitmentTaken drop the is prefix of isCommitmentTaken, the same
     * pattern the other boxed flags follow.
     */
    public Boolean getCommitmentTaken() {
        return isCommitmentTaken;
    }

    public void setCommitmentTaken(Boolean isCommitmentTaken) {
        this.isCommitmentTaken = isCommitmentTaken;
    }

    public Subscription getSubscription() {
        return subscription;
    }

    public void setSubscription(Subscription subscription) {
        this.subscription = subscription;
    }

    public String getCompletedActivitesCount() {
        return completedActivitesCount;
    }

    public void setCompletedActivitesCount(String completedActivitesCount) {
        this.completedActivitesCount = completedActivitesCount;
    }

    /**
     * isPendingChild and getPendingChild both read the same field, so either name sees a change
     * made through setPendingChild.
     */
    public boolean isPendingChild() {
        return isPendingChild;
    }

    /** Kotlin callers set the flag as {@code pendingChild}; it is the same isPendingChild column. */
    public boolean getPendingChild() {
        return isPendingChild;
    }

    public void setPendingChild(boolean isPendingChild) {
        this.isPendingChild = isPendingChild;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public boolean isRecommendationSet() {
        return isRecommendationSet;
    }

    public void setRecommendationSet(boolean isRecommendationSet) {
        this.isRecommendationSet = isRecommendationSet;
    }

    public boolean isContentAccessible() {
        return isContentAccessible;
    }

    public void setContentAccessible(boolean isContentAccessible) {
        this.isContentAccessible = isContentAccessible;
    }

    public String getBook_status() {
        return book_status;
    }

    public void setBook_status(String book_status) {
        this.book_status = book_status;
    }

    public Boolean getTrialExpired() {
        return isTrialExpired;
    }

    public void setTrialExpired(Boolean isTrialExpired) {
        this.isTrialExpired = isTrialExpired;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(String subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    public String getDaysLeft() {
        return daysLeft;
    }

    public void setDaysLeft(String daysLeft) {
        this.daysLeft = daysLeft;
    }

    public Integer getChildCount() {
        return childCount;
    }

    public void setChildCount(Integer childCount) {
        this.childCount = childCount;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getWowClassName() {
        return wowClassName;
    }

    public void setWowClassName(String wowClassName) {
        this.wowClassName = wowClassName;
    }

    public Boolean getShowFeedback() {
        return showFeedback;
    }

    public void setShowFeedback(Boolean showFeedback) {
        this.showFeedback = showFeedback;
    }

    public AccountDetails getAccountDetails() {
        return accountDetails;
    }

    public void setAccountDetails(AccountDetails accountDetails) {
        this.accountDetails = accountDetails;
    }

    public Boolean getHasAddedInterest() {
        return hasAddedInterest;
    }

    public void setHasAddedInterest(Boolean hasAddedInterest) {
        this.hasAddedInterest = hasAddedInterest;
    }

    public Boolean getRequestLocationPermission() {
        return requestLocationPermission;
    }

    public void setRequestLocationPermission(Boolean requestLocationPermission) {
        this.requestLocationPermission = requestLocationPermission;
    }

    public Boolean getLocationEnabled() {
        return isLocationEnabled;
    }

    public void setLocationEnabled(Boolean isLocationEnabled) {
        this.isLocationEnabled = isLocationEnabled;
    }

    public Boolean getShowBasicFeed() {
        return showBasicFeed;
    }

    public void setShowBasicFeed(Boolean showBasicFeed) {
        this.showBasicFeed = showBasicFeed;
    }

    public Boolean getAccountExists() {
        return accountExists;
    }

    public void setAccountExists(Boolean accountExists) {
        this.accountExists = accountExists;
    }

    public String getSignupToken() {
        return signupToken;
    }

    public void setSignupToken(String signupToken) {
        this.signupToken = signupToken;
    }

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getSchoolTag() {
        return schoolTag;
    }

    public void setSchoolTag(String schoolTag) {
        this.schoolTag = schoolTag;
    }

    public Boolean getFliveTrialBooked() {
        return fliveTrialBooked;
    }

    public void setFliveTrialBooked(Boolean fliveTrialBooked) {
        this.fliveTrialBooked = fliveTrialBooked;
    }

    public Boolean getEligibleForTest() {
        return isEligibleForTest;
    }

    public void setEligibleForTest(Boolean isEligibleForTest) {
        this.isEligibleForTest = isEligibleForTest;
    }

    public Boolean getLinkViaClub1brCt() {
        return isLinkViaClub1brCt;
    }

    public void setLinkViaClub1brCt(Boolean isLinkViaClub1brCt) {
        this.isLinkViaClub1brCt = isLinkViaClub1brCt;
    }

    public Boolean getSchoolClassLinked() {
        return isSchoolClassLinked;
    }

    public void setSchoolClassLinked(Boolean isSchoolClassLinked) {
        this.isSchoolClassLinked = isSchoolClassLinked;
    }

    public GradeDetail getGrade() {
        return grade;
    }

    public void setGrade(GradeDetail grade) {
        this.grade = grade;
    }

    public BookDetail getBook() {
        return book;
    }

    public void setBook(BookDetail book) {
        this.book = book;
    }

}
