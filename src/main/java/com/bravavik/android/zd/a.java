/*
 * A Boolean LiveData whose single shared instance, a, is both posted to and observed.
 */
package com.bravavik.android.zd;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * A Boolean event; pages that show web content reload when it is posted.
 */
public class a extends MutableLiveData<Boolean> {
    public static final a a = new a();

    public void a(LifecycleOwner owner, Observer<Boolean> observer) {
        // The observer is bound to the owner's lifecycle: it gets values only while the owner is
        // started and is removed when the owner is destroyed.
        observe(owner, observer);
    }
}
