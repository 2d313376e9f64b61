/*
 * Bridges a Maybe to a Flowable. The Maybe's success value is mapped to a Publisher, which this
 * object then subscribes to so it can forward that Publisher's items, error and completion
 * downstream. The inherited AtomicReference holds the inner Subscription, and requests arriving
 * before it exists accumulate in requested until deferredSetOnce replays them. Cancelling disposes
 * the Maybe and cancels the inner subscription.
 */
package rx.flatmap;

import io.reactivex.FlowableSubscriber;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Maps the success value of a Maybe to a Publisher and relays that Publisher's signals downstream.
 */
public final class FlatMapSubscriber<T, R> extends AtomicReference<Subscription>
	implements MaybeObserver<T>, FlowableSubscriber<R>, Subscription {
	public final Function<? super T, ? extends Publisher<? extends R>> mapper;
	public final Subscriber<? super R> downstream;
	public final AtomicLong requested;
	public Disposable upstream;

	public FlatMapSubscriber(Subscriber<? super R> downstream,
				   Function<? super T, ? extends Publisher<? extends R>> mapper) {
		this.mapper = mapper;
		this.downstream = downstream;
		requested = new AtomicLong();
	}

	@Override
	public void request(long n) {
		SubscriptionHelper.deferredRequest(this, requested, n);
	}

	@Override
	public void cancel() {
		upstream.dispose();
		SubscriptionHelper.cancel(this);
	}

	@Override
	public void onSubscribe(Disposable d) {
		// validate rejects a second Disposable, so downstream receives this object as its
		// Subscription only once.
		if (DisposableHelper.validate(upstream, d)) {
			upstream = d;
			downstream.onSubscribe(this);
		}
	}

	@Override
	public void onSuccess(T t) {
		Publisher<? extends R> p;
		try {
			p = ObjectHelper.requireNonNull(
					mapper.apply(t),
					"The mapper returned a null Publisher"
			);
		} catch (Throwable ex) {
			// A mapper exception or a null Publisher reaches downstream as an error, after fatal
			// errors have been rethrown.
			Exceptions.throwIfFatal(ex);
			downstream.onError(ex);
			return;
		}
		p.subscribe(this);
	}

	@Override
	public void onError(Throwable e) {
		// Serves errors from both the Maybe and the inner Publisher.
		downstream.onError(e);
	}

	@Override
	public void onSubscribe(Subscription s) {
		SubscriptionHelper.deferredSetOnce(this, requested, s);
	}

	@Override
	public void onNext(R r) {
		downstream.onNext(r);
	}

	@Override
	public void onComplete() {
		// Serves both an empty Maybe and the completion of the inner Publisher.
		downstream.onComplete();
	}

}
