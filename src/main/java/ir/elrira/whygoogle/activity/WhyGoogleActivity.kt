package ir.elrira.whygoogle.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import ir.elrira.whygoogle.fragment.WhyGoogleFragment

/**
 * Hosts a stack of fragments in the view given by getContainerId(). Only the top fragment is
 * shown; the ones below are hidden but keep their views and state until they are popped.
 */
abstract class WhyGoogleActivity<T : ViewBinding> : AppCompatActivity() {
    private lateinit var binding: T

    /**
     * Bottom fragment first, top fragment last. It changes at once, while the fragment
     * transactions that mirror it run a little later, so counts and lookups never lag behind.
     */
    private val fragmentStack = mutableListOf<WhyGoogleFragment<*>>()

    val fragmentCount: Int?
        get() = fragmentStack.size

    abstract fun getBinder(): (LayoutInflater) -> T

    abstract fun getContainerId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinder()(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState != null) {
            // The fragment manager has restored the fragments by now, in the order they were
            // added, which is the stack order.
            fragmentStack.addAll(
                supportFragmentManager.fragments
                    .filterIsInstance<WhyGoogleFragment<*>>()
                    .filter { it.id == getContainerId() }
            )
            notifyTopFragmentChanged()
        }
    }

    fun accessViews(block: T.() -> Unit) {
        binding.block()
    }

    /**
     * Pushes fragment on top of the stack. The second argument is not read; callers pass null.
     */
    fun start(fragment: WhyGoogleFragment<*>, extra: Any? = null) {
        push(fragment)
        notifyTopFragmentChanged()
    }

    /**
     * Pops down to the topmost fragment of exactly fragmentClass, then pushes fragment above it.
     * When no such fragment is in the stack, nothing is popped.
     */
    fun startWithPopTo(fragment: WhyGoogleFragment<*>, fragmentClass: Class<out WhyGoogleFragment<*>>) {
        val index = fragmentStack.indexOfLast { it.javaClass == fragmentClass }
        if (index != -1) removeTop(fragmentStack.lastIndex - index)
        push(fragment)
        notifyTopFragmentChanged()
    }

    /**
     * Removes the top fragment. The last fragment is never popped this way: back with one
     * fragment left finishes the activity instead, and popAll() empties the stack.
     */
    fun pop() {
        if (fragmentStack.size <= 1) return
        removeTop(1)
        notifyTopFragmentChanged()
    }

    /**
     * Empties the stack. No fragment is left to notify, so the caller is expected to start one.
     */
    fun popAll() {
        removeTop(fragmentStack.size)
    }

    /**
     * Pops every fragment above the topmost one of exactly fragmentClass. Nothing happens when
     * that fragment is absent or already on top.
     */
    fun popTo(fragmentClass: Class<out WhyGoogleFragment<*>>) {
        val index = fragmentStack.indexOfLast { it.javaClass == fragmentClass }
        if (index == -1 || index == fragmentStack.lastIndex) return
        removeTop(fragmentStack.lastIndex - index)
        notifyTopFragmentChanged()
    }

    fun getTopFragment(): WhyGoogleFragment<*>? = fragmentStack.lastOrNull()

    fun getFragmentByClass(fragmentClass: Class<out WhyGoogleFragment<*>>): WhyGoogleFragment<*>? =
        fragmentStack.lastOrNull { it.javaClass == fragmentClass }

    /**
     * Called each time another fragment comes on top, before that fragment's onFragmentVisible.
     */
    open fun onTopFragmentChanged(topFragment: WhyGoogleFragment<*>) {
    }

    private fun push(fragment: WhyGoogleFragment<*>) {
        val transaction = supportFragmentManager.beginTransaction()
        getTopFragment()?.let { transaction.hide(it) }
        transaction.add(getContainerId(), fragment)
        // Navigation may follow a network or ad callback that arrives after the state was saved;
        // a plain commit would throw there.
        transaction.commitAllowingStateLoss()
        fragmentStack.add(fragment)
    }

    private fun removeTop(count: Int) {
        if (count <= 0) return
        val transaction = supportFragmentManager.beginTransaction()
        repeat(count) {
            transaction.remove(fragmentStack.removeAt(fragmentStack.lastIndex))
        }
        getTopFragment()?.let { transaction.show(it) }
        transaction.commitAllowingStateLoss()
    }

    private fun notifyTopFragmentChanged() {
        val topFragment = getTopFragment() ?: return
        onTopFragmentChanged(topFragment)
        topFragment.dispatchFragmentVisible()
    }
}
