package com.alvivo.mdninfo.wrappers;

import android.os.IInterface;
import android.util.Size;

import com.alvivo.mdninfo.DisplayInfo;

import java.lang.reflect.Method;

/**
 * Reflection wrapper over the display service binder.
 */
public final class DisplayManager {
    private final IInterface manager;

    public DisplayManager( IInterface _manager ) {
        this.manager = _manager;
    }

    /**
     * Reads the logical width and height of the display. A failed call is rethrown unchecked.
     */
    public DisplayInfo getDisplayInfo(int displayId) {
        try {
            Method method = this.manager.getClass().getMethod("getDisplayInfo", Integer.TYPE);
            android.view.DisplayInfo info = (android.view.DisplayInfo) method.invoke(this.manager, displayId);
            return new DisplayInfo(new Size(info.logicalWidth, info.logicalHeight));
        } catch ( Exception ex ) {
            throw new AssertionError(ex);
        }
    }
}
