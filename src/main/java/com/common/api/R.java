package com.common.api;

public final class R {
    private R() {}
}
