package com.alvivo.mdninfo;

public final class R {

    private R() {}
}
