package org.dallania.xml.schema.compiler;

/**
 * A file a cartridge has generated.
 */
public interface IFileInfo {

  /**
   * Returns the whole text of the file, lines separated by '\n'.
   */
  String getGeneratedCode();
}
