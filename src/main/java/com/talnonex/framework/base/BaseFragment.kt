/*
 * Inflates getLayoutResId, runs initView and then initData once the view exists, and turns resume,
 * pause, hide and show into onFragmentVisible calls. Between onCreate and onDestroy it keeps a
 * network callback registered, which forwards changes to onNetworkAvailable and onNetworkLost on
 * the main thread. It also offers a loading dialog that is built lazily from the host activity.
 */
package com.talnonex.framework.base

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.talnonex.framework.R
import com.talnonex.framework.utils.LoadingUtils

abstract class BaseFragment : Fragment() {

    /**
     * Set until the subclass clears it, usually on its first resume.
     */
    var isFirst: Boolean = true

    /**
     * The property's own JVM accessors are already named isFirst and setFirst, so these two
     * functions take other JVM names to avoid a clash.
     */
    @JvmName("isFirstOf")
    fun isFirst(): Boolean = isFirst

    @JvmName("setFirstOf")
    fun setFirst(first: Boolean) {
        isFirst = first
    }

    abstract fun getLayoutResId(): Int

    /**
     * The default inflates without attaching, because the fragment manager adds the view itself.
     */
    open fun getContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    open fun initData() {

    }

    /**
     * Called with true on resume and when shown again, with false on pause and when hidden.
     */
    open fun onFragmentVisible(isVisibleToUser: Boolean) {}

    open fun onNetworkAvailable() {}
    open fun onNetworkLost() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return getContentView(inflater, container)
    }

    /**
     * Both run each time a view is created, so a fragment that gets its view back from the back
     * stack runs them again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        initData()
    }

    override fun onResume() {
        super.onResume()
        onFragmentVisible(true)
    }

    override fun onPause() {
        super.onPause()
        onFragmentVisible(false)
    }

    /**
     * Calls are not de-duplicated: hiding and then pausing reports false twice, and resuming a
     * hidden fragment still reports true.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onFragmentVisible(!hidden)
    }

    fun showLoading(msg: String?) {
        dialogUtils.showLoading(msg)
    }

    fun showLoading() {
        showLoading(getString(R.string.default_loading))
    }

    fun dismissLoading() {
        dialogUtils.dismissLoading()
    }

    /**
     * Created on first use by showLoading, dismissLoading or onDestroy, so onDestroy may build it
     * only to release it.
     */
    private val dialogUtils by lazy { LoadingUtils(requireActivity()) }

    private var connectivityManager: ConnectivityManager? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Callbacks arrive off the main thread; overrides run on it.
        private val main = Handler(Looper.getMainLooper())

        override fun onAvailable(network: Network) {
            // isAdded is checked when the posted task runs, so events that arrive after the
            // fragment is removed are dropped.
            main.post { if (isAdded) onNetworkAvailable() }
        }

        override fun onLost(network: Network) {
            main.post { if (isAdded) onNetworkLost() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the service is missing, connectivityManager stays null and both registering and
        // unregistering are skipped.
        connectivityManager = requireContext().getSystemService(ConnectivityManager::class.java)
        // Callbacks come for each matching network. With two networks up, losing one calls
        // onNetworkLost while the other still works.
        connectivityManager?.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
    }

    @CallSuper
    override fun onDestroy() {
        // Released before super.onDestroy, while requireActivity still succeeds.
        dialogUtils.release()
        super.onDestroy()
        connectivityManager?.unregisterNetworkCallback(networkCallback)
    }
}
