/*
 * Gives Room-backed access to a fitness database. It writes workout rows and reads exercises,
 * exercise types, programs and workouts, each joined with its translation row for a requested
 * language. Write methods and one-shot reads hand their work to CoroutinesRoom.execute, which runs
 * it off the caller's thread and resumes the given Continuation. The Flow-returning reads use
 * CoroutinesRoom.createFlow, which runs the same mapping again whenever a listed table changes.
 * Each read first binds its arguments into a pooled RoomSQLiteQuery, then maps cursor columns by
 * name into entity and DTO objects. One FemaleConverters instance is shared by all methods to turn
 * repeats, exercise types and program types to and from the strings stored in the tables.
 */
package ru.lannera.trainer.fit.db.captug.internal;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ru.lannera.trainer.fit.db.captug.FemaleConverters;
import ru.lannera.trainer.fit.db.captug.entities.ExerciseCountInDayEntity;
import ru.lannera.trainer.fit.db.captug.entities.ExerciseEntity;
import ru.lannera.trainer.fit.db.captug.entities.ExerciseQueryDto;
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTranslationEntity;
import ru.lannera.trainer.fit.db.captug.entities.ExerciseType;
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeDto;
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeEntity;
import ru.lannera.trainer.fit.db.captug.entities.ExerciseTypeTranslationEntity;
import ru.lannera.trainer.fit.db.captug.entities.ProgramBundleIntrnl;
import ru.lannera.trainer.fit.db.captug.entities.ProgramEntity;
import ru.lannera.trainer.fit.db.captug.entities.ProgramTranslationEntity;
import ru.lannera.trainer.fit.db.captug.entities.ProgramType;
import ru.lannera.trainer.fit.db.captug.entities.RepeatsDto;
import ru.lannera.trainer.fit.db.captug.entities.RepeatsType;
import ru.lannera.trainer.fit.db.captug.entities.WorkoutDto;
import ru.lannera.trainer.fit.db.captug.entities.WorkoutEntity;

