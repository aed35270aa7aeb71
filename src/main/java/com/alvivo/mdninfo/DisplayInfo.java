package com.alvivo.mdninfo;

import android.util.Size;

/**
 * The logical size of a display, as the display service reports it.
 */
public final class DisplayInfo {
    private final Size size;

    public DisplayInfo(Size size) {
        this.size = size;
    }

    public Size getSize() {
        return size;
    }
}
