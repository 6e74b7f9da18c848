/*
 * Implements the session-config data access object over a Room database and returns RxJava types
 * whose database work runs only when they are subscribed. Reads start in getSessionConfigById,
 * which hands off to querySessionConfigById; that method maps the first matching row into a
 * SessionConfigEntity and pairs it with a DelayedOnboardingEntity that fetchDelayedOnboarding
 * loads in bulk. Writes use three helpers built in the constructor: an insert adapter, an update
 * adapter and a shared delete statement, each run inside a transaction. The SQL text and one
 * column name are produced at run time by decode routines, which call helper methods found by
 * reflection and cached in ReflectionCache.methodCache under integer keys. Each static initializer
 * fills nameBytes first, because the decode routines build those method names from it when the
 * cache has no entry yet.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.BlockDecoderState;
import com.telrofen.welcome_sdk.ByteDecoderState;
import com.telrofen.welcome_sdk.CharDecoderState;
import com.telrofen.welcome_sdk.PairDecoderState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingValidationModuleListConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO: the database and the three statement helpers are fixed at construction and
 * shared by every query and write method below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SessionConfigDao_Impl implements SessionConfigDao {
	// Source bytes for methodName; each output byte after the first is the previous byte plus the
	// next entry of this array.
	private static byte[] nameBytes = null;
	private static int nameSeed = 0;
	// Static counters that many methods advance modulo 128; their parity picks between branches in
	// several methods.
	private static int branchState;
	private static int branchToggle;
	private static int callState;
	private static int callToggle;
	// Character table that decode(int, String, byte, Object[]) runs through a reflective call and
	// then indexes by row and column.
	private static char[] alphabet;
	// Passed through the same reflective call as the table entries; the result is the row width
	// used for every row-and-column index in decode.
	private static char widthKey;
	// Converts the validation module list to and from the single text column: reads turn column 3
	// into a List, and the adapters turn the entity's list into parameter 4.
	final OnboardingValidationModuleListConverter converter = new OnboardingValidationModuleListConverter();
	// The Room database that every query, transaction and helper statement in this class runs
	// against.
	final RoomDatabase database;
	final EntityInsertionAdapter<SessionConfigEntity> insertAdapter;
	final EntityDeletionOrUpdateAdapter<SessionConfigEntity> updateAdapter;
	final SharedSQLiteStatement deleteStatement;

	static {
		// Runs before the counters are set so that nameBytes is non-null before any methodName
		// call can read it.
		initNameBytes();
		branchState = 0;
		branchToggle = 1;
		callState = 0;
		callToggle = 1;
		alphabet = new char[]{};
		widthKey = '\ub4fc';
	}

	// Static form of getSessionConfigById that takes its inputs packed in args: args[0] is the DAO
	// instance and args[1] is the boxed id, read through Number so that any numeric box works. It
	// decodes the select text, binds the id and wraps the read in a Maybe.
	public static Object querySessionConfigById(Object[] args, int methodKey, int keyCheck, int identity) {
		SessionConfigDao_Impl impl = (SessionConfigDao_Impl) args[0];
		long id = ((Number) args[1]).longValue();
		int unused = 2 % 2;
		TextUtils.lastIndexOf("", '0', 0, 0);
		Drawable.resolveOpacity(0, 0);
		// Character count and shift for decode are folded with platform calls before use; decode
		// needs the count to match the length of the text it builds.
		int length = 41 - (ViewConfiguration.getScrollBarSize() >> 8);
		byte shift = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 84);
		Object[] out = new Object[1];
		decode(length, "",
				shift, out);
		// The second argument declares one bind parameter, which must match the single bindLong
		// call below; interning lets repeated calls share one String instance.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
		query.bindLong(1, id);
		// The callable runs on each subscription; returning null makes the Maybe complete empty
		// rather than emit, so a missing row yields no value.
		Maybe maybe = Maybe.fromCallable(new Callable<SessionConfigAndDelayedOnboarding>() {
			@Override
			public SessionConfigAndDelayedOnboarding call() throws Exception {
				// Runs the query without copying the cursor and without a cancellation signal; the
				// finally block below closes it on both the success path and the error path.
				final Cursor _cursor = DBUtil.query(impl.database, query, false, null);
				try {
					// First pass: every row's column 0 becomes a key with a null value, so
					// fetchDelayedOnboarding knows exactly which ids to look up in one batch.
					final LongSparseArray<DelayedOnboardingEntity> _collectionDelayedOnboarding = new LongSparseArray<>();
					while (_cursor.moveToNext()) {
						_collectionDelayedOnboarding.put(_cursor.getLong(0), null);
					}
					// Rewinds the cursor after the key-collecting pass so the mapping step below
					// reads from the start of the result.
					_cursor.moveToPosition(-1);
					// Fills the array's values in place; keys with no matching onboarding row keep
					// their null value.
					impl.fetchDelayedOnboarding(_collectionDelayedOnboarding);
					final SessionConfigAndDelayedOnboarding _result;
					// Only the first row is mapped; any further rows returned by the query only
					// contribute keys to the batch lookup.
					if (_cursor.moveToFirst()) {
						final long _tmpId = _cursor.getLong(0);
						// Slots 1 to 9 mirror cursor columns 1 to 9 as nullable strings; slot 0
						// stays empty because the id in column 0 is read as a long.
						final String[] _tmpColumns = new String[10];
						for (int _index = 1; _index < 10; _index++) {
							_tmpColumns[_index] = _cursor.isNull(_index) ? null : _cursor.getString(_index);
						}
						final List _tmpModuleList = impl.converter.values(_tmpColumns[3]);
						final SessionConfigEntity _tmpSessionConfig = new SessionConfigEntity(_tmpId, _tmpColumns[1], _tmpColumns[2], _tmpModuleList, _tmpColumns[4], _tmpColumns[5], _tmpColumns[6], _tmpColumns[7], _tmpColumns[8], _tmpColumns[9]);
						// Pairs the config with the onboarding entity stored under its own id; for
						// id 7 this is whatever fetchDelayedOnboarding put under key 7, or null if
						// it found none.
						_result = new SessionConfigAndDelayedOnboarding(_tmpSessionConfig, _collectionDelayedOnboarding.get(_tmpId));
					} else {
						_result = null;
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			@Override
			protected void finalize() {
				query.release();
			}
		});
		int next = callState + 75;
		callToggle = next % 128;
		int parity = next % 2;
		return maybe;
	}

	// Builds the three write helpers against the given database; each anonymous class keeps its
	// own static decode state and name table.
	public SessionConfigDao_Impl(RoomDatabase database) {
		this.database = database;
		// Insert helper: bind fills ten parameters from the entity, and createQuery supplies the
		// decoded insert statement that Room compiles.
		this.insertAdapter = new EntityInsertionAdapter<SessionConfigEntity>(database) {
			private static byte[] nameBytes = null;
			private static int nameSeed = 0;
			private static short[] shortData;
			private static int branchState;
			private static int branchToggle;
			private static int callState;
			private static int callToggle;
			private static int offsetKey;
			private static int lengthKey;
			private static int charKey;
			private static byte[] data;

			static {
				initNameBytes();
				branchState = 0;
				branchToggle = 1;
				callState = 0;
				callToggle = 1;
				// Fixed keys mixed into the length, position and first-character steps of this
				// helper's decode.
				offsetKey = 1515643203;
				lengthKey = -1198453931;
				charKey = -1271341479;
				data = new byte[]{};
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, SessionConfigEntity entity) {
				int unused = 2 % 2;
				int next = callState + 109;
				callToggle = next % 128;
				int parity = next % 2;
				bindEntity(stmt, entity);
				int after = callState + 19;
				callToggle = after % 128;
				int afterParity = after % 2;
			}

			@Override
			public String createQuery() {
				int unused = 2 % 2;
				int next = callState + 95;
				callToggle = next % 128;
				int parity = next % 2;
				// The signum comparison on the fraction gives -1, 0 or 1 and shifts the offset by
				// that amount.
				int seed = 1922282619 - Color.green(0);
				short shift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
				byte mask = (byte) (95 - View.MeasureSpec.getSize(0));
				int lengthInput = 2117755444 - View.resolveSizeAndState(0, 0, 0);
				float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				int offset = -1661105364 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
				Object[] out = new Object[1];
				decode(seed, shift, mask, lengthInput, offset, out);
				String query = ((String) out[0]).intern();
				int after = callToggle + 15;
				callState = after % 128;
				if (after % 2 != 0) {
					throw null;
				}
				return query;
			}

			// Binds the entity in the statement's parameter order 1 to 10: the long from
			// entity.values() first, then nine nullable text values, each bound as NULL when
			// absent so no parameter keeps a value from the previous entity.
			private void bindEntity(SupportSQLiteStatement stmt, SessionConfigEntity entity) {
				int unused = 2 % 2;
				int next = callToggle + 51;
				callState = next % 128;
				int parity = next % 2;
				stmt.bindLong(1, entity.values());

				if (entity.getCameraFacing() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2,entity.getCameraFacing());
				}

				// The static SessionConfigEntity.values lookup is evaluated twice, once for the
				// null check and once for the bind, so both calls must return the same value for a
				// given entity.
				if ((String) SessionConfigEntity.values(new Object[]{entity}, 1987571636, -1987571636, System.identityHashCode(entity)) == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3,(String) SessionConfigEntity.values(new Object[]{entity}, 1987571636, -1987571636, System.identityHashCode(entity)));
				}

				final String _tmp;
				// Parameter 4 is the module list serialized by the converter; a null result from
				// the converter binds NULL.
				_tmp = converter.values((List) SessionConfigEntity.values(new Object[]{entity}, -1731531177, 1731531178, System.identityHashCode(entity)));

				if (_tmp == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, _tmp);
				}

				if (entity.CameraFacing() == null) {
					int step = callToggle + 79;
					callState = step % 128;
					int stepParity = step % 2;
					stmt.bindNull(5);
				} else {
					stmt.bindString(5,entity.CameraFacing());
				}

				if (entity.CommonConfig() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6,entity.CommonConfig());
				}

				if (entity.getSpoofThreshold() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7,entity.getSpoofThreshold());
				}

				if (entity.getRecognitionThreshold() == null) {
					int step = callToggle + 47;
					callState = step % 128;
					if (step % 2 != 0) {
						stmt.bindNull(95);
					} else {
						stmt.bindNull(8);
					}
				} else {
					stmt.bindString(8,entity.getRecognitionThreshold());
				}

				if (entity.getMaskThreshold() == null) {
					stmt.bindNull(9);
				} else {
					stmt.bindString(9,entity.getMaskThreshold());
				}

				if (entity.valueOf() == null) {
					int step = callState + 19;
					callToggle = step % 128;
					if (step % 2 == 0) {
						stmt.bindNull(49);
					} else {
						stmt.bindNull(10);
					}
				} else {
					stmt.bindString(10,entity.valueOf());
				}
			}

			// Builds a string into out[0] one character at a time: a reflective call turns
			// lengthInput into the length, a second may recompute it from the data table, a third
			// yields the first character, and the remaining characters come from the table read
			// backwards. Any reflective failure jumps to the rethrow at the end.
			private static void decode(int seed, short shift, byte mask, int lengthInput, int offset, Object[] out) {
				int unused = 2 % 2;
				ByteDecoderState state = new ByteDecoderState();
				StringBuilder builder = new StringBuilder();
				int key = lengthKey;
				Throwable error;
				decoding: {
					int length;
					try {
						Object[] args = new Object[2];
						args[1] = key;
						args[0] = lengthInput;
						// Looks up the reflective helper by integer key; the class is loaded and
						// the method resolved only on a cache miss, and the result is stored so
						// later decodes skip that work.
						Object method = ReflectionCache.methodCache.get(159334275);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0)
									+ 20 >> 6) + 444, (char) (TextUtils.indexOf("", '0', 0) + 1),
									62 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class, int.class);
							ReflectionCache.methodCache.put(159334275, method);
						}
						// Invoked with a null receiver, so the cached method must be static.
						length = (Integer) ((Method) method).invoke(null, args);
					} catch (Throwable e1) {
						error = e1;
						break decoding;
					}
					int reversed;
					// A length of -1 from the helper selects the table-driven path, which takes
					// the real length from the table instead.
					if (length == -1) {
						int step = branchState + 75;
						branchToggle = step % 128;
						int stepParity = step % 2;
						reversed = 1;
					} else {
						reversed = 0;
					}
					if (reversed != 0) {
						int toggle = branchState;
						int step = toggle + 39;
						branchToggle = step % 128;
						if (step % 2 == 0) {
							((Object) null).hashCode();
							throw null;
						}
						byte[] bytes = data;
						if (bytes != null) {
							toggle += 17;
							branchToggle = toggle % 128;
							int bytesLength;
							byte[] decodedBytes;
							int index;
							if (toggle % 2 == 0) {
								bytesLength = bytes.length;
								decodedBytes = new byte[bytesLength];
								index = 1;
							} else {
								bytesLength = bytes.length;
								decodedBytes = new byte[bytesLength];
								index = 0;
							}
							// Each table byte is passed through a reflective helper; the decoded
							// copy replaces the local reference, not the shared field.
							for (; index < bytesLength; index++) {
								byte value = bytes[index];
								byte byteValue;
								try {
									Object[] args = {(int) value};
									Object method = ReflectionCache.methodCache.get(1274226727);
									if (method == null) {
										Class decoderClass = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0,
												0, 0) + 2973, (char) Drawable.resolveOpacity(0, 0),
												35 - (ViewConfiguration.getWindowTouchSlop() >> 8));
										byte b2 = (byte) 0;
										byte b3 = (byte) b2;
										method = decoderClass.getMethod(methodName(b2, b3, (byte) (b3 - 1)), int.class);
										ReflectionCache.methodCache.put(1274226727, method);
									}
									byteValue = (Byte) ((Method) method).invoke(null, args);
								} catch (Throwable e1) {
									error = e1;
									break decoding;
								}
								decodedBytes[index] = byteValue;
							}
							bytes = decodedBytes;
						}
						if (bytes != null) {
							byte[] source = data;
							int offsetKeyValue = offsetKey;
							int position;
							try {
								Object[] args = new Object[2];
								args[1] = offsetKeyValue;
								args[0] = offset;
								Object method = ReflectionCache.methodCache.get(159334275);
								if (method == null) {
									method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0)
											+ 444, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
											(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 62))
											.getMethod("", int.class, int.class);
									ReflectionCache.methodCache.put(159334275, method);
								}
								position = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e1) {
								error = e1;
								break decoding;
							}
							// The length comes from one table entry, located by a position that a
							// reflective call computes from the offset and offsetKey.
							length = (byte) ((byte) (int) (source[position] ^ 0x7ae5350039549597L)
									+ (int) (lengthKey ^ 0x7ae5350039549597L));
						} else {
							length = (short) ((short) (int) (shortData[offset
									+ (int) (offsetKey ^ 0x7ae5350039549597L)] ^ 0x7ae5350039549597L)
									+ (int) (lengthKey ^ 0x7ae5350039549597L));
						}
					}
					// A zero or negative length skips all character work, so out[0] becomes an
					// empty string.
					if (length > 0) {
						int toggle = branchToggle;
						int step = toggle + 51;
						branchState = step % 128;
						int start;
						int extra;
						startIndex: {
							if (step % 2 != 0) {
								start = offset << length << 2 >>> (int) (offsetKey & 0x7ae5350039549597L);
								if (reversed == 0) {
									extra = 0;
									break startIndex;
								}
							} else {
								start = offset + length - 2 + (int) (offsetKey ^ 0x7ae5350039549597L);
								if (reversed == 0) {
									extra = 0;
									break startIndex;
								}
							}
							toggle += 105;
							branchState = toggle % 128;
							int toggleParity = toggle % 2;
							extra = 1;
						}
						// The start index is adjusted by one on the table-driven path before the
						// first character is produced.
						state.index = start + extra;
						int charKeyValue = charKey;
						Object appended;
						try {
							Object[] args = new Object[4];
							args[3] = builder;
							args[2] = charKeyValue;
							args[1] = seed;
							args[0] = state;
							Object method = ReflectionCache.methodCache.get(-2091260945);
							if (method == null) {
								Class decoderClass = (Class) ReflectionCache.loadClass(1284
										- (ViewConfiguration.getKeyRepeatTimeout() >> 16),
										(char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
										(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 66);
								byte b1 = (byte) 0;
								byte b2 = (byte) (b1 + 1);
								method = decoderClass.getMethod(methodName(b1, b2, (byte) -b2), Object.class, int.class, int.class,
										Object.class);
								ReflectionCache.methodCache.put(-2091260945, method);
							}
							// The helper writes the first character into state.current and returns
							// the builder it appends to.
							appended = ((Method) method).invoke(null, args);
						} catch (Throwable e1) {
							error = e1;
							break decoding;
						}
						((StringBuilder) appended).append(state.current);
						state.previous = state.current;
						byte[] bytes = data;
						if (bytes != null) {
							int step2 = branchToggle + 27;
							branchState = step2 % 128;
							int step2Parity = step2 % 2;
							int bytesLength = bytes.length;
							byte[] decodedBytes = new byte[bytesLength];
							for (int i = 0; i < bytesLength; i++) {
								int step3 = branchToggle + 107;
								branchState = step3 % 128;
								int step3Parity = step3 % 2;
								decodedBytes[i] = (byte) (int) (bytes[i] ^ 0x7ae5350039549597L);
							}
							bytes = decodedBytes;
						}
						int useBytes;
						if (bytes != null) {
							useBytes = 1;
						} else {
							int step2 = branchState + 9;
							branchToggle = step2 % 128;
							int step2Parity = step2 % 2;
							useBytes = 0;
						}
						state.position = 1;
						// Each later character is the previous one plus the next table value after
						// shift and mask; with previous 97, value 3, shift 0 and mask 0, the new
						// char is 100. The index walks backwards through the table.
						while (state.position < length) {
							if (useBytes != 0) {
								byte value = (byte) (int) (data[state.index--] ^ 0x7ae5350039549597L);
								state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
							} else {
								short value = (short) (int) (shortData[state.index--]
										^ 0x7ae5350039549597L);
								state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
							}
							builder.append(state.current);
							state.previous = state.current;
							state.position++;
						}
					}
					// Callers read the result from out[0]; the single-element array serves as an
					// output parameter.
					out[0] = builder.toString();
					return;
				}
				// Reflection wraps the helper's own exception, so its cause is rethrown when
				// present, and sneakyThrow lets checked exceptions pass without being declared.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw sneakyThrow(cause);
				}
				throw sneakyThrow(error);
			}

			// Builds a method name of count*3+1 bytes: the first byte comes from start, and each
			// following byte subtracts the next nameBytes entry, starting after the offset
			// position. For count 1 this gives four bytes. new String(bytes, 0) sets the high byte
			// to zero, so each char equals its byte taken as unsigned.
			private static String methodName(short count, int start, byte offset) {
				byte[] source = nameBytes;
				int index = offset + 4;
				int value = start * 8 + 98;
				int last = count * 3;
				byte[] bytes = new byte[last + 1];
				int position;
				if (source == null) {
					value += -index;
					position = 0;
				} else {
					position = 0;
				}
				while (true) {
					bytes[position] = (byte) value;
					if (position == last) {
						return new String(bytes, 0);
					}
					position++;
					index++;
					value += -source[index];
				}
			}

			// Called from the static initializer so nameBytes is filled before methodName reads
			// it.
			static void initNameBytes() {
				nameBytes = new byte[]{};
				nameSeed = 138;
			}
		};
		// Update helper: binds the same ten values as the insert helper plus an eleventh, and Room
		// runs it through handle.
		this.updateAdapter = new EntityDeletionOrUpdateAdapter<SessionConfigEntity>(database) {
			private static byte[] nameBytes = null;
			private static int nameSeed = 0;
			private static int branchState;
			private static int branchToggle;
			private static int callState;
			private static int callToggle;
			private static long key;

			static {
				initNameBytes();
				branchState = 0;
				branchToggle = 1;
				callState = 0;
				callToggle = 1;
				// Key used both to prepare the character array and as an argument to every
				// per-character helper call in decode.
				key = 9156264702509030915L;
			}

			// Turns text into a char array, lets CharDecoderState.prepare mix it with the key,
			// then rewrites every char from index 4 onward. Each char is XORed with one of the
			// first four chars and passed through a reflective helper. The first four chars act
			// only as that mixing block and are dropped from out[0].
			private static void decode(String text, int offset, Object[] out) {
				int unused = 2 % 2;
				int next = branchToggle + 97;
				branchState = next % 128;
				if (next % 2 != 0) {
					((Object) null).hashCode();
					throw null;
				}
				char[] chars = (char[]) (text != null ? text.toCharArray() : text);
				CharDecoderState state = new CharDecoderState();
				char[] result = CharDecoderState.prepare(key ^ 0x7cc92dce8332b14fL, chars, offset);
				state.index = 4;
				// The loop never changes state.index itself; it ends only because the second
				// reflective call, which receives state, moves it forward.
				while (state.index < result.length) {
					state.offset = state.index - 4;
					int index = state.index;
					// The mixing char cycles through the first four: index 6 is XORed with index
					// 2, and 2 is passed as its position.
					long mixed = result[state.index] ^ result[state.index % 4];
					long position = state.offset;
					long keyValue = key;
					Throwable error;
					decoding: {
						char charValue;
						try {
							Object[] args = new Object[3];
							args[2] = keyValue;
							args[1] = position;
							args[0] = mixed;
							Object method = ReflectionCache.methodCache.get(2055734713);
							if (method == null) {
								Class decoderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
										>> 16) + 2428, (char) (Color.green(0) + 26366),
										47 - (ViewConfiguration.getEdgeSlop() >> 16));
								byte b = (byte) 1;
								byte b1 = (byte) (b - 1);
								method = decoderClass.getMethod(methodName(b, b1, (byte) b1), long.class, long.class, long.class);
								ReflectionCache.methodCache.put(2055734713, method);
							}
							charValue = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e1) {
							error = e1;
							break decoding;
						}
						result[index] = charValue;
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Object method = ReflectionCache.methodCache.get(-78900085);
							if (method == null) {
								Class decoderClass = (Class) ReflectionCache.loadClass(1539
										- (ViewConfiguration.getKeyRepeatDelay() >> 16),
										(char) (60980 - KeyEvent.keyCodeFromString("")),
										45 - TextUtils.indexOf("", "", 0));
								byte b = (byte) 0;
								byte b1 = (byte) b;
								method = decoderClass.getMethod(methodName(b, b1, (byte) b1), Object.class, Object.class);
								ReflectionCache.methodCache.put(-78900085, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e1) {
							error = e1;
							break decoding;
						}
						int step = branchToggle + 33;
						branchState = step % 128;
						int stepParity = step % 2;
						continue;
					}
					Throwable cause = error.getCause();
					if (cause != null) {
						throw sneakyThrow(cause);
					}
					throw sneakyThrow(error);
				}
				// Skips the four leading mixing chars, so the result is four chars shorter than
				// the prepared array.
				out[0] = new String(result, 4, result.length - 4);
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, SessionConfigEntity entity) {
				int unused = 2 % 2;
				int next = callToggle + 123;
				callState = next % 128;
				int parity = next % 2;
				bindEntity(stmt, entity);
				if (parity != 0) {
					int crash = 93 / 0;
				}
			}

			@Override
			public String createQuery() {
				int unused = 2 % 2;
				int next = callToggle + 55;
				callState = next % 128;
				Object query;
				if (next % 2 != 0) {
					int offset = ViewConfiguration.getEdgeSlop() >>> 110;
					Object[] out = new Object[1];
					decode("",
							offset, out);
					query = out[0];
				} else {
					int offset = ViewConfiguration.getEdgeSlop() >> 16;
					Object[] out = new Object[1];
					decode("",
							offset, out);
					query = out[0];
				}
				return ((String) query).intern();
			}

			// Same order and NULL handling as the insert binding for parameters 1 to 10.
			private void bindEntity(SupportSQLiteStatement stmt, SessionConfigEntity entity) {
				int unused = 2 % 2;
				stmt.bindLong(1, entity.values());

				if (entity.getCameraFacing() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2,entity.getCameraFacing());
				}

				if ((String) SessionConfigEntity.values(new Object[]{entity}, 1987571636, -1987571636, System.identityHashCode(entity)) == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3,(String) SessionConfigEntity.values(new Object[]{entity}, 1987571636, -1987571636, System.identityHashCode(entity)));
				}

				final String _tmp;
				_tmp = converter.values((List) SessionConfigEntity.values(new Object[]{entity}, -1731531177, 1731531178, System.identityHashCode(entity)));

				if (_tmp == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, _tmp);
				}

				if (entity.CameraFacing() == null) {
					stmt.bindNull(5);
					int step = callState + 119;
					callToggle = step % 128;
					int stepParity = step % 2;
				} else {
					stmt.bindString(5,entity.CameraFacing());
				}

				if (entity.CommonConfig() == null) {
					int step = callState + 67;
					callToggle = step % 128;
					int stepParity = step % 2;
					stmt.bindNull(6);
				} else {
					stmt.bindString(6,entity.CommonConfig());
				}

				if (entity.getSpoofThreshold() == null) {
					int step = callState + 83;
					callToggle = step % 128;
					int stepParity = step % 2;
					stmt.bindNull(7);
				} else {
					stmt.bindString(7,entity.getSpoofThreshold());
				}

				if (entity.getRecognitionThreshold() == null) {
					stmt.bindNull(8);
				} else {
					stmt.bindString(8,entity.getRecognitionThreshold());
				}

				if (entity.getMaskThreshold() == null) {
					int step = callToggle + 89;
					callState = step % 128;
					if (step % 2 != 0) {
						stmt.bindNull(58);
					} else {
						stmt.bindNull(9);
					}
				} else {
					stmt.bindString(9,entity.getMaskThreshold());
					int step = callState + 85;
					callToggle = step % 128;
					int stepParity = step % 2;
				}

				if (entity.valueOf() == null) {
					int step = callState + 3;
					callToggle = step % 128;
					if (step % 2 == 0) {
						stmt.bindNull(69);
					} else {
						stmt.bindNull(10);
					}
				} else {
					stmt.bindString(10,entity.valueOf());
				}

				// The long from entity.values() is bound again as parameter 11, so the decoded
				// update text must hold eleven placeholders in this order.
				stmt.bindLong(11, entity.values());
			}

			// Builds 1 - count*3 bytes, so count must be zero or negative: count -1 gives four
			// bytes. Each byte after the first subtracts the next nameBytes entry from the running
			// value.
			private static String methodName(short start, byte offset, int count) {
				byte[] source = nameBytes;
				int last = count * 3;
				int index = offset * 3 + 4;
				int value = start * 52 + 70;
				byte[] bytes = new byte[1 - last];
				int end = 0 - last;
				int position;
				if (source == null) {
					int previous = index;
					index++;
					value = -value + previous;
					position = 0;
				} else {
					position = 0;
				}
				while (true) {
					bytes[position] = (byte) value;
					int nextPosition = position + 1;
					if (position == end) {
						return new String(bytes, 0);
					}
					byte delta = source[index];
					index++;
					value = -delta + value;
					position = nextPosition;
				}
			}

			static void initNameBytes() {
				nameBytes = new byte[]{};
				nameSeed = 108;
			}
		};
		// Shared delete statement: its text comes from a block decode, and deleteAll acquires and
		// releases it around each run.
		this.deleteStatement = new SharedSQLiteStatement(database) {
			private static byte[] nameBytes = null;
			private static int nameSeed = 0;
			private static int branchState;
			private static int branchToggle;
			private static int callState;
			private static int callToggle;
			private static int[] keys;

			static {
				initNameBytes();
				branchState = 0;
				branchToggle = 1;
				callState = 0;
				callToggle = 1;
				keys = new int[]{};
			}

			// Decodes pairs of ints through a 16-round Feistel network into four chars per pair
			// and keeps the first length chars. The round keys come from keys passed element by
			// element through a reflective helper, and are permuted before and after each pair.
			private static void decode(int[] input, int length, Object[] out) {
				int unused = 2 % 2;
				BlockDecoderState state = new BlockDecoderState();
				char[] block = new char[4];
				// Two chars per input int; the block writes at state.index*2 through +3 need input
				// to hold an even number of ints.
				char[] result = new char[input.length * 2];
				int[] subkeys = keys;
				Throwable error;
				decoding: {
					if (subkeys != null) {
						int keyCount = subkeys.length;
						int[] decodedKeys = new int[keyCount];
						int index = 0;
						while (index < keyCount) {
							int step = branchState + 3;
							branchToggle = step % 128;
							if (step % 2 == 0) {
								int value = subkeys[index];
								int decodedValue;
								try {
									Object[] args = {value};
									Object method = ReflectionCache.methodCache.get(-1809655010);
									if (method == null) {
										Class decoderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout()
												>> 16) + 1539, (char) (60980 - View.combineMeasuredStates(0, 0)),
												ImageFormat.getBitsPerPixel(0) + 46);
										byte b = (byte) 0;
										byte b1 = (byte) b;
										method = decoderClass.getMethod(methodName(b, b1, (byte) (b1 + 2)), int.class);
										ReflectionCache.methodCache.put(-1809655010, method);
									}
									decodedValue = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable e1) {
									error = e1;
									break decoding;
								}
								decodedKeys[index] = decodedValue;
								index--;
								continue;
							}
							int value = subkeys[index];
							int decodedValue;
							try {
								Object[] args = {value};
								Object method = ReflectionCache.methodCache.get(-1809655010);
								if (method == null) {
									Class decoderClass = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
											+ 1539, (char) (60979 - TextUtils.indexOf("", '0', 0, 0)),
											45 - TextUtils.indexOf("", "", 0));
									byte b = (byte) 0;
									byte b1 = (byte) b;
									method = decoderClass.getMethod(methodName(b, b1, (byte) (b1 + 2)), int.class);
									ReflectionCache.methodCache.put(-1809655010, method);
								}
								decodedValue = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e1) {
								error = e1;
								break decoding;
							}
							decodedKeys[index] = decodedValue;
							index++;
						}
						subkeys = decodedKeys;
					}
					// The round-key array must hold at least 18 entries, since indices 0 to 15
					// feed the rounds and 16 and 17 whiten the output.
					int keyCount = subkeys.length;
					int[] roundKeys = new int[keyCount];
					int[] sourceKeys = keys;
					if (sourceKeys != null) {
						int sourceCount = sourceKeys.length;
						int[] decodedKeys = new int[sourceCount];
						for (int i = 0; i < sourceCount; i++) {
							int value = sourceKeys[i];
							int decodedValue;
							try {
								Object[] args = {value};
								Object method = ReflectionCache.methodCache.get(-1809655010);
								if (method == null) {
									Class decoderClass = (Class) ReflectionCache.loadClass(1539
											- (android.os.Process.myPid() >> 22),
											(char) (60980 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
											45 - TextUtils.getOffsetBefore("", 0));
									byte b = (byte) 0;
									byte b1 = (byte) b;
									method = decoderClass.getMethod(methodName(b, b1, (byte) (b1 + 2)), int.class);
									ReflectionCache.methodCache.put(-1809655010, method);
								}
								decodedValue = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e1) {
								error = e1;
								break decoding;
							}
							decodedKeys[i] = decodedValue;
						}
						sourceKeys = decodedKeys;
					}
					System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
					state.index = 0;
					blocks: while (true) {
						if (state.index < input.length) {
							// Each int splits into high and low 16-bit chars; 0x12345678 gives
							// 0x1234 and 0x5678, which recombine into the two 32-bit halves.
							block[0] = (char) (input[state.index] >> 16);
							block[1] = (char) input[state.index];
							block[2] = (char) (input[state.index + 1] >> 16);
							block[3] = (char) input[state.index + 1];
							state.left = (block[0] << 16) + block[1];
							state.right = (block[2] << 16) + block[3];
							BlockDecoderState.permuteKeys(roundKeys);
							int roundIndex = 0;
							// Each round XORs the left half with its round key, applies the round
							// function, lets a reflective helper combine that with the right half,
							// and then swaps the halves.
							while (roundIndex < 16) {
								state.left ^= roundKeys[roundIndex];
								int roundValue = BlockDecoderState.roundFunction(state.left);
								int mixed;
								try {
									Object[] args = new Object[4];
									args[3] = state;
									args[2] = state;
									args[1] = roundValue;
									args[0] = state;
									Object method = ReflectionCache.methodCache.get(-1695452669);
									if (method == null) {
										long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
										Class decoderClass = (Class) ReflectionCache.loadClass(1196
												- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
												(char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
												89 - View.resolveSize(0, 0));
										byte b = (byte) 0;
										byte b1 = (byte) b;
										method = decoderClass.getMethod(methodName(b, b1, (byte) (b1 + 1)), Object.class, int.class,
												Object.class, Object.class);
										ReflectionCache.methodCache.put(-1695452669, method);
									}
									mixed = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable e1) {
									error = e1;
									break blocks;
								}
								state.left = state.right;
								state.right = mixed;
								roundIndex++;
								int step = branchToggle + 59;
								branchState = step % 128;
								int stepParity = step % 2;
							}
							// Undoes the last round's swap before the final two key XORs, so the
							// rounds run in reverse order of the keys compared with the loop.
							int swap = state.left;
							state.left = state.right;
							state.right = swap;
							state.right ^= roundKeys[16];
							state.left ^= roundKeys[17];
							int leftValue = state.left;
							int rightValue = state.right;
							block[0] = (char) (state.left >>> 16);
							block[1] = (char) state.left;
							block[2] = (char) (state.right >>> 16);
							block[3] = (char) state.right;
							BlockDecoderState.permuteKeys(roundKeys);
							result[state.index * 2] = block[0];
							result[state.index * 2 + 1] = block[1];
							result[state.index * 2 + 2] = block[2];
							result[state.index * 2 + 3] = block[3];
							// The reflective call receives state and advances state.index to the
							// next pair; the loop has no other increment.
							try {
								Object[] args = new Object[2];
								args[1] = state;
								args[0] = state;
								Object method = ReflectionCache.methodCache.get(1465292309);
								if (method == null) {
									Class decoderClass = (Class) ReflectionCache.loadClass(2077
											- Drawable.resolveOpacity(0, 0),
											(char) (59445 - View.resolveSizeAndState(0, 0, 0)),
											86 - AndroidCharacter.getMirror('0'));
									byte b = (byte) 0;
									byte b1 = (byte) b;
									method = decoderClass.getMethod(methodName(b, b1, (byte) b1), Object.class, Object.class);
									ReflectionCache.methodCache.put(1465292309, method);
								}
								((Method) method).invoke(null, args);
								continue;
							} catch (Throwable e1) {
								error = e1;
								break;
							}
						}
						// Truncates to length so that padding chars in the last pair do not reach
						// the query text.
						String decoded = new String(result, 0, length);
						int step = branchState + 101;
						branchToggle = step % 128;
						int stepParity = step % 2;
						out[0] = decoded;
						return;
					}
				}
				Throwable cause = error.getCause();
				if (cause != null) {
					throw sneakyThrow(cause);
				}
				throw sneakyThrow(error);
			}

			@Override
			public String createQuery() {
				int unused = 2 % 2;
				int next = callToggle + 33;
				callState = next % 128;
				int parity = next % 2;
				TypedValue.complexToFloat(0);
				int[] input = {};
				long threadTime = SystemClock.currentThreadTimeMillis();
				int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 25;
				Object[] out = new Object[1];
				decode(input, length, out);
				String query = ((String) out[0]).intern();
				int after = callState + 9;
				callToggle = after % 128;
				if (after % 2 == 0) {
					int crash = 89 / 0;
				}
				return query;
			}

			// Builds count*3+1 bytes: the first is 68 minus start, and each following byte adds
			// the next nameBytes entry, reading from an index that depends on offset.
			private static String methodName(byte offset, int count, int start) {
				int index = 3 - offset * 4;
				byte[] source = nameBytes;
				int last = count * 3;
				int value = 68 - start;
				byte[] bytes = new byte[last + 1];
				int position;
				if (source == null) {
					position = 0;
					value = index + value;
				} else {
					position = 0;
				}
				while (true) {
					index++;
					bytes[position] = (byte) value;
					int nextPosition = position + 1;
					if (position == last) {
						return new String(bytes, 0);
					}
					byte delta = source[index];
					position = nextPosition;
					value = delta + value;
				}
			}

			static void initNameBytes() {
				nameBytes = new byte[]{};
				nameSeed = 167;
			}
		};
	}

	// Wraps the insert in a Single that emits the row id returned by the insert adapter; nothing
	// touches the database until subscription.
	@Override
	public final Single<Long> insert(SessionConfigEntity sessionConfig) {
		int unused = 2 % 2;
		Single<Long> single = Single.fromCallable(new Callable<Long>() {
			private static int callState;
			private static int callToggle = 1;

			@Override
			public Long call() throws Exception {
				int unused = 2 % 2;
				int next = callState + 81;
				callToggle = next % 128;
				if (next % 2 == 0) {
					insertEntity();
					throw null;
				}
				Long id = insertEntity();
				int after = callState + 113;
				callToggle = after % 128;
				int afterParity = after % 2;
				return id;
			}

			private Long insertEntity() throws Exception {
				int unused = 2 % 2;
				int next = callToggle + 125;
				callState = next % 128;
				int parity = next % 2;
				// The transaction commits only if setTransactionSuccessful is reached; a throw
				// from the insert leaves it unmarked, so endTransaction in the finally block rolls
				// it back.
				database.beginTransaction();
				Long result;
				try {
					final long _result = insertAdapter.insertAndReturnId(sessionConfig);
					database.setTransactionSuccessful();
					result = _result;
				} finally {
					database.endTransaction();
				}
				int after = callToggle + 81;
				callState = after % 128;
				if (after % 2 != 0) {
					int crash = 35 / 0;
				}
				return result;
			}
		});
		int next = callToggle + 25;
		callState = next % 128;
		if (next % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return single;
	}

	// Decodes a char sequence pair by pair against the alphabet table laid out in rows of the
	// width value. Equal chars just subtract shift; other pairs are mapped by their row and
	// column, which reflective helpers compute into state. An odd trailing char subtracts shift.
	// Finally every char is XORed with 0x359a.
	private static void decode(int length, String text, byte shift, Object[] out) {
		try {
			int unused = 2 % 2;
			int next = branchToggle + 109;
			branchState = next % 128;
			int parity = next % 2;
			char[] chars = (char[]) (text != null ? text.toCharArray() : text);
			PairDecoderState state = new PairDecoderState();
			char[] table = alphabet;
			Throwable error;
			decoding: {
				if (table != null) {
					int toggle = branchToggle;
					int step = toggle + 17;
					branchState = step % 128;
					int tableLength;
					char[] decodedTable;
					int index;
					if (step % 2 != 0) {
						tableLength = table.length;
						decodedTable = new char[tableLength];
						index = 1;
					} else {
						tableLength = table.length;
						decodedTable = new char[tableLength];
						index = 0;
					}
					toggle += 25;
					branchState = toggle % 128;
					int toggleParity = toggle % 2;
					// Each table entry goes through the same reflective helper as the width; the
					// decoded copy replaces only the local table reference.
					for (; index < tableLength; index++) {
						char c = table[index];
						char charValue;
						try {
							Object[] args = {(int) c};
							Object method = ReflectionCache.methodCache.get(-560365027);
							if (method == null) {
								Class decoderClass = (Class) ReflectionCache.loadClass(3270
										- Drawable.resolveOpacity(0, 0), (char) Color.green(0),
										41 - ExpandableListView.getPackedPositionGroup(0L));
								byte b1 = (byte) 0;
								byte b2 = (byte) (b1 + 3);
								method = decoderClass.getMethod(methodName(b1, b2, (byte) (b2 - 3)), int.class);
								ReflectionCache.methodCache.put(-560365027, method);
							}
							charValue = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e1) {
							error = e1;
							break decoding;
						}
						decodedTable[index] = charValue;
					}
					table = decodedTable;
				}
				char key = SessionConfigDao_Impl.widthKey;
				char width;
				try {
					Object[] args = {(int) key};
					Object method = ReflectionCache.methodCache.get(-560365027);
					if (method == null) {
						Class decoderClass = (Class) ReflectionCache.loadClass(3270
								- KeyEvent.keyCodeFromString(""), (char) TextUtils.getCapsMode("", 0, 0),
								40 - (byte) KeyEvent.getModifierMetaStateMask());
						byte b1 = (byte) 0;
						byte b2 = (byte) (b1 + 3);
						method = decoderClass.getMethod(methodName(b1, b2, (byte) (b2 - 3)), int.class);
						ReflectionCache.methodCache.put(-560365027, method);
					}
					width = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e1) {
					error = e1;
					break decoding;
				}
				char[] result = new char[length];
				int pairEnd;
				// With odd length, the last char is handled alone, so only the first length-1
				// chars are treated as pairs; length 7 gives three pairs plus one single char.
				if (length % 2 != 0) {
					int step = branchState + 113;
					branchToggle = step % 128;
					int stepParity = step % 2;
					pairEnd = length - 1;
					result[pairEnd] = (char) (chars[pairEnd] - shift);
				} else {
					pairEnd = length;
				}
				if (pairEnd > 1) {
					int step = branchToggle + 81;
					branchState = step % 128;
					int stepParity = step % 2;
					state.index = 0;
					while (state.index < pairEnd) {
						state.first = chars[state.index];
						state.second = chars[state.index + 1];
						if (state.first == state.second) {
							int pairStep = branchToggle + 101;
							branchState = pairStep % 128;
							if (pairStep % 2 != 0) {
								result[state.index] = (char) (state.first << shift);
								result[state.index] = (char) (state.second - shift);
							} else {
								result[state.index] = (char) (state.first - shift);
								result[state.index + 1] = (char) (state.second - shift);
							}
						} else {
							// The helper fills state with both chars' rows and columns and returns
							// a column value, which is compared with the second char's column to
							// pick the mapping rule.
							int column;
							try {
								Object[] args = new Object[13];
								args[12] = state;
								args[11] = (int) width;
								args[10] = state;
								args[9] = state;
								args[8] = (int) width;
								args[7] = state;
								args[6] = state;
								args[5] = (int) width;
								args[4] = state;
								args[3] = state;
								args[2] = (int) width;
								args[1] = state;
								args[0] = state;
								Object method = ReflectionCache.methodCache.get(1135588231);
								if (method == null) {
									Class decoderClass = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0,
											0) + 2824, (char) (KeyEvent.getDeadChar(0, 0) + 60535),
											(ViewConfiguration.getEdgeSlop() >> 16) + 49);
									byte b1 = (byte) 0;
									byte b2 = (byte) b1;
									method = decoderClass.getMethod(methodName(b1, b2, (byte) b2), Object.class, Object.class, int.class,
											Object.class, Object.class, int.class, Object.class, Object.class,
											int.class, Object.class, Object.class, int.class, Object.class);
									ReflectionCache.methodCache.put(1135588231, method);
								}
								column = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e1) {
								error = e1;
								break decoding;
							}
							if (column == state.secondColumn) {
								int shiftedIndex;
								try {
									Object[] args = new Object[11];
									args[10] = state;
									args[9] = (int) width;
									args[8] = state;
									args[7] = (int) width;
									args[6] = (int) width;
									args[5] = state;
									args[4] = state;
									args[3] = (int) width;
									args[2] = (int) width;
									args[1] = state;
									args[0] = state;
									Object method = ReflectionCache.methodCache.get(169385413);
									if (method == null) {
										Class decoderClass = (Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
												+ 2910, (char) (android.os.Process.myPid() >> 22),
												(ViewConfiguration.getTouchSlop() >> 8) + 64);
										byte b1 = (byte) 0;
										byte b2 = (byte) (b1 + 2);
										method = decoderClass.getMethod(methodName(b1, b2, (byte) (b2 - 2)), Object.class, Object.class,
												int.class, int.class, Object.class, Object.class, int.class, int.class,
												Object.class, int.class, Object.class);
										ReflectionCache.methodCache.put(169385413, method);
									}
									shiftedIndex = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable e1) {
									error = e1;
									break decoding;
								}
								// In this branch the first char's table index comes from a second
								// reflective helper, while the second char keeps its own row and
								// column.
								int secondIndex = state.secondRow * width + state.secondColumn;
								result[state.index] = table[shiftedIndex];
								result[state.index + 1] = table[secondIndex];
							} else if (state.firstRow == state.secondRow) {
								int rowStep = branchToggle + 83;
								branchState = rowStep % 128;
								int rowStepParity = rowStep % 2;
								// Same row: both columns step one to the left with wraparound;
								// with width 5, column 0 becomes 4 and column 3 becomes 2.
								state.firstColumn = (state.firstColumn + width - 1) % width;
								state.secondColumn = (state.secondColumn + width - 1)
										% width;
								int firstIndex = state.firstRow * width + state.firstColumn;
								int secondIndex = state.secondRow * width + state.secondColumn;
								result[state.index] = table[firstIndex];
								result[state.index + 1] = table[secondIndex];
							} else {
								// Other pairs swap columns; with width 5, rows 1 and 2 and columns
								// 0 and 3 read table entries 8 and 10.
								int firstIndex = state.firstRow * width + state.secondColumn;
								int secondIndex = state.secondRow * width + state.firstColumn;
								result[state.index] = table[firstIndex];
								result[state.index + 1] = table[secondIndex];
							}
						}
						state.index += 2;
					}
				}
				int index = 0;
				while (index < length) {
					int toggle = branchToggle;
					int step = toggle + 85;
					branchState = step % 128;
					int stepParity = step % 2;
					// Applied to every position, including the single trailing char and pairs of
					// equal chars.
					result[index] ^= 0x359a;
					index++;
					int step2 = toggle + 15;
					branchState = step2 % 128;
					int step2Parity = step2 % 2;
				}
				String decoded = new String(result);
				int after = branchState + 109;
				branchToggle = after % 128;
				int afterParity = after % 2;
				out[0] = decoded;
				return;
			}
			// Exceptions are unwrapped to the helper's own cause; the outer catch rethrows
			// everything unchecked through sneakyThrow.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	// Wraps the update in a Completable; the update adapter matches rows through the eleven
	// parameters it binds, and the changed-row count it returns is not reported.
	@Override
	public final Completable updateSessionConfig(SessionConfigEntity sessionConfig) {
		int unused = 2 % 2;
		Completable completable = Completable.fromCallable(new Callable<Void>() {
			private static int callToggle = 1;
			private static int callState;

			@Override
			public Void call() throws Exception {
				int unused = 2 % 2;
				int next = callState + 119;
				callToggle = next % 128;
				int parity = next % 2;
				Void result = updateEntity();
				int after = callToggle + 65;
				callState = after % 128;
				if (after % 2 != 0) {
					int crash = 50 / 0;
				}
				return result;
			}

			private Void updateEntity() throws Exception {
				int unused = 2 % 2;
				int next = callState + 119;
				callToggle = next % 128;
				int parity = next % 2;
				// As with insert, a failure inside handle leaves the transaction unmarked, so
				// endTransaction rolls it back.
				database.beginTransaction();
				try {
					updateAdapter.handle(sessionConfig);
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
				}
				int after = callState + 65;
				callToggle = after % 128;
				if (after % 2 == 0) {
					((Object) null).hashCode();
					throw null;
				}
				return null;
			}
		});
		int next = callToggle + 97;
		callState = next % 128;
		int parity = next % 2;
		return completable;
	}

	// Wraps the shared delete statement in a Completable that completes once the statement has
	// executed inside a transaction.
	@Override
	public final Completable deleteAll() {
		int unused = 2 % 2;
		Completable completable = Completable.fromCallable(new Callable<Void>() {
			private static int callState;
			private static int callToggle = 1;

			@Override
			public Void call() throws Exception {
				int unused = 2 % 2;
				int next = callState + 109;
				callToggle = next % 128;
				if (next % 2 == 0) {
					deleteRows();
					throw null;
				}
				return deleteRows();
			}

			private Void deleteRows() throws Exception {
				int unused = 2 % 2;
				int next = callToggle + 109;
				callState = next % 128;
				int parity = next % 2;
				// The statement is acquired before the transaction and released after it ends, so
				// it goes back to the shared slot whether or not the delete fails.
				final SupportSQLiteStatement _stmt = deleteStatement.acquire();
				database.beginTransaction();
				try {
					_stmt.executeUpdateDelete();
					database.setTransactionSuccessful();
				} finally {
					database.endTransaction();
					deleteStatement.release(_stmt);
				}
				int after = callState + 49;
				callToggle = after % 128;
				int afterParity = after % 2;
				return null;
			}
		});
		int next = callToggle + 59;
		callState = next % 128;
		if (next % 2 != 0) {
			int crash = 84 / 0;
		}
		return completable;
	}

	// Reports that this DAO needs no type converters supplied from outside; the list is empty and
	// cannot be modified.
	public static List<Class<?>> requiredConverterClasses() {
		int unused = 2 % 2;
		int next = callState + 49;
		callToggle = next % 128;
		int parity = next % 2;
		List list = Collections.emptyList();
		if (parity == 0) {
			int crash = 40 / 0;
		}
		return list;
	}

	// Fills the values of the given array, keyed by id, with matching DelayedOnboardingEntity
	// rows; keys with no row keep null. An empty array returns at once without building a query.
	final void fetchDelayedOnboarding(LongSparseArray<DelayedOnboardingEntity> array) {
		try {
			int unused = 2 % 2;
			if (array.isEmpty()) {
				return;
			}
			// Queries are split into batches of 999 keys
			if (array.size() > 999) {
				// For 2500 keys this runs batches of 999, 999 and 502; each batch fits the direct
				// path, and putAll copies its filled values back into the caller's array.
				LongSparseArray<DelayedOnboardingEntity> batch = new LongSparseArray<>(999);
				int size = array.size();
				int index = 0;
				int count = 0;
				while (index < size) {
					batch.put(array.keyAt(index), null);
					index++;
					if (++count == 999) {
						fetchDelayedOnboarding(batch);
						array.putAll(batch);
						batch = new LongSparseArray<>(999);
						count = 0;
					}
				}
				if (count > 0) {
					int next = callState + 23;
					callToggle = next % 128;
					int parity = next % 2;
					fetchDelayedOnboarding(batch);
					array.putAll(batch);
				}
				return;
			}
			// The SQL is built as a decoded prefix, then one placeholder per key, then a decoded
			// suffix, so the declared parameter count equals the array size.
			StringBuilder builder = StringUtil.newStringBuilder();
			int prefixLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 146;
			byte prefixShift = (byte) (Color.alpha(0) + 101);
			Object[] prefix = new Object[1];
			decode(prefixLength, "",
					prefixShift, prefix);
			builder.append(((String) prefix[0]).intern());
			int size = array.size();
			StringUtil.appendPlaceholders(builder, size);
			int suffixLength = 1 - TextUtils.indexOf("", "");
			byte suffixShift = (byte) ((android.os.Process.myPid() >> 22) + 115);
			Object[] suffix = new Object[1];
			decode(suffixLength, "", suffixShift, suffix);
			RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(((String) suffix[0]).intern()).toString(), size);
			int argIndex = 1;
			// Bind parameters are 1-based, so key i goes to parameter i+1.
			for (int i = 0; i < array.size(); i++) {
				int next = callState + 5;
				callToggle = next % 128;
				int parity = next % 2;
				query.bindLong(argIndex, array.keyAt(i));
				argIndex++;
			}
			Cursor cursor = DBUtil.query(database, query, false, null);
			int columnIndex;
			Throwable error;
			lookup: {
				try {
					int nameLength = View.MeasureSpec.getMode(0) + 17;
					float zero = PointF.length(0.0F, 0.0F);
					byte nameShift = (byte) ((zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 90);
					Object[] name = new Object[1];
					decode(nameLength, "", nameShift, name);
					// Finds the column whose value links a row to a key; if the cursor lacks it,
					// the cursor is closed and every value stays null.
					columnIndex = CursorUtil.getColumnIndex(cursor, ((String) name[0]).intern());
					if (columnIndex != -1) {
						break lookup;
					}
				} catch (Throwable e1) {
					error = e1;
					cursor.close();
					throw error;
				}
				int next = callToggle + 37;
				callState = next % 128;
				int parity = next % 2;
				cursor.close();
				return;
			}
			while (true) {
				reading: {
					long key;
					long id;
					long firstValue;
					long secondValue;
					boolean firstFlag;
					boolean secondFlag;
					flags: {
						try {
							// Rows whose link value is not among the requested keys are skipped.
							do {
								if (!cursor.moveToNext()) {
									break reading;
								}
								key = cursor.getLong(columnIndex);
							} while (!array.containsKey(key));
							// Columns 0 to 2 are read as longs and columns 3 and 4 as flags, where
							// any nonzero int means true; column 5 is nullable text.
							id = cursor.getLong(0);
							firstValue = cursor.getLong(1);
							secondValue = cursor.getLong(2);
							firstFlag = cursor.getInt(3) != 0;
							if (cursor.getInt(4) == 0) {
								secondFlag = false;
								break flags;
							}
						} catch (Throwable e1) {
							error = e1;
							break;
						}
						int next = callState + 25;
						callToggle = next % 128;
						int parity = next % 2;
						secondFlag = true;
					}
					try {
						String text = cursor.isNull(5) ? null : cursor.getString(5);
						// put replaces the null placeholder; if two rows share a key, the later
						// row overwrites the earlier one.
						array.put(key, new DelayedOnboardingEntity(id, firstValue, secondValue, firstFlag, secondFlag, text));
						continue;
					} catch (Throwable e1) {
						error = e1;
						break;
					}
				}
				cursor.close();
				return;
			}
			// Reached only from a failed cursor read; the cursor is closed before the error is
			// rethrown.
			cursor.close();
			throw error;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	@Override
	public final Maybe<SessionConfigAndDelayedOnboarding> getSessionConfigById(long id) {
		// Packs this and the id for the static query method; the id is boxed as a Long and read
		// back through Number.longValue.
		return (Maybe) querySessionConfigById(new Object[]{this, id}, 2126776283, -2126776283, System.identityHashCode(this));
	}

	// Builds 1 - count*3 bytes, so count must be zero or negative. Each byte after the first adds
	// the next nameBytes entry to the running value, which starts from start plus 102.
	private static String methodName(byte offset, short start, short count) {
		int index = 4 - offset * 4;
		int value = start + 102;
		int last = count * 3;
		byte[] source = nameBytes;
		byte[] bytes = new byte[1 - last];
		int end = 0 - last;
		int position;
		if (source == null) {
			position = 0;
			value = index + value;
			index++;
		} else {
			position = 0;
		}
		while (true) {
			bytes[position] = (byte) value;
			if (position == end) {
				return new String(bytes, 0);
			}
			position++;
			value += source[index];
			index++;
		}
	}

	static void initNameBytes() {
		nameBytes = new byte[]{};
		nameSeed = 84;
	}

	// Rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure removes the cast at run time, so the original throwable propagates
		// unchanged; callers write throw sneakyThrow(...) only to satisfy the compiler's flow
		// analysis.
		throw (T) thrown;
	}
}
