/*
 * Serves both as an Observable and as a transformer: apply wraps any upstream with the same gate
 * stream, default state and buffer size. Each subscription gets its own Valve. Every event from
 * either source ends in drain, and the AtomicInteger the Valve extends ensures only one thread
 * runs the emit loop at a time. Items always pass through the queue, so their order is kept
 * whether the valve is open or closed.
 */
package com.telrofen.welcome_sdk.commons.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Relays the source's items while the last value of {@code other} is true and keeps them, in order, while it is
 * false; they follow once it opens again. Errors of either source end the sequence at once.
 */
final class ObservableValve<T> extends Observable<T> implements ObservableTransformer<T, T> {
    private final ObservableSource<T> source;
    private final ObservableSource<Boolean> other;
    private final boolean defaultOpen;
    private final int bufferSize;

    /**
     * bufferSize sizes each array segment of the linked queue. The queue grows past it, so it is
     * not a limit on held items.
     */
    ObservableValve(ObservableSource<T> source, ObservableSource<Boolean> other, boolean defaultOpen, int bufferSize) {
        this.source = source;
        this.other = other;
        this.defaultOpen = defaultOpen;
        this.bufferSize = bufferSize;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // Only the upstream changes, so one transformer can be applied to many streams.
        return new ObservableValve<>(upstream, other, defaultOpen, bufferSize);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        Valve<T> valve = new Valve<>(observer, defaultOpen, bufferSize);
        // The downstream receives the composite before either source is subscribed, so disposing
        // it later also cancels both sources once they have added their disposables.
        observer.onSubscribe(valve.disposables);
        // The gate is subscribed first, so a gate that emits synchronously sets open before the
        // first source item arrives.
        other.subscribe(valve.gate);
        source.subscribe(valve);
    }

    /**
     * The integer value counts pending drain requests. A nonzero value means a drain loop is
     * already running.
     */
    private static final class Valve<T> extends AtomicInteger implements Observer<T> {
        final Observer<? super T> downstream;
        final SpscLinkedArrayQueue<T> queue;
        final CompositeDisposable disposables = new CompositeDisposable();
        /**
         * Each gate value overwrites open and triggers a drain. Gate completion is ignored, so the
         * valve keeps its last state.
         */
        final Observer<Boolean> gate = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(Boolean open) {
                Valve.this.open = open;
                drain();
            }

            @Override
            public void onError(Throwable e) {
                Valve.this.onError(e);
            }

            @Override
            public void onComplete() {
            }
        };
        volatile boolean open;
        volatile boolean done;
        volatile Throwable error;

        Valve(Observer<? super T> downstream, boolean open, int bufferSize) {
            this.downstream = downstream;
            this.open = open;
            this.queue = new SpscLinkedArrayQueue<>(bufferSize);
        }

        @Override
        public void onSubscribe(Disposable d) {
            disposables.add(d);
        }

        @Override
        public void onNext(T t) {
            // Items are queued even while the valve is open, and drain then passes them on in
            // order.
            queue.offer(t);
            drain();
        }

        @Override
        public void onError(Throwable e) {
            // Errors from either source go through drain, which checks error before open. An error
            // is therefore delivered even while the valve is closed, and items still in the queue
            // are dropped.
            error = e;
            drain();
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        void drain() {
            // A caller that finds the counter nonzero only records its request, and the running
            // loop picks it up.
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            do {
                while (!disposables.isDisposed()) {
                    if (error != null) {
                        disposables.dispose();
                        downstream.onError(error);
                        return;
                    }
                    // While closed, items stay queued; the next gate value of true calls drain and
                    // releases them.
                    if (!open) {
                        break;
                    }
                    // done is read before poll. If it was true and poll then finds nothing, no
                    // late item can exist, so completion never overtakes an item.
                    boolean finished = done;
                    T item = queue.poll();
                    if (item == null) {
                        if (finished) {
                            disposables.dispose();
                            downstream.onComplete();
                            return;
                        }
                        break;
                    }
                    downstream.onNext(item);
                }
                // This subtracts the requests that this pass has handled. Example: the first drain
                // sets the count to 1, and two calls arriving mid-loop raise it to 3. missed then
                // becomes 2, so the loop runs once more, and the next subtraction gives 0, which
                // ends it.
                missed = addAndGet(-missed);
            } while (missed != 0);
        }
    }
}
