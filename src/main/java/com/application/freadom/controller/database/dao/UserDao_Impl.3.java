package com.application.freadom.controller.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.controller.database.entity.profile.User;

// Room implementation of UserDao. getPendingChild finds one user by type and pending flag, and
// copies the row's columns into a User with its nested grade and book details.
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // This is the database this DAO runs its queries against. Every query in this class goes through
  // it.
  private final RoomDatabase __db;

  // This looks up a single user by type and pending flag, matching both values exactly. It returns
  // null when no row matches or when userType is null.
  @Override
  public User getPendingChild(final String userType, final boolean isPendingChild) {
    final String _sql = "SELECT * FROM user WHERE userType= ? AND isPendingChild = ? LIMIT 1";
    // The statement is taken from Room's shared pool with room for two bind arguments. It must be
    // given back through release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null userType is bound as SQL NULL. In SQL, "userType = NULL" is never true, so a null
    // argument matches no row and the method returns null.
    if (userType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userType);
    }
    _argIndex = 2;
    // Booleans are stored as integers, so true is bound as 1 and false as 0. A row whose
    // isPendingChild holds some other non-zero value would not match either argument.
    final int _tmp = isPendingChild ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Room throws here if this blocking call runs inside a suspending transaction on the current
    // thread. Such a call would otherwise risk deadlocking on the transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as returned, without copying it into memory first.
    // The null argument means no cancellation signal, so the query cannot be cancelled from
    // outside once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indexes are resolved before the first row is read. A missing column throws here
      // even when the query matches nothing, so a schema that lacks any of these names fails on
      // every call, not only when data exists.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
      final int _cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "streak");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNo");
      final int _cursorIndexOfIsStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "isStaff");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfGradeLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeLevel");
      final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
      final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteCode");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
      final int _cursorIndexOfActiveDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "activeDevice");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfFreadomPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoints");
      final int _cursorIndexOfLevelTestStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "levelTestStatus");
      final int _cursorIndexOfIsCommitmentTaken = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommitmentTaken");
      final int _cursorIndexOfSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription");
      final int _cursorIndexOfCompletedActivitesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedActivitesCount");
      final int _cursorIndexOfIsPendingChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isPendingChild");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfIsRecommendationSet = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommendationSet");
      final int _cursorIndexOfIsContentAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "isContentAccessible");
      final int _cursorIndexOfBook_status = CursorUtil.getColumnIndexOrThrow(_cursor, "book_status");
      final int _cursorIndexOfIsTrialExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrialExpired");
      final int _cursorIndexOfSubscriptionStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionStatus");
      final int _cursorIndexOfDaysLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "daysLeft");
      final int _cursorIndexOfChildCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childCount");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfWowClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "wowClassName");
      final int _cursorIndexOfShowFeedback = CursorUtil.getColumnIndexOrThrow(_cursor, "showFeedback");
      final int _cursorIndexOfAccountDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "accountDetails");
      final int _cursorIndexOfHasAddedInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAddedInterest");
      final int _cursorIndexOfRequestLocationPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "requestLocationPermission");
      final int _cursorIndexOfIsLocationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocationEnabled");
      final int _cursorIndexOfShowBasicFeed = CursorUtil.getColumnIndexOrThrow(_cursor, "showBasicFeed");
      final int _cursorIndexOfAccountExists = CursorUtil.getColumnIndexOrThrow(_cursor, "accountExists");
      final int _cursorIndexOfSignupToken = CursorUtil.getColumnIndexOrThrow(_cursor, "signupToken");
      final int _cursorIndexOfSchoolCode = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolCode");
      final int _cursorIndexOfSchoolTag = CursorUtil.getColumnIndexOrThrow(_cursor, "schoolTag");
      final int _cursorIndexOfFliveTrialBooked = CursorUtil.getColumnIndexOrThrow(_cursor, "fliveTrialBooked");
      final int _cursorIndexOfIsEligibleForTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligibleForTest");
      final int _cursorIndexOfIsLinkViaClub1brCt = CursorUtil.getColumnIndexOrThrow(_cursor, "isLinkViaClub1brCt");
      final int _cursorIndexOfIsSchoolClassLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchoolClassLinked");
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
      final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
      final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
      final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
      final int _cursorIndexOfBookDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bookDescription");
      final int _cursorIndexOfBookCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreatedAt");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
      final int _cursorIndexOfSessionDataDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionDataDetailList");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final User _result;
      // Only the first row is read, which matches LIMIT 1. When no row matches, the method returns
      // null instead of throwing, so callers must handle a null User.
      if (_cursor.moveToFirst()) {
        final GradeDetail _tmpGrade;
        // The grade columns are embedded in the user row. A GradeDetail is built only when at
        // least one of its four columns is non-null. When all four are NULL, the user gets a null
        // grade rather than an empty GradeDetail.
        if (!(_cursor.isNull(_cursorIndexOfGradeId) && _cursor.isNull(_cursorIndexOfGradeName) && _cursor.isNull(_cursorIndexOfAgeGroup) && _cursor.isNull(_cursorIndexOfIsGradeSelected))) {
          // The nullable string fields of the grade are read one at a time. A NULL column becomes
          // null, not an empty string.
          final String _tmpGradeId;
          if (_cursor.isNull(_cursorIndexOfGradeId)) {
            _tmpGradeId = null;
          } else {
            _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
          }
          final String _tmpGradeName;
          if (_cursor.isNull(_cursorIndexOfGradeName)) {
            _tmpGradeName = null;
          } else {
            _tmpGradeName = _cursor.getString(_cursorIndexOfGradeName);
          }
          final String _tmpAgeGroup;
          if (_cursor.isNull(_cursorIndexOfAgeGroup)) {
            _tmpAgeGroup = null;
          } else {
            _tmpAgeGroup = _cursor.getString(_cursorIndexOfAgeGroup);
          }
          final boolean _tmpIsGradeSelected;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsGradeSelected);
          // This flag is a primitive boolean, so it has no null state. Any non-zero integer reads
          // as true and only 0 reads as false.
          _tmpIsGradeSelected = _tmp_1 != 0;
          _tmpGrade = new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
        } else {
          _tmpGrade = null;
        }
        final BookDetail _tmpBook;
        // Same rule for the embedded book, across all twelve of its columns. A single non-null
        // column, such as childId alone, is enough to create a BookDetail. Every other field of
        // that book is then left null.
        if (!(_cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfBookName) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfBookImage) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfBookStatus) && _cursor.isNull(_cursorIndexOfBookDescription) && _cursor.isNull(_cursorIndexOfBookCreatedAt) && _cursor.isNull(_cursorIndexOfBookAuthor) && _cursor.isNull(_cursorIndexOfSessionDataDetailList) && _cursor.isNull(_cursorIndexOfChildId) && _cursor.isNull(_cursorIndexOfTotalTime))) {
          // Unlike GradeDetail, BookDetail is created empty and then filled through setters. Its
          // field order here therefore has no effect on the result.
          _tmpBook = new BookDetail();
          final String _tmpBookId;
          if (_cursor.isNull(_cursorIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
          }
          _tmpBook.setBookId(_tmpBookId);
          final String _tmpBookName;
          if (_cursor.isNull(_cursorIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
          }
          _tmpBook.setBookName(_tmpBookName);
          // totalPages is read as a string, not a number.
          final String _tmpTotalPages;
          if (_cursor.isNull(_cursorIndexOfTotalPages)) {
            _tmpTotalPages = null;
          } else {
            _tmpTotalPages = _cursor.getString(_cursorIndexOfTotalPages);
          }
          _tmpBook.setTotalPages(_tmpTotalPages);
          final String _tmpBookImage;
          if (_cursor.isNull(_cursorIndexOfBookImage)) {
            _tmpBookImage = null;
          } else {
            _tmpBookImage = _cursor.getString(_cursorIndexOfBookImage);
          }
          _tmpBook.setBookImage(_tmpBookImage);
          final String _tmpIsbn;
          if (_cursor.isNull(_cursorIndexOfIsbn)) {
            _tmpIsbn = null;
          } else {
            _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
          }
          _tmpBook.setIsbn(_tmpIsbn);
          final String _tmpBookStatus;
          if (_cursor.isNull(_cursorIndexOfBookStatus)) {
            _tmpBookStatus = null;
          } else {
            _tmpBookStatus = _cursor.getString(_cursorIndexOfBookStatus);
          }
          _tmpBook.setBookStatus(_tmpBookStatus);
          final String _tmpBookDescription;
          if (_cursor.isNull(_cursorIndexOfBookDescription)) {
            _tmpBookDescription = null;
          } else {
            _tmpBookDescription = _cursor.getString(_cursorIndexOfBookDescription);
          }
          _tmpBook.setBookDescription(_tmpBookDescription);
          final String _tmpBookCreatedAt;
          if (_cursor.isNull(_cursorIndexOfBookCreatedAt)) {
            _tmpBookCreatedAt = null;
          } else {
            _tmpBookCreatedAt = _cursor.getString(_cursorIndexOfBookCreatedAt);
          }
          _tmpBook.setBookCreatedAt(_tmpBookCreatedAt);
          final String _tmpBookAuthor;
          if (_cursor.isNull(_cursorIndexOfBookAuthor)) {
            _tmpBookAuthor = null;
          } else {
            _tmpBookAuthor = _cursor.getString(_cursorIndexOfBookAuthor);
          }
          _tmpBook.setBookAuthor(_tmpBookAuthor);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSessionDataDetailList)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSessionDataDetailList);
          }
          // The session list is kept as one text column and expanded by the shared converter. What
          // a NULL column becomes, null or an empty list, is decided by that converter, not here.
          _tmpBook.setSessionDataDetailList(ListTypeConverter.fromSessionDetail(_tmp_2));
          final String _tmpChildId;
          if (_cursor.isNull(_cursorIndexOfChildId)) {
            _tmpChildId = null;
          } else {
            _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
          }
          _tmpBook.setChildId(_tmpChildId);
          // totalTime is read as a string as well, so any sum or comparison needs parsing first.
          final String _tmpTotalTime;
          if (_cursor.isNull(_cursorIndexOfTotalTime)) {
            _tmpTotalTime = null;
          } else {
            _tmpTotalTime = _cursor.getString(_cursorIndexOfTotalTime);
          }
          _tmpBook.setTotalTime(_tmpTotalTime);
        } else {
          _tmpBook = null;
        }
        // The User is built with its no-argument constructor and then filled through setters. The
        // grade and book built above are attached last, so both are ready before the user is
        // returned.
        _result = new User();
        // Text columns copy NULL through as null. Empty strings are kept as they are and are not
        // turned into null.
        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _result.setAuthToken(_cursor.isNull(_cursorIndexOfAuthToken) ? null : _cursor.getString(_cursorIndexOfAuthToken));
        // Streak is a primitive int, so there is no null state for it. Any value outside the int
        // range would not fit this field.
        _result.setStreak(_cursor.getInt(_cursorIndexOfStreak));
        _result.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
        _result.setImage(_cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage));
        _result.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
        _result.setContactNo(_cursor.isNull(_cursorIndexOfContactNo) ? null : _cursor.getString(_cursorIndexOfContactNo));
        final boolean _tmpIsStaff;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsStaff);
        _tmpIsStaff = _tmp_3 != 0;
        _result.setStaff(_tmpIsStaff);
        final boolean _tmpIsActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_4 != 0;
        _result.setActive(_tmpIsActive);
        final boolean _tmpIsVerified;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsVerified);
        _tmpIsVerified = _tmp_5 != 0;
        _result.setVerified(_tmpIsVerified);
        _result.setUserType(_cursor.isNull(_cursorIndexOfUserType) ? null : _cursor.getString(_cursorIndexOfUserType));
        _result.setAge(_cursor.isNull(_cursorIndexOfAge) ? null : _cursor.getString(_cursorIndexOfAge));
        _result.setSchool(_cursor.isNull(_cursorIndexOfSchool) ? null : _cursor.getString(_cursorIndexOfSchool));
        _result.setLevel(_cursor.isNull(_cursorIndexOfLevel) ? null : _cursor.getString(_cursorIndexOfLevel));
        _result.setGradeLevel(_cursor.isNull(_cursorIndexOfGradeLevel) ? null : _cursor.getString(_cursorIndexOfGradeLevel));
        final String _tmp_6;
        _tmp_6 = _cursor.isNull(_cursorIndexOfInterest) ? null : _cursor.getString(_cursorIndexOfInterest);
        // Interests are kept as a single string column and turned into the list type by the
        // converter. A NULL column is passed through to the converter as null.
        _result.setInterest(ListTypeConverter.fromString(_tmp_6));
        _result.setInviteCode(_cursor.isNull(_cursorIndexOfInviteCode) ? null : _cursor.getString(_cursorIndexOfInviteCode));
        final boolean _tmpIsDeleted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_7 != 0;
        _result.setIsDeleted(_tmpIsDeleted);
        _result.setParentId(_cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId));
        _result.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
        _result.setModifiedAt(_cursor.isNull(_cursorIndexOfModifiedAt) ? null : _cursor.getString(_cursorIndexOfModifiedAt));
        _result.setActiveDevice(_cursor.isNull(_cursorIndexOfActiveDevice) ? null : _cursor.getString(_cursorIndexOfActiveDevice));
        _result.setDeletedAt(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
        // freadomPoints is also a primitive int with no null state, unlike childCount further
        // down.
        _result.setFreadomPoints(_cursor.getInt(_cursorIndexOfFreadomPoints));
        _result.setLevelTestStatus(_cursor.isNull(_cursorIndexOfLevelTestStatus) ? null : _cursor.getString(_cursorIndexOfLevelTestStatus));
        final Boolean _tmpIsCommitmentTaken;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsCommitmentTaken)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsCommitmentTaken);
        }
        // Three-valued flag. A NULL column stays a null Boolean, so "unknown" is kept apart from
        // false. 0 maps to false, and any other stored integer maps to true; for example 2 gives
        // true.
        _tmpIsCommitmentTaken = _tmp_8 == null ? null : _tmp_8 != 0;
        _result.setCommitmentTaken(_tmpIsCommitmentTaken);
        final String _tmp_9;
        _tmp_9 = _cursor.isNull(_cursorIndexOfSubscription) ? null : _cursor.getString(_cursorIndexOfSubscription);
        // Subscription is serialized into one text column. Changing its shape requires the
        // converter and the stored text to agree, or old rows will no longer decode.
        _result.setSubscription(ListTypeConverter.toSubscription(_tmp_9));
        // completedActivitesCount is stored and read as text, not as a number, so callers must
        // parse it themselves.
        _result.setCompletedActivitesCount(_cursor.isNull(_cursorIndexOfCompletedActivitesCount) ? null : _cursor.getString(_cursorIndexOfCompletedActivitesCount));
        final boolean _tmpIsPendingChild;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsPendingChild);
        _tmpIsPendingChild = _tmp_10 != 0;
        _result.setPendingChild(_tmpIsPendingChild);
        final boolean _tmpIsSelected;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_11 != 0;
        _result.setSelected(_tmpIsSelected);
        final boolean _tmpIsRecommendationSet;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsRecommendationSet);
        _tmpIsRecommendationSet = _tmp_12 != 0;
        _result.setRecommendationSet(_tmpIsRecommendationSet);
        final boolean _tmpIsContentAccessible;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsContentAccessible);
        _tmpIsContentAccessible = _tmp_13 != 0;
        _result.setContentAccessible(_tmpIsContentAccessible);
        // book_status is a user column, separate from the bookStatus column of the embedded book
        // read above.
        _result.setBook_status(_cursor.isNull(_cursorIndexOfBook_status) ? null : _cursor.getString(_cursorIndexOfBook_status));
        final Boolean _tmpIsTrialExpired;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfIsTrialExpired)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfIsTrialExpired);
        }
        _tmpIsTrialExpired = _tmp_14 == null ? null : _tmp_14 != 0;
        _result.setTrialExpired(_tmpIsTrialExpired);
        _result.setSubscriptionStatus(_cursor.isNull(_cursorIndexOfSubscriptionStatus) ? null : _cursor.getString(_cursorIndexOfSubscriptionStatus));
        // daysLeft is likewise text. Arithmetic on it needs parsing first.
        _result.setDaysLeft(_cursor.isNull(_cursorIndexOfDaysLeft) ? null : _cursor.getString(_cursorIndexOfDaysLeft));
        // childCount keeps NULL as null rather than 0, so "not known" and "zero children" stay
        // distinct.
        final Integer _tmpChildCount;
        if (_cursor.isNull(_cursorIndexOfChildCount)) {
          _tmpChildCount = null;
        } else {
          _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
        }
        _result.setChildCount(_tmpChildCount);
        // countryCode is read into a primitive int rather than a nullable Integer, so this field
        // never carries null.
        _result.setCountryCode(_cursor.getInt(_cursorIndexOfCountryCode));
        _result.setWowClassName(_cursor.isNull(_cursorIndexOfWowClassName) ? null : _cursor.getString(_cursorIndexOfWowClassName));
        final Boolean _tmpShowFeedback;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfShowFeedback)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfShowFeedback);
        }
        _tmpShowFeedback = _tmp_15 == null ? null : _tmp_15 != 0;
        _result.setShowFeedback(_tmpShowFeedback);
        final String _tmp_16;
        _tmp_16 = _cursor.isNull(_cursorIndexOfAccountDetails) ? null : _cursor.getString(_cursorIndexOfAccountDetails);
        // Account details use the same single-column serialization as subscription, decoded by its
        // own converter method.
        _result.setAccountDetails(ListTypeConverter.toAccountDetails(_tmp_16));
        final Boolean _tmpHasAddedInterest;
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfHasAddedInterest)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfHasAddedInterest);
        }
        _tmpHasAddedInterest = _tmp_17 == null ? null : _tmp_17 != 0;
        _result.setHasAddedInterest(_tmpHasAddedInterest);
        final Boolean _tmpRequestLocationPermission;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfRequestLocationPermission)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfRequestLocationPermission);
        }
        _tmpRequestLocationPermission = _tmp_18 == null ? null : _tmp_18 != 0;
        _result.setRequestLocationPermission(_tmpRequestLocationPermission);
        final Boolean _tmpIsLocationEnabled;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfIsLocationEnabled)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfIsLocationEnabled);
        }
        _tmpIsLocationEnabled = _tmp_19 == null ? null : _tmp_19 != 0;
        _result.setLocationEnabled(_tmpIsLocationEnabled);
        final Boolean _tmpShowBasicFeed;
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfShowBasicFeed)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfShowBasicFeed);
        }
        _tmpShowBasicFeed = _tmp_20 == null ? null : _tmp_20 != 0;
        _result.setShowBasicFeed(_tmpShowBasicFeed);
        final Boolean _tmpAccountExists;
        final Integer _tmp_21;
        if (_cursor.isNull(_cursorIndexOfAccountExists)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getInt(_cursorIndexOfAccountExists);
        }
        _tmpAccountExists = _tmp_21 == null ? null : _tmp_21 != 0;
        _result.setAccountExists(_tmpAccountExists);
        _result.setSignupToken(_cursor.isNull(_cursorIndexOfSignupToken) ? null : _cursor.getString(_cursorIndexOfSignupToken));
        _result.setSchoolCode(_cursor.isNull(_cursorIndexOfSchoolCode) ? null : _cursor.getString(_cursorIndexOfSchoolCode));
        _result.setSchoolTag(_cursor.isNull(_cursorIndexOfSchoolTag) ? null : _cursor.getString(_cursorIndexOfSchoolTag));
        final Boolean _tmpFliveTrialBooked;
        final Integer _tmp_22;
        if (_cursor.isNull(_cursorIndexOfFliveTrialBooked)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getInt(_cursorIndexOfFliveTrialBooked);
        }
        _tmpFliveTrialBooked = _tmp_22 == null ? null : _tmp_22 != 0;
        _result.setFliveTrialBooked(_tmpFliveTrialBooked);
        final Boolean _tmpIsEligibleForTest;
        final Integer _tmp_23;
        if (_cursor.isNull(_cursorIndexOfIsEligibleForTest)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getInt(_cursorIndexOfIsEligibleForTest);
        }
        _tmpIsEligibleForTest = _tmp_23 == null ? null : _tmp_23 != 0;
        _result.setEligibleForTest(_tmpIsEligibleForTest);
        final Boolean _tmpIsLinkViaClub1brCt;
        final Integer _tmp_24;
        if (_cursor.isNull(_cursorIndexOfIsLinkViaClub1brCt)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getInt(_cursorIndexOfIsLinkViaClub1brCt);
        }
        _tmpIsLinkViaClub1brCt = _tmp_24 == null ? null : _tmp_24 != 0;
        _result.setLinkViaClub1brCt(_tmpIsLinkViaClub1brCt);
        final Boolean _tmpIsSchoolClassLinked;
        final Integer _tmp_25;
        if (_cursor.isNull(_cursorIndexOfIsSchoolClassLinked)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getInt(_cursorIndexOfIsSchoolClassLinked);
        }
        _tmpIsSchoolClassLinked = _tmp_25 == null ? null : _tmp_25 != 0;
        _result.setSchoolClassLinked(_tmpIsSchoolClassLinked);
        // The embedded objects may be null here, following the all-columns-NULL rule applied
        // above.
        _result.setGrade(_tmpGrade);
        _result.setBook(_tmpBook);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the statement after the cursor is closed hands it back to the pool for reuse.
      // The statement must not be touched after this point.
      _statement.release();
    }
  }
}
