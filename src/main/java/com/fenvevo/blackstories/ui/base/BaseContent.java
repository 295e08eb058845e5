/*
 * Keeps an Unbinder given to bind and releases it on unbind, doing nothing if none was set.
 */
package com.fenvevo.blackstories.ui.base;

import butterknife.Unbinder;

public abstract class BaseContent {

    protected Unbinder mUnbinder;

    public void bind(Unbinder unbinder) {
        mUnbinder = unbinder;
    }

    public void unbind() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

}
