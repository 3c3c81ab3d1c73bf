/*
 * Static helpers that turn Class objects into source-style names and map primitive classes to
 * their wrappers through two parallel arrays.
 */
package org.dallania.util.reflect;

/**
 * Names and wrappers of classes as they are written in Java source.
 */
public class ReflectUtil {

  /**
   * Must match ourWrappers position by position, because getWrapperClass returns the wrapper at
   * the index where the primitive was found.
   */
  private static final Class[] ourPrimitives = {Boolean.TYPE, Byte.TYPE, Character.TYPE,
    Short.TYPE, Integer.TYPE, Long.TYPE, Float.TYPE, Double.TYPE, Void.TYPE};
  private static final Class[] ourWrappers = {Boolean.class, Byte.class, Character.class,
    Short.class, Integer.class, Long.class, Float.class, Double.class, Void.class};

  /**
   * Returns the source name of a class: "int", "java.lang.String", "a.B.C" for a nested class
   * a.B$C, "int[]" for an array.
   */
  public static String getTypeName(Class aClass) {
    if (aClass.isArray()) {
      // Recurses once per dimension: int[][] gives getTypeName(int[]) + "[]", which gives "int" +
      // "[]" + "[]".
      return getTypeName(aClass.getComponentType()) + "[]";
    }
    return aClass.getName().replace('$', '.');
  }

  /**
   * Returns the wrapper class of a primitive class, and any other class itself.
   */
  public static Class getWrapperClass(Class aClass) {
    for (int i = 0; i < ourPrimitives.length; i++) {
      // An identity comparison is enough because each primitive type has a single Class object;
      // for example, Integer.TYPE matches index 4 and yields Integer.class.
      if (ourPrimitives[i] == aClass) {
        return ourWrappers[i];
      }
    }
    return aClass;
  }
}
