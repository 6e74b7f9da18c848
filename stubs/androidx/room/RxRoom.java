// Stand-in for androidx.room.RxRoom (room-rxjava2), outside code not served here.
// Only the member the DAO code calls: a Single that runs the query callable on subscribe.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class RxRoom {
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
