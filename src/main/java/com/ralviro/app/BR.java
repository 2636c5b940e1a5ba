package com.ralviro.app;

/**
 * A convenient access for generated variable IDs.
 */
public class BR {
  /**
   * Zero is the slot reserved for all bindable variables; no other IDs are declared here.
   */
  public static final int _all = 0;
}
