package com.talnonex.framework.utils

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

/**
 * Events by key. One channel per key, whichever form fetched it. Observers only get values posted
 * after they subscribed, never the last value from before.
 */
object LiveDataBus {

    private val bus = ConcurrentHashMap<String, BusLiveData<Any?>>()

    fun get(key: String): BusLiveData<Any?> = bus.getOrPut(key) { BusLiveData() }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, type: Class<T>): BusLiveData<T> = get(key) as BusLiveData<T>

    @Suppress("UNCHECKED_CAST")
    @JvmName("getTyped")
    fun <T> get(key: String): BusLiveData<T> = get(key) as BusLiveData<T>

    class BusLiveData<T> : MutableLiveData<T>() {
        private var version = 0
        private val wrappers = HashMap<Observer<in T>, Observer<in T>>()

        /**
         * Safe from any thread: off the main thread the value is handed over by postValue.
         */
        fun post(value: T) {
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
        }

        override fun setValue(value: T) {
            version++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
            val since = version
            val wrapper = Observer<T> { if (version > since) observer.onChanged(it) }
            wrappers[observer] = wrapper
            super.observe(owner, wrapper)
        }

        override fun removeObserver(observer: Observer<in T>) {
            val wrapper = wrappers.remove(observer)
            if (wrapper == null) {
                wrappers.values.remove(observer)
                super.removeObserver(observer)
            } else super.removeObserver(wrapper)
        }
    }
}
