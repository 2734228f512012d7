/*
 * A global application context for code that has no Context of its own; App.onCreate sets it.
 */
package com.zm.common

import android.content.Context

object Kue {
    /** The application context, set when the app starts. */
    lateinit var kue: Context
}
