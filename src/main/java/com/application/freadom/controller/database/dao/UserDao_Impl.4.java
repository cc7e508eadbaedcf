package com.application.freadom.controller.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.controller.database.entity.profile.User;

import io.reactivex.Flowable;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation that maps the "user" table onto User, with its embedded GradeDetail and
 * BookDetail rebuilt from the same row.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Database that every query in this DAO runs against. The Flowable also watches it for
   * invalidation of the "user" table.
   */
  private final RoomDatabase __db;

  // Loads a single user by id, mapping the result columns onto the user, its grade and its book.
  @Override
  public Flowable<User> getUser(final String userId) {
    final String _sql = "SELECT * FROM user WHERE id = ?";
    // The statement comes from Room's shared pool with one bind slot. It is not released after the
    // first query, because the Flowable reruns the same bound statement on every change to "user".
    // Release happens in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. "id = NULL" never matches, so the cursor is empty and the callable
    // returns null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The query does not run in a transaction (false) and is re-executed whenever the "user" table
    // is invalidated. Changes to other tables do not trigger it. When the callable returns null
    // because no row matched, Room's Flowable emits nothing for that run rather than emitting a
    // null, so subscribers simply see no new value.
    return RxRoom.createFlowable(__db, false, new String[]{"user"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // The cursor is used directly without a cancellation signal. It must be closed on every
        // path, which the finally block below guarantees.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws IllegalArgumentException if the column is absent from "SELECT *". A
          // renamed or dropped column in the table schema therefore fails here on the first query,
          // not silently later.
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
          // "book_status" is the User's own column. It is distinct from "bookStatus" below, which
          // belongs to the embedded BookDetail. Mixing up the two indexes would swap the values
          // without any error.
          final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "book_status");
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
          // Columns from here through "totalTime" belong to the embedded grade and book objects.
          // They share the row with the user columns, so their names must not collide with user
          // column names.
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
          final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
          final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
          final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
          // The index is suffixed with 1 only to avoid clashing with the "book_status" index
          // above.
          final int _cursorIndexOfBookStatus1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
          final int _cursorIndexOfBookDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bookDescription");
          final int _cursorIndexOfBookCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreatedAt");
          final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
          final int _cursorIndexOfSessionDataDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionDataDetailList");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
          // The result stays null when no row matches. Only the first row is read, which relies on
          // id identifying at most one user.
          final User _result;
          if(_cursor.moveToFirst()) {
            final GradeDetail _tmpGrade;
            // A GradeDetail is built unless all four grade columns are NULL. If any one of them
            // holds a value, the grade is created and the remaining fields may be null.
            if (! (_cursor.isNull(_cursorIndexOfGradeId) && _cursor.isNull(_cursorIndexOfGradeName) && _cursor.isNull(_cursorIndexOfAgeGroup) && _cursor.isNull(_cursorIndexOfIsGradeSelected))) {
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
              final int _tmp;
              // isGradeSelected is read as a primitive. A NULL in this column reads as 0 and so
              // becomes false. Any nonzero value becomes true, for example 1 gives true and 5
              // gives true.
              _tmp = _cursor.getInt(_cursorIndexOfIsGradeSelected);
              _tmpIsGradeSelected = _tmp != 0;
              // GradeDetail is built through its constructor, so the argument order must follow
              // that constructor's parameter order.
              _tmpGrade = new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
            }  else  {
              _tmpGrade = null;
            }
            final BookDetail _tmpBook;
            // A BookDetail is built unless all twelve book columns are NULL. A row with only
            // childId set, for example, still yields a book whose other fields are null.
            if (! (_cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfBookName) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfBookImage) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfBookStatus1) && _cursor.isNull(_cursorIndexOfBookDescription) && _cursor.isNull(_cursorIndexOfBookCreatedAt) && _cursor.isNull(_cursorIndexOfBookAuthor) && _cursor.isNull(_cursorIndexOfSessionDataDetailList) && _cursor.isNull(_cursorIndexOfChildId) && _cursor.isNull(_cursorIndexOfTotalTime))) {
              // BookDetail is filled through setters after a no-argument construction, unlike
              // GradeDetail.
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
              if (_cursor.isNull(_cursorIndexOfBookStatus1)) {
                _tmpBookStatus = null;
              } else {
                _tmpBookStatus = _cursor.getString(_cursorIndexOfBookStatus1);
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
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSessionDataDetailList)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfSessionDataDetailList);
              }
              // The stored text is turned back into the session list by the converter. A NULL
              // column passes null into the converter, so the converter must accept null.
              _tmpBook.setSessionDataDetailList(ListTypeConverter.fromSessionDetail(_tmp_1));
              final String _tmpChildId;
              if (_cursor.isNull(_cursorIndexOfChildId)) {
                _tmpChildId = null;
              } else {
                _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
              }
              _tmpBook.setChildId(_tmpChildId);
              final String _tmpTotalTime;
              if (_cursor.isNull(_cursorIndexOfTotalTime)) {
                _tmpTotalTime = null;
              } else {
                _tmpTotalTime = _cursor.getString(_cursorIndexOfTotalTime);
              }
              _tmpBook.setTotalTime(_tmpTotalTime);
            }  else  {
              _tmpBook = null;
            }
            // The embedded objects are assembled first and attached at the end, so the user's own
            // fields are filled before grade and book are set.
            _result = new User();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpAuthToken;
            if (_cursor.isNull(_cursorIndexOfAuthToken)) {
              _tmpAuthToken = null;
            } else {
              _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
            }
            _result.setAuthToken(_tmpAuthToken);
            final int _tmpStreak;
            // Streak is a primitive int, so a NULL column reads as 0 rather than null.
            _tmpStreak = _cursor.getInt(_cursorIndexOfStreak);
            _result.setStreak(_tmpStreak);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpContactNo;
            if (_cursor.isNull(_cursorIndexOfContactNo)) {
              _tmpContactNo = null;
            } else {
              _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
            }
            _result.setContactNo(_tmpContactNo);
            final boolean _tmpIsStaff;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsStaff);
            // SQLite stores booleans as integers. Zero maps to false and any other value to true.
            // A NULL column also reads as 0, which gives false.
            _tmpIsStaff = _tmp_2 != 0;
            _result.setStaff(_tmpIsStaff);
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            _result.setActive(_tmpIsActive);
            final boolean _tmpIsVerified;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsVerified);
            _tmpIsVerified = _tmp_4 != 0;
            _result.setVerified(_tmpIsVerified);
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            _result.setUserType(_tmpUserType);
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            _result.setAge(_tmpAge);
            final String _tmpSchool;
            if (_cursor.isNull(_cursorIndexOfSchool)) {
              _tmpSchool = null;
            } else {
              _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
            }
            _result.setSchool(_tmpSchool);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _result.setLevel(_tmpLevel);
            final String _tmpGradeLevel;
            if (_cursor.isNull(_cursorIndexOfGradeLevel)) {
              _tmpGradeLevel = null;
            } else {
              _tmpGradeLevel = _cursor.getString(_cursorIndexOfGradeLevel);
            }
            _result.setGradeLevel(_tmpGradeLevel);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfInterest)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfInterest);
            }
            // Interest is stored as a single text column and expanded into a list by the
            // converter. A NULL column passes null into the converter.
            _result.setInterest(ListTypeConverter.fromString(_tmp_5));
            final String _tmpInviteCode;
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _tmpInviteCode = null;
            } else {
              _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            _result.setInviteCode(_tmpInviteCode);
            final boolean _tmpIsDeleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_6 != 0;
            // The deleted flag is primitive, so a NULL column reads as false and is
            // indistinguishable from a stored 0.
            _result.setIsDeleted(_tmpIsDeleted);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _result.setParentId(_tmpParentId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmpModifiedAt;
            if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
              _tmpModifiedAt = null;
            } else {
              _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            }
            _result.setModifiedAt(_tmpModifiedAt);
            final String _tmpActiveDevice;
            if (_cursor.isNull(_cursorIndexOfActiveDevice)) {
              _tmpActiveDevice = null;
            } else {
              _tmpActiveDevice = _cursor.getString(_cursorIndexOfActiveDevice);
            }
            _result.setActiveDevice(_tmpActiveDevice);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _result.setDeletedAt(_tmpDeletedAt);
            final int _tmpFreadomPoints;
            // Points are a primitive int, so a NULL column reads as 0.
            _tmpFreadomPoints = _cursor.getInt(_cursorIndexOfFreadomPoints);
            _result.setFreadomPoints(_tmpFreadomPoints);
            final String _tmpLevelTestStatus;
            if (_cursor.isNull(_cursorIndexOfLevelTestStatus)) {
              _tmpLevelTestStatus = null;
            } else {
              _tmpLevelTestStatus = _cursor.getString(_cursorIndexOfLevelTestStatus);
            }
            _result.setLevelTestStatus(_tmpLevelTestStatus);
            // Nullable flags keep three states. NULL stays null, 0 becomes false, and any nonzero
            // value becomes true. Callers can therefore tell "unknown" apart from false.
            final Boolean _tmpIsCommitmentTaken;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsCommitmentTaken)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsCommitmentTaken);
            }
            _tmpIsCommitmentTaken = _tmp_7 == null ? null : _tmp_7 != 0;
            _result.setCommitmentTaken(_tmpIsCommitmentTaken);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSubscription);
            }
            // The subscription object is rebuilt from its stored text by the converter. A NULL
            // column passes null into the converter.
            _result.setSubscription(ListTypeConverter.toSubscription(_tmp_8));
            final String _tmpCompletedActivitesCount;
            if (_cursor.isNull(_cursorIndexOfCompletedActivitesCount)) {
              _tmpCompletedActivitesCount = null;
            } else {
              _tmpCompletedActivitesCount = _cursor.getString(_cursorIndexOfCompletedActivitesCount);
            }
            _result.setCompletedActivitesCount(_tmpCompletedActivitesCount);
            final boolean _tmpIsPendingChild;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsPendingChild);
            // Like the other primitive flags, a NULL in this column yields false.
            _tmpIsPendingChild = _tmp_9 != 0;
            _result.setPendingChild(_tmpIsPendingChild);
            final boolean _tmpIsSelected;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_10 != 0;
            _result.setSelected(_tmpIsSelected);
            final boolean _tmpIsRecommendationSet;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsRecommendationSet);
            _tmpIsRecommendationSet = _tmp_11 != 0;
            _result.setRecommendationSet(_tmpIsRecommendationSet);
            final boolean _tmpIsContentAccessible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsContentAccessible);
            _tmpIsContentAccessible = _tmp_12 != 0;
            _result.setContentAccessible(_tmpIsContentAccessible);
            final String _tmpBook_status;
            if (_cursor.isNull(_cursorIndexOfBookStatus)) {
              _tmpBook_status = null;
            } else {
              _tmpBook_status = _cursor.getString(_cursorIndexOfBookStatus);
            }
            _result.setBook_status(_tmpBook_status);
            final Boolean _tmpIsTrialExpired;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfIsTrialExpired)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrialExpired);
            }
            _tmpIsTrialExpired = _tmp_13 == null ? null : _tmp_13 != 0;
            _result.setTrialExpired(_tmpIsTrialExpired);
            final String _tmpSubscriptionStatus;
            if (_cursor.isNull(_cursorIndexOfSubscriptionStatus)) {
              _tmpSubscriptionStatus = null;
            } else {
              _tmpSubscriptionStatus = _cursor.getString(_cursorIndexOfSubscriptionStatus);
            }
            _result.setSubscriptionStatus(_tmpSubscriptionStatus);
            final String _tmpDaysLeft;
            if (_cursor.isNull(_cursorIndexOfDaysLeft)) {
              _tmpDaysLeft = null;
            } else {
              _tmpDaysLeft = _cursor.getString(_cursorIndexOfDaysLeft);
            }
            _result.setDaysLeft(_tmpDaysLeft);
            // Child count is a boxed Integer, so a NULL column stays null instead of collapsing to
            // 0.
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _result.setChildCount(_tmpChildCount);
            final int _tmpCountryCode;
            // Country code is a primitive int, so a NULL column reads as 0, unlike the boxed child
            // count above.
            _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
            _result.setCountryCode(_tmpCountryCode);
            final String _tmpWowClassName;
            if (_cursor.isNull(_cursorIndexOfWowClassName)) {
              _tmpWowClassName = null;
            } else {
              _tmpWowClassName = _cursor.getString(_cursorIndexOfWowClassName);
            }
            _result.setWowClassName(_tmpWowClassName);
            final Boolean _tmpShowFeedback;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfShowFeedback)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfShowFeedback);
            }
            _tmpShowFeedback = _tmp_14 == null ? null : _tmp_14 != 0;
            _result.setShowFeedback(_tmpShowFeedback);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfAccountDetails)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfAccountDetails);
            }
            // Account details are rebuilt from stored text by the converter. A NULL column passes
            // null into the converter.
            _result.setAccountDetails(ListTypeConverter.toAccountDetails(_tmp_15));
            final Boolean _tmpHasAddedInterest;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfHasAddedInterest)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfHasAddedInterest);
            }
            _tmpHasAddedInterest = _tmp_16 == null ? null : _tmp_16 != 0;
            _result.setHasAddedInterest(_tmpHasAddedInterest);
            final Boolean _tmpRequestLocationPermission;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfRequestLocationPermission)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfRequestLocationPermission);
            }
            _tmpRequestLocationPermission = _tmp_17 == null ? null : _tmp_17 != 0;
            _result.setRequestLocationPermission(_tmpRequestLocationPermission);
            final Boolean _tmpIsLocationEnabled;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIsLocationEnabled)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsLocationEnabled);
            }
            _tmpIsLocationEnabled = _tmp_18 == null ? null : _tmp_18 != 0;
            _result.setLocationEnabled(_tmpIsLocationEnabled);
            final Boolean _tmpShowBasicFeed;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfShowBasicFeed)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfShowBasicFeed);
            }
            _tmpShowBasicFeed = _tmp_19 == null ? null : _tmp_19 != 0;
            _result.setShowBasicFeed(_tmpShowBasicFeed);
            final Boolean _tmpAccountExists;
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfAccountExists)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfAccountExists);
            }
            _tmpAccountExists = _tmp_20 == null ? null : _tmp_20 != 0;
            _result.setAccountExists(_tmpAccountExists);
            final String _tmpSignupToken;
            if (_cursor.isNull(_cursorIndexOfSignupToken)) {
              _tmpSignupToken = null;
            } else {
              _tmpSignupToken = _cursor.getString(_cursorIndexOfSignupToken);
            }
            _result.setSignupToken(_tmpSignupToken);
            final String _tmpSchoolCode;
            if (_cursor.isNull(_cursorIndexOfSchoolCode)) {
              _tmpSchoolCode = null;
            } else {
              _tmpSchoolCode = _cursor.getString(_cursorIndexOfSchoolCode);
            }
            _result.setSchoolCode(_tmpSchoolCode);
            final String _tmpSchoolTag;
            if (_cursor.isNull(_cursorIndexOfSchoolTag)) {
              _tmpSchoolTag = null;
            } else {
              _tmpSchoolTag = _cursor.getString(_cursorIndexOfSchoolTag);
            }
            _result.setSchoolTag(_tmpSchoolTag);
            final Boolean _tmpFliveTrialBooked;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfFliveTrialBooked)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfFliveTrialBooked);
            }
            _tmpFliveTrialBooked = _tmp_21 == null ? null : _tmp_21 != 0;
            _result.setFliveTrialBooked(_tmpFliveTrialBooked);
            final Boolean _tmpIsEligibleForTest;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfIsEligibleForTest)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfIsEligibleForTest);
            }
            _tmpIsEligibleForTest = _tmp_22 == null ? null : _tmp_22 != 0;
            _result.setEligibleForTest(_tmpIsEligibleForTest);
            final Boolean _tmpIsLinkViaClub1brCt;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfIsLinkViaClub1brCt)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfIsLinkViaClub1brCt);
            }
            _tmpIsLinkViaClub1brCt = _tmp_23 == null ? null : _tmp_23 != 0;
            _result.setLinkViaClub1brCt(_tmpIsLinkViaClub1brCt);
            final Boolean _tmpIsSchoolClassLinked;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfIsSchoolClassLinked)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfIsSchoolClassLinked);
            }
            _tmpIsSchoolClassLinked = _tmp_24 == null ? null : _tmp_24 != 0;
            _result.setSchoolClassLinked(_tmpIsSchoolClassLinked);
            // The grade and book are set last and may be null when all of their columns were NULL.
            _result.setGrade(_tmpGrade);
            _result.setBook(_tmpBook);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a converter throws.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is finalized. That happens after
      // the Flowable and its subscribers no longer reference it, so the statement stays bound for
      // every rerun until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
