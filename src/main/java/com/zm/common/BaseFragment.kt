/*
 * Base for the page fragments. On creation ARouter fills @Autowired fields from the arguments, and
 * a one-time hook runs on the first resume. MainActivity asks onBackPressed before its own back
 * handling, and Router lets a page leave by popping its fragment manager or finishing the
 * activity.
 */
package com.zm.common

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.snackbar.Snackbar

open class BaseFragment : Fragment() {

    val router = Router()
    /**
     * This stays true until the first onResume, so later resumes after a pause or stop skip the
     * hook.
     */
    private var firstVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onCreateView, so @Autowired fields already hold their
        // argument values when the views are built.
        ARouter.getInstance().inject(this)
    }

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFragmentFirstVisible()
        }
    }

    /** Called once, when the fragment is first resumed. */
    open fun onFragmentFirstVisible() {
    }

    /** Asked by the activity before it goes back; true when the fragment has handled it. */
    open fun onBackPressed(): Boolean = false

    fun toast(resId: Int) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show()
    }

    fun snackbar(view: View, text: String) {
        Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show()
    }

    inner class Router {
        /** Leaves the current page: pops the back stack, or finishes the activity on its first page. */
        fun back() {
            // This counts the entries of the manager the fragment was added to. It throws if the
            // fragment is detached. A page added without addToBackStack leaves the count at zero,
            // so back then finishes the activity.
            if (parentFragmentManager.backStackEntryCount > 0) {
                parentFragmentManager.popBackStack()
            } else {
                // The activity is null once the fragment is detached, and back then does nothing.
                activity?.finish()
            }
        }
    }
}
