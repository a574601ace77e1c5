package com.google.common.collect;

import java.util.stream.Stream;

/** Closes a Stream when run. */
public final class u62fu621u638 implements Runnable {
  public final int زوي;
  public final Stream إهخ;

  public u62fu621u638(Stream stream, int kind) {
    زوي = kind;
    إهخ = stream;
  }

  @Override
  public final void run() {
    // Any kind value closes the stream, since there is only the default branch.
    switch (زوي) {
      default:
        إهخ.close();
        return;
    }
  }
}
