/*
 * Hosts one routed page fragment in the content area and lets that fragment handle a back press
 * before the activity does.
 */
package com.jby.jxmb

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.zm.common.BaseFragment

/** Shows the page routed by the intent's "path" extra; the other extras become its arguments. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start; after recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val extras = intent.extras ?: Bundle()
            // With no "path" extra the achievements page opens; removing the key keeps it out of
            // the fragment's arguments.
            val path = extras.getString("path") ?: "/hw_run/zy_achievement"
            extras.remove("path")
            // The route must resolve to a Fragment: the cast throws if navigation returns null or
            // another type.
            val fragment = ARouter.getInstance().build(path).with(extras).navigation() as Fragment
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        // Only an explicit true from a BaseFragment suppresses the default back; a plain Fragment
        // or a false answer falls through.
        if ((fragment as? BaseFragment)?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }
}
