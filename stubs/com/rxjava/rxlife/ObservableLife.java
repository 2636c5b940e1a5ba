// Stand-in for RxLife's ObservableLife: what as(RxLife.asOnMain(owner)) returns; subscribing starts the stream.
package com.rxjava.rxlife;

import com.ralviro.app.http.OnError;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ObservableLife<T> {
    private final Observable<T> upstream;

    ObservableLife(Observable<T> upstream) {
        this.upstream = upstream;
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return upstream.subscribe(onNext);
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return upstream.subscribe(onNext, onError);
    }

    public Disposable subscribe(Consumer<? super T> onNext, OnError onError) {
        return upstream.subscribe(onNext, onError);
    }
}
