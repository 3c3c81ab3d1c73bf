/*
 * Processing instruction node joining DOM ProcessingInstruction with the library node.
 */
package org.dallania.xml.dom3.types;

import org.w3c.dom.ProcessingInstruction;

public interface IDomProcessingInstruction extends ProcessingInstruction, IDomNode {}