/**
 * Suppresses warnings for unchecked generic casts and deprecated APIs. The only state the class
 * keeps is in its final fields. Each call builds its own statement and cursor, so calls do not
 * pass per-call data to each other through this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FemaleKtxDao_Impl implements FemaleKtxDao {
  // The one database handle used for every transaction, shared statement, cursor and coroutine
  // dispatch in this class. It is set once in the constructor, and each adapter below is bound to
  // the same instance.
  private final RoomDatabase __db;

  // Insert statement for WorkoutEntity rows, built once per DAO. insertWorkout hands it a whole
  // array, and it binds and runs the same SQL once per element.
  private final EntityInsertionAdapter<WorkoutEntity> __insertionAdapterOfWorkoutEntity;

  // Delete statement that matches on w_id alone. Every other field of the passed entity is ignored
  // when deleting.
  private final EntityDeletionOrUpdateAdapter<WorkoutEntity> __deletionAdapterOfWorkoutEntity;

  // Update statement that rewrites all six workout columns of the row whose w_id equals the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<WorkoutEntity> __updateAdapterOfWorkoutEntity;

  // Shared statement behind deleteWorkoutsBy. Unlike the per-call RoomSQLiteQuery objects, it is
  // reused across calls, so it has to be acquired before each use and released after it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWorkoutsBy;

  // One converter instance serves both directions. The adapters turn RepeatsDto into text when
  // writing, and the reads turn text back into RepeatsDto, ExerciseType and ProgramType and turn
  // ProgramType into text for SQL comparisons. Changing its text format therefore changes both
  // what is stored and what the queries can match.
  private final FemaleConverters __femaleConverters = new FemaleConverters();

  // Stores the database and creates the three entity adapters and the shared statement. Each
  // anonymous class only supplies its SQL text through createQuery and, for the adapters, how an
  // entity's fields map onto the placeholders.
  public FemaleKtxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds each WorkoutEntity into the six placeholders of the insert, in the order of the column
    // list.
    this.__insertionAdapterOfWorkoutEntity = new EntityInsertionAdapter<WorkoutEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL rather than 0, so a new entity built with id 0
        // leaves the choice of stored key to the table's own key rule. Any other id is written as
        // given. OR REPLACE then removes a row that clashes on a unique key, such as an existing
        // w_id, instead of failing the insert.
        return "INSERT OR REPLACE INTO `workout_table` (`w_id`,`w_repeats`,`w_exercise_id`,`w_program_id`,`w_sequence`,`w_day`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutEntity value) {
        // Placeholder numbers must follow the column list in the SQL: 1 id, 2 repeats, 3 exercise,
        // 4 program, 5 sequence, 6 day. Reordering either side without the other stores values in
        // the wrong columns.
        stmt.bindLong(1, value.getId());
        // RepeatsDto is stored as text through the shared converter. A null result is bound as SQL
        // NULL on its own branch because bindString does not accept null.
        final String _tmp = __femaleConverters.repeatsDtoToString(value.getRepeats());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Exercise, program, sequence and day are bound as plain longs. This code makes no check
        // that the exercise or program ids exist.
        stmt.bindLong(3, value.getExerciseId());
        stmt.bindLong(4, value.getProgramId());
        stmt.bindLong(5, value.getSequence());
        stmt.bindLong(6, value.getDay());
      }
    };
    // Deletes one workout by its key.
    this.__deletionAdapterOfWorkoutEntity = new EntityDeletionOrUpdateAdapter<WorkoutEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `workout_table` WHERE `w_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutEntity value) {
        // Only the id is bound, so an entity whose other fields are stale still deletes the right
        // row.
        stmt.bindLong(1, value.getId());
      }
    };
    // Updates one workout in place by its key, converting repeats the same way as the insert.
    this.__updateAdapterOfWorkoutEntity = new EntityDeletionOrUpdateAdapter<WorkoutEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is written back as itself and also used in WHERE, so the row found by the
        // entity's id gets its other five columns overwritten. OR REPLACE means that a unique
        // clash caused by the new values deletes the clashing row rather than aborting.
        return "UPDATE OR REPLACE `workout_table` SET `w_id` = ?,`w_repeats` = ?,`w_exercise_id` = ?,`w_program_id` = ?,`w_sequence` = ?,`w_day` = ? WHERE `w_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WorkoutEntity value) {
        stmt.bindLong(1, value.getId());
        // Repeats go through the same converter as on insert, so a row written by either path
        // decodes the same way through stringToRepeatsDto.
        final String _tmp = __femaleConverters.repeatsDtoToString(value.getRepeats());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getExerciseId());
        stmt.bindLong(4, value.getProgramId());
        stmt.bindLong(5, value.getSequence());
        stmt.bindLong(6, value.getDay());
        // The seventh placeholder is the WHERE key. It comes from the same getId() as placeholder
        // 1, so this adapter cannot move a row to a different id.
        stmt.bindLong(7, value.getId());
      }
    };
    // Statement reused by deleteWorkoutsBy. Its two placeholders are filled anew on each call.
    this.__preparedStmtOfDeleteWorkoutsBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all of one program's workouts on one day at once, whatever their sequence
        // numbers.
        final String _query = "DELETE FROM workout_table WHERE w_day = ? AND w_program_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertWorkout(final WorkoutEntity[] workout,
      Continuation<? super Unit> $completion) {
    // Passing true makes Room run the Callable as transactional work. The explicit begin and end
    // calls below then make the whole array one transaction, so if any element fails, none of the
    // array is kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert walks the array and runs the statement once per element. Three workouts
          // therefore mean three INSERT OR REPLACE runs inside one transaction. An empty array
          // runs none and still commits.
          __insertionAdapterOfWorkoutEntity.insert(workout);
          // Marking success before endTransaction is what makes the transaction commit. If insert
          // throws, this line is skipped and endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both the normal and the exception path, so the transaction opened above is
          // always closed and the connection stays usable for the next call.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteWorkout(final WorkoutEntity workout,
      Continuation<? super Unit> $completion) {
    // The delete runs inside its own transaction. If the statement throws, the transaction ends
    // without success and nothing is removed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of affected rows, which is dropped here. An entity whose id
          // matches no row changes nothing and does not raise an error.
          __deletionAdapterOfWorkoutEntity.handle(workout);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateWorkout(final WorkoutEntity workout,
      Continuation<? super Unit> $completion) {
    // Same transaction pattern as deleteWorkout, with the update adapter in place of the delete
    // one.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity whose id matches no stored row updates nothing. This is not reported to the
          // caller, and the coroutine still resumes with Unit.
          __updateAdapterOfWorkoutEntity.handle(workout);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteWorkoutsBy(final int day, final long program,
      Continuation<? super Unit> $completion) {
    // Unlike the query methods, this one acquires and binds its statement inside the Callable, so
    // the statement is held only while this work runs.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the shared statement when it is free and a fresh one when another call
        // is using it, so concurrent deletes do not overwrite each other's bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWorkoutsBy.acquire();
        int _argIndex = 1;
        // day fills the first placeholder and program the second, matching w_day = ? AND
        // w_program_id = ?. Swapping them would silently delete a different set of rows, since
        // both are plain numbers.
        _stmt.bindLong(_argIndex, day);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, program);
        __db.beginTransaction();
        try {
          // Deletes every row of that program on that day. Zero matches is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction, so it goes back only once the delete
          // has committed or rolled back. Without the release, the shared statement stays marked
          // as in use, and later calls get fresh statements instead.
          __preparedStmtOfDeleteWorkoutsBy.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns every exercise type paired with its translation in lang, in no fixed order, since the
  // SQL has no ORDER BY.
  @Override
  public Object getExerciseTypes(final String lang,
      Continuation<? super List<ExerciseTypeDto>> $completion) {
    // Inner join with the language test in the ON clause. A type with no translation in lang is
    // left out, and a type with two translations in that language appears twice.
    final String _sql = "SELECT * FROM exercise_type_table as exercise JOIN exercise_type_translation_table as translation ON exercise.t_t_id = translation.e_t_type_id AND translation.e_t_lang = ?";
    // Takes a statement with room for one argument from Room's pool. It has to be released after
    // use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lang binds NULL. Because e_t_lang = NULL is never true in SQL, a null language
    // produces an empty list rather than all translations.
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // The signal is handed to CoroutinesRoom so that cancelling the caller's coroutine can also
    // cancel the work started for it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read does not open a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExerciseTypeDto>>() {
      @Override
      public List<ExerciseTypeDto> call() throws Exception {
        // false asks for the database cursor itself, not a copy held in memory.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, and getColumnIndexOrThrow throws if a name is absent, so a
          // renamed column fails here instead of reading wrong data. Type columns start with t_t_
          // and translation columns with e_t_, which keeps names distinct under SELECT *.
          final int _cursorIndexOfTId = CursorUtil.getColumnIndexOrThrow(_cursor, "t_t_id");
          final int _cursorIndexOfTTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "t_t_type_name");
          final int _cursorIndexOfTImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "t_t_image_url");
          final int _cursorIndexOfETTId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_t_id");
          final int _cursorIndexOfETName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_t_name");
          final int _cursorIndexOfETLang = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_lang");
          final int _cursorIndexOfETTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_type_id");
          // Sizing the list to the row count up front avoids growing it while rows are appended.
          final List<ExerciseTypeDto> _result = new ArrayList<ExerciseTypeDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExerciseTypeDto _item;
            final ExerciseTypeEntity _tmpType;
            // The type part becomes null only when all three of its columns are NULL. The join
            // requires t_t_id to equal a translation's type id, so a returned row always has that
            // column and the entity is built.
            if (_cursor.isNull(_cursorIndexOfTId) && _cursor.isNull(_cursorIndexOfTTypeName) && _cursor.isNull(_cursorIndexOfTImageUrl)) {
              _tmpType = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfTId);
              final ExerciseType _tmpType_name;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTTypeName);
              // The stored type name is turned into an ExerciseType by the shared converter, the
              // reverse of the form it was written in.
              _tmpType_name = __femaleConverters.stringToExerciseType(_tmp);
              final String _tmpImage_url;
              _tmpImage_url = _cursor.getString(_cursorIndexOfTImageUrl);
              _tmpType = new ExerciseTypeEntity(_tmpId,_tmpType_name,_tmpImage_url);
            }
            final ExerciseTypeTranslationEntity _tmpTranslation;
            // Same all-NULL rule for the four translation columns. Under the inner join,
            // e_t_type_id is always present, so this branch is not taken for returned rows.
            if (_cursor.isNull(_cursorIndexOfETTId) && _cursor.isNull(_cursorIndexOfETName) && _cursor.isNull(_cursorIndexOfETLang) && _cursor.isNull(_cursorIndexOfETTypeId)) {
              _tmpTranslation = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfETTId);
              final String _tmpType_name_1;
              _tmpType_name_1 = _cursor.getString(_cursorIndexOfETName);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfETLang);
              final int _tmpExercise_type_id;
              _tmpExercise_type_id = _cursor.getInt(_cursorIndexOfETTypeId);
              _tmpTranslation = new ExerciseTypeTranslationEntity(_tmpId_1,_tmpType_name_1,_tmpLang,_tmpExercise_type_id);
            }
            // Each DTO holds the type and the one translation row that matched it.
            _item = new ExerciseTypeDto(_tmpType,_tmpTranslation);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released, whether the mapping
          // returns or throws. The statement must not be touched after release, since the pool may
          // hand it to another query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one exercise type with its lang translation. The result is null when either the type
  // or the translation is missing.
  @Override
  public Object getExerciseType(final long typeId, final String lang,
      Continuation<? super ExerciseTypeDto> $completion) {
    // Same join as getExerciseTypes plus a WHERE on the type id. LIMIT 1 keeps a single row even
    // if several translations share the language.
    final String _sql = "SELECT * FROM exercise_type_table as exercise JOIN exercise_type_translation_table as translation ON exercise.t_t_id = translation.e_t_type_id AND translation.e_t_lang = ? WHERE exercise.t_t_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // typeId goes to placeholder 2 because the lang placeholder comes earlier in the SQL text,
    // inside the ON clause.
    _argIndex = 2;
    _statement.bindLong(_argIndex, typeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ExerciseTypeDto>() {
      @Override
      public ExerciseTypeDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTId = CursorUtil.getColumnIndexOrThrow(_cursor, "t_t_id");
          final int _cursorIndexOfTTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "t_t_type_name");
          final int _cursorIndexOfTImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "t_t_image_url");
          final int _cursorIndexOfETTId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_t_id");
          final int _cursorIndexOfETName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_t_name");
          final int _cursorIndexOfETLang = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_lang");
          final int _cursorIndexOfETTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_type_id");
          final ExerciseTypeDto _result;
          // moveToFirst is false when the type does not exist or has no translation in lang. The
          // method then resolves to null rather than throwing.
          if(_cursor.moveToFirst()) {
            final ExerciseTypeEntity _tmpType;
            if (_cursor.isNull(_cursorIndexOfTId) && _cursor.isNull(_cursorIndexOfTTypeName) && _cursor.isNull(_cursorIndexOfTImageUrl)) {
              _tmpType = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfTId);
              final ExerciseType _tmpType_name;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTTypeName);
              _tmpType_name = __femaleConverters.stringToExerciseType(_tmp);
              final String _tmpImage_url;
              _tmpImage_url = _cursor.getString(_cursorIndexOfTImageUrl);
              _tmpType = new ExerciseTypeEntity(_tmpId,_tmpType_name,_tmpImage_url);
            }
            final ExerciseTypeTranslationEntity _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfETTId) && _cursor.isNull(_cursorIndexOfETName) && _cursor.isNull(_cursorIndexOfETLang) && _cursor.isNull(_cursorIndexOfETTypeId)) {
              _tmpTranslation = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfETTId);
              final String _tmpType_name_1;
              _tmpType_name_1 = _cursor.getString(_cursorIndexOfETName);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfETLang);
              final int _tmpExercise_type_id;
              _tmpExercise_type_id = _cursor.getInt(_cursorIndexOfETTypeId);
              _tmpTranslation = new ExerciseTypeTranslationEntity(_tmpId_1,_tmpType_name_1,_tmpLang,_tmpExercise_type_id);
            }
            _result = new ExerciseTypeDto(_tmpType,_tmpTranslation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Text search over exercises joined with their lang translation, capped at 15 results.
  @Override
  public Object searchExercises(final String name, final String lang,
      Continuation<? super List<ExerciseQueryDto>> $completion) {
    // The pattern is tested against the name and description joined by a space. If e_t_description
    // is NULL, the joined text is NULL and that row never matches. By default, SQLite's LIKE
    // ignores case only for ASCII letters. LIMIT 15 is applied with no ORDER BY, so which 15 rows
    // come back is not fixed.
    final String _sql = "SELECT * FROM exercise_table as exercise JOIN exercise_translation_table as translation ON exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = ? AND translation.e_t_name || ' ' || translation.e_t_description LIKE ? LIMIT 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    // name is used as the LIKE pattern exactly as given; no wildcards are added. A caller wanting
    // a substring search passes something like "%squat%", which matches any name or description
    // containing squat. A null name binds NULL and matches nothing.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExerciseQueryDto>>() {
      @Override
      public List<ExerciseQueryDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Exercise columns start with e_ and translation columns with e_t_. e_t_id and e_id are
          // different names, so each index below points at the intended table.
          final int _cursorIndexOfEId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_id");
          final int _cursorIndexOfEPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_preview_url");
          final int _cursorIndexOfEVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_video_url");
          final int _cursorIndexOfEShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_short_name");
          final int _cursorIndexOfETypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_type_id");
          final int _cursorIndexOfERepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_repeat_type");
          final int _cursorIndexOfETId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_id");
          final int _cursorIndexOfETName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_name");
          final int _cursorIndexOfETDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_description");
          final int _cursorIndexOfETExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_exercise_id");
          final int _cursorIndexOfETLang = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_lang");
          // With LIMIT 15, the cursor holds at most 15 rows, so this list never grows beyond that.
          final List<ExerciseQueryDto> _result = new ArrayList<ExerciseQueryDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExerciseQueryDto _item;
            final ExerciseEntity _tmpExercise;
            // The exercise part becomes null only if all six of its columns are NULL. The join
            // makes e_id present on every returned row, so the entity is built.
            if (_cursor.isNull(_cursorIndexOfEId) && _cursor.isNull(_cursorIndexOfEPreviewUrl) && _cursor.isNull(_cursorIndexOfEVideoUrl) && _cursor.isNull(_cursorIndexOfEShortName) && _cursor.isNull(_cursorIndexOfETypeId) && _cursor.isNull(_cursorIndexOfERepeatType)) {
              _tmpExercise = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfEId);
              final String _tmpPreview_url;
              _tmpPreview_url = _cursor.getString(_cursorIndexOfEPreviewUrl);
              final String _tmpVideo_url;
              _tmpVideo_url = _cursor.getString(_cursorIndexOfEVideoUrl);
              final String _tmpShort_name;
              _tmpShort_name = _cursor.getString(_cursorIndexOfEShortName);
              final int _tmpType_id;
              _tmpType_id = _cursor.getInt(_cursorIndexOfETypeId);
              final RepeatsType _tmpRepeat_type;
              // Repeat type is decoded by the private helper at the end of this class, not by the
              // converter. An unknown stored value throws, which fails the whole call instead of
              // skipping that row.
              _tmpRepeat_type = __RepeatsType_stringToEnum(_cursor.getString(_cursorIndexOfERepeatType));
              _tmpExercise = new ExerciseEntity(_tmpId,_tmpPreview_url,_tmpVideo_url,_tmpShort_name,_tmpType_id,_tmpRepeat_type);
            }
            final ExerciseTranslationEntity _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfETId) && _cursor.isNull(_cursorIndexOfETName) && _cursor.isNull(_cursorIndexOfETDescription) && _cursor.isNull(_cursorIndexOfETExerciseId) && _cursor.isNull(_cursorIndexOfETLang)) {
              _tmpTranslation = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfETId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfETName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfETDescription);
              final int _tmpExercise_id;
              _tmpExercise_id = _cursor.getInt(_cursorIndexOfETExerciseId);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfETLang);
              _tmpTranslation = new ExerciseTranslationEntity(_tmpId_1,_tmpName,_tmpDescription,_tmpExercise_id,_tmpLang);
            }
            // Each DTO pairs the exercise with the one translation row that matched. An exercise
            // with two matching translations in the same language yields two DTOs.
            _item = new ExerciseQueryDto(_tmpExercise,_tmpTranslation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Collects the ids of exercises whose e_type_id equals typeId. There is no language join, so
  // exercises without any translation are included too.
  @Override
  public Object getExercisesIdsIn(final int typeId,
      Continuation<? super List<Integer>> $completion) {
    final String _sql = "SELECT a.e_id FROM exercise_table as a WHERE a.e_type_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // typeId is an int but is bound as a long, which widens it without loss.
    _statement.bindLong(_argIndex, typeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // Column 0 is the only selected column, e_id. A NULL there becomes a null element
            // rather than being skipped, so the list size equals the row count.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Live list of exercises of one type with their lang translations. Each collector gets a fresh
  // result after any change to the exercise or exercise translation tables.
  @Override
  public Flow<List<ExerciseQueryDto>> getExercisesInType(final long typeId, final String lang) {
    // The type filter sits in the ON clause rather than WHERE. For an inner join, both filter rows
    // the same way.
    final String _sql = "SELECT * FROM exercise_table as exercise JOIN exercise_translation_table as translation ON exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = ? AND exercise.e_type_id = ?";
    // Arguments are bound once, when the flow is created, and every later re-run reuses them. A
    // different lang or type therefore needs a new flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, typeId);
    // These table names decide which changes make the query run again. Changes to other tables,
    // exercise types included, do not trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"exercise_table","exercise_translation_table"}, new Callable<List<ExerciseQueryDto>>() {
      @Override
      public List<ExerciseQueryDto> call() throws Exception {
        // Runs once per emission. Each run opens a new cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_id");
          final int _cursorIndexOfEPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_preview_url");
          final int _cursorIndexOfEVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_video_url");
          final int _cursorIndexOfEShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_short_name");
          final int _cursorIndexOfETypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_type_id");
          final int _cursorIndexOfERepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_repeat_type");
          final int _cursorIndexOfETId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_id");
          final int _cursorIndexOfETName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_name");
          final int _cursorIndexOfETDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_description");
          final int _cursorIndexOfETExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_exercise_id");
          final int _cursorIndexOfETLang = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_lang");
          final List<ExerciseQueryDto> _result = new ArrayList<ExerciseQueryDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExerciseQueryDto _item;
            final ExerciseEntity _tmpExercise;
            if (_cursor.isNull(_cursorIndexOfEId) && _cursor.isNull(_cursorIndexOfEPreviewUrl) && _cursor.isNull(_cursorIndexOfEVideoUrl) && _cursor.isNull(_cursorIndexOfEShortName) && _cursor.isNull(_cursorIndexOfETypeId) && _cursor.isNull(_cursorIndexOfERepeatType)) {
              _tmpExercise = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfEId);
              final String _tmpPreview_url;
              _tmpPreview_url = _cursor.getString(_cursorIndexOfEPreviewUrl);
              final String _tmpVideo_url;
              _tmpVideo_url = _cursor.getString(_cursorIndexOfEVideoUrl);
              final String _tmpShort_name;
              _tmpShort_name = _cursor.getString(_cursorIndexOfEShortName);
              final int _tmpType_id;
              _tmpType_id = _cursor.getInt(_cursorIndexOfETypeId);
              final RepeatsType _tmpRepeat_type;
              // The enum helper throws on an unknown repeat type. Inside a flow, that error ends
              // the flow for its collector.
              _tmpRepeat_type = __RepeatsType_stringToEnum(_cursor.getString(_cursorIndexOfERepeatType));
              _tmpExercise = new ExerciseEntity(_tmpId,_tmpPreview_url,_tmpVideo_url,_tmpShort_name,_tmpType_id,_tmpRepeat_type);
            }
            final ExerciseTranslationEntity _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfETId) && _cursor.isNull(_cursorIndexOfETName) && _cursor.isNull(_cursorIndexOfETDescription) && _cursor.isNull(_cursorIndexOfETExerciseId) && _cursor.isNull(_cursorIndexOfETLang)) {
              _tmpTranslation = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfETId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfETName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfETDescription);
              final int _tmpExercise_id;
              _tmpExercise_id = _cursor.getInt(_cursorIndexOfETExerciseId);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfETLang);
              _tmpTranslation = new ExerciseTranslationEntity(_tmpId_1,_tmpName,_tmpDescription,_tmpExercise_id,_tmpLang);
            }
            _item = new ExerciseQueryDto(_tmpExercise,_tmpTranslation);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays alive because the flow may run
          // this Callable again after the next table change.
          _cursor.close();
        }
      }

      // The pooled statement goes back only when this Callable object is garbage collected, since
      // no single run can know it is the last.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fetches the exercises whose ids appear in the given list, each with its lang translation.
  @Override
  public Object getExercisesByIds(final List<Integer> ids, final String lang,
      Continuation<? super List<ExerciseQueryDto>> $completion) {
    // The SQL is assembled on every call because the number of IN placeholders depends on
    // ids.size().
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM exercise_table as exercise JOIN exercise_translation_table as translation ON exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE exercise.e_id IN (");
    final int _inputSize = ids.size();
    // Adds one ? per id, separated by commas, so three ids give "?,?,?". An empty list leaves "IN
    // ()", which SQLite accepts and which matches no row, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One placeholder for lang plus one per id. For ids [4, 9] that is 3, with lang at index 1, 4
    // at index 2 and 9 at index 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    // Ids are bound in list order. A duplicate id just adds a repeated value to the IN list; since
    // IN is a membership test, the exercise is still returned once per matching translation.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExerciseQueryDto>>() {
      @Override
      public List<ExerciseQueryDto> call() throws Exception {
        // No ORDER BY is used, so rows come back in SQLite's own order, not in the order of ids. A
        // caller needing that order must sort afterwards.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_id");
          final int _cursorIndexOfEPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_preview_url");
          final int _cursorIndexOfEVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_video_url");
          final int _cursorIndexOfEShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_short_name");
          final int _cursorIndexOfETypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_type_id");
          final int _cursorIndexOfERepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_repeat_type");
          final int _cursorIndexOfETId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_id");
          final int _cursorIndexOfETName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_name");
          final int _cursorIndexOfETDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_description");
          final int _cursorIndexOfETExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_exercise_id");
          final int _cursorIndexOfETLang = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_lang");
          final List<ExerciseQueryDto> _result = new ArrayList<ExerciseQueryDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExerciseQueryDto _item_1;
            final ExerciseEntity _tmpExercise;
            if (_cursor.isNull(_cursorIndexOfEId) && _cursor.isNull(_cursorIndexOfEPreviewUrl) && _cursor.isNull(_cursorIndexOfEVideoUrl) && _cursor.isNull(_cursorIndexOfEShortName) && _cursor.isNull(_cursorIndexOfETypeId) && _cursor.isNull(_cursorIndexOfERepeatType)) {
              _tmpExercise = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfEId);
              final String _tmpPreview_url;
              _tmpPreview_url = _cursor.getString(_cursorIndexOfEPreviewUrl);
              final String _tmpVideo_url;
              _tmpVideo_url = _cursor.getString(_cursorIndexOfEVideoUrl);
              final String _tmpShort_name;
              _tmpShort_name = _cursor.getString(_cursorIndexOfEShortName);
              final int _tmpType_id;
              _tmpType_id = _cursor.getInt(_cursorIndexOfETypeId);
              final RepeatsType _tmpRepeat_type;
              _tmpRepeat_type = __RepeatsType_stringToEnum(_cursor.getString(_cursorIndexOfERepeatType));
              _tmpExercise = new ExerciseEntity(_tmpId,_tmpPreview_url,_tmpVideo_url,_tmpShort_name,_tmpType_id,_tmpRepeat_type);
            }
            final ExerciseTranslationEntity _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfETId) && _cursor.isNull(_cursorIndexOfETName) && _cursor.isNull(_cursorIndexOfETDescription) && _cursor.isNull(_cursorIndexOfETExerciseId) && _cursor.isNull(_cursorIndexOfETLang)) {
              _tmpTranslation = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfETId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfETName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfETDescription);
              final int _tmpExercise_id;
              _tmpExercise_id = _cursor.getInt(_cursorIndexOfETExerciseId);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfETLang);
              _tmpTranslation = new ExerciseTranslationEntity(_tmpId_1,_tmpName,_tmpDescription,_tmpExercise_id,_tmpLang);
            }
            _item_1 = new ExerciseQueryDto(_tmpExercise,_tmpTranslation);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists every exercise id in exercise_table, with no filter and no fixed order.
  @Override
  public Object getAllExercisesIds(Continuation<? super List<Integer>> $completion) {
    final String _sql = "SELECT exercise.e_id FROM exercise_table as exercise";
    // With zero arguments, the statement is taken from the pool only so it is released the same
    // way as in the other reads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads one exercise with its lang translation. The result is null if the id is unknown or has
  // no translation in that language.
  @Override
  public Object getExercise(final int id, final String lang,
      Continuation<? super ExerciseQueryDto> $completion) {
    final String _sql = "SELECT * FROM exercise_table as exercise JOIN exercise_translation_table as translation ON exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = ? WHERE exercise.e_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    // id binds to the second placeholder because the lang placeholder appears first, inside the ON
    // clause.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ExerciseQueryDto>() {
      @Override
      public ExerciseQueryDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_id");
          final int _cursorIndexOfEPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_preview_url");
          final int _cursorIndexOfEVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_video_url");
          final int _cursorIndexOfEShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_short_name");
          final int _cursorIndexOfETypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_type_id");
          final int _cursorIndexOfERepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_repeat_type");
          final int _cursorIndexOfETId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_id");
          final int _cursorIndexOfETName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_name");
          final int _cursorIndexOfETDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_description");
          final int _cursorIndexOfETExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_exercise_id");
          final int _cursorIndexOfETLang = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_lang");
          final ExerciseQueryDto _result;
          // Only the first row is read. LIMIT 1 in the SQL already guarantees there is at most
          // one.
          if(_cursor.moveToFirst()) {
            final ExerciseEntity _tmpExercise;
            if (_cursor.isNull(_cursorIndexOfEId) && _cursor.isNull(_cursorIndexOfEPreviewUrl) && _cursor.isNull(_cursorIndexOfEVideoUrl) && _cursor.isNull(_cursorIndexOfEShortName) && _cursor.isNull(_cursorIndexOfETypeId) && _cursor.isNull(_cursorIndexOfERepeatType)) {
              _tmpExercise = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfEId);
              final String _tmpPreview_url;
              _tmpPreview_url = _cursor.getString(_cursorIndexOfEPreviewUrl);
              final String _tmpVideo_url;
              _tmpVideo_url = _cursor.getString(_cursorIndexOfEVideoUrl);
              final String _tmpShort_name;
              _tmpShort_name = _cursor.getString(_cursorIndexOfEShortName);
              final int _tmpType_id;
              _tmpType_id = _cursor.getInt(_cursorIndexOfETypeId);
              final RepeatsType _tmpRepeat_type;
              _tmpRepeat_type = __RepeatsType_stringToEnum(_cursor.getString(_cursorIndexOfERepeatType));
              _tmpExercise = new ExerciseEntity(_tmpId,_tmpPreview_url,_tmpVideo_url,_tmpShort_name,_tmpType_id,_tmpRepeat_type);
            }
            final ExerciseTranslationEntity _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfETId) && _cursor.isNull(_cursorIndexOfETName) && _cursor.isNull(_cursorIndexOfETDescription) && _cursor.isNull(_cursorIndexOfETExerciseId) && _cursor.isNull(_cursorIndexOfETLang)) {
              _tmpTranslation = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfETId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfETName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfETDescription);
              final int _tmpExercise_id;
              _tmpExercise_id = _cursor.getInt(_cursorIndexOfETExerciseId);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfETLang);
              _tmpTranslation = new ExerciseTranslationEntity(_tmpId_1,_tmpName,_tmpDescription,_tmpExercise_id,_tmpLang);
            }
            _result = new ExerciseQueryDto(_tmpExercise,_tmpTranslation);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts how many distinct day numbers hold workouts for the program named by type.
  @Override
  public Object getDaysCount(final ProgramType type,
      Continuation<? super Integer> $completion) {
    // Workouts on days 1, 1, 2 and 4 count as 3. An aggregate without GROUP BY always returns
    // exactly one row, and the count is 0 when the program has no workouts or its name is unknown.
    final String _sql = "SELECT COUNT(DISTINCT workout.w_day) FROM workout_table as workout JOIN program_table as program ON program.p_program_name = ? AND workout.w_program_id = program.p_id ORDER BY w_day";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // ProgramType is compared through its stored text form. p_program_name must have been written
    // in the same form, or no program matches.
    final String _tmp = __femaleConverters.programTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // COUNT never yields NULL and the query always returns one row, so in practice both
            // null branches are not reached and the result is a number.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns one day's workouts for the program named by type. Each row comes with its exercise and
  // lang translation, in sequence order.
  @Override
  public Object getDayWorkouts(final ProgramType type, final int day, final String lang,
      Continuation<? super List<WorkoutDto>> $completion) {
    // Comma-separated tables after JOIN combine as an inner join, and the ON and WHERE conditions
    // together filter the result. Only rows where workout, exercise, translation and program all
    // line up are kept.
    final String _sql = "SELECT workout.*, exercise.*, translation.* FROM workout_table as workout JOIN exercise_table as exercise, exercise_translation_table as translation, program_table as program ON exercise.e_id = workout.w_exercise_id AND exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = ? WHERE workout.w_day = ? AND workout.w_program_id = program.p_id AND program.p_program_name = ? ORDER BY w_sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    // Arguments follow their order in the SQL text: 1 lang (in ON), 2 day, 3 program name.
    _statement.bindLong(_argIndex, day);
    _argIndex = 3;
    final String _tmp = __femaleConverters.programTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkoutDto>>() {
      @Override
      public List<WorkoutDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The selection is workout.*, exercise.* and translation.* only. Program columns are not
          // in the cursor, and the w_, e_ and e_t_ prefixes keep every name unique.
          final int _cursorIndexOfWId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_id");
          final int _cursorIndexOfWRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "w_repeats");
          final int _cursorIndexOfWExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_exercise_id");
          final int _cursorIndexOfWProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_program_id");
          final int _cursorIndexOfWSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "w_sequence");
          final int _cursorIndexOfWDay = CursorUtil.getColumnIndexOrThrow(_cursor, "w_day");
          final int _cursorIndexOfEId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_id");
          final int _cursorIndexOfEPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_preview_url");
          final int _cursorIndexOfEVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_video_url");
          final int _cursorIndexOfEShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_short_name");
          final int _cursorIndexOfETypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_type_id");
          final int _cursorIndexOfERepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_repeat_type");
          final int _cursorIndexOfETId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_id");
          final int _cursorIndexOfETName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_name");
          final int _cursorIndexOfETDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_description");
          final int _cursorIndexOfETExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_exercise_id");
          final int _cursorIndexOfETLang = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_lang");
          // Rows arrive already sorted by w_sequence, so the list order is the workout order
          // within the day.
          final List<WorkoutDto> _result = new ArrayList<WorkoutDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkoutDto _item;
            final ExerciseEntity _tmpExercise;
            if (_cursor.isNull(_cursorIndexOfEId) && _cursor.isNull(_cursorIndexOfEPreviewUrl) && _cursor.isNull(_cursorIndexOfEVideoUrl) && _cursor.isNull(_cursorIndexOfEShortName) && _cursor.isNull(_cursorIndexOfETypeId) && _cursor.isNull(_cursorIndexOfERepeatType)) {
              _tmpExercise = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfEId);
              final String _tmpPreview_url;
              _tmpPreview_url = _cursor.getString(_cursorIndexOfEPreviewUrl);
              final String _tmpVideo_url;
              _tmpVideo_url = _cursor.getString(_cursorIndexOfEVideoUrl);
              final String _tmpShort_name;
              _tmpShort_name = _cursor.getString(_cursorIndexOfEShortName);
              final int _tmpType_id;
              _tmpType_id = _cursor.getInt(_cursorIndexOfETypeId);
              final RepeatsType _tmpRepeat_type;
              _tmpRepeat_type = __RepeatsType_stringToEnum(_cursor.getString(_cursorIndexOfERepeatType));
              _tmpExercise = new ExerciseEntity(_tmpId,_tmpPreview_url,_tmpVideo_url,_tmpShort_name,_tmpType_id,_tmpRepeat_type);
            }
            final ExerciseTranslationEntity _tmpExerciseTranslation;
            if (_cursor.isNull(_cursorIndexOfETId) && _cursor.isNull(_cursorIndexOfETName) && _cursor.isNull(_cursorIndexOfETDescription) && _cursor.isNull(_cursorIndexOfETExerciseId) && _cursor.isNull(_cursorIndexOfETLang)) {
              _tmpExerciseTranslation = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfETId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfETName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfETDescription);
              final int _tmpExercise_id;
              _tmpExercise_id = _cursor.getInt(_cursorIndexOfETExerciseId);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfETLang);
              _tmpExerciseTranslation = new ExerciseTranslationEntity(_tmpId_1,_tmpName,_tmpDescription,_tmpExercise_id,_tmpLang);
            }
            final WorkoutEntity _tmpWorkout;
            // w_exercise_id is part of the join condition, so a returned row never has every
            // workout column NULL, and the workout entity is built.
            if (_cursor.isNull(_cursorIndexOfWId) && _cursor.isNull(_cursorIndexOfWRepeats) && _cursor.isNull(_cursorIndexOfWExerciseId) && _cursor.isNull(_cursorIndexOfWProgramId) && _cursor.isNull(_cursorIndexOfWSequence) && _cursor.isNull(_cursorIndexOfWDay)) {
              _tmpWorkout = null;
            } else {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfWId);
              final RepeatsDto _tmpRepeats;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfWRepeats);
              // The repeats text is turned back into a RepeatsDto by the same converter that wrote
              // it.
              _tmpRepeats = __femaleConverters.stringToRepeatsDto(_tmp_1);
              final int _tmpExerciseId;
              _tmpExerciseId = _cursor.getInt(_cursorIndexOfWExerciseId);
              final int _tmpProgram_id;
              _tmpProgram_id = _cursor.getInt(_cursorIndexOfWProgramId);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfWSequence);
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfWDay);
              _tmpWorkout = new WorkoutEntity(_tmpId_2,_tmpRepeats,_tmpExerciseId,_tmpProgram_id,_tmpSequence,_tmpDay);
            }
            // Arguments go in the order the WorkoutDto constructor takes them: exercise,
            // translation, workout, whatever order they were read in.
            _item = new WorkoutDto(_tmpExercise,_tmpExerciseTranslation,_tmpWorkout);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns all workouts of the program named by type, across every day, with their exercises and
  // lang translations.
  @Override
  public Object getWorkouts(final ProgramType type, final String lang,
      Continuation<? super List<WorkoutDto>> $completion) {
    // Sorting is by sequence first and day second. Sequence 1 of day 1 comes first, then sequence
    // 1 of day 2, and only then sequence 2 of day 1.
    final String _sql = "SELECT workout.*, exercise.*, translation.* FROM workout_table as workout JOIN exercise_table as exercise, exercise_translation_table as translation, program_table as program ON exercise.e_id = workout.w_exercise_id AND exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = ? WHERE workout.w_program_id = program.p_id AND program.p_program_name = ? ORDER BY w_sequence ASC, w_day ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    // The program is matched through the converter's text form, as in getDayWorkouts.
    final String _tmp = __femaleConverters.programTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkoutDto>>() {
      @Override
      public List<WorkoutDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_id");
          final int _cursorIndexOfWRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "w_repeats");
          final int _cursorIndexOfWExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_exercise_id");
          final int _cursorIndexOfWProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_program_id");
          final int _cursorIndexOfWSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "w_sequence");
          final int _cursorIndexOfWDay = CursorUtil.getColumnIndexOrThrow(_cursor, "w_day");
          final int _cursorIndexOfEId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_id");
          final int _cursorIndexOfEPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_preview_url");
          final int _cursorIndexOfEVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_video_url");
          final int _cursorIndexOfEShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_short_name");
          final int _cursorIndexOfETypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_type_id");
          final int _cursorIndexOfERepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_repeat_type");
          final int _cursorIndexOfETId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_id");
          final int _cursorIndexOfETName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_name");
          final int _cursorIndexOfETDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_description");
          final int _cursorIndexOfETExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_exercise_id");
          final int _cursorIndexOfETLang = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_lang");
          final List<WorkoutDto> _result = new ArrayList<WorkoutDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkoutDto _item;
            final ExerciseEntity _tmpExercise;
            if (_cursor.isNull(_cursorIndexOfEId) && _cursor.isNull(_cursorIndexOfEPreviewUrl) && _cursor.isNull(_cursorIndexOfEVideoUrl) && _cursor.isNull(_cursorIndexOfEShortName) && _cursor.isNull(_cursorIndexOfETypeId) && _cursor.isNull(_cursorIndexOfERepeatType)) {
              _tmpExercise = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfEId);
              final String _tmpPreview_url;
              _tmpPreview_url = _cursor.getString(_cursorIndexOfEPreviewUrl);
              final String _tmpVideo_url;
              _tmpVideo_url = _cursor.getString(_cursorIndexOfEVideoUrl);
              final String _tmpShort_name;
              _tmpShort_name = _cursor.getString(_cursorIndexOfEShortName);
              final int _tmpType_id;
              _tmpType_id = _cursor.getInt(_cursorIndexOfETypeId);
              final RepeatsType _tmpRepeat_type;
              _tmpRepeat_type = __RepeatsType_stringToEnum(_cursor.getString(_cursorIndexOfERepeatType));
              _tmpExercise = new ExerciseEntity(_tmpId,_tmpPreview_url,_tmpVideo_url,_tmpShort_name,_tmpType_id,_tmpRepeat_type);
            }
            final ExerciseTranslationEntity _tmpExerciseTranslation;
            if (_cursor.isNull(_cursorIndexOfETId) && _cursor.isNull(_cursorIndexOfETName) && _cursor.isNull(_cursorIndexOfETDescription) && _cursor.isNull(_cursorIndexOfETExerciseId) && _cursor.isNull(_cursorIndexOfETLang)) {
              _tmpExerciseTranslation = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfETId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfETName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfETDescription);
              final int _tmpExercise_id;
              _tmpExercise_id = _cursor.getInt(_cursorIndexOfETExerciseId);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfETLang);
              _tmpExerciseTranslation = new ExerciseTranslationEntity(_tmpId_1,_tmpName,_tmpDescription,_tmpExercise_id,_tmpLang);
            }
            final WorkoutEntity _tmpWorkout;
            if (_cursor.isNull(_cursorIndexOfWId) && _cursor.isNull(_cursorIndexOfWRepeats) && _cursor.isNull(_cursorIndexOfWExerciseId) && _cursor.isNull(_cursorIndexOfWProgramId) && _cursor.isNull(_cursorIndexOfWSequence) && _cursor.isNull(_cursorIndexOfWDay)) {
              _tmpWorkout = null;
            } else {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfWId);
              final RepeatsDto _tmpRepeats;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfWRepeats);
              _tmpRepeats = __femaleConverters.stringToRepeatsDto(_tmp_1);
              final int _tmpExerciseId;
              _tmpExerciseId = _cursor.getInt(_cursorIndexOfWExerciseId);
              final int _tmpProgram_id;
              _tmpProgram_id = _cursor.getInt(_cursorIndexOfWProgramId);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfWSequence);
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfWDay);
              _tmpWorkout = new WorkoutEntity(_tmpId_2,_tmpRepeats,_tmpExerciseId,_tmpProgram_id,_tmpSequence,_tmpDay);
            }
            _item = new WorkoutDto(_tmpExercise,_tmpExerciseTranslation,_tmpWorkout);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns bare WorkoutEntity rows of the named programs, limited to the listed days. There is no
  // exercise or translation data and no fixed order.
  @Override
  public Object getWorkoutsIn(final List<? extends ProgramType> programType,
      final List<Integer> days, Continuation<? super List<WorkoutEntity>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Two IN lists are assembled, one for program names and one for days, each sized by its input
    // list.
    _stringBuilder.append("SELECT workout.* FROM workout_table as workout JOIN program_table as program ON workout.w_program_id = program.p_id AND program.p_program_name IN (");
    final int _inputSize = programType.size();
    // An empty programType list leaves "IN ()", which matches nothing in SQLite, so the result is
    // empty whatever the days are.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") WHERE w_day IN (");
    final int _inputSize_1 = days.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the two lists supply placeholders. Program types [A, B] with days [1, 3, 5] give 5
    // arguments.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ProgramType _item : programType) {
      // Each ProgramType is matched through its stored text form. A type the converter maps to
      // null binds NULL, and that entry matches no program.
      final String _tmp = __femaleConverters.programTypeToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Day placeholders start right after the program-type ones, so with two types the first day
    // binds at index 3. The loop above already leaves _argIndex there, and this line sets it
    // explicitly.
    _argIndex = 1 + _inputSize;
    for (Integer _item_1 : days) {
      // A null day binds NULL. The other listed days still match, while NULL itself matches no
      // row.
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkoutEntity>>() {
      @Override
      public List<WorkoutEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_id");
          final int _cursorIndexOfWRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "w_repeats");
          final int _cursorIndexOfWExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_exercise_id");
          final int _cursorIndexOfWProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_program_id");
          final int _cursorIndexOfWSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "w_sequence");
          final int _cursorIndexOfWDay = CursorUtil.getColumnIndexOrThrow(_cursor, "w_day");
          final List<WorkoutEntity> _result = new ArrayList<WorkoutEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkoutEntity _item_2;
            final int _tmpId;
            // The entity is built straight from the columns without an all-NULL check, since only
            // workout columns are selected.
            _tmpId = _cursor.getInt(_cursorIndexOfWId);
            final RepeatsDto _tmpRepeats;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfWRepeats);
            _tmpRepeats = __femaleConverters.stringToRepeatsDto(_tmp_1);
            final int _tmpExerciseId;
            _tmpExerciseId = _cursor.getInt(_cursorIndexOfWExerciseId);
            final int _tmpProgram_id;
            _tmpProgram_id = _cursor.getInt(_cursorIndexOfWProgramId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfWSequence);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfWDay);
            _item_2 = new WorkoutEntity(_tmpId,_tmpRepeats,_tmpExerciseId,_tmpProgram_id,_tmpSequence,_tmpDay);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns the highest day number for the named program. The result is null when the program has
  // no workouts or does not exist.
  @Override
  public Object getLastDay(final ProgramType type,
      Continuation<? super Integer> $completion) {
    // Sorting days in descending order and keeping one row picks the maximum. Days 1, 2 and 5 give
    // 5.
    final String _sql = "SELECT workout.w_day FROM workout_table as workout JOIN program_table as program ON workout.w_program_id = program.p_id AND program.p_program_name = ? ORDER BY w_day DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __femaleConverters.programTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists, for each day of the named program, how many workout rows that day holds.
  @Override
  public Object getWorkoutsCountInDays(final ProgramType type,
      Continuation<? super List<ExerciseCountInDayEntity>> $completion) {
    // GROUP BY w_day gives one row per day. The correlated subquery counts rows sharing that row's
    // day and program id. A program with three workouts on day 1 and two on day 2 yields (1, 3)
    // and (2, 2). Days without workouts do not appear.
    final String _sql = "SELECT w.w_day as day, (SELECT COUNT(1) FROM workout_table w1 WHERE w1.w_day = w.w_day AND w1.w_program_id = w.w_program_id) as exercisesCount FROM workout_table w INNER JOIN program_table pt on pt.p_id = w.w_program_id AND pt.p_program_name = ? GROUP BY w_day";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __femaleConverters.programTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExerciseCountInDayEntity>>() {
      @Override
      public List<ExerciseCountInDayEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The aliases day and exercisesCount in the SQL are the names looked up here. Renaming
          // an alias without changing these lookups makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfExercisesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exercisesCount");
          final List<ExerciseCountInDayEntity> _result = new ArrayList<ExerciseCountInDayEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExerciseCountInDayEntity _item;
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfExercisesCount);
            // ExerciseCountInDayEntity takes the day first and the count second.
            _item = new ExerciseCountInDayEntity(_tmpDay,_tmpCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up a program's id by its stored name.
  @Override
  public Object getProgramId(final ProgramType type,
      Continuation<? super Integer> $completion) {
    // There is no LIMIT. If several rows share the name, only the first row the cursor returns is
    // used.
    final String _sql = "SELECT program_table.p_id FROM program_table WHERE program_table.p_program_name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __femaleConverters.programTypeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // p_id is read as an int here, while getProgram reads the same column as a long for
              // ProgramEntity.
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads one workout row by w_id, or null when no row has that id.
  @Override
  public Object getWorkoutBy(final long id, Continuation<? super WorkoutEntity> $completion) {
    final String _sql = "SELECT * FROM workout_table WHERE w_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkoutEntity>() {
      @Override
      public WorkoutEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_id");
          final int _cursorIndexOfWRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "w_repeats");
          final int _cursorIndexOfWExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_exercise_id");
          final int _cursorIndexOfWProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_program_id");
          final int _cursorIndexOfWSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "w_sequence");
          final int _cursorIndexOfWDay = CursorUtil.getColumnIndexOrThrow(_cursor, "w_day");
          final WorkoutEntity _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // Fields are read straight into a WorkoutEntity without an all-NULL check, since these
            // are the row's own columns and not an embedded part.
            _tmpId = _cursor.getInt(_cursorIndexOfWId);
            final RepeatsDto _tmpRepeats;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfWRepeats);
            _tmpRepeats = __femaleConverters.stringToRepeatsDto(_tmp);
            final int _tmpExerciseId;
            _tmpExerciseId = _cursor.getInt(_cursorIndexOfWExerciseId);
            final int _tmpProgram_id;
            _tmpProgram_id = _cursor.getInt(_cursorIndexOfWProgramId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfWSequence);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfWDay);
            _result = new WorkoutEntity(_tmpId,_tmpRepeats,_tmpExerciseId,_tmpProgram_id,_tmpSequence,_tmpDay);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds the workout at one position, given by day, program id and sequence together.
  @Override
  public Object getWorkoutBy(final int dayInProgram, final int program, final int sequence,
      Continuation<? super WorkoutEntity> $completion) {
    final String _sql = "SELECT * FROM workout_table WHERE w_day = ? AND w_program_id = ? AND w_sequence = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding follows the order of the SQL text: day, then program, then sequence. All three are
    // ints and would not catch a swap.
    _statement.bindLong(_argIndex, dayInProgram);
    _argIndex = 2;
    _statement.bindLong(_argIndex, program);
    _argIndex = 3;
    _statement.bindLong(_argIndex, sequence);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkoutEntity>() {
      @Override
      public WorkoutEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_id");
          final int _cursorIndexOfWRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "w_repeats");
          final int _cursorIndexOfWExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_exercise_id");
          final int _cursorIndexOfWProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_program_id");
          final int _cursorIndexOfWSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "w_sequence");
          final int _cursorIndexOfWDay = CursorUtil.getColumnIndexOrThrow(_cursor, "w_day");
          final WorkoutEntity _result;
          // No workout at that position resolves to null. LIMIT 1 keeps only the first if several
          // rows share the same position.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfWId);
            final RepeatsDto _tmpRepeats;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfWRepeats);
            _tmpRepeats = __femaleConverters.stringToRepeatsDto(_tmp);
            final int _tmpExerciseId;
            _tmpExerciseId = _cursor.getInt(_cursorIndexOfWExerciseId);
            final int _tmpProgram_id;
            _tmpProgram_id = _cursor.getInt(_cursorIndexOfWProgramId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfWSequence);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfWDay);
            _result = new WorkoutEntity(_tmpId,_tmpRepeats,_tmpExerciseId,_tmpProgram_id,_tmpSequence,_tmpDay);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Live, sequence-ordered list of one day's workouts for a program given by its id.
  @Override
  public Flow<List<WorkoutDto>> getWorkoutsInDay(final int day, final long programId,
      final String lang) {
    // Unlike getDayWorkouts, the program is matched by id, so program_table is not joined at all.
    final String _sql = "SELECT workout.*, exercise.*, translation.* FROM workout_table as workout JOIN exercise_table as exercise, exercise_translation_table as translation ON exercise.e_id = workout.w_exercise_id AND exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = ? WHERE workout.w_day = ? AND workout.w_program_id = ? ORDER BY w_sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    _argIndex = 3;
    _statement.bindLong(_argIndex, programId);
    // Workout, exercise and exercise translation changes re-run the query. program_table is not
    // observed because the query does not read it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"workout_table","exercise_table","exercise_translation_table"}, new Callable<List<WorkoutDto>>() {
      @Override
      public List<WorkoutDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_id");
          final int _cursorIndexOfWRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "w_repeats");
          final int _cursorIndexOfWExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_exercise_id");
          final int _cursorIndexOfWProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_program_id");
          final int _cursorIndexOfWSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "w_sequence");
          final int _cursorIndexOfWDay = CursorUtil.getColumnIndexOrThrow(_cursor, "w_day");
          final int _cursorIndexOfEId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_id");
          final int _cursorIndexOfEPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_preview_url");
          final int _cursorIndexOfEVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_video_url");
          final int _cursorIndexOfEShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_short_name");
          final int _cursorIndexOfETypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_type_id");
          final int _cursorIndexOfERepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_repeat_type");
          final int _cursorIndexOfETId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_id");
          final int _cursorIndexOfETName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_name");
          final int _cursorIndexOfETDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_description");
          final int _cursorIndexOfETExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_exercise_id");
          final int _cursorIndexOfETLang = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_lang");
          final List<WorkoutDto> _result = new ArrayList<WorkoutDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkoutDto _item;
            final WorkoutEntity _tmpWorkout;
            // The workout is read first here, but the DTO below still receives exercise,
            // translation, workout in the constructor's order.
            if (_cursor.isNull(_cursorIndexOfWId) && _cursor.isNull(_cursorIndexOfWRepeats) && _cursor.isNull(_cursorIndexOfWExerciseId) && _cursor.isNull(_cursorIndexOfWProgramId) && _cursor.isNull(_cursorIndexOfWSequence) && _cursor.isNull(_cursorIndexOfWDay)) {
              _tmpWorkout = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfWId);
              final RepeatsDto _tmpRepeats;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfWRepeats);
              _tmpRepeats = __femaleConverters.stringToRepeatsDto(_tmp);
              final int _tmpExerciseId;
              _tmpExerciseId = _cursor.getInt(_cursorIndexOfWExerciseId);
              final int _tmpProgram_id;
              _tmpProgram_id = _cursor.getInt(_cursorIndexOfWProgramId);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfWSequence);
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfWDay);
              _tmpWorkout = new WorkoutEntity(_tmpId,_tmpRepeats,_tmpExerciseId,_tmpProgram_id,_tmpSequence,_tmpDay);
            }
            final ExerciseEntity _tmpExercise;
            if (_cursor.isNull(_cursorIndexOfEId) && _cursor.isNull(_cursorIndexOfEPreviewUrl) && _cursor.isNull(_cursorIndexOfEVideoUrl) && _cursor.isNull(_cursorIndexOfEShortName) && _cursor.isNull(_cursorIndexOfETypeId) && _cursor.isNull(_cursorIndexOfERepeatType)) {
              _tmpExercise = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfEId);
              final String _tmpPreview_url;
              _tmpPreview_url = _cursor.getString(_cursorIndexOfEPreviewUrl);
              final String _tmpVideo_url;
              _tmpVideo_url = _cursor.getString(_cursorIndexOfEVideoUrl);
              final String _tmpShort_name;
              _tmpShort_name = _cursor.getString(_cursorIndexOfEShortName);
              final int _tmpType_id;
              _tmpType_id = _cursor.getInt(_cursorIndexOfETypeId);
              final RepeatsType _tmpRepeat_type;
              _tmpRepeat_type = __RepeatsType_stringToEnum(_cursor.getString(_cursorIndexOfERepeatType));
              _tmpExercise = new ExerciseEntity(_tmpId_1,_tmpPreview_url,_tmpVideo_url,_tmpShort_name,_tmpType_id,_tmpRepeat_type);
            }
            final ExerciseTranslationEntity _tmpExerciseTranslation;
            if (_cursor.isNull(_cursorIndexOfETId) && _cursor.isNull(_cursorIndexOfETName) && _cursor.isNull(_cursorIndexOfETDescription) && _cursor.isNull(_cursorIndexOfETExerciseId) && _cursor.isNull(_cursorIndexOfETLang)) {
              _tmpExerciseTranslation = null;
            } else {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfETId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfETName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfETDescription);
              final int _tmpExercise_id;
              _tmpExercise_id = _cursor.getInt(_cursorIndexOfETExerciseId);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfETLang);
              _tmpExerciseTranslation = new ExerciseTranslationEntity(_tmpId_2,_tmpName,_tmpDescription,_tmpExercise_id,_tmpLang);
            }
            _item = new WorkoutDto(_tmpExercise,_tmpExerciseTranslation,_tmpWorkout);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The bound statement is kept for the flow's next
          // run.
          _cursor.close();
        }
      }

      // Releases the statement back to the pool when this Callable is collected, since the flow
      // can run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads a program row by id, without any translation.
  @Override
  public Object getProgram(final long id, Continuation<? super ProgramEntity> $completion) {
    final String _sql = "SELECT * FROM program_table WHERE program_table.p_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProgramEntity>() {
      @Override
      public ProgramEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfPProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "p_program_name");
          final int _cursorIndexOfPImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "p_image_url");
          final ProgramEntity _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            // p_id is read as a long to match ProgramEntity's id type.
            _tmpId = _cursor.getLong(_cursorIndexOfPId);
            final ProgramType _tmpProgram_name;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPProgramName);
            // The stored name is decoded into a ProgramType by the shared converter.
            _tmpProgram_name = __femaleConverters.stringToProgramType(_tmp);
            final String _tmpImage_url;
            _tmpImage_url = _cursor.getString(_cursorIndexOfPImageUrl);
            _result = new ProgramEntity(_tmpId,_tmpProgram_name,_tmpImage_url);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Live list of all exercises with their lang translations, ordered by exercise id.
  @Override
  public Flow<List<ExerciseQueryDto>> getExercises(final String lang) {
    // Ordering by e_id keeps the list stable between emissions. An exercise with several
    // translations in lang shows up as adjacent entries.
    final String _sql = "SELECT * FROM exercise_table as exercise JOIN exercise_translation_table as translation ON exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = ? ORDER BY exercise.e_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // Changes to either exercise table make the flow emit a new list. With a null lang, each
    // emission is an empty list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"exercise_table","exercise_translation_table"}, new Callable<List<ExerciseQueryDto>>() {
      @Override
      public List<ExerciseQueryDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_id");
          final int _cursorIndexOfEPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_preview_url");
          final int _cursorIndexOfEVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_video_url");
          final int _cursorIndexOfEShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_short_name");
          final int _cursorIndexOfETypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_type_id");
          final int _cursorIndexOfERepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_repeat_type");
          final int _cursorIndexOfETId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_id");
          final int _cursorIndexOfETName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_name");
          final int _cursorIndexOfETDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_description");
          final int _cursorIndexOfETExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_exercise_id");
          final int _cursorIndexOfETLang = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_lang");
          final List<ExerciseQueryDto> _result = new ArrayList<ExerciseQueryDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExerciseQueryDto _item;
            final ExerciseEntity _tmpExercise;
            if (_cursor.isNull(_cursorIndexOfEId) && _cursor.isNull(_cursorIndexOfEPreviewUrl) && _cursor.isNull(_cursorIndexOfEVideoUrl) && _cursor.isNull(_cursorIndexOfEShortName) && _cursor.isNull(_cursorIndexOfETypeId) && _cursor.isNull(_cursorIndexOfERepeatType)) {
              _tmpExercise = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfEId);
              final String _tmpPreview_url;
              _tmpPreview_url = _cursor.getString(_cursorIndexOfEPreviewUrl);
              final String _tmpVideo_url;
              _tmpVideo_url = _cursor.getString(_cursorIndexOfEVideoUrl);
              final String _tmpShort_name;
              _tmpShort_name = _cursor.getString(_cursorIndexOfEShortName);
              final int _tmpType_id;
              _tmpType_id = _cursor.getInt(_cursorIndexOfETypeId);
              final RepeatsType _tmpRepeat_type;
              _tmpRepeat_type = __RepeatsType_stringToEnum(_cursor.getString(_cursorIndexOfERepeatType));
              _tmpExercise = new ExerciseEntity(_tmpId,_tmpPreview_url,_tmpVideo_url,_tmpShort_name,_tmpType_id,_tmpRepeat_type);
            }
            final ExerciseTranslationEntity _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfETId) && _cursor.isNull(_cursorIndexOfETName) && _cursor.isNull(_cursorIndexOfETDescription) && _cursor.isNull(_cursorIndexOfETExerciseId) && _cursor.isNull(_cursorIndexOfETLang)) {
              _tmpTranslation = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfETId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfETName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfETDescription);
              final int _tmpExercise_id;
              _tmpExercise_id = _cursor.getInt(_cursorIndexOfETExerciseId);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfETLang);
              _tmpTranslation = new ExerciseTranslationEntity(_tmpId_1,_tmpName,_tmpDescription,_tmpExercise_id,_tmpLang);
            }
            _item = new ExerciseQueryDto(_tmpExercise,_tmpTranslation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads one workout chosen by id and checked against day and program, with its exercise and lang
  // translation.
  @Override
  public Object getWorkoutInDay(final int id, final int day, final long programId,
      final String lang, Continuation<? super WorkoutDto> $completion) {
    // w_id alone picks the row. The day and program conditions make the call return null when the
    // workout belongs to another day or program. There is no LIMIT; only the first row is read.
    final String _sql = "SELECT workout.*, exercise.*, translation.* FROM workout_table as workout JOIN exercise_table as exercise, exercise_translation_table as translation ON exercise.e_id = workout.w_exercise_id AND exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = ? WHERE workout.w_day = ? AND workout.w_program_id = ? AND workout.w_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, day);
    _argIndex = 3;
    _statement.bindLong(_argIndex, programId);
    _argIndex = 4;
    // The workout id binds last because its placeholder is the last one in the SQL text.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WorkoutDto>() {
      @Override
      public WorkoutDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_id");
          final int _cursorIndexOfWRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "w_repeats");
          final int _cursorIndexOfWExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_exercise_id");
          final int _cursorIndexOfWProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_program_id");
          final int _cursorIndexOfWSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "w_sequence");
          final int _cursorIndexOfWDay = CursorUtil.getColumnIndexOrThrow(_cursor, "w_day");
          final int _cursorIndexOfEId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_id");
          final int _cursorIndexOfEPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_preview_url");
          final int _cursorIndexOfEVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_video_url");
          final int _cursorIndexOfEShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_short_name");
          final int _cursorIndexOfETypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_type_id");
          final int _cursorIndexOfERepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_repeat_type");
          final int _cursorIndexOfETId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_id");
          final int _cursorIndexOfETName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_name");
          final int _cursorIndexOfETDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_description");
          final int _cursorIndexOfETExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_exercise_id");
          final int _cursorIndexOfETLang = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_lang");
          final WorkoutDto _result;
          if(_cursor.moveToFirst()) {
            final WorkoutEntity _tmpWorkout;
            if (_cursor.isNull(_cursorIndexOfWId) && _cursor.isNull(_cursorIndexOfWRepeats) && _cursor.isNull(_cursorIndexOfWExerciseId) && _cursor.isNull(_cursorIndexOfWProgramId) && _cursor.isNull(_cursorIndexOfWSequence) && _cursor.isNull(_cursorIndexOfWDay)) {
              _tmpWorkout = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfWId);
              final RepeatsDto _tmpRepeats;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfWRepeats);
              _tmpRepeats = __femaleConverters.stringToRepeatsDto(_tmp);
              final int _tmpExerciseId;
              _tmpExerciseId = _cursor.getInt(_cursorIndexOfWExerciseId);
              final int _tmpProgram_id;
              _tmpProgram_id = _cursor.getInt(_cursorIndexOfWProgramId);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfWSequence);
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfWDay);
              _tmpWorkout = new WorkoutEntity(_tmpId,_tmpRepeats,_tmpExerciseId,_tmpProgram_id,_tmpSequence,_tmpDay);
            }
            final ExerciseEntity _tmpExercise;
            if (_cursor.isNull(_cursorIndexOfEId) && _cursor.isNull(_cursorIndexOfEPreviewUrl) && _cursor.isNull(_cursorIndexOfEVideoUrl) && _cursor.isNull(_cursorIndexOfEShortName) && _cursor.isNull(_cursorIndexOfETypeId) && _cursor.isNull(_cursorIndexOfERepeatType)) {
              _tmpExercise = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfEId);
              final String _tmpPreview_url;
              _tmpPreview_url = _cursor.getString(_cursorIndexOfEPreviewUrl);
              final String _tmpVideo_url;
              _tmpVideo_url = _cursor.getString(_cursorIndexOfEVideoUrl);
              final String _tmpShort_name;
              _tmpShort_name = _cursor.getString(_cursorIndexOfEShortName);
              final int _tmpType_id;
              _tmpType_id = _cursor.getInt(_cursorIndexOfETypeId);
              final RepeatsType _tmpRepeat_type;
              _tmpRepeat_type = __RepeatsType_stringToEnum(_cursor.getString(_cursorIndexOfERepeatType));
              _tmpExercise = new ExerciseEntity(_tmpId_1,_tmpPreview_url,_tmpVideo_url,_tmpShort_name,_tmpType_id,_tmpRepeat_type);
            }
            final ExerciseTranslationEntity _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfETId) && _cursor.isNull(_cursorIndexOfETName) && _cursor.isNull(_cursorIndexOfETDescription) && _cursor.isNull(_cursorIndexOfETExerciseId) && _cursor.isNull(_cursorIndexOfETLang)) {
              _tmpTranslation = null;
            } else {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfETId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfETName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfETDescription);
              final int _tmpExercise_id;
              _tmpExercise_id = _cursor.getInt(_cursorIndexOfETExerciseId);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfETLang);
              _tmpTranslation = new ExerciseTranslationEntity(_tmpId_2,_tmpName,_tmpDescription,_tmpExercise_id,_tmpLang);
            }
            // Null when the workout, its exercise or its lang translation is missing, since the
            // inner join then returns no row.
            _result = new WorkoutDto(_tmpExercise,_tmpTranslation,_tmpWorkout);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Live view of one workout by id, with its exercise and lang translation.
  @Override
  public Flow<WorkoutDto> watchWorkout(final int id, final String lang) {
    // The conditions are all in the ON clause, and none checks day or program. The flow therefore
    // keeps following the workout even if its day or program changes.
    final String _sql = "SELECT workout.*, exercise.*, translation.* FROM workout_table as workout JOIN exercise_table as exercise, exercise_translation_table as translation ON exercise.e_id = workout.w_exercise_id AND exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = ? AND workout.w_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // Any change to the workout, exercise or translation tables runs the query again, even if the
    // changed row is not this workout.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"workout_table","exercise_table","exercise_translation_table"}, new Callable<WorkoutDto>() {
      @Override
      public WorkoutDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_id");
          final int _cursorIndexOfWRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "w_repeats");
          final int _cursorIndexOfWExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_exercise_id");
          final int _cursorIndexOfWProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_program_id");
          final int _cursorIndexOfWSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "w_sequence");
          final int _cursorIndexOfWDay = CursorUtil.getColumnIndexOrThrow(_cursor, "w_day");
          final int _cursorIndexOfEId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_id");
          final int _cursorIndexOfEPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_preview_url");
          final int _cursorIndexOfEVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_video_url");
          final int _cursorIndexOfEShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_short_name");
          final int _cursorIndexOfETypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_type_id");
          final int _cursorIndexOfERepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_repeat_type");
          final int _cursorIndexOfETId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_id");
          final int _cursorIndexOfETName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_name");
          final int _cursorIndexOfETDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_description");
          final int _cursorIndexOfETExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_exercise_id");
          final int _cursorIndexOfETLang = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_lang");
          final WorkoutDto _result;
          if(_cursor.moveToFirst()) {
            final WorkoutEntity _tmpWorkout;
            if (_cursor.isNull(_cursorIndexOfWId) && _cursor.isNull(_cursorIndexOfWRepeats) && _cursor.isNull(_cursorIndexOfWExerciseId) && _cursor.isNull(_cursorIndexOfWProgramId) && _cursor.isNull(_cursorIndexOfWSequence) && _cursor.isNull(_cursorIndexOfWDay)) {
              _tmpWorkout = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfWId);
              final RepeatsDto _tmpRepeats;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfWRepeats);
              _tmpRepeats = __femaleConverters.stringToRepeatsDto(_tmp);
              final int _tmpExerciseId;
              _tmpExerciseId = _cursor.getInt(_cursorIndexOfWExerciseId);
              final int _tmpProgram_id;
              _tmpProgram_id = _cursor.getInt(_cursorIndexOfWProgramId);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfWSequence);
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfWDay);
              _tmpWorkout = new WorkoutEntity(_tmpId,_tmpRepeats,_tmpExerciseId,_tmpProgram_id,_tmpSequence,_tmpDay);
            }
            final ExerciseEntity _tmpExercise;
            if (_cursor.isNull(_cursorIndexOfEId) && _cursor.isNull(_cursorIndexOfEPreviewUrl) && _cursor.isNull(_cursorIndexOfEVideoUrl) && _cursor.isNull(_cursorIndexOfEShortName) && _cursor.isNull(_cursorIndexOfETypeId) && _cursor.isNull(_cursorIndexOfERepeatType)) {
              _tmpExercise = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfEId);
              final String _tmpPreview_url;
              _tmpPreview_url = _cursor.getString(_cursorIndexOfEPreviewUrl);
              final String _tmpVideo_url;
              _tmpVideo_url = _cursor.getString(_cursorIndexOfEVideoUrl);
              final String _tmpShort_name;
              _tmpShort_name = _cursor.getString(_cursorIndexOfEShortName);
              final int _tmpType_id;
              _tmpType_id = _cursor.getInt(_cursorIndexOfETypeId);
              final RepeatsType _tmpRepeat_type;
              _tmpRepeat_type = __RepeatsType_stringToEnum(_cursor.getString(_cursorIndexOfERepeatType));
              _tmpExercise = new ExerciseEntity(_tmpId_1,_tmpPreview_url,_tmpVideo_url,_tmpShort_name,_tmpType_id,_tmpRepeat_type);
            }
            final ExerciseTranslationEntity _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfETId) && _cursor.isNull(_cursorIndexOfETName) && _cursor.isNull(_cursorIndexOfETDescription) && _cursor.isNull(_cursorIndexOfETExerciseId) && _cursor.isNull(_cursorIndexOfETLang)) {
              _tmpTranslation = null;
            } else {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfETId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfETName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfETDescription);
              final int _tmpExercise_id;
              _tmpExercise_id = _cursor.getInt(_cursorIndexOfETExerciseId);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfETLang);
              _tmpTranslation = new ExerciseTranslationEntity(_tmpId_2,_tmpName,_tmpDescription,_tmpExercise_id,_tmpLang);
            }
            _result = new WorkoutDto(_tmpExercise,_tmpTranslation,_tmpWorkout);
          } else {
            // When the workout or its translation is absent, this emission is null rather than the
            // flow ending. A collector sees null after the workout is deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot form of getWorkoutsInDay: same SQL and mapping, delivered once through the
  // Continuation instead of as a Flow.
  @Override
  public Object getDayWorkoutsFor(final int programId, final int day, final String lang,
      Continuation<? super List<WorkoutDto>> $completion) {
    final String _sql = "SELECT workout.*, exercise.*, translation.* FROM workout_table as workout JOIN exercise_table as exercise, exercise_translation_table as translation ON exercise.e_id = workout.w_exercise_id AND exercise.e_id = translation.e_t_exercise_id AND translation.e_t_lang = ? WHERE workout.w_day = ? AND workout.w_program_id = ? ORDER BY w_sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    // day fills placeholder 2 and programId placeholder 3, after lang in the ON clause.
    _statement.bindLong(_argIndex, day);
    _argIndex = 3;
    _statement.bindLong(_argIndex, programId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<WorkoutDto>>() {
      @Override
      public List<WorkoutDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_id");
          final int _cursorIndexOfWRepeats = CursorUtil.getColumnIndexOrThrow(_cursor, "w_repeats");
          final int _cursorIndexOfWExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_exercise_id");
          final int _cursorIndexOfWProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "w_program_id");
          final int _cursorIndexOfWSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "w_sequence");
          final int _cursorIndexOfWDay = CursorUtil.getColumnIndexOrThrow(_cursor, "w_day");
          final int _cursorIndexOfEId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_id");
          final int _cursorIndexOfEPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_preview_url");
          final int _cursorIndexOfEVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "e_video_url");
          final int _cursorIndexOfEShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_short_name");
          final int _cursorIndexOfETypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_type_id");
          final int _cursorIndexOfERepeatType = CursorUtil.getColumnIndexOrThrow(_cursor, "e_repeat_type");
          final int _cursorIndexOfETId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_id");
          final int _cursorIndexOfETName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_name");
          final int _cursorIndexOfETDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_description");
          final int _cursorIndexOfETExerciseId = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_exercise_id");
          final int _cursorIndexOfETLang = CursorUtil.getColumnIndexOrThrow(_cursor, "e_t_lang");
          final List<WorkoutDto> _result = new ArrayList<WorkoutDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WorkoutDto _item;
            final ExerciseEntity _tmpExercise;
            if (_cursor.isNull(_cursorIndexOfEId) && _cursor.isNull(_cursorIndexOfEPreviewUrl) && _cursor.isNull(_cursorIndexOfEVideoUrl) && _cursor.isNull(_cursorIndexOfEShortName) && _cursor.isNull(_cursorIndexOfETypeId) && _cursor.isNull(_cursorIndexOfERepeatType)) {
              _tmpExercise = null;
            } else {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfEId);
              final String _tmpPreview_url;
              _tmpPreview_url = _cursor.getString(_cursorIndexOfEPreviewUrl);
              final String _tmpVideo_url;
              _tmpVideo_url = _cursor.getString(_cursorIndexOfEVideoUrl);
              final String _tmpShort_name;
              _tmpShort_name = _cursor.getString(_cursorIndexOfEShortName);
              final int _tmpType_id;
              _tmpType_id = _cursor.getInt(_cursorIndexOfETypeId);
              final RepeatsType _tmpRepeat_type;
              _tmpRepeat_type = __RepeatsType_stringToEnum(_cursor.getString(_cursorIndexOfERepeatType));
              _tmpExercise = new ExerciseEntity(_tmpId,_tmpPreview_url,_tmpVideo_url,_tmpShort_name,_tmpType_id,_tmpRepeat_type);
            }
            final ExerciseTranslationEntity _tmpExerciseTranslation;
            if (_cursor.isNull(_cursorIndexOfETId) && _cursor.isNull(_cursorIndexOfETName) && _cursor.isNull(_cursorIndexOfETDescription) && _cursor.isNull(_cursorIndexOfETExerciseId) && _cursor.isNull(_cursorIndexOfETLang)) {
              _tmpExerciseTranslation = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfETId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfETName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfETDescription);
              final int _tmpExercise_id;
              _tmpExercise_id = _cursor.getInt(_cursorIndexOfETExerciseId);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfETLang);
              _tmpExerciseTranslation = new ExerciseTranslationEntity(_tmpId_1,_tmpName,_tmpDescription,_tmpExercise_id,_tmpLang);
            }
            final WorkoutEntity _tmpWorkout;
            if (_cursor.isNull(_cursorIndexOfWId) && _cursor.isNull(_cursorIndexOfWRepeats) && _cursor.isNull(_cursorIndexOfWExerciseId) && _cursor.isNull(_cursorIndexOfWProgramId) && _cursor.isNull(_cursorIndexOfWSequence) && _cursor.isNull(_cursorIndexOfWDay)) {
              _tmpWorkout = null;
            } else {
              final int _tmpId_2;
              _tmpId_2 = _cursor.getInt(_cursorIndexOfWId);
              final RepeatsDto _tmpRepeats;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfWRepeats);
              _tmpRepeats = __femaleConverters.stringToRepeatsDto(_tmp);
              final int _tmpExerciseId;
              _tmpExerciseId = _cursor.getInt(_cursorIndexOfWExerciseId);
              final int _tmpProgram_id;
              _tmpProgram_id = _cursor.getInt(_cursorIndexOfWProgramId);
              final int _tmpSequence;
              _tmpSequence = _cursor.getInt(_cursorIndexOfWSequence);
              final int _tmpDay;
              _tmpDay = _cursor.getInt(_cursorIndexOfWDay);
              _tmpWorkout = new WorkoutEntity(_tmpId_2,_tmpRepeats,_tmpExerciseId,_tmpProgram_id,_tmpSequence,_tmpDay);
            }
            _item = new WorkoutDto(_tmpExercise,_tmpExerciseTranslation,_tmpWorkout);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads one program with its lang translation and the number of workout rows it holds.
  @Override
  public Object getProgram(final long id, final String lang,
      Continuation<? super ProgramBundleIntrnl> $completion) {
    // The correlated subquery counts every workout row of the program across all days. A program
    // with five workouts on day 1 and three on day 2 gets exercisesCount 8. The id test sits in
    // the ON clause, so at most one program is matched.
    final String _sql = "SELECT *, (SELECT COUNT(*) FROM workout_table w WHERE w.w_program_id = p.p_id) as exercisesCount FROM program_table p INNER JOIN program_translation_table as t ON p.p_id = t.p_t_e_program_id AND t.p_t_e_lang = ? AND p.p_id = ? ORDER BY p_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    // id fills placeholder 2 after lang. Both conditions sit in the ON clause.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ProgramBundleIntrnl>() {
      @Override
      public ProgramBundleIntrnl call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfPProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "p_program_name");
          final int _cursorIndexOfPImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "p_image_url");
          final int _cursorIndexOfPTEId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_id");
          final int _cursorIndexOfPTEName = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_name");
          final int _cursorIndexOfPTEDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_description");
          final int _cursorIndexOfPTELang = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_lang");
          final int _cursorIndexOfPTEProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_program_id");
          final int _cursorIndexOfExercisesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exercisesCount");
          final ProgramBundleIntrnl _result;
          if(_cursor.moveToFirst()) {
            final int _tmpExercise_count;
            // exercisesCount comes from COUNT(*), which is never NULL, so it is read without a
            // null check. A program with no workouts gets 0.
            _tmpExercise_count = _cursor.getInt(_cursorIndexOfExercisesCount);
            final ProgramEntity _tmpProgram;
            // The program part becomes null only if all three program columns are NULL, which the
            // join on p_id rules out for returned rows.
            if (_cursor.isNull(_cursorIndexOfPId) && _cursor.isNull(_cursorIndexOfPProgramName) && _cursor.isNull(_cursorIndexOfPImageUrl)) {
              _tmpProgram = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfPId);
              final ProgramType _tmpProgram_name;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfPProgramName);
              _tmpProgram_name = __femaleConverters.stringToProgramType(_tmp);
              final String _tmpImage_url;
              _tmpImage_url = _cursor.getString(_cursorIndexOfPImageUrl);
              _tmpProgram = new ProgramEntity(_tmpId,_tmpProgram_name,_tmpImage_url);
            }
            final ProgramTranslationEntity _tmpTranslation;
            // Translation ids and program ids are read as longs, matching
            // ProgramTranslationEntity.
            if (_cursor.isNull(_cursorIndexOfPTEId) && _cursor.isNull(_cursorIndexOfPTEName) && _cursor.isNull(_cursorIndexOfPTEDescription) && _cursor.isNull(_cursorIndexOfPTELang) && _cursor.isNull(_cursorIndexOfPTEProgramId)) {
              _tmpTranslation = null;
            } else {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfPTEId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfPTEName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfPTEDescription);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfPTELang);
              final long _tmpProgram_id;
              _tmpProgram_id = _cursor.getLong(_cursorIndexOfPTEProgramId);
              _tmpTranslation = new ProgramTranslationEntity(_tmpId_1,_tmpName,_tmpDescription,_tmpLang,_tmpProgram_id);
            }
            // The count goes in as the third constructor argument, after program and translation.
            _result = new ProgramBundleIntrnl(_tmpProgram,_tmpTranslation,_tmpExercise_count);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Live list of every program that has a translation in lang, with its workout count, ordered by
  // program id.
  @Override
  public Flow<List<ProgramBundleIntrnl>> getProgramsFlow(final String lang) {
    final String _sql = "SELECT *, (SELECT COUNT(*) FROM workout_table w WHERE w.w_program_id = p.p_id) as exercisesCount FROM program_table p INNER JOIN program_translation_table as t ON p.p_id = t.p_t_e_program_id AND t.p_t_e_lang = ? ORDER BY p_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // workout_table is observed too, because exercisesCount depends on it. Adding or removing a
    // workout re-emits the list with updated counts.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"workout_table","program_table","program_translation_table"}, new Callable<List<ProgramBundleIntrnl>>() {
      @Override
      public List<ProgramBundleIntrnl> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfPProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "p_program_name");
          final int _cursorIndexOfPImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "p_image_url");
          final int _cursorIndexOfPTEId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_id");
          final int _cursorIndexOfPTEName = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_name");
          final int _cursorIndexOfPTEDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_description");
          final int _cursorIndexOfPTELang = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_lang");
          final int _cursorIndexOfPTEProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_program_id");
          final int _cursorIndexOfExercisesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exercisesCount");
          final List<ProgramBundleIntrnl> _result = new ArrayList<ProgramBundleIntrnl>(_cursor.getCount());
          // Each program row yields one bundle. A program with two translations in lang appears
          // twice.
          while (_cursor.moveToNext()) {
            final ProgramBundleIntrnl _item;
            final int _tmpExercise_count;
            _tmpExercise_count = _cursor.getInt(_cursorIndexOfExercisesCount);
            final ProgramEntity _tmpProgram;
            if (_cursor.isNull(_cursorIndexOfPId) && _cursor.isNull(_cursorIndexOfPProgramName) && _cursor.isNull(_cursorIndexOfPImageUrl)) {
              _tmpProgram = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfPId);
              final ProgramType _tmpProgram_name;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfPProgramName);
              _tmpProgram_name = __femaleConverters.stringToProgramType(_tmp);
              final String _tmpImage_url;
              _tmpImage_url = _cursor.getString(_cursorIndexOfPImageUrl);
              _tmpProgram = new ProgramEntity(_tmpId,_tmpProgram_name,_tmpImage_url);
            }
            final ProgramTranslationEntity _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfPTEId) && _cursor.isNull(_cursorIndexOfPTEName) && _cursor.isNull(_cursorIndexOfPTEDescription) && _cursor.isNull(_cursorIndexOfPTELang) && _cursor.isNull(_cursorIndexOfPTEProgramId)) {
              _tmpTranslation = null;
            } else {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfPTEId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfPTEName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfPTEDescription);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfPTELang);
              final long _tmpProgram_id;
              _tmpProgram_id = _cursor.getLong(_cursorIndexOfPTEProgramId);
              _tmpTranslation = new ProgramTranslationEntity(_tmpId_1,_tmpName,_tmpDescription,_tmpLang,_tmpProgram_id);
            }
            _item = new ProgramBundleIntrnl(_tmpProgram,_tmpTranslation,_tmpExercise_count);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays bound for later runs of this flow.
          _cursor.close();
        }
      }

      // Releases the statement back to the pool when this Callable is collected, not after any
      // single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Like getProgramsFlow, restricted to programs whose stored name is one of programsTypes.
  @Override
  public Flow<List<ProgramBundleIntrnl>> getProgramsFlowBy(
      final List<? extends ProgramType> programsTypes, final String lang) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT *, (SELECT COUNT(*) FROM workout_table w WHERE w.w_program_id = p.p_id) as exercisesCount FROM program_table p INNER JOIN program_translation_table as t ON p.p_id = t.p_t_e_program_id AND t.p_t_e_lang = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND p.p_program_name IN (");
    final int _inputSize = programsTypes.size();
    // One placeholder per type. An empty list leaves "IN ()", which matches nothing, so the flow
    // emits empty lists.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY p_id");
    final String _sql = _stringBuilder.toString();
    // lang plus one per type, so two types give 3 arguments, with lang at index 1.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    // Type names bind from index 2 in list order, each through the converter's text form.
    for (ProgramType _item : programsTypes) {
      final String _tmp = __femaleConverters.programTypeToString(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // Observes the same three tables as getProgramsFlow, since the counts and the program and
    // translation rows all feed the result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"workout_table","program_table","program_translation_table"}, new Callable<List<ProgramBundleIntrnl>>() {
      @Override
      public List<ProgramBundleIntrnl> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfPProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "p_program_name");
          final int _cursorIndexOfPImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "p_image_url");
          final int _cursorIndexOfPTEId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_id");
          final int _cursorIndexOfPTEName = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_name");
          final int _cursorIndexOfPTEDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_description");
          final int _cursorIndexOfPTELang = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_lang");
          final int _cursorIndexOfPTEProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_program_id");
          final int _cursorIndexOfExercisesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exercisesCount");
          final List<ProgramBundleIntrnl> _result = new ArrayList<ProgramBundleIntrnl>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProgramBundleIntrnl _item_1;
            final int _tmpExercise_count;
            _tmpExercise_count = _cursor.getInt(_cursorIndexOfExercisesCount);
            final ProgramEntity _tmpProgram;
            if (_cursor.isNull(_cursorIndexOfPId) && _cursor.isNull(_cursorIndexOfPProgramName) && _cursor.isNull(_cursorIndexOfPImageUrl)) {
              _tmpProgram = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfPId);
              final ProgramType _tmpProgram_name;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfPProgramName);
              _tmpProgram_name = __femaleConverters.stringToProgramType(_tmp_1);
              final String _tmpImage_url;
              _tmpImage_url = _cursor.getString(_cursorIndexOfPImageUrl);
              _tmpProgram = new ProgramEntity(_tmpId,_tmpProgram_name,_tmpImage_url);
            }
            final ProgramTranslationEntity _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfPTEId) && _cursor.isNull(_cursorIndexOfPTEName) && _cursor.isNull(_cursorIndexOfPTEDescription) && _cursor.isNull(_cursorIndexOfPTELang) && _cursor.isNull(_cursorIndexOfPTEProgramId)) {
              _tmpTranslation = null;
            } else {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfPTEId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfPTEName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfPTEDescription);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfPTELang);
              final long _tmpProgram_id;
              _tmpProgram_id = _cursor.getLong(_cursorIndexOfPTEProgramId);
              _tmpTranslation = new ProgramTranslationEntity(_tmpId_1,_tmpName,_tmpDescription,_tmpLang,_tmpProgram_id);
            }
            _item_1 = new ProgramBundleIntrnl(_tmpProgram,_tmpTranslation,_tmpExercise_count);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Pool release happens only when this Callable is collected, as in the other flows.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Like getProgramsFlowBy, but keeps the programs whose name is not in the list.
  @Override
  public Flow<List<ProgramBundleIntrnl>> getProgramsFlowNotBy(
      final List<? extends ProgramType> programsTypes, final String lang) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT *, (SELECT COUNT(*) FROM workout_table w WHERE w.w_program_id = p.p_id) as exercisesCount FROM program_table p INNER JOIN program_translation_table as t ON p.p_id = t.p_t_e_program_id AND t.p_t_e_lang = ");
    _stringBuilder.append("?");
    // An empty list leaves "NOT IN ()", which is true for every row in SQLite, so every translated
    // program is returned.
    _stringBuilder.append(" AND p.p_program_name NOT IN (");
    final int _inputSize = programsTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY p_id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    _argIndex = 2;
    for (ProgramType _item : programsTypes) {
      final String _tmp = __femaleConverters.programTypeToString(_item);
      // A NULL in the list makes NOT IN evaluate to NULL for every name not equal to another
      // entry. That name is then excluded, and the flow can emit empty lists.
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    // The observed tables match getProgramsFlowBy, so both flows refresh on the same changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"workout_table","program_table","program_translation_table"}, new Callable<List<ProgramBundleIntrnl>>() {
      @Override
      public List<ProgramBundleIntrnl> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_id");
          final int _cursorIndexOfPProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "p_program_name");
          final int _cursorIndexOfPImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "p_image_url");
          final int _cursorIndexOfPTEId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_id");
          final int _cursorIndexOfPTEName = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_name");
          final int _cursorIndexOfPTEDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_description");
          final int _cursorIndexOfPTELang = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_lang");
          final int _cursorIndexOfPTEProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "p_t_e_program_id");
          final int _cursorIndexOfExercisesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "exercisesCount");
          final List<ProgramBundleIntrnl> _result = new ArrayList<ProgramBundleIntrnl>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProgramBundleIntrnl _item_1;
            final int _tmpExercise_count;
            _tmpExercise_count = _cursor.getInt(_cursorIndexOfExercisesCount);
            final ProgramEntity _tmpProgram;
            if (_cursor.isNull(_cursorIndexOfPId) && _cursor.isNull(_cursorIndexOfPProgramName) && _cursor.isNull(_cursorIndexOfPImageUrl)) {
              _tmpProgram = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfPId);
              final ProgramType _tmpProgram_name;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfPProgramName);
              _tmpProgram_name = __femaleConverters.stringToProgramType(_tmp_1);
              final String _tmpImage_url;
              _tmpImage_url = _cursor.getString(_cursorIndexOfPImageUrl);
              _tmpProgram = new ProgramEntity(_tmpId,_tmpProgram_name,_tmpImage_url);
            }
            final ProgramTranslationEntity _tmpTranslation;
            if (_cursor.isNull(_cursorIndexOfPTEId) && _cursor.isNull(_cursorIndexOfPTEName) && _cursor.isNull(_cursorIndexOfPTEDescription) && _cursor.isNull(_cursorIndexOfPTELang) && _cursor.isNull(_cursorIndexOfPTEProgramId)) {
              _tmpTranslation = null;
            } else {
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfPTEId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfPTEName);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfPTEDescription);
              final String _tmpLang;
              _tmpLang = _cursor.getString(_cursorIndexOfPTELang);
              final long _tmpProgram_id;
              _tmpProgram_id = _cursor.getLong(_cursorIndexOfPTEProgramId);
              _tmpTranslation = new ProgramTranslationEntity(_tmpId_1,_tmpName,_tmpDescription,_tmpLang,_tmpProgram_id);
            }
            _item_1 = new ProgramBundleIntrnl(_tmpProgram,_tmpTranslation,_tmpExercise_count);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reorders a workout to a new position by delegating to the body the FemaleKtxDao interface
  // defines for this method.
  @Override
  public Object moveWorkout(WorkoutEntity task, int newPosition,
      Continuation<? super Unit> $completion) {
    // Passes this DAO as the receiver, so that body works against this instance and its database.
    return FemaleKtxDao.DefaultImpls.moveWorkout(FemaleKtxDao_Impl.this, task, newPosition, $completion);
  }

  // Reports no converter classes that the database must supply. The one converter used here is
  // created directly in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps a stored repeat-type name to its RepeatsType constant. Null maps to null, so a NULL
  // column gives a null repeat type.
  private RepeatsType __RepeatsType_stringToEnum(String _value) {
    if (_value == null) return null;
    // Matching is exact and case-sensitive. "TIME" gives RepeatsType.TIME, while "time" falls to
    // the default branch.
    switch (_value) {
      case "ROUNDS": return RepeatsType.ROUNDS;
      case "EACH_HAND": return RepeatsType.EACH_HAND;
      case "EACH_SIDE": return RepeatsType.EACH_SIDE;
      case "EACH_LEG": return RepeatsType.EACH_LEG;
      case "TURNS_ASIDE": return RepeatsType.TURNS_ASIDE;
      case "SETS": return RepeatsType.SETS;
      case "TIME": return RepeatsType.TIME;
      case "HOLDING": return RepeatsType.HOLDING;
      case "REPEATS": return RepeatsType.REPEATS;
      case "FORWARD_BACK": return RepeatsType.FORWARD_BACK;
      // Any name outside the ten listed throws IllegalArgumentException. Inside a query Callable,
      // that fails the whole call or ends the flow.
      default: throw new IllegalArgumentException("Can't convert _value to enum, unknown value.");
    }
  }
}
