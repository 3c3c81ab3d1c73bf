/*
 * Runs the schema compiler on two schemas into a fresh directory under target, then runs it again
 * to check that an edited class and an unchanged data class are left as they are. Every generated
 * source is then compiled with the system Java compiler and loaded in an isolated class loader.
 * The loaded classes are compared with the versions on the test class path and with the return
 * type the fleet schema asks for.
 */
package org.dallania.xml.schema.compiler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.tools.ToolProvider;

import junit.framework.TestCase;

/**
 * Compiles src/test/resources/compiler/fleet.xsd (method variants, a behaviour class, XPath
 * methods) and alvaTo.xsd, and compiles what the compiler wrote.
 */
public class CompilerTest extends TestCase {

  public void testCompile() throws Exception {
    // createTempFile reserves a unique name, and deleting the file frees that name for use as the
    // output directory of every run below.
    File dir = File.createTempFile("compiler", "", new File("target"));
    dir.delete();
    String fleet = CompilerTest.class.getResource("/compiler/fleet.xsd").toExternalForm();
    assertEquals(0, Compiler.run(new String[] {fleet, dir.getPath()}));
    // Both schemas are written into the same directory, so one javac run later compiles their
    // classes together.
    assertEquals(0, Compiler.run(new String[] {"src/main/resources/alvaTo/alvaTo.xsd", dir.getPath()}));

    File vehicle = new File(dir, "fleet/Vehicle.java");
    // Opened in append mode, so the file only grows; its length afterwards shows whether the rerun
    // rewrote it.
    Writer writer = new FileWriter(vehicle, true);
    writer.write("// edited\n");
    writer.close();
    long edited = vehicle.length();
    File vehicleData = new File(dir, "fleet/VehicleData.java");
    // A last-modified time of 0 is a marker: a rewrite by the rerun would replace it with the
    // current time.
    vehicleData.setLastModified(0);
    assertEquals(0, Compiler.run(new String[] {fleet, dir.getPath()}));
    assertEquals(edited, vehicle.length());
    assertEquals("an unchanged data class is not written again", 0, vehicleData.lastModified());

    File classes = new File(dir, "classes");
    classes.mkdir();
    List args = new ArrayList();
    args.add("-nowarn");
    args.add("-d");
    args.add(classes.getPath());
    args.add("-cp");
    args.add(System.getProperty("java.class.path"));
    addSources(dir, args);
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    // err collects javac's diagnostics and doubles as the assertion message, so a failure shows
    // the compile errors.
    assertEquals(err.toString(), 0, ToolProvider.getSystemJavaCompiler().run(null, null, err,
      (String[]) args.toArray(new String[args.size()])));

    List urls = new ArrayList();
    urls.add(classes.toURI().toURL());
    for (StringTokenizer i = new StringTokenizer(System.getProperty("java.class.path"), File.pathSeparator); i.hasMoreTokens();) {
      urls.add(new File(i.nextToken()).toURI().toURL());
    }
    // The parent of the system loader is the loader's parent, so the compiled classes and class
    // path entries are loaded here rather than by the application loader, and
    // alvaTo.IdRefAndRefsData is the freshly generated one.
    ClassLoader loader = new URLClassLoader((URL[]) urls.toArray(new URL[urls.size()]),
      ClassLoader.getSystemClassLoader().getParent());
    assertEquals(publicMethods(alvaTo.IdRefAndRefsData.class),
      publicMethods(loader.loadClass("alvaTo.IdRefAndRefsData")));
    assertEquals("fleet.IVehicle",
      loader.loadClass("fleet.element.FleetData").getMethod("fetchFirst", new Class[0]).getReturnType().getName());
  }

  public void testWrongArguments() throws Exception {
    // A single argument, without the output directory, makes run return 1.
    assertEquals(1, Compiler.run(new String[] {"alvaTo.xsd"}));
  }

  /**
   * Walks aDir recursively, adding the path of each .java file and descending into every
   * subdirectory.
   */
  private static void addSources(File aDir, List aSources) {
    File[] files = aDir.listFiles();
    for (int i = 0; i < files.length; i++) {
      if (files[i].isDirectory()) {
        addSources(files[i], aSources);
      } else if (files[i].getName().endsWith(".java")) {
        aSources.add(files[i].getPath());
      }
    }
  }

  /**
   * Names only, in a TreeSet, so overloads collapse into one entry and declaration order does not
   * affect the comparison.
   */
  private static Set publicMethods(Class aClass) {
    Set res = new TreeSet();
    Method[] methods = aClass.getDeclaredMethods();
    for (int i = 0; i < methods.length; i++) {
      if (Modifier.isPublic(methods[i].getModifiers())) {
        res.add(methods[i].getName());
      }
    }
    return res;
  }
}
