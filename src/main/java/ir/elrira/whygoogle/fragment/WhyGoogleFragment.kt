package ir.elrira.whygoogle.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ir.elrira.whygoogle.activity.WhyGoogleActivity
import ir.elrira.whygoogle.helper.FragmentViewBindingDelegate

/**
 * A page of a WhyGoogleActivity's fragment stack. Its view comes from bindingInflater, and the
 * navigation calls are passed on to the host activity; they do nothing while the fragment is not
 * attached to one.
 */
abstract class WhyGoogleFragment<T : ViewBinding> : Fragment() {
    private val viewBindingDelegate = FragmentViewBindingDelegate(this)

    /**
     * Set when the host reported this fragment as the new top before its view existed.
     */
    private var visibleWhenViewCreated = false

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T

    /**
     * Valid between onCreateView and onDestroyView; reading it outside that span throws.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: T
        get() = viewBindingDelegate.binding as T?
            ?: throw IllegalStateException("${javaClass.simpleName} has no view")

    private val whyGoogleActivity: WhyGoogleActivity<*>?
        get() = activity as? WhyGoogleActivity<*>

    val fragmentCount: Int?
        get() = whyGoogleActivity?.fragmentCount

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = bindingInflater(inflater, container, false)
        viewBindingDelegate.binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreate()
        if (visibleWhenViewCreated) {
            visibleWhenViewCreated = false
            // Another fragment may have been started in the meantime.
            if (getTopFragment() === this) onFragmentVisible()
        }
    }

    /** Runs block on the views; an answer that arrives after the view is gone is dropped. */
    @Suppress("UNCHECKED_CAST")
    fun accessViews(block: T.() -> Unit) {
        (viewBindingDelegate.binding as T?)?.block()
    }

    /**
     * Runs right after the view is created, before the first onFragmentVisible. Fragments below
     * the top keep their views, so this normally runs once per fragment.
     */
    open fun onCreate() {
    }

    /**
     * Runs each time this fragment comes on top of the stack: when started, and again when the
     * fragments above it are popped.
     */
    open fun onFragmentVisible() {
    }

    /**
     * Returns whether back was handled here. With one fragment left it returns false, and the
     * activity's back callback finishes the activity.
     */
    open fun onBackPressed(): Boolean {
        if ((fragmentCount ?: 1) <= 1) return false
        pop()
        return true
    }

    fun start(fragment: WhyGoogleFragment<*>, extra: Any? = null) {
        whyGoogleActivity?.start(fragment, extra)
    }

    fun startWithPopTo(fragment: WhyGoogleFragment<*>, fragmentClass: Class<out WhyGoogleFragment<*>>) {
        whyGoogleActivity?.startWithPopTo(fragment, fragmentClass)
    }

    fun pop() {
        whyGoogleActivity?.pop()
    }

    fun popAll() {
        whyGoogleActivity?.popAll()
    }

    fun popTo(fragmentClass: Class<out WhyGoogleFragment<*>>) {
        whyGoogleActivity?.popTo(fragmentClass)
    }

    fun getTopFragment(): WhyGoogleFragment<*>? = whyGoogleActivity?.getTopFragment()

    internal fun dispatchFragmentVisible() {
        if (view != null) onFragmentVisible() else visibleWhenViewCreated = true
    }
}
