/*
 * Stand-in for room-rxjava2's androidx.room.RxRoom (that artifact is not served here): only the
 * createFlowable the DAO implementations call. It runs the query on subscription and again each
 * time Room's InvalidationTracker reports a change to one of the given tables.
 */
package androidx.room;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class RxRoom {
    private RxRoom() {
    }

    /**
     * Emits the callable's result on subscription and after every change to tableNames. A null
     * result (no row) is not emitted. Queries run on the database's query executor, or on its
     * transaction executor when inTransaction is true.
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final boolean inTransaction,
                                                 final String[] tableNames, final Callable<T> callable) {
        final Executor executor = inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
        // Unlike room-rxjava2, there is no unsubscribeOn(executor) here, so the tracker observer
        // is removed on whichever thread cancels the subscription.
        return Flowable.<T>create(source -> {
            final FlowableEmitter<T> emitter = source.serialize();
            final Runnable query = () -> {
                if (emitter.isCancelled()) {
                    return;
                }
                try {
                    T value = callable.call();
                    if (value != null) {
                        emitter.onNext(value);
                    }
                } catch (Exception e) {
                    emitter.tryOnError(e);
                }
            };
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    executor.execute(query);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            query.run();
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.from(executor));
    }
}
