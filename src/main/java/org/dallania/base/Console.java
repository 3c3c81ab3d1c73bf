/*
 * Prints each line passed to out on standard output, one println per call.
 */
package org.dallania.base;

/**
 * Writes the lines a program shows its user.
 */
public class Console {

  /**
   * Writes one line to standard output.
   */
  public static void out(String aLine) {
    System.out.println(aLine);
  }
}
