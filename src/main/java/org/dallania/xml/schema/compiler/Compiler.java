/*
 * Drives code generation: run parses the arguments, reads the schema through SchemaReader with the
 * four cartridges, and calls writeFiles for every type only when reading reported no violations.
 * writeFiles picks the cartridges that give a type a file of its own, and visit produces that
 * file's text recursively, finding nested types by scanning the full type list. The text is
 * written unless an existing file is kept. Violations, including an XmlException raised while
 * generating, are printed to standard error and give exit code 2.
 */
package org.dallania.xml.schema.compiler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import org.dallania.xml.core.cmp.IBinding;
import org.dallania.xml.core.type.IAnyType;
import org.dallania.xml.msg.ConstraintViolations;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.schema.instantiation.SchemaReader;

/**
 * The compiler command: reads a schema with built-in classes only and writes, for each
 * file-level type, &lt;outDir&gt;/&lt;package path&gt;/&lt;Name&gt;.java in every cartridge that
 * binds it: the data interface, the behaviour interface and class of the types that ask for them
 * (only when the file does not exist yet) and the data class. Anonymous types are written nested
 * in their enclosing type's file.
 */
public class Compiler {

  /**
   * The order of this array matches the bindings index used in writeFiles and visit.
   */
  private final BaseCartridge[] myCartridges = BaseCartridge.createCartridges();
  private final File myOutDir;
  /**
   * All types read from the schema, set once in run before any writeFiles call; visit scans it for
   * nested types.
   */
  private List myTypes;

  private Compiler(File anOutDir) {
    myOutDir = anOutDir;
  }

  public static void main(String[] args) throws IOException {
    int res = run(args);
    // A zero code simply returns and lets the JVM end normally.
    if (0 != res) {
      System.exit(res);
    }
  }

  /**
   * Runs the command with the arguments &lt;schema file or URL&gt; &lt;output directory&gt;.
   *
   * @return the exit code: 0 done, 1 wrong arguments, 2 schema errors
   */
  public static int run(String[] args) throws IOException {
    if (2 != args.length) {
      System.err.println("usage: Compiler <schema file or URL> <output directory>");
      return 1;
    }
    URL url;
    try {
      // Any string that parses as a URL is read as one; e.g. "schema.xsd" has no protocol, so it
      // becomes a file URL resolved against the working directory.
      url = new URL(args[0]);
    } catch (MalformedURLException e) {
      url = new File(args[0]).toURI().toURL();
    }
    Compiler compiler = new Compiler(new File(args[1]));
    ConstraintViolations violations = new ConstraintViolations();
    SchemaReader reader = new SchemaReader(compiler.myCartridges, true);
    reader.read(url, violations);
    compiler.myTypes = reader.getTypes();
    try {
      // When reading reports errors, no file is written and those errors alone decide the exit
      // code.
      if (0 == violations.size()) {
        for (Iterator i = compiler.myTypes.iterator(); i.hasNext();) {
          compiler.writeFiles((IAnyType) i.next());
        }
      }
    } catch (XmlException e) {
      // A generation error ends the loop, but files written before it stay on disk.
      violations.add(e.getXmlMessage());
    }
    System.err.print(violations);
    return 0 == violations.size() ? 0 : 2;
  }

  private void writeFiles(IAnyType aType) throws XmlException, IOException {
    for (int c = 0; c < myCartridges.length; c++) {
      BaseCartridge cartridge = myCartridges[c];
      IBinding binding = aType.getBindings()[c];
      // Only global bindings and inner bindings whose parent is a package binding start a file;
      // null slots and other inner bindings produce no file of their own.
      if (!(binding instanceof GlobalBinding
          || binding instanceof InnerBinding && ((InnerBinding) binding).getParent() instanceof PackageBinding)) {
        continue;
      }
      cartridge.beginFile(aType);
      visit(cartridge, aType);
      // A cartridge that produced nothing worth writing leaves no file, even when an old one
      // exists.
      if (!cartridge.isNotEmpty()) {
        continue;
      }
      String pkg = binding.getPackage();
      // The path is the output directory, then the package as directories, then the binding name;
      // e.g. package a.b and name Foo give <out>/a/b/Foo.java.
      File file = new File(null == pkg ? myOutDir : new File(myOutDir, pkg.replace('.', File.separatorChar)),
        binding.getName('.') + ".java");
      if (file.exists()) {
        if (!cartridge.overwrite()) {
          System.out.println(cartridge.getEditHint(file, aType).getText());
          continue;
        }
        // Existing files are read as UTF-8, matching how they are written below.
        Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
        // The cartridge passes itself as the file info it compares against.
        boolean upToDate = cartridge.isUpToDate(reader, cartridge);
        reader.close();
        if (upToDate) {
          continue;
        }
      }
      // Creates any missing package directories; the file is then replaced as a whole.
      file.getParentFile().mkdirs();
      Writer writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
      writer.write(cartridge.getGeneratedCode());
      writer.close();
    }
  }

  /**
   * Writes the Java type of aType in aCartridge's file with those of its nested types inside.
   */
  private void visit(BaseCartridge aCartridge, IAnyType aType) throws XmlException {
    // Inner bindings refer to their parent binding, so the identity test below finds only direct
    // children; deeper levels come from the recursion.
    IBinding binding = aType.getBindings()[aCartridge.getCartridgeNo()];
    // When the start returns false, nested types are skipped but the end is still written.
    if (aCartridge.visitAnyTypeStart(aType)) {
      for (Iterator i = myTypes.iterator(); i.hasNext();) {
        IAnyType type = (IAnyType) i.next();
        IBinding inner = type.getBindings()[aCartridge.getCartridgeNo()];
        if (inner instanceof InnerBinding && ((InnerBinding) inner).getParent() == binding) {
          visit(aCartridge, type);
        }
      }
    }
    // Always paired with the start, which keeps the outer-component stack in BaseCartridge
    // balanced.
    aCartridge.visitAnyTypeEnd(aType);
  }
}
