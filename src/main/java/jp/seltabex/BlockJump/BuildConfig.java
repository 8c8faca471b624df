package jp.seltabex.BlockJump;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
