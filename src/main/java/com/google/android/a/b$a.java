package com.google.android.a;

/**
 * One round over a block: the rounds take an input and an output buffer.
 */
interface b$a {
  void a(byte[] input, byte[] output);
}
