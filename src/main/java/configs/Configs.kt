/*
 * Opens the app's private preferences file, named after its package, so every caller shares one
 * store.
 */
package configs

import android.content.Context
import android.content.SharedPreferences

fun getSp(context: Context): SharedPreferences =
    context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
