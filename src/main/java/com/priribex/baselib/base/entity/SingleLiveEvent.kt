/*
 * LiveData that delivers each set value once: setValue raises a pending flag, and each observer
 * wrapper clears it atomically before forwarding.
 */
package com.priribex.baselib.base.entity

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 只分发一次的LiveData：每次setValue后只通知一次，重新订阅不会收到旧值
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // With several observers only the first to run gets the event. A later subscriber still
        // receives a value that is pending.
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        // Fires payload-free events by sending null.
        value = null
    }
}
