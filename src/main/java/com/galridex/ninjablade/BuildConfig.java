package com.galridex.ninjablade;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
