package com.example.wujinzhilv2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
