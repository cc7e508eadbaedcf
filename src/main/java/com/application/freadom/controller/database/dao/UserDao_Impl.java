/*
 * Stores User objects in the SQLite table User and reads them back. The constructor builds three
 * write adapters and three shared DELETE statements. Two of the adapters, INSERT OR REPLACE and
 * UPDATE OR ABORT, bind the same 69 values in one fixed column order, and the third, a DELETE,
 * binds only id. Each write method runs its adapter or statement inside a begin, mark-successful,
 * end transaction. Reads either run at once on the calling thread, or return LiveData or a
 * Flowable that re-run the query whenever the user table changes. Each read rebuilds a User column
 * by column and recreates the embedded grade and book only when one of their columns holds a
 * value.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.OfflieReading.BookDetail;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.controller.database.entity.profile.User;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-generated data access code for the User table: the insert, delete and update adapters,
 * the prepared statements and the transactional operations that use them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The one database handle shared by every adapter, shared statement and query in this class.
  // Write methods open and close their transactions on it, and the observable queries register
  // with its invalidation tracker, so all of them see the same connection and transaction state.
  private final RoomDatabase __db;

  // Reused by saveUser and saveUsersList. For each User handed to it, the bind method fills all 69
  // placeholders and then the INSERT below runs, so saving three users executes the statement
  // three times inside the caller's single transaction.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Used only by deleteUser(User...). Its statement matches on id, so of each User passed in only
  // getId matters and every other field is ignored.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // Used only by updateUser. It rewrites all 69 columns of the row whose id equals the User's id,
  // and binds that id a second time for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Statement shared between calls to deletePendingChild. Its SQL has no placeholders, so nothing
  // is bound before it runs; the compiled form is handed out again on later calls while no other
  // caller holds it.
  private final SharedSQLiteStatement __preparedStmtOfDeletePendingChild;

  // Backs deleteAllLinkedChild. Like the other two shared statements it takes no arguments,
  // because its filter values are written directly into its SQL text.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLinkedChild;

  // Backs the no-argument deleteUser, which empties the table. It is separate from the deletion
  // adapter, which removes individual users by their id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  // Builds every adapter and shared statement against the same database, so their transactions
  // line up. Each one is an anonymous subclass that only supplies SQL text and, for the adapters,
  // a bind method. No SQL runs here; the work happens when a DAO method acquires or executes one
  // of them.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. createQuery supplies the column list and bind supplies the values, and the
    // two must agree position by position, since placeholder n receives whatever bind puts at
    // index n. To add a field to User, add its column name, one more question mark and one more
    // bind call, all at the same position.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any stored row that would break a UNIQUE or PRIMARY KEY
        // constraint and then insert this one. Saving a user that clashes with a stored row
        // therefore overwrites that row as a whole instead of raising an error. Fields left null
        // on the new object become NULL; they do not keep the old row's values.
        return "INSERT OR REPLACE INTO `User` (`id`,`authToken`,`streak`,`name`,`image`,`email`,`contactNo`,`isStaff`,`isActive`,`isVerified`,`userType`,`age`,`school`,`level`,`gradeLevel`,`interest`,`inviteCode`,`isDeleted`,`parentId`,`createdAt`,`modifiedAt`,`activeDevice`,`deletedAt`,`freadomPoints`,`levelTestStatus`,`isCommitmentTaken`,`subscription`,`completedActivitesCount`,`isPendingChild`,`isSelected`,`isRecommendationSet`,`isContentAccessible`,`book_status`,`isTrialExpired`,`subscriptionStatus`,`daysLeft`,`childCount`,`countryCode`,`wowClassName`,`showFeedback`,`accountDetails`,`hasAddedInterest`,`requestLocationPermission`,`isLocationEnabled`,`showBasicFeed`,`accountExists`,`signupToken`,`schoolCode`,`schoolTag`,`fliveTrialBooked`,`isEligibleForTest`,`isLinkViaClub1brCt`,`isSchoolClassLinked`,`gradeId`,`gradeName`,`ageGroup`,`isGradeSelected`,`bookId`,`bookName`,`totalPages`,`bookImage`,`isbn`,`bookStatus`,`bookDescription`,`bookCreatedAt`,`bookAuthor`,`sessionDataDetailList`,`childId`,`totalTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 69 from the User, its grade and its book. SQLite numbers
      // placeholders from 1, so index 1 is id and index 69 is totalTime. Each text value is
      // null-checked first, because Android's bindString refuses null and bindNull is the way to
      // store SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // id fills slot 1. The update adapter binds the same getId again at slot 70 for its WHERE
        // clause, and the delete adapter binds it alone at slot 1, so all three adapters agree on
        // which value identifies a row.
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
        // streak goes into slot 3 through bindLong with no null branch, unlike the text columns
        // around it. The readers fetch it with getInt and never check for NULL either, so this
        // column is always written and read as a plain integer.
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
        // SQLite has no boolean storage class, so isStaff, isActive and isVerified are written to
        // slots 8 to 10 as 1 for true and 0 for false. Every reader maps any non-zero number back
        // to true, so a stored 1 reads as true and 0 reads as false.
        final int _tmp = value.isStaff() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2 = value.isVerified() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // userType in slot 11 is the text that getAllUsersByType, getChildUsersHome,
        // getPendingChild and deleteAllLinkedChild compare with a plain = test. The exact spelling
        // written here therefore decides which of those queries see the row.
        if (value.getUserType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserType());
        }
        // age is a String on the User and is stored as text in slot 12. Nothing here converts it
        // to a number, and the readers return it as text too.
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
        // The interest value is turned into one String by ListTypeConverter.fromArrayList and
        // stored in slot 16. The readers hand that text to ListTypeConverter.fromString to rebuild
        // it, so the two converter methods have to stay inverse to each other for interests to
        // survive a save and a load. A null result is stored as NULL.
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
        // isDeleted is read through getIsDeleted instead of an is-prefixed getter, but it is
        // stored the same way, as 1 or 0 in slot 18. It is only a column on the row: none of the
        // DELETE statements in this class look at it.
        final int _tmp_4 = value.getIsDeleted() ? 1 : 0;
        stmt.bindLong(18, _tmp_4);
        if (value.getParentId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getParentId());
        }
        // createdAt is stored as text in slot 20. getChildUsersHome sorts on this column, so the
        // order it produces is the order of these strings compared as text, character by
        // character.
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
        // freadomPoints goes into slot 24 as an integer with no null branch and is read back with
        // getInt, so a value of 120 round-trips as 120.
        stmt.bindLong(24, value.getFreadomPoints());
        if (value.getLevelTestStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getLevelTestStatus());
        }
        // isCommitmentTaken is a nullable Boolean with three states: null becomes NULL, TRUE
        // becomes 1 and FALSE becomes 0. The Integer temporary keeps null apart from false;
        // unboxing a null Boolean straight into an int would throw. The twelve nullable flags
        // between slot 26 and slot 53 all follow this same pattern.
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
        // subscription is stored in slot 27 as the text that ListTypeConverter.fromSubscription
        // produces. Readers rebuild it with ListTypeConverter.toSubscription, and a null converter
        // result is stored as NULL.
        final String _tmp_6 = ListTypeConverter.fromSubscription(value.getSubscription());
        if (_tmp_6 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_6);
        }
        // completedActivitesCount is bound with bindString, so this column holds whatever text the
        // User carries, and the readers return it as a String as well.
        if (value.getCompletedActivitesCount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getCompletedActivitesCount());
        }
        // isPendingChild in slot 29 is written as 1 or 0. deletePendingChild removes rows where it
        // equals 1, and deleteAllLinkedChild removes child rows where it equals 0, so those two
        // DELETE statements depend on exactly this encoding.
        final int _tmp_7 = value.isPendingChild() ? 1 : 0;
        stmt.bindLong(29, _tmp_7);
        final int _tmp_8 = value.isSelected() ? 1 : 0;
        stmt.bindLong(30, _tmp_8);
        final int _tmp_9 = value.isRecommendationSet() ? 1 : 0;
        stmt.bindLong(31, _tmp_9);
        final int _tmp_10 = value.isContentAccessible() ? 1 : 0;
        stmt.bindLong(32, _tmp_10);
        // book_status in slot 33 is a column of the User itself. It is separate from the book's
        // bookStatus in slot 63; both hold text, but they come from different getters and are read
        // back into different objects.
        if (value.getBook_status() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBook_status());
        }
        // Slot 34, isTrialExpired, uses the three-state mapping: a null value stays NULL and reads
        // back as null, not as false.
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
        // subscriptionStatus and daysLeft, slots 35 and 36, are both text. A daysLeft of "3" is
        // stored and read back as the string "3".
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
        // childCount is a nullable Integer. It is null-checked and then bound with bindLong, so 2
        // is stored as the number 2 and a missing count is stored as NULL. The readers keep that
        // distinction by returning null for NULL instead of 0.
        if (value.getChildCount() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getChildCount());
        }
        // countryCode is an integer in slot 38, bound without a null branch and read with getInt.
        // It is stored as a number, so a leading zero or plus sign cannot be part of this column.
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
        // accountDetails is an object stored in slot 41 as the text from
        // ListTypeConverter.fromAccountDetails. It is rebuilt by
        // ListTypeConverter.toAccountDetails when read.
        final String _tmp_13 = ListTypeConverter.fromAccountDetails(value.getAccountDetails());
        if (_tmp_13 == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, _tmp_13);
        }
        // hasAddedInterest in slot 42 is another nullable flag: NULL, 1 or 0 for null, true or
        // false.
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
        // Slots 43 to 46 (requestLocationPermission, isLocationEnabled, showBasicFeed and
        // accountExists) repeat the three-state mapping one after another. Their getters differ in
        // prefix, but the stored form does not.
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
        // signupToken, schoolCode and schoolTag, slots 47 to 49, are plain text, with NULL for an
        // absent value.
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
        // Slots 50 to 53 close the user's own columns with four more nullable flags. After them
        // come the embedded grade at 54 to 57 and the book at 58 to 69.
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
        // The grade is flattened into slots 54 to 57 of the same row, not a separate table. When a
        // grade is present, isGradeSelected is always stored as 0 or 1, so at least one of the
        // four columns is non-NULL and the readers will rebuild a GradeDetail for this row.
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
        // The book is flattened into slots 58 to 69, all bound as text. Suppose a BookDetail has
        // all twelve values null, including a session list that converts to null. It is stored as
        // twelve NULLs and so reads back as no book at all, not as an empty BookDetail.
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
          // The book's session list is stored as text from ListTypeConverter.fromSessionDetail.
          // The readers pass the stored String to another overload of the same method name, so
          // both directions of this conversion live under one name with different parameter types.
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
          // No book: the twelve slots are set to NULL for the same reason as in the grade branch.
          // A reused statement must not carry the previous user's book values into this row.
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
    // Delete adapter. Its statement runs once for each User handed to it, and the adapter adds up
    // the rows each run changes.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Only id identifies the row. A NULL id makes the test id = NULL, which SQL never treats
        // as true, so a User without an id deletes nothing and raises no error.
        return "DELETE FROM `User` WHERE `id` = ?";
      }

      // Binds slot 1 only, because the statement has a single placeholder.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Update adapter. Like the delete adapter it runs once per User and counts the rows changed.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes SQLite undo this one statement and raise an error if the new values break
        // a constraint. The error leaves updateUser before setTransactionSuccessful, so the whole
        // batch rolls back. A User whose id has no stored row changes nothing and is not inserted,
        // unlike with the insert adapter's OR REPLACE.
        return "UPDATE OR ABORT `User` SET `id` = ?,`authToken` = ?,`streak` = ?,`name` = ?,`image` = ?,`email` = ?,`contactNo` = ?,`isStaff` = ?,`isActive` = ?,`isVerified` = ?,`userType` = ?,`age` = ?,`school` = ?,`level` = ?,`gradeLevel` = ?,`interest` = ?,`inviteCode` = ?,`isDeleted` = ?,`parentId` = ?,`createdAt` = ?,`modifiedAt` = ?,`activeDevice` = ?,`deletedAt` = ?,`freadomPoints` = ?,`levelTestStatus` = ?,`isCommitmentTaken` = ?,`subscription` = ?,`completedActivitesCount` = ?,`isPendingChild` = ?,`isSelected` = ?,`isRecommendationSet` = ?,`isContentAccessible` = ?,`book_status` = ?,`isTrialExpired` = ?,`subscriptionStatus` = ?,`daysLeft` = ?,`childCount` = ?,`countryCode` = ?,`wowClassName` = ?,`showFeedback` = ?,`accountDetails` = ?,`hasAddedInterest` = ?,`requestLocationPermission` = ?,`isLocationEnabled` = ?,`showBasicFeed` = ?,`accountExists` = ?,`signupToken` = ?,`schoolCode` = ?,`schoolTag` = ?,`fliveTrialBooked` = ?,`isEligibleForTest` = ?,`isLinkViaClub1brCt` = ?,`isSchoolClassLinked` = ?,`gradeId` = ?,`gradeName` = ?,`ageGroup` = ?,`isGradeSelected` = ?,`bookId` = ?,`bookName` = ?,`totalPages` = ?,`bookImage` = ?,`isbn` = ?,`bookStatus` = ?,`bookDescription` = ?,`bookCreatedAt` = ?,`bookAuthor` = ?,`sessionDataDetailList` = ?,`childId` = ?,`totalTime` = ? WHERE `id` = ?";
      }

      // Slots 1 to 69 mirror the insert adapter's bind line for line, and slot 70 carries the id
      // for the WHERE clause. Make any change to both bind methods, or an insert and an update of
      // the same User would store different rows.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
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
        // Flags are written as 1 or 0 exactly as on insert, so an update that flips isStaff from
        // true to false changes the stored 1 to 0.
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
        // Updating a User whose isDeleted is true only sets this column to 1; the row itself stays
        // in the table.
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
        // The update runs the converters on every call, so even an unchanged subscription or
        // interest list is serialized again and written over the stored text.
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
        // Flipping isPendingChild from true to false with an update moves a row whose userType is
        // 'child' out of the set deletePendingChild removes and into the set deleteAllLinkedChild
        // removes.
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
        // A null childCount on update overwrites any stored count with NULL; the update does not
        // keep an old value for a missing one.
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
        // An update always rewrites all four grade columns. Setting the User's grade to null and
        // updating clears them to NULL, and later reads then return a null grade for this row.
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
        // In the same way, a null book on update clears all twelve book columns, and a later read
        // returns no book.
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
        // Slot 70 is the WHERE placeholder, bound from the same getId as slot 1. SET id = ?
        // therefore always writes back the id the row was found by, so an update never changes a
        // row's id.
        if (value.getId() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getId());
        }
      }
    };
    // createQuery is called when this statement is first compiled. The compiled form is then
    // reused on later calls to deletePendingChild.
    this.__preparedStmtOfDeletePendingChild = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches the 1 written for a true isPendingChild, whatever the userType, so every pending
        // row is removed by one statement.
        final String _query = "DELETE FROM user WHERE isPendingChild = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLinkedChild = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose userType is exactly 'child' and whose isPendingChild is 0. Given
        // rows ('child', 0), ('child', 1) and ('parent', 0), only the first is deleted. Under
        // SQLite's default BINARY collation the test is case-sensitive.
        final String _query = "DELETE FROM user WHERE userType= 'child' AND isPendingChild = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is deleted, whatever its type or flags.
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  // Inserts every user passed in within one transaction. If any insert throws, the success mark is
  // skipped, endTransaction rolls back and none of them is saved. Called with no users, it opens
  // and commits an empty transaction.
  @Override
  public void saveUser(final User... user) {
    // Room's check that this blocking call is not being made inside a suspending transaction. It
    // throws there instead of running on the wrong thread for that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the compiled INSERT once per element, rebinding all 69 placeholders through the bind
      // method above before each run.
      __insertionAdapterOfUser.insert(user);
      // Reached only if every insert succeeded. Marking success here is what lets endTransaction
      // commit.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even when an insert throws. Without the success mark it rolls back everything this
      // call inserted.
      __db.endTransaction();
    }
  }

  // Same transaction pattern as saveUser, for a List. A list of 50 users is inserted as 50
  // statement runs and committed once, so either all 50 are stored or none are.
  @Override
  public void saveUsersList(final List<User> user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Walks the list in order. If two users in it clash on a unique value, OR REPLACE means the
      // later one in the list is the one left stored.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each passed user by id inside one transaction. A failure on any one rolls back the
  // deletes already made in this call.
  @Override
  public void deleteUser(final User... user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows removed, which this method discards. A user
      // whose id is not stored adds zero to that count and raises no error.
      __deletionAdapterOfUser.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Applies every passed user through the UPDATE OR ABORT adapter inside one transaction. Rows are
  // matched by id, and users with no stored row are skipped silently.
  @Override
  public void updateUser(final User... user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Users are updated in order. A constraint failure on the third of five users also rolls
      // back the first two, because the exception skips the success mark.
      __updateAdapterOfUser.handleMultiple(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row with isPendingChild equal to 1 inside a transaction. The shared statement is
  // acquired before the transaction opens and released only after it ends, so it goes back for
  // reuse whether the delete succeeds or throws.
  @Override
  public void deletePendingChild() {
    __db.assertNotSuspendingTransaction();
    // Takes the compiled statement for this call. Until release runs, another caller would be
    // given a separate statement instead of this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePendingChild.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is not used. Zero matching rows is a normal
      // outcome and not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside the finally block, so a failed delete still hands the
      // statement back.
      __preparedStmtOfDeletePendingChild.release(_stmt);
    }
  }

  // Runs the child-only DELETE in its own transaction with the same order as deletePendingChild:
  // acquire, begin, execute, mark success, end, release.
  @Override
  public void deleteAllLinkedChild() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLinkedChild.acquire();
    __db.beginTransaction();
    try {
      // Rows with a pending flag of 1 or a userType other than 'child' are left in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLinkedChild.release(_stmt);
    }
  }

  // Empties the whole table in one transaction. A call written deleteUser() with no arguments
  // resolves to this method, not to the varargs overload with an empty array, because Java chooses
  // fixed-arity methods before varargs ones.
  @Override
  public void deleteUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row; the returned count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  /*
  * Live query that reads every user row, together with its embedded grade and book
  * details, and re-runs whenever the "user" table changes.
  */
  @Override
  public LiveData<List<User>> getAllUsers() {
    final String _sql = "SELECT * FROM user";
    // The query object is acquired once and kept for the whole life of the LiveData, because the
    // callable re-runs it on every change. It goes back to Room's pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what triggers a re-run: any write to user invalidates this LiveData.
    // false means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<List<User>>() {
      // Runs on Room's query executor each time the LiveData becomes active or the user table
      // changes. It builds fresh User objects on every run, so one result list is never mutated
      // into the next.
      @Override
      public List<User> call() throws Exception {
        // Opens the cursor without copying it into memory and without a cancellation signal. The
        // finally block below closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run rather than once per row.
          // getColumnIndexOrThrow throws if a column is missing, so the whole query fails instead
          // of leaving a field silently unset.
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
          // This index is the user's own book_status column. The book's bookStatus column uses
          // _cursorIndexOfBookStatus_1 further down, and the suffix is what tells the two apart.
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
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
          final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
          final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
          final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
          final int _cursorIndexOfBookStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
          final int _cursorIndexOfBookDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bookDescription");
          final int _cursorIndexOfBookCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreatedAt");
          final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
          final int _cursorIndexOfSessionDataDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionDataDetailList");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
          // Sized to the row count up front. An empty table yields an empty list, never null.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          // moveToNext starts before the first row, so each row is visited once and an empty
          // result skips the loop entirely.
          while (_cursor.moveToNext()) {
            final User _item;
            final GradeDetail _tmpGrade;
            // A GradeDetail is created unless all four grade columns are NULL. For example, a row
            // with gradeName set and the other three NULL still gets a GradeDetail whose id and
            // age group are null.
            if (!(_cursor.isNull(_cursorIndexOfGradeId) && _cursor.isNull(_cursorIndexOfGradeName) && _cursor.isNull(_cursorIndexOfAgeGroup) && _cursor.isNull(_cursorIndexOfIsGradeSelected))) {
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
              // isGradeSelected is read with getInt without its own null check. It is reached only
              // when some grade column is non-NULL, and the writers store it as 0 or 1 whenever a
              // grade exists.
              final boolean _tmpIsGradeSelected;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsGradeSelected);
              _tmpIsGradeSelected = _tmp != 0;
              // GradeDetail is built through its four-argument constructor in the order id, name,
              // age group, selected. BookDetail below uses a no-argument constructor and setters
              // instead.
              _tmpGrade = new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
            }  else  {
              _tmpGrade = null;
            }
            final BookDetail _tmpBook;
            // A BookDetail is created unless all twelve book columns are NULL. A single non-NULL
            // column, such as bookName alone, is enough to produce a book whose other fields are
            // null.
            if (!(_cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfBookName) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfBookImage) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfBookStatus_1) && _cursor.isNull(_cursorIndexOfBookDescription) && _cursor.isNull(_cursorIndexOfBookCreatedAt) && _cursor.isNull(_cursorIndexOfBookAuthor) && _cursor.isNull(_cursorIndexOfSessionDataDetailList) && _cursor.isNull(_cursorIndexOfChildId) && _cursor.isNull(_cursorIndexOfTotalTime))) {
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
              if (_cursor.isNull(_cursorIndexOfBookStatus_1)) {
                _tmpBookStatus = null;
              } else {
                _tmpBookStatus = _cursor.getString(_cursorIndexOfBookStatus_1);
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
              // The stored session text, or null, goes to the String overload of
              // ListTypeConverter.fromSessionDetail, and its result becomes the book's session
              // list.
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
            // The User is created after its grade and book are ready, and then filled one column
            // at a time through setters. Each column is set independently, so a NULL in one leaves
            // only that field null.
            _item = new User();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpAuthToken;
            if (_cursor.isNull(_cursorIndexOfAuthToken)) {
              _tmpAuthToken = null;
            } else {
              _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
            }
            _item.setAuthToken(_tmpAuthToken);
            // streak is read with getInt and no null check, matching how the adapters always write
            // it as an integer.
            final int _tmpStreak;
            _tmpStreak = _cursor.getInt(_cursorIndexOfStreak);
            _item.setStreak(_tmpStreak);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpContactNo;
            if (_cursor.isNull(_cursorIndexOfContactNo)) {
              _tmpContactNo = null;
            } else {
              _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
            }
            _item.setContactNo(_tmpContactNo);
            // Flags come back as true for any non-zero number: a stored 1 gives true and 0 gives
            // false.
            final boolean _tmpIsStaff;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsStaff);
            _tmpIsStaff = _tmp_2 != 0;
            _item.setStaff(_tmpIsStaff);
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            _item.setActive(_tmpIsActive);
            final boolean _tmpIsVerified;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsVerified);
            _tmpIsVerified = _tmp_4 != 0;
            _item.setVerified(_tmpIsVerified);
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            _item.setUserType(_tmpUserType);
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            _item.setAge(_tmpAge);
            final String _tmpSchool;
            if (_cursor.isNull(_cursorIndexOfSchool)) {
              _tmpSchool = null;
            } else {
              _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
            }
            _item.setSchool(_tmpSchool);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final String _tmpGradeLevel;
            if (_cursor.isNull(_cursorIndexOfGradeLevel)) {
              _tmpGradeLevel = null;
            } else {
              _tmpGradeLevel = _cursor.getString(_cursorIndexOfGradeLevel);
            }
            _item.setGradeLevel(_tmpGradeLevel);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfInterest)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfInterest);
            }
            // The stored interest text, or null when the column is NULL, is handed to
            // ListTypeConverter.fromString, and its result becomes the User's interest.
            _item.setInterest(ListTypeConverter.fromString(_tmp_5));
            final String _tmpInviteCode;
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _tmpInviteCode = null;
            } else {
              _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            _item.setInviteCode(_tmpInviteCode);
            final boolean _tmpIsDeleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_6 != 0;
            // isDeleted is restored through setIsDeleted; it remains an ordinary field on the
            // returned User.
            _item.setIsDeleted(_tmpIsDeleted);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _item.setParentId(_tmpParentId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpModifiedAt;
            if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
              _tmpModifiedAt = null;
            } else {
              _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            }
            _item.setModifiedAt(_tmpModifiedAt);
            final String _tmpActiveDevice;
            if (_cursor.isNull(_cursorIndexOfActiveDevice)) {
              _tmpActiveDevice = null;
            } else {
              _tmpActiveDevice = _cursor.getString(_cursorIndexOfActiveDevice);
            }
            _item.setActiveDevice(_tmpActiveDevice);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item.setDeletedAt(_tmpDeletedAt);
            final int _tmpFreadomPoints;
            _tmpFreadomPoints = _cursor.getInt(_cursorIndexOfFreadomPoints);
            _item.setFreadomPoints(_tmpFreadomPoints);
            final String _tmpLevelTestStatus;
            if (_cursor.isNull(_cursorIndexOfLevelTestStatus)) {
              _tmpLevelTestStatus = null;
            } else {
              _tmpLevelTestStatus = _cursor.getString(_cursorIndexOfLevelTestStatus);
            }
            _item.setLevelTestStatus(_tmpLevelTestStatus);
            // Nullable flags keep three states on the way back: NULL gives null, 0 gives FALSE and
            // any other number gives TRUE. The Integer step is what lets NULL stay separate from
            // 0.
            final Boolean _tmpIsCommitmentTaken;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsCommitmentTaken)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsCommitmentTaken);
            }
            if (_tmp_7 == null) {
              _tmpIsCommitmentTaken = null;
            } else {
              _tmpIsCommitmentTaken = _tmp_7 != 0;
            }
            _item.setCommitmentTaken(_tmpIsCommitmentTaken);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSubscription);
            }
            // The stored subscription text, or null, is passed to ListTypeConverter.toSubscription
            // to rebuild the object.
            _item.setSubscription(ListTypeConverter.toSubscription(_tmp_8));
            final String _tmpCompletedActivitesCount;
            if (_cursor.isNull(_cursorIndexOfCompletedActivitesCount)) {
              _tmpCompletedActivitesCount = null;
            } else {
              _tmpCompletedActivitesCount = _cursor.getString(_cursorIndexOfCompletedActivitesCount);
            }
            _item.setCompletedActivitesCount(_tmpCompletedActivitesCount);
            final boolean _tmpIsPendingChild;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsPendingChild);
            _tmpIsPendingChild = _tmp_9 != 0;
            // isPendingChild is restored from 1 or 0, the same values deletePendingChild and
            // deleteAllLinkedChild filter on.
            _item.setPendingChild(_tmpIsPendingChild);
            final boolean _tmpIsSelected;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_10 != 0;
            _item.setSelected(_tmpIsSelected);
            final boolean _tmpIsRecommendationSet;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsRecommendationSet);
            _tmpIsRecommendationSet = _tmp_11 != 0;
            _item.setRecommendationSet(_tmpIsRecommendationSet);
            final boolean _tmpIsContentAccessible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsContentAccessible);
            _tmpIsContentAccessible = _tmp_12 != 0;
            _item.setContentAccessible(_tmpIsContentAccessible);
            final String _tmpBook_status;
            if (_cursor.isNull(_cursorIndexOfBookStatus)) {
              _tmpBook_status = null;
            } else {
              _tmpBook_status = _cursor.getString(_cursorIndexOfBookStatus);
            }
            _item.setBook_status(_tmpBook_status);
            final Boolean _tmpIsTrialExpired;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfIsTrialExpired)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrialExpired);
            }
            if (_tmp_13 == null) {
              _tmpIsTrialExpired = null;
            } else {
              _tmpIsTrialExpired = _tmp_13 != 0;
            }
            _item.setTrialExpired(_tmpIsTrialExpired);
            final String _tmpSubscriptionStatus;
            if (_cursor.isNull(_cursorIndexOfSubscriptionStatus)) {
              _tmpSubscriptionStatus = null;
            } else {
              _tmpSubscriptionStatus = _cursor.getString(_cursorIndexOfSubscriptionStatus);
            }
            _item.setSubscriptionStatus(_tmpSubscriptionStatus);
            final String _tmpDaysLeft;
            if (_cursor.isNull(_cursorIndexOfDaysLeft)) {
              _tmpDaysLeft = null;
            } else {
              _tmpDaysLeft = _cursor.getString(_cursorIndexOfDaysLeft);
            }
            _item.setDaysLeft(_tmpDaysLeft);
            // childCount stays null when the column is NULL, instead of becoming 0 through getInt.
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _item.setChildCount(_tmpChildCount);
            final int _tmpCountryCode;
            _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
            _item.setCountryCode(_tmpCountryCode);
            final String _tmpWowClassName;
            if (_cursor.isNull(_cursorIndexOfWowClassName)) {
              _tmpWowClassName = null;
            } else {
              _tmpWowClassName = _cursor.getString(_cursorIndexOfWowClassName);
            }
            _item.setWowClassName(_tmpWowClassName);
            final Boolean _tmpShowFeedback;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfShowFeedback)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfShowFeedback);
            }
            if (_tmp_14 == null) {
              _tmpShowFeedback = null;
            } else {
              _tmpShowFeedback = _tmp_14 != 0;
            }
            _item.setShowFeedback(_tmpShowFeedback);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfAccountDetails)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfAccountDetails);
            }
            // accountDetails is rebuilt from its stored text by
            // ListTypeConverter.toAccountDetails; a NULL column passes null to it.
            _item.setAccountDetails(ListTypeConverter.toAccountDetails(_tmp_15));
            final Boolean _tmpHasAddedInterest;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfHasAddedInterest)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfHasAddedInterest);
            }
            if (_tmp_16 == null) {
              _tmpHasAddedInterest = null;
            } else {
              _tmpHasAddedInterest = _tmp_16 != 0;
            }
            _item.setHasAddedInterest(_tmpHasAddedInterest);
            final Boolean _tmpRequestLocationPermission;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfRequestLocationPermission)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfRequestLocationPermission);
            }
            if (_tmp_17 == null) {
              _tmpRequestLocationPermission = null;
            } else {
              _tmpRequestLocationPermission = _tmp_17 != 0;
            }
            _item.setRequestLocationPermission(_tmpRequestLocationPermission);
            final Boolean _tmpIsLocationEnabled;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIsLocationEnabled)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsLocationEnabled);
            }
            if (_tmp_18 == null) {
              _tmpIsLocationEnabled = null;
            } else {
              _tmpIsLocationEnabled = _tmp_18 != 0;
            }
            _item.setLocationEnabled(_tmpIsLocationEnabled);
            final Boolean _tmpShowBasicFeed;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfShowBasicFeed)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfShowBasicFeed);
            }
            if (_tmp_19 == null) {
              _tmpShowBasicFeed = null;
            } else {
              _tmpShowBasicFeed = _tmp_19 != 0;
            }
            _item.setShowBasicFeed(_tmpShowBasicFeed);
            final Boolean _tmpAccountExists;
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfAccountExists)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfAccountExists);
            }
            if (_tmp_20 == null) {
              _tmpAccountExists = null;
            } else {
              _tmpAccountExists = _tmp_20 != 0;
            }
            _item.setAccountExists(_tmpAccountExists);
            final String _tmpSignupToken;
            if (_cursor.isNull(_cursorIndexOfSignupToken)) {
              _tmpSignupToken = null;
            } else {
              _tmpSignupToken = _cursor.getString(_cursorIndexOfSignupToken);
            }
            _item.setSignupToken(_tmpSignupToken);
            final String _tmpSchoolCode;
            if (_cursor.isNull(_cursorIndexOfSchoolCode)) {
              _tmpSchoolCode = null;
            } else {
              _tmpSchoolCode = _cursor.getString(_cursorIndexOfSchoolCode);
            }
            _item.setSchoolCode(_tmpSchoolCode);
            final String _tmpSchoolTag;
            if (_cursor.isNull(_cursorIndexOfSchoolTag)) {
              _tmpSchoolTag = null;
            } else {
              _tmpSchoolTag = _cursor.getString(_cursorIndexOfSchoolTag);
            }
            _item.setSchoolTag(_tmpSchoolTag);
            final Boolean _tmpFliveTrialBooked;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfFliveTrialBooked)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfFliveTrialBooked);
            }
            if (_tmp_21 == null) {
              _tmpFliveTrialBooked = null;
            } else {
              _tmpFliveTrialBooked = _tmp_21 != 0;
            }
            _item.setFliveTrialBooked(_tmpFliveTrialBooked);
            final Boolean _tmpIsEligibleForTest;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfIsEligibleForTest)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfIsEligibleForTest);
            }
            if (_tmp_22 == null) {
              _tmpIsEligibleForTest = null;
            } else {
              _tmpIsEligibleForTest = _tmp_22 != 0;
            }
            _item.setEligibleForTest(_tmpIsEligibleForTest);
            final Boolean _tmpIsLinkViaClub1brCt;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfIsLinkViaClub1brCt)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfIsLinkViaClub1brCt);
            }
            if (_tmp_23 == null) {
              _tmpIsLinkViaClub1brCt = null;
            } else {
              _tmpIsLinkViaClub1brCt = _tmp_23 != 0;
            }
            _item.setLinkViaClub1brCt(_tmpIsLinkViaClub1brCt);
            final Boolean _tmpIsSchoolClassLinked;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfIsSchoolClassLinked)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfIsSchoolClassLinked);
            }
            if (_tmp_24 == null) {
              _tmpIsSchoolClassLinked = null;
            } else {
              _tmpIsSchoolClassLinked = _tmp_24 != 0;
            }
            _item.setSchoolClassLinked(_tmpIsSchoolClassLinked);
            // Grade and book are attached last. Each is null when every one of its columns was
            // NULL in this row.
            _item.setGrade(_tmpGrade);
            _item.setBook(_tmpBook);
            // Rows are added in the order the cursor returns them. The query has no ORDER BY, so
            // that order is not fixed by this code.
            _result.add(_item);
          }
          // The list is handed to the LiveData, which delivers it to active observers.
          return _result;
        } finally {
          // Closed even if a column mapping throws. The statement is not released here, because
          // the next invalidation needs it again.
          _cursor.close();
        }
      }

      // Releases the shared query object only when this callable is garbage-collected, which
      // happens after the LiveData that holds it is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads a single user by id, mapping the result columns onto the user, its grade and its book.
  @Override
  public Flowable<User> getUser(final String userId) {
    final String _sql = "SELECT * FROM user WHERE id = ?";
    // Acquires a query with one argument slot. A null userId is bound as NULL, and id = NULL
    // matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The Flowable runs the callable once on subscription and again after each change to user.
    // When the callable returns null because no row matches, RxRoom emits nothing for that run, so
    // subscribers receive no value for a missing user instead of a null.
    return RxRoom.createFlowable(__db, false, new String[]{"user"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Same cursor handling as getAllUsers; the query object stays bound to userId for every
        // re-run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
          final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
          final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
          final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
          // In this method the book's bookStatus index is named with suffix 1, and the user's
          // book_status index is _cursorIndexOfBookStatus.
          final int _cursorIndexOfBookStatus1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
          final int _cursorIndexOfBookDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bookDescription");
          final int _cursorIndexOfBookCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreatedAt");
          final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
          final int _cursorIndexOfSessionDataDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionDataDetailList");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
          final User _result;
          // Only the first row is used. If several rows carried the same id, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final GradeDetail _tmpGrade;
            // The same all-NULL test as in getAllUsers decides whether the user has a grade.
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
              _tmp = _cursor.getInt(_cursorIndexOfIsGradeSelected);
              _tmpIsGradeSelected = _tmp != 0;
              _tmpGrade = new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
            }  else  {
              _tmpGrade = null;
            }
            final BookDetail _tmpBook;
            // The book is rebuilt only when at least one of its twelve columns is non-NULL.
            if (! (_cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfBookName) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfBookImage) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfBookStatus1) && _cursor.isNull(_cursorIndexOfBookDescription) && _cursor.isNull(_cursorIndexOfBookCreatedAt) && _cursor.isNull(_cursorIndexOfBookAuthor) && _cursor.isNull(_cursorIndexOfSessionDataDetailList) && _cursor.isNull(_cursorIndexOfChildId) && _cursor.isNull(_cursorIndexOfTotalTime))) {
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
            // Fields are filled in the same order as in getAllUsers, so a User loaded here matches
            // one from the list query column for column.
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
            _tmpFreadomPoints = _cursor.getInt(_cursorIndexOfFreadomPoints);
            _result.setFreadomPoints(_tmpFreadomPoints);
            final String _tmpLevelTestStatus;
            if (_cursor.isNull(_cursorIndexOfLevelTestStatus)) {
              _tmpLevelTestStatus = null;
            } else {
              _tmpLevelTestStatus = _cursor.getString(_cursorIndexOfLevelTestStatus);
            }
            _result.setLevelTestStatus(_tmpLevelTestStatus);
            final Boolean _tmpIsCommitmentTaken;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsCommitmentTaken)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsCommitmentTaken);
            }
            // Written as a conditional expression, but the same three-state mapping: NULL gives
            // null, 0 gives false and any other number gives true.
            _tmpIsCommitmentTaken = _tmp_7 == null ? null : _tmp_7 != 0;
            _result.setCommitmentTaken(_tmpIsCommitmentTaken);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSubscription);
            }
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
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _result.setChildCount(_tmpChildCount);
            final int _tmpCountryCode;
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
            // Account details are rebuilt from text exactly as in the list query.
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
            // Grade and book are attached after all the plain fields, as in the other readers.
            _result.setGrade(_tmpGrade);
            _result.setBook(_tmpBook);
          } else {
            // No row matched. This null is what makes RxRoom skip the emission for this run.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes on every run, whether the mapping succeeds or throws.
          _cursor.close();
        }
      }

      // Returns the query object to Room's pool once the callable is unreachable, that is, after
      // the Flowable chain that captured it is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits every user whose userType equals type, and emits again after each change to user. A null
  // type is bound as NULL and matches nothing, so the Flowable emits an empty list, not null.
  @Override
  public Flowable<List<User>> getAllUsersByType(String type) {
    final String _sql = "SELECT * FROM user WHERE userType= ?";
    // One argument slot for the userType filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Unlike the single-user queries, this callable always returns a list, so every run produces
    // an emission, even an empty one.
    return RxRoom.createFlowable(__db, false, new String[]{"user"}, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
          final int _cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "streak");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNo");
          // Index names in this method drop the Is prefix: _cursorIndexOfStaff points at the
          // isStaff column, and likewise for the Active, Verified, PendingChild, Selected and
          // other flags.
          final int _cursorIndexOfStaff = CursorUtil.getColumnIndexOrThrow(_cursor, "isStaff");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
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
          final int _cursorIndexOfPendingChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isPendingChild");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final int _cursorIndexOfRecommendationSet = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommendationSet");
          final int _cursorIndexOfContentAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "isContentAccessible");
          // _cursorIndexOfBookStatus is the user's book_status column here; the book's bookStatus
          // uses _cursorIndexOfBookStatus_1.
          final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "book_status");
          final int _cursorIndexOfTrialExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrialExpired");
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
          final int _cursorIndexOfEligibleForTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligibleForTest");
          final int _cursorIndexOfLinkViaClub1brct = CursorUtil.getColumnIndexOrThrow(_cursor, "isLinkViaClub1brCt");
          final int _cursorIndexOfSchoolClassLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchoolClassLinked");
          // _cursorIndexOfId_1 holds the gradeId column, not the user id. The user id index is
          // _cursorIndexOfId.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
          final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
          // _cursorIndexOfSelected_1 is the grade's isGradeSelected column. _cursorIndexOfSelected
          // above is the user's isSelected.
          final int _cursorIndexOfSelected_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
          final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
          final int _cursorIndexOfBookStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
          final int _cursorIndexOfBookDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bookDescription");
          final int _cursorIndexOfBookCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreatedAt");
          final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
          final int _cursorIndexOfSessionDataDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionDataDetailList");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
          // Sized to the number of matching rows; zero matches give an empty list.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final User _item;
            GradeDetail _tmpGrade;
            // Same grade presence test as elsewhere, written with the grade-specific index names
            // of this method.
            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfGradeName) && _cursor.isNull(_cursorIndexOfAgeGroup) && _cursor.isNull(_cursorIndexOfSelected_1))) {
              // _tmpId here is the grade's id, passed to the GradeDetail constructor. The user's
              // id is read later into _tmpId_1.
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId_1);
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
              final boolean _tmpSelected;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfSelected_1);
              _tmpSelected = _tmp != 0;
              _tmpGrade = new GradeDetail(_tmpId,_tmpGradeName,_tmpAgeGroup,_tmpSelected);
            } else {
              _tmpGrade = null;
            }
            BookDetail _tmpBook;
            if (!(_cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfBookName) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfBookImage) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfBookStatus_1) && _cursor.isNull(_cursorIndexOfBookDescription) && _cursor.isNull(_cursorIndexOfBookCreatedAt) && _cursor.isNull(_cursorIndexOfBookAuthor) && _cursor.isNull(_cursorIndexOfSessionDataDetailList) && _cursor.isNull(_cursorIndexOfChildId) && _cursor.isNull(_cursorIndexOfTotalTime))) {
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
              if (_cursor.isNull(_cursorIndexOfBookStatus_1)) {
                _tmpBookStatus = null;
              } else {
                _tmpBookStatus = _cursor.getString(_cursorIndexOfBookStatus_1);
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
            } else {
              _tmpBook = null;
            }
            _item = new User();
            // _tmpId_1 is the user's own id from the id column.
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId_1);
            final String _tmpAuthToken;
            if (_cursor.isNull(_cursorIndexOfAuthToken)) {
              _tmpAuthToken = null;
            } else {
              _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
            }
            _item.setAuthToken(_tmpAuthToken);
            final int _tmpStreak;
            _tmpStreak = _cursor.getInt(_cursorIndexOfStreak);
            _item.setStreak(_tmpStreak);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpContactNo;
            if (_cursor.isNull(_cursorIndexOfContactNo)) {
              _tmpContactNo = null;
            } else {
              _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
            }
            _item.setContactNo(_tmpContactNo);
            final boolean _tmpIsStaff;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfStaff);
            _tmpIsStaff = _tmp_2 != 0;
            _item.setStaff(_tmpIsStaff);
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
            _tmpIsActive = _tmp_3 != 0;
            _item.setActive(_tmpIsActive);
            final boolean _tmpIsVerified;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfVerified);
            _tmpIsVerified = _tmp_4 != 0;
            _item.setVerified(_tmpIsVerified);
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            _item.setUserType(_tmpUserType);
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            _item.setAge(_tmpAge);
            final String _tmpSchool;
            if (_cursor.isNull(_cursorIndexOfSchool)) {
              _tmpSchool = null;
            } else {
              _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
            }
            _item.setSchool(_tmpSchool);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final String _tmpGradeLevel;
            if (_cursor.isNull(_cursorIndexOfGradeLevel)) {
              _tmpGradeLevel = null;
            } else {
              _tmpGradeLevel = _cursor.getString(_cursorIndexOfGradeLevel);
            }
            _item.setGradeLevel(_tmpGradeLevel);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfInterest)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfInterest);
            }
            // Interest is rebuilt with ListTypeConverter.fromString, as in every reader.
            _item.setInterest(ListTypeConverter.fromString(_tmp_5));
            final String _tmpInviteCode;
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _tmpInviteCode = null;
            } else {
              _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            _item.setInviteCode(_tmpInviteCode);
            final boolean _tmpIsDeleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_6 != 0;
            _item.setIsDeleted(_tmpIsDeleted);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _item.setParentId(_tmpParentId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpModifiedAt;
            if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
              _tmpModifiedAt = null;
            } else {
              _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            }
            _item.setModifiedAt(_tmpModifiedAt);
            final String _tmpActiveDevice;
            if (_cursor.isNull(_cursorIndexOfActiveDevice)) {
              _tmpActiveDevice = null;
            } else {
              _tmpActiveDevice = _cursor.getString(_cursorIndexOfActiveDevice);
            }
            _item.setActiveDevice(_tmpActiveDevice);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item.setDeletedAt(_tmpDeletedAt);
            final int _tmpFreadomPoints;
            _tmpFreadomPoints = _cursor.getInt(_cursorIndexOfFreadomPoints);
            _item.setFreadomPoints(_tmpFreadomPoints);
            final String _tmpLevelTestStatus;
            if (_cursor.isNull(_cursorIndexOfLevelTestStatus)) {
              _tmpLevelTestStatus = null;
            } else {
              _tmpLevelTestStatus = _cursor.getString(_cursorIndexOfLevelTestStatus);
            }
            _item.setLevelTestStatus(_tmpLevelTestStatus);
            final Boolean _tmpIsCommitmentTaken;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsCommitmentTaken)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsCommitmentTaken);
            }
            if (_tmp_7 == null) {
              _tmpIsCommitmentTaken = null;
            } else {
              _tmpIsCommitmentTaken = _tmp_7 != 0;
            }
            _item.setCommitmentTaken(_tmpIsCommitmentTaken);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSubscription);
            }
            // The subscription is rebuilt from stored text, with null passed through when the
            // column is NULL.
            _item.setSubscription(ListTypeConverter.toSubscription(_tmp_8));
            final String _tmpCompletedActivitesCount;
            if (_cursor.isNull(_cursorIndexOfCompletedActivitesCount)) {
              _tmpCompletedActivitesCount = null;
            } else {
              _tmpCompletedActivitesCount = _cursor.getString(_cursorIndexOfCompletedActivitesCount);
            }
            _item.setCompletedActivitesCount(_tmpCompletedActivitesCount);
            final boolean _tmpIsPendingChild;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfPendingChild);
            _tmpIsPendingChild = _tmp_9 != 0;
            _item.setPendingChild(_tmpIsPendingChild);
            final boolean _tmpIsSelected;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfSelected);
            _tmpIsSelected = _tmp_10 != 0;
            _item.setSelected(_tmpIsSelected);
            final boolean _tmpIsRecommendationSet;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfRecommendationSet);
            _tmpIsRecommendationSet = _tmp_11 != 0;
            _item.setRecommendationSet(_tmpIsRecommendationSet);
            final boolean _tmpIsContentAccessible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfContentAccessible);
            _tmpIsContentAccessible = _tmp_12 != 0;
            _item.setContentAccessible(_tmpIsContentAccessible);
            final String _tmpBook_status;
            if (_cursor.isNull(_cursorIndexOfBookStatus)) {
              _tmpBook_status = null;
            } else {
              _tmpBook_status = _cursor.getString(_cursorIndexOfBookStatus);
            }
            _item.setBook_status(_tmpBook_status);
            final Boolean _tmpIsTrialExpired;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfTrialExpired)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfTrialExpired);
            }
            if (_tmp_13 == null) {
              _tmpIsTrialExpired = null;
            } else {
              _tmpIsTrialExpired = _tmp_13 != 0;
            }
            _item.setTrialExpired(_tmpIsTrialExpired);
            final String _tmpSubscriptionStatus;
            if (_cursor.isNull(_cursorIndexOfSubscriptionStatus)) {
              _tmpSubscriptionStatus = null;
            } else {
              _tmpSubscriptionStatus = _cursor.getString(_cursorIndexOfSubscriptionStatus);
            }
            _item.setSubscriptionStatus(_tmpSubscriptionStatus);
            final String _tmpDaysLeft;
            if (_cursor.isNull(_cursorIndexOfDaysLeft)) {
              _tmpDaysLeft = null;
            } else {
              _tmpDaysLeft = _cursor.getString(_cursorIndexOfDaysLeft);
            }
            _item.setDaysLeft(_tmpDaysLeft);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _item.setChildCount(_tmpChildCount);
            final int _tmpCountryCode;
            _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
            _item.setCountryCode(_tmpCountryCode);
            final String _tmpWowClassName;
            if (_cursor.isNull(_cursorIndexOfWowClassName)) {
              _tmpWowClassName = null;
            } else {
              _tmpWowClassName = _cursor.getString(_cursorIndexOfWowClassName);
            }
            _item.setWowClassName(_tmpWowClassName);
            final Boolean _tmpShowFeedback;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfShowFeedback)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfShowFeedback);
            }
            if (_tmp_14 == null) {
              _tmpShowFeedback = null;
            } else {
              _tmpShowFeedback = _tmp_14 != 0;
            }
            _item.setShowFeedback(_tmpShowFeedback);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfAccountDetails)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfAccountDetails);
            }
            _item.setAccountDetails(ListTypeConverter.toAccountDetails(_tmp_15));
            final Boolean _tmpHasAddedInterest;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfHasAddedInterest)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfHasAddedInterest);
            }
            if (_tmp_16 == null) {
              _tmpHasAddedInterest = null;
            } else {
              _tmpHasAddedInterest = _tmp_16 != 0;
            }
            _item.setHasAddedInterest(_tmpHasAddedInterest);
            final Boolean _tmpRequestLocationPermission;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfRequestLocationPermission)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfRequestLocationPermission);
            }
            if (_tmp_17 == null) {
              _tmpRequestLocationPermission = null;
            } else {
              _tmpRequestLocationPermission = _tmp_17 != 0;
            }
            _item.setRequestLocationPermission(_tmpRequestLocationPermission);
            final Boolean _tmpIsLocationEnabled;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIsLocationEnabled)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsLocationEnabled);
            }
            if (_tmp_18 == null) {
              _tmpIsLocationEnabled = null;
            } else {
              _tmpIsLocationEnabled = _tmp_18 != 0;
            }
            _item.setLocationEnabled(_tmpIsLocationEnabled);
            final Boolean _tmpShowBasicFeed;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfShowBasicFeed)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfShowBasicFeed);
            }
            if (_tmp_19 == null) {
              _tmpShowBasicFeed = null;
            } else {
              _tmpShowBasicFeed = _tmp_19 != 0;
            }
            _item.setShowBasicFeed(_tmpShowBasicFeed);
            final Boolean _tmpAccountExists;
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfAccountExists)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfAccountExists);
            }
            if (_tmp_20 == null) {
              _tmpAccountExists = null;
            } else {
              _tmpAccountExists = _tmp_20 != 0;
            }
            _item.setAccountExists(_tmpAccountExists);
            final String _tmpSignupToken;
            if (_cursor.isNull(_cursorIndexOfSignupToken)) {
              _tmpSignupToken = null;
            } else {
              _tmpSignupToken = _cursor.getString(_cursorIndexOfSignupToken);
            }
            _item.setSignupToken(_tmpSignupToken);
            final String _tmpSchoolCode;
            if (_cursor.isNull(_cursorIndexOfSchoolCode)) {
              _tmpSchoolCode = null;
            } else {
              _tmpSchoolCode = _cursor.getString(_cursorIndexOfSchoolCode);
            }
            _item.setSchoolCode(_tmpSchoolCode);
            final String _tmpSchoolTag;
            if (_cursor.isNull(_cursorIndexOfSchoolTag)) {
              _tmpSchoolTag = null;
            } else {
              _tmpSchoolTag = _cursor.getString(_cursorIndexOfSchoolTag);
            }
            _item.setSchoolTag(_tmpSchoolTag);
            final Boolean _tmpFliveTrialBooked;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfFliveTrialBooked)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfFliveTrialBooked);
            }
            if (_tmp_21 == null) {
              _tmpFliveTrialBooked = null;
            } else {
              _tmpFliveTrialBooked = _tmp_21 != 0;
            }
            _item.setFliveTrialBooked(_tmpFliveTrialBooked);
            final Boolean _tmpEligibleForTest;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfEligibleForTest)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfEligibleForTest);
            }
            if (_tmp_22 == null) {
              _tmpEligibleForTest = null;
            } else {
              _tmpEligibleForTest = _tmp_22 != 0;
            }
            _item.setEligibleForTest(_tmpEligibleForTest);
            final Boolean _tmpLinkViaClub1brCt;
            final Integer _tmp_23;
            // The index variable spells the suffix Club1brct in lower case, but it points at the
            // isLinkViaClub1brCt column.
            if (_cursor.isNull(_cursorIndexOfLinkViaClub1brct)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfLinkViaClub1brct);
            }
            if (_tmp_23 == null) {
              _tmpLinkViaClub1brCt = null;
            } else {
              _tmpLinkViaClub1brCt = _tmp_23 != 0;
            }
            _item.setLinkViaClub1brCt(_tmpLinkViaClub1brCt);
            final Boolean _tmpIsSchoolClassLinked;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfSchoolClassLinked)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfSchoolClassLinked);
            }
            if (_tmp_24 == null) {
              _tmpIsSchoolClassLinked = null;
            } else {
              _tmpIsSchoolClassLinked = _tmp_24 != 0;
            }
            _item.setSchoolClassLinked(_tmpIsSchoolClassLinked);
            // Grade and book objects are created per row, so no two users in the list share a
            // GradeDetail or BookDetail.
            _item.setGrade(_tmpGrade);
            _item.setBook(_tmpBook);
            _result.add(_item);
          }
          // The list goes to the Flowable as one emission.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query object to the pool once the callable can no longer be reached.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits at most three users with the given userType, ordered by createdAt, and emits again after
  // each change to user. Because createdAt is text, the order is a text comparison. SQLite sorts
  // NULL before any value in ascending order, so rows with no createdAt come first.
  @Override
  public Flowable<List<User>> getChildUsersHome(final String userType) {
    // LIMIT 3 applies after the sort. With five matching rows, the three with the smallest
    // createdAt text are returned and the other two are left out.
    final String _sql = "SELECT * FROM user WHERE userType= ? ORDER BY createdAt ASC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userType);
    }
    // Each run returns a list of zero to three users, and that list is emitted even when it is
    // empty.
    return RxRoom.createFlowable(__db, false, new String[]{"user"}, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
          final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
          final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
          final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
          // The book's bookStatus index carries the suffix 1 here; _cursorIndexOfBookStatus is the
          // user's book_status column.
          final int _cursorIndexOfBookStatus1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
          final int _cursorIndexOfBookDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bookDescription");
          final int _cursorIndexOfBookCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreatedAt");
          final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
          final int _cursorIndexOfSessionDataDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionDataDetailList");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
          // Presized from the cursor count, which LIMIT keeps at three or fewer.
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item;
            final GradeDetail _tmpGrade;
            // The test is written the other way round from getAllUsers, building the grade in the
            // else branch, but the outcome is the same: the grade is null only when all four
            // columns are NULL.
            if (_cursor.isNull(_cursorIndexOfGradeId)
                && _cursor.isNull(_cursorIndexOfGradeName)
                && _cursor.isNull(_cursorIndexOfAgeGroup)
                && _cursor.isNull(_cursorIndexOfIsGradeSelected)) {
              _tmpGrade = null;
            } else {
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
              _tmp = _cursor.getInt(_cursorIndexOfIsGradeSelected);
              _tmpIsGradeSelected = _tmp != 0;
              _tmpGrade = new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
            }
            final BookDetail _tmpBook;
            // The same inverted form for the book: twelve NULL columns give a null book, and
            // anything else builds one.
            if (_cursor.isNull(_cursorIndexOfBookId)
                && _cursor.isNull(_cursorIndexOfBookName)
                && _cursor.isNull(_cursorIndexOfTotalPages)
                && _cursor.isNull(_cursorIndexOfBookImage)
                && _cursor.isNull(_cursorIndexOfIsbn)
                && _cursor.isNull(_cursorIndexOfBookStatus1)
                && _cursor.isNull(_cursorIndexOfBookDescription)
                && _cursor.isNull(_cursorIndexOfBookCreatedAt)
                && _cursor.isNull(_cursorIndexOfBookAuthor)
                && _cursor.isNull(_cursorIndexOfSessionDataDetailList)
                && _cursor.isNull(_cursorIndexOfChildId)
                && _cursor.isNull(_cursorIndexOfTotalTime)) {
              _tmpBook = null;
            } else {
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
            }
            // The User is filled field by field after its grade and book, as in the other readers.
            _item = new User();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpAuthToken;
            if (_cursor.isNull(_cursorIndexOfAuthToken)) {
              _tmpAuthToken = null;
            } else {
              _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
            }
            _item.setAuthToken(_tmpAuthToken);
            final int _tmpStreak;
            _tmpStreak = _cursor.getInt(_cursorIndexOfStreak);
            _item.setStreak(_tmpStreak);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _item.setEmail(_tmpEmail);
            final String _tmpContactNo;
            if (_cursor.isNull(_cursorIndexOfContactNo)) {
              _tmpContactNo = null;
            } else {
              _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
            }
            _item.setContactNo(_tmpContactNo);
            final boolean _tmpIsStaff;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsStaff);
            _tmpIsStaff = _tmp_2 != 0;
            _item.setStaff(_tmpIsStaff);
            final boolean _tmpIsActive;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_3 != 0;
            _item.setActive(_tmpIsActive);
            final boolean _tmpIsVerified;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsVerified);
            _tmpIsVerified = _tmp_4 != 0;
            _item.setVerified(_tmpIsVerified);
            final String _tmpUserType;
            if (_cursor.isNull(_cursorIndexOfUserType)) {
              _tmpUserType = null;
            } else {
              _tmpUserType = _cursor.getString(_cursorIndexOfUserType);
            }
            _item.setUserType(_tmpUserType);
            final String _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getString(_cursorIndexOfAge);
            }
            _item.setAge(_tmpAge);
            final String _tmpSchool;
            if (_cursor.isNull(_cursorIndexOfSchool)) {
              _tmpSchool = null;
            } else {
              _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
            }
            _item.setSchool(_tmpSchool);
            final String _tmpLevel;
            if (_cursor.isNull(_cursorIndexOfLevel)) {
              _tmpLevel = null;
            } else {
              _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            }
            _item.setLevel(_tmpLevel);
            final String _tmpGradeLevel;
            if (_cursor.isNull(_cursorIndexOfGradeLevel)) {
              _tmpGradeLevel = null;
            } else {
              _tmpGradeLevel = _cursor.getString(_cursorIndexOfGradeLevel);
            }
            _item.setGradeLevel(_tmpGradeLevel);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfInterest)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfInterest);
            }
            // Interest text goes through ListTypeConverter.fromString, with null passed through
            // for a NULL column.
            _item.setInterest(ListTypeConverter.fromString(_tmp_5));
            final String _tmpInviteCode;
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _tmpInviteCode = null;
            } else {
              _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            _item.setInviteCode(_tmpInviteCode);
            final boolean _tmpIsDeleted;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_6 != 0;
            _item.setIsDeleted(_tmpIsDeleted);
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            _item.setParentId(_tmpParentId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // createdAt is returned as the same text the ORDER BY compared.
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpModifiedAt;
            if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
              _tmpModifiedAt = null;
            } else {
              _tmpModifiedAt = _cursor.getString(_cursorIndexOfModifiedAt);
            }
            _item.setModifiedAt(_tmpModifiedAt);
            final String _tmpActiveDevice;
            if (_cursor.isNull(_cursorIndexOfActiveDevice)) {
              _tmpActiveDevice = null;
            } else {
              _tmpActiveDevice = _cursor.getString(_cursorIndexOfActiveDevice);
            }
            _item.setActiveDevice(_tmpActiveDevice);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item.setDeletedAt(_tmpDeletedAt);
            final int _tmpFreadomPoints;
            _tmpFreadomPoints = _cursor.getInt(_cursorIndexOfFreadomPoints);
            _item.setFreadomPoints(_tmpFreadomPoints);
            final String _tmpLevelTestStatus;
            if (_cursor.isNull(_cursorIndexOfLevelTestStatus)) {
              _tmpLevelTestStatus = null;
            } else {
              _tmpLevelTestStatus = _cursor.getString(_cursorIndexOfLevelTestStatus);
            }
            _item.setLevelTestStatus(_tmpLevelTestStatus);
            final Boolean _tmpIsCommitmentTaken;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsCommitmentTaken)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsCommitmentTaken);
            }
            if (_tmp_7 == null) {
              _tmpIsCommitmentTaken = null;
            } else {
              _tmpIsCommitmentTaken = _tmp_7 != 0;
            }
            _item.setCommitmentTaken(_tmpIsCommitmentTaken);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSubscription);
            }
            _item.setSubscription(ListTypeConverter.toSubscription(_tmp_8));
            final String _tmpCompletedActivitesCount;
            if (_cursor.isNull(_cursorIndexOfCompletedActivitesCount)) {
              _tmpCompletedActivitesCount = null;
            } else {
              _tmpCompletedActivitesCount = _cursor.getString(_cursorIndexOfCompletedActivitesCount);
            }
            _item.setCompletedActivitesCount(_tmpCompletedActivitesCount);
            final boolean _tmpIsPendingChild;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsPendingChild);
            _tmpIsPendingChild = _tmp_9 != 0;
            _item.setPendingChild(_tmpIsPendingChild);
            final boolean _tmpIsSelected;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_10 != 0;
            _item.setSelected(_tmpIsSelected);
            final boolean _tmpIsRecommendationSet;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsRecommendationSet);
            _tmpIsRecommendationSet = _tmp_11 != 0;
            _item.setRecommendationSet(_tmpIsRecommendationSet);
            final boolean _tmpIsContentAccessible;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsContentAccessible);
            _tmpIsContentAccessible = _tmp_12 != 0;
            _item.setContentAccessible(_tmpIsContentAccessible);
            final String _tmpBook_status;
            if (_cursor.isNull(_cursorIndexOfBookStatus)) {
              _tmpBook_status = null;
            } else {
              _tmpBook_status = _cursor.getString(_cursorIndexOfBookStatus);
            }
            _item.setBook_status(_tmpBook_status);
            final Boolean _tmpIsTrialExpired;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfIsTrialExpired)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsTrialExpired);
            }
            if (_tmp_13 == null) {
              _tmpIsTrialExpired = null;
            } else {
              _tmpIsTrialExpired = _tmp_13 != 0;
            }
            _item.setTrialExpired(_tmpIsTrialExpired);
            final String _tmpSubscriptionStatus;
            if (_cursor.isNull(_cursorIndexOfSubscriptionStatus)) {
              _tmpSubscriptionStatus = null;
            } else {
              _tmpSubscriptionStatus = _cursor.getString(_cursorIndexOfSubscriptionStatus);
            }
            _item.setSubscriptionStatus(_tmpSubscriptionStatus);
            final String _tmpDaysLeft;
            if (_cursor.isNull(_cursorIndexOfDaysLeft)) {
              _tmpDaysLeft = null;
            } else {
              _tmpDaysLeft = _cursor.getString(_cursorIndexOfDaysLeft);
            }
            _item.setDaysLeft(_tmpDaysLeft);
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            // A NULL childCount stays null instead of becoming 0.
            _item.setChildCount(_tmpChildCount);
            final int _tmpCountryCode;
            _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
            _item.setCountryCode(_tmpCountryCode);
            final String _tmpWowClassName;
            if (_cursor.isNull(_cursorIndexOfWowClassName)) {
              _tmpWowClassName = null;
            } else {
              _tmpWowClassName = _cursor.getString(_cursorIndexOfWowClassName);
            }
            _item.setWowClassName(_tmpWowClassName);
            final Boolean _tmpShowFeedback;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfShowFeedback)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfShowFeedback);
            }
            if (_tmp_14 == null) {
              _tmpShowFeedback = null;
            } else {
              _tmpShowFeedback = _tmp_14 != 0;
            }
            _item.setShowFeedback(_tmpShowFeedback);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfAccountDetails)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfAccountDetails);
            }
            _item.setAccountDetails(ListTypeConverter.toAccountDetails(_tmp_15));
            final Boolean _tmpHasAddedInterest;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfHasAddedInterest)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfHasAddedInterest);
            }
            if (_tmp_16 == null) {
              _tmpHasAddedInterest = null;
            } else {
              _tmpHasAddedInterest = _tmp_16 != 0;
            }
            _item.setHasAddedInterest(_tmpHasAddedInterest);
            final Boolean _tmpRequestLocationPermission;
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfRequestLocationPermission)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfRequestLocationPermission);
            }
            if (_tmp_17 == null) {
              _tmpRequestLocationPermission = null;
            } else {
              _tmpRequestLocationPermission = _tmp_17 != 0;
            }
            _item.setRequestLocationPermission(_tmpRequestLocationPermission);
            final Boolean _tmpIsLocationEnabled;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfIsLocationEnabled)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfIsLocationEnabled);
            }
            if (_tmp_18 == null) {
              _tmpIsLocationEnabled = null;
            } else {
              _tmpIsLocationEnabled = _tmp_18 != 0;
            }
            _item.setLocationEnabled(_tmpIsLocationEnabled);
            final Boolean _tmpShowBasicFeed;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfShowBasicFeed)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfShowBasicFeed);
            }
            if (_tmp_19 == null) {
              _tmpShowBasicFeed = null;
            } else {
              _tmpShowBasicFeed = _tmp_19 != 0;
            }
            _item.setShowBasicFeed(_tmpShowBasicFeed);
            final Boolean _tmpAccountExists;
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfAccountExists)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfAccountExists);
            }
            if (_tmp_20 == null) {
              _tmpAccountExists = null;
            } else {
              _tmpAccountExists = _tmp_20 != 0;
            }
            _item.setAccountExists(_tmpAccountExists);
            final String _tmpSignupToken;
            if (_cursor.isNull(_cursorIndexOfSignupToken)) {
              _tmpSignupToken = null;
            } else {
              _tmpSignupToken = _cursor.getString(_cursorIndexOfSignupToken);
            }
            _item.setSignupToken(_tmpSignupToken);
            final String _tmpSchoolCode;
            if (_cursor.isNull(_cursorIndexOfSchoolCode)) {
              _tmpSchoolCode = null;
            } else {
              _tmpSchoolCode = _cursor.getString(_cursorIndexOfSchoolCode);
            }
            _item.setSchoolCode(_tmpSchoolCode);
            final String _tmpSchoolTag;
            if (_cursor.isNull(_cursorIndexOfSchoolTag)) {
              _tmpSchoolTag = null;
            } else {
              _tmpSchoolTag = _cursor.getString(_cursorIndexOfSchoolTag);
            }
            _item.setSchoolTag(_tmpSchoolTag);
            final Boolean _tmpFliveTrialBooked;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfFliveTrialBooked)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfFliveTrialBooked);
            }
            if (_tmp_21 == null) {
              _tmpFliveTrialBooked = null;
            } else {
              _tmpFliveTrialBooked = _tmp_21 != 0;
            }
            _item.setFliveTrialBooked(_tmpFliveTrialBooked);
            final Boolean _tmpIsEligibleForTest;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfIsEligibleForTest)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfIsEligibleForTest);
            }
            if (_tmp_22 == null) {
              _tmpIsEligibleForTest = null;
            } else {
              _tmpIsEligibleForTest = _tmp_22 != 0;
            }
            _item.setEligibleForTest(_tmpIsEligibleForTest);
            final Boolean _tmpIsLinkViaClub1brCt;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfIsLinkViaClub1brCt)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfIsLinkViaClub1brCt);
            }
            if (_tmp_23 == null) {
              _tmpIsLinkViaClub1brCt = null;
            } else {
              _tmpIsLinkViaClub1brCt = _tmp_23 != 0;
            }
            _item.setLinkViaClub1brCt(_tmpIsLinkViaClub1brCt);
            final Boolean _tmpIsSchoolClassLinked;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfIsSchoolClassLinked)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfIsSchoolClassLinked);
            }
            if (_tmp_24 == null) {
              _tmpIsSchoolClassLinked = null;
            } else {
              _tmpIsSchoolClassLinked = _tmp_24 != 0;
            }
            _item.setSchoolClassLinked(_tmpIsSchoolClassLinked);
            // Grade and book are attached last, each possibly null.
            _item.setGrade(_tmpGrade);
            _item.setBook(_tmpBook);
            _result.add(_item);
          }
          // At most three users, in ascending createdAt order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query object when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs at once on the calling thread and returns the first user whose userType and
  // isPendingChild match, or null. Room rejects this query on the main thread unless the database
  // allows main-thread queries. There is no ORDER BY, so when several rows match, this query does
  // not define which one is returned.
  @Override
  public User getPendingChild(final String userType, final boolean isPendingChild) {
    final String _sql = "SELECT * FROM user WHERE userType= ? AND isPendingChild = ? LIMIT 1";
    // Two argument slots, one for userType and one for the pending flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userType);
    }
    // The second placeholder takes the pending flag.
    _argIndex = 2;
    // The boolean is turned into the same 1 or 0 the adapters write, so true finds rows stored
    // with 1.
    final int _tmp = isPendingChild ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Refuses to run inside a suspending transaction, as the write methods do.
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously here, so the caller waits for the row to be read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // In this method the user's own book_status index is named _cursorIndexOfBook_status.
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
      // Here _cursorIndexOfBookStatus is the book's bookStatus column, the opposite of its meaning
      // in getAllUsers, getAllUsersByType and getUserDetails.
      final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
      final int _cursorIndexOfBookDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bookDescription");
      final int _cursorIndexOfBookCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreatedAt");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
      final int _cursorIndexOfSessionDataDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionDataDetailList");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final User _result;
      // Only the first matching row is mapped; LIMIT 1 means there is at most one anyway.
      if (_cursor.moveToFirst()) {
        final GradeDetail _tmpGrade;
        // The usual grade presence test: all four grade columns NULL gives a null grade.
        if (!(_cursor.isNull(_cursorIndexOfGradeId) && _cursor.isNull(_cursorIndexOfGradeName) && _cursor.isNull(_cursorIndexOfAgeGroup) && _cursor.isNull(_cursorIndexOfIsGradeSelected))) {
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
          // _tmp_1 here holds the grade's selected flag; the temporary numbering is shifted by one
          // against the other methods, because _tmp already holds the bound pending flag.
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsGradeSelected);
          _tmpIsGradeSelected = _tmp_1 != 0;
          _tmpGrade = new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
        } else {
          _tmpGrade = null;
        }
        final BookDetail _tmpBook;
        if (!(_cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfBookName) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfBookImage) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfBookStatus) && _cursor.isNull(_cursorIndexOfBookDescription) && _cursor.isNull(_cursorIndexOfBookCreatedAt) && _cursor.isNull(_cursorIndexOfBookAuthor) && _cursor.isNull(_cursorIndexOfSessionDataDetailList) && _cursor.isNull(_cursorIndexOfChildId) && _cursor.isNull(_cursorIndexOfTotalTime))) {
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
          _tmpBook.setSessionDataDetailList(ListTypeConverter.fromSessionDetail(_tmp_2));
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
        } else {
          _tmpBook = null;
        }
        _result = new User();
        // Text fields are read with compact conditional expressions, with the same result as the
        // if/else blocks in the other readers: NULL gives null, and anything else gives the
        // string.
        _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId));
        _result.setAuthToken(_cursor.isNull(_cursorIndexOfAuthToken) ? null : _cursor.getString(_cursorIndexOfAuthToken));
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
        // The interest text is read into a temporary first, because the converter takes the raw
        // String.
        _tmp_6 = _cursor.isNull(_cursorIndexOfInterest) ? null : _cursor.getString(_cursorIndexOfInterest);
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
        _result.setFreadomPoints(_cursor.getInt(_cursorIndexOfFreadomPoints));
        _result.setLevelTestStatus(_cursor.isNull(_cursorIndexOfLevelTestStatus) ? null : _cursor.getString(_cursorIndexOfLevelTestStatus));
        final Boolean _tmpIsCommitmentTaken;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsCommitmentTaken)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsCommitmentTaken);
        }
        // NULL gives null, 0 gives false and any other number gives true.
        _tmpIsCommitmentTaken = _tmp_8 == null ? null : _tmp_8 != 0;
        _result.setCommitmentTaken(_tmpIsCommitmentTaken);
        final String _tmp_9;
        _tmp_9 = _cursor.isNull(_cursorIndexOfSubscription) ? null : _cursor.getString(_cursorIndexOfSubscription);
        _result.setSubscription(ListTypeConverter.toSubscription(_tmp_9));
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
        _result.setDaysLeft(_cursor.isNull(_cursorIndexOfDaysLeft) ? null : _cursor.getString(_cursorIndexOfDaysLeft));
        final Integer _tmpChildCount;
        if (_cursor.isNull(_cursorIndexOfChildCount)) {
          _tmpChildCount = null;
        } else {
          _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
        }
        _result.setChildCount(_tmpChildCount);
        // countryCode is read straight with getInt, as written by the adapters.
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
        _result.setGrade(_tmpGrade);
        _result.setBook(_tmpBook);
      } else {
        // No matching row, so the caller receives null.
        _result = null;
      }
      // The result is returned after the finally block has closed the cursor and released the
      // statement.
      return _result;
    } finally {
      // Closed before the statement is released, on success or failure alike.
      _cursor.close();
      // Unlike the observable queries, this one runs only once, so its query object goes back to
      // the pool right away.
      _statement.release();
    }
  }

  // Returns LiveData for the user with this id, re-read after each change to user. LiveData
  // accepts null, so observers receive null when the row is missing or later deleted. getUser's
  // Flowable emits nothing in that case.
  @Override
  public LiveData<User> getUpdatedUser(final String id) {
    final String _sql = "SELECT * FROM user WHERE id = ?";
    // A null id is bound as NULL, so the LiveData holds null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false runs the callable outside a transaction, and user is the only table watched.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, false, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // The user's own book_status index is _cursorIndexOfBook_status in this method.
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
          // Here _cursorIndexOfBookStatus is the book's bookStatus column, as in getPendingChild.
          final int _cursorIndexOfBookStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
          final int _cursorIndexOfBookDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bookDescription");
          final int _cursorIndexOfBookCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreatedAt");
          final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
          final int _cursorIndexOfSessionDataDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionDataDetailList");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
          final User _result;
          // Only the first row is mapped; an id that matches no row yields null.
          if (_cursor.moveToFirst()) {
            final GradeDetail _tmpGrade;
            // Grade is null when all four grade columns are NULL, otherwise it is built from them.
            if (_cursor.isNull(_cursorIndexOfGradeId) && _cursor.isNull(_cursorIndexOfGradeName) && _cursor.isNull(_cursorIndexOfAgeGroup) && _cursor.isNull(_cursorIndexOfIsGradeSelected)) {
              _tmpGrade = null;
            } else {
              // _tmpId here is the grade id; the user's id is read later into _tmpId_1.
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfGradeId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfGradeId);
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
              // _tmpIsSelected here is the grade's isGradeSelected. The user's isSelected is read
              // later into _tmpIsSelected_1.
              final boolean _tmpIsSelected;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsGradeSelected);
              _tmpIsSelected = _tmp != 0;
              _tmpGrade = new GradeDetail(_tmpId,_tmpGradeName,_tmpAgeGroup,_tmpIsSelected);
            }
            final BookDetail _tmpBook;
            if (_cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfBookName) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfBookImage) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfBookStatus) && _cursor.isNull(_cursorIndexOfBookDescription) && _cursor.isNull(_cursorIndexOfBookCreatedAt) && _cursor.isNull(_cursorIndexOfBookAuthor) && _cursor.isNull(_cursorIndexOfSessionDataDetailList) && _cursor.isNull(_cursorIndexOfChildId) && _cursor.isNull(_cursorIndexOfTotalTime)) {
              _tmpBook = null;
            } else {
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
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSessionDataDetailList)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfSessionDataDetailList);
              }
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
            }
            _result = new User();
            // The user's own id, kept apart from the grade id read into _tmpId.
            final String _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId_1);
            final String _tmpAuthToken;
            if (_cursor.isNull(_cursorIndexOfAuthToken)) {
              _tmpAuthToken = null;
            } else {
              _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
            }
            _result.setAuthToken(_tmpAuthToken);
            final int _tmpStreak;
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
            // The _1 suffix only avoids a name clash; this is the user's isStaff flag, non-zero
            // meaning true.
            final boolean _tmpIsStaff_1;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsStaff);
            _tmpIsStaff_1 = _tmp_2 != 0;
            _result.setStaff(_tmpIsStaff_1);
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
            _tmpFreadomPoints = _cursor.getInt(_cursorIndexOfFreadomPoints);
            _result.setFreadomPoints(_tmpFreadomPoints);
            final String _tmpLevelTestStatus;
            if (_cursor.isNull(_cursorIndexOfLevelTestStatus)) {
              _tmpLevelTestStatus = null;
            } else {
              _tmpLevelTestStatus = _cursor.getString(_cursorIndexOfLevelTestStatus);
            }
            _result.setLevelTestStatus(_tmpLevelTestStatus);
            final Boolean _tmpIsCommitmentTaken;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsCommitmentTaken)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsCommitmentTaken);
            }
            if (_tmp_7 == null) {
              _tmpIsCommitmentTaken = null;
            } else {
              _tmpIsCommitmentTaken = _tmp_7 != 0;
            }
            _result.setCommitmentTaken(_tmpIsCommitmentTaken);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSubscription)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfSubscription);
            }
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
            _tmpIsPendingChild = _tmp_9 != 0;
            _result.setPendingChild(_tmpIsPendingChild);
            // The user's isSelected flag, separate from the grade's selected flag read into
            // _tmpIsSelected.
            final boolean _tmpIsSelected_1;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected_1 = _tmp_10 != 0;
            _result.setSelected(_tmpIsSelected_1);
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
            if (_cursor.isNull(_cursorIndexOfBook_status)) {
              _tmpBook_status = null;
            } else {
              _tmpBook_status = _cursor.getString(_cursorIndexOfBook_status);
            }
            _result.setBook_status(_tmpBook_status);
            final Boolean _tmpIsTrialExpired;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfIsTrialExpired)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsTrialExpired);
            }
            if (_tmp_14 == null) {
              _tmpIsTrialExpired = null;
            } else {
              _tmpIsTrialExpired = _tmp_14 != 0;
            }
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
            final Integer _tmpChildCount;
            if (_cursor.isNull(_cursorIndexOfChildCount)) {
              _tmpChildCount = null;
            } else {
              _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
            }
            _result.setChildCount(_tmpChildCount);
            final int _tmpCountryCode;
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
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfShowFeedback)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfShowFeedback);
            }
            if (_tmp_15 == null) {
              _tmpShowFeedback = null;
            } else {
              _tmpShowFeedback = _tmp_15 != 0;
            }
            _result.setShowFeedback(_tmpShowFeedback);
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfAccountDetails)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfAccountDetails);
            }
            _result.setAccountDetails(ListTypeConverter.toAccountDetails(_tmp_17));
            final Boolean _tmpHasAddedInterest;
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfHasAddedInterest)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfHasAddedInterest);
            }
            if (_tmp_18 == null) {
              _tmpHasAddedInterest = null;
            } else {
              _tmpHasAddedInterest = _tmp_18 != 0;
            }
            _result.setHasAddedInterest(_tmpHasAddedInterest);
            final Boolean _tmpRequestLocationPermission;
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfRequestLocationPermission)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfRequestLocationPermission);
            }
            if (_tmp_19 == null) {
              _tmpRequestLocationPermission = null;
            } else {
              _tmpRequestLocationPermission = _tmp_19 != 0;
            }
            _result.setRequestLocationPermission(_tmpRequestLocationPermission);
            final Boolean _tmpIsLocationEnabled;
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfIsLocationEnabled)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfIsLocationEnabled);
            }
            if (_tmp_20 == null) {
              _tmpIsLocationEnabled = null;
            } else {
              _tmpIsLocationEnabled = _tmp_20 != 0;
            }
            _result.setLocationEnabled(_tmpIsLocationEnabled);
            final Boolean _tmpShowBasicFeed;
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfShowBasicFeed)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfShowBasicFeed);
            }
            if (_tmp_21 == null) {
              _tmpShowBasicFeed = null;
            } else {
              _tmpShowBasicFeed = _tmp_21 != 0;
            }
            _result.setShowBasicFeed(_tmpShowBasicFeed);
            final Boolean _tmpAccountExists;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfAccountExists)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfAccountExists);
            }
            if (_tmp_22 == null) {
              _tmpAccountExists = null;
            } else {
              _tmpAccountExists = _tmp_22 != 0;
            }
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
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfFliveTrialBooked)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfFliveTrialBooked);
            }
            if (_tmp_23 == null) {
              _tmpFliveTrialBooked = null;
            } else {
              _tmpFliveTrialBooked = _tmp_23 != 0;
            }
            _result.setFliveTrialBooked(_tmpFliveTrialBooked);
            final Boolean _tmpIsEligibleForTest;
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfIsEligibleForTest)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfIsEligibleForTest);
            }
            if (_tmp_24 == null) {
              _tmpIsEligibleForTest = null;
            } else {
              _tmpIsEligibleForTest = _tmp_24 != 0;
            }
            _result.setEligibleForTest(_tmpIsEligibleForTest);
            final Boolean _tmpIsLinkViaClub1brCt;
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfIsLinkViaClub1brCt)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfIsLinkViaClub1brCt);
            }
            if (_tmp_25 == null) {
              _tmpIsLinkViaClub1brCt = null;
            } else {
              _tmpIsLinkViaClub1brCt = _tmp_25 != 0;
            }
            _result.setLinkViaClub1brCt(_tmpIsLinkViaClub1brCt);
            final Boolean _tmpIsSchoolClassLinked;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfIsSchoolClassLinked)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfIsSchoolClassLinked);
            }
            if (_tmp_26 == null) {
              _tmpIsSchoolClassLinked = null;
            } else {
              _tmpIsSchoolClassLinked = _tmp_26 != 0;
            }
            _result.setSchoolClassLinked(_tmpIsSchoolClassLinked);
            _result.setGrade(_tmpGrade);
            _result.setBook(_tmpBook);
          } else {
            // The row is gone or never existed, so the LiveData takes the value null.
            _result = null;
          }
          // Returned to the LiveData, which posts it to observers.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query object once the LiveData's callable can no longer be reached.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads one user by id synchronously on the calling thread and returns null when no row matches.
  // Room rejects it on the main thread unless main-thread queries are allowed.
  @Override
  public User getUserDetails(final String userId) {
    final String _sql = "SELECT * FROM user WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Refuses to run inside a suspending transaction, as the other blocking methods do.
    __db.assertNotSuspendingTransaction();
    // The query runs immediately, and its cursor is closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfPendingChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isPendingChild");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfRecommendationSet = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecommendationSet");
      final int _cursorIndexOfContentAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "isContentAccessible");
      // _cursorIndexOfBookStatus is the user's book_status column here; the book's bookStatus is
      // _cursorIndexOfBookStatus_1.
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
      final int _cursorIndexOfEligibleForTest = CursorUtil.getColumnIndexOrThrow(_cursor, "isEligibleForTest");
      final int _cursorIndexOfLinkViaClub1brCt = CursorUtil.getColumnIndexOrThrow(_cursor, "isLinkViaClub1brCt");
      final int _cursorIndexOfSchoolClassLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "isSchoolClassLinked");
      // The gradeId column index, named with an underscore in this method.
      final int _cursorIndexOfGrade_id = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
      final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
      final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
      // The bookId column index, named with an underscore to match the grade index above.
      final int _cursorIndexOfBook_id = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPages");
      final int _cursorIndexOfBookImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookImage");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      // The book's own bookStatus column, distinct from the user's book_status.
      final int _cursorIndexOfBookStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "bookStatus");
      final int _cursorIndexOfBookDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "bookDescription");
      final int _cursorIndexOfBookCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCreatedAt");
      final int _cursorIndexOfBookAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthor");
      final int _cursorIndexOfSessionDataDetailList = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionDataDetailList");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final User _result;
      // Only the first row is mapped; any further rows with the same id would be ignored.
      if(_cursor.moveToFirst()) {
        final GradeDetail _tmpGrade;
        // Declared before the if but assigned and read only in its else branch, so Java's definite
        // assignment rules are satisfied on both paths.
        final String _tmpGrade_id;
        if (_cursor.isNull(_cursorIndexOfGrade_id) && _cursor.isNull(_cursorIndexOfGradeName) && _cursor.isNull(_cursorIndexOfAgeGroup) && _cursor.isNull(_cursorIndexOfIsGradeSelected)) {
          _tmpGrade = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfGrade_id)) {
            _tmpGrade_id = null;
          } else {
            _tmpGrade_id = _cursor.getString(_cursorIndexOfGrade_id);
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
          _tmp = _cursor.getInt(_cursorIndexOfIsGradeSelected);
          _tmpIsGradeSelected = _tmp != 0;
          _tmpGrade = new GradeDetail(_tmpGrade_id,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
        }
        final BookDetail _tmpBook;
        // The book is null when all twelve columns are NULL; otherwise it is built field by field
        // through setters.
        if (_cursor.isNull(_cursorIndexOfBook_id) && _cursor.isNull(_cursorIndexOfBookName) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfBookImage) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfBookStatus_1) && _cursor.isNull(_cursorIndexOfBookDescription) && _cursor.isNull(_cursorIndexOfBookCreatedAt) && _cursor.isNull(_cursorIndexOfBookAuthor) && _cursor.isNull(_cursorIndexOfSessionDataDetailList) && _cursor.isNull(_cursorIndexOfChildId) && _cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpBook = null;
        } else {
          _tmpBook = new BookDetail();
          final String _tmpBookId;
          if (_cursor.isNull(_cursorIndexOfBook_id)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _cursor.getString(_cursorIndexOfBook_id);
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
          if (_cursor.isNull(_cursorIndexOfBookStatus_1)) {
            _tmpBookStatus = null;
          } else {
            _tmpBookStatus = _cursor.getString(_cursorIndexOfBookStatus_1);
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
        }
        // The User is filled in the same field order as in the other readers.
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
        _tmpFreadomPoints = _cursor.getInt(_cursorIndexOfFreadomPoints);
        _result.setFreadomPoints(_tmpFreadomPoints);
        final String _tmpLevelTestStatus;
        if (_cursor.isNull(_cursorIndexOfLevelTestStatus)) {
          _tmpLevelTestStatus = null;
        } else {
          _tmpLevelTestStatus = _cursor.getString(_cursorIndexOfLevelTestStatus);
        }
        _result.setLevelTestStatus(_tmpLevelTestStatus);
        final Boolean _tmpIsCommitmentTaken;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsCommitmentTaken)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsCommitmentTaken);
        }
        if(_tmp_7 == null) {
          _tmpIsCommitmentTaken = null;
        } else {
          _tmpIsCommitmentTaken = _tmp_7 != 0;
        }
        _result.setCommitmentTaken(_tmpIsCommitmentTaken);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSubscription)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfSubscription);
        }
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
        _tmp_9 = _cursor.getInt(_cursorIndexOfPendingChild);
        _tmpIsPendingChild = _tmp_9 != 0;
        _result.setPendingChild(_tmpIsPendingChild);
        final boolean _tmpIsSelected;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfSelected);
        _tmpIsSelected = _tmp_10 != 0;
        _result.setSelected(_tmpIsSelected);
        final boolean _tmpIsRecommendationSet;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfRecommendationSet);
        _tmpIsRecommendationSet = _tmp_11 != 0;
        _result.setRecommendationSet(_tmpIsRecommendationSet);
        final boolean _tmpIsContentAccessible;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfContentAccessible);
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
        if(_tmp_13 == null) {
          _tmpIsTrialExpired = null;
        } else {
          _tmpIsTrialExpired = _tmp_13 != 0;
        }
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
        final Integer _tmpChildCount;
        if (_cursor.isNull(_cursorIndexOfChildCount)) {
          _tmpChildCount = null;
        } else {
          _tmpChildCount = _cursor.getInt(_cursorIndexOfChildCount);
        }
        _result.setChildCount(_tmpChildCount);
        final int _tmpCountryCode;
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
        if(_tmp_14 == null) {
          _tmpShowFeedback = null;
        } else {
          _tmpShowFeedback = _tmp_14 != 0;
        }
        _result.setShowFeedback(_tmpShowFeedback);
        final String _tmp_15;
        if (_cursor.isNull(_cursorIndexOfAccountDetails)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfAccountDetails);
        }
        _result.setAccountDetails(ListTypeConverter.toAccountDetails(_tmp_15));
        final Boolean _tmpHasAddedInterest;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfHasAddedInterest)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfHasAddedInterest);
        }
        if(_tmp_16 == null) {
          _tmpHasAddedInterest = null;
        } else {
          _tmpHasAddedInterest = _tmp_16 != 0;
        }
        _result.setHasAddedInterest(_tmpHasAddedInterest);
        final Boolean _tmpRequestLocationPermission;
        final Integer _tmp_17;
        if (_cursor.isNull(_cursorIndexOfRequestLocationPermission)) {
          _tmp_17 = null;
        } else {
          _tmp_17 = _cursor.getInt(_cursorIndexOfRequestLocationPermission);
        }
        if(_tmp_17 == null) {
          _tmpRequestLocationPermission = null;
        } else {
          _tmpRequestLocationPermission = _tmp_17 != 0;
        }
        _result.setRequestLocationPermission(_tmpRequestLocationPermission);
        final Boolean _tmpIsLocationEnabled;
        final Integer _tmp_18;
        if (_cursor.isNull(_cursorIndexOfIsLocationEnabled)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getInt(_cursorIndexOfIsLocationEnabled);
        }
        if(_tmp_18 == null) {
          _tmpIsLocationEnabled = null;
        } else {
          _tmpIsLocationEnabled = _tmp_18 != 0;
        }
        _result.setLocationEnabled(_tmpIsLocationEnabled);
        final Boolean _tmpShowBasicFeed;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfShowBasicFeed)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfShowBasicFeed);
        }
        if(_tmp_19 == null) {
          _tmpShowBasicFeed = null;
        } else {
          _tmpShowBasicFeed = _tmp_19 != 0;
        }
        _result.setShowBasicFeed(_tmpShowBasicFeed);
        final Boolean _tmpAccountExists;
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfAccountExists)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfAccountExists);
        }
        if(_tmp_20 == null) {
          _tmpAccountExists = null;
        } else {
          _tmpAccountExists = _tmp_20 != 0;
        }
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
        if(_tmp_21 == null) {
          _tmpFliveTrialBooked = null;
        } else {
          _tmpFliveTrialBooked = _tmp_21 != 0;
        }
        _result.setFliveTrialBooked(_tmpFliveTrialBooked);
        final Boolean _tmpIsEligibleForTest;
        final Integer _tmp_22;
        if (_cursor.isNull(_cursorIndexOfEligibleForTest)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getInt(_cursorIndexOfEligibleForTest);
        }
        if(_tmp_22 == null) {
          _tmpIsEligibleForTest = null;
        } else {
          _tmpIsEligibleForTest = _tmp_22 != 0;
        }
        _result.setEligibleForTest(_tmpIsEligibleForTest);
        final Boolean _tmpIsLinkViaClub1brCt;
        final Integer _tmp_23;
        if (_cursor.isNull(_cursorIndexOfLinkViaClub1brCt)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getInt(_cursorIndexOfLinkViaClub1brCt);
        }
        if(_tmp_23 == null) {
          _tmpIsLinkViaClub1brCt = null;
        } else {
          _tmpIsLinkViaClub1brCt = _tmp_23 != 0;
        }
        _result.setLinkViaClub1brCt(_tmpIsLinkViaClub1brCt);
        final Boolean _tmpIsSchoolClassLinked;
        final Integer _tmp_24;
        if (_cursor.isNull(_cursorIndexOfSchoolClassLinked)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getInt(_cursorIndexOfSchoolClassLinked);
        }
        if(_tmp_24 == null) {
          _tmpIsSchoolClassLinked = null;
        } else {
          _tmpIsSchoolClassLinked = _tmp_24 != 0;
        }
        _result.setSchoolClassLinked(_tmpIsSchoolClassLinked);
        // Grade and book are attached last, each possibly null.
        _result.setGrade(_tmpGrade);
        _result.setBook(_tmpBook);
      } else {
        // No stored user has this id.
        _result = null;
      }
      return _result;
    } finally {
      // Closed before the statement is released, whether mapping succeeded or threw.
      _cursor.close();
      // The query object is used once and returned to the pool right away.
      _statement.release();
    }
  }

  // An empty list tells Room that this DAO needs no converter instances supplied when the database
  // is built; ListTypeConverter is only reached here through static calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
