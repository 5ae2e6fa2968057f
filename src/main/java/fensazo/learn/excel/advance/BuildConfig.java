package fensazo.learn.excel.advance;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
