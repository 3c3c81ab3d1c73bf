/*
 * Keeps a process-wide registry, behind a single instance, of the schemas read and of enumeration
 * option objects. Schemas are looked up by URL or by target namespace; options by data interface
 * name and then by literal, in a two-level map. Every public method is synchronized on the
 * instance, so registration and lookup can run from several threads.
 */
package org.dallania.xml.schema.cmp;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.dallania.xml.core.cmp.ISchema;

/**
 * The registry of the schemas read (by URL and by target namespace) and of the enumeration options
 * of their types.
 */
public class Schemas {

  private static final Schemas ourInstance = new Schemas();

  /**
   * Keyed by URL.toExternalForm(), so two URLs match when their text is the same.
   */
  private final Map mySchemasByUrl = new HashMap();
  private final Map mySchemasByNamespace = new HashMap();
  private final Map myOptions = new HashMap();

  public static Schemas getInstance() {
    return ourInstance;
  }

  /**
   * Registers a read schema; aTargetNamespace is "" for none.
   */
  public synchronized void addSchema(URL aUrl, String aTargetNamespace, ISchema aSchema) {
    mySchemasByUrl.put(aUrl.toExternalForm(), aSchema);
    // A later schema with the same target namespace replaces the earlier one here, while both stay
    // in the URL map.
    mySchemasByNamespace.put(aTargetNamespace, aSchema);
  }

  /**
   * Returns the schema read from aUrl, or null.
   */
  public synchronized ISchema getSchema(URL aUrl) {
    return (ISchema) mySchemasByUrl.get(aUrl.toExternalForm());
  }

  /**
   * Returns the last schema read for this target namespace ("" for none), or null.
   */
  public synchronized ISchema getSchemaByNamespace(String aTargetNamespace) {
    return (ISchema) mySchemasByNamespace.get(aTargetNamespace);
  }

  /**
   * Registers anOption, the data object of aLiteral, for the enumeration type whose data interface
   * has the dotted name aDataInterfaceName.
   */
  public synchronized void addEnumerationOption(String aDataInterfaceName, String aLiteral, Object anOption) {
    // The inner map for an interface is created on first use; a repeated literal replaces its
    // option.
    Map options = (Map) myOptions.get(aDataInterfaceName);
    if (null == options) {
      options = new HashMap();
      myOptions.put(aDataInterfaceName, options);
    }
    options.put(aLiteral, anOption);
  }

  /**
   * Returns the option registered for aLiteral of the enumeration type whose data interface has the
   * dotted name aDataInterfaceName, or null.
   */
  public synchronized Object getEnumerationOption(String aDataInterfaceName, String aLiteral) {
    Map options = (Map) myOptions.get(aDataInterfaceName);
    // Null both for an unknown interface and for an unknown literal.
    return null == options ? null : options.get(aLiteral);
  }
}
