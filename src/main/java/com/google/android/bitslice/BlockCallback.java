package com.google.android.bitslice;

/**
 * One round over a block: the rounds take an input and an output buffer.
 */
interface BlockCallback {
  void process(byte[] input, byte[] output);
}
