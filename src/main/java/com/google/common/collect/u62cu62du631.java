package com.google.common.collect;

import java.util.stream.DoubleStream;

/** Closes a DoubleStream when run. */
public final class u62cu62du631 implements Runnable {
  public final int زوي;
  public final DoubleStream إهخ;

  public u62cu62du631(DoubleStream stream, int kind) {
    زوي = kind;
    إهخ = stream;
  }

  @Override
  public final void run() {
    // The kind never changes the outcome, because run always closes the stored stream.
    switch (زوي) {
      default:
        إهخ.close();
        return;
    }
  }
}
