package com.application.freadom.controller.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.controller.database.entity.profile.User;
import java.util.List;

/**
 * Room-generated data access code for the User table: the insert, delete and update adapters,
 * the prepared statements and the transactional operations that use them.
 */
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfDeletePendingChild;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLinkedChild;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  /**
   * Builds one Room adapter or prepared statement per operation against the same database. Each
   * statement is compiled lazily and reused, so the SQL text in each createQuery must stay in step
   * with the User table schema and with the bind order below.
   */
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert uses INSERT OR REPLACE: a row whose `id` already exists is deleted and replaced, not
    // merged, so every column not set on the incoming User is overwritten, including with NULL.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The column list has 69 entries and 69 placeholders; bind() must fill indexes 1 to 69 in
        // exactly this order. Adding a column to User means adding it here, to the VALUES list,
        // and to the update statement at the same position.
        return "INSERT OR REPLACE INTO `User` (`id`,`authToken`,`streak`,`name`,`image`,`email`,`contactNo`,`isStaff`,`isActive`,`isVerified`,`userType`,`age`,`school`,`level`,`gradeLevel`,`interest`,`inviteCode`,`isDeleted`,`parentId`,`createdAt`,`modifiedAt`,`activeDevice`,`deletedAt`,`freadomPoints`,`levelTestStatus`,`isCommitmentTaken`,`subscription`,`completedActivitesCount`,`isPendingChild`,`isSelected`,`isRecommendationSet`,`isContentAccessible`,`book_status`,`isTrialExpired`,`subscriptionStatus`,`daysLeft`,`childCount`,`countryCode`,`wowClassName`,`showFeedback`,`accountDetails`,`hasAddedInterest`,`requestLocationPermission`,`isLocationEnabled`,`showBasicFeed`,`accountExists`,`signupToken`,`schoolCode`,`schoolTag`,`fliveTrialBooked`,`isEligibleForTest`,`isLinkViaClub1brCt`,`isSchoolClassLinked`,`gradeId`,`gradeName`,`ageGroup`,`isGradeSelected`,`bookId`,`bookName`,`totalPages`,`bookImage`,`isbn`,`bookStatus`,`bookDescription`,`bookCreatedAt`,`bookAuthor`,`sessionDataDetailList`,`childId`,`totalTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Nullable String fields bind SQL NULL rather than an empty string, so a null getter and
        // "" stay distinguishable when read back.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAuthToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthToken());
        }
        // Primitive fields such as streak cannot be null and are always bound as integers.
        stmt.bindLong(3, value.getStreak());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getContactNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContactNo());
        }
        // Primitive booleans are stored as 1 or 0; false and an unset value both become 0.
        final int _tmp = value.isStaff() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.isVerified() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getUserType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserType());
        }
        if (value.getAge() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAge());
        }
        if (value.getSchool() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSchool());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLevel());
        }
        if (value.getGradeLevel() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGradeLevel());
        }
        // The converter turns the interest list into a single text value; if it returns null the
        // column is stored as NULL.
        final String _tmp_3 = ListTypeConverter.fromArrayList(value.getInterest());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        if (value.getInviteCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getInviteCode());
        }
        final int _tmp_4 = value.getIsDeleted() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        if (value.getParentId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getParentId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreatedAt());
        }
        if (value.getModifiedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getModifiedAt());
        }
        if (value.getActiveDevice() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getActiveDevice());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeletedAt());
        }
        stmt.bindLong(24, value.getFreadomPoints());
        if (value.getLevelTestStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLevelTestStatus());
        }
        // Boxed Boolean fields keep three states: true is 1, false is 0, and null stays SQL NULL
        // instead of collapsing to 0.
        final Integer _tmp_5;
        if (value.getCommitmentTaken() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getCommitmentTaken() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_5);
        }
        final String _tmp_6 = ListTypeConverter.fromSubscription(value.getSubscription());
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
        if (value.getCompletedActivitesCount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCompletedActivitesCount());
        }
        final int _tmp_7 = value.isPendingChild() ? 1 : 0;
        stmt.bindLong(29, _tmp_7);
        final int _tmp_8 = value.isSelected() ? 1 : 0;
        stmt.bindLong(30, _tmp_8);
        final int _tmp_9 = value.isRecommendationSet() ? 1 : 0;
        stmt.bindLong(31, _tmp_9);
        final int _tmp_10 = value.isContentAccessible() ? 1 : 0;
        stmt.bindLong(32, _tmp_10);
        if (value.getBook_status() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBook_status());
        }
        final Integer _tmp_11;
        if (value.getTrialExpired() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getTrialExpired() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_11);
        }
        if (value.getSubscriptionStatus() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSubscriptionStatus());
        }
        if (value.getDaysLeft() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDaysLeft());
        }
        if (value.getChildCount() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getChildCount());
        }
        // countryCode is bound with bindLong and no null check, so its getter must return a
        // non-null number.
        stmt.bindLong(38, value.getCountryCode());
        if (value.getWowClassName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getWowClassName());
        }
        final Integer _tmp_12;
        if (value.getShowFeedback() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getShowFeedback() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_12);
        }
        final String _tmp_13 = ListTypeConverter.fromAccountDetails(value.getAccountDetails());
        if (_tmp_13 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.getHasAddedInterest() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getHasAddedInterest() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp_14);
        }
        final Integer _tmp_15;
        if (value.getRequestLocationPermission() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getRequestLocationPermission() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_15);
        }
        final Integer _tmp_16;
        if (value.getLocationEnabled() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getLocationEnabled() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp_16);
        }
        final Integer _tmp_17;
        if (value.getShowBasicFeed() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.getShowBasicFeed() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_17);
        }
        final Integer _tmp_18;
        if (value.getAccountExists() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.getAccountExists() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_18);
        }
        if (value.getSignupToken() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getSignupToken());
        }
        if (value.getSchoolCode() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getSchoolCode());
        }
        if (value.getSchoolTag() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getSchoolTag());
        }
        final Integer _tmp_19;
        if (value.getFliveTrialBooked() == null) {
          _tmp_19 = null;
        } else {
          _tmp_19 = value.getFliveTrialBooked() ? 1 : 0;
        }
        if (_tmp_19 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, _tmp_19);
        }
        final Integer _tmp_20;
        if (value.getEligibleForTest() == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = value.getEligibleForTest() ? 1 : 0;
        }
        if (_tmp_20 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, _tmp_20);
        }
        final Integer _tmp_21;
        if (value.getLinkViaClub1brCt() == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = value.getLinkViaClub1brCt() ? 1 : 0;
        }
        if (_tmp_21 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp_21);
        }
        final Integer _tmp_22;
        if (value.getSchoolClassLinked() == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = value.getSchoolClassLinked() ? 1 : 0;
        }
        if (_tmp_22 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, _tmp_22);
        }
        // Grade fields are flattened into columns 54 to 57. When the whole grade object is null,
        // all four columns are bound as NULL, so the row still has every placeholder filled and no
        // value from an earlier use of the reused statement is left behind.
        final GradeDetail _tmpGrade = value.getGrade();
        if (_tmpGrade != null) {
          if (_tmpGrade.getGradeId() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpGrade.getGradeId());
          }
          if (_tmpGrade.getGradeName() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpGrade.getGradeName());
          }
          if (_tmpGrade.getAgeGroup() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpGrade.getAgeGroup());
          }
          // isGradeSelected is primitive, so with a grade present it is 0 or 1. It can be NULL
          // only when the grade itself is null.
          final int _tmp_23 = _tmpGrade.isGradeSelected() ? 1 : 0;
          stmt.bindLong(57, _tmp_23);
        } else {
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
        }
        // Book fields are flattened into columns 58 to 69 in the same way. A null book nulls all
        // twelve columns.
        final BookDetail _tmpBook = value.getBook();
        if (_tmpBook != null) {
          if (_tmpBook.getBookId() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpBook.getBookId());
          }
          if (_tmpBook.getBookName() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpBook.getBookName());
          }
          if (_tmpBook.getTotalPages() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpBook.getTotalPages());
          }
          if (_tmpBook.getBookImage() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpBook.getBookImage());
          }
          if (_tmpBook.getIsbn() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpBook.getIsbn());
          }
          if (_tmpBook.getBookStatus() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpBook.getBookStatus());
          }
          if (_tmpBook.getBookDescription() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpBook.getBookDescription());
          }
          if (_tmpBook.getBookCreatedAt() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpBook.getBookCreatedAt());
          }
          if (_tmpBook.getBookAuthor() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpBook.getBookAuthor());
          }
          // The session list is serialised to text by the converter, with NULL if the converter
          // yields null.
          final String _tmp_24 = ListTypeConverter.fromSessionDetail(_tmpBook.getSessionDataDetailList());
          if (_tmp_24 == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmp_24);
          }
          if (_tmpBook.getChildId() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpBook.getChildId());
          }
          if (_tmpBook.getTotalTime() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmpBook.getTotalTime());
          }
        } else {
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
        }
      }
    };
    // Deletion matches on primary key `id` only. A User whose id is null binds NULL, and `id =
    // NULL` matches no row in SQL, so nothing is deleted for it.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `User` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update uses UPDATE OR ABORT: a constraint violation aborts the statement instead of
    // replacing rows. Parameters 1 to 69 set the columns and parameter 70 is the WHERE key, giving
    // 70 placeholders in total.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `User` SET `id` = ?,`authToken` = ?,`streak` = ?,`name` = ?,`image` = ?,`email` = ?,`contactNo` = ?,`isStaff` = ?,`isActive` = ?,`isVerified` = ?,`userType` = ?,`age` = ?,`school` = ?,`level` = ?,`gradeLevel` = ?,`interest` = ?,`inviteCode` = ?,`isDeleted` = ?,`parentId` = ?,`createdAt` = ?,`modifiedAt` = ?,`activeDevice` = ?,`deletedAt` = ?,`freadomPoints` = ?,`levelTestStatus` = ?,`isCommitmentTaken` = ?,`subscription` = ?,`completedActivitesCount` = ?,`isPendingChild` = ?,`isSelected` = ?,`isRecommendationSet` = ?,`isContentAccessible` = ?,`book_status` = ?,`isTrialExpired` = ?,`subscriptionStatus` = ?,`daysLeft` = ?,`childCount` = ?,`countryCode` = ?,`wowClassName` = ?,`showFeedback` = ?,`accountDetails` = ?,`hasAddedInterest` = ?,`requestLocationPermission` = ?,`isLocationEnabled` = ?,`showBasicFeed` = ?,`accountExists` = ?,`signupToken` = ?,`schoolCode` = ?,`schoolTag` = ?,`fliveTrialBooked` = ?,`isEligibleForTest` = ?,`isLinkViaClub1brCt` = ?,`isSchoolClassLinked` = ?,`gradeId` = ?,`gradeName` = ?,`ageGroup` = ?,`isGradeSelected` = ?,`bookId` = ?,`bookName` = ?,`totalPages` = ?,`bookImage` = ?,`isbn` = ?,`bookStatus` = ?,`bookDescription` = ?,`bookCreatedAt` = ?,`bookAuthor` = ?,`sessionDataDetailList` = ?,`childId` = ?,`totalTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Bindings 1 to 69 must mirror the insert adapter exactly. The two bodies are copies, so a
        // change to one has to be made in both.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAuthToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthToken());
        }
        stmt.bindLong(3, value.getStreak());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getContactNo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContactNo());
        }
        final int _tmp = value.isStaff() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.isVerified() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getUserType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserType());
        }
        if (value.getAge() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAge());
        }
        if (value.getSchool() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSchool());
        }
        if (value.getLevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLevel());
        }
        if (value.getGradeLevel() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGradeLevel());
        }
        final String _tmp_3 = ListTypeConverter.fromArrayList(value.getInterest());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        if (value.getInviteCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getInviteCode());
        }
        final int _tmp_4 = value.getIsDeleted() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        if (value.getParentId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getParentId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreatedAt());
        }
        if (value.getModifiedAt() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getModifiedAt());
        }
        if (value.getActiveDevice() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getActiveDevice());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeletedAt());
        }
        stmt.bindLong(24, value.getFreadomPoints());
        if (value.getLevelTestStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLevelTestStatus());
        }
        final Integer _tmp_5;
        if (value.getCommitmentTaken() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getCommitmentTaken() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_5);
        }
        final String _tmp_6 = ListTypeConverter.fromSubscription(value.getSubscription());
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
        if (value.getCompletedActivitesCount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCompletedActivitesCount());
        }
        final int _tmp_7 = value.isPendingChild() ? 1 : 0;
        stmt.bindLong(29, _tmp_7);
        final int _tmp_8 = value.isSelected() ? 1 : 0;
        stmt.bindLong(30, _tmp_8);
        final int _tmp_9 = value.isRecommendationSet() ? 1 : 0;
        stmt.bindLong(31, _tmp_9);
        final int _tmp_10 = value.isContentAccessible() ? 1 : 0;
        stmt.bindLong(32, _tmp_10);
        if (value.getBook_status() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBook_status());
        }
        final Integer _tmp_11;
        if (value.getTrialExpired() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getTrialExpired() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_11);
        }
        if (value.getSubscriptionStatus() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSubscriptionStatus());
        }
        if (value.getDaysLeft() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDaysLeft());
        }
        if (value.getChildCount() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getChildCount());
        }
        stmt.bindLong(38, value.getCountryCode());
        if (value.getWowClassName() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getWowClassName());
        }
        final Integer _tmp_12;
        if (value.getShowFeedback() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getShowFeedback() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, _tmp_12);
        }
        final String _tmp_13 = ListTypeConverter.fromAccountDetails(value.getAccountDetails());
        if (_tmp_13 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_13);
        }
        final Integer _tmp_14;
        if (value.getHasAddedInterest() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.getHasAddedInterest() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, _tmp_14);
        }
        final Integer _tmp_15;
        if (value.getRequestLocationPermission() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = value.getRequestLocationPermission() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_15);
        }
        final Integer _tmp_16;
        if (value.getLocationEnabled() == null) {
          _tmp_16 = null;
        } else {
          _tmp_16 = value.getLocationEnabled() ? 1 : 0;
        }
        if (_tmp_16 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindLong(44, _tmp_16);
        }
        final Integer _tmp_17;
        if (value.getShowBasicFeed() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = value.getShowBasicFeed() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_17);
        }
        final Integer _tmp_18;
        if (value.getAccountExists() == null) {
          _tmp_18 = null;
        } else {
          _tmp_18 = value.getAccountExists() ? 1 : 0;
        }
        if (_tmp_18 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_18);
        }
        if (value.getSignupToken() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getSignupToken());
        }
        if (value.getSchoolCode() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getSchoolCode());
        }
        if (value.getSchoolTag() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getSchoolTag());
        }
        final Integer _tmp_19;
        if (value.getFliveTrialBooked() == null) {
          _tmp_19 = null;
        } else {
          _tmp_19 = value.getFliveTrialBooked() ? 1 : 0;
        }
        if (_tmp_19 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindLong(50, _tmp_19);
        }
        final Integer _tmp_20;
        if (value.getEligibleForTest() == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = value.getEligibleForTest() ? 1 : 0;
        }
        if (_tmp_20 == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindLong(51, _tmp_20);
        }
        final Integer _tmp_21;
        if (value.getLinkViaClub1brCt() == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = value.getLinkViaClub1brCt() ? 1 : 0;
        }
        if (_tmp_21 == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindLong(52, _tmp_21);
        }
        final Integer _tmp_22;
        if (value.getSchoolClassLinked() == null) {
          _tmp_22 = null;
        } else {
          _tmp_22 = value.getSchoolClassLinked() ? 1 : 0;
        }
        if (_tmp_22 == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindLong(53, _tmp_22);
        }
        final GradeDetail _tmpGrade = value.getGrade();
        if (_tmpGrade != null) {
          if (_tmpGrade.getGradeId() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpGrade.getGradeId());
          }
          if (_tmpGrade.getGradeName() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpGrade.getGradeName());
          }
          if (_tmpGrade.getAgeGroup() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpGrade.getAgeGroup());
          }
          final int _tmp_23 = _tmpGrade.isGradeSelected() ? 1 : 0;
          stmt.bindLong(57, _tmp_23);
        } else {
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
        }
        final BookDetail _tmpBook = value.getBook();
        if (_tmpBook != null) {
          if (_tmpBook.getBookId() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpBook.getBookId());
          }
          if (_tmpBook.getBookName() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindString(59, _tmpBook.getBookName());
          }
          if (_tmpBook.getTotalPages() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpBook.getTotalPages());
          }
          if (_tmpBook.getBookImage() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpBook.getBookImage());
          }
          if (_tmpBook.getIsbn() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindString(62, _tmpBook.getIsbn());
          }
          if (_tmpBook.getBookStatus() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpBook.getBookStatus());
          }
          if (_tmpBook.getBookDescription() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpBook.getBookDescription());
          }
          if (_tmpBook.getBookCreatedAt() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpBook.getBookCreatedAt());
          }
          if (_tmpBook.getBookAuthor() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpBook.getBookAuthor());
          }
          final String _tmp_24 = ListTypeConverter.fromSessionDetail(_tmpBook.getSessionDataDetailList());
          if (_tmp_24 == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmp_24);
          }
          if (_tmpBook.getChildId() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpBook.getChildId());
          }
          if (_tmpBook.getTotalTime() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmpBook.getTotalTime());
          }
        } else {
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
        }
        // The WHERE `id` = ? parameter comes last at index 70, after all SET values. Because `id`
        // is also set at index 1, a row is found only by its current id. A null id matches
        // nothing, so the update changes no row.
        if (value.getId() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getId());
        }
      }
    };
    // Deletes every row flagged as a pending child. isPendingChild is stored as 0 or 1 by the
    // adapters above.
    this.__preparedStmtOfDeletePendingChild = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user WHERE isPendingChild = 1";
        return _query;
      }
    };
    // Deletes child rows that are not pending. Rows with a NULL userType, or with any userType
    // other than exactly 'child', are kept.
    this.__preparedStmtOfDeleteAllLinkedChild = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user WHERE userType= 'child' AND isPendingChild = 0";
        return _query;
      }
    };
    // Deletes every row in the table without condition.
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  /**
   * Inserts all given users in one transaction, so a failure on any of them rolls back the whole
   * batch. Existing ids are replaced because of INSERT OR REPLACE.
   */
  @Override
  public void saveUser(final User... user) {
    // Blocking DAO calls must not run inside a suspending (coroutine) transaction; Room throws
    // there instead of risking a deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert does not throw. Otherwise
      // endTransaction in finally rolls back.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transactional replace-insert as saveUser, taking a List instead of varargs. An empty list
   * opens and commits a transaction with no rows written.
   */
  @Override
  public void saveUsersList(final List<User> user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each user by id inside one transaction. Ids with no matching row are ignored rather
   * than treated as errors.
   */
  @Override
  public void deleteUser(final User... user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each user by id inside one transaction. Any aborting constraint failure throws, and
   * the finally block rolls back every update in the batch.
   */
  @Override
  public void updateUser(final User... user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUser.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction opens. It is released in finally after
   * endTransaction, so it returns to the pool even if the delete throws.
   */
  @Override
  public void deletePendingChild() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingChild.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePendingChild.release(_stmt);
    }
  }

  /**
   * Same acquire, transaction and release pattern as deletePendingChild, applied to the
   * linked-child delete.
   */
  @Override
  public void deleteAllLinkedChild() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLinkedChild.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLinkedChild.release(_stmt);
    }
  }

  /**
   * This no-argument overload clears the whole table, unlike deleteUser(User...), which removes
   * only matching ids.
   */
  @Override
  public void deleteUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released, so the statement is not handed
      // back for reuse while the transaction is still open.
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

}
